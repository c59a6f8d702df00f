package app.ui;

import android.view.ViewConfiguration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class SplineDecayKt {
    /**
     * Read once from the platform when the class loads, not on every use.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    /**
     * Returns a spline decay spec that is remembered across recompositions.
     */
    public static final <T> FloatDecaySpec rememberSplineBasedDecay(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(904445851, i, -1, "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)");
        }
        DensityProvider densityProvider = (DensityProvider) composer.consume(Locals.localDensity);
        // The spec depends on density, so it is rebuilt only when density changes.
        boolean changed = composer.changed(densityProvider.getDensity());
        Object objRememberedValue = composer.rememberedValue();
        if (changed || objRememberedValue == Composer.Companion_2.getEmpty()) {
            objRememberedValue = new SplineBasedFloatDecaySpec(new SplineDecayCalculator(densityProvider));
            composer.updateRememberedValue(objRememberedValue);
        }
        FloatDecaySpec floatDecaySpec = (FloatDecaySpec) objRememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return floatDecaySpec;
    }
}
