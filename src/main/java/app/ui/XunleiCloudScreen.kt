/*
 * Shows the Xunlei drive through DriveScreenFrame. XunleiListState drives both the main listing
 * and the move-folder picker, and the frame's callbacks go to FileBrowserViewModel. Unlike the UC
 * screen, the page number lives in the view model and the click handler opens the action panel
 * itself. The view model's folderName state serves as the frame's message, and sharing passes only
 * the day count.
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
import com.draronex.app.data.network.model.ShareFile

/** The Xunlei listing: loading, failed with the service's message, or one folder with its crumbs. */
sealed class XunleiListState {
    /**
     * Shown as the loading text; entering the screen in this state sends the view model back to
     * the root.
     */
    object Loading : XunleiListState()

    data class Error(val message: String) : XunleiListState()

    /** One folder's files; [pathStack] the folders down to it (FileOperationTask's form). */
    data class Loaded(
        val files: List<ShareFile>,
        val pathStack: List<ShareFile>,
        val currentDirId: String,
    ) : XunleiListState() {
        /**
         * An alias for currentDirId with no state of its own.
         */
        val folderId: String get() = currentDirId
        /**
         * The crumb labels: the fname of each pathStack folder, in the stack's order.
         */
        val parentNames: List<String> get() = pathStack.map { it.fname }
    }
}

/** A file found by the recursive walk and its path below the walked folder. */
data class FileEntry(val file: ShareFile, val path: String)

/** 迅雷云盘 screen: the user's files by folder, with the jobs of the selection. */
@Composable
fun XunleiCloudScreen(
    viewModel: FileBrowserViewModel,
    scroll: ScrollConnectionProvider?,
    onBack: () -> Unit,
    onNotify: () -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * Runs once per view model, and returnToRoot is called only while the list is still Loading.
     */
    LaunchedEffect(viewModel) { if (viewModel.listState.value is XunleiListState.Loading) viewModel.returnToRoot() }
    var panel by remember { mutableStateOf(DrivePanel.None) }
    val state by viewModel.listState.collectAsState()
    /**
     * The move picker's listing comes from searchState, which is filtered below to folders only.
     */
    val moveState by viewModel.searchState.collectAsState()
    val selectMode = viewModel.selectMode.value
    /**
     * The busy text shows while the view model is loading or refreshing. A null keyword shows as
     * an empty query, and onShare drops the code, since customCode is false.
     */
    DriveScreenFrame(
        title = "迅雷云盘",
        crumbs = (state as? XunleiListState.Loaded)?.parentNames ?: viewModel.folderNameStack.toList(),
        loadingText = if (state is XunleiListState.Loading) "加载中…" else null,
        error = (state as? XunleiListState.Error)?.message,
        files = (state as? XunleiListState.Loaded)?.files.orEmpty(),
        query = viewModel.keyword.value.orEmpty(),
        onQuery = { viewModel.updateKeyword(it); viewModel.pageNumber.value = 0 },
        page = viewModel.pageNumber.value,
        onPage = { viewModel.pageNumber.value = it },
        selectMode = selectMode,
        selected = viewModel.selection,
        message = viewModel.folderName.value,
        onDismissMessage = { viewModel.updateFolderName(null) },
        busy = if (viewModel.isLoadingValue() || viewModel.refreshing.value) "处理中…" else null,
        onCancelBusy = viewModel::resetLoadState,
        onBack = { if (viewModel.folderNameStack.isEmpty()) onBack() else viewModel.navigateUp() },
        onRefresh = { viewModel.refresh(); onNotify() },
        onCrumb = viewModel::navigateToLevel,
        onUp = viewModel::navigateUp,
        onSelectMode = { if (selectMode) viewModel.clearSelection() else viewModel.selectMode.value = true },
        onSelectAll = viewModel::toggleSelectAll,
        onClick = { file ->
            when {
                // In select mode a click only toggles the file, whatever its kind.
                selectMode -> viewModel.toggleSelection(file)
                // Opening a folder resets the page to 0 before ShareFileLambda kind 1 runs; a
                // plain file instead goes to kind 2, and then the action panel opens.
                file.isdir -> { viewModel.pageNumber.value = 0; ShareFileLambda(viewModel, file, 1).invoke() }
                else -> { ShareFileLambda(viewModel, file, 2).invoke(); panel = DrivePanel.Actions }
            }
        },
        onAction = { p ->
            if (p == DrivePanel.Move) viewModel.resetSearch()
            if (p == DrivePanel.None && panel == DrivePanel.Actions) viewModel.selectFile(null)
            panel = p
        },
        onDownload = { viewModel.downloadTargets(); panel = DrivePanel.None },
        panel = panel,
        actionName = viewModel.targets().let { if (it.size == 1) it[0].fname else "${it.size} 项" },
        onShare = { days, _ -> viewModel.shareTargets(days); panel = DrivePanel.None },
        shareResult = viewModel.shareResult.value,
        onCloseShare = { viewModel.shareResult.value = null },
        moveCrumbs = viewModel.searchNameStack.toList(),
        moveFolders = (moveState as? XunleiListState.Loaded)?.files.orEmpty().filter { it.isdir },
        moveError = (moveState as? XunleiListState.Error)?.message,
        onMoveOpen = viewModel::openSearchFolder,
        onMoveCrumb = viewModel::searchToLevel,
        onMoveHere = { viewModel.moveTargets(); panel = DrivePanel.None },
        onRename = { viewModel.renameTarget(it); panel = DrivePanel.None },
        onDelete = { viewModel.deleteTargets(); panel = DrivePanel.None },
        customCode = false,
        modifier = modifier,
    )
}
