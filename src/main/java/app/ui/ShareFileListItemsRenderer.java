/*
 * Composable item content for a lazy list of share files. For index i it looks up the file,
 * remembers a row callback built from that file and the shared collector, and draws one
 * ShareFileRow.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.draronex.app.data.network.model.ShareFile;

import java.util.ArrayList;

public final class ShareFileListItemsRenderer implements ComposeFunction4 {
    public final ArrayList files;
    public final Collector callbacks;

    public ShareFileListItemsRenderer(ArrayList files, Collector callbacks) {
        this.files = files;
        this.callbacks = callbacks;
    }

    public final void invoke(LazyItemScopeRef itemScope, int i, Composer composer, int changed) {
        // When the caller left the scope bits unset, the composer is asked: 4 marks the scope
        // changed and 2 unchanged. The index gets the same treatment with 32 and 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        int changedRowIndex = changed;
        if ((changed & 48) == 0) {
            changedRowIndex |= composer.changed(i) ? 32 : 16;
        }
        int changedRowIndex2 = changedRowIndex;
        // The body is skipped only when the bits under mask 147 equal 146. Example: changed 0 with
        // scope and index both unchanged gives 18, and 18 & 147 is 18, so the body runs.
        if (composer.shouldExecute((changedRowIndex2 & 147) != 146, changedRowIndex2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changedRowIndex2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            ShareFile file = (ShareFile) this.files.get(i);
            composer.startReplaceGroup(112079196);
            Collector collector = this.callbacks;
            boolean changedFileAndCallback = composer.changedInstance(collector) | composer.changed(file);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is made when the collector instance or the file changed, or on first
            // composition. Otherwise the remembered one is reused.
            if (changedFileAndCallback || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new ShareFileRowCallback(collector, file, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // Default mask 252 sets bits 2 to 7, so the six arguments after the callback take
            // their defaults.
            ShareFileComposables.ShareFileRow(file, (Function0) rememberedValue, null, null, null, false, false, null, composer, 0, 252);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScopeRef) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
