@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

/**
 * Forwarders for TextFieldAction (foundation TextFieldSelectionState's merged Function0 lambdas): value-class
 * (Offset / Size / TextRange as packed longs) members and the state's private textToolbarState,
 * textLayoutCoordinates and getHandlePosition. textToolbarState and getHandlePosition compile to the library's own
 * access$ accessors; textLayoutCoordinates has none (NoSuchMethodError if run).
 */
fun textToolbarStateOf(state: TextFieldSelectionState): TextToolbarState = state.textToolbarState

fun textLayoutCoordinatesOf(state: TextFieldSelectionState): LayoutCoordinates? = state.textLayoutCoordinates

fun handlePositionOf(state: TextFieldSelectionState, isStartHandle: Boolean): Long =
    state.getHandlePosition(isStartHandle).packedValue

/** The visual text's selection, packed as the copy reads it: start in the high 32 bits, end in the low 32. */
fun packedSelection(state: TransformedTextFieldState): Long =
    state.visualText.selection.let { packInts(it.start, it.end) }

fun collapsedRange(packed: Long): Boolean = TextRange(unpackInt1(packed), unpackInt2(packed)).collapsed

fun localToRootOf(coordinates: LayoutCoordinates, relativeToLocal: Long): Long =
    coordinates.localToRoot(Offset(relativeToLocal)).packedValue

fun topLeftOf(rect: Rect): Long = rect.topLeft.packedValue

fun sizeOf(rect: Rect): Long = rect.size.packedValue

fun rectOf(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
