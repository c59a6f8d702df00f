package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * Works on a private copy of the editor's text and selection. Moves change selectionRange and
 * affinity only, and the editor is touched only by commitComposition.
 */
public final class TextFieldCursorState {
    public SelectionAffinity affinity;
    public final EditorState layoutProvider;
    public final TextLayout layoutResult;
    public final boolean singleLine;
    public final float lineWidth;
    public final FloatBox horizontalPosition;
    public final TextValue annotatedText;
    public final FieldStyle textStyle;
    /**
     * A packed pair of offsets: the first value sits in the high 32 bits and the second in the low
     * 32. Example: pack(3, 7) gives (3L << 32) | 7, where ">> 32" yields 3 and "& 4294967295L"
     * yields 7. Throughout this class, the low half is the cursor.
     */
    public long selectionRange;
    public final String text;

    public TextFieldCursorState(EditorState editor, TextLayout layout, boolean singleLine, float lineWidth, FloatBox horizontalPosition) {
        this.layoutProvider = editor;
        this.layoutResult = layout;
        this.singleLine = singleLine;
        this.lineWidth = lineWidth;
        this.horizontalPosition = horizontalPosition;
        // Read the current editor state without recording snapshot reads
        Snapshot.Companion companion = Snapshot.Companion;
        Snapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
        Callback1 readObserver;
        if (currentThreadSnapshot != null) {
            readObserver = currentThreadSnapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        Snapshot snapshot = companion.makeCurrentNonObservable(currentThreadSnapshot);
        // The finally puts back the previous snapshot and read observer even when a read throws.
        // Without it, the thread would stay non-observable.
        try {
            this.annotatedText = editor.currentValue();
            this.textStyle = (FieldStyle) editor.styleState.getValue();
        } finally {
            companion.restoreNonObservable(currentThreadSnapshot, snapshot, readObserver);
        }
        this.selectionRange = this.annotatedText.selection;
        this.text = this.annotatedText.text.toString();
    }

    /**
     * Does nothing on empty text. A real selection is deleted outright. Otherwise the text from
     * the original selection start to the current cursor is replaced with "".
     */
    public final void commitComposition() {
        if (this.text.length() > 0) {
            TextValue value = this.annotatedText;
            long j = this.selectionRange;
            EditorState editor = this.layoutProvider;
            if (!TextRanges.isCollapsed(value.selection)) {
                editor.deleteSelection();
            } else {
                EditorState.replaceText(editor, "", RangePacking.pack((int) (value.selection >> 32), (int) (j & 4294967295L)), !this.singleLine, 4);
            }
            // Re-reads the selection from the editor, because the edit may have moved it.
            this.selectionRange = this.layoutProvider.currentValue().selection;
            this.affinity = SelectionAffinity.Start;
        }
    }

    /**
     * Finds the offset i lines away from the cursor at the remembered x position. A target above
     * the first line returns Integer.MIN_VALUE, and one past the last line returns
     * Integer.MAX_VALUE. Callers check for these values.
     */
    public final int getOffsetForPosition(TextLayout layout, int i) {
        int i2 = (int) (this.selectionRange & 4294967295L);
        FloatBox position = this.horizontalPosition;
        // NaN means no column is remembered yet, so the cursor's current left edge is taken and
        // kept for later vertical moves.
        if (Float.isNaN(position.value)) {
            position.value = layout.cursorRect(i2).left;
        }
        ParagraphLines lines = layout.lines;
        int newLine = lines.lineForOffset(i2) + i;
        if (newLine < 0) {
            return Integer.MIN_VALUE;
        }
        int i3 = lines.lineCount;
        if (newLine >= i3) {
            return Integer.MAX_VALUE;
        }
        float targetY = lines.lineTop(newLine) - 1;
        float f = position.value;
        // When the remembered x lies beyond the line's trailing edge (the right edge for LTR, the
        // left for RTL), the result snaps to that line's visible end.
        if ((isLtr() && f >= layout.lineRight(newLine)) || (!isLtr() && f <= layout.lineLeft(newLine))) {
            return layout.lines.lineEnd(newLine, true);
        }
        // The query point packs raw float bits, with x in the high half and y in the low half.
        return lines.offsetForPosition(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L));
    }

