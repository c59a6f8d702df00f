/*
 * Builds a CursorAnchorInfo from stored text field state and sends it to the input method through
 * the host. Other code must first set the text field value, offset mapping, layout result, clip
 * rect and origin rect, and the include flags choose which sections sendCursorAnchorInfo adds. One
 * builder, matrix and value array are reused for every send and reset at its start, so nothing
 * carries over between calls. After a send the pending flag is cleared.
 */
package app.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi33Helper;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi34Helper;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyCursorAnchorInfoBuilder_androidKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.ranges.RangesKt;

public final class CursorAnchorUpdater {
    public final LegacyPlatformTextInputNode owner;
    public final InputMethodManagerImpl host;
    public final Object lock;
    /**
     * Reused on every send; the builder is reset and the value array is reset before each use.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] transformValues;
    public final Matrix matrix;
    /**
     * Cleared only after a successful send; any early return in sendCursorAnchorInfo leaves it as
     * it was.
     */
    public boolean updatePending;
    /**
     * Read on each send to pick the sections added; clip bounds also need API 33 and visible lines
     * API 34.
     */
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeVisibleLines;
    public boolean includeClipBounds;
    public TextFieldValue textFieldValue;
    /**
     * Maps offsets of the text field value to offsets in the laid-out text; every lookup into the
     * layout result goes through it.
     */
    public OffsetMapping paragraphLayout;
    public TextLayoutResult textLayoutResult;
    public Rect clipRect;
    public Rect origin;
    public boolean needsFullUpdate;

    public CursorAnchorUpdater(LegacyPlatformTextInputNode owner, InputMethodManagerImpl host) {
        this.owner = owner;
        this.host = host;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.transformValues = CursorAnchorCallsKt.newMatrixValues();
        this.matrix = new Matrix();
    }

