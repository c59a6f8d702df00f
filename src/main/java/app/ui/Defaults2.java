/*
 * Holds one flag constant set to zero during class initialization, which also reads
 * Color.Companion.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;

public abstract class Defaults2 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Color.Companion h = Color.Companion;
    }
}