    /**
     * Shifts the cursor rect vertically by i times lineWidth and returns the offset found there.
     * With no layout, or with lineWidth NaN, the cursor offset is returned unchanged.
     */
    public final int getVerticalOffset(int i) {
        int i2 = (int) (this.annotatedText.selection & 4294967295L);
        TextLayout layout = this.layoutResult;
        if (layout != null) {
            ParagraphLines lines = layout.lines;
            float f = this.lineWidth;
            if (!Float.isNaN(f)) {
                Rect2 rect = layout.cursorRect(i2).translate(0.0f, i * f);
                float bottom = rect.bottom;
                float top = rect.top;
                float lineTop = lines.lineTop(lines.lineForVertical(top));
                // When the shifted top is at least as close to its line top as the bottom is, the
                // query uses the left-bottom corner. Otherwise it uses the rect's center.
                return Math.abs(top - lineTop) <= Math.abs(bottom - lineTop) ? lines.offsetForPosition(((long) Float.floatToRawIntBits(rect.left) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L)) : lines.offsetForPosition(rect.center());
            }
        }
        return i2;
    }

    public final boolean isLtr() {
        TextLayout layout = this.layoutResult;
        // With no layout, the text counts as left-to-right.
        return layout == null || layout.directionAt((int) (this.selectionRange & 4294967295L)) == ParagraphDirection.Ltr;
    }

