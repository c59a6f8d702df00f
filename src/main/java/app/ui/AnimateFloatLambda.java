/*
 * Supplies the animation spec for a float transition: each call returns a spring with no bounce
 * and medium stiffness. The spec is built inside a composer replace group, with trace events
 * around it only when tracing is on. The typed invoke does the work; the Object overload unboxes
 * and casts its arguments to reach it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.Transition;

public final class AnimateFloatLambda implements ComposableFunction3 {
    public static final AnimateFloatLambda INSTANCE = new AnimateFloatLambda();

    public final FiniteAnimationSpec invoke(Transition.Segment transitionScope, Composer composer, int changed) {
        // The replace group with this fixed key must be closed by endReplaceGroup before
        // returning, or the composer's group stack is left unbalanced.
        composer.startReplaceGroup(-985243360);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-985243360, changed, -1, "androidx.compose.animation.core.animateFloat.<anonymous> (Transition.kt:1947)");
        }
        // Damping ratio 1 settles without overshoot, and the null visibility threshold leaves the
        // spring's default in place.
        FiniteAnimationSpec animationSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animationSpec;
    }

    @Override
    public final Object invoke(Object transitionScope, Object composer, Object changed) {
        return invoke((Transition.Segment) transitionScope, (Composer) composer, ((Number) changed).intValue());
    }
}
