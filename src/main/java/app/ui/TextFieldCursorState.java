/*
 * Computes caret movements for a text field from a captured copy of its visible text and its
 * layout. The constructor reads the editor's visual text and wedge affinity once, without
 * recording snapshot reads. After that, only selectionRange and affinity change: each move asks
 * calculateNextCursorPositionAndWedgeAffinity for the resolved offset and collapses the selection
 * there. moveUp and moveDown keep a remembered horizontal x in the shared
 * TextFieldPreparedSelectionState, so repeated presses hold their column, while most other moves
 * clear it to NaN. With empty text, no move changes selectionRange or affinity.
 */
package app.ui;

import androidx.compose.foundation.text.StringHelpersKt;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextPreparedSelectionKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.jvm.functions.Function1;

public final class TextFieldCursorState {
    /**
     * The last wedge affinity reported by a move, or Start after a deletion; null until one of
     * these assigns it.
     */
    public WedgeAffinity affinity;
    /**
     * The editor that moves resolve against and that deletions write to.
     */
    public final TransformedTextFieldState layoutProvider;
    public final TextLayoutResult layoutResult;
    /**
     * Passed negated to replaceText when deleting over a collapsed selection.
     */
    public final boolean singleLine;
    /**
     * Vertical step in pixels for getVerticalOffset: the cursor rectangle is shifted by the step
     * count times this value. NaN disables the shift and returns the unmoved offset.
     */
    public final float lineWidth;
    /**
     * Holds cachedX, the remembered horizontal position; NaN means it must be measured again from
     * the cursor rectangle.
     */
    public final TextFieldPreparedSelectionState horizontalPosition;
    public final TextFieldCharSequence annotatedText;
    /**
     * Wedge affinity read from the editor under the same non-observable snapshot as the text.
     */
    public final SelectionWedgeAffinity textStyle;
    /**
     * Packed TextRange: start in the high 32 bits, end in the low 32 bits, read back with >> 32
     * and & 4294967295L. The end is the caret the move methods shift.
     */
    public long selectionRange;
    /**
     * Plain String of the visual text, captured once; every length check and boundary search uses
     * it, even after the editor changes.
     */
    public final String text;

