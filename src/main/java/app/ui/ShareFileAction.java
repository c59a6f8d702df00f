/*
 * Click handler bound to one file in a file list, where caseIndex chooses between two behaviors.
 * With 0 it always selects the file through the viewModel collector and shows the dialog through
 * dialogVisibleState. With any other value it does one of three things: while selecting, it
 * toggles the file in the selection; for a directory, it opens it; otherwise it selects the file
 * and shows the dialog.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.draronex.app.data.network.model.ShareFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareFileAction implements Function0 {
    public final int caseIndex;
    public final Collector viewModel;
    public final ShareFile file;
    public final MutableState dialogVisibleState;

    public ShareFileAction(Collector collector, ShareFile shareFile, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.viewModel = collector;
        this.file = shareFile;
        this.dialogVisibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.dialogVisibleState;
        Collector collector = this.viewModel;
        ShareFile shareFile = this.file;
        switch (i) {
            case 0:
                collector.selectFile(shareFile);
                ShareFileDialogs.setVisible(mutableState, true);
                return unit;
            default:
                if (collector.isSelecting()) {
                    // This throws NullPointerException when the file is null, before the selection
                    // list is touched.
                    shareFile.getClass();
                    SnapshotStateList snapshotStateList = collector.getSelectedFiles();
                    // Toggle: a file already in the list is removed and any other file is added,
                    // so two clicks restore the earlier selection.
                    if (snapshotStateList.contains(shareFile)) {
                        snapshotStateList.remove(shareFile);
                    } else {
                        snapshotStateList.add(shareFile);
                    }
                } else if (shareFile.getIsdir()) {
                    collector.openDirectory(shareFile);
                } else {
                    collector.selectFile(shareFile);
                    ShareFileDialogs.setVisible(mutableState, true);
                }
                return unit;
        }
    }
}
