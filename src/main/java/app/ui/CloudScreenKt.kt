/*
 * Renders a cloud-drive file browser in Compose, driven entirely by a FileBrowserViewModel2. The
 * main screen collects the view model's browse state and draws a spinner, an error with retry, or
 * a paged file list with a header, breadcrumb bar and an animated multi-select bar. Per-file
 * actions go through a bottom sheet: tapping a row's more button first stores the file in the view
 * model, then local visibility flags open the rename dialog, move sheet, share sheet or delete
 * confirmation, which read that selection back. The move sheet browses its own moveStateHolder
 * rather than the main list state. A blocking progress dialog covers everything while the view
 * model reports busy.
 */
@file:JvmName("CloudScreenKt")

package app.ui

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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import com.draronex.app.data.network.model.ShareInfo

/**
 * Menu row: tinted icon badge on the left, bold title + subtitle.
 */
@Composable
private fun C139ActionItem(icon: ImageVector, title: String, subtitle: String, tint: Color, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the tappable area and its ripple include the
    // 4.dp/10.dp padding, not just the icon and text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 4.dp, vertical = 10.dp),
    ) {
        // The badge background is the same tint at 12% alpha, so each row's badge follows its icon
        // color; the delete row, given the error color, gets a matching red badge.
        Surface(
            shape = MaterialTheme.shapes.large,
            color = tint.copy(alpha = 0.12f),
            modifier = Modifier.size(38.dp),
        ) {
            Box(contentAlignment = Alignment.Center) {
                Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
            }
        }
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the title and subtitle all width left after the 38.dp badge and the
        // 14.dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Bottom sheet with the actions available for a single file or folder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun C139ActionSheet(
    file: ShareFile,
    vm: FileBrowserViewModel2,
    onDownload: () -> Unit,
    onDownloadFolder: (() -> Unit)? = null,
    onRename: () -> Unit,
    onMove: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {

    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of first
    // stopping at a half-expanded state.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet never hides itself: a swipe or scrim tap only calls onDismiss, and the caller must
    // clear its own flag so this composable leaves composition.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 32.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    shape = MaterialTheme.shapes.large,
                    color = MaterialTheme.colorScheme.primaryContainer,
                    modifier = Modifier.size(40.dp),
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // Folders get a folder badge and everything else the download icon,
                        // matching the type label shown under the name.
                        Icon(
                            if (file.isdir) CloudIcons.folder() else CloudIcons.download(),
                            null,
                            tint = MaterialTheme.colorScheme.onPrimaryContainer,
                        )
                    }
                }
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // maxLines = 1 with no overflow setting, so a long file name is cut off at the
                    // sheet edge rather than wrapping.
                    Text(
                        file.fname,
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

            // A plain file always gets the single-file download row. A folder gets a download row
            // only when onDownloadFolder is supplied, because its default is null; the main screen
            // always passes one.
            if (!file.isdir) {
                C139ActionItem(
                    CloudIcons.download(),
                    "下载",
                    "使用内置下载功能保存到本机",
                    MaterialTheme.colorScheme.primary,
                    onDownload,
                )
            } else {
                if (onDownloadFolder != null) {
                    C139ActionItem(
                        CloudIcons.download(),
                        "下载文件夹",
                        "递归下载整个文件夹，保持目录结构",
                        MaterialTheme.colorScheme.primary,
                        onDownloadFolder,
                    )
                }
            }
            // Share, move, rename and delete are listed for files and folders alike, in this fixed
            // order, all after the download row if any.
            C139ActionItem(
                CloudIcons.share(),
                "分享",
                "生成分享链接（自动带提取码）",
                MaterialTheme.colorScheme.primary,
                onShare,
            )
            C139ActionItem(
                CloudIcons.folder(),
                "移动到",
                "移动到网盘的其他目录",
                MaterialTheme.colorScheme.primary,
                onMove,
            )
            C139ActionItem(
                CloudIcons.rename(),
                "重命名",
                "修改文件名",
                MaterialTheme.colorScheme.primary,
                onRename,
            )
            // Delete is the only action drawn in the error color, marking it as destructive.
            C139ActionItem(
                CloudIcons.delete(),
                "删除",
                "删除到回收站",
                MaterialTheme.colorScheme.error,
                onDelete,
            )
        }
    }
}

// ── Main screen ─────────────────────────────────────────────────────────────

