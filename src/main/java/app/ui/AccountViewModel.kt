/*
 * Exposes account screen state: a cached account stream plus Compose-observable auth result and
 * loading flags.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AccountViewModel(val session: SessionHolder) : TaskDisplay() {
    /**
     * Starts as null; the upstream stays collected for 5 seconds after the last subscriber leaves,
     * so brief gaps don't restart it.
     */
    val account = session.repository.observeAccount().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null
    )
    val result = mutableStateOf<AuthResult?>(null)
    val loading = mutableStateOf(false)

}
