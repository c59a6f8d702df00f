/*
 * A FocusProperties whose canFocus value lives in a static field, so every instance, including the
 * shared instance, reads and writes the same flag. Reading it before any setCanFocus call throws
 * IllegalStateException, and c and d ignore their FocusRequester.
 */
package app.ui;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.focus.FocusProperties;

public final class FocusStateHolder implements FocusProperties {
    public static final FocusStateHolder instance = new FocusStateHolder();
    public static Boolean canFocus;
    @Override public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw new IllegalStateException("canFocus is read before it is written");
    }
    public final void c(FocusRequester focusState) {}
    public final void d(FocusRequester focusState) {}
    @Override public final void setCanFocus(boolean value) {
        canFocus = value;
    }
}
