package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** The update dialog's confirm-button label (kind 2): a spinner with "下载中…" while busy, else "下载更新". */
public final class DownloadLabelLambda implements Function3 {
    private final int kind;
    private final boolean busy;

    public DownloadLabelLambda(int kind, boolean busy) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return UpdateDialogKt.confirmButtonContent(busy, (RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
