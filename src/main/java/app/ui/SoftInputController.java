/*
 * Hides and shows the soft keyboard for the attached view through its WindowInsetsController, and
 * falls back to the base class when no controller is available. Hiding also asks
 * InputMethodManager directly unless an insets listener has set the shared flag by then. Showing
 * always ends with the base class's showInput.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftInputController extends SoftKeyboardBase {
    /**
     * Target view, which may be null. Without a view both methods skip the insets controller and
     * fall back on, or finish with, the base behavior.
     */
    public View view;

    public SoftInputController(Object context, int flags) {
        super(context, flags);
    }

    @Override
    public final void hideInput() {
        final View view = this.view;
        final WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        // With no view or no insets controller, hiding is left entirely to the base class.
        if (windowInsetsController == null) {
            super.hideInput();
            return;
        }
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final InsetsVisibilityListener insetsChangedCallback = new InsetsVisibilityListener(atomicBoolean);
        // The listener is registered before the flag is read and removed afterwards, so it can set
        // the flag only within this call.
        windowInsetsController.addOnControllableInsetsChangedListener(insetsChangedCallback);
        if (!atomicBoolean.get() && view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangedCallback);
        // The IME insets are hidden through the controller even after the InputMethodManager call.
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    @Override
    public final void showInput() {
        final View view = this.view;
        // Below API 33 the input method service is fetched and isActive is called before the IME
        // is shown.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            Object systemService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).isActive();
        }
        final WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.showInput();
    }
}
