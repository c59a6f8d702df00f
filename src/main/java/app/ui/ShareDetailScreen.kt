package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession

/**
 * A resolved share ([session]) and the [files] of its open folder: back ([onBack]) and the title with the
 * folder's path; 「返回上一级」 above the files below the share's root; a tap opens a folder or gets a file's
 * direct link (as far as [gate] opens the share's drive); in multi-select, the selection is saved (转存) into
 * the user's drive or downloaded. The drive view models are the save targets of the user's drives.
 * The top bar's back arrow ([onClose]) leaves the share; a back press goes up one folder ([onBack]).
 */
@Composable
fun ShareDetailScreen(
    session: ShareSession,
    files: List<ShareFile>,
    holder: DownloadHolder,
    xunleiViewModel: FileBrowserViewModel?,
    quarkViewModel: FileBrowserViewModel3?,
    baiduViewModel: ListHolder?,
    c139ViewModel: FileBrowserViewModel2?,
    pan123ViewModel: ChipListHolder?,
    appState: ScrollConnectionProvider?,
    feijipanViewModel: DownloadTaskState?,
    gate: OptionHolder,
    ucViewModel: Collector?,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val selecting = holder.selectionVisible.value
    val key = holder.currentType?.name?.lowercase().orEmpty()
    BackHandler(onBack = onBack)
    // The save sheet of the share's drive, where the app has one and the drive's view model (ComposeSlotLambda
    // kinds 4, 9, 20, 25, 28); else 转存 saves the selection into the drive's root.
    var showSave by remember { mutableStateOf(false) }
    val close = { showSave = false }
    val saveSheet: (@Composable () -> Unit)? = when (holder.shareType) {
        DiskProvider.BAIDU -> baiduViewModel?.let { { BaiduSaveSheet(holder, it, close) } }
        DiskProvider.C139 -> c139ViewModel?.let { { C139SaveSheet(holder, it, close) } }
        DiskProvider.PAN123 -> pan123ViewModel?.let { { Pan123SaveSheet(holder, it, close) } }
        DiskProvider.QUARK -> quarkViewModel?.let { { SaveToCloudSheet(holder, it, close) } }
        DiskProvider.UC -> ucViewModel?.let { { UcSaveSheet(holder, it, close) } }
        DiskProvider.XUNLEI -> xunleiViewModel?.let { { XunleiSaveSheet(holder, it, close) } }
        DiskProvider.FEIJIPAN -> feijipanViewModel?.let { { FeijipanSaveSheetKt.FeijipanSaveSheet(holder, it, close, currentComposer, 0) } }
        else -> null
    }
    if (showSave) saveSheet?.invoke()
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) { ShareDetailComposables.backIcon.invoke(currentComposer, 0) }
            Column(Modifier.weight(1f)) {
                Text(session.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                if (holder.stateHolder.value.isNotEmpty()) {
                    Text(holder.stateHolder.value, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                }
            }
            if (!selecting) TextButton(onClick = { holder.selectionVisible.value = true }) { Text("多选") }
        }
        if (selecting) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { ResolveResetAction(holder, 7).invoke() }) {
                    ShareDetailComposables.selectionCancelIcon.invoke(currentComposer, 0)
                }
                Text("已选 " + holder.selectedList.size + " 项", Modifier.weight(1f))
                TextButton(onClick = { toggleSelectAll(holder, files) }) { fileListContent(holder, files, this) }
                if (holder.batchLoading.value) {
                    ShareDetailComposables.batchProcessingText.invoke(currentComposer, 0)
                } else {
                    TextButton(onClick = { if (saveSheet != null) showSave = true else ResolveResetAction(holder, 8).invoke() }) { Text("转存") }
                    TextButton(onClick = { gate.ifOpen(key) { ResolveResetAction(holder, 9).invoke() } }) { Text("下载") }
                }
            }
        }
        if (files.isEmpty() && holder.pathStack.isEmpty()) {
            Box(Modifier.fillMaxWidth()) { ShareDetailComposables.noContentText.invoke(this, currentComposer, 0) }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            if (!holder.pathStack.isEmpty()) {
                item {
                    Column(Modifier.fillMaxWidth().clickable(enabled = !holder.isBusy(), onClick = onBack)) {
                        ShareDetailComposables.backToParentRow.invoke(this, currentComposer, 0)
                    }
                }
                if (files.isEmpty()) {
                    item { Box(Modifier.fillMaxWidth()) { ShareDetailComposables.noContentText.invoke(this, currentComposer, 0) } }
                }
            }
            items(files, key = { it.fid + "/" + it.fname }) { file ->
                ShareFileRow(
                    file = file,
                    onClick = { gate.ifOpen(key) { holder.fetchDownloadLink(file) } },
                    onOpen = if (file.isdir) ({ holder.openFolder(file) }) else null,
                    onSelect = if (selecting) ({ if (!holder.selectedList.remove(file)) holder.selectedList.add(file) }) else null,
                    selected = file in holder.selectedList,
                    selectionLoading = holder.isBusy(),
                )
            }
        }
    }
}
