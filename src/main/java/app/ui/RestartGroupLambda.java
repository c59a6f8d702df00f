/*
 * Replays ForceUpdateScreen when Compose restarts its group, passing back the update info, exit
 * callback and modifier captured at the first call, along with the caller's masks.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of screens that recompose themselves with the arguments they were called with.
 * Kind 8: ForceUpdateScreen(updateInfo, onExit, modifier) with the caller's changed/defaults masks.
 */
public final class RestartGroupLambda implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int defaults;
    private final int kind;

    public RestartGroupLambda(Object first, Object second, Object third, int changed, int defaults, int kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the force bit, so the screen recomposes instead of skipping.
        // updateChangedFlags adjusts the remaining bits for a restart. defaults passes through
        // unchanged, so omitted parameters take their defaults again.
        ForceUpdateScreenKt.ForceUpdateScreen((UpdateInfo) first, (Function0) second, (Modifier) third, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
