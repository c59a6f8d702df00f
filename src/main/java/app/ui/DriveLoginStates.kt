package app.ui

import android.webkit.CookieManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.db.BaiduAccountDao
import com.draronex.app.data.db.BaiduAccountEntity
import com.draronex.app.data.db.C139AccountDao
import com.draronex.app.data.db.C139AccountEntity
import com.draronex.app.data.db.FeijipanAccountDao
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.db.QuarkAccountDao
import com.draronex.app.data.db.QuarkAccountEntity
import com.draronex.app.data.db.UCAccountDao
import com.draronex.app.data.db.UCAccountEntity
import com.draronex.app.data.db.XunleiAccountDao
import com.draronex.app.data.db.XunleiAccountEntity
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.FeijipanUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import java.util.UUID
import kotlin.coroutines.Continuation

/** The value of the cookie [name] in a Cookie header text ("a=1; b=2"), or "". */
fun cookieValue(cookie: String, name: String): String =
    cookie.split(';').map { it.trim() }.firstOrNull { it.startsWith("$name=") }?.substringAfter('=').orEmpty()

/**
 * A login on the service's own page in a WebView: the page leaves its cookies in CookieManager,
 * saveCookies takes them for [cookieUrl], checks them with the service and stores the account.
 */
abstract class LoginState(val pageUrl: String, val cookieUrl: String) : TaskDisplay() {
    val loading = mutableStateOf(false)

    /** The account's nickname when the service accepts [cookie], else null. */
    protected abstract suspend fun verify(cookie: String): String?

    protected abstract suspend fun store(cookie: String, nickname: String)

    /** Checks [cookie] with the service and stores the account; false when it is not logged in. */
    suspend fun verifyAndSave(cookie: String): Boolean {
        val nickname = verify(cookie) ?: return false
        store(cookie, nickname)
        return true
    }

    fun saveCookies(onSaved: () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            try {
                val cookie = CookieManager.getInstance().getCookie(cookieUrl).orEmpty()
                when {
                    cookie.isBlank() -> showMessage("未检测到登录态，请先完成登录")
                    verifyAndSave(cookie) -> {
                        showMessage("登录成功")
                        onSaved()
                    }
                    else -> showMessage("登录已失效，请在页面中重新登录")
                }
            } catch (e: Exception) {
                showMessage(e.message ?: "登录失败")
            } finally {
                loading.value = false
            }
        }
    }
}

/** 百度网盘: BDUSS cookie of pan.baidu.com; the nickname from the page's template variables. */
class BaiduLoginState(private val dao: BaiduAccountDao, private val api: BaiduApi) :
    LoginState("https://pan.baidu.com/", "https://pan.baidu.com") {
    override suspend fun verify(cookie: String): String? {
        val json = api.executeJson(api.get("https://pan.baidu.com/api/gettemplatevariable?clienttype=0&app_id=250528&web=1&fields=" +
            api.urlEncode("[\"bdstoken\",\"uk\",\"username\"]"), cookie))
        val result = json.optJSONObject("result")
        if (json.optInt("errno") != 0 || result == null || result.optString("bdstoken").isBlank()) return null
        return result.optString("username").ifBlank { "百度用户" }
    }

    override suspend fun store(cookie: String, nickname: String) = dao.upsert(BaiduAccountEntity(cookie = cookie, nickname = nickname))
}

/** 移动云盘: the page's authorization cookie is the personal drive's Authorization. */
class C139LoginState(private val dao: C139AccountDao, private val api: C139Api) :
    LoginState("https://yun.139.com/", "https://yun.139.com") {
    override suspend fun verify(cookie: String): String? {
        val auth = cookieValue(cookie, "authorization")
        if (auth.isBlank()) return null
        api.getQuota(auth)
        return cookieValue(cookie, "account").ifBlank { "移动云盘用户" }
    }

    override suspend fun store(cookie: String, nickname: String) = dao.upsert(
        C139AccountEntity(account = cookieValue(cookie, "account"), cookie = cookie, authorization = cookieValue(cookie, "authorization"), nickname = nickname)
    )
}

/** 夸克网盘: the cookies of pan.quark.cn; the nickname through QuarkUserInfoFetcher. */
class LoginViewModel(private val dao: QuarkAccountDao, private val api: QuarkApi) :
    LoginState("https://pan.quark.cn/", "https://pan.quark.cn") {
    @Suppress("UNCHECKED_CAST")
    override suspend fun verify(cookie: String): String? = coroutineScope {
        ((QuarkUserInfoFetcher(cookie, api, null) as suspend (CoroutineScope) -> Any?).invoke(this) as? String)?.ifBlank { null }
    }

    override suspend fun store(cookie: String, nickname: String) = dao.upsert(QuarkAccountEntity(cookie = cookie, nickname = nickname))
}

/** UC 网盘: the cookies of drive.uc.cn, checked on its account page. */
class WebViewCookieSource(val accountDao: UCAccountDao, private val api: UCApi) :
    LoginState("https://drive.uc.cn/", "https://drive.uc.cn") {
    override suspend fun verify(cookie: String): String? {
        val json = api.executeJson(api.get("https://drive.uc.cn/account/info", cookie))
        if (!json.optBoolean("success")) return null
        return json.optJSONObject("data")?.optString("nickname")?.ifBlank { null } ?: "UC 用户"
    }

    override suspend fun store(cookie: String, nickname: String) = accountDao.upsert(UCAccountEntity(cookie = cookie, nickname = nickname))

    /** As the UC screen's login step calls it. */
    suspend fun verifyCookie(cookie: String): Boolean = cookie.isNotBlank() && verifyAndSave(cookie)
}

