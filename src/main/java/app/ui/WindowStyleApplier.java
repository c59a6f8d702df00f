package app.ui;

import android.view.Window;

public final class WindowStyleApplier extends WindowStyleBase {
    /**
     * A null window throws NullPointerException before its attributes are touched.
     */
    @Override
    public void applyTo(Window window) {
        window.getClass();
        WindowUtils.applyAttributes(window.getAttributes());
    }
}
