/*
 * Draws the drive listing from the view model's state flow: a loading spinner, an error with
 * retry, or a loaded folder shown one page at a time. Selection, the current file, messages, the
 * share result and the busy and batch-status flags are read from the view model's state values.
 * Four local flags decide which sheet or dialog is open. The action sheet for the current file
 * steps aside while any of the others is shown. Each sheet and dialog reports back through view
 * model calls, such as rename, share, startMove with confirmPending, and delete.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.ShareFile

/**
 * 小飞机网盘: the user's files. Folders open on a tap (crumbs, 返回上一级, refresh, pages of the
 * listing); a file's tap opens its actions (download, share, move, rename, delete); a long press
 * starts the selection (select all, batch download of files and folders, share, move, delete).
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun FeijipanCloudScreen(
    viewModel: DownloadTaskState,
    scrollConnectionProvider: ScrollConnectionProvider,
    onBack: () -> Unit,
    onNotify: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Recomposes with each new listing state. Only the loaded state carries files, path and
    // folderId.
    val listing by viewModel.state.collectAsState()
    // Keyed on the view model, so the first load runs once per view model instance and not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    // Restarts whenever the keyword changes, cancelling the previous search. It also runs once at
    // first composition with the initial keyword, which may be null.
    LaunchedEffect(viewModel.searchKeyword.value) { viewModel.searchFolder(viewModel.searchKeyword.value) }
    BackHandler {
        // Back closes the selection first, then climbs one folder while the name stack is
        // non-empty, and only at the root leaves the screen.
        when {
            viewModel.selectionMode.value -> viewModel.clearSelection()
            viewModel.folderNameStack.size() > 0 -> viewModel.goUp()
            else -> onBack()
        }
    }
    // Local flags that pick the open overlay. They survive recomposition but live only as long as
    // this screen.
    val shareSheet = remember { mutableStateOf(false) }
    val moveSheet = remember { mutableStateOf(false) }
    val deleteConfirm = remember { mutableStateOf(false) }
    // A non-null file here shows the rename dialog for that file and hides the action sheet.
    val renameTarget = remember { mutableStateOf<ShareFile?>(null) }
    // Read once per composition. The header, padding, checkboxes, crumbs and bottom bar all follow
    // this value.
    val selecting = viewModel.selectionMode.value

    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Box(Modifier.fillMaxSize()) {
            // Null while loading or on error. The count text is then hidden and the pager gets a
            // size of 0.
            val loaded = listing as? FilterSource
            // The pager's startIndex and endIndex slice the files further down, so only one page
            // of rows is composed.
            val pager = rememberFilePager(loaded?.files?.size ?: 0, loaded?.folderId)
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, if (selecting) 96.dp else 80.dp),
            ) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (selecting) {
                            IconButton(onClick = { viewModel.clearSelection() }) { Icon(Icons.Default.Close, contentDescription = "取消选择") }
                            Text("已选 ${viewModel.selectedFiles.size} 项", Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                            // The current listing is passed, so select-all works on the listing as
                            // it is now. The label comes from selectAllButton.
                            TextButton(onClick = { viewModel.toggleSelectAll(listing) }) { selectAllButton(viewModel, listing, this) }
                        } else {
                            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                            Column(Modifier.weight(1f)) {
                                Text("小飞机网盘", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                                // This counts the whole folder, not the current page.
                                if (loaded != null) Text("共 ${loaded.files.size} 项", style = MaterialTheme.typography.bodyMedium)
                            }
                            IconButton(onClick = { viewModel.refresh() }) { Icon(Icons.Default.Refresh, contentDescription = "刷新") }
                        }
                    }
                    // Each edit writes searchKeyword, which is the key that restarts the search
                    // effect above.
                    DriveSearchField(viewModel.searchKeyword.value.orEmpty()) { viewModel.searchKeyword.value = it }
                    viewModel.message.value?.let { Text(it, Modifier.padding(vertical = 4.dp), color = MaterialTheme.colorScheme.primary) }
                    // Crumbs are hidden while selecting. During loading or an error they fall back
                    // to folderNameStack, because there is no loaded path.
                    if (!selecting) CrumbBar("全部文件", loaded?.path ?: viewModel.folderNameStack.toList()) { viewModel.navigateToLevel(it) }
                }
                when (val s = listing) {
                    is FolderLoadingState -> item {
                        Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                    is FolderErrorState -> item {
                        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(s.message, color = MaterialTheme.colorScheme.error)
                            TextButton(onClick = { viewModel.refresh() }) { Text(CloudStrings.retryText) }
                        }
                    }
                    is FilterSource -> {
                        // The row for returning to the parent appears only below the root, that
                        // is, when path is non-empty.
                        if (s.path.isNotEmpty()) item { BackToParentItem { viewModel.goUp() } }
                        if (s.files.isEmpty()) item { Text("此目录为空", Modifier.padding(24.dp)) }
                        // The slice relies on the pager keeping startIndex ≤ endIndex ≤
                        // files.size. For example, 45 files shown 20 per page would give 20..40 on
                        // the second page.
                        items(s.files.subList(pager.startIndex, pager.endIndex)) { file ->
                            ListItem(
                                headlineContent = { Text(file.fname) },
                                supportingContent = { if (!file.isdir) Text(formatSize(file.fsize)) },
                                leadingContent = { fileRowIcon(file) },
                                trailingContent = {
                                    if (selecting) Checkbox(checked = file in viewModel.selectedFiles, onCheckedChange = { viewModel.toggle(file) })
                                },
                                modifier = Modifier.combinedClickable(
                                    onClick = { viewModel.handleFile(file) },
                                    onLongClick = { FileActionLambda(viewModel, file, 0).invoke() },
                                ),
                            )
                        }
                    }
                }
            }
            // The page bar stays visible in every state. Its label is null until a folder is
            // loaded.
            FilePageBarOverlay(pager, Modifier.align(Alignment.BottomCenter), loaded?.let { "共 ${it.files.size} 项" })
            // The slide offset { it } is the bar's full height, so the bar enters from just below
            // the bottom edge.
            AnimatedVisibility(
                visible = selecting,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut(),
            ) { multiSelectBar(viewModel, shareSheet, moveSheet, deleteConfirm, this) }
            // While statusText is set, the batch panel covers the list. The same value also
            // suppresses the busy dialog at the end.
            if (viewModel.statusText.value != null) downloadTaskContent(viewModel, this)
        }
    }

    val current = viewModel.currentFile.value
    // The action sheet hides while rename, share, move or delete is open, but currentFile stays
    // set. Those flows still act on it, and the sheet comes back when they close if it is still
    // set.
    if (current != null && renameTarget.value == null && !shareSheet.value && !moveSheet.value && !deleteConfirm.value) {
        // Dismissing the sheet clears currentFile, which is also what keeps it closed.
        ModalBottomSheet(onDismissRequest = { viewModel.selectFile(null) }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            actionSheetContent(
                current,
                onOpen = { viewModel.selectFile(null); viewModel.handleFile(current) },
                onSave = { if (current.isdir) { viewModel.selectFile(null); viewModel.downloadAll(listOf(current)) } else viewModel.download(current) },
                onShare = { shareSheet.value = true },
                onDelete = { deleteConfirm.value = true },
                onRename = { renameTarget.value = current },
                onMove = { viewModel.startMove(listOf(current)); moveSheet.value = true },
                scope = this,
            )
        }
    }
    renameTarget.value?.let { file -> showRenameDialog(file, viewModel) { renameTarget.value = null } }
    if (shareSheet.value) {
        // Outside selection mode the current file is shared. Otherwise null is passed and the
        // sheet shares the selection.
        FeijipanShareSheet(viewModel, current?.takeIf { !selecting }) { shareSheet.value = false }
    }
    if (moveSheet.value) {
        // Closing the picker always clears pendingMove, whether the move was confirmed or not.
        FeijipanMoveSheet(viewModel) { moveSheet.value = false; viewModel.setPendingMove(null) }
    }
    // Shown whenever a share result is present. Closing it clears shareInfo.
    viewModel.shareInfo.value?.let { ShareResultDialog(it) { viewModel.shareInfo.value = null } }
    if (deleteConfirm.value) {
        // Recomputed on each composition, so the dialog text and the delete call use the same
        // list.
        val files = targets(viewModel, current)
        AlertDialog(
            onDismissRequest = { deleteConfirm.value = false },
            confirmButton = {
                TextButton(onClick = { deleteConfirm.value = false; viewModel.delete(files) }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { deleteConfirm.value = false }) { Text(CloudStrings.cancelText) } },
            title = { Text("删除") },
            text = { Text(if (files.size == 1) "确定要删除「${files[0].fname}」吗？" else "确定要删除选中的 ${files.size} 项吗？") },
        )
    }
    // This dialog has no buttons and ignores dismiss requests, so it stays until busy turns false.
    // It is skipped while the batch panel shows statusText.
    if (viewModel.busy.value && viewModel.statusText.value == null) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("请稍候") },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(12.dp))
                    Text("正在处理，请稍候…")
                }
            },
        )
    }
}

/** The selection in selection mode, else the file whose actions are open. */
private fun targets(viewModel: DownloadTaskState, current: ShareFile?): List<ShareFile> =
    if (viewModel.selectionMode.value) viewModel.selectedFiles.toList() else listOfNotNull(current)

