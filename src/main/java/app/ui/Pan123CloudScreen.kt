/*
 * Renders a cloud-drive browser in Jetpack Compose, driven by a ChipListHolder whose uiState flow
 * chooses between a spinner, an error panel with retry, and a paged file list. Row taps toggle
 * multi-selection, enter a folder, or record the tapped file and open a bottom action sheet. The
 * sheet and the multi-select bar set local boolean flags that show the rename dialog, move sheet,
 * share sheet or delete confirmation. Those dialogs are drawn after the main Surface and read the
 * current file or the selection back from the holder, so select must run before a flag is set. The
 * move sheet browses its own moveState, and the share-result and busy dialogs follow holder state
 * rather than local flags.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.ShareFile

/** 123 action list item with colored icon. */
@Composable
private fun Pan123ActionItem(
    icon: ImageVector,
    label: String,
    description: String,
    iconBg: Color,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the whole padded row, badge and text
    // included, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One color drives the badge: the icon is tinted at full strength and the background uses
        // the same color at 12% alpha, so passing the error color (as delete does) recolors both
        // together.
        Surface(
            modifier = Modifier.size(38.dp),
            shape = MaterialTheme.shapes.large,
            color = iconBg.copy(alpha = 0.12f),
        ) {
            Box(contentAlignment = Alignment.Center) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = iconBg)
            }
        }
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column all width left after the 38dp badge and the 14dp
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            Text(label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            Text(
                description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** 123 bottom action sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Pan123ActionSheet(
    file: ShareFile,
    viewModel: ChipListHolder,
    onDownload: () -> Unit,
    onDownloadFolder: (() -> Unit)? = null,
    onRename: () -> Unit,
    onMove: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height; onDismissRequest
    // fires on swipe-down or scrim tap and is routed to the caller's onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 32.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = MaterialTheme.shapes.large,
                    color = MaterialTheme.colorScheme.primaryContainer,
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // The header icon, and the "文件夹"/"文件" subtitle below, both follow
                        // file.isdir.
                        Icon(
                            if (file.isdir) folder() else download(),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onPrimaryContainer,
                        )
                    }
                }
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // maxLines = 1 with the default overflow clips long names instead of wrapping
                    // them.
                    Text(
                        text = file.fname,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        if (file.isdir) "文件夹" else "文件",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            HorizontalDivider()
            Spacer(Modifier.height(8.dp))

            // Non-folders always get the download entry; a folder gets the folder-download entry
            // only when onDownloadFolder is non-null. From the list below, a plain tap opens this
            // sheet only for non-folders, because folder taps call enterFolder instead.
            if (!file.isdir) {
                Pan123ActionItem(icon = download(), label = "下载", description = "使用内置下载功能保存到本机", iconBg = MaterialTheme.colorScheme.primary, onClick = onDownload)
            } else if (onDownloadFolder != null) {
                Pan123ActionItem(icon = download(), label = "下载文件夹", description = "递归下载整个文件夹，保持目录结构", iconBg = MaterialTheme.colorScheme.primary, onClick = onDownloadFolder)
            }
            // These four entries appear for every file in a fixed order; only delete uses the
            // error color to mark it as destructive.
            Pan123ActionItem(icon = share(), label = "分享", description = "生成分享链接（可设提取码/有效期）", iconBg = MaterialTheme.colorScheme.primary, onClick = onShare)
            Pan123ActionItem(icon = folder(), label = "移动到", description = "移动到网盘的其他目录", iconBg = MaterialTheme.colorScheme.primary, onClick = onMove)
            Pan123ActionItem(icon = edit(), label = "重命名", description = "修改文件名", iconBg = MaterialTheme.colorScheme.primary, onClick = onRename)
            Pan123ActionItem(icon = delete(), label = "删除", description = "删除到回收站", iconBg = MaterialTheme.colorScheme.error, onClick = onDelete)
        }
    }
}

/**
 * 123 云盘 file management screen.
 */
