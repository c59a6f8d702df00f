/*
 * Read operations over an int array in which only the first size slots count. get, equals,
 * hashCode and toString all ignore elements at or beyond size, and filling elements and size is
 * left to subclasses.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class IntList2 {
    public int[] elements;
    public int size;

    public final int get(int index) {
        // Bounds are checked against size, not the array length, so spare capacity at the end of
        // elements is never returned.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index must be between 0 and size");
        }
        return this.elements[index];
    }

    // Returns the last element; the size is left unchanged.
    public final int pop() {
        int count = this.size;
        if (count == 0) {
            throw new NoSuchElementException("IntList is empty.");
        }
        int[] arr = this.elements;
        count--;
        return arr[count];
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntList2)) {
            return false;
        }
        IntList2 that = (IntList2) other;
        if (that.size != this.size) {
            return false;
        }
        int[] ours = this.elements;
        int[] theirs = that.elements;
        // Compares element by element over 0 until size. For size 0 the range is empty (first 0,
        // last -1) and the lists count as equal. Example: [1, 2, 3] against [1, 2, 4] matches at 0
        // and 1, then differs at 2 and returns false.
        IntRange range = RangesKt.until(0, this.size);
        int first = range.getFirst();
        int last = range.getLast();
        if (first <= last) {
            while (ours[first] == theirs[first]) {
                if (first == last) {
                    return true;
                }
                first++;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] arr = this.elements;
        int hash = 0;
        int count = this.size;
        // Adds each element times 31, so order does not matter: [1, 2] and [2, 1] both hash to 93.
        for (int i = 0; i < count; i++) {
            hash += arr[i] * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] arr = this.elements;
        int count = this.size;
        int i = 0;
        while (true) {
            if (i >= count) {
                sb.append((CharSequence) "]");
                break;
            }
            int elem = arr[i];
            if (i == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(elem);
            i++;
        }
        return sb.toString();
    }
}
