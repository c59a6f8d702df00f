/*
 * Menu callbacks over a share list view model and a dialog flag, chosen by kind. Kind 0 closes the
 * dialog and starts a batch task: for all selected files in select mode, otherwise for the single
 * selected file. Kind 1 closes the dialog and starts a task for the selected file only when it is
 * a directory. Kind 2 enters select mode and opens the dialog. Any other kind closes the dialog
 * and cancels select mode.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.draronex.app.data.network.model.ShareFile;

import java.util.List;

public final class ShareMenuAction implements Function0 {
    public final int kind;
    public final ListHolder $viewModel;
    public final MutableState $showDialog$delegate;

    public ShareMenuAction(ListHolder h, MutableState s, int i) {
        this.kind = i;
        $viewModel = h;
        $showDialog$delegate = s;
    }

    @Override
    public final Object invoke() {
        ListHolder viewModel = this.$viewModel;
        MutableState showDialog$delegate = this.$showDialog$delegate;
        switch (this.kind) {
            case 0:
                // The dialog is closed before any task launches, even when nothing ends up
                // launched.
                showDialog$delegate.setValue(Boolean.FALSE);
                if (viewModel.isSelectMode()) {
                    List list = viewModel.selectedFiles.toList();
                    // An empty selection launches nothing.
                    if (!list.isEmpty()) {
                        CaseUtil.launch(ViewModelScopes.getViewModelScope(viewModel), null, new BatchActionTask(viewModel, list, null, 4), 3);
                    }
                } else {
                    ShareFile file = viewModel.getSelectedFile();
                    if (file != null) {
                        CaseUtil.launch(ViewModelScopes.getViewModelScope(viewModel), null, new BatchActionTask(viewModel, file, null, 3), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                showDialog$delegate.setValue(Boolean.FALSE);
                ShareFile file = viewModel.getSelectedFile();
                // A missing file or a file that is not a directory launches nothing.
                if (file != null && file.getIsdir()) {
                    CaseUtil.launch(ViewModelScopes.getViewModelScope(viewModel), null, new SingleActionTask(viewModel, file, null, 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Select mode is entered before the dialog flag turns true.
                viewModel.enterSelectMode();
                showDialog$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                showDialog$delegate.setValue(Boolean.FALSE);
                viewModel.cancelSelectionMode(null);
                return Unit.INSTANCE;
        }
    }
}
