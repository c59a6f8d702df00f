/*
 * Builds the 123云盘 password login screen from reusable credential fields. The screen keeps the
 * typed account and password in saveable state and shows the login state's message. When the
 * button is pressed, it passes both values to Pan123LoginState.login. While the state reports
 * loading, the button is disabled and relabeled, so a second login cannot start during the first.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/** An account (or phone) field and a password field. */
@Composable
fun CredentialFields(account: MutableState<String>, password: MutableState<String>?, accountLabel: String = "账号") {
    // Each keystroke writes straight into the caller's state, so the caller always reads the
    // current text.
    OutlinedTextField(
        value = account.value, onValueChange = { account.value = it }, label = { Text(accountLabel) }, singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
    )
    // Passing null for password leaves only the account field, for logins that need no password.
    if (password != null) OutlinedTextField(
        value = password.value, onValueChange = { password.value = it }, label = { Text("密码") }, singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
    )
}

/** 123云盘 login by account and password; [onSaveLoginResult] after the account is stored. */
@Composable
fun Pan123LoginScreen(state: Pan123LoginState, onSaveLoginResult: () -> Unit, onBack: () -> Unit) {
    // rememberSaveable keeps both texts across configuration changes, the password included.
    val account = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        LoginTopBar("登录123云盘", onBack)
        CredentialFields(account, password, "手机号/邮箱")
        MessageLine(state)
        Button(
            onClick = { state.login(account.value, password.value, onSaveLoginResult) }, enabled = !state.loading.value,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(if (state.loading.value) "登录中…" else "登录") }
    }
}
