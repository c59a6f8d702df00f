/*
 * Holds two composable lambda singletons for a splash screen. One draws a title text in the
 * theme's title style and colour, and the other draws a label text in the theme's label style
 * inside a row scope. Each body runs only when its change flags require it and otherwise skips to
 * the group end.
 */
package app.ui;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SplashScreenComposables {
    public static final ComposableLambda splashTitleLabel =
            ComposableLambdaKt.composableLambdaInstance(-918897691, false, new SingletonContentLambda(29));
    public static final ComposableLambda splashSubtitleLabel =
            ComposableLambdaKt.composableLambdaInstance(-566685200, false, new IndexedLambdaA(10));

    public static Unit splashTitle(Composer composer, int changed) {
        return splashTitleBody(composer, changed);
    }

    public static Unit splashSubtitle(RowScope column, Composer composer, int changed) {
        return splashSubtitleBody(column, composer, changed);
    }

    private static final Unit splashSubtitleBody(RowScope column, Composer composer, int changed) {
        // Throws NullPointerException when column is null, before any composer work.
        column.getClass();
        // Mask 17 checks bits 0 and 4, and the body is skipped only when bit 4 is set and bit 0 is
        // clear. For example, changed 16 skips, while 0 or 17 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-566685200, changed, -1, "com.draronex.app.ui.screens.ComposableSingletons$SplashScreenKt.lambda$-566685200.<anonymous> (SplashScreen.kt:95)");
            }
            // Default mask 131070 sets bits 1 to 16, so only the text and the style passed near
            // the end are used. Every argument in between takes its default.
            TextKt.Text_Nvy7gAk("\u9000\u51fa\u5e94\u7528", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelStyle, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static final Unit splashTitleBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-918897691, changed, -1, "com.draronex.app.ui.screens.ComposableSingletons$SplashScreenKt.lambda$-918897691.<anonymous> (SplashScreen.kt:81)");
            }
            Modifier modifier = androidx.compose.foundation.layout.a.h(EmptyModifier.INSTANCE, 20.0f, 10.0f);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle typographyH1 = theme.getTypography(composer, 0).titleStyle;
            // Mask 131064 clears bits 0 to 2, so the text, modifier and colour are passed through
            // while bits 3 to 16 use defaults. The flag 54 differs from the subtitle's 6 by 48.
            TextKt.Text_Nvy7gAk("Nimbra", modifier, theme.getColorScheme(composer, 0).titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyH1, composer, 54, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
