/*
 * Backs the dashboard of seven drives. It watches each drive's stored account row, turns the rows
 * into cards, holds one quota state per drive, reads stored tokens, and logs drives out. accounts
 * combines the seven row flows into a map by drive id, and drives maps that map into cards. Both
 * start eagerly in viewModelScope, so cards exist before the first row arrives. refresh hands the
 * quota states to ShareCreateTask. logout clears the row, the WebView cookies where needed, and
 * the quota.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.db.AppDatabase
import com.draronex.app.data.db.BaiduAccountEntity
import com.draronex.app.data.db.C139AccountEntity
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.db.Pan123AccountEntity
import com.draronex.app.data.db.QuarkAccountEntity
import com.draronex.app.data.db.UCAccountEntity
import com.draronex.app.data.db.XunleiAccountEntity
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.QuotaInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The seven drives of the 「网盘」 tab, in the order of the dashboard's cards. */
val DRIVE_IDS = listOf("baidu", "quark", "uc", "pan123", "xunlei", "c139", "feijipan")

/** The dashboard's view model: each drive's stored account (card state) and quota, and logout. */
class QuotaViewModel(val db: AppDatabase) : TaskDisplay() {
    // One client per drive, made once with the view model. refresh passes xunleiApi to
    // ShareCreateTask, and logout uses feijipanApi.
    val quarkApi = QuarkApi()
    val ucApi = UCApi()
    val xunleiApi = XunleiApi()
    val baiduApi = BaiduApi()
    val c139Api = C139Api()
    val pan123Api = Pan123Api()
    val feijipanApi = FeijipanApi()

    // null means no quota is known: not fetched yet, failed, or cleared on logout. quotaPanel
    // shows its loading text while it is null.
    val quarkQuota = mutableStateOf<QuotaInfo?>(null)
    val ucQuota = mutableStateOf<QuotaInfo?>(null)
    val xunleiQuota = mutableStateOf<QuotaInfo?>(null)
    val baiduQuota = mutableStateOf<QuotaInfo?>(null)
    val c139Quota = mutableStateOf<QuotaInfo?>(null)
    val pan123Quota = mutableStateOf<QuotaInfo?>(null)
    val feijipanQuota = mutableStateOf<QuotaInfo?>(null)
    // refresh only sets this to true; nothing in this class sets it back.
    val isRefreshing = mutableStateOf(false)

