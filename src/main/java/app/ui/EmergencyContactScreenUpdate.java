/*
 * Stores EmergencyContactScreen's arguments so Compose can run the screen again when its scope
 * restarts. Each invoke call passes the stored values, plus the composer it is given, back to the
 * screen.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of EmergencyContactScreen: replays it with its arguments and the force bit. */
public final class EmergencyContactScreenUpdate implements Function2 {
    private final Function0 onRetry;
    private final Function0 onExit;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public EmergencyContactScreenUpdate(Function0 onRetry, Function0 onExit, Modifier modifier, int changed, int defaults, int kind) {
        this.onRetry = onRetry;
        this.onExit = onExit;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The changed mask gets its lowest bit set before updateChangedFlags, so the replayed call
        // is flagged as forced.
        EmergencyContactScreenKt.EmergencyContactScreen(this.onRetry, this.onExit, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
