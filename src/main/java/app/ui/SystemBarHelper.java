package app.ui;

import android.view.Window;

/**
 * Controls the system bars of one window (androidx.core's WindowInsetsControllerCompat.Impl20,
 * which is package-private): subclasses switch the status bar icons between light and dark.
 */
public abstract class SystemBarHelper {
    public final Window window;

    public SystemBarHelper(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBar(boolean lightStatusBar);
}
