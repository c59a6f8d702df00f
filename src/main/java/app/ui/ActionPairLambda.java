/*
 * Composes the update dialog's dismiss row by passing both captured callbacks, in order, plus the
 * caller's changed mask to UpdateDialogKt.dismissButtons.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The update dialog's dismiss row (kind 1): "忽略本次" runs first, "稍后" second. */
public final class ActionPairLambda implements Function2 {
    private final Function0 first;
    private final Function0 second;
    private final int kind;

    public ActionPairLambda(Function0 first, Function0 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be an Integer or the cast throws ClassCastException; dismissButtons' result
        // is returned unchanged.
        return UpdateDialogKt.dismissButtons(first, second, (Composer) composer, (Integer) changed);
    }
}