    // Sends the selection, composition and layout geometry of the text field to the input method.
    public final void sendCursorAnchorInfo() {
        InputMethodManager imm = CursorAnchorCallsKt.immOf(this.host);
        View view = CursorAnchorCallsKt.viewOf(this.host);

        // Nothing is sent unless the input method is active for the host's view and all five state
        // fields are set.
        if (!imm.isActive(view)) return;
        if (this.textFieldValue == null) return;
        if (this.paragraphLayout == null) return;
        if (this.textLayoutResult == null) return;
        if (this.clipRect == null) return;
        if (this.origin == null) return;

        // build the transformation from local to screen coordinates
        var transformValues = this.transformValues;
        // Resetting first keeps the transform from the previous send from stacking onto this one.
        CursorAnchorCallsKt.resetMatrix(transformValues);
        LayoutCoordinates coordinates = this.owner.getLayoutCoordinates();
        // If the coordinates are null or detached, the values stay at the reset state and only the
        // origin translation is applied.
        if (coordinates != null && coordinates.isAttached()) CursorAnchorCallsKt.transformToScreen(coordinates, transformValues);
        // layout coordinates are relative to the origin rect
        Rect origin = this.origin;
        // For example, an origin at (10, 20) shifts every point by (-10, -20) before it goes to
        // screen space.
        CursorAnchorCallsKt.translateMatrix(transformValues, -origin.getLeft(), -origin.getTop());
        var matrix = this.matrix;
        CursorAnchorCallsKt.setFromMatrix(matrix, transformValues);

        var info = this.infoBuilder;
        info.reset();
        info.setMatrix(matrix);
        // The selection comes back packed in a long, and its lower and upper ends are split out
        // for the builder.
        long selectionRange = CursorAnchorCallsKt.selectionOf(this.textFieldValue);
        var layoutResult = this.textLayoutResult;
        var paragraphLayout = this.paragraphLayout;
        var clipRect = this.clipRect;
        var composition = (TextRange) ActionThunkCalls.compositionOf(this.textFieldValue);
        int selectionStart = CursorAnchorCallsKt.rangeMin(selectionRange);
        info.setSelectionRange(selectionStart, CursorAnchorCallsKt.rangeMax(selectionRange));
        // Defaults that stay unused unless the composition section runs.
        int textStart = 0, textEnd = -1;

        if (/*Does developer ask for insertion marker*/this.includeInsertionMarker) {
            // A negative selection start skips the insertion marker entirely.
            if (selectionStart >= 0) {
                // The offset is mapped into layout space before the cursor rectangle and bidi
                // direction are looked up.
                int lineIndex = paragraphLayout.originalToTransformed(selectionStart);
                Rect bounds = layoutResult.getCursorRect(lineIndex);
                // clamp the horizontal position to the layout width
                float cursorHorizontal = RangesKt.coerceIn(bounds.getLeft(), 0.0F, (int) (CursorAnchorCallsKt.layoutSize(layoutResult) >> 32));
                // check whether the top and bottom of the cursor are inside the clip rect
                boolean isCursorInBound = LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(clipRect, cursorHorizontal, bounds.getTop());
                boolean isBottomInBound = LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(clipRect, cursorHorizontal, bounds.getBottom());
                boolean isStartRtl = layoutResult.getBidiRunDirection(lineIndex) == ResolvedTextDirection.Rtl;
                // For example, a top inside the clip and a bottom outside it set both the visible
                // and invisible flags; both inside set only visible, neither inside only
                // invisible.
                int flags = 0;
                if (isCursorInBound || isBottomInBound) flags |= CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
                if (!isCursorInBound || !isBottomInBound) flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                if (isStartRtl) flags |= CursorAnchorInfo.FLAG_IS_RTL;
                // The cursor bottom is passed as both the baseline and the bottom of the marker.
                info.setInsertionMarkerLocation(cursorHorizontal, bounds.getTop(), bounds.getBottom(), bounds.getBottom(), flags);
            }
        }

        // Runs only when composing text is requested and the value has a composition.
        if (/*Does developer ask for composition*/this.includeComposingText && composition != null) {
            textStart = CursorAnchorCallsKt.rangeMin(composition);
            textEnd = CursorAnchorCallsKt.rangeMax(composition);

            // An empty or negative composition range adds nothing.
            if (textStart >= 0 && textStart < textEnd) {
                info.setComposingText(textStart, this.textFieldValue.getText().subSequence(textStart, textEnd));

                // Get coordinates to all the characters in the composing region
                int startLine = paragraphLayout.originalToTransformed(textStart);
                int endLine = paragraphLayout.originalToTransformed(textEnd);
                // Four floats per layout offset, in the order left, top, right, bottom; mapped
                // offsets 5 to 8 need 12 floats.
                float[] coordinateArray = new float[4 * (endLine - startLine)];
                CursorAnchorCallsKt.fillBoundingBoxes(layoutResult.getMultiParagraph(), TextRangeKt.TextRange(startLine, endLine), coordinateArray);

                // Send character bounding box coordinates to the input method
                for (int position = textStart; position < textEnd; position += 1) {
                    // Each original position is mapped to its layout offset, and its box is read
                    // at four times that offset's distance from startLine.
                    int line = paragraphLayout.originalToTransformed(position);
                    int valueOffset = 4 * (line - startLine);
                    float left = coordinateArray[valueOffset];
                    float top = coordinateArray[valueOffset + 1];
                    float right = coordinateArray[valueOffset + 2];
                    float bottom = coordinateArray[valueOffset + 3];

                    // A box straddling the clip edge gets both flags; with a clip from x 0 to 100,
                    // a box from 90 to 110 intersects it but its right corner lies outside.
                    int flags = 0;
                    // Visible if the box intersects the clip rect
                    if (clipRect.getLeft() < right
                            & left < clipRect.getRight()
                            & clipRect.getTop() < bottom
                            & top < clipRect.getBottom()) flags |= CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;

                    // Partly or fully outside the clip rect
                    if (!LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(clipRect, left, top)
                            || !LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(clipRect, right, bottom)) {
                        flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                    }

                    // Direction comes from the bidi run at the mapped offset, not the original
                    // position.
                    if (layoutResult.getBidiRunDirection(line) == ResolvedTextDirection.Rtl) {
                        flags |= CursorAnchorInfo.FLAG_IS_RTL;
                    }

                    // Bounds are keyed by the original position, while the box was found through
                    // the mapped offset.
                    info.addCharacterBounds(position, left, top, right, bottom, flags);
                }
            }
        }

        // API 33+: report the origin bounds
        if (Build.VERSION.SDK_INT >= 33 && this.includeClipBounds) {
            // The origin rect is reported as the editor bounds.
            CursorAnchorInfoApi33Helper.setEditorBoundsInfo(info, origin);
        }

        // API 34+: report the visible line bounds
        if (Build.VERSION.SDK_INT >= 34 && this.includeVisibleLines) {
            // Line bounds are computed by the library helper from the layout result and clip rect.
            CursorAnchorInfoApi34Helper.addVisibleLineBounds(info, layoutResult, clipRect);
        }

        // The built info goes to the host, which forwards it to the input method.
        CursorAnchorInfo anchorInfo = info.build();
        this.host.updateCursorAnchorInfo(anchorInfo);
        // Clear the pending flag now that the info was sent.
        this.updatePending = false;
    }
}