/** A row's icon: a folder or a file. */
@Composable
fun fileRowIcon(file: ShareFile): Any = Icon(if (file.isdir) CloudIcons.folder() else CloudIcons.download(), contentDescription = null)

/** The actions of one entry in its sheet. */
@Composable
fun actionSheetContent(
    file: ShareFile,
    onOpen: () -> Unit,
    onSave: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    onRename: () -> Unit,
    onMove: () -> Unit,
    scope: ColumnScope,
): Any = Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 24.dp)) {
    Text(file.fname, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(8.dp))
    // A local helper, so each action row shares the same layout and click handling.
    @Composable
    fun action(label: String, onClick: () -> Unit) =
        ListItem(headlineContent = { Text(label) }, modifier = Modifier.clickable(onClick = onClick))
    // 打开 is offered only for folders. Files show only download, share, move, rename and delete.
    if (file.isdir) action("打开", onOpen)
    // The label changes with the type, and onSave chooses the matching download path.
    action(if (file.isdir) "下载文件夹" else "下载", onSave)
    action("分享", onShare)
    action("移动到", onMove)
    action("重命名", onRename)
    action("删除", onDelete)
}

/** The selection's actions: download, share, move, delete. */
@Composable
fun multiSelectBar(
    viewModel: DownloadTaskState,
    shareSheet: MutableState<Boolean>,
    moveSheet: MutableState<Boolean>,
    deleteConfirm: MutableState<Boolean>,
    scope: AnimatedVisibilityScope,
): Any {
    // The theme color is read once for the first three actions. Delete uses the error color
    // instead.
    val color = MaterialTheme.colorScheme.primary
    MultiSelectBar(
        viewModel.selectedFiles.size,
        listOf(
            MultiSelectAction("下载", CloudIcons.download(), color) { viewModel.downloadAll(viewModel.selectedFiles.toList()) },
            MultiSelectAction("分享", CloudIcons.share(), color) { shareSheet.value = true },
            MultiSelectAction("移动", CloudIcons.folder(), color) { viewModel.startMove(viewModel.selectedFiles.toList()); moveSheet.value = true },
            MultiSelectAction("删除", CloudIcons.delete(), MaterialTheme.colorScheme.error) { deleteConfirm.value = true },
        ),
    )
    // Declared to return Any, so Unit is returned explicitly.
    return Unit
}

