@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * Forwarders for the foundation text copies TimestampUpdater (TextFieldSelectionState's
 * selection-handle onDragStart lambda), StateUpdater, TextStyleHolder and SuggestSelectionJob:
 * mangled (value-class) members and private state. As with the other INVISIBLE-suppressed copies,
 * private members compile to `access$` accessor calls: those the library has (getHandlePosition,
 * getAndroidLocalList, classifyText, setTextClassificationResult) resolve; the private properties'
 * ones (previousRawDragOffset, animatable, mutex, magnifierSize's setter) do not, and would throw
 * NoSuchMethodError if run.
 */
fun selectionAdjustedHandlePosition(state: TextFieldSelectionState, isStartHandle: Boolean): Long =
    getAdjustedCoordinates(state.getHandlePosition(isStartHandle)).packedValue

fun selectionUpdateHandleDragging(state: TextFieldSelectionState, handle: Handle, position: Long) {
    state.updateHandleDragging(handle, Offset(position))
}

fun selectionSetPreviousRawDragOffset(state: TextFieldSelectionState, offset: Int) {
    state.previousRawDragOffset = offset
}

/** StateUpdater: TextFieldMagnifierNodeImpl28's private animatable and magnifierSize. */
fun magnifierAnimatable(node: TextFieldMagnifierNodeImpl28): Animatable<Offset, AnimationVector2D> = node.animatable

fun magnifierSetSize(node: TextFieldMagnifierNodeImpl28, packedSize: Long) {
    node.magnifierSize = IntSize(packedSize)
}

/** A DpSize box's packed value and the Dp floats it holds (DpSize's getters are mangled). */
fun dpSizePackedValue(size: Any): Long = (size as DpSize).packedValue

fun dpSizeWidth(packedSize: Long): Float = DpSize(packedSize).width.value

fun dpSizeHeight(packedSize: Long): Float = DpSize(packedSize).height.value

/** TextStyleHolder (ui-text CacheTextLayoutInput's copy): TextLayoutInput's and SpanStyle's mangled value-class getters. */
fun layoutInputOverflow(input: TextLayoutInput): Int = input.overflow.value

fun layoutInputConstraints(input: TextLayoutInput): Long = input.constraints.value

fun spanFontSize(style: SpanStyle): Long = style.fontSize.packedValue

fun spanFontStyle(style: SpanStyle): Int? = style.fontStyle?.value

fun spanFontSynthesis(style: SpanStyle): Int? = style.fontSynthesis?.value

fun spanLetterSpacing(style: SpanStyle): Long = style.letterSpacing.packedValue

fun spanBaselineShift(style: SpanStyle): Float? = style.baselineShift?.multiplier

fun spanBackground(style: SpanStyle): Long = style.background.value.toLong()
