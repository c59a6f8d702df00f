/*
 * Stores one LoginSubmitButton call's arguments for its recompose scope. Invoking it casts the
 * composer and calls LoginSubmitButton_OadGlvw again with the values captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LoginSubmitButton: replays it with its arguments, the caller's flags and the force bit. */
public final class LoginSubmitScopeUpdate implements Function2 {
    private final String text;
    /**
     * The Compose Color stored as its packed long value, as the mangled function takes it.
     */
    private final long accentColor;
    private final boolean enabled;
    private final Modifier modifier;
    private final boolean loading;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public LoginSubmitScopeUpdate(String text, long accentColor, boolean enabled, Modifier modifier, boolean loading, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.accentColor = accentColor;
        this.enabled = enabled;
        this.modifier = modifier;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument is unused. changed gets bit 1 before updateChangedFlags, and
        // defaults passes through unchanged.
        LoginComponents.LoginSubmitButton_OadGlvw(this.text, this.accentColor, this.enabled, this.modifier, this.loading, this.onClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
