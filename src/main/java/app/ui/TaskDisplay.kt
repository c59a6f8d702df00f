package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The app's base view model: its coroutines run in viewModelScope, and showMessage puts a short
 * message up for the screen to show (and clear with messageShown once shown).
 */
abstract class TaskDisplay : ViewModel() {
    @JvmField
    val message: MutableState<String?> = mutableStateOf(null)

    open fun showMessage(text: String) {
        message.value = text
    }

    fun messageShown() {
        message.value = null
    }
}
