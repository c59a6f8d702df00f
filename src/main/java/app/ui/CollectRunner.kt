/*
 * Runs one of two gesture detectors on the pointer scope for a text field's selection state. A
 * kind of 0 runs press-down detection with a down handler built from source and flag. Any other
 * kind runs selection-handle drag detection with flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.text.input.internal.selection.SelectionGestureCalls
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.detectPressDownGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class CollectRunner(
    private val kind: Int,
    private val context: PointerInputScope,
    private val source: TextFieldSelectionState,
    private val flag: Boolean
) {
    suspend fun run() {
        if (kind == 0) {
            context.detectPressDownGesture(SelectionGestureCalls.handleOnDown(source, flag), TextFieldAction(source, 6) as () -> Unit)
        } else {
            // with(source) makes the selection state the receiver that
            // detectSelectionHandleDragGestures needs, while context remains the pointer scope.
            with(source) { context.detectSelectionHandleDragGestures(flag) }
        }
    }
}