@Composable
fun Pan123CloudScreen(
    viewModel: ChipListHolder,
    scrollConnectionProvider: ScrollConnectionProvider,
    onBack: () -> Unit,
    onRefreshed: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val context: Context = LocalContext.current
    // collectAsState recomposes the screen on every uiState emission; the same value feeds
    // AnimatedContent and the back handler.
    val mUiState by viewModel.uiState.collectAsState()
    // Keyed on the holder, load runs on first composition and again only if a different holder
    // instance is passed in.
    LaunchedEffect(viewModel) { viewModel.load() }

    // Contextual back: system gesture/button
    BackHandler { viewModel.handleBack(mUiState, onBack) }

    // Dialog states
    var mShowActionSheet by remember { mutableStateOf(false) }
    // Each flag gates one dialog or sheet drawn after the Surface; remember keeps them across
    // recompositions but they reset when the screen leaves composition.
    var mShowRenameDialog by remember { mutableStateOf(false) }
    var mShowMoveSheet by remember { mutableStateOf(false) }
    var mShowShareSheet by remember { mutableStateOf(false) }
    var mShowDeleteConfirm by remember { mutableStateOf(false) }

    // Reading .value subscribes this composable to the query, and keying the effect on it restarts
    // onSearchQueryChanged on the first composition and after every query change; a running
    // previous effect is cancelled first.
    val searchQuery = viewModel.searchQuery.value
    LaunchedEffect(searchQuery) {
        viewModel.onSearchQueryChanged()
    }

    // Same pattern as the search effect: each new refreshSignal value starts handleRefreshSignal,
    // which is handed onRefreshed so the caller can be told.
    val refreshSignal = viewModel.refreshSignal.value
    LaunchedEffect(refreshSignal) {
        viewModel.handleRefreshSignal(onRefreshed)
    }

    // The search column gets the query with null turned into an empty string, and setSearchKeyword
    // as its change callback; the state content sits inside it.
    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        DriveSearchColumn(searchQuery.orEmpty(), viewModel::setSearchKeyword) {
        // The lambda's target, not mUiState, must be used below, so that during the cross-fade the
        // outgoing content keeps rendering the state it was built from.
        AnimatedContent(
            targetState = mUiState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "pan123CloudState",
        ) { target ->
            when (target) {
                is LoadingWrapper -> {
                    // Loading state: a spinner centred in the full screen area.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                is ErrorWrapper -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Error state: the holder's message centred with side padding, then
                            // Back (leaves via onBack) and Retry (asks the holder to retry).
                            Text(
                                target.message,
                                modifier = Modifier.padding(horizontal = 32.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Spacer(Modifier.height(16.dp))
                            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                OutlinedButton(onClick = onBack) { Text("返回") }
                                TextButton(onClick = { viewModel.retry() }) { Text("重试") }
                            }
                        }
                    }
                }
                is ListWrapper -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The pager is rebuilt from the item count and folderKey; the empty case
                        // skips subList so pager indices are never applied to an empty list.
                        // subList is half-open: startIndex 20 and endIndex 40 show items 20 to 39,
                        // i.e. 20 rows.
                        val pager = rememberFilePager(target.files.size, target.folderKey)
                        val visibleFiles = if (target.files.isEmpty()) {
                            target.files
                        } else {
                            target.files.subList(pager.startIndex, pager.endIndex)
                        }
                        Box(modifier = Modifier.fillMaxSize()) {
                            // Leave room for the multi-select bar or the page bar
                            val bottomPadding = if (viewModel.isSelectionMode()) 96.dp else if (pager.pageCount > 1) 80.dp else 16.dp
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, bottomPadding),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // The header is the first lazy item, so it scrolls away with the
                                // list instead of staying pinned.
                                item {
                                    Column {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // The header swaps between a selection header (close,
                                            // count, select-all) and a normal header (back, title,
                                            // total, refresh).
                                            if (viewModel.isSelectionMode()) {
                                                IconButton(onClick = { viewModel.clearSelection() }) {
                                                    Icon(Icons.Default.Close, contentDescription = null)
                                                }
                                                Column(modifier = Modifier.weight(1f)) {
                                                    Text(
                                                        "已选 ${viewModel.selectedFiles.size} 项",
                                                        fontWeight = FontWeight.SemiBold,
                                                        style = MaterialTheme.typography.titleMedium,
                                                    )
                                                    // "All selected" compares the selection size with
                                                    // the size of the whole folder list, not the visible
                                                    // page: with 120 files over several pages, it reads
                                                    // 已全选 only when 120 items are selected.
                                                    Text(
                                                        if (viewModel.selectedFiles.size == target.files.size) "已全选" else "点击选择更多文件",
                                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                        style = MaterialTheme.typography.bodyMedium,
                                                    )
                                                }
                                                // toggleSelectAll gets the full folder list, so
                                                // select-all reaches items on other pages too.
                                                TextButton(onClick = { viewModel.toggleSelectAll(target.files) }) {
                                                    Text(if (viewModel.selectedFiles.size == target.files.size) "取消全选" else "全选")
                                                }
                                            } else {
                                                IconButton(onClick = onBack) {
                                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                                }
                                                Column(modifier = Modifier.weight(1f)) {
                                                    Text(
                                                        "123云盘",
                                                        fontWeight = FontWeight.SemiBold,
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1,
                                                        style = MaterialTheme.typography.titleMedium,
                                                    )
                                                    Text(
                                                        "共 ${target.files.size} 项",
                                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                        style = MaterialTheme.typography.bodyMedium,
                                                    )
                                                }
                                                // Manual refresh goes through the holder; the screen
                                                // reacts only through the resulting uiState and
                                                // refreshSignal changes.
                                                IconButton(onClick = { viewModel.refresh() }) {
                                                    Icon(Icons.Default.Refresh, contentDescription = null)
                                                }
                                            }
                                        }
                                        if (!viewModel.isSelectionMode()) {
                                            // Breadcrumbs show only outside selection mode; the
                                            // root label is fixed, and the tapped crumb value from
                                            // CrumbBar goes to navigateToCrumb.
                                            CrumbBar("123云盘", target.crumbs, { viewModel.navigateToCrumb(it) })
                                        }
                                    }
                                }
                                // An empty crumb list marks the root, where no back-to-parent row
                                // is offered.
                                if (target.crumbs.isNotEmpty()) {
                                    item {
                                        BackToParentItem({ viewModel.goUp() })
                                    }
                                }
                                // Only the current page's slice is turned into rows.
                                items(visibleFiles) { file ->
                                    ListItem(
                                        headlineContent = { Text(file.fname) },
                                        leadingContent = { Icon(if (file.isdir) folder() else download(), contentDescription = null) },
                                        modifier = Modifier.combinedClickable(onLongClick = { viewModel.toggle(file) }) {
                                            // Long-press always toggles the file. A plain tap
                                            // toggles in selection mode; otherwise select records
                                            // the file as current first, because the action sheet
                                            // and the dialogs read it back through currentFile. A
                                            // folder is then entered, and any other file opens the
                                            // action sheet.
                                            if (viewModel.isSelectionMode()) {
                                                viewModel.toggle(file)
                                            } else {
                                                viewModel.select(file)
                                                if (file.isdir) viewModel.enterFolder(file) else mShowActionSheet = true
                                            }
                                        },
                                    )
                                }
                            }
                        }
                        // Both bars are aligned to the bottom centre of the outer Box; the
                        // multi-select bar is declared later, so it draws over the page bar while
                        // selection mode is on.
                        FilePageBarOverlay(pager, Modifier.align(Alignment.BottomCenter), "共 ${target.files.size} 项")
                        // initialOffsetY = { it } starts the bar one full bar-height below its
                        // place, sliding it up over 220ms; it leaves downward a little faster, in
                        // 180ms.
                        AnimatedVisibility(
                            visible = viewModel.isSelectionMode(),
                            modifier = Modifier.align(Alignment.BottomCenter),
                            enter = slideInVertically(animationSpec = tween(220), initialOffsetY = { it }) + fadeIn(animationSpec = tween(220)),
                            exit = slideOutVertically(animationSpec = tween(180), targetOffsetY = { it }) + fadeOut(animationSpec = tween(180)),
                        ) {
                            // The count is read here so the bar shows the live selection size,
                            // while each action forwards to the holder or raises a local flag.
                            val size = viewModel.selectedFiles.size
                            MultiSelectBar(
                                size,
                                listOf(
                                    MultiSelectAction("下载", download(), MaterialTheme.colorScheme.primary) { viewModel.downloadSelected() },
                                    MultiSelectAction("分享", share(), MaterialTheme.colorScheme.primary) { mShowShareSheet = true },
                                    MultiSelectAction("移动", folder(), MaterialTheme.colorScheme.primary) {
                                        // prepareMove runs before the flag is raised, the same
                                        // order the action sheet's move handler uses.
                                        viewModel.prepareMove()
                                        mShowMoveSheet = true
                                    },
                                    MultiSelectAction("删除", delete(), MaterialTheme.colorScheme.error) { mShowDeleteConfirm = true },
                                ),
                            )
                        }
                    }
                }
            }
        }
        }
    }

    // ── Full-file action sheet ──
    if (mShowActionSheet && viewModel.currentFile() != null) {
        // currentFile is read again after the check. Because the condition also needs a non-null
        // current file, the sheet disappears once the holder clears it, even if the flag stays
        // true.
        val file = viewModel.currentFile()!!
        // Each handler first clears the sheet flag and then either calls the holder or raises the
        // next flag, so the sheet never stays open under the dialog it leads to. Only dismissal
        // clears the current file; the other paths keep it because the dialog that follows reads
        // it.
        Pan123ActionSheet(
            file = file, viewModel = viewModel,
            onDownload = {
                mShowActionSheet = false
                viewModel.downloadCurrent()
            },
            onDownloadFolder = {
                mShowActionSheet = false
                viewModel.downloadCurrentFolder()
            },
            onRename = {
                mShowActionSheet = false
                mShowRenameDialog = true
            },
            onMove = {
                mShowActionSheet = false
                viewModel.prepareMove()
                mShowMoveSheet = true
            },
            onShare = {
                mShowActionSheet = false
                mShowShareSheet = true
            },
            onDelete = {
                mShowActionSheet = false
                mShowDeleteConfirm = true
            },
            onDismiss = {
                mShowActionSheet = false
                viewModel.clearCurrentFile()
            },
        )
    }

    // ── Rename dialog ──
    if (mShowRenameDialog && viewModel.currentFile() != null) {
        val file = viewModel.currentFile()!!
        // The rename dialog gets the current file; closing it only clears the flag, leaving the
        // current file set.
        Pan123RenameDialog(file, viewModel) { mShowRenameDialog = false }
    }

    // ── Move sheet (browse file tree) ──
    if (mShowMoveSheet) {
        // The move sheet loads its own browse state when it is composed; its close callback clears
        // the flag.
        Pan123MoveSheet(viewModel) { mShowMoveSheet = false }
    }

    // ── Share sheet ──
    if (mShowShareSheet) {
        // The share sheet reads the selection or current file through the holder; its close
        // callback only clears the flag.
        Pan123ShareSheet(viewModel) { mShowShareSheet = false }
    }

    // ── Share result dialog ──
    val shareLink = viewModel.shareResult.value
    // The result dialog follows the holder's shareResult rather than a local flag, so it appears
    // whenever a link is present; closing it calls clearShare.
    if (shareLink != null) {
        ShareResultDialog(shareLink) { viewModel.clearShare() }
    }

    // ── Delete confirm dialog ──
    if (mShowDeleteConfirm) {
        // The prompt names the selection count in selection mode, otherwise the current file's
        // name in corner brackets, with an empty name if no file is current; deleteTargets itself
        // decides what to delete.
        val deleteTarget = if (viewModel.isSelectionMode()) {
            "选中的 ${viewModel.selectedFiles.size} 项"
        } else {
            "「${viewModel.currentFile()?.fname ?: ""}」"
        }
        // Confirm hides the dialog before calling deleteTargets; cancel and outside taps only hide
        // it.
        AlertDialog(
            onDismissRequest = { mShowDeleteConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    mShowDeleteConfirm = false
                    viewModel.deleteTargets()
                }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { mShowDeleteConfirm = false }) { Text("取消") } },
            title = { Text("删除") },
            text = { Text("确定要删除$deleteTarget 吗？删除后进入回收站。") },
        )
    }

    // ── Busy dialog ──
    if (viewModel.isBusy.value) {
        // onDismissRequest is empty, so back presses and outside taps leave the dialog up; only
        // Cancel reaches cancelOperation, and the dialog goes away only when isBusy turns false.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            dismissButton = { TextButton(onClick = { viewModel.cancelOperation() }) { Text("取消") } },
            title = { Text("请稍候") },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(12.dp))
                    // Falls back to a generic waiting text when the holder gives no busy message.
                    Text(
                        viewModel.busyMessage.value ?: "正在处理，请稍候…",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            },
        )
    }
}

