/*
 * Shows the UC drive listing through DriveScreenFrame, feeding it the view model's list, move and
 * selection state and routing the frame's callbacks to view-model calls. The listing is reloaded
 * on entry only if it is still loading, and the open panel and the page number are state local to
 * this screen. File clicks go through ShareFileAction, which receives the panel state so it can
 * open the action sheet itself. Closing the action panel clears the view model's target path.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** UC 网盘 screen (named as its callers spell it): the user's files by folder, with the jobs of the selection. */
@Composable
fun UCCoudScreen(
    viewModel: Collector,
    scroll: ScrollConnectionProvider?,
    onBack: () -> Unit,
    onNotify: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on viewModel, so it runs once per view model, and it reloads only while the list is
    // ListLoading; a loaded or failed listing is left as it is.
    LaunchedEffect(viewModel) { if (viewModel.listState.value is ListLoading) viewModel.reload() }
    // Kept as a MutableState object and not only as the delegate below, because ShareFileAction
    // receives it and sets the panel from outside this function.
    val panelState = remember { mutableStateOf(DrivePanel.None) }
    var panel by panelState
    // Reset to 0 on a new query and when a folder is opened outside select mode, so a high page
    // number is not carried into a different listing.
    var page by remember { mutableStateOf(0) }
    val state by viewModel.listState.collectAsState()
    val moveState by viewModel.moveState.collectAsState()
    // Read once per composition; the click and select-mode lambdas below capture this value, and
    // they see a toggle only after the next recomposition.
    val selectMode = viewModel.isSelectMode.value
    DriveScreenFrame(
        title = "UC网盘",
        crumbs = (state as? ListLoaded)?.path ?: viewModel.folderNames.toList(),
        loadingText = if (state is ListLoading) "加载中…" else null,
        error = (state as? ListFailed)?.message,
        files = (state as? ListLoaded)?.files.orEmpty(),
        query = viewModel.searchQuery.value,
        onQuery = { viewModel.searchQuery.value = it; page = 0 },
        page = page,
        onPage = { page = it },
        selectMode = selectMode,
        selected = viewModel.selectedFiles,
        message = viewModel.message.value,
        onDismissMessage = viewModel::messageShown,
        busy = if (viewModel.loading.value) "处理中…" else null,
        onCancelBusy = { viewModel.setLoading(false) },
        onBack = { if (viewModel.folderNames.isEmpty()) onBack() else viewModel.goUp() },
        onRefresh = { viewModel.refresh(); onNotify() },
        onCrumb = viewModel::navigateToLevel,
        onUp = viewModel::goUp,
        onSelectMode = { if (selectMode) viewModel.clearSelection() else viewModel.isSelectMode.value = true },
        onSelectAll = viewModel::toggleSelectAll,
        onClick = { file ->
            // ShareFileAction: toggles in multi-select, opens a folder, else the file's action sheet.
            if (!selectMode && file.isdir) page = 0
            ShareFileAction(viewModel, file, panelState, 1).invoke()
        },
        onAction = { p ->
            if (p == DrivePanel.Move) viewModel.openMoveFolder(null)
            if (p == DrivePanel.None && panel == DrivePanel.Actions) viewModel.setTargetPath(null)
            panel = p
        },
        onDownload = { viewModel.download(); panel = DrivePanel.None },
        panel = panel,
        actionName = viewModel.targets().let { if (it.size == 1) it[0].fname else "${it.size} 项" },
        onShare = { days, code -> viewModel.share(days, code); panel = DrivePanel.None },
        shareResult = viewModel.shareResult.value,
        onCloseShare = { viewModel.shareResult.value = null },
        moveCrumbs = viewModel.moveNames.toList(),
        moveFolders = (moveState as? ListLoaded)?.files.orEmpty().filter { it.isdir },
        moveError = (moveState as? ListFailed)?.message,
        onMoveOpen = viewModel::openMoveFolder,
        onMoveCrumb = viewModel::moveToLevel,
        onMoveHere = { viewModel.moveHere(); panel = DrivePanel.None },
        onRename = { viewModel.rename(it); panel = DrivePanel.None },
        onDelete = { viewModel.delete(); panel = DrivePanel.None },
        modifier = modifier,
    )
}
