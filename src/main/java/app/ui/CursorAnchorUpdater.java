package app.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Builds the CursorAnchorInfo for the input method from the latest text field value, layout and
 * clip rect. The builder, the transform array and the matrix are reused on every call, so each one
 * is reset before it is filled again.
 */
public final class CursorAnchorUpdater {
    public final TextFieldState owner;
    public final Bounds host;
    public final Object lock;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] transformValues;
    public final Matrix matrix;
    public boolean updatePending;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeVisibleLines;
    public boolean includeClipBounds;
    public TextFieldValue textFieldValue;
    public ParagraphLayout paragraphLayout;
    public TextLayoutResult textLayoutResult;
    public Rect2 clipRect;
    public Rect2 origin;
    public boolean needsFullUpdate;

    public CursorAnchorUpdater(TextFieldState owner, Bounds host) {
        this.owner = owner;
        this.host = host;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.transformValues = FloatArrayMath.identity();
        this.matrix = new Matrix();
    }

    // Sends the selection, composition and layout geometry of the text field to the input method.
    public final void sendCursorAnchorInfo() {
        InputMethodManager imm = this.host.getInputMethodManager();
        View view = (View) this.host.view;

        // Each early return leaves updatePending unchanged, because it is cleared only after an
        // update has been sent.
        if (!imm.isActive(view)) return;
        if (this.textFieldValue == null) return;
        if (this.paragraphLayout == null) return;
        if (this.textLayoutResult == null) return;
        if (this.clipRect == null) return;
        if (this.origin == null) return;

        // build the transformation from local to screen coordinates
        var transformValues = this.transformValues;
        // The array still holds the previous call's transform, so it is reset before the new one
        // is built.
        FloatArrayMath.reset(transformValues);
        PositionedCoordinates coordinates = (PositionedCoordinates) this.owner.layoutState.coordinates.getValue();
        // When the coordinates are missing or detached, no screen offset is applied.
        if (coordinates != null && coordinates.isAttached()) coordinates.transformToScreen(transformValues);
        // layout coordinates are relative to the origin rect
        Rect2 origin = this.origin;
        // This shifts by the negated top-left corner of origin, so layout positions are measured
        // from that corner.
        FloatArrayMath.translate(transformValues, -origin.left, -origin.top);
        var matrix = this.matrix;
        MatrixOps.setFrom(matrix, transformValues);

        var info = this.infoBuilder;
        // This drops the matrix, ranges and bounds left over from the previous call.
        info.reset();
        info.setMatrix(matrix);
        long selectionRange = this.textFieldValue.selection;
        var layoutResult = this.textLayoutResult;
        var paragraphLayout = this.paragraphLayout;
        var clipRect = this.clipRect;
        var composition = this.textFieldValue.composition;
        int selectionStart = TextRange2.start(selectionRange);
        info.setSelectionRange(selectionStart, TextRange2.end(selectionRange));
        int textStart = 0, textEnd = -1;

        if (/*Does developer ask for insertion marker*/this.includeInsertionMarker) {
            // A negative start means there is no selection, so no insertion marker is sent.
            if (selectionStart >= 0) {
                int lineIndex = paragraphLayout.getLineForOffset(selectionStart);
                Rect2 bounds = layoutResult.getBoundingBox(lineIndex);
                // clamp the horizontal position to the layout width
                float cursorHorizontal = MathUtils.clamp(bounds.left, 0.0F, (int) (layoutResult.size >> 32));
                // check whether the top and bottom of the cursor are inside the clip rect
                boolean isCursorInBound = RectUtils.contains(clipRect, cursorHorizontal, bounds.top);
                boolean isBottomInBound = RectUtils.contains(clipRect, cursorHorizontal, bounds.bottom);
                boolean isStartRtl = layoutResult.getBidiRunDirection(lineIndex) == BidiDirection.Rtl;
                int flags = 0;
                // A cursor that crosses the clip edge gets both the visible and the invisible
                // flag.
                if (isCursorInBound || isBottomInBound) flags |= CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
                if (!isCursorInBound || !isBottomInBound) flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                if (isStartRtl) flags |= CursorAnchorInfo.FLAG_IS_RTL;
                // The baseline is passed the same value as the bottom.
                info.setInsertionMarkerLocation(cursorHorizontal, bounds.top, bounds.bottom, bounds.bottom, flags);
            }
        }

        if (/*Does developer ask for composition*/this.includeComposingText && composition != null) {
            textStart = TextRange2.start(composition.packed);
            textEnd = TextRange2.end(composition.packed);

            // Empty, reversed or negative composing ranges send nothing.
            if (textStart >= 0 && textStart < textEnd) {
                info.setComposingText(textStart, this.textFieldValue.annotatedString.text.subSequence(textStart, textEnd));

                // Get coordinates to all the characters in the composing region
                int startLine = paragraphLayout.getLineForOffset(textStart);
                int endLine = paragraphLayout.getLineForOffset(textEnd);
                float[] coordinateArray = new float[4 * (endLine - startLine)];
                layoutResult.paragraph.getRangeBounds(IntArrays.range(startLine, endLine), coordinateArray);

                // Send character bounding box coordinates to the input method
                for (int position = textStart; position < textEnd; position += 1) {
                    int line = paragraphLayout.getLineForOffset(position);
                    // Every character on a line reports that line's box, not a box of its own.
                    int valueOffset = 4 * (line - startLine);
                    float left = coordinateArray[valueOffset];
                    float top = coordinateArray[valueOffset + 1];
                    float right = coordinateArray[valueOffset + 2];
                    float bottom = coordinateArray[valueOffset + 3];

                    int flags = 0;
                    // Visible if the box intersects the clip rect
                    if (clipRect.left < right
                            & left < clipRect.right
                            & clipRect.top < bottom
                            & top < clipRect.bottom) flags |= CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;

                    // Partly or fully outside the clip rect
                    if (!RectUtils.contains(clipRect, left, top)
                            || !RectUtils.contains(clipRect, right, bottom)) {
                        flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                    }

                    if (layoutResult.getBidiRunDirection(line) == BidiDirection.Rtl) {
                        flags |= CursorAnchorInfo.FLAG_IS_RTL;
                    }

                    info.addCharacterBounds(position, left, top, right, bottom, flags);
                }
            }
        }

        // API 33+: report the origin bounds
        if (Build.VERSION.SDK_INT >= 33 && this.includeClipBounds) {
            CursorApi33.setClipBounds(info, origin);
        }

        // API 34+: report the visible line bounds
        if (Build.VERSION.SDK_INT >= 34 && this.includeVisibleLines) {
            IconCache.addTextLayout(info, layoutResult, clipRect);
        }

        CursorAnchorInfo anchorInfo = info.build();
        this.host.getInputMethodManager().updateCursorAnchorInfo(view, anchorInfo);
        // Clear the pending flag now that the info was sent.
        this.updatePending = false;
    }
}
