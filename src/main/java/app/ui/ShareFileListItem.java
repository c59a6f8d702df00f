/*
 * Composes one entry of an indexed lazy list of ShareFile rows. The entry reads the file at the
 * given index and checks the DownloadHolder's busy, retry and selection state. It builds
 * remembered callbacks for the option action, the secondary action and the click action, and
 * passes them with the flags to ShareFileRows.ShareFileRow. Callbacks are recreated only when
 * their inputs change. Each optional branch opens its own keyed group so later slots line up
 * whichever branch runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.draronex.app.data.network.model.ShareFile;

import java.util.List;

import app.ui.bh1;
import app.ui.cc3;
import app.ui.os1;
import app.ui.p01;
import app.ui.t11;
import app.ui.z11;

public final class ShareFileListItem implements z11 {
    /**
     * Indexed by the item index; it must still hold that index when the item composes.
     */
    public final List files;
    public final DownloadHolder uiState;
    public final OptionHolder actions;
    /**
     * The three MutableState fields reach the row only through the click action.
     */
    public final MutableState selectedState;
    public final MutableState shareState;
    public final MutableState visibilityState;

    public ShareFileListItem(List files, DownloadHolder uiState, OptionHolder actions,
                      MutableState selectedState, MutableState shareState,
                      MutableState visibilityState) {
        this.files = files;
        this.uiState = uiState;
        this.actions = actions;
        this.selectedState = selectedState;
        this.shareState = shareState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) { invoke((bh1) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue()); return cc3.a; }

    public final void invoke(final bh1 itemScope, int i, Composer composer, int i2) {
        int i3;
        if ((i2 & 6) == 0) {
            // A parameter whose change bits are unset is compared now, giving 4 when it changed
            // and 2 when it didn't.
            i3 = i2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // From this mask, shouldExecute either runs the body or skips to the group end and reuses
        // the previous output.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            final ShareFile shareFile = (ShareFile) this.files.get(i);
            composer.startReplaceGroup(-1370306406);
            // modifier comes from p01.v applied to itemScope.
            os1 modifier = p01.v(itemScope);
            final DownloadHolder downloadHolder = this.uiState;
            boolean isBusy = downloadHolder.isBusy();
            t11 function02 = null;
            t11 function0;
            // An option callback exists only while the holder is idle and can retry; otherwise the
            // row receives null.
            if (!isBusy && downloadHolder.canRetry()) {
                composer.startReplaceGroup(-1369698435);
                OptionHolder optionHolder = this.actions;
                // changedInstance compares the holders by identity, while changed compares
                // shareFile by equality.
                boolean changedInstance = composer.changedInstance(optionHolder) | composer.changedInstance(downloadHolder) | composer.changed(shareFile);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                    rememberedValue = new OptionClickCallback(optionHolder, downloadHolder, shareFile);
                    composer.updateRememberedValue(rememberedValue);
                }
                function0 = (t11) rememberedValue;
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the slot layout stable when the retry branch is not taken.
                composer.startReplaceGroup(-1369463114);
                composer.endReplaceGroup();
                function0 = null;
            }
            // The second callback exists whenever the holder is idle, whatever canRetry says.
            if (!downloadHolder.isBusy()) {
                composer.startReplaceGroup(-1369343082);
                boolean changedInstance2 = composer.changedInstance(downloadHolder) | composer.changed(shareFile);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                    rememberedValue2 = new ShareFileAction2(downloadHolder, shareFile, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                function02 = (t11) rememberedValue2;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1369254794);
                composer.endReplaceGroup();
            }
            // Selection is decided by contains, so it uses ShareFile equality.
            boolean zContains = downloadHolder.selectedFiles.contains(shareFile);
            // Busy state is read again here and passed to the row as its own flag.
            boolean zIsBusy = downloadHolder.isBusy();
            boolean changedInstance3 = composer.changedInstance(downloadHolder) | composer.changed(shareFile);
            Object rememberedValue3 = composer.rememberedValue();
            // Its keys are the holder and the file only, so the captured MutableState objects stay
            // those from the first creation until one of those keys changes.
            if (changedInstance3 || rememberedValue3 == Composer.Companion_2.getEmpty()) {
                final MutableState mutableState = this.shareState;
                final MutableState mutableState2 = this.visibilityState;
                final MutableState mutableState3 = this.selectedState;
                rememberedValue3 = new ShareFileClickAction(downloadHolder, shareFile, mutableState3, mutableState, mutableState2);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The fourth callback slot is always null.
            ShareFileRows.ShareFileRow(shareFile, (t11) rememberedValue3, function0, null, function02, zContains, zIsBusy, modifier, composer, 0, 8);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
