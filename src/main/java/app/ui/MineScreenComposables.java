/*
 * Holds the composable lambda for the logout label, a semi-bold text in the app theme's accent
 * color shown inside a row. The LogoutLabel field is a lambda instance with key 1694795917 that
 * wraps MineScreenLambdaInvoker(10). The static LogoutLabel method forwards to the private body,
 * which follows the usual skip, trace and emit pattern.
 */
package app.ui;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MineScreenComposables {

    /**
     * The key matches the one in the body's traceEventStart, and false leaves the lambda instance
     * untracked.
     */
    public static final ComposableLambda LogoutLabel = ComposableLambdaKt.composableLambdaInstance(
            1694795917, false, new MineScreenLambdaInvoker(10));

    public static Unit LogoutLabel(
            RowScope scope,
            Composer composer,
            int changed
    ) {
        return logoutLabelContent(scope, composer, changed);
    }

    private static final Unit logoutLabelContent(RowScope scope, Composer composer, int changed) {
        // Throws NullPointerException if no RowScope receiver is supplied.
        scope.getClass();
        // 17 masks bit 4 and the force bit: changed = 16 skips the body, while 0 or 17 runs it.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1694795917, changed, -1,
                        "com.draronex.app.ui.screens.ComposableSingletons$MineScreenKt.lambda$1694795917.<anonymous> (MineScreen.kt:165)");
            }
            // The theme's accent color is read on every execution of the body, so a theme change
            // shows up on recomposition.
            long color = AppTheme.INSTANCE.getColorScheme(composer, 0).accent;
            FontWeight base = FontWeight.Companion.getNormal();
            // Only the text, color and semi-bold weight are set; the other styling arguments stay
            // null or zero, and the final three ints are the flag masks for this call.
            TextKt.Text_Nvy7gAk(
                    "退出登录",
                    null,
                    color,
                    null,
                    0L,
                    null,
                    FontWeight.Companion.getSemiBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1572870,
                    0,
                    262074
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
