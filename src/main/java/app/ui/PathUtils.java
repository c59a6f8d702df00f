/*
 * Creates empty Compose AndroidPath objects over new android Path instances, and throws
 * IllegalStateException with a given message.
 */
package app.ui;

import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;

public abstract class PathUtils {
    public static final AndroidPath createPath() {
        return new AndroidPath(new Path());
    }

    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
