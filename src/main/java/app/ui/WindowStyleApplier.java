/*
 * Overrides the cutout hook to set the window's display cutout layout mode to 1. A null window
 * throws first.
 */
package app.ui;

import android.view.Window;

public final class WindowStyleApplier extends StatusBarStyler {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