@Composable
fun C139CloudScreen(
    vm: FileBrowserViewModel2,
    appState: AppState,
    onBack: () -> Unit,
    onNotify: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // collectAsState subscribes to the browse state, so every new value the view model emits
    // recomposes the crossfade below.
    val state = vm.browseStateHolder.collectAsState()
    // Keyed on vm, so the root listing loads once per view model instance; ordinary recomposition
    // does not reload it, but a different vm passed in does.
    LaunchedEffect(vm) { vm.loadRoot() }
    // System back always calls onBack, whatever the folder depth or select mode; going up a level
    // is done only through the back-to-parent row or the breadcrumbs.
    BackHandler { onBack() }

    // Local sheet and dialog visibility
    var showActions by remember { mutableStateOf(false) }
    // These flags live in remember, not rememberSaveable, so they reset to false when the activity
    // is recreated; each one shows at most one sheet or dialog.
    var showRename by remember { mutableStateOf(false) }
    var showMove by remember { mutableStateOf(false) }
    var showShareSheet by remember { mutableStateOf(false) }
    var showDelete by remember { mutableStateOf(false) }

    // Keyed on the keyword value: every change cancels the running effect and starts a new
    // searchFolder call, and it also runs once on first composition with the initial keyword.
    LaunchedEffect(vm.searchKeyword.value) { vm.searchFolder(vm.searchKeyword.value) }
    // Each new notifyTick value restarts this effect, handing onNotify to the view model, which
    // decides whether to invoke it.
    LaunchedEffect(vm.notifyTick.value) { vm.handleNotifyTick(onNotify) }

    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        // orEmpty turns a null keyword into an empty string for the search column;
        // vm::setSearchKeyword is the change callback, and the new keyword then retriggers the
        // search effect above.
        DriveSearchColumn(vm.searchKeyword.value.orEmpty(), vm::setSearchKeyword) {
        // AnimatedContent crossfades between states, for example Loading to Loaded; during the
        // fade the outgoing state is still drawn, so content must read browseState, not
        // state.value.
        AnimatedContent(
            targetState = state.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "c139CloudState",
        ) { browseState ->
            when (browseState) {
                is CloudState.Loading -> {
                    // Loading covers the whole area with a centered spinner; the header and back
                    // button are not shown in this state.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                is CloudState.Error -> {
                    // The error state shows the view model's message plus two ways out: leave the
                    // screen through onBack or ask the view model to retry.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                browseState.message,
                                modifier = Modifier.padding(horizontal = 32.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Spacer(Modifier.height(16.dp))
                            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                OutlinedButton(onClick = onBack) { Text(CloudStrings.backText) }
                                TextButton(onClick = { vm.retry() }) { Text(CloudStrings.retryText) }
                            }
                        }
                    }
                }
                is CloudState.Loaded -> {
                    Box(Modifier.fillMaxSize()) {
                        val files = browseState.files
                        // The pager supplies the current page's startIndex, endIndex and
                        // pageCount, sized from the total file count and tied to the listing's
                        // pagerKey.
                        val pager = rememberFilePager(files.size, browseState.pagerKey)
                        // subList is taken only for a non-empty list and needs 0 <= startIndex <=
                        // endIndex <= files.size; if the pager reports 50 and 100 for 120 files,
                        // rows 50 to 99 are shown.
                        val pageFiles =
                            if (files.isEmpty()) files else files.subList(pager.startIndex, pager.endIndex)
                        Box(Modifier.fillMaxSize()) {
                            // Leave room for the multi-select bar or the page bar at the bottom
                            val bottomPadding =
                                if (vm.isSelectMode()) 96.dp else if (pager.pageCount > 1) 80.dp else 16.dp
                            // contentPadding lets the last rows scroll above the bottom overlays;
                            // select mode wins over paging, so a three-page listing in select mode
                            // gets 96.dp, not 80.dp.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding =
                                    PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = bottomPadding),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // The header is the list's first item, so it scrolls away with the
                                // rows instead of staying pinned.
                                item {
                                    Column {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // In select mode the back and refresh buttons and the
                                            // breadcrumbs are replaced by a cancel button, a count
                                            // and a select-all toggle.
                                            if (vm.isSelectMode()) {
                                                IconButton(onClick = { vm.exitSelectMode() }) {
                                                    Icon(CloudIcons.cancelSelection(), null)
                                                }
                                                Column(Modifier.weight(1f)) {
                                                    Text(
                                                        "已选 ${vm.selectedFiles.size} 项",
                                                        fontWeight = FontWeight.SemiBold,
                                                        style = MaterialTheme.typography.titleMedium,
                                                    )
                                                    // Compares the selection count with the whole
                                                    // listing, not the current page, so "all selected"
                                                    // means every page; with 30 files and 30 selected
                                                    // the label switches.
                                                    Text(
                                                        if (vm.selectedFiles.size == browseState.files.size) {
                                                            "已全选"
                                                        } else {
                                                            "点击选择更多文件"
                                                        },
                                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                        style = MaterialTheme.typography.bodyMedium,
                                                    )
                                                }
                                                // toggleSelectAll receives browseState.files rather
                                                // than pageFiles, so select-all spans every page of
                                                // the folder.
                                                TextButton(onClick = { vm.toggleSelectAll(browseState.files) }) {
                                                    Text(
                                                        if (vm.selectedFiles.size == browseState.files.size) {
                                                            "取消全选"
                                                        } else {
                                                            "全选"
                                                        },
                                                    )
                                                }
                                            } else {
                                                // The header back icon leaves the screen through
                                                // onBack, like the system back button; it does not
                                                // go up one folder.
                                                IconButton(onClick = onBack) { Icon(CloudIcons.back(), null) }
                                                Column(Modifier.weight(1f)) {
                                                    Text(
                                                        "移动网盘",
                                                        fontWeight = FontWeight.SemiBold,
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1,
                                                        style = MaterialTheme.typography.titleMedium,
                                                    )
                                                    Text(
                                                        "共 ${browseState.files.size} 项",
                                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                        style = MaterialTheme.typography.bodyMedium,
                                                    )
                                                }
                                                // Refresh is only offered outside select mode, since
                                                // this branch replaces the select-mode header.
                                                IconButton(onClick = { vm.refresh() }) {
                                                    Icon(CloudIcons.refresh(), null)
                                                }
                                            }
                                        }
                                        if (!vm.isSelectMode()) {
                                            // The crumb bar is hidden in select mode; its callback
                                            // passes whatever level value the bar reports straight
                                            // to navigateToLevel.
                                            CrumbBar("移动网盘", browseState.crumbs, { vm.navigateToLevel(it) })
                                        }
                                    }
                                }
                                if (browseState.crumbs.isNotEmpty()) {
                                    // The parent row appears only when crumbs is non-empty, that
                                    // is whenever the view model reports at least one level below
                                    // the start.
                                    item { BackToParentItem { vm.goBack() } }
                                }
                                // fid is the item key, so rows keep identity across updates;
                                // LazyColumn throws on duplicate keys, so fids must be unique
                                // within a page. The more button stores the file in the view model
                                // before raising showActions, because the sheet only renders while
                                // a selected file exists.
                                items(pageFiles, key = { it.fid }) { file ->
                                    FileRow(
                                        file = file,
                                        selectMode = vm.isSelectMode(),
                                        selected = file in vm.selectedFiles,
                                        onClick = { vm.openFile(file) },
                                        onLongClick = { vm.toggleSelection(file) },
                                        onMore = {
                                            vm.selectFile(file)
                                            showActions = true
                                        },
                                    )
                                }
                            }
                        }
                        // Declared before the select bar inside the same Box, so when both are
                        // visible at the bottom the select bar is drawn on top of the page bar.
                        FilePageBarOverlay(
                            pager,
                            Modifier.align(Alignment.BottomCenter),
                            "共 ${files.size} 项",
                        )
                        // initialOffsetY and targetOffsetY return the bar's own height, so it
                        // slides fully in from below the edge in 220 ms and back out in 180 ms
                        // while fading.
                        AnimatedVisibility(
                            visible = vm.isSelectMode(),
                            modifier = Modifier.align(Alignment.BottomCenter),
                            enter =
                                slideInVertically(animationSpec = tween(220), initialOffsetY = { it }) +
                                    fadeIn(animationSpec = tween(220)),
                            exit =
                                slideOutVertically(animationSpec = tween(180), targetOffsetY = { it }) +
                                    fadeOut(animationSpec = tween(180)),
                        ) {
                            // Download starts immediately; share, move and delete only raise
                            // flags, and delete also waits for the confirmation dialog.
                            MultiSelectBar(
                                vm.selectedFiles.size,
                                listOf(
                                    MultiSelectAction(
                                        "下载",
                                        CloudIcons.download(),
                                        MaterialTheme.colorScheme.primary,
                                        { vm.downloadSelection() },
                                    ),
                                    MultiSelectAction(
                                        "分享",
                                        CloudIcons.share(),
                                        MaterialTheme.colorScheme.primary,
                                        { showShareSheet = true },
                                    ),
                                    MultiSelectAction(
                                        "移动",
                                        CloudIcons.folder(),
                                        MaterialTheme.colorScheme.primary,
                                        {
                                            // As in the action sheet path, startMove runs on the
                                            // view model before the move sheet is shown, and the
                                            // sheet then loads its own root listing.
                                            vm.startMove()
                                            showMove = true
                                        },
                                    ),
                                    MultiSelectAction(
                                        "删除",
                                        CloudIcons.delete(),
                                        MaterialTheme.colorScheme.error,
                                        { showDelete = true },
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
        }
        }
    }

    // Needs both the flag and a selected file, so clearing the selection in the view model removes
    // the sheet even while showActions stays true. Each callback clears showActions before raising
    // the next flag, so only one sheet or dialog follows; only dismiss clears the selected file,
    // because rename and delete read it afterwards.
    if (showActions && vm.getSelectedFile() != null) {
        C139ActionSheet(
            file = vm.getSelectedFile()!!,
            vm = vm,
            onDownload = {
                showActions = false
                vm.downloadSelectedFile()
            },
            onDownloadFolder = {
                showActions = false
                vm.downloadSelectedFolder()
            },
            onRename = {
                showActions = false
                showRename = true
            },
            onMove = {
                showActions = false
                vm.startMove()
                showMove = true
            },
            onShare = {
                showActions = false
                showShareSheet = true
            },
            onDelete = {
                showActions = false
                showDelete = true
            },
            onDismiss = {
                showActions = false
                vm.clearSelectedFile()
            },
        )
    }
    // The rename dialog, like the action sheet, renders only while the view model still holds a
    // selected file.
    if (showRename && vm.getSelectedFile() != null) {
        C139RenameDialog(vm.getSelectedFile()!!, vm, { showRename = false })
    }
    // The move sheet has no selected-file check; it works from whatever selection the view model
    // kept, single file or multi-select set.
    if (showMove) {
        C139MoveSheet(vm, { showMove = false })
    }
    if (showShareSheet) {
        C139ShareSheet(vm, { showShareSheet = false })
    }
    // The share result is view-model state, not a local flag: the result dialog appears whenever
    // shareResult is non-null, and clearShareResult is the only way shown here to close it.
    val shareInfo: ShareInfo? = vm.shareResult.value
    if (shareInfo != null) {
        ShareResultDialog(shareInfo, { vm.clearShareResult() })
    }
    // The target text depends on select mode: with 3 items selected it reads the selection count,
    // otherwise it shows the selected file's name in brackets, falling back to an empty name if
    // none is selected.
    if (showDelete) {
        val target =
            if (vm.isSelectMode()) {
                "选中的 ${vm.selectedFiles.size} 项"
            } else {
                "「${vm.getSelectedFile()?.fname ?: ""}」"
            }
        // Confirm hides the dialog before calling deleteSelected, which is used in both the
        // single-file and multi-select cases.
        AlertDialog(
            onDismissRequest = { showDelete = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDelete = false
                        vm.deleteSelected()
                    },
                ) { Text("删除") }
            },
            dismissButton = {
                TextButton(onClick = { showDelete = false }) { Text(CloudStrings.cancelText) }
            },
            title = { Text("删除") },
            text = { Text("确定要删除$target 吗？删除后进入回收站。") },
        )
    }
    // Blocking progress dialog while a long operation runs
    if (vm.busy.value) {
        // Empty onDismissRequest and confirmButton leave the user no way to close this dialog; it
        // disappears only when busy turns false, and shows a generic wait message when busyMessage
        // is null.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("请稍候") },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(12.dp))
                    Text(
                        vm.busyMessage.value ?: "正在处理，请稍候…",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            },
        )
    }
}

