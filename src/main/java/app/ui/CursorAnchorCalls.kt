@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import android.view.View
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Java-callable forms of the mangled value-class members (Matrix, Offset, TextRange, IntSize) that
 * the cursor-anchor copies (CursorAnchorInfoUpdater: foundation's CursorAnchorInfoController /
 * CursorAnchorInfoBuilder; CursorAnchorUpdater: compose ui's) call.
 */
fun newMatrixValues(): FloatArray = Matrix().values

fun resetMatrix(values: FloatArray) {
    Matrix(values).reset()
}

fun transformToScreen(coordinates: LayoutCoordinates, values: FloatArray) {
    coordinates.transformToScreen(Matrix(values))
}

fun setFromMatrix(matrix: android.graphics.Matrix, values: FloatArray) {
    matrix.setFrom(Matrix(values))
}

fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, offset: Long): Long =
    coordinates.localPositionOf(source, Offset(offset)).packedValue

fun translateRect(rect: Rect, offset: Long): Rect = rect.translate(Offset(offset))

fun selectionOf(text: TextFieldCharSequence): Long = text.selection.packedValue

/** The composition as the boxed TextRange, or null. */
fun compositionOf(text: TextFieldCharSequence): Any? = text.composition

fun rangeMin(packed: Long): Int = TextRange(packed).min

fun rangeMax(packed: Long): Int = TextRange(packed).max

fun rangeMin(range: Any): Int = (range as TextRange).min

fun rangeMax(range: Any): Int = (range as TextRange).max

fun layoutSize(layout: TextLayoutResult): Long = layout.size.packedValue

fun fillBoundingBoxes(paragraph: MultiParagraph, range: Long, array: FloatArray): FloatArray =
    paragraph.fillBoundingBoxes(TextRange(range), array, 0)

/**
 * CursorAnchorUpdater (foundation's LegacyCursorAnchorInfoController, with InputMethodManagerImpl's
 * isActive / updateCursorAnchorInfo inlined): the impl's private view and imm (these two would
 * throw if run, like the other INVISIBLE-suppressed private reads), TextFieldValue's mangled
 * selection (its composition: ActionThunkCalls.compositionOf) and Matrix.translate.
 */
fun immOf(host: InputMethodManagerImpl): android.view.inputmethod.InputMethodManager = host.imm

fun viewOf(host: InputMethodManagerImpl): View = host.view

fun selectionOf(value: TextFieldValue): Long = value.selection.packedValue

fun translateMatrix(values: FloatArray, x: Float, y: Float) {
    Matrix(values).translate(x, y)
}
