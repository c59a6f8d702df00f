package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * androidx.core's SoftwareKeyboardControllerCompat.Impl20 (package-private there), the base of
 * SoftInputController: shows and hides the soft keyboard for a view through InputMethodManager.
 * The second constructor argument is the merged class's kind; this base has only the one.
 */
public class SoftKeyboardBase {
    private final View baseView;

    public SoftKeyboardBase(Object view, int kind) {
        this.baseView = (View) view;
    }

    public void showInput() {
        View view = this.baseView;
        if (view == null) {
            return;
        }
        // An editor takes focus itself; otherwise the focused view of the window, else the content.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        } else {
            view = view.getRootView().findFocus();
        }
        if (view == null) {
            view = this.baseView.getRootView().findViewById(android.R.id.content);
        }
        if (view != null && view.hasWindowFocus()) {
            final View target = view;
            target.post(() -> ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0));
        }
    }

    public void hideInput() {
        if (this.baseView != null) {
            ((InputMethodManager) this.baseView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.baseView.getWindowToken(), 0);
        }
    }
}