// ── Rename dialog ────────────────────────────────────────────────────────

@Composable
@JvmName("renameDialog")
fun C139RenameDialog(
    file: ShareFile,
    vm: FileBrowserViewModel2,
    onDismiss: () -> Unit,
) {
    // remember has no key, so the field is seeded from file.fname only when the dialog enters
    // composition and then keeps whatever the user typed.
    val name = remember { mutableStateOf(file.fname) }
    // Confirm is disabled while the name is blank, so a whitespace-only name cannot be submitted;
    // other text, including an unchanged name, is passed to rename exactly as typed and the dialog
    // closes at once.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    vm.rename(file, name.value)
                    onDismiss()
                },
                enabled = name.value.isNotBlank(),
            ) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("重命名") },
        text = {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("新名称") },
                singleLine = true,
                shape = MaterialTheme.shapes.large,
            )
        },
    )
}

// ── Move sheet ───────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun C139MoveSheet(
    vm: FileBrowserViewModel2,
    onDismiss: () -> Unit,
) {

    // The move sheet reads moveStateHolder, not browseStateHolder, so browsing for a destination
    // uses its own listing.
    val state =
        vm.moveStateHolder.collectAsState()
    // Keyed on Unit, so the move listing restarts at its root each time the sheet enters
    // composition; closing and reopening the sheet always starts again from the root.
    LaunchedEffect(Unit) { vm.loadMoveRoot() }
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 32.dp),
        ) {
            Text("移动到", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // While the move state is loading or failed, the cast yields null, so the crumb bar
            // gets an empty list and shows only the root label.
            val crumbState = state.value as? CloudState.Loaded
            CrumbBar("根目录", crumbState?.crumbs ?: emptyList(), { vm.navigateMoveToLevel(it) })
            Spacer(Modifier.height(8.dp))
            // The same cast again: the back-to-parent row shows only for a loaded state with at
            // least one crumb.
            val parentState = state.value as? CloudState.Loaded
            if (parentState != null && parentState.crumbs.isNotEmpty()) {
                BackToParentItem { vm.moveGoBack() }
                Spacer(Modifier.height(4.dp))
            }
            AnimatedContent(
                targetState = state.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "c139MoveState",
            ) { s ->
                when (s) {
                    is CloudState.Loading -> {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(180.dp),
                            contentAlignment = Alignment.Center,
                        ) { CircularProgressIndicator() }
                    }

                    is CloudState.Error -> {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(140.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(s.message, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }

                    is CloudState.Loaded -> {
                        // Only folders are offered as destinations; plain files in the folder are
                        // filtered out before the list is built.
                        val folders = s.files.filter { it.isdir }
                        // With no subfolders the sheet explains that the current folder itself can
                        // be the target, and the move button below still works.
                        if (folders.isEmpty()) {
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .height(90.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    "当前目录没有子文件夹，可直接移动到此处",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        } else {
                            // heightIn(max = 240.dp) caps the list so many folders scroll inside
                            // the sheet instead of pushing the move button off screen.
                            LazyColumn(
                                Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 240.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                items(folders, key = { it.fid }) { f ->
                                    MoveFolderRow(f, onClick = { vm.openMoveFolder(f) })
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // The button title is the last crumb, or the root label when the state is not loaded
            // or no crumbs exist yet.
            val currentTitle = (state.value as? CloudState.Loaded)?.crumbs?.lastOrNull() ?: "根目录"
            // The whole current move state is passed, even while Loading or Error, and the sheet
            // closes at once without waiting for the move to finish.
            Button(
                onClick = {
                    vm.moveSelectedTo(state.value)
                    onDismiss()
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp),
            ) {
                Icon(CloudIcons.folder(), null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text("移动到此处（$currentTitle）")
            }
        }
    }
}

// ── Share sheet ──────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun C139ShareSheet(
    vm: FileBrowserViewModel2,
    onDismiss: () -> Unit,
) {
    // Expiry in days; null means the link never expires
    val selectedDays = remember { mutableStateOf<Int?>(null) }
    // Labels pair with expiry days, with null meaning permanent; since selectedDays starts at
    // null, the permanent chip is preselected.
    val options = listOf("永久有效" to null, "1 天" to 1, "7 天" to 7, "30 天" to 30)
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 32.dp),
        ) {
            Text(
                "分享文件",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "提取码由系统自动生成",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                "有效期",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(6.dp))

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The four day values are distinct, so exactly one chip is selected at a time, and
                // tapping another replaces the choice.
                for ((label, days) in options) {
                    FilterChip(
                        selected = selectedDays.value == days,
                        onClick = { selectedDays.value = days },
                        label = { Text(label) },
                        colors = FilterChipDefaults.filterChipColors(),
                    )
                }
            }

            Spacer(Modifier.height(20.dp))
            // share receives the chosen days, or null for a permanent link; the sheet closes at
            // once, and the result later appears through shareResult in the main screen.
            Button(
                onClick = {
                    vm.share(selectedDays.value)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
            ) {
                Text("生成分享链接")
            }
        }
    }
}
