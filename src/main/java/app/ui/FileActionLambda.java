/*
 * Runs one of three file actions against a download view model, chosen by the kind fixed at
 * construction. Kind 0 starts selection with just this file, 1 opens the file as a folder, and any
 * other value hands it to handleFile.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.draronex.app.data.network.model.ShareFile;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FileActionLambda implements Function0 {
    public final int kind;
    public final DownloadTaskState viewModel;
    public final ShareFile file;

    public FileActionLambda(DownloadTaskState downloadTaskState, ShareFile shareFile, int i) {
        this.kind = i;
        this.viewModel = downloadTaskState;
        this.file = shareFile;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ShareFile file = this.file;
        DownloadTaskState viewModel = this.viewModel;
        switch (i) {
            case 0:
                // Enter selection mode with only this file selected.
                file.getClass();
                viewModel.selectionMode.setValue(Boolean.TRUE);
                SnapshotStateList snapshotStateList = viewModel.selectedFiles;
                // Clearing before adding leaves exactly this file in the selection and drops any
                // earlier picks.
                snapshotStateList.clear();
                snapshotStateList.add(file);
                return unit;
            case 1:
                // Descend into the folder and reload its contents.
                viewModel.getClass();
                file.getClass();
                // Both stacks are pushed before loading so they stay in step. toList passes a copy
                // of the names that later pushes cannot change.
                viewModel.folderIdStack.addLast(file.getFid());
                StringStack stringStack = viewModel.folderNameStack;
                stringStack.addLast(file.getFname());
                viewModel.loadFolder(file.getFid(), CollectionsKt.toList(stringStack));
                return unit;
            default:
                viewModel.handleFile(file);
                return unit;
        }
    }
}
