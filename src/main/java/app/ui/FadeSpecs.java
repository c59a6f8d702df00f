/*
 * Supplies one shared set of spring animation specs through the FadeSpecProvider getters. Each
 * getter just returns a constant built once when the class loads.
 */
package app.ui;

import androidx.compose.animation.core.FiniteAnimationSpec;

import androidx.compose.animation.core.AnimationSpecKt;

public final class FadeSpecs implements FadeSpecProvider {
    public static final FadeSpecs INSTANCE = new FadeSpecs();

    /**
     * Each spec is spring(dampingRatio, stiffness, no visibility threshold). A ratio below 1.0
     * overshoots before settling, while 1.0 settles without overshoot, and higher stiffness
     * settles faster. So fastTweenSpec (0.8, 380) bounces slightly, and longFadeSpec (1.0, 3800)
     * is the stiffest of the six.
     */
    public static final FiniteAnimationSpec fastTweenSpec = AnimationSpecKt.spring(0.8f, 380.0f, null);
    public static final FiniteAnimationSpec mediumFadeSpec = AnimationSpecKt.spring(0.6f, 800.0f, null);
    public static final FiniteAnimationSpec shortFadeSpec = AnimationSpecKt.spring(0.8f, 200.0f, null);
    public static final FiniteAnimationSpec slowFadeSpec = AnimationSpecKt.spring(1.0f, 1600.0f, null);
    public static final FiniteAnimationSpec longFadeSpec = AnimationSpecKt.spring(1.0f, 3800.0f, null);
    public static final FiniteAnimationSpec standardFadeSpec = AnimationSpecKt.spring(1.0f, 800.0f, null);

    @Override // app.ui.FadeSpecProvider
    public FiniteAnimationSpec getMediumFadeSpec() {
        return mediumFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public FiniteAnimationSpec getStandardFadeSpec() {
        return standardFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public FiniteAnimationSpec getSlowFadeSpec() {
        return slowFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public FiniteAnimationSpec getShortFadeSpec() {
        return shortFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public FiniteAnimationSpec getLongFadeSpec() {
        return longFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public FiniteAnimationSpec getFastTweenSpec() {
        return fastTweenSpec;
    }
}
