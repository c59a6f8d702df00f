@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

// Plain-named forwarders for app/ui/TextFieldCursorState.java (foundation's TextFieldPreparedSelection copy):
// members of the real 1.10 library that Java can't call (inline-class-mangled names, internal value class).

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.WedgeAffinity
import androidx.compose.foundation.text.input.internal.selection.CursorAndWedgeAffinity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

/** CursorAndWedgeAffinity.wedgeAffinity of a packed calculateNextCursorPositionAndWedgeAffinity result. */
fun affinityOf(packed: Long): WedgeAffinity? = CursorAndWedgeAffinity(packed).wedgeAffinity

/** TransformedTextFieldState.replaceText with the default undo behavior, on a packed TextRange. */
fun replaceText(state: TransformedTextFieldState, text: CharSequence, range: Long, restartImeIfContentChanges: Boolean) {
    state.replaceText(text, TextRange(range), restartImeIfContentChanges = restartImeIfContentChanges)
}

/** TextLayoutResult.getWordBoundary, packed. */
fun wordBoundaryOf(layout: TextLayoutResult, offset: Int): Long = layout.getWordBoundary(offset).packedValue

/** MultiParagraph.getOffsetForPosition on a packed Offset. */
fun offsetForPosition(paragraph: MultiParagraph, position: Long): Int = paragraph.getOffsetForPosition(Offset(position))

/** Rect.center, packed. */
fun centerOf(rect: Rect): Long = rect.center.packedValue
