/*
 * Item content for a lazy list of share files. For each index it looks up the file and renders a
 * ShareFileRow aligned in its box, with click actions built from the shared selection collector.
 * Outside selection mode, directories get an open action and every row gets a toggle action; in
 * selection mode both are null. The main click action is always built and remembered. Compose
 * change flags decide whether the body runs at all.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.draronex.app.data.network.model.ShareFile;

import java.util.List;

public final class ShareFileListItem2 implements Function4 {
    public final Collector shareState;
    public final List files;
    public final MutableState selectedState;

    public ShareFileListItem2(List files, Collector shareState, MutableState selectedState) {
        this.files = files;
        this.shareState = shareState;
        this.selectedState = selectedState;
    }

    public final void invoke(BoxScopeInstance boxScope, int index, Composer composer, int changedFlags) {
        int dirty;
        Function0 openAction;
        Function0 secondaryAction = null;
        int scopeBits;
        int indexBits;
        // This is the box scope slot in bits 1-3 (4 changed, 2 same), computed only when the
        // caller left it unknown.
        if ((changedFlags & 6) == 0) {
            if (composer.changed(boxScope)) {
                scopeBits = 4;
            } else {
                scopeBits = 2;
            }
            dirty = scopeBits | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // This is the index slot in bits 4-6 (32 changed, 16 same).
        if ((changedFlags & 48) == 0) {
            if (composer.changed(index)) {
                indexBits = 32;
            } else {
                indexBits = 16;
            }
            dirty |= indexBits;
        }
        // Mask 147 keeps bits 0, 1, 4 and 7, and the body is skipped only when they read 146, that
        // is, with bits 1, 4 and 7 set and bit 0 clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must lie within files, and the list is read at call time.
            ShareFile file = (ShareFile) this.files.get(index);
            composer.startReplaceGroup(-1285399792);
            Modifier modifier = ComposeException.align(boxScope);
            Collector state = this.shareState;
            // The open action exists only for directories and only outside selection mode.
            if (!state.isSelectionMode() && file.getIsdir()) {
                // Each branch opens its own replace group, even an empty one, so the group
                // structure stays the same whichever branch runs.
                composer.startReplaceGroup(-1284674455);
                // The action is rebuilt only when the collector instance or the file changes. Mode
                // 0 marks the open action, and mode 1 below marks the main click action.
                boolean changed = composer.changedInstance(state) | composer.changed(file);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ShareFileAction(state, file, this.selectedState, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                openAction = (Function0) rememberedValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1284433585);
                composer.endReplaceGroup();
                openAction = null;
            }
            if (!state.isSelectionMode()) {
                composer.startReplaceGroup(-1284277841);
                boolean changed2 = composer.changedInstance(state) | composer.changed(file);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ShareFileToggle(state, file, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                secondaryAction = (Function0) rememberedValue2;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1284165745);
                composer.endReplaceGroup();
            }
            // A row is selected when its file is in the collector's selected set.
            boolean isSelected = state.selectedFiles.contains(file);
            boolean selectionMode = state.isSelectionMode();
            boolean changed3 = composer.changedInstance(state) | composer.changed(file);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ShareFileAction(state, file, this.selectedState, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The null third argument with default mask 4 leaves that parameter at its default,
            // and changed flags of 0 make the row compare every argument.
            ShareFileRowKt.ShareFileRow(file, (Function0) rememberedValue3, null, openAction, secondaryAction, isSelected, selectionMode, modifier, composer, 0, 4);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Nothing changed, so the previous output is kept.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((BoxScopeInstance) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
