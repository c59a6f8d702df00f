package app.ui;

import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;

/**
 * androidx.activity's EdgeToEdgeBase (package-private there), the base of the API-level
 * edge-to-edge steps (StatusBarStyler, WindowStyleApplier): setUp styles the system bars; the
 * display-cutout adjustment does nothing unless a level overrides it.
 */
public abstract class SystemBarsBase {
    public abstract void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
