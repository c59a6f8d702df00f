/*
 * Collects the phone number and either a password or an SMS code, and forwards them to signIn or
 * signInWithCode on XunleiLoginViewModel. rememberSaveable keeps the fields, while the mode comes
 * from the user's toggle together with the view model's smsState. Two links open the account
 * security page in a browser.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** Where a Xunlei account without a password sets one, and where the SMS check is done in a browser. */
const val XUNLEI_ACCOUNT_PAGE = "https://i.xunlei.com/center/account/personal/security"

/**
 * 迅雷 login: phone and password, or phone and SMS code (asked for when the service wants
 * verification, or chosen by the user); an account without a password is sent to set one.
 */
@Composable
fun XunleiLoginScreen(state: XunleiLoginViewModel, onLoggedIn: () -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // rememberSaveable keeps typed values across configuration changes such as rotation.
    val phone = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val code = rememberSaveable { mutableStateOf("") }
    val byCode = rememberSaveable { mutableStateOf(false) }
    // Code mode applies when the user picked it or the view model holds an smsState; for example,
    // byCode false with smsState set still shows the code field.
    val codeMode = byCode.value || state.smsState.value != null
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
    val openPage = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(XUNLEI_ACCOUNT_PAGE)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    Column(modifier = Modifier.fillMaxSize()) {
        LoginTopBar("登录迅雷云盘", onBack)
        CredentialFields(phone, if (codeMode) null else password, "手机号")
        if (codeMode) {
            OutlinedTextField(
                value = code.value, onValueChange = { code.value = it }, label = { Text("验证码") }, singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
            TextButton(onClick = { state.sendCode(phone.value) }) {
                Text(if (state.smsState.value == null) "获取验证码" else "重新发送验证码")
            }
            TextButton(onClick = openPage) { Text("短信收不到？浏览器验证") }
        }
        state.error.value?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        MessageLine(state)
        Button(
            onClick = {
                when {
                    // A blank phone number only sets an error, and neither sign-in call is made.
                    phone.value.isBlank() -> state.setError("请输入手机号")
                    codeMode -> state.signInWithCode(phone.value, code.value, onLoggedIn)
                    else -> state.signIn(phone.value, password.value, onLoggedIn)
                }
            },
            enabled = !state.loading.value,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(if (state.loading.value) "登录中…" else "登录") }
        // Flips the mode as it is shown, not just byCode. In code mode set by smsState (byCode
        // false), byCode stays false and smsState is cleared, giving password mode; from password
        // mode, byCode becomes true.
        TextButton(onClick = { byCode.value = !codeMode; state.smsState.value = null }) { Text(if (codeMode) "密码登录" else "验证码登录") }
        TextButton(onClick = openPage) { Text("未设置密码，点我前往设置") }
    }
}
