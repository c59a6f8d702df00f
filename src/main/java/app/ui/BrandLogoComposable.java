/*
 * Replays one BrandLogo_if577FI call from its stored width, height and modifier as a Function2.
 * The Integer argument is unused. The changed flags are rebuilt each time, while extraFlags passes
 * through unchanged.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BrandLogoComposable implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public BrandLogoComposable(float width, float height, Modifier modifier, int changedFlags, int extraFlags) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override 
    public final Object invoke(Object composer, Object flags) {
        Composer composer_ = (Composer) composer;
        ((Integer) flags).intValue();
        // The forced-run bit is set before conversion, so 0 becomes 1 and 2 becomes 3.
        int mask = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BrandLogoKt.BrandLogo_if577FI(this.width, this.height, this.modifier, composer_, mask, this.extraFlags);
        return Unit.INSTANCE;
    }
}
