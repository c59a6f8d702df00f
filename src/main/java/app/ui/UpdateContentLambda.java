/*
 * Adapts renderUpdateContent to a Function2 over one UpdateInfo, so the composer and changed flags
 * given to the slot pass straight through.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The force-update screen's changelog card content (kind 0). */
public final class UpdateContentLambda implements Function2 {
    private final UpdateInfo updateInfo;
    private final int kind;

    public UpdateContentLambda(UpdateInfo updateInfo, int kind) {
        this.updateInfo = updateInfo;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ForceUpdateScreenKt.renderUpdateContent(updateInfo, (Composer) composer, (Integer) changed);
    }
}