    /**
     * Moves one line down while keeping the remembered column, so repeated presses hold the same x
     * position.
     */
    public final void moveDown() {
        TextLayout layout = this.layoutResult;
        int offsetForPosition = layout != null ? getOffsetForPosition(layout, 1) : Integer.MAX_VALUE;
        // The column is forgotten only when there is no line below.
        if (offsetForPosition == Integer.MAX_VALUE) {
            this.horizontalPosition.value = Float.NaN;
        }
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            // The MAX_VALUE sentinel becomes the text length, so moving down from the last line
            // lands at the end.
            int length = offsetForPosition > str.length() ? str.length() : offsetForPosition;
            EditorState editor = this.layoutProvider;
            // The high half of the result is the new offset. The affinity is decoded from the same
            // value.
            long resolved = CursorResolver.resolve(length, i, editor);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            // Every move leaves a collapsed cursor. If the cursor is already collapsed at the
            // target, nothing is rewritten.
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            // A null affinity keeps the previous one.
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    /**
     * Steps one lineWidth down through getVerticalOffset. Unlike the other moves, the remembered
     * column is left as it is.
     */
    public final void moveForward() {
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            long resolved = CursorResolver.resolve(getVerticalOffset(1), i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToEnd() {
        // Every non-vertical move forgets the remembered column first. On empty text, that reset
        // is the only effect.
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            long resolved = CursorResolver.resolve(str.length(), i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToLineEndBoundary() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            long range = this.selectionRange;
            int i = (int) (range & 4294967295L);
            TextLayout layout = this.layoutResult;
            int lineEnd = str.length();
            if (layout != null) {
                ParagraphLines lines = layout.lines;
                // Uses the selection end's line and its visible end. With no layout, the cursor
                // goes to the end of the text.
                lineEnd = lines.lineEnd(lines.lineForOffset(TextRanges.rangeEnd(range)), true);
            }
            EditorState editor = this.layoutProvider;
            long resolved = CursorResolver.resolve(lineEnd, i, editor);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToLineStart() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            TextLayout layout = this.layoutResult;
            int length = 0;
            if (layout != null) {
                // Walks backwards and stops at the first word-boundary start that lies before the
                // walked offset. If none is found, or there is no layout, the cursor goes to 0.
                for (int offset = i; offset > 0; offset--) {
                    // The query index is capped at the last character, because an index equal to
                    // the length has no character to look up.
                    int length2 = str.length() - 1;
                    if (offset <= length2) {
                        length2 = offset;
                    }
                    int i2 = (int) (layout.wordBoundary(length2) >> 32);
                    if (i2 < offset) {
                        length = i2;
                        break;
                    }
                }
            }
            long resolved = CursorResolver.resolve(length, i, this.layoutProvider);
            int i3 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i3 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i3, i3);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToLineStartBoundary() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            long range = this.selectionRange;
            int i = (int) (range & 4294967295L);
            TextLayout layout = this.layoutResult;
            int lineStart = 0;
            if (layout != null) {
                lineStart = layout.lineStart(layout.lines.lineForOffset(TextRanges.rangeStart(range)));
            }
            long resolved = CursorResolver.resolve(lineStart, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToNextBoundary() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int boundary = BoundaryUtil.nextBoundary(str, TextRanges.rangeEnd(this.selectionRange));
            // If the cursor already sits on a boundary, the search restarts one past it, so the
            // cursor always advances unless it is at the text end.
            if (boundary == TextRanges.rangeEnd(this.selectionRange) && boundary != str.length()) {
                boundary = BoundaryUtil.nextBoundary(str, boundary + 1);
            }
            long resolved = CursorResolver.resolve(boundary, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToNextLineEnd() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            TextLayout layout = this.layoutResult;
            int length = str.length();
            if (layout != null) {
                int i2 = i;
                while (true) {
                    TextValue value = this.annotatedText;
                    // Walks forward until a word-boundary end lies past the walked offset.
                    // Reaching the text end lands at its length.
                    if (i2 >= value.text.length()) {
                        length = value.text.length();
                        break;
                    }
                    int length2 = str.length() - 1;
                    if (i2 <= length2) {
                        length2 = i2;
                    }
                    int i3 = (int) (layout.wordBoundary(length2) & 4294967295L);
                    if (i3 > i2) {
                        length = i3;
                        break;
                    }
                    i2++;
                }
            }
            long resolved = CursorResolver.resolve(length, i, this.layoutProvider);
            int i4 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i4 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i4, i4);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToNextWord() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int wordOffset = WordUtil.nextWordOffset(i, str);
            long resolved = CursorResolver.resolve(wordOffset, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToPreviousBoundary() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int boundary = BoundaryUtil.previousBoundary(str, TextRanges.rangeStart(this.selectionRange));
            // The mirror of the next-boundary case: a boundary equal to the start is skipped
            // unless it is 0.
            if (boundary == TextRanges.rangeStart(this.selectionRange) && boundary != 0) {
                boundary = BoundaryUtil.previousBoundary(str, boundary - 1);
            }
            long resolved = CursorResolver.resolve(boundary, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToPreviousWord() {
        this.horizontalPosition.value = Float.NaN;
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            int wordOffset = WordUtil.previousWordOffset(i, str);
            long resolved = CursorResolver.resolve(wordOffset, i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveToStart() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            EditorState editor = this.layoutProvider;
            long resolved = CursorResolver.resolve(0, i, editor);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void moveUp() {
        TextLayout layout = this.layoutResult;
        // Same as moveDown but one line up. Without a layout, the MIN_VALUE sentinel forgets the
        // column.
        int offsetForPosition = layout != null ? getOffsetForPosition(layout, -1) : Integer.MIN_VALUE;
        if (offsetForPosition == Integer.MIN_VALUE) {
            this.horizontalPosition.value = Float.NaN;
        }
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            // The negative sentinel is clamped to 0, so moving up from the first line lands at the
            // start.
            if (offsetForPosition < 0) {
                offsetForPosition = 0;
            }
            EditorState editor = this.layoutProvider;
            long resolved = CursorResolver.resolve(offsetForPosition, i, editor);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }

    public final void collapseSelection() {
        if (this.text.length() > 0) {
            long j = this.annotatedText.selection;
            // Does not collapse the range. It keeps the high half from the construction-time
            // selection and the cursor from the current range, so the result spans from the
            // original start to the moved cursor.
            this.selectionRange = RangePacking.pack((int) (j >> 32), (int) (this.selectionRange & 4294967295L));
        }
    }

    public final void moveBack() {
        String str = this.text;
        if (str.length() > 0) {
            int i = (int) (this.selectionRange & 4294967295L);
            // Steps one lineWidth up, keeping the remembered column.
            long resolved = CursorResolver.resolve(getVerticalOffset(-1), i, this.layoutProvider);
            int i2 = (int) (resolved >> 32);
            SelectionAffinity newAffinity = AffinityUtil.affinityOf(resolved);
            if (i2 != i || !TextRanges.isCollapsed(this.selectionRange)) {
                this.selectionRange = RangePacking.pack(i2, i2);
            }
            if (newAffinity != null) {
                this.affinity = newAffinity;
            }
        }
    }
}
