/*
 * Lets one Function3 class supply two button labels: invoke casts the scope, composer and flags
 * and calls the label composable picked by kind.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Button-label singletons: 23 = the update dialog's "忽略本次", 24 = its "稍后". */
public final class ScopedContentLambda implements Function3 {
    private final int kind;

    public ScopedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only 23 is tested; any other kind falls through to the later label.
        if (kind == 23) {
            return UpdateDialogComposablesKt.ignoreContent((RowScope) scope, (Composer) composer, (Integer) changed);
        }
        return UpdateDialogComposablesKt.laterContent((RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