/** 123云盘: account and password through LoginAccountSaver. */
class Pan123LoginState(val saver: LoginAccountSaver) : TaskDisplay() {
    val loading = mutableStateOf(false)

    fun login(account: String, password: String, onDone: () -> Unit) {
        if (account.isBlank() || password.isBlank()) return showMessage("请输入账号和密码")
        viewModelScope.launch {
            loading.value = true
            try {
                if (saver.loginAndSave(account, password)) {
                    showMessage("登录成功")
                    onDone()
                } else {
                    showMessage("登录失败")
                }
            } catch (e: Exception) {
                showMessage(e.message ?: "登录失败")
            } finally {
                loading.value = false
            }
        }
    }
}

/** The Feijipan session: its account table and client. */
class SessionHolder(val repository: FeijipanAccountDao, val api: FeijipanApi)

sealed class AuthResult {
    data class Success(val nickname: String) : AuthResult()
    data class Failure(val message: String) : AuthResult()
}

/**
 * A login submitted from a login form (kind 18: 小飞机网盘 on AccountViewModel): signs in, reads the
 * user's info (AccountRequest mode 0) and stores the account; the outcome goes to the model's result.
 */
class SubmitTask(
    private val viewModel: Any,
    private val user: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel as AccountViewModel
        val session = vm.session
        vm.loading.value = true
        try {
            val json = session.api.login(user.trim(), password)
            val data = json.optJSONObject("data") ?: json
            val token = data.optString("appToken")
            if (token.isBlank()) {
                vm.result.value = AuthResult.Failure("登录失败")
                return
            }
            val info = AccountRequest(0, session.api, token).invokeSuspend() as FeijipanUserInfo
            val nickname = info.userName.ifBlank { user.trim() }
            session.repository.upsert(
                FeijipanAccountEntity(appToken = token, userId = info.userId.ifBlank { data.optString("userId") }, account = user.trim(), nickname = nickname)
            )
            vm.result.value = AuthResult.Success(nickname)
        } catch (e: Exception) {
            vm.result.value = AuthResult.Failure(e.message ?: "登录失败")
        } finally {
            vm.loading.value = false
        }
    }
}

/** 迅雷: stores a signed-in account (user id, nickname, a device id of this install). */
class XunleiAccountRepository(val api: XunleiApi, val dao: XunleiAccountDao) {
    suspend fun exchangeCredentials(result: LoginResult, phone: String): Boolean {
        if (result.accessToken.isBlank()) return false
        val userId = result.userId.ifBlank { api.cacheUserId(result.accessToken).orEmpty() }
        val me = api.executeJson(Request.Builder().url("https://xluser-ssl.xunlei.com/v1/user/me")
            .header("Authorization", "Bearer " + result.accessToken).get().build())
        val deviceId = dao.getAccount()?.deviceId?.ifBlank { null } ?: UUID.randomUUID().toString().replace("-", "")
        dao.upsert(XunleiAccountEntity(accessToken = result.accessToken, refreshToken = result.refreshToken, deviceId = deviceId,
            userId = userId, nickname = me.optString("name").ifBlank { phone }))
        return true
    }
}

/** 迅雷 login: phone and password, or phone and SMS code when the service asks for verification. */
class XunleiLoginViewModel(val repository: XunleiAccountRepository) : TaskDisplay() {
    val smsState = mutableStateOf<LoginResult?>(null)
    val error = mutableStateOf<String?>(null)
    val loading = mutableStateOf(false)

    fun setError(text: String?) {
        error.value = text
    }

    private fun run(block: suspend () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            try {
                block()
            } catch (e: Exception) {
                setError(e.message ?: "登录失败")
            } finally {
                loading.value = false
            }
        }
    }

    /** Password sign-in; an account that must be verified gets an SMS code sent instead. */
    fun signIn(phone: String, password: String, onDone: () -> Unit) = run {
        // ShareCoroutine.kt's signIn: an error, or the SMS step it started, or the stored account.
        app.ui.signIn(this, phone, password)
        when {
            error.value != null -> {}
            smsState.value != null -> showMessage("验证码已发送")
            else -> onDone()
        }
    }

    fun sendCode(phone: String) = run {
        setError(null)
        sendCodeNow(phone)
    }

    private suspend fun sendCodeNow(phone: String) {
        val sms = repository.api.sendSms(phone.trim(), XunleiApi.CLIENT_ID)
        if (sms.verificationToken.isNotBlank()) {
            smsState.value = sms
            showMessage("验证码已发送")
        } else {
            setError(sms.message.ifBlank { "短信发送失败，请用浏览器验证" })
        }
    }

    /** Signs in with the SMS [code] sent for the current verification. */
    fun signInWithCode(phone: String, code: String, onDone: () -> Unit) = run {
        val sms = smsState.value ?: return@run setError("请先获取验证码")
        setError(null)
        val result = repository.api.loginWithSms(phone.trim(), sms.verificationToken, code.trim(), XunleiApi.CLIENT_ID)
        when {
            result.accessToken.isBlank() -> setError(result.message.ifBlank { "验证码错误" })
            repository.exchangeCredentials(result, phone.trim()) -> onDone()
            else -> setError("登录失败，无法换取凭证")
        }
    }
}
