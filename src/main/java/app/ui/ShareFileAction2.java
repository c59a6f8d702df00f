/*
 * Zero-argument handler for one shared file, with two behaviours chosen by index. Index 0 turns on
 * the selection view and makes this file the only selected item. Any other index launches
 * ShareFileTask for the file in the holder's view-model scope.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import com.draronex.app.data.network.model.ShareFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareFileAction2 implements Function0 {
    public final int index;
    public final DownloadHolder holder;
    public final ShareFile file;

    public ShareFileAction2(DownloadHolder downloadHolder, ShareFile shareFile, int i) {
        this.index = i;
        this.holder = downloadHolder;
        this.file = shareFile;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ShareFile shareFile = this.file;
        DownloadHolder downloadHolder = this.holder;
        switch (i) {
            case 0:
                // A null file throws NullPointerException before any state changes.
                shareFile.getClass();
                downloadHolder.selectionVisible.setValue(Boolean.TRUE);
                SnapshotStateList snapshotStateList = downloadHolder.selectedFiles;
                // Clearing first leaves exactly this file selected and drops any earlier
                // selection.
                snapshotStateList.clear();
                snapshotStateList.add(shareFile);
                return unit;
            default:
                // Same null check as the other branch, done before the task is launched.
                shareFile.getClass();
                CaseUtil.launch(ViewModelKt.getViewModelScope(downloadHolder), null, new ShareFileTask(downloadHolder, shareFile, null), 3);
                return unit;
        }
    }
}
