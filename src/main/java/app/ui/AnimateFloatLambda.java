package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Stateless singleton, so the same spec factory is shared by every transition that uses it.
 */
public final class AnimateFloatLambda implements ComposableFunction3 {
    public static final AnimateFloatLambda INSTANCE = new AnimateFloatLambda();

    public final AnimationSpec2 invoke(TransitionScope transitionScope, Composer composer, int changed) {
        // The group key equals the trace key. The group must be closed by endReplaceGroup on every
        // path before the method returns.
        composer.startReplaceGroup(-985243360);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-985243360, changed, -1, "androidx.compose.animation.core.animateFloat.<anonymous> (Transition.kt:1947)");
        }
        // Mask 7 marks the first three arguments as omitted, so the placeholder values are not
        // used.
        AnimationSpec2 animationSpec = AnimationSpecFactory.spring(0.0f, 0.0f, null, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animationSpec;
    }

    @Override
    public final Object invoke(Object transitionScope, Object composer, Object changed) {
        return invoke((TransitionScope) transitionScope, (Composer) composer, ((Number) changed).intValue());
    }
}
