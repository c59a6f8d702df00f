/*
 * Holds account state for the UI: accountFlow mirrors the stored account and keeps its upstream
 * for 5 seconds after the last collector leaves, beside plain Compose states for user info and
 * login.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AccountViewModel2(
    val repository: LoginAccountSaver
) : ViewModel() {

    /** The stored account; null until the first value arrives. */
    val accountFlow = repository.accountDao.observeAccount().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null
    )

    val userInfo = mutableStateOf<Any?>(null)
    val isLoggedIn = mutableStateOf(false)
}
