/*
 * Builds the resolve tab as one composable plus private helpers: two saveable fields for the link
 * and extraction code, a resolve button, and a body chosen by the holder's uiState. Every action
 * goes through DownloadHolder, whose observable values (uiState, message, linkLoading,
 * downloadLinkState, resultList) decide what is drawn. The screen itself keeps only the field text
 * and the history-dialog flag. The link-loading, direct-link and history dialogs sit outside the
 * column, so they overlay it.
 */
package app.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.app.App
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareSession

/**
 * The 「解析」 tab: the share link and its extraction code, 「粘贴并解析」, the supported drives, the resolve
 * history; once resolved, the share's files ([ShareDetailScreen], direct links as far as [gate] opens the drive);
 * the dialogs for a direct download link. Everything it shows and does goes through [holder].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ResolveScreen(holder: DownloadHolder, gate: OptionHolder, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed link and code across configuration changes, unlike plain
    // remember.
    var link by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    var showHistory by rememberSaveable { mutableStateOf(false) }
    // Reading uiState.value here subscribes this composition to it, so each change in the holder
    // redraws the body below.
    val state = holder.uiState.value

    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = link,
            onValueChange = { link = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("需解析的链接") },
            placeholder = { Text("自动识别或手动输入") },
            maxLines = 3,
            trailingIcon = if (link.isEmpty()) null else {
                { IconButton(onClick = { link = "" }) { Icon(Icons.Filled.Clear, contentDescription = "清空链接") } }
            },
        )
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("提取码（可选）") },
            singleLine = true,
            trailingIcon = if (code.isEmpty()) null else {
                { IconButton(onClick = { code = "" }) { Icon(Icons.Filled.Clear, contentDescription = "清空提取码") } }
            },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A blank link field is first filled from the clipboard, and then the trimmed link and
            // code are submitted. For example, a blank field with " abc " on the clipboard submits
            // "abc". The button is disabled while holder.isBusy() is true.
            Button(onClick = {
                // An empty field takes the link from the clipboard.
                if (link.isBlank()) link = clipboardText(context)
                holder.submit(link.trim(), code.trim())
            }, enabled = !holder.isBusy()) { Text("粘贴并解析") }
            OutlinedButton(onClick = { showHistory = true }) { Text("历史记录") }
        }

        // A loaded share shows its files and loading shows a spinner. An error shows its message
        // above the drive chips, and any other state shows only the chips.
        when (state) {
            is ShareLoaded -> {
                // The save targets: the user's drives, on their stored accounts (as DriveSlot opens them).
                val db = (context.applicationContext as App).database
                // Both the database and the download manager come from the application object, so
                // the application class must be App.
                val downloads = (context.applicationContext as App).downloadManager
                // The session falls back to an empty ShareSession when the holder has none, and
                // its title is replaced by the loaded title. weight(1f) lets the detail fill the
                // column's remaining height.
                ShareDetailScreen(
                    (holder.shareSession ?: ShareSession("")).copy(title = state.title), state.files, holder,
                    viewModel {
                        // viewModel runs this factory only when the owner's store has no model of
                        // this type yet. Each credential lambda calls getAccount() anew, so the
                        // stored account is read at each use.
                        val dao = db.xunleiAccountDao()
                        FileBrowserViewModel(XunleiApi(), { dao.getAccount()?.accessToken }, { dao.getAccount()?.userId }, { dao.getAccount()?.deviceId }, downloads)
                    },
                    viewModel { FileBrowserViewModel3(QuarkApi(), { db.quarkAccountDao().getAccount()?.cookie }, downloads) },
                    viewModel { ListHolder(BaiduApi(), { db.baiduAccountDao().getAccount()?.cookie }, downloads) },
                    viewModel { FileBrowserViewModel2(C139Api(), { db.c139AccountDao().getAccount()?.authorization }, downloads) },
                    viewModel { ChipListHolder(Pan123Api(), { db.pan123AccountDao().getAccount()?.accessToken }, downloads) },
                    null,
                    // The Feijipan save sheet's folder picker, a model of its own (its listing never loads).
                    viewModel(key = "feijipanSave") { DownloadTaskState(FeijipanApi(), { db.feijipanAccountDao().getAccount() }, downloads) },
                    gate,
                    viewModel { Collector(UCApi(), { db.ucAccountDao().getAccount()?.cookie }, downloads) },
                    { ResolveResetAction(holder, 2).invoke() }, { ResolveResetAction(holder, 1).invoke() }, Modifier.weight(1f),
                )
            }
            // While resolving, only the spinner and status line show; the drive chips are hidden.
            ShareLoading -> Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.padding(end = 12.dp))
                Text("正在解析…")
            }
            is ShareError -> {
                Text(state.message, color = MaterialTheme.colorScheme.error)
                SupportedDisks()
            }
            else -> SupportedDisks()
        }

        // A holder message shows as a row whose button clears it through setMessage(null).
        holder.message.value?.let { text ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text, Modifier.weight(1f))
                TextButton(onClick = { holder.setMessage(null) }) { Text("忽略") }
            }
        }
    }

    // This dialog has an empty dismiss handler and no buttons, so the user cannot close it. It
    // goes away only when linkLoading turns false.
    if (holder.linkLoading.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text("获取下载链接") },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.padding(end = 12.dp))
                    Text("正在获取下载链接，请稍候…")
                }
            },
        )
    }
    // A found link opens DownloadLinkCard: confirming runs ActionThunk kind 27 with the holder and
    // link, and dismissing runs ResolveResetAction kind 0.
    holder.downloadLinkState.value?.let { found ->
        DownloadLinkCard(found, onConfirm = { ActionThunk(27, holder, found).invoke() }, onDismiss = { ResolveResetAction(holder, 0).invoke() })
    }
    // Picking an entry copies its link and password into the fields, with a null password becoming
    // empty, and closes the dialog. It does not resolve by itself.
    if (showHistory) {
        HistoryDialog(holder, onPick = {
            link = it.link
            code = it.password.orEmpty()
            showHistory = false
        }, onClose = { showHistory = false })
    }
}

private fun clipboardText(context: Context): String {
    // primaryClip is null when the clipboard holds nothing the app can read.
    val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
    // Only the first item is used, coerced to text. Any missing piece yields an empty string,
    // which the caller then submits.
    return clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SupportedDisks() {
    Text("支持的网盘", style = MaterialTheme.typography.titleSmall)
    // FlowRow wraps chips onto new lines when they exceed the width. The chips have empty click
    // handlers, so they only display each DiskProvider.ALL label.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        DiskProvider.ALL.forEach { SuggestionChip(onClick = {}, label = { Text(it.label) }) }
    }
}

/** The direct link of a file: copy it by a tap, start the download, or close (which drops a temporary copy). */
@Composable
private fun DownloadLinkCard(link: DownloadLink, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // An outside tap and the close button both call onDismiss, so either way runs the same reset.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onConfirm) { Text("开始下载") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        title = { Text(link.filename, maxLines = 2) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text("下载直链已生成（有效期约 15-30 分钟）", color = MaterialTheme.colorScheme.onSurfaceVariant)
                Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    // The URL is cut to four lines with an ellipsis. Tapping it runs ActionThunk
                    // kind 16 with the context and the full link object.
                    Text(
                        link.downloadUrl,
                        Modifier.clickable { ActionThunk(16, context, link).invoke() }.padding(12.dp),
                        fontSize = 11.sp, lineHeight = 15.sp, maxLines = 4, overflow = TextOverflow.Ellipsis,
                    )
                }
                Text("点击「开始下载」将文件保存到 Download 目录", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        },
    )
}

/** The resolve history: pick an entry to put its link and code back into the fields; clear it; close. */
@Composable
private fun HistoryDialog(holder: DownloadHolder, onPick: (ResolveHistoryItem) -> Unit, onClose: () -> Unit) {
    // Clearing goes through ResolveResetAction kind 3, while closing only hides the dialog through
    // onClose.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("关闭") } },
        dismissButton = { TextButton(onClick = { ResolveResetAction(holder, 3).invoke() }) { Text("清空") } },
        title = { Text("历史记录") },
        text = {
            if (holder.resultList.isEmpty()) {
                Text("暂无记录")
            } else {
                LazyColumn {
                    // toList() hands items a copy of resultList. Each row is clickable as a whole
                    // and runs ActionThunk kind 28 with onPick and the item.
                    items(holder.resultList.toList()) { item ->
                        Column(Modifier.fillMaxWidth().clickable { ActionThunk(28, onPick, item).invoke() }.padding(vertical = 8.dp)) {
                            Text(item.link, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            // The code label is appended only for a non-empty password. For
                            // example, platform X with password ab gives "X  提取码 ab".
                            Text(item.platform + if (item.password.isNullOrEmpty()) "" else "  提取码 " + item.password,
                                style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        },
    )
}
