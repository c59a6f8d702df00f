/*
 * Picks an IntSpec value once, at class load: 8 below API 23, otherwise 7.
 */
package app.ui;

import android.os.Build;

public abstract class BuildCompat {
    public static final IntSpec compat;

    static {
        int i = 7;
        if (Build.VERSION.SDK_INT < 23) {
            i = 8;
        }
        compat = new IntSpec(i);
    }
}