    /** Each drive's stored account row (null: not logged in), by drive id. */
    val accounts: StateFlow<Map<String, Any?>> = combine(
        listOf(
            db.baiduAccountDao().observeAccount(), db.quarkAccountDao().observeAccount(),
            db.ucAccountDao().observeAccount(), db.pan123AccountDao().observeAccount(),
            db.xunleiAccountDao().observeAccount(), db.c139AccountDao().observeAccount(),
            db.feijipanAccountDao().observeAccount(),
        )
    ) { rows -> DRIVE_IDS.zip(rows.toList()).toMap() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** The dashboard's cards. */
    val drives: StateFlow<List<TabItem>> = accounts.map { rows -> DRIVE_IDS.map { card(it, rows[it]) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DRIVE_IDS.map { card(it, null) })

    // The description is "未登录" without a row, otherwise the nickname, or "已登录" when the nickname
    // is blank. The avatar is the drive name's first character, for example "百" for baidu. The
    // name comes from the id, which accounts pairs with each row by position. DRIVE_IDS and the
    // DAO list must therefore stay in the same order.
    private fun card(id: String, account: Any?): TabItem {
        val name = driveName(id)
        val nickname = when (account) {
            is BaiduAccountEntity -> account.nickname
            is QuarkAccountEntity -> account.nickname
            is UCAccountEntity -> account.nickname
            is Pan123AccountEntity -> account.nickname
            is XunleiAccountEntity -> account.nickname
            is C139AccountEntity -> account.nickname
            is FeijipanAccountEntity -> account.nickname
            else -> null
        }
        return TabItem(id, name, if (account == null) "未登录" else nickname.orEmpty().ifBlank { "已登录" }, name.take(1), account != null)
    }

    // Any id not listed, not only "feijipan", gets feijipanQuota.
    fun quotaState(id: String): MutableState<QuotaInfo?> = when (id) {
        "baidu" -> baiduQuota
        "quark" -> quarkQuota
        "uc" -> ucQuota
        "pan123" -> pan123Quota
        "xunlei" -> xunleiQuota
        "c139" -> c139Quota
        else -> feijipanQuota
    }

    // A blank stored value counts as no token, so a caller can treat null as not logged in.
    suspend fun quarkToken(): String? = db.quarkAccountDao().getAccount()?.cookie?.ifBlank { null }
    suspend fun ucToken(): String? = db.ucAccountDao().getAccount()?.cookie?.ifBlank { null }
    suspend fun xunleiToken(): String? = db.xunleiAccountDao().getAccount()?.accessToken?.ifBlank { null }
    suspend fun xunleiUserId(): String? = db.xunleiAccountDao().getAccount()?.userId?.ifBlank { null }
    suspend fun xunleiDeviceId(): String? = db.xunleiAccountDao().getAccount()?.deviceId?.ifBlank { null }
    suspend fun baiduToken(): String? = db.baiduAccountDao().getAccount()?.cookie?.ifBlank { null }
    suspend fun c139Token(): String? = db.c139AccountDao().getAccount()?.authorization?.ifBlank { null }
    suspend fun pan123Token(): String? = db.pan123AccountDao().getAccount()?.accessToken?.ifBlank { null }
    suspend fun feijipanToken(): String? = db.feijipanAccountDao().getAccount()?.appToken?.ifBlank { null }

    /**
     * Asks every logged-in drive for its quota (ShareCreateTask.fetchQuotas): a drive without a token
     * is skipped, a failed call leaves its quota null, isRefreshing is cleared at the end.
     */
    fun refresh() {
        isRefreshing.value = true
        viewModelScope.launch {
            // The task gets empty strings and an empty list. Only its xunleiApi and fetchQuotas
            // come into play here, with this view model as the target.
            ShareCreateTask(xunleiApi, "", "", "", "", "", "", emptyList()).fetchQuotas(this@QuotaViewModel)
        }
    }

    /**
     * Logs [id] out: Feijipan's token is given back to the service, the account row is cleared,
     * and the WebView drives' cookies are removed (CookieClearer) so their page does not log in again.
     */
    fun logout(id: String, onDone: () -> Unit = {}) {
        viewModelScope.launch {
            // Any unmatched id is handled as feijipan, like driveName and quotaState.
            when (id) {
                "baidu" -> db.baiduAccountDao().clear()
                "quark" -> db.quarkAccountDao().clear()
                "uc" -> db.ucAccountDao().clear()
                "pan123" -> db.pan123AccountDao().clear()
                "xunlei" -> db.xunleiAccountDao().clear()
                "c139" -> db.c139AccountDao().clear()
                else -> {
                    // The token is read from the row, so it is revoked before the row is cleared.
                    // A failed revoke is caught and ignored, so the local logout still completes.
                    feijipanToken()?.let { token -> runCatching { AccountRequest(1, feijipanApi, token).invokeSuspend() } }
                    db.feijipanAccountDao().clear()
                }
            }
            // Only the WebView-login drives have cookies to clear; clearCookies switches to the
            // main thread for it.
            if (id in WEB_LOGIN_IDS) clearCookies()
            // Clearing the quota removes the stale usage figures at once, rather than waiting for
            // the next refresh.
            quotaState(id).value = null
            showMessage("已退出" + driveName(id))
            // onDone runs last on the launched coroutine, after the row, cookies and quota are
            // cleared.
            onDone()
        }
    }

    companion object {
        val WEB_LOGIN_IDS = setOf("baidu", "quark", "uc", "c139")

        /**
         * Unknown ids fall to 小飞机网盘, matching quotaState's fallback.
         */
        fun driveName(id: String): String = when (id) {
            "baidu" -> "百度网盘"
            "quark" -> "夸克网盘"
            "uc" -> "UC 网盘"
            "pan123" -> "123云盘"
            "xunlei" -> "迅雷云盘"
            "c139" -> "移动云盘"
            else -> "小飞机网盘"
        }

        /** Removes the WebView's cookies on the main thread, through CookieClearer. */
        @Suppress("UNCHECKED_CAST")
        suspend fun clearCookies() = withContext(Dispatchers.Main) {
            (CookieClearer(2, null, 0) as suspend (CoroutineScope) -> Any?).invoke(this)
        }
    }
}
