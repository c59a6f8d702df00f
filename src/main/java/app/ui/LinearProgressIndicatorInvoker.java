/*
 * A function object that re-runs LinearProgressIndicator with the modifier, two colors and flags
 * captured at construction, taking only the Composer from its call. The second argument is unboxed
 * and ignored. changedFlags get bit 0 forced on and pass through updateChangedFlags, while
 * repeatFlags are passed as captured.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LinearProgressIndicatorInvoker implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * Both colors are packed longs that are passed straight through.
     */
    public final long startColor;
    public final long endColor;
    public final int repeatFlags;

    public LinearProgressIndicatorInvoker(Modifier modifier, long startColor, long endColor, int changedFlags, int repeatFlags) {
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changedFlags = changedFlags;
        this.repeatFlags = repeatFlags;
    }

    @Override public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProgressIndicatorKt.LinearProgressIndicator_RIQooxk(this.modifier, this.startColor, this.endColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.repeatFlags);
        return Unit.INSTANCE;
    }
}
