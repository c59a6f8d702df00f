/*
 * Holds one Compose state of pointer keyboard modifiers, shared by the whole process through the
 * companion and starting with no modifier bits set.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers
import androidx.compose.ui.platform.WindowInfo

abstract class AppStateHolder : WindowInfo {

    companion object {
        @JvmField
        val sharedState: MutableState<PointerKeyboardModifiers> = mutableStateOf(PointerKeyboardModifiers(0))
    }
}
