/*
 * Implements a growable int list on top of IntList2's elements and size fields.
 */
package app.ui;

import java.util.Arrays;

import androidx.collection.internal.ContainerHelpersKt;
import kotlin.collections.ArraysKt;

public final class IntList extends IntList2 {
    /**
     * Starts with capacity 16. A capacity of 0 shares EMPTY_INTS until the first add.
     */
    public IntList() {
        this(16);
    }

    public final void add(int i) {
        // This makes room before writing at index size.
        ensureCapacity(this.size + 1);
        int[] iArr = this.elements;
        int i2 = this.size;
        iArr[i2] = i;
        this.size = i2 + 1;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.elements;
        if (iArr.length < i) {
            // Growth is the larger of the request and 1.5 times the old length. Length 16 grows to
            // 24. An empty array grows to 1 on its first add.
            this.elements = Arrays.copyOf(iArr, Math.max(i, iArr.length * 3 / 2));
        }
    }

    /**
     * Throws for any index outside 0 to size - 1.
     */
    public final void removeAt(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index must be between 0 and size");
        }
        int[] iArr = this.elements;
        int i2 = iArr[i];
        int i3 = this.size - 1;
        if (i != i3) {
            // Shifts elements i+1 through size-1 one slot to the left. Removing the last index
            // needs no shift.
            ArraysKt.copyInto(iArr, iArr, i, i + 1, this.size);
        }
        this.size--;
    }

    /**
     * Replaces an existing element only. It cannot append at index size.
     */
    public final void set(int i, int i2) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index must be between 0 and size");
        }
        int[] iArr = this.elements;
        int i3 = iArr[i];
        iArr[i] = i2;
    }

    public IntList(int i) {
        this.elements = i == 0 ? ContainerHelpersKt.EMPTY_INTS : new int[i];
    }
}
