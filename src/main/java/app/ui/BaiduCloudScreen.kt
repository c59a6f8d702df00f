/*
 * Renders a drive file browser by passing the ListHolder's state to DriveScreenFrame and wiring
 * each of the frame's callbacks back to a ListHolder action. The listing comes from filesState,
 * which is Loading, ListSource or Failed. The screen's only local state is which action panel is
 * open, and most job callbacks close that panel after starting their job. The move panel browses a
 * second listing, secondaryFilesState, filtered to folders.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo

/** 百度网盘 screen: the user's files by folder, with the jobs of the selection. */
@Composable
fun BaiduCloudScreen(
    viewModel: ListHolder,
    scroll: ScrollConnectionProvider?,
    onBack: () -> Unit,
    onNotify: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the holder, so this runs once for each holder entering composition. It loads only
    // while the state is still Loading, so a holder that already has a list or an error keeps it.
    LaunchedEffect(viewModel) { if (viewModel.filesState.value is LoadingState.Loading) viewModel.reload() }
    // Starts at None and is remembered only while the screen stays in composition.
    var panel by remember { mutableStateOf(DrivePanel.None) }
    // Read once and reused for the crumbs, the loading text, the error and the files, so all four
    // describe the same state.
    val state = viewModel.filesState.value
    // This is empty while Loading or Failed, so no files are shown then.
    val all = (state as? LoadingState.ListSource)?.items.orEmpty()
    // A new search resets the page to 0. Back goes up one folder and only leaves the screen at the
    // root. Picking Move opens the move browser at the root, and closing the Actions panel
    // dismisses the selection. With one target the action name is its file name, and with three
    // targets it reads "3 项". onMoveCrumb keeps the first n names, so index 1 of [a, b, c] gives
    // [a].
    DriveScreenFrame(
        title = "百度网盘",
        crumbs = viewModel.pathNames.toList().let { if (state is LoadingState.ListSource) state.selected.map { it.toString() } else it },
        loadingText = if (state is LoadingState.Loading) "加载中…" else null,
        error = (state as? LoadingState.Failed)?.message,
        files = all,
        query = viewModel.searchQuery.value,
        onQuery = { viewModel.searchQuery.value = it; viewModel.page.value = 0 },
        page = viewModel.page.value,
        onPage = { viewModel.page.value = it },
        selectMode = viewModel.isSelectMode(),
        selected = viewModel.items,
        message = viewModel.message.value,
        onDismissMessage = { viewModel.message.value = null },
        busy = if (viewModel.loading.value) viewModel.busyMessage.value ?: "处理中…" else null,
        onCancelBusy = viewModel::cancelOperation,
        onBack = { if (viewModel.pathNames.isEmpty()) onBack() else viewModel.goUp() },
        onRefresh = { viewModel.reload(); onNotify() },
        onCrumb = viewModel::navigateToLevel,
        onUp = viewModel::goUp,
        onSelectMode = { if (viewModel.isSelectMode()) viewModel.exitSelectMode() else viewModel.enterSelectMode() },
        onSelectAll = viewModel::toggleSelectAll,
        onClick = { file ->
            when {
                // In select mode every tap toggles membership, folders included, so folders cannot
                // be opened until select mode ends.
                viewModel.isSelectMode() -> viewModel.toggle(file)
                // Outside select mode a folder opens. Any other file becomes the selected file and
                // opens the Actions panel.
                file.isdir -> viewModel.openFolder(file)
                else -> { viewModel.selected.value = file; panel = DrivePanel.Actions }
            }
        },
        onAction = { p ->
            if (p == DrivePanel.Move) viewModel.openMoveFolder(emptyList())
            if (p == DrivePanel.None && panel == DrivePanel.Actions) viewModel.dismiss()
            panel = p
        },
        onDownload = { viewModel.download(); panel = DrivePanel.None },
        panel = panel,
        actionName = viewModel.targets().let { if (it.size == 1) it[0].fname else "${it.size} 项" },
        onShare = { days, code -> viewModel.share(days, code); panel = DrivePanel.None },
        shareResult = viewModel.shareInfo.value,
        onCloseShare = { viewModel.shareInfo.value = null },
        moveCrumbs = viewModel.moveNames.toList(),
        moveFolders = ((viewModel.secondaryFilesState.value as? LoadingState.ListSource)?.items.orEmpty()).filter { it.isdir },
        moveError = (viewModel.secondaryFilesState.value as? LoadingState.Failed)?.message,
        onMoveOpen = { viewModel.openMoveFolder(viewModel.moveNames.toList() + it.fname) },
        onMoveCrumb = { viewModel.openMoveFolder(viewModel.moveNames.toList().take(it)) },
        onMoveHere = { viewModel.moveHere(); panel = DrivePanel.None },
        onRename = { viewModel.rename(it); panel = DrivePanel.None },
        onDelete = { viewModel.delete(); panel = DrivePanel.None },
        modifier = modifier,
    )
}

