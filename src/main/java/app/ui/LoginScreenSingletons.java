/*
 * Holds three composable lambda instances, each built once at class load around a
 * DispatchFunction3 with kind 3, 4 or 5 and a fixed key. The class also holds the bodies that
 * render three button labels. The public static methods forward to the private bodies. Each body
 * is skipped when the change bits show nothing to do, opens and closes a trace section when
 * tracing is on, and draws one fixed text through TextKt. The second and third labels use the
 * theme's primary colour and labelLarge style; the first uses the defaults.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

/**
 * Cache of Composable lambdas.
 */
public abstract class LoginScreenSingletons {
    /**
     * The integer keys here are the same keys each label body passes to traceEventStart.
     */
    public static final ComposableLambda resendLabelLambda = ComposableLambdaKt.composableLambdaInstance(-815340466, false, new DispatchFunction3(3));
    public static final ComposableLambda unreceivedLabelLambda = ComposableLambdaKt.composableLambdaInstance(1237988329, false, new DispatchFunction3(4));
    public static final ComposableLambda passwordLabelLambda = ComposableLambdaKt.composableLambdaInstance(904466090, false, new DispatchFunction3(5));

    public static Unit resendLabel(RowScope scope, Composer composer, int changed) {
        return resendLabelContent(scope, composer, changed);
    }

    public static Unit unreceivedLabel(RowScope scope, Composer composer, int changed) {
        return unreceivedLabelContent(scope, composer, changed);
    }

    public static Unit passwordLabel(RowScope scope, Composer composer, int changed) {
        return passwordLabelContent(scope, composer, changed);
    }

    private static Unit resendLabelContent(RowScope $this$Button, Composer $composer, int $changed) {
        // shouldExecute's first argument is false only when changed & 17 equals 16, meaning bit 4
        // is set and bit 0 is clear. A value of 16 gives false, while 0 or 17 give true. When
        // shouldExecute returns false, the group is skipped.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-815340466, $changed, -1, "com.draronex.app.ui.login.ComposableSingletons$XunleiLoginScreenKt.lambda$-815340466.<anonymous> (XunleiLoginScreen.kt:122)");
        }
        // Only the text is supplied, so the colour and style fall back to Text's defaults.
        TextKt.Text_Nvy7gAk("重新发送验证码", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit unreceivedLabelContent(RowScope $this$Button, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1237988329, $changed, -1, "com.draronex.app.ui.login.ComposableSingletons$XunleiLoginScreenKt.lambda$1237988329.<anonymous> (XunleiLoginScreen.kt:136)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        TextStyle labelStyle = theme.getTypography($composer, 0).labelLarge;
        // Passes the theme's primary colour and labelLarge style, with the remaining parameters
        // left at their defaults.
        TextKt.Text_Nvy7gAk("短信收不到？浏览器验证", null, theme.getColorScheme($composer, 0).primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 6, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit passwordLabelContent(RowScope $this$Button, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(904466090, $changed, -1, "com.draronex.app.ui.login.ComposableSingletons$XunleiLoginScreenKt.lambda$904466090.<anonymous> (XunleiLoginScreen.kt:165)");
        }
        AppTheme theme = AppTheme.INSTANCE;
        TextStyle labelStyle = theme.getTypography($composer, 0).labelLarge;
        // Same styling as the previous label; only the text differs.
        TextKt.Text_Nvy7gAk("未设置密码，点我前往设置", null, theme.getColorScheme($composer, 0).primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 6, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
