package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import app.ui.ModifierCalls;

/** R8's merged EnterExitTransitionKt facade under the name the decompiled files call (build/NAMES.md). */
public final class b {
    private b() {
    }

    /** fadeIn(animationSpec) */
    public static EnterTransition e(FiniteAnimationSpec<Float> animationSpec, int mask) {
        return ModifierCalls.fadeIn(animationSpec, mask);
    }

    /** fadeOut(animationSpec) */
    public static ExitTransition f(FiniteAnimationSpec<Float> animationSpec, int mask) {
        return ModifierCalls.fadeOut(animationSpec, mask);
    }
}
