/*
 * Replays one of two screens when its recompose scope restarts, passing back the callback,
 * modifier and masks saved from the first call together with the new composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a (callback, modifier) screen, by kind (0: IntegrityErrorScreen, 1: TutorialScreen); replays it with the force bit. */
public final class IntegrityScreenUpdater implements Function2 {
    /**
     * These final fields keep the first call's exact arguments, so every restart repeats that
     * call.
     */
    private final Function0 callback;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public IntegrityScreenUpdater(Function0 callback, Modifier modifier, int changed, int defaults, int kind) {
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The saved changed bits are adjusted by updateChangedFlags before reuse. The defaults
        // mask passes on unchanged, so parameters that used their defaults the first time are
        // defaulted again.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                SplashScreens.IntegrityErrorScreen(this.callback, this.modifier, (Composer) composer, mask, this.defaults);
                return Unit.INSTANCE;
            case 1:
                TutorialScreenKt.TutorialScreen(this.callback, this.modifier, (Composer) composer, mask, this.defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no screen of kind " + this.kind);
        }
    }
}
