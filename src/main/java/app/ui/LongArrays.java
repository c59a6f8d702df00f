/*
 * Supplies one shared zero-length long array, built once when the class is initialized.
 */
package app.ui;

import androidx.collection.MutableLongList;

public abstract class LongArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new MutableLongList(0);
        EMPTY_LONGS = new long[0];
    }
}
