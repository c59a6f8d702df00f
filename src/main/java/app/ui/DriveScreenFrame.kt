/*
 * Lays out a drive browser that keeps no listing state of its own: the caller passes in the files,
 * crumbs, page, selection, open panel and share result, and every tap goes back out through a
 * callback. DriveScreenFrame filters the files by the query, cuts the result into pages of
 * DRIVE_PAGE_SIZE rows and stacks several layers in one Box. These are the main column (top bar,
 * search, crumbs, message, listing, pager, selection bar), then the panel chosen by panel, then
 * the share result card, then the busy card, each later one drawn over the earlier ones.
 * ActionButtons and DrivePanelCard are shared pieces of those layers, and formatSize prints file
 * sizes.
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

/** The panel over a drive listing: an action sheet, share, move, rename or delete confirmation. */
enum class DrivePanel { None, Actions, Share, Move, Rename, Delete }

/** Rows per page of a drive listing. */
const val DRIVE_PAGE_SIZE = 50

/** Expiry choices of a share: label and days (0 = forever). */
val SHARE_EXPIRY = listOf("永久" to 0, "1天" to 1, "7天" to 7, "30天" to 30)

/**
 * The frame every drive screen of this file set shares: top bar (back, refresh, multi-select, select
 * all), search field, crumbs, the paged listing, the selection bar, the busy and message banners,
 * and the panels (actions, share with expiry and code, move target, rename, delete confirmation).
 */
