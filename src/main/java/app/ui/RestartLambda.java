/*
 * Replays a screen that takes two no-argument callbacks and a modifier when Compose restarts its
 * group. The kind picks the screen, and kind 1 is OfflineScreen.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a two-callback screen, by kind (1: OfflineScreen); replays it with the force bit. */
public final class RestartLambda implements Function2 {
    private final Function0 first;
    private final Function0 second;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public RestartLambda(Function0 first, Function0 second, Modifier modifier, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The mask is built before the switch, so every kind gets the same value: changed with its
        // lowest (force) bit set, passed through updateChangedFlags. The Compose-supplied flags
        // argument is ignored.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 1:
                OfflineScreenKt.OfflineScreen(this.first, this.second, this.modifier, (Composer) composer, mask, this.defaults);
                return Unit.INSTANCE;
            default:
                // A kind with no case fails at once with IllegalStateException rather than
                // silently drawing nothing.
                throw new IllegalStateException("no screen of kind " + this.kind);
        }
    }
}
