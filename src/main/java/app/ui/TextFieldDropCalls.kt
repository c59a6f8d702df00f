@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange

/**
 * Forwarders for DragListener (foundation TextFieldDecoratorModifierNode's drag-and-drop target):
 * the node's private emitDragExitEvent, and members Java can't call (mangled value-class
 * parameters, $default). As with the other INVISIBLE-suppressed copies, the JVM's access check
 * still applies to the private member if this runs.
 */
fun dropEmitDragExit(node: TextFieldDecoratorModifierNode) {
    node.emitDragExitEvent()
}

/** TransformedTextFieldState.replaceSelectedText(text) with the library's defaults. */
fun dropReplaceSelectedText(state: TransformedTextFieldState, text: CharSequence) {
    state.replaceSelectedText(text)
}

/** LayoutCoordinates.windowToLocal on a packed Offset. */
fun dropWindowToLocal(coordinates: LayoutCoordinates, position: Long): Long =
    coordinates.windowToLocal(Offset(position)).packedValue

/** TextLayoutState.getOffsetForPosition on a packed Offset. */
fun dropOffsetForPosition(state: TextLayoutState, position: Long, coerceInVisibleBounds: Boolean): Int =
    state.getOffsetForPosition(Offset(position), coerceInVisibleBounds)

/** TransformedTextFieldState.selectCharsIn on a packed TextRange. */
fun dropSelectCharsIn(state: TransformedTextFieldState, range: Long) {
    state.selectCharsIn(TextRange(range))
}

/** TextFieldSelectionState.updateHandleDragging on a packed Offset. */
fun dropUpdateHandleDragging(state: TextFieldSelectionState, handle: Handle, position: Long) {
    state.updateHandleDragging(handle, Offset(position))
}
