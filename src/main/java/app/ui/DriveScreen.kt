/*
 * Shows the drive tab as a scrolling list of drive cards built from QuotaViewModel's drives and
 * accounts flows, and either replaces that list with a drive's login screen or lays an account
 * sheet over it. DriveScreen keeps two remembered drive ids: the one being logged in to and the
 * one whose sheet is open. DriveLogin picks the login screen and its view-model for an id, and
 * DriveAccountSheet picks the sheet by the stored account row's type. A finished login clears the
 * login id and passes the id to onOpenDrive; a sheet's logout clears the sheet id and then calls
 * viewModel.logout.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.app.data.db.BaiduAccountEntity
import com.draronex.app.data.db.C139AccountEntity
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.db.Pan123AccountEntity
import com.draronex.app.data.db.QuarkAccountEntity
import com.draronex.app.data.db.UCAccountEntity
import com.draronex.app.data.db.XunleiAccountEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Each drive's card color. */
fun driveAccent(id: String): Color = when (id) {
    "baidu" -> Color(0xFF2468F2)
    "quark" -> Color(0xFF4A5CFF)
    "uc" -> Color(0xFFFF8A00)
    "pan123" -> Color(0xFF3D7EFF)
    "xunlei" -> Color(0xFF1E88E5)
    "c139" -> Color(0xFF00A2E8)
    else -> Color(0xFF7B61FF)
}

/**
 * The 「网盘」 tab: the seven drives as cards with their account and quota. A card of a logged-in
 * drive opens its screen ([onOpenDrive] with the drive id, filled by the main screen), else that
 * drive's login, which opens the drive's screen once the account is stored. "账号" shows the
 * account sheet, whose logout clears the account (and the WebView's cookies).
 */
@Composable
fun DriveScreen(viewModel: QuotaViewModel, onOpenDrive: (String) -> Unit, modifier: Modifier = Modifier) {
    val drives by viewModel.drives.collectAsState()
    val accounts by viewModel.accounts.collectAsState()
    var loginFor by remember { mutableStateOf<String?>(null) }
    var sheetFor by remember { mutableStateOf<String?>(null) }
    // The effect is keyed on the list of logged-in flags. So refresh runs on the first composition
    // and again whenever any drive's flag flips, as after a login stores an account or a logout
    // clears one; a change in other fields of the items does not re-run it.
    LaunchedEffect(drives.map { it.loggedIn }) { viewModel.refresh() }

    // The local copy lets the completion lambda still pass the non-null id to onOpenDrive after it
    // has set loginFor back to null.
    val login = loginFor
    if (login != null) {
        DriveLogin(login, viewModel, onBack = { loginFor = null }) {
            loginFor = null
            onOpenDrive(login)
        }
        // While a login is open, neither the list nor the sheet is composed, but sheetFor stays
        // remembered and the sheet comes back with the list.
        return
    }
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text("网盘", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
        MessageLine(viewModel)
        for (item in drives) {
            val id = item.accountId
            // On a logged-out card this sets loginFor, so the next recomposition swaps the whole
            // tab for DriveLogin.
            val open = { if (item.loggedIn) onOpenDrive(id) else loginFor = id }
            // The quota state's value is read during composition, so a quota that arrives later
            // recomposes this card.
            val quota = viewModel.quotaState(id).value
            QuotaBanner(item, driveAccent(id), quota, true, open)
            // The panel gets the same open action as the banner, plus a callback that opens this
            // drive's account sheet.
            quotaPanel(item, quota, open) { sheetFor = id }
        }
        // The button is disabled while isRefreshing is true, and its label follows the same flag.
        TextButton(onClick = { viewModel.refresh() }, enabled = !viewModel.isRefreshing.value, modifier = Modifier.padding(8.dp)) {
            Text(if (viewModel.isRefreshing.value) "刷新中…" else "刷新容量")
        }
    }
    val sheet = sheetFor
    // The sheet needs both an id and a stored row for it; if accounts loses that row, the sheet
    // stops showing even while sheetFor is still set.
    val account = sheet?.let { accounts[it] }
    if (sheet != null && account != null) {
        DriveAccountSheet(account, onDismiss = { sheetFor = null }) {
            // sheetFor is cleared before logout runs, so the sheet closes whatever the logout then
            // does.
            sheetFor = null
            viewModel.logout(sheet)
        }
    }
}

