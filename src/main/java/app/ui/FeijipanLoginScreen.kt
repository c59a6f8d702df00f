/*
 * Shows the Feijipan login form and reacts to the shared AccountViewModel's state. The typed
 * account and password go to a SubmitTask launched in the view model's scope. The screen then
 * follows state.result: a success is consumed once and handed to onSaveToken, and a failure is
 * shown as error text above the button. The button stays disabled while state.loading is set.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 小飞机网盘 login by account and password (SubmitTask); [onSaveToken] after the account is stored. */
@Composable
fun FeijipanLoginScreen(state: AccountViewModel, onSaveToken: () -> Unit, onBack: () -> Unit) {
    // rememberSaveable keeps the typed text across configuration changes and recreation; both
    // fields start empty.
    val account = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val result = state.result.value
    // Keyed on result, so the effect reruns whenever a new result object is stored. Resetting
    // result to null before onSaveToken keeps the same success from calling it twice.
    LaunchedEffect(result) {
        if (result is AuthResult.Success) {
            state.result.value = null
            onSaveToken()
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        LoginTopBar("登录小飞机网盘", onBack)
        CredentialFields(account, password)
        if (result is AuthResult.Failure) {
            Text(result.message, modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = {
                if (account.value.isBlank() || password.value.isBlank()) {
                    // Blank input never leaves the screen. The local check reuses the Failure
                    // path, so its message appears where a failed login's would.
                    state.result.value = AuthResult.Failure("请输入账号和密码")
                } else {
                    // The coroutine runs in the view model's scope rather than the composition's,
                    // so leaving the screen does not cancel a login already in progress.
                    state.viewModelScope.launch { SubmitTask(state, account.value, password.value, null, 18).invoke(this) }
                }
            },
            enabled = !state.loading.value,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(if (state.loading.value) "登录中…" else "登录") }
    }
}
