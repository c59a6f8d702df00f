/*
 * Replays OnboardingScreen from its saved arguments when the runtime restarts its scope; the flags
 * passed into invoke are not read.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of OnboardingScreen (kind 2): replays it with its arguments and the force bit. */
public final class OnboardingScreenUpdate implements Function2 {
    private final Function0 onAgree;
    private final Function0 onRefuse;
    private final Modifier modifier;
    private final int changed;
    /**
     * A bitmask of the parameters left at their defaults, passed back unchanged.
     */
    private final int defaults;

    public OnboardingScreenUpdate(Function0 onAgree, Function0 onRefuse, Modifier modifier, int changed, int defaults, int kind) {
        this.onAgree = onAgree;
        this.onRefuse = onRefuse;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Arguments go agree-first, the reverse of OnboardingContentLambda's order. OR-ing with 1
        // sets the lowest bit before updateChangedFlags sees the value: for example, a saved
        // changed of 0b0110 becomes 0b0111.
        OnboardingScreenKt.OnboardingScreen(this.onAgree, this.onRefuse, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