@Composable
fun DriveScreenFrame(
    title: String,
    crumbs: List<String>,
    loadingText: String?,
    error: String?,
    files: List<ShareFile>,
    query: String,
    onQuery: (String) -> Unit,
    page: Int,
    onPage: (Int) -> Unit,
    selectMode: Boolean,
    selected: List<ShareFile>,
    message: String?,
    onDismissMessage: () -> Unit,
    busy: String?,
    onCancelBusy: () -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onCrumb: (Int) -> Unit,
    onUp: () -> Unit,
    onSelectMode: () -> Unit,
    onSelectAll: (List<ShareFile>) -> Unit,
    onClick: (ShareFile) -> Unit,
    onAction: (DrivePanel) -> Unit,
    onDownload: () -> Unit,
    panel: DrivePanel,
    actionName: String,
    onShare: (Int, String) -> Unit,
    shareResult: ShareInfo?,
    onCloseShare: () -> Unit,
    moveCrumbs: List<String>,
    moveFolders: List<ShareFile>,
    moveError: String?,
    onMoveOpen: (ShareFile) -> Unit,
    onMoveCrumb: (Int) -> Unit,
    onMoveHere: () -> Unit,
    onRename: (String) -> Unit,
    onDelete: () -> Unit,
    customCode: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The match is a case-insensitive substring match on the trimmed query, and a blank query
    // keeps every file; paging, select-all and the empty text all work on this filtered list.
    val shown = if (query.isBlank()) files else files.filter { it.fname.contains(query.trim(), ignoreCase = true) }
    // This is ceiling division with at least one page: 0 rows give 1 page, 50 give 1 and 51 give
    // 2.
    val pages = maxOf(1, (shown.size + DRIVE_PAGE_SIZE - 1) / DRIVE_PAGE_SIZE)
    // The clamp keeps a stale page in range after the filter shrinks the list; for example page 3
    // with 2 pages shows page 1. onPage is not called here, so the caller's value is left
    // unchanged.
    val current = page.coerceIn(0, pages - 1)
    Box(modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("返回") }
                Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                TextButton(onClick = onRefresh) { Text("刷新") }
                TextButton(onClick = onSelectMode) { Text(if (selectMode) "取消多选" else "多选") }
                // Select-all hands over every filtered file across all pages. The label compares
                // counts only, so with nothing shown and nothing selected it reads 全不选.
                if (selectMode) TextButton(onClick = { onSelectAll(shown) }) { Text(if (selected.size == shown.size) "全不选" else "全选") }
            }
            DriveSearchField(query, onQuery)
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                // Crumb index 0 is the root, and the crumb at position i reports i + 1.
                Text("全部文件", Modifier.clickable { onCrumb(0) }.padding(4.dp), color = MaterialTheme.colorScheme.primary)
                crumbs.forEachIndexed { i, name ->
                    Text(" / ", Modifier.padding(vertical = 4.dp))
                    Text(name, Modifier.clickable { onCrumb(i + 1) }.padding(4.dp), color = MaterialTheme.colorScheme.primary)
                }
            }
            message?.let {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(it, Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
                    TextButton(onClick = onDismissMessage) { Text("知道了") }
                }
            }
            // Loading text wins over the error, and the error wins over the listing.
            Box(Modifier.weight(1f).fillMaxWidth()) { when {
                loadingText != null -> Text(loadingText, Modifier.padding(16.dp))
                error != null -> Column(Modifier.padding(16.dp)) {
                    Text(error, color = MaterialTheme.colorScheme.error)
                    TextButton(onClick = onRefresh) { Text("重试") }
                }
                else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // The up row appears only inside a folder, meaning when there is at least one
                    // crumb.
                    if (crumbs.isNotEmpty()) Text("返回上一级", Modifier.fillMaxWidth().clickable(onClick = onUp).padding(12.dp))
                    if (shown.isEmpty()) Text(if (query.isBlank()) "空文件夹" else "没有找到匹配的文件", Modifier.padding(16.dp))
                    // This takes the slice for the current page: with current = 1 it shows
                    // filtered rows 50 to 99.
                    shown.drop(current * DRIVE_PAGE_SIZE).take(DRIVE_PAGE_SIZE).forEach { file ->
                        Row(Modifier.fillMaxWidth().clickable { onClick(file) }.padding(12.dp)) {
                            // The tick uses the list's contains, so it depends on how ShareFile
                            // compares for equality.
                            if (selectMode) Text(if (file in selected) "☑ " else "☐ ")
                            Text(if (file.isdir) "📁 " else "📄 ")
                            Text(file.fname, Modifier.weight(1f))
                            if (!file.isdir) Text(formatSize(file.fsize))
                        }
                    }
                }
            } }
            // The pager appears only when there is more than one page. Its buttons are disabled at
            // either end, so onPage only receives values from 0 to pages - 1.
            if (pages > 1) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onPage(current - 1) }, enabled = current > 0) { Text("上一页") }
                Text("第 ${current + 1}/$pages 页")
                TextButton(onClick = { onPage(current + 1) }, enabled = current < pages - 1) { Text("下一页") }
            }
            if (selectMode) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Text("已选 ${selected.size} 项", Modifier.padding(12.dp))
                // The bar's actions appear once anything is selected, and rename is offered only
                // when exactly one file is selected.
                if (selected.isNotEmpty()) ActionButtons(selected.size == 1, onDownload, onAction)
            }
        }
        // The panel is drawn after the column inside the Box, so it covers the listing. Every
        // close button sends DrivePanel.None back through onAction.
        when (panel) {
            DrivePanel.None -> {}
            DrivePanel.Actions -> DrivePanelCard(actionName, { onAction(DrivePanel.None) }) {
                ActionButtons(true, onDownload, onAction)
            }
            DrivePanel.Share -> DrivePanelCard("分享 $actionName", { onAction(DrivePanel.None) }) {
                // The expiry defaults to 7 days and the code to empty. Both are remembered inside
                // this branch, so they reset each time the share panel is closed and opened again.
                var days by remember { mutableStateOf(7) }
                var code by remember { mutableStateOf("") }
                Text("有效期")
                // The chosen expiry is shown in brackets, and its day count (0 meaning forever) is
                // what onShare receives.
                Row { SHARE_EXPIRY.forEach { (label, d) -> TextButton(onClick = { days = d }) { Text(if (days == d) "[$label]" else label) } } }
                // Input is cut to 4 characters. When customCode is false the field is hidden, and
                // onShare always gets an empty code.
                if (customCode) OutlinedTextField(code, { code = it.take(4) }, label = { Text("提取码（留空随机）") }, singleLine = true)
                TextButton(onClick = { onShare(days, code) }) { Text("创建分享") }
            }
            DrivePanel.Move -> DrivePanelCard("移动到", { onAction(DrivePanel.None) }) {
                Row {
                    Text("根目录", Modifier.clickable { onMoveCrumb(0) }.padding(4.dp), color = MaterialTheme.colorScheme.primary)
                    // Move crumbs use the same indexing as the listing's crumbs: 0 is the root and
                    // position i reports i + 1.
                    moveCrumbs.forEachIndexed { i, n -> Text("/$n", Modifier.clickable { onMoveCrumb(i + 1) }.padding(4.dp)) }
                }
                moveError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                moveFolders.forEach { f -> Text("📁 " + f.fname, Modifier.fillMaxWidth().clickable { onMoveOpen(f) }.padding(8.dp)) }
                TextButton(onClick = onMoveHere) { Text("移动到此处") }
            }
            DrivePanel.Rename -> DrivePanelCard("重命名", { onAction(DrivePanel.None) }) {
                // The field starts from actionName. remember has no key, so if actionName changes
                // while the panel is open, the typed text stays.
                var name by remember { mutableStateOf(actionName) }
                OutlinedTextField(name, { name = it }, label = { Text("新名称") }, singleLine = true)
                // Confirm is disabled while the name is blank; the name is passed as typed,
                // without trimming.
                TextButton(onClick = { onRename(name) }, enabled = name.isNotBlank()) { Text("确定") }
            }
            DrivePanel.Delete -> DrivePanelCard("删除", { onAction(DrivePanel.None) }) {
                Text("确定删除 $actionName 吗？")
                TextButton(onClick = onDelete) { Text("确认删除") }
            }
        }
        // The share result is drawn after the panel, so it covers it until onCloseShare is called.
        shareResult?.let { info ->
            DrivePanelCard("分享已创建", onCloseShare) {
                Text(info.title)
                Text(info.shareUrl)
                info.passcode?.takeIf { it.isNotBlank() }?.let { Text("提取码：$it") }
                // expiredType 2, 3 and 4 map to 1, 7 and 30 days; any other value, 1 included,
                // shows as permanent.
                Text(when (info.expiredType) { 2 -> "有效期 1 天"; 3 -> "有效期 7 天"; 4 -> "有效期 30 天"; else -> "永久有效" })
            }
        }
        // The busy card is drawn last, over everything else. Its only button, labelled 取消, calls
        // onCancelBusy, and the card has no content of its own.
        busy?.let {
            DrivePanelCard(it, onCancelBusy, "取消") {}
        }
    }
}