/** 全选 / 取消全选 as the select-all button shows it for [listing]. */
@Composable
fun selectAllButton(viewModel: DownloadTaskState, listing: FilterWrapper, scope: RowScope): Any =
    Text(if (listing.items.isNotEmpty() && viewModel.items.size == listing.items.size) "取消全选" else "全选")

/** The running batch download: what it is doing, and a button that stops it. */
@Composable
fun downloadTaskContent(viewModel: DownloadTaskState, scope: BoxScope): Any = with(scope) {
    // Centered over the list rather than at the bottom, so the page bar and selection bar stay
    // usable.
    Surface(Modifier.align(Alignment.Center).padding(24.dp), shape = MaterialTheme.shapes.large, shadowElevation = 8.dp) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(12.dp))
            // weight with fill = false lets long status text shrink, so the stop button stays on
            // the row.
            Text(viewModel.statusText.value.orEmpty(), Modifier.weight(1f, fill = false))
            // Stopping only sets cancelRequested on the view model. The panel stays until
            // statusText becomes null.
            TextButton(onClick = { viewModel.cancelRequested = true }) { Text("停止") }
        }
    }
}

/** The rename dialog's confirm label. */
@Composable
fun confirmButton(state: MutableState<String>): Any = Text("确定")

/** The rename field's label. */
@Composable
fun renameFieldText(state: MutableState<String>): Any = Text(if (state.value.isBlank()) "请输入新名称" else "新名称")

