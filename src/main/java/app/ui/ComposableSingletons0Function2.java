/*
 * Captures the offered update and the installed version so the title can be composed later as a
 * two-argument lambda that only forwards them.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The update dialog's title (kind 18): the offered version and the installed one. */
public final class ComposableSingletons0Function2 implements Function2 {
    private final int kind;
    private final UpdateInfo updateInfo;
    private final String currentVersion;

    public ComposableSingletons0Function2(int kind, UpdateInfo updateInfo, String currentVersion) {
        this.kind = kind;
        this.updateInfo = updateInfo;
        this.currentVersion = currentVersion;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose must pass a Composer and a boxed Integer here, or the casts throw.
        return UpdateDialogKt.titleContent(updateInfo, currentVersion, (Composer) composer, (Integer) changed);
    }
}
