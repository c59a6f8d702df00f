/*
 * Holds a start index, a size and a source object, and the constructor assigns the fields and then
 * throws IllegalArgumentException for a negative start or a size below 1.
 */
package app.ui;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class ListSlice {
    public final int startIndex;
    public final int size;
    public final Object source;

    public ListSlice(int startIndex, int size, Object source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("startIndex should be >= 0");
        }
        if (size <= 0) {
            InlineClassHelperKt.throwIllegalArgumentException("size should be > 0");
        }
    }
}
