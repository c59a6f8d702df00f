/*
 * Copies one bit of the window's controllable-insets mask into a shared AtomicBoolean. Any code
 * holding that flag can then read it, from any thread, without asking the controller.
 */
package app.ui;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.insetsVisible = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // The flag is true only while bit 8 of the mask is set; every callback overwrites the
        // previous value.
        this.insetsVisible.set((typeMask & 8) != 0);
    }
}
