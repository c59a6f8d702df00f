/*
 * Places a popup of a given content size next to a text selection. It is centered horizontally on
 * the selection but kept inside the window, and placed offsetLimit pixels above the selection
 * unless that would go above zero, in which case it goes below. Sizes and the result pack width or
 * x in the high 32 bits and height or y in the low 32 bits.
 */
package app.ui;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class CenterOffsetCalculator implements PopupPositionCalculator {

    public final int offsetLimit;

    public CenterOffsetCalculator(int i) {
        this.offsetLimit = i;
    }

    @Override
    public final long calculateOffset(IntRect textSelection, long windowSize, LayoutDirection layoutMetrics, long contentSize) {
        int i = textSelection.getLeft();
        int c = textSelection.getWidth();
        int i2 = (int) (contentSize >> 32);
        // Example: left 100, width 50 and content width 30 give (50 - 30) / 2 + 100 = 110.
        int i3 = ((c - i2) / 2) + i;
        if (i3 < 0) {
            i3 = textSelection.getLeft();
        } else if (i3 + i2 > ((int) (windowSize >> 32))) {
            i3 = textSelection.getRight() - i2;
        }

        int i4 = textSelection.getTop() - (int) (contentSize & 4294967295L);
        int offsetLimit = this.offsetLimit;
        int limit = i4 - offsetLimit;
        // Falls back below the anchor when there is no room above it
        if (limit < 0) {
            limit = textSelection.getBottom() + offsetLimit;
        }
        return (((long) i3) << 32) | (((long) limit) & 4294967295L);
    }
}