/** The folder the move button moves into. */
@Composable
fun movePathLabel(label: String, scope: RowScope): Any = Text("移动到此处（$label）")

/**
 * The dialog starts from the file's current name. Confirm is disabled while the field is blank;
 * otherwise it calls rename and then onDismiss.
 */
@Composable
fun showRenameDialog(file: ShareFile, viewModel: DownloadTaskState, onDismiss: () -> Unit) {
    // Keyed on the file, so opening rename for another file starts from that file's name instead
    // of leftover text.
    val name = remember(file) { mutableStateOf(file.fname) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { viewModel.rename(file, name.value); onDismiss() }, enabled = name.value.isNotBlank()) { confirmButton(name) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(CloudStrings.cancelText) } },
        title = { Text("重命名") },
        text = {
            OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { renameFieldText(name) }, singleLine = true)
        },
    )
}

/** Expiry (永久/1/7/30 天) and extraction code of a new share of [file] or the selection. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeijipanShareSheet(viewModel: DownloadTaskState, file: ShareFile?, onDismiss: () -> Unit) {
    // null is 永久, so that chip starts selected. 1, 7 and 30 are day counts.
    val days = remember { mutableStateOf<Int?>(null) }
    val code = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp)) {
            Text("分享文件", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            Text("有效期", style = MaterialTheme.typography.labelMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Chip selection compares values, so exactly one chip is selected at a time.
                for ((label, value) in listOf("永久" to null, "1 天" to 1, "7 天" to 7, "30 天" to 30)) {
                    FilterChip(selected = days.value == value, onClick = { days.value = value }, label = { Text(label) })
                }
            }
            OutlinedTextField(value = code.value, onValueChange = { code.value = it }, label = { Text("提取码（可选）") }, singleLine = true,
                modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(16.dp))
            // The share covers the given file or a copy of the selection. days stays null for 永久,
            // and the code may be empty.
            Button(onClick = {
                viewModel.share(if (file != null) listOf(file) else viewModel.selectedFiles.toList(), days.value, code.value)
                onDismiss()
            }, modifier = Modifier.fillMaxWidth()) { Text("生成分享链接") }
        }
    }
}

/** The folder picker of a move: crumbs, 返回上一级, the folders, and the button that moves here. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeijipanMoveSheet(viewModel: DownloadTaskState, onDismiss: () -> Unit) {
    // The picker reads stateFlow rather than the main listing's state, so browsing targets leaves
    // the screen's listing alone.
    val picker by viewModel.stateFlow.collectAsState()
    val shown = picker as? FilterSource
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp)) {
            Text("移动到", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            // A crumb tap passes its level index to HistoryUpdater with kind 0.
            CrumbBar("根目录", shown?.path ?: emptyList(), { HistoryUpdater(viewModel, 0).invoke(it) })
            // This passes path.size - 1 to HistoryUpdater with kind 1. For a path of three
            // folders, that is 2.
            if (shown != null && shown.path.isNotEmpty()) BackToParentItem { HistoryUpdater(viewModel, 1).invoke(shown.path.size - 1) }
            when (val s = picker) {
                is FolderLoadingState -> Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                is FolderErrorState -> Text(s.message, color = MaterialTheme.colorScheme.error)
                is FilterSource -> LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp)) {
                    // The folders being moved are no targets (nor is anything below them).
                    val moving = viewModel.pendingMove.value.orEmpty().map { it.fid }
                    // Folders being moved are dropped by fid. Without this, a folder could be
                    // picked as its own target.
                    items(s.files.filter { it.fid !in moving }) { dir -> MoveFolderRow(dir) { viewModel.enterMoveFolder(dir) } }
                }
            }
            Spacer(Modifier.height(16.dp))
            // confirmPending runs before onDismiss, because onDismiss clears pendingMove.
            Button(onClick = { viewModel.confirmPending(); onDismiss() }, modifier = Modifier.fillMaxWidth()) {
                // Names the folder shown, which is the last crumb, or 根目录 at the top.
                movePathLabel(shown?.path?.lastOrNull() ?: "根目录", this)
            }
        }
    }
}
