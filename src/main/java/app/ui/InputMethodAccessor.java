/*
 * Declares three lookups on an InputMethodManager, namely an input connection, a view and an
 * active state, for subclasses to implement.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {

    public abstract Object getInputConnection(InputMethodManager inputMethodManager);

    public abstract View getView(InputMethodManager inputMethodManager);

    public abstract boolean isActive(InputMethodManager inputMethodManager);
}
