package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

abstract class AppStateHolder : AppStateProvider {

    companion object {
        @JvmField
        val sharedState: MutableState<AppState> = mutableStateOf(AppState(0))
    }
}