    public TextFieldCursorState(TransformedTextFieldState editor, TextLayoutResult layout, boolean singleLine, float lineWidth, TextFieldPreparedSelectionState horizontalPosition) {
        this.layoutProvider = editor;
        this.layoutResult = layout;
        this.singleLine = singleLine;
        this.lineWidth = lineWidth;
        this.horizontalPosition = horizontalPosition;
        // Read the current editor state without recording snapshot reads
        Snapshot.Companion companion = Snapshot.Companion;
        Snapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
        Function1 readObserver;
        if (currentThreadSnapshot != null) {
            readObserver = currentThreadSnapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The current read observer is saved first, so restoreNonObservable in the finally block
        // can reinstate it even if a read throws.
        Snapshot snapshot = companion.makeCurrentNonObservable(currentThreadSnapshot);
        try {
            this.annotatedText = editor.getVisualText();
            this.textStyle = editor.getSelectionWedgeAffinity();
        } finally {
            companion.restoreNonObservable(currentThreadSnapshot, snapshot, readObserver);
        }
        // Taken from the captured text, so it starts equal to the editor's selection at
        // construction.
        this.selectionRange = CursorAnchorCallsKt.selectionOf(this.annotatedText);
        this.text = this.annotatedText.getText().toString();
    }

    /**
     * Deletes text when there is any. A non-collapsed selection in the captured text is removed as
     * a whole. Otherwise the range from the captured selection start to this object's current
     * caret is replaced with an empty string. Example: a captured caret at 5 and a selectionRange
     * end at 8 clear offsets 5 to 8. Afterwards selectionRange is re-read from the editor's new
     * visual text and affinity is reset to Start, while text and annotatedText keep the old
     * content.
     */
    public final void commitComposition() {
        if (this.text.length() > 0) {
            TextFieldCharSequence value = this.annotatedText;
            long j = this.selectionRange;
            TransformedTextFieldState editor = this.layoutProvider;
            if (!TextFieldActionCallsKt.collapsedRange(CursorAnchorCallsKt.selectionOf(value))) {
                editor.deleteSelectedText();
            } else {
                TextFieldCursorCallsKt.replaceText(editor, "", TextRangeKt.TextRange((int) (CursorAnchorCallsKt.selectionOf(value) >> 32), (int) (j & 4294967295L)), !this.singleLine);
            }
            this.selectionRange = CursorAnchorCallsKt.selectionOf(this.layoutProvider.getVisualText());
            this.affinity = WedgeAffinity.Start;
        }
    }

    public final int getOffsetForPosition(TextLayoutResult layout, int i) {
        int i2 = (int) (this.selectionRange & 4294967295L);
        TextFieldPreparedSelectionState position = this.horizontalPosition;
        if (Float.isNaN(position.getCachedX())) {
            position.setCachedX(layout.getCursorRect(i2).getLeft());
        }
        MultiParagraph lines = layout.getMultiParagraph();
        int newLine = lines.getLineForOffset(i2) + i;
        if (newLine < 0) {
            return Integer.MIN_VALUE;
        }
        int i3 = lines.getLineCount();
        if (newLine >= i3) {
            return Integer.MAX_VALUE;
        }
        // Querying one pixel above the line's bottom keeps y below the next line's top.
        float targetY = lines.getLineBottom(newLine) - 1;
        float f = position.getCachedX();
        // When the remembered x lies past the line's trailing edge (right for left-to-right, left
        // for right-to-left), the visible line end is returned directly instead of hit-testing.
        if ((isLtr() && f >= layout.getLineRight(newLine)) || (!isLtr() && f <= layout.getLineLeft(newLine))) {
            return layout.getMultiParagraph().getLineEnd(newLine, true);
        }
        // The point is packed as an Offset, with the x bits in the high word and the y bits in the
        // low word.
        return TextFieldCursorCallsKt.offsetForPosition(lines, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L));
    }

    /**
     * Hit-tests the caret rectangle shifted vertically by i times lineWidth. The caret comes from
     * the captured selection's end, not from selectionRange, so repeated calls on one object start
     * from the same place. Without a layout, or with a NaN lineWidth, that unmoved caret offset is
     * returned. Example: with lineWidth 20 and i = 1, a rectangle spanning y 100 to 120 moves to
     * 120 to 140.
     */
    public final int getVerticalOffset(int i) {
        int i2 = (int) (CursorAnchorCallsKt.selectionOf(this.annotatedText) & 4294967295L);
        TextLayoutResult layout = this.layoutResult;
        if (layout != null) {
            MultiParagraph lines = layout.getMultiParagraph();
            float f = this.lineWidth;
            if (!Float.isNaN(f)) {
                Rect rect = layout.getCursorRect(i2).translate(0.0f, i * f);
                float bottom = rect.getBottom();
                float top = rect.getTop();
                float lineBottom = lines.getLineBottom(lines.getLineForVerticalPosition(top));
                // When the shifted top is at least as close to its line's bottom as the bottom is,
                // the query uses the left-bottom corner. Otherwise it uses the rect's center.
                return Math.abs(top - lineBottom) <= Math.abs(bottom - lineBottom) ? TextFieldCursorCallsKt.offsetForPosition(lines, ((long) Float.floatToRawIntBits(rect.getLeft()) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L)) : TextFieldCursorCallsKt.offsetForPosition(lines, TextFieldCursorCallsKt.centerOf(rect));
            }
        }
        return i2;
    }

    /**
     * Direction of the paragraph at the caret; with no layout, the text is treated as
     * left-to-right.
     */
    public final boolean isLtr() {
        TextLayoutResult layout = this.layoutResult;
        return layout == null || layout.getParagraphDirection((int) (this.selectionRange & 4294967295L)) == ResolvedTextDirection.Ltr;
    }

