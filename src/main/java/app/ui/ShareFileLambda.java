/*
 * Action bound to one file in a browser view model and chosen by index. Index 0 starts selection
 * mode with this file as the only selection, 1 enters the file as a folder, and any other index
 * opens it as a file.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.draronex.app.data.network.model.ShareFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareFileLambda implements Function0 {
    public final ShareFile file;
    public final FileBrowserViewModel viewModel;
    public final int index;

    public ShareFileLambda(FileBrowserViewModel viewModel, ShareFile shareFile, int i) {
        this.index = i;
        this.viewModel = viewModel;
        this.file = shareFile;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ShareFile file = this.file;
        FileBrowserViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.selectionMode.setValue(Boolean.TRUE);
                SnapshotStateList selection = viewModel.getSelection();
                selection.clear();
                selection.add(file);
                return unit;
            case 1:
                // The id and name are pushed before the path is built, so the path includes the
                // folder being entered: names A then B give A/B.
                viewModel.enteredNodeIds.addLast(file.getFid());
                StringStack names = viewModel.enteredNodeNames;
                names.addLast(file.getFname());
                viewModel.openFolder(file.getFid(), String.join("/", names));
                return unit;
            default:
                viewModel.openFile(file);
                return unit;
        }
    }
}