/** Move sheet for 123 drive. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Pan123MoveSheet(viewModel: ChipListHolder, onDismiss: () -> Unit) {
    // Move browsing has its own state flow, so navigating here does not change the main list's
    // uiState.
    val mMoveState by viewModel.moveState.collectAsState()
    // Keyed on Unit, loadMoveTarget runs once each time the sheet enters composition, so closing
    // and reopening reloads it.
    LaunchedEffect(Unit) { viewModel.loadMoveTarget() }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 32.dp)) {
            Text("移动到", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // Crumbs exist only in the list state; while loading or after an error the bar gets an
            // empty list and shows just the root label.
            CrumbBar("根目录", (mMoveState as? ListWrapper)?.crumbs ?: emptyList(), { viewModel.navigateToMoveCrumb(it) })
            Spacer(Modifier.height(8.dp))
            // The back-to-parent row follows the same rule as the main list: shown only when the
            // move state is a list below the root.
            if ((mMoveState as? ListWrapper)?.crumbs?.isNotEmpty() == true) {
                BackToParentItem({ viewModel.moveGoUp() })
                Spacer(Modifier.height(4.dp))
            }
            // Move states cross-fade like the main screen; the fixed heights keep the sheet from
            // collapsing while loading or showing an error.
            AnimatedContent(
                targetState = mMoveState,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "pan123MoveState",
            ) { target ->
                when (target) {
                    is LoadingWrapper -> {
                        Box(modifier = Modifier.fillMaxWidth().height(180.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                    is ErrorWrapper -> {
                        Box(modifier = Modifier.fillMaxWidth().height(140.dp), contentAlignment = Alignment.Center) {
                            Text(target.message, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                    is ListWrapper -> {
                        // Only folders are offered as destinations; files in the browsed directory
                        // are filtered out.
                        val folders = target.files.filter { it.isdir }
                        // An empty folder list still lets the user move into the directory being
                        // browsed, which this message says.
                        if (folders.isEmpty()) {
                            Box(modifier = Modifier.fillMaxWidth().height(90.dp), contentAlignment = Alignment.Center) {
                                Text(
                                    "当前目录没有子文件夹，可直接移动到此处",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        } else {
                            // heightIn(max = 240.dp) bounds the lazy list inside the Column and
                            // keeps the confirm button visible under long folder lists.
                            LazyColumn(
                                modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                items(folders) { dir ->
                                    ListItem(
                                        headlineContent = { Text(dir.fname) },
                                        leadingContent = { Icon(folder(), contentDescription = null) },
                                        modifier = Modifier.clickable { viewModel.enterMoveFolder(dir) },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // The button names the last crumb, or the root label when there are no crumbs or the
            // state is not a list.
            val targetName = (mMoveState as? ListWrapper)?.crumbs?.lastOrNull() ?: "根目录"
            // moveHere gets whatever move state is current, loading or error included, and the
            // sheet closes at once without waiting for the move to finish.
            Button(
                onClick = {
                    viewModel.moveHere(mMoveState)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
            ) {
                Icon(folder(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text("移动到此处（$targetName）")
            }
        }
    }
}

/** 123 rename dialog. */
@Composable
@JvmName("showRenameDialog")
fun Pan123RenameDialog(file: ShareFile, viewModel: ChipListHolder, onDismiss: () -> Unit) {
    // The draft name starts from the file's name; since the dialog leaves composition when closed,
    // each opening starts again from the name.
    var mNewName by remember { mutableStateOf(file.fname) }
    // Confirm is disabled for blank input, whitespace-only included; when enabled it calls rename
    // with the draft and then closes.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                viewModel.rename(file, mNewName)
                onDismiss()
            }, enabled = mNewName.isNotBlank()) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("重命名") },
        text = {
            OutlinedTextField(
                value = mNewName,
                onValueChange = { mNewName = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("文件名") },
                singleLine = true,
                shape = MaterialTheme.shapes.large,
            )
        },
    )
}

