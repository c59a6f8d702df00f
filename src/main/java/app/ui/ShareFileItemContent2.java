/*
 * Item-content lambda for a lazy list of shared files. For each index it looks up the ShareFile,
 * remembers a ShareFileAction bound to the view model and that item, and draws a ShareFileRow with
 * it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.draronex.app.data.network.model.ShareFile;

import java.util.ArrayList;

public final class ShareFileItemContent2 implements Lambda4 {
    public final FileBrowserViewModel action;
    public final ArrayList items;

    public ShareFileItemContent2(ArrayList list, FileBrowserViewModel shareVm) {
        this.items = list;
        this.action = shareVm;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        invoke((ListItemScope) arg1, ((Number) arg2).intValue(), (Composer) arg3, ((Number) arg4).intValue());
        return UnitResult.INSTANCE;
    }

    public final void invoke(ListItemScope itemScope, int it, Composer composer, int i) {
        int flags = i;
        // Compose change bits: mask 6 covers the scope argument and mask 48 covers the index. When
        // the caller has not already decided, the composer is asked whether each one changed.
        if ((i & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(it) ? 32 : 16;
        }
        // The body is skipped only when the flags report both arguments unchanged and the composer
        // allows skipping.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // The index comes from the lazy list and must be within items, or get throws.
        ShareFile item = (ShareFile) this.items.get(it);
        composer.startReplaceGroup(740691168);
        FileBrowserViewModel viewModel = this.action;
        boolean changed = composer.changedInstance(viewModel) | composer.changed(item);
        Object remembered = composer.rememberedValue();
        // The callback is rebuilt only on first composition or when the view model instance or
        // item changes, so recompositions otherwise reuse the same object.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ShareFileAction(viewModel, item, 2);
            composer.updateRememberedValue(remembered);
        }
        ShareFileListKt.ShareFileRow(item, (Lambda0) remembered, null, null, null, false, false, null, composer, 0, 252);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
