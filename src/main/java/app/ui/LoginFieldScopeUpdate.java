/*
 * Stores one LoginField call's arguments so its recompose scope can redraw the field on its own.
 * Invoking it casts the given composer and calls LoginField_Na7X2VM again with the same values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LoginField: replays it with its arguments, the caller's flags and the force bit. */
public final class LoginFieldScopeUpdate implements Function2 {
    private final String value;
    private final Function1 onValueChange;
    private final String label;
    private final ImageVector icon;
    private final Modifier modifier;
    private final boolean isPassword;
    private final int keyboardType;
    /**
     * The caller's $changed bits. On replay they pass through updateChangedFlags with bit 1 set.
     */
    private final int changed;
    /**
     * The caller's defaults mask, passed on unchanged so LoginField again fills the same omitted
     * parameters.
     */
    private final int defaults;

    public LoginFieldScopeUpdate(String value, Function1 onValueChange, String label, ImageVector icon, Modifier modifier, boolean isPassword, int keyboardType, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.icon = icon;
        this.modifier = modifier;
        this.isPassword = isPassword;
        this.keyboardType = keyboardType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument from the runtime is ignored. Each replay uses the stored changed and
        // defaults, so repeated recompositions see the same arguments.
        LoginComponents.LoginField_Na7X2VM(this.value, this.onValueChange, this.label, this.icon, this.modifier, this.isPassword, this.keyboardType,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