/** 123 share sheet — advanced options with extraction code + expiry. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Pan123ShareSheet(viewModel: ChipListHolder, onDismiss: () -> Unit) {
    // All share options are local and reset on each opening, because the sheet leaves composition
    // when closed.
    var mNeedExtrCode by remember { mutableStateOf(false) }
    var mCustomCode by remember { mutableStateOf("") }
    var mExpiresDays by remember { mutableStateOf<Int?>(null) }
    // Each option pairs a label with a day count; null stands for no expiry, and since
    // mExpiresDays starts as null the 永久有效 chip starts selected.
    val expiryOptions = listOf(
        "永久有效" to null,
        "1 天" to 1,
        "7 天" to 7,
        "30 天" to 30,
    )

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 32.dp)) {
            Text("分享文件", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // The subtitle shows the selection count in selection mode, otherwise a generic line.
            Text(
                if (viewModel.isSelectionMode()) "已选 ${viewModel.selectedFiles.size} 项" else "分享到 123 云盘链接",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(16.dp))

            // Extract code mode
            Text("提取码", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One boolean drives both chips, so exactly one of them is selected at a time.
                FilterChip(selected = !mNeedExtrCode, onClick = { mNeedExtrCode = false }, label = { Text("不限") }, colors = FilterChipDefaults.filterChipColors())
                FilterChip(selected = mNeedExtrCode, onClick = { mNeedExtrCode = true }, label = { Text("自定义") }, colors = FilterChipDefaults.filterChipColors())
            }
            // The code field is shown only in custom mode; text typed there stays in state even
            // after switching back.
            if (mNeedExtrCode) {
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    value = mCustomCode,
                    onValueChange = { mCustomCode = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("提取码（4 位）") },
                    singleLine = true,
                    shape = MaterialTheme.shapes.large,
                )
            }
            Spacer(Modifier.height(16.dp))

            // Expiry
            Text("有效期", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected when its day count equals the chosen value, null matching
                // null for the permanent option.
                for ((label, days) in expiryOptions) {
                    FilterChip(
                        selected = mExpiresDays == days,
                        onClick = { mExpiresDays = days },
                        label = { Text(label) },
                        colors = FilterChipDefaults.filterChipColors(),
                    )
                }
            }
            Spacer(Modifier.height(20.dp))

            // The code is sent only in custom mode, otherwise null, even if text remains in the
            // field. In custom mode the button needs exactly four characters: "ab1" keeps it
            // disabled and "ab12" enables it, with no check on which characters are used.
            Button(
                onClick = {
                    viewModel.share(if (mNeedExtrCode) mCustomCode else null, mExpiresDays)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !mNeedExtrCode || mCustomCode.length == 4,
            ) { Text("生成分享链接") }
        }
    }
}