    /**
     * Moves the caret one line down at the remembered x. A MAX_VALUE result, from having no layout
     * or already being on the last line, clears the remembered x and is clamped to the text
     * length, so the caret goes to the end. Any other result keeps x for the next vertical move.
     */
    public final void moveDown() {
        TextLayoutResult layout = this.layoutResult;
        int offsetForPosition = layout != null ? getOffsetForPosition(layout, 1) : Integer.MAX_VALUE;
        if (offsetForPosition == Integer.MAX_VALUE) {
            this.horizontalPosition.setCachedX(Float.NaN);
        }
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int length = offsetForPosition > str.length() ? str.length() : offsetForPosition;
            TransformedTextFieldState editor = this.layoutProvider;
            // Pattern shared by every move: the call returns the resolved offset in the high 32
            // bits plus an encoded affinity that affinityOf decodes. selectionRange is rewritten
            // as a collapsed range when the caret moved or a selection was open. A null affinity
            // leaves the previous one in place.
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(length, i, editor);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Moves the caret one lineWidth step down via getVerticalOffset(1), without touching the
     * remembered x.
     */
    public final void moveForward() {
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(getVerticalOffset(1), i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Targets the end of the captured text, offset text.length().
     */
    public final void moveToEnd() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(str.length(), i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Targets the visible end of the layout line holding the larger end of the selection; without
     * a layout, the end of the text.
     */
    public final void moveToLineEndBoundary() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            long range = this.selectionRange;
            int i = (int) (range & 4294967295L);
            TextLayoutResult layout = this.layoutResult;
            int lineEnd = str.length();
            if (layout != null) {
                MultiParagraph lines = layout.getMultiParagraph();
                lineEnd = lines.getLineEnd(lines.getLineForOffset(CursorAnchorCallsKt.rangeMax(range)), true);
            }
            TransformedTextFieldState editor = this.layoutProvider;
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(lineEnd, i, editor);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Walks backward from the caret until wordBoundaryOf reports a range starting before the
     * probed offset, then targets that start. Each probe is clamped to the last character index.
     * Example: if the range at offset 7 starts at 4, the target is 4; if it starts at 7, offset 6
     * is tried next. With no such range, or no layout, the target is 0.
     */
    public final void moveToLineStart() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            TextLayoutResult layout = this.layoutResult;
            int length = 0;
            if (layout != null) {
                for (int offset = i; offset > 0; offset--) {
                    int length2 = str.length() - 1;
                    if (offset <= length2) {
                        length2 = offset;
                    }
                    int i2 = (int) (TextFieldCursorCallsKt.wordBoundaryOf(layout, length2) >> 32);
                    if (i2 < offset) {
                        length = i2;
                        break;
                    }
                }
            }
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(length, i, this.layoutProvider);
            int i3 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i3 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i3, i3);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Targets the start of the layout line holding the smaller end of the selection; without a
     * layout, offset 0.
     */
    public final void moveToLineStartBoundary() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            long range = this.selectionRange;
            int i = (int) (range & 4294967295L);
            TextLayoutResult layout = this.layoutResult;
            int lineStart = 0;
            if (layout != null) {
                lineStart = layout.getLineStart(layout.getMultiParagraph().getLineForOffset(CursorAnchorCallsKt.rangeMin(range)));
            }
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(lineStart, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Targets the paragraph end at or after the larger end of the selection.
     */
    public final void moveToNextBoundary() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int boundary = StringHelpersKt.findParagraphEnd(str, CursorAnchorCallsKt.rangeMax(this.selectionRange));
            // A caret already at a paragraph end that is not the text end searches again from the
            // next offset, so repeated presses keep advancing instead of staying put.
            if (boundary == CursorAnchorCallsKt.rangeMax(this.selectionRange) && boundary != str.length()) {
                boundary = StringHelpersKt.findParagraphEnd(str, boundary + 1);
            }
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(boundary, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Walks forward from the caret until wordBoundaryOf reports a range ending after the probed
     * offset, then targets that end. It gives up at the text length, and without a layout the
     * target is the text length.
     */
    public final void moveToNextLineEnd() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            TextLayoutResult layout = this.layoutResult;
            int length = str.length();
            if (layout != null) {
                int i2 = i;
                while (true) {
                    TextFieldCharSequence value = this.annotatedText;
                    if (i2 >= value.getText().length()) {
                        length = value.getText().length();
                        break;
                    }
                    int length2 = str.length() - 1;
                    if (i2 <= length2) {
                        length2 = i2;
                    }
                    int i3 = (int) (TextFieldCursorCallsKt.wordBoundaryOf(layout, length2) & 4294967295L);
                    if (i3 > i2) {
                        length = i3;
                        break;
                    }
                    i2++;
                }
            }
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(length, i, this.layoutProvider);
            int i4 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i4 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i4, i4);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Targets the break that findFollowingBreak finds after the caret.
     */
    public final void moveToNextWord() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int wordOffset = StringHelpers_androidKt.findFollowingBreak(str, i);
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(wordOffset, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Mirror of moveToNextBoundary: targets the paragraph start at or before the smaller selection
     * end. When the caret already sits at a paragraph start other than 0, it searches again from
     * one offset earlier.
     */
    public final void moveToPreviousBoundary() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int boundary = StringHelpersKt.findParagraphStart(str, CursorAnchorCallsKt.rangeMin(this.selectionRange));
            if (boundary == CursorAnchorCallsKt.rangeMin(this.selectionRange) && boundary != 0) {
                boundary = StringHelpersKt.findParagraphStart(str, boundary - 1);
            }
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(boundary, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Targets the break that findPrecedingBreak finds before the caret.
     */
    public final void moveToPreviousWord() {
        this.horizontalPosition.setCachedX(Float.NaN);
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int wordOffset = StringHelpers_androidKt.findPrecedingBreak(str, i);
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(wordOffset, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Targets offset 0.
     */
    public final void moveToStart() {
        this.horizontalPosition.setCachedX(Float.NaN);
        if (this.text.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            TransformedTextFieldState editor = this.layoutProvider;
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(0, i, editor);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Moves the caret one line up at the remembered x. MIN_VALUE, from having no layout or already
     * being on the first line, clears x. Any negative result is clamped to 0, so the caret goes to
     * the start.
     */
    public final void moveUp() {
        TextLayoutResult layout = this.layoutResult;
        int offsetForPosition = layout != null ? getOffsetForPosition(layout, -1) : Integer.MIN_VALUE;
        if (offsetForPosition == Integer.MIN_VALUE) {
            this.horizontalPosition.setCachedX(Float.NaN);
        }
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            if (offsetForPosition < 0) {
                offsetForPosition = 0;
            }
            TransformedTextFieldState editor = this.layoutProvider;
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(offsetForPosition, i, editor);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Rebuilds selectionRange from the captured selection's start to the current caret end. After
     * several moves it therefore spans from that start to the new caret. Example: a captured (3,
     * 3) with the caret moved to 10 gives (3, 10).
     */
    public final void collapseSelection() {
        if (this.text.length() > 0) {
            long j = CursorAnchorCallsKt.selectionOf(this.annotatedText);
            this.selectionRange = TextRangeKt.TextRange((int) (j >> 32), (int) (this.selectionRange & 4294967295L));
        }
    }

    /**
     * Moves the caret one lineWidth step up via getVerticalOffset(-1), keeping the remembered x.
     */
    public final void moveBack() {
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            long resolved = TextPreparedSelectionKt.calculateNextCursorPositionAndWedgeAffinity(getVerticalOffset(-1), i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            WedgeAffinity newAffinity = TextFieldCursorCallsKt.affinityOf(resolved);
            if (i2 != i || !TextFieldActionCallsKt.collapsedRange(this.selectionRange)) {
                this.selectionRange = TextRangeKt.TextRange(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }
}
