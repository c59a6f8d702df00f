package app.ui;

import android.graphics.Path;

public abstract class PathUtils {
    /**
     * Each call wraps a fresh android.graphics.Path.
     */
    public static final GraphicsPath createPath() {
        return new GraphicsPath(new Path());
    }

    /**
     * Always throws and never returns normally.
     */
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
