/*
 * When invoked as a composable with the composer and its changed flags, this renders
 * OnboardingScreenContent with the two stored callbacks.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The onboarding screen's bottom bar (kind 0): 拒绝并退出 runs onRefuse, 同意 runs onAgree. */
public final class OnboardingContentLambda implements Function2 {
    private final Function0 onRefuse;
    private final Function0 onAgree;

    /**
     * The kind argument is not stored, so every instance behaves the same.
     */
    public OnboardingContentLambda(Function0 onRefuse, Function0 onAgree, int kind) {
        this.onRefuse = onRefuse;
        this.onAgree = onAgree;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Callbacks go in refuse-then-agree order, and the boxed changed Integer is unboxed.
        return OnboardingScreenKt.OnboardingScreenContent(this.onRefuse, this.onAgree, (Composer) composer, ((Integer) changed).intValue());
    }
}
