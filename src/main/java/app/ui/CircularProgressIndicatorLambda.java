/*
 * Holds the arguments of one circular progress indicator call so the composer can run it again on
 * recomposition; invoke replays them through ProgressIndicatorKt with the composer it is given.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CircularProgressIndicatorLambda implements Function2 {
    public final long $color;
    public final int $$changed;
    public final int $$default;
    public final float $progress;
    public final Modifier $modifier;
    public final float $strokeWidth;

    public CircularProgressIndicatorLambda(float progress, Modifier modifier, long color, float strokeWidth, int changed, int defaults) {
        this.$progress = progress;
        this.$modifier = modifier;
        this.$color = color;
        this.$strokeWidth = strokeWidth;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the low force flag before updateChangedFlags, so the replayed call
        // recomposes instead of skipping; $$default passes through unchanged, so parameters the
        // first call left at their defaults stay defaulted.
        ProgressIndicatorKt.CircularProgressIndicator_MBs18nI(this.$progress, this.$modifier, this.$color, this.$strokeWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
