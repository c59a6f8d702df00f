/*
 * Renders the drive's folder listing by passing the view model's state flows and flags into
 * DriveScreenFrame and routing each frame callback back into a view-model call. The main listing
 * state supplies the crumbs, the loading text, the error and the files, while the move sheet's own
 * state supplies only its folders. Which panel is open and which page is shown are kept here as
 * remembered local state, so they reset when the screen leaves composition. Back steps up one
 * folder and leaves the screen only when the folder stack is empty.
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

/** 夸克网盘 screen: the user's files by folder, with the jobs of the selection. */
@Composable
fun CloudDriveScreen(
    viewModel: FileBrowserViewModel3,
    scroll: ScrollConnectionProvider?,
    onBack: () -> Unit,
    onNotify: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the view model, so it runs again only for a new instance; it loads the root only
    // while the listing is Loading, so a folder that is already loaded is kept.
    LaunchedEffect(viewModel) { if (viewModel.listState.value is ListLoading) viewModel.resetToRoot() }
    var panel by remember { mutableStateOf(DrivePanel.None) }
    // Set back to 0 on a new query and on opening a folder, so a changed listing starts at its
    // first page.
    var page by remember { mutableStateOf(0) }
    val state by viewModel.listState.collectAsState()
    // The move sheet lists through its own flow, so browsing it never replaces the main listing.
    val moveState by viewModel.pathState.collectAsState()
    // Read during composition, so the onClick and onSelectMode lambdas act on the value from the
    // last recomposition.
    val selectMode = viewModel.isSelectionActive()
    // Crumbs fall back to the folder name stack while no folder is loaded. actionName with three
    // targets reads "3 项".
    DriveScreenFrame(
        title = "夸克网盘",
        crumbs = (state as? ListLoaded)?.path ?: viewModel.folderNameStack.toList(),
        loadingText = if (state is ListLoading) "加载中…" else null,
        error = (state as? ListFailed)?.message,
        files = (state as? ListLoaded)?.files.orEmpty(),
        query = viewModel._searchQuery.value.orEmpty(),
        onQuery = { viewModel.setSearchQuery(it); page = 0 },
        page = page,
        onPage = { page = it },
        selectMode = selectMode,
        selected = viewModel.selectedFiles,
        message = viewModel._currentFolderName.value,
        onDismissMessage = viewModel::clearMessage,
        busy = if (viewModel._isRefreshing.value) "处理中…" else null,
        onCancelBusy = { viewModel.setRefreshing(false) },
        onBack = { if (viewModel.folderNameStack.isEmpty()) onBack() else viewModel.goBack() },
        onRefresh = { viewModel.refresh(); onNotify() },
        onCrumb = viewModel::navigateToLevel,
        onUp = viewModel::goBack,
        onSelectMode = { if (selectMode) viewModel.clearSelection() else viewModel.isSelectionMode.value = true },
        onSelectAll = viewModel::toggleSelectAll,
        onClick = { file ->
            when {
                // In select mode a tap on a folder toggles it instead of opening it.
                selectMode -> viewModel.toggleSelection(file)
                file.isdir -> { page = 0; viewModel.openFolder(file) }
                else -> { viewModel.setSelectedFile(file); panel = DrivePanel.Actions }
            }
        },
        onAction = { p ->
            if (p == DrivePanel.Move) viewModel.resetShareToRoot()
            if (p == DrivePanel.None && panel == DrivePanel.Actions) viewModel.setSelectedFile(null)
            panel = p
        },
        onDownload = { viewModel.downloadTargets(); panel = DrivePanel.None },
        panel = panel,
        actionName = viewModel.targets().let { if (it.size == 1) it[0].fname else "${it.size} 项" },
        onShare = { days, code -> viewModel.shareTargets(days, code); panel = DrivePanel.None },
        shareResult = viewModel.shareResult.value,
        onCloseShare = { viewModel.shareResult.value = null },
        moveCrumbs = viewModel.shareNameStack.toList(),
        moveFolders = (moveState as? ListLoaded)?.files.orEmpty().filter { it.isdir },
        moveError = (moveState as? ListFailed)?.message,
        onMoveOpen = viewModel::openShareFolder,
        onMoveCrumb = viewModel::navigateShareToLevel,
        onMoveHere = { viewModel.moveTargets(viewModel.shareIdStack.lastOrNull() ?: "0"); panel = DrivePanel.None },
        onRename = { viewModel.renameTarget(it); panel = DrivePanel.None },
        onDelete = { viewModel.deleteTargets(); panel = DrivePanel.None },
        modifier = modifier,
    )
}
