package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a modifier-only screen, by kind (2: SplashScreen); replays it with the force bit. */
public final class SplashScreenUpdater implements Function2 {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public SplashScreenUpdater(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                SplashScreens.SplashScreen(this.modifier, (Composer) composer, mask, this.defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no screen of kind " + this.kind);
        }
    }
}
