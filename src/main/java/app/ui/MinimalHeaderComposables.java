/*
 * Holds a composable lambda singleton for a header's back-arrow icon. Its body builds the arrow
 * vector on first run, stores it in a static cache and draws it with the theme's icon colour. When
 * the change flags allow, it skips to the group end instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MinimalHeaderComposables {
    /**
     * The key 1482244943 is the same key the body passes to traceEventStart.
     */
    public static final ComposableLambda arrowBackLambda =
            ComposableLambdaKt.composableLambdaInstance(1482244943, false, new ComposeDispatcher1(23));

    public static Unit arrowBackIcon(Composer composer, int changed) {
        return arrowBackIconBody(composer, changed);
    }

    private static final Unit arrowBackIconBody(Composer composer, int changed) {
        // Runs the body unless the low two bits of changed equal 2, with bit 0 passed as the
        // second argument. For example, changed 2 lets the composer skip, while 0 or 3 runs the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1482244943, changed, -1, "com.draronex.app.ui.components.ComposableSingletons$MinimalHeaderKt.lambda$1482244943.<anonymous> (MinimalHeader.kt:56)");
            }
            // The back-arrow vector is built once and cached for later compositions
            ImageVector icon = MinimalHeaderIcons.cachedIcon;
            if (icon == null) {
                ImageVector.Builder builder = ScreenCalls.vectorBuilder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fill = VectorKt.getDefaultFillType();
                // The path is filled opaque black. The theme's iconColor is passed separately to
                // the icon call below.
                SolidColor brush = ScreenCalls.solidColor(ColorKt.Color(0xFF000000));
                PathBuilder path = new PathBuilder();
                // The path traces a shaft between x 7.83 and 19 across y 11 to 13, joined to
                // diagonal edges that form the head, with short relative curves rounding each
                // corner.
                path.moveTo(19.0f, 11.0f);
                path.horizontalLineTo(7.83f);
                path.lineToRelative(4.88f, -4.88f);
                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                path.lineToRelative(-6.59f, 6.59f);
                path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                path.lineToRelative(6.59f, 6.59f);
                path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                path.lineTo(7.83f, 13.0f);
                path.horizontalLineTo(19.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.close();
                ScreenCalls.addPath(builder, path.getNodes(), brush);
                icon = builder.build();
                MinimalHeaderIcons.cachedIcon = icon;
            }
            IconComponents.Icon_ww6aTOc_3(icon, "\u8fd4\u56de", null, AppTheme.INSTANCE.getColorScheme(composer, 0).iconColor, composer, 48, 4);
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