/** The login screen of drive [id], with its state kept by the screen's view-model store. */
@Composable
fun DriveLogin(id: String, quotas: QuotaViewModel, onBack: () -> Unit, onSaved: () -> Unit) {
    val db = quotas.db
    // Each branch keys its view-model by drive, so each login keeps its own state in the store,
    // and the factory runs only when no view-model exists yet under that key. Any id not listed
    // here falls through to the Feijipan login.
    when (id) {
        "baidu" -> BaiduLoginScreen(viewModel(key = "login-baidu") { BaiduLoginState(db.baiduAccountDao(), quotas.baiduApi) }, onSaved, onBack)
        "quark" -> QuarkLoginScreen(viewModel(key = "login-quark") { LoginViewModel(db.quarkAccountDao(), quotas.quarkApi) }, onSaved, onBack)
        "uc" -> UcLoginScreen(viewModel(key = "login-uc") { WebViewCookieSource(db.ucAccountDao(), quotas.ucApi) }, onSaved, onBack)
        "c139" -> C139LoginScreen(viewModel(key = "login-c139") { C139LoginState(db.c139AccountDao(), quotas.c139Api) }, onSaved, onBack)
        "pan123" -> Pan123LoginScreen(viewModel(key = "login-pan123") { Pan123LoginState(LoginAccountSaver(db.pan123AccountDao(), quotas.pan123Api)) }, onSaved, onBack)
        "xunlei" -> XunleiLoginScreen(viewModel(key = "login-xunlei") { XunleiLoginViewModel(XunleiAccountRepository(quotas.xunleiApi, db.xunleiAccountDao())) }, onSaved, onBack)
        else -> FeijipanLoginScreen(viewModel(key = "login-feijipan") { AccountViewModel(SessionHolder(db.feijipanAccountDao(), quotas.feijipanApi)) }, onSaved, onBack)
    }
}

/** The account sheet of a stored account row (the drives without a sheet of their own use AccountInfoDialog). */
@Composable
fun DriveAccountSheet(account: Any, onDismiss: () -> Unit, onLogout: () -> Unit) {
    // Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the device's default locale, with a new
    // formatter on each call.
    fun time(at: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(at))
    // Baidu, 139 and Feijipan sheets are called through their file classes, with currentComposer
    // and 0 passed explicitly. UC and Xunlei share AccountInfoDialog with their updatedAt time and
    // an empty list, and a row of any other type shows nothing.
    when (account) {
        is BaiduAccountEntity -> BaiduAccountSheetKt.BaiduAccountSheet(account, onDismiss, onLogout, currentComposer, 0)
        is C139AccountEntity -> AccountScreenKt.C139AccountSheet(account, onDismiss, onLogout, currentComposer, 0)
        is FeijipanAccountEntity -> FeijipanAccountSheetKt.FeijipanAccountSheet(account, onDismiss, onLogout, currentComposer, 0)
        is Pan123AccountEntity -> Pan123AccountSheet(account, onDismiss, onLogout)
        is QuarkAccountEntity -> QuarkAccountSheet(account, onDismiss, onLogout)
        is UCAccountEntity -> AccountInfoDialog("UC 网盘", account.nickname, "UC 网盘 · 已登录", time(account.updatedAt), emptyList(),
            "确定要退出当前 UC 账号吗？退出后将清除本地 Cookie。", onDismiss, onLogout)
        is XunleiAccountEntity -> AccountInfoDialog("迅雷云盘", account.nickname, "迅雷云盘 · 已登录", time(account.updatedAt), emptyList(),
            "确定要退出当前迅雷账号吗？退出后将清除本地凭证。", onDismiss, onLogout)
    }
}
