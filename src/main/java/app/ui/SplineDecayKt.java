/*
 * Supplies a spline-based fling decay spec for Compose scrolling that is remembered per
 * composition and tied to the current screen density.
 */
package app.ui;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import android.view.ViewConfiguration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class SplineDecayKt {
    /**
     * Read once, when the class initialises, from the platform ViewConfiguration.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final <T> FloatDecayAnimationSpec rememberSplineBasedDecay(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(904445851, i, -1, "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)");
        }
        Density densityProvider = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        // Only the numeric density is compared, so the spec is rebuilt on first composition or
        // when the density value changes, and is reused on every other recomposition.
        boolean changed = composer.changed(densityProvider.getDensity());
        Object objRememberedValue = composer.rememberedValue();
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new SplineBasedFloatDecayAnimationSpec(densityProvider);
            composer.updateRememberedValue(objRememberedValue);
        }
        FloatDecayAnimationSpec floatDecaySpec = (FloatDecayAnimationSpec) objRememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return floatDecaySpec;
    }
}
