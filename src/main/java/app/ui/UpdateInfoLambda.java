package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The update dialog's body slots over one UpdateInfo: 1 = the release-notes list, 2 = the text slot holding it. */
public final class UpdateInfoLambda implements Function2 {
    private final UpdateInfo updateInfo;
    private final int kind;

    public UpdateInfoLambda(UpdateInfo updateInfo, int kind) {
        this.updateInfo = updateInfo;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            return UpdateDialogKt.releaseNotesContent(updateInfo, (Composer) composer, (Integer) changed);
        }
        return UpdateDialogKt.textContent(updateInfo, (Composer) composer, (Integer) changed);
    }
}
