/*
 * Replays one recorded call to SplashScreen or MultiSelectBar when Compose restarts its scope, on
 * whichever composer Compose passes in. Each constructor records the arguments of one call. The
 * first is for modifier-only screens and leaves list empty and count zero. The second fixes kind 3
 * and leaves modifier null and defaults zero.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a modifier-only screen, by kind (2: SplashScreen), and of MultiSelectBarKt's
 * bar (kind 3: the count and the action list); replays it with the force bit.
 */
public final class SplashScreenUpdater implements Function2 {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;
    private final java.util.List list;
    private final int count;

    public SplashScreenUpdater(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.list = null;
        this.count = 0;
    }

    /** MultiSelectBar(count, list) with its changed flags. */
    public SplashScreenUpdater(java.util.List list, int count, int changed) {
        this.modifier = null;
        this.changed = changed;
        this.defaults = 0;
        this.kind = 3;
        this.list = list;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // OR-ing 1 sets the force bit so the replayed call recomposes rather than skipping; for
        // example, recorded changed 6 becomes 7 before updateChangedFlags adjusts it.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                SplashScreens.SplashScreen(this.modifier, (Composer) composer, mask, this.defaults);
                return Unit.INSTANCE;
            case 3:
                MultiSelectBarKt.MultiSelectBar(this.count, this.list, (Composer) composer, mask);
                return Unit.INSTANCE;
            // Only kinds 2 and 3 have a target, so any other kind throws here rather than drawing
            // nothing.
            default:
                throw new IllegalStateException("no screen of kind " + this.kind);
        }
    }
}
