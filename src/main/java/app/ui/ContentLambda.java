/*
 * Chooses one of two update-dialog composables by kind, and checks that kind on every call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Composable singletons without a scope: 21 = the update dialog's icon, 22 = its icon surface. */
public final class ContentLambda implements Function2 {
    private final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 21) {
            return UpdateDialogComposablesKt.iconContent((Composer) composer, (Integer) changed);
        }
        // Every kind other than 21 falls through to here, so an unknown kind draws the surface.
        return UpdateDialogComposablesKt.surfaceContent((Composer) composer, (Integer) changed);
    }
}
