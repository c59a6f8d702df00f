/*
 * Drives a folder picker from a stack of opened folders: the top of the stack, or the root, is the
 * folder whose listing a LaunchedEffect loads, and the body shows that list, an error with retry,
 * or a spinner. Tapping a row pushes it, the back button pops it, and the save button hands the
 * shown folder to the holder. A reload counter, bumped by retry and by the save callback, re-runs
 * the listing without changing folder.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.ShareFile

/**
 * The folder picker of the save sheets (BaiduSaveSheet, C139SaveSheet, Pan123SaveSheet, SaveToCloudSheet):
 * browses the folders of the user's drive from [rootId] ([listFolder] lists one folder, [folderId] gives the id
 * a folder entry is saved into), goes up, and saves the holder's files into the folder shown
 * ("转存到此目录（…）", [DownloadHolder.saveTo]). The holder's message tells the result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SaveFolderSheet(
    title: String,
    holder: DownloadHolder,
    rootId: String,
    listFolder: suspend (String) -> List<ShareFile>,
    folderId: (ShareFile) -> String,
    onDismiss: () -> Unit,
) {
    // The open folders below the root: (id, name).
    val path = remember { mutableStateListOf<Pair<String, String>>() }
    // A null folders means a listing is in flight; a non-null error takes precedence over it in
    // the body below.
    var folders by remember { mutableStateOf<List<ShareFile>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // reload serves only as an effect key: each increment restarts the listing of the same folder.
    var reload by remember { mutableIntStateOf(0) }
    // With an empty path the root id and 根目录 are used; after opening A then B, path is [(idA, A),
    // (idB, B)], so both the listing and the save target are idB.
    val dirId = path.lastOrNull()?.first ?: rootId
    val dirName = path.lastOrNull()?.second ?: "根目录"
    // Keyed on dirId and reload, the effect restarts on every move or retry; clearing both fields
    // first shows the spinner instead of the previous folder's rows.
    LaunchedEffect(dirId, reload) {
        folders = null
        error = null
        // Only entries with isdir are kept, so plain files never appear; an exception becomes the
        // error text, falling back to 获取目录失败 when it has no message.
        runCatching { listFolder(dirId).filter { it.isdir } }
            .onSuccess { folders = it }
            .onFailure { error = it.message ?: "获取目录失败" }
    }
    val targets = holder.saveTargets()
    // No drag handle, as FeijipanSaveSheet has it (and its tooltip popup).
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), dragHandle = null) {
        Column(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // A single selected file shows its name; zero or several show the count, for example
            // 已选 3 项.
            Text(
                targets.singleOrNull()?.fname ?: "已选 ${targets.size} 项",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(8.dp))
            Text((listOf("根目录") + path.map { it.second }).joinToString(" / "), style = MaterialTheme.typography.labelLarge)
            if (path.isNotEmpty()) {
                TextButton(onClick = { path.removeAt(path.lastIndex) }) { Text("返回上一级") }
            }
            Box(Modifier.fillMaxWidth().heightIn(min = 120.dp, max = 280.dp), contentAlignment = Alignment.Center) {
                val list = folders
                when {
                    error != null -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(error.orEmpty(), color = MaterialTheme.colorScheme.error)
                        TextButton(onClick = { reload++ }) { Text("重试") }
                    }
                    list == null -> CircularProgressIndicator()
                    list.isEmpty() -> Text("当前目录没有子文件夹，可直接转存到此目录", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    else -> LazyColumn(Modifier.fillMaxWidth()) {
                        // Rows are keyed by fid, while the id pushed onto the path comes from
                        // folderId, so the two can differ.
                        items(list, key = { it.fid }) { f ->
                            Text(f.fname, Modifier.fillMaxWidth().clickable { path.add(folderId(f) to f.fname) }.padding(vertical = 12.dp))
                        }
                    }
                }
            }
            val saving = holder.isSaving()
            // Saving is blocked while a save runs or nothing is selected; the completion callback
            // bumps reload so the shown folder is listed again.
            Button(
                onClick = { holder.saveTo(dirId, dirName) { reload++ } },
                enabled = !saving && targets.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().height(50.dp),
            ) {
                if (saving) CircularProgressIndicator(Modifier.height(20.dp), strokeWidth = 2.dp)
                else Text("转存到此目录（$dirName）")
            }
            holder.message.value?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
