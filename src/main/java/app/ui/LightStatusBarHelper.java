package app.ui;

import android.view.View;
import android.view.Window;

/**
 * Stops only works the light bit here; the else branch keeps whatever window flags the light
 * branch set earlier.
 */
public class LightStatusBarHelper extends SystemBarHelper {
    public LightStatusBarHelper(Window window) {
        super(window);
    }

    @Override
    public final void setLightStatusBar(boolean lightStatusBar) {
        Window window = this.window;
        if (lightStatusBar) {
            // Stop drawing a translucent status bar and let the window paint the bar background,
            // then switch the status bar icons to their dark variant.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        } else {
            // Only the light-icon bit is cleared; the window flags set in the other branch stay.
            // -8193 is ~8192, so every other visibility bit is kept.
            View outDecor = window.getDecorView();
            outDecor.setSystemUiVisibility(outDecor.getSystemUiVisibility() & -8193);
        }
    }
}