/**
 * The row of file actions. single controls whether rename is offered: the action panel always
 * passes true, and the selection bar passes true only for a one-file selection.
 */
@Composable
private fun ActionButtons(single: Boolean, onDownload: () -> Unit, onAction: (DrivePanel) -> Unit) {
    Row {
        TextButton(onClick = onDownload) { Text("下载") }
        TextButton(onClick = { onAction(DrivePanel.Share) }) { Text("分享") }
        TextButton(onClick = { onAction(DrivePanel.Move) }) { Text("移动") }
        if (single) TextButton(onClick = { onAction(DrivePanel.Rename) }) { Text("重命名") }
        TextButton(onClick = { onAction(DrivePanel.Delete) }) { Text("删除") }
    }
}

/**
 * A card centered over the whole frame with 24dp margins, holding a title, the content, and a
 * close button whose label defaults to 关闭.
 */
@Composable
private fun DrivePanelCard(title: String, onClose: () -> Unit, closeLabel: String = "关闭", content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                content()
                TextButton(onClick = onClose) { Text(closeLabel) }
            }
        }
    }
}

/** The search field over a drive listing (this frame's, and the 123, 139 and Feijipan screens'). */
@Composable
fun DriveSearchField(query: String, onQuery: (String) -> Unit) =
    OutlinedTextField(query, onQuery, Modifier.fillMaxWidth().padding(horizontal = 8.dp), label = { Text("搜索文件") }, singleLine = true)

/** [content] under the search field (the 123 and 139 screens keep it over their changing listing). */
@Composable
fun DriveSearchColumn(query: String, onQuery: (String) -> Unit, content: @Composable () -> Unit) = Column {
    DriveSearchField(query, onQuery)
    content()
}

/** A byte count as B/KB/MB/GB. */
fun formatSize(bytes: Long): String = when {
    // Counts below 1024, negative ones included, print as whole bytes, e.g. 1023 gives "1023 B",
    // while 1536 gives "1.5 KB". The decimals use the default locale's format.
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> "%.1f KB".format(bytes / 1024.0)
    // Sizes from 1 GiB up use two decimals, e.g. 1610612736 gives "1.50 GB".
    bytes < 1024L * 1024 * 1024 -> "%.1f MB".format(bytes / 1024.0 / 1024)
    else -> "%.2f GB".format(bytes / 1024.0 / 1024 / 1024)
}
