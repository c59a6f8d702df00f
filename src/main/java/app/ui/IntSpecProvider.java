/*
 * Supplies the animation spec for an animated integer transition: every call returns a no-bounce
 * spring of medium stiffness, whatever the segment. The spec is built inside a replace group keyed
 * 2109424115 with optional trace markers, and the start and end of that group must stay paired.
 */
package app.ui;

import androidx.compose.animation.core.Transition;

import androidx.compose.animation.core.Spring;

import androidx.compose.animation.core.FiniteAnimationSpec;

import androidx.compose.animation.core.AnimationSpecKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class IntSpecProvider implements ComposableFunction3 {
    /**
     * Stateless, so one shared instance serves every transition.
     */
    public static final IntSpecProvider instance = new IntSpecProvider();

    public final FiniteAnimationSpec invoke(Transition.Segment transitionScope, Composer composer, int i) {
        composer.startReplaceGroup(2109424115);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2109424115, i, -1, "androidx.compose.animation.core.animateInt.<anonymous> (Transition.kt:2101)");
        }
        // The third argument goes to spring as 1 unchanged.
        FiniteAnimationSpec spec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return spec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the generic invoke to the typed one by casting and unboxing.
        return invoke((Transition.Segment) obj, (Composer) obj2, ((Number) obj3).intValue());
    }
}
