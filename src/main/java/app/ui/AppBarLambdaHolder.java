/*
 * A composable content lambda that emits nothing. When it runs, it only opens and closes trace
 * events; when the composer allows skipping, it skips its group.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Empty composable content lambda kept as a shared instance.
 */
public final class AppBarLambdaHolder implements Function2 {
    /**
     * Stateless, so every caller reuses one shared instance.
     */
    public static final AppBarLambdaHolder instance = new AppBarLambdaHolder();

    public final void invoke(Composer composer, int flags) {
        // Tells the composer whether the low two flag bits differ from 2 and passes bit 0; the
        // composer then decides whether the empty body runs or the group is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1168245838, flags, -1,
                        "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-1168245838.<anonymous> (AppBar.kt:375)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the generic arguments for the typed overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
