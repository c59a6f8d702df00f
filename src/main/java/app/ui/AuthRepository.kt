/*
 * Manages sign-in state: it checks form input, calls the auth, code, pay and notice endpoints
 * through MultiWrapper, and keeps the token and email in PrefsStore under the keys "tk" and "em".
 * Three StateFlows carry state to the UI. userState holds the current profile, messageState
 * switches between AuthIdle and VerifyCodeLoading around login, register and reset, and
 * resultState tracks the sending of verification codes. Token calls read "tk" first and give null,
 * false or LoggedOut when it is missing, so saveSession must have run. Methods that return text
 * give null on success and a message to show on failure.
 */
package app.ui

import android.content.Context
import java.util.Collections
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class AuthRepository(
    context: Context,
    val api: MultiWrapper
) {
    /**
     * The store is built from the application context rather than from the context passed in.
     */
    private val prefs = PrefsStore(context.applicationContext!!)

    /** The session's store and user state, which the logout (ActionThunk's default kind) clears. */
    val storage: PrefsStore get() = prefs
    /**
     * This is the same mutable flow that backs userState, so a value written through session
     * reaches userState collectors.
     */
    val session: MutableStateFlow<UserProfile?> get() = _userState

    private val _userState = MutableStateFlow<UserProfile?>(null)
    val userState: StateFlow<UserProfile?> = _userState.asStateFlow()

    /**
     * Holds marker objects such as AuthIdle and VerifyCodeLoading, which is why the type is Any?.
     */
    private val _messageState = MutableStateFlow<Any?>(AuthIdle)
    val messageState: StateFlow<Any?> = _messageState.asStateFlow()

    /**
     * Moves through CodeIdle, CodeSending, CodeSentSuccess and CodeError during the code requests.
     */
    private val _resultState = MutableStateFlow<Any?>(CodeIdle)
    val resultState: StateFlow<Any?> = _resultState.asStateFlow()

    companion object {
        private val EmailPattern = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")
        fun isValidEmail(value: kotlin.String): kotlin.Boolean = EmailPattern.matcher(value).matches()
    }

    /**
     * A null token removes "tk", so later token calls act as logged out; each key gets its own
     * edit, and messageState ends at AuthIdle.
     */
    fun saveSession(token: kotlin.String?, ed: UserProfile?) {
        val preferences = prefs.preferences
        if (token == null) preferences.edit().remove("tk").apply()
        else preferences.edit().putString("tk", token).apply()
        if (ed?.email == null) preferences.edit().remove("em").apply()
        else preferences.edit().putString("em", ed?.email).apply()
        _userState.value = ed
        _messageState.value = AuthIdle
    }

    suspend fun register(email: kotlin.String, code: kotlin.String, password: kotlin.String): kotlin.String? {
        // The code is only checked for being blank, not for length 6, while a password of 5
        // characters such as "12345" is rejected.
        if (!isValidEmail(email) || code.isBlank() || password.length < 6) return "请检查输入：邮箱格式、6 位验证码、密码不少于 6 位"
        _messageState.value = VerifyCodeLoading
        val params = mapOf("email" to email, "code" to code, "password" to password)
        // A success result without a token falls through to the failure path below and returns the
        // server message or the fallback text.
        val result = MultiWrapper.requestAsync(api, "/api/register", params) { json -> AuthResponse.parse(json) }
        if (result.isSuccess()) {
            val data = result.data
            if (data?.token != null) { saveSession(data.token, data.user); return null }
        }
        _messageState.value = AuthIdle
        return if (result.message.isBlank()) "注册失败，请稍后重试" else result.message
    }

    suspend fun createOrder(plan: kotlin.String, walletType: kotlin.String): Pair<kotlin.String, kotlin.String>? {
        // With no stored token, null is returned and no request is made.
        val token = prefs.preferences.getString("tk", null) ?: return null
        val params = mapOf("plan" to plan, "type" to walletType)
        val result = withContext(Dispatchers.IO) {
            api.postWithToken("/api/pay/create", token, { json -> PayOrder.parse(json, walletType) }, params)
        }
        // The pair is kept only when both parts are non-blank, otherwise null is returned, the
        // same as on a failed request.
        return result.data?.takeIf { !it.first.isBlank() && !it.second.isBlank() }
    }

    suspend fun fetchNotice(): kotlin.String? {
        val notice = MultiWrapper.postRequest(api, "/api/notice") { json -> Notice.parse(json) }.data
        // Text is returned only when the notice is enabled and not blank.
        return notice?.let { if (it.enabled && !it.text.isBlank()) it.text else null }
    }

    suspend fun login(email: kotlin.String, password: kotlin.String): kotlin.String? {
        if (!isValidEmail(email) || password.isBlank()) return "请输入邮箱和密码"
        _messageState.value = VerifyCodeLoading
        val params = mapOf("email" to email, "password" to password)
        val result = MultiWrapper.requestAsync(api, "/api/login", params) { json -> AuthResponse.parse(json) }
        if (result.isSuccess()) {
            val data = result.data
            if (data?.token != null) { saveSession(data.token, data.user); return null }
        }
        _messageState.value = AuthIdle
        return if (result.message.isBlank()) "登录失败，请检查邮箱与密码" else result.message
    }

    // LoginScreen's form of login/register/resetPassword: the message goes to onFailure, success to onSuccess.
    suspend fun login(email: kotlin.String, password: kotlin.String, onSuccess: () -> Unit, onFailure: (kotlin.String) -> Unit) = login(email, password)?.let(onFailure) ?: onSuccess()
    /**
     * Arguments are passed by name because this overload takes the password before the code.
     */
    suspend fun register(email: kotlin.String, password: kotlin.String, code: kotlin.String, onSuccess: () -> Unit, onFailure: (kotlin.String) -> Unit) = register(email = email, code = code, password = password)?.let(onFailure) ?: onSuccess()
    suspend fun resetPassword(email: kotlin.String, code: kotlin.String, password: kotlin.String, onSuccess: () -> Unit, onFailure: (kotlin.String) -> Unit) = resetPassword(email, code, password)?.let(onFailure) ?: onSuccess()

    suspend fun sendCaptcha(email: kotlin.String): kotlin.String? {
        // Bad input returns null, so the error shows only through resultState.
        if (!isValidEmail(email)) { _resultState.value = CodeError("邮箱格式不正确"); return null }
        _resultState.value = CodeSending
        val params = Collections.singletonMap<kotlin.String, kotlin.String>("email", email)
        // The body is ignored, and only the code and message of the result are used.
        val result = MultiWrapper.requestAsync(api, "/api/captcha", params) { Unit }
        val errorMessage = result.message
        return if (result.isSuccess()) {
            _resultState.value = CodeSentSuccess; null
        } else if (result.code == 7) {
            // Code 7: the server refused because codes were requested too often
            val msg = if (errorMessage.isBlank()) "发送过于频繁，请稍后再试" else errorMessage
            // The returned errorMessage may be blank, while resultState always gets the fallback
            // text.
            _resultState.value = CodeError(msg); errorMessage
        } else {
            val msg = if (errorMessage.isBlank()) "验证码发送失败" else errorMessage
            _resultState.value = CodeError(msg); errorMessage
        }
    }

    suspend fun queryPayStatus(orderId: kotlin.String): Any? {
        val token = prefs.preferences.getString("tk", null) ?: return null
        val path = "/api/pay/status?order_id=$orderId"
        val result = withContext(Dispatchers.IO) { api.getWithToken(path, token) { json -> PayStatus.parse(json) } }
        return result.data
    }

    /**
     * Same flow as sendCaptcha, sent to the reset endpoint.
     */
    suspend fun sendResetCode(email: kotlin.String): kotlin.String? {
        if (!isValidEmail(email)) { _resultState.value = CodeError("邮箱格式不正确"); return null }
        _resultState.value = CodeSending
        val params = Collections.singletonMap<kotlin.String, kotlin.String>("email", email)
        val result = MultiWrapper.requestAsync(api, "/api/reset/send", params) { Unit }
        val errorMessage = result.message
        return if (result.isSuccess()) {
            _resultState.value = CodeSentSuccess; null
        } else if (result.code == 7) {
            // Code 7: the server refused because codes were requested too often
            val msg = if (errorMessage.isBlank()) "发送过于频繁，请稍后再试" else errorMessage
            _resultState.value = CodeError(msg); errorMessage
        } else {
            val msg = if (errorMessage.isBlank()) "验证码发送失败" else errorMessage
            _resultState.value = CodeError(msg); errorMessage
        }
    }

    /**
     * A missing payload gives an empty list.
     */
    suspend fun loadBanners(): List<BannerInfo> = api.fetchPlans().data ?: emptyList()

    suspend fun checkLoggedIn(): kotlin.Boolean {
        val token = prefs.preferences.getString("tk", null) ?: return false
        val result = withContext(Dispatchers.IO) { api.getWithToken("/api/me", token) { json -> UserProfile.parse(json) } }
        // Returns true only on success with a parsed profile and then updates userState; unlike
        // refreshUser, a failure here leaves the stored prefs untouched.
        return if (result.isSuccess()) { result.data?.let { _userState.value = it; true } ?: false } else false
    }

    fun resetStates() {
        _messageState.value = AuthIdle
        _resultState.value = CodeIdle
    }

    /**
     * A missing payload gives a default GateConfig.
     */
    suspend fun loadProfile(): GateConfig = api.fetchGates().data ?: GateConfig()

    /**
     * Returns LoggedOut, ActiveUser or OfflineUser, and only the ActiveUser case updates
     * userState.
     */
    suspend fun refreshUser(): Any {
        val preferences = prefs.preferences
        val token = preferences.getString("tk", null) ?: return LoggedOut
        val result = withContext(Dispatchers.IO) { api.getWithToken("/api/me", token) { json -> UserProfile.parse(json) } }
        val code = result.code
        val data = result.data
        if (code == 0 && data != null) {
            // A disabled account clears all prefs, token and email included, before reporting
            // LoggedOut.
            if (data.disabled) { preferences.edit().clear().apply(); return LoggedOut }
            _userState.value = data
            return ActiveUser(data)
        }
        // Code 5: the saved session is no longer accepted
        if (code == 5) { preferences.edit().clear().apply(); return LoggedOut }
        // Any other code, or code 0 without data, keeps the session and returns the cached email,
        // which may be null.
        return OfflineUser(preferences.getString("em", null))
    }

    suspend fun resetPassword(email: kotlin.String, code: kotlin.String, password: kotlin.String): kotlin.String? {
        if (!isValidEmail(email) || code.isBlank() || password.length < 6) return "请检查邮箱、验证码和密码，密码不少于 6 位"
        _messageState.value = VerifyCodeLoading
        val params = mapOf("email" to email, "code" to code, "password" to password)
        // Only success matters here, so the body is ignored.
        val result = MultiWrapper.requestAsync(api, "/api/reset", params) { Unit }
        // On success the user is signed in with the new password (LoginScreen goes on to the main screen).
        if (result.isSuccess()) return login(email, password)
        _messageState.value = AuthIdle
        return if (result.message.isBlank()) "密码重置失败，请稍后重试" else result.message
    }
}
