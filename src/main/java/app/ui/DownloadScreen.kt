/*
 * Shows the download tasks of a DownloadStatsViewModel as a filterable list and carries out what a
 * row or a task's sheet asks for. DownloadScreen collects the model's task and stats flows. While
 * a task is selected it draws only DownloadTaskSheet; otherwise it draws filter chips and a
 * LazyColumn with top-level rows first, then one group per folder. Rows and groups share the
 * selected state, so a tap anywhere switches the screen to the sheet on the next recomposition.
 * runTaskAction maps each TaskAction to a DownloadManager call or an Android intent, getting the
 * file's URI from savedUri, its type from mimeOf, and launching it through start.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.app.App
import com.draronex.app.data.db.DownloadTaskEntity
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.download.DownloadStats
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/** The filters above the list, as the tutorial names them. */
enum class DownloadFilter(val label: String, val accepts: (DownloadTaskEntity) -> Boolean) {
    ALL("全部", { true }),
    /**
     * Waiting, running and paused tasks all count as active, so a paused task stays under this
     * chip. A status outside the five constants matches only ALL.
     */
    ACTIVE("下载中", { it.status == DownloadManager.STATUS_WAITING || it.status == DownloadManager.STATUS_RUNNING || it.status == DownloadManager.STATUS_PAUSED }),
    DONE("已完成", { it.status == DownloadManager.STATUS_DONE }),
    FAILED("失败", { it.status == DownloadManager.STATUS_FAILED }),
}

/**
 * The 「下载」 tab: DownloadManager's tasks with progress, speed and state, filtered by
 * 全部 / 下载中 / 已完成 / 失败. Tasks saved under a folder (names with '/') are grouped by it.
 * Tapping a task switches to its sheet (DownloadTaskSheet), which acts on it.
 */
@Composable
fun DownloadScreen(
    modifier: Modifier = Modifier,
    viewModel: DownloadStatsViewModel = defaultDownloadStatsViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val tasks by (viewModel.tasks as StateFlow<List<DownloadTaskEntity>>).collectAsState()
    // Kept as a State rather than unwrapped, so the map is read inside each list item when that
    // item composes, by DownloadRowContent and DownloadFolderGroup.
    @Suppress("UNCHECKED_CAST")
    val stats = (viewModel.stats as StateFlow<Map<Long, DownloadStats>>).collectAsState()
    // Holds the tapped task as it was when tapped; only its id is used below to find the current
    // version.
    val selected = remember { mutableStateOf<DownloadTaskEntity?>(null) }
    var filter by remember { mutableStateOf(DownloadFilter.ALL) }
    val context = LocalContext.current

    // The sheet follows the task's row, and closes when the task is gone.
    val open = selected.value?.let { s -> tasks.firstOrNull { it.id == s.id } }
    // The early return means the chips and list are not composed while the sheet is open. Because
    // `open` comes from the current task list, the sheet shows live progress rather than the
    // stored snapshot.
    if (open != null) {
        // The action lambda captures `open` from this composition, so runTaskAction sees the
        // status and savePath current at the last recomposition.
        DownloadTaskSheet(
            task = open,
            onSwitchPanel = { selected.value = null },
            onTaskAction = { action -> runTaskAction(context, viewModel.downloadManager, open, action) },
        )
        return
    }

    Column(modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips follow the declaration order of DownloadFilter: ALL, ACTIVE, DONE, FAILED.
            DownloadFilter.entries.forEach { f ->
                FilterChip(selected = filter == f, onClick = { filter = f }, label = { Text(f.label) })
            }
        }
        val shown = tasks.filter(filter.accepts)
        if (shown.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("暂无下载任务", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // With nothing to show, only the chips and the empty message remain and no LazyColumn
            // is composed.
            return@Column
        }
        // Names without '/' are rows of their own; the others are grouped by their folder.
        val topLevel = ArrayList(shown.filter { '/' !in it.fileName })
        // LinkedHashMap keeps groups in the order their first file appears in `shown`. For
        // example, "a/x", "b/y", "a/z" give group a [x, z] and then group b [y].
        val folders = LinkedHashMap<String, MutableList<DownloadTaskEntity>>()
        // Only the first path segment names the group, so "a/b/c.bin" lands in group "a" and its
        // row shows "c.bin".
        shown.filter { '/' in it.fileName }.forEach { folders.getOrPut(it.fileName.substringBefore('/')) { ArrayList() }.add(it) }
        // Each filter gets a list of its own, starting from the top.
        key(filter) { LazyColumn(Modifier.fillMaxSize()) {
            // Task ids are Longs and folder keys are "folder_"-prefixed Strings, so the two kinds
            // of key cannot collide.
            items(topLevel.size, key = { topLevel[it].id }) { index ->
                DownloadRowContent(topLevel, viewModel, stats, selected).invoke(this, index, currentComposer, 0)
            }
            folders.forEach { (folderName, items) ->
                item(key = "folder_$folderName") {
                    // A whole folder is one lazy item, so all of its rows compose together even
                    // when only some are on screen.
                    FolderGroupContent(folderName, items, viewModel, stats, selected).invoke(this, currentComposer, 0)
                }
            }
        } }
    }
}

/**
 * The cast requires the application class to be App. viewModel runs the factory only when the
 * owner has no instance yet; later calls return the existing model.
 */
@Composable
private fun defaultDownloadStatsViewModel(): DownloadStatsViewModel {
    val manager = (LocalContext.current.applicationContext as App).downloadManager
    return viewModel { DownloadStatsViewModel(manager) }
}

/** One task of the list: name, progress, speed and state, and the quick pause/continue/open button. */
@Composable
fun DownloadRow(
    task: DownloadTaskEntity,
    stats: DownloadStats?,
    viewModel: DownloadStatsViewModel,
    selected: MutableState<DownloadTaskEntity?>,
) {
    val context = LocalContext.current
    val manager = viewModel.downloadManager
    Row(
        Modifier.fillMaxWidth().clickable { selected.value = task }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column whatever width the action button leaves.
        Column(Modifier.weight(1f)) {
            Text(task.fileName.substringAfterLast('/'), maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The bar is drawn only when the total is known, so the division never divides by
            // zero. coerceIn clamps overshoot: 1.5 MB of 1 MB gives 1.0.
            if (task.totalSize > 0 && task.status != DownloadManager.STATUS_DONE) {
                LinearProgressIndicator(
                    progress = { (task.downloadedSize.toFloat() / task.totalSize).coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                )
            }
            Text(
                progressLine(task, stats),
                style = MaterialTheme.typography.bodySmall,
                color = if (task.status == DownloadManager.STATUS_FAILED) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The when has no else branch, so a task with any other status shows no button.
        when (task.status) {
            DownloadManager.STATUS_WAITING, DownloadManager.STATUS_RUNNING ->
                TextButton(onClick = { manager.pause(task.id) }) { Text("暂停") }
            DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_FAILED ->
                TextButton(onClick = { manager.resume(task.id) }) { Text("继续") }
            // Goes through runTaskAction, so a missing or unfinished file gets the same toast as
            // from the sheet.
            DownloadManager.STATUS_DONE ->
                TextButton(onClick = { runTaskAction(context, manager, task, TaskAction.OPEN) }) { Text("打开") }
        }
    }
}

/** A folder downloaded as a whole: its name, how many of its files are done, and its files' rows. */
@Composable
fun DownloadFolderGroup(
    folderName: String,
    items: List<DownloadTaskEntity>,
    viewModel: DownloadStatsViewModel,
    stats: State<Map<Long, DownloadStats>>,
    selected: MutableState<DownloadTaskEntity?>,
) {
    Column(Modifier.fillMaxWidth()) {
        // The header counts finished files against all files in the group, for example
        // "photos（3/5）".
        Text(
            "$folderName（${items.count { it.status == DownloadManager.STATUS_DONE }}/${items.size}）",
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )
        items.forEach { task -> DownloadRow(task, stats.value[task.id], viewModel, selected) }
    }
}

/** The state of a task as the list shows it, with size, speed and time left while it runs. */
fun progressLine(task: DownloadTaskEntity, stats: DownloadStats?): String {
    // With a known total the line reads "downloaded / total"; otherwise it shows only the
    // downloaded bytes.
    val size = if (task.totalSize > 0) "${formatBytes(task.downloadedSize)} / ${formatBytes(task.totalSize)}" else formatBytes(task.downloadedSize)
    return when (task.status) {
        DownloadManager.STATUS_WAITING -> "等待中 · $size"
        DownloadManager.STATUS_RUNNING -> buildString {
            append("下载中 · ").append(size)
            if (stats != null) {
                append(" · ").append(formatBytes(stats.bytesPerSecond)).append("/s")
                // A negative etaSeconds is left out. Speed and thread count are shown whenever
                // stats exist.
                if (stats.etaSeconds >= 0) append(" · 剩余 ").append(formatDuration(stats.etaSeconds))
                append(" · ").append(stats.threads).append(" 线程")
            }
        }
        DownloadManager.STATUS_PAUSED -> "已暂停 · $size"
        // A finished task shows its total, or what was downloaded when the total was never known.
        DownloadManager.STATUS_DONE -> "已完成 · ${formatBytes(task.totalSize.takeIf { it > 0 } ?: task.downloadedSize)}"
        else -> "失败" + (task.errorMsg?.let { "：$it" } ?: "")
    }
}

/**
 * Divides by 1024 until the value is below 1024 or the unit is TB. For example, 1536 gives "1.5
 * KB" and 5242880 gives "5.0 MB". Locale.ROOT keeps the decimal point a '.'.
 */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.ROOT, "%.1f %s", value, units[unit])
}

/**
 * For example, 3725 seconds gives "1:02:05" and 125 gives "02:05"; the hour field appears only
 * from 3600 up.
 */
private fun formatDuration(seconds: Long): String =
    if (seconds >= 3600) String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    else String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)

/** Carries out what the sheet or a row asks for on [task]. */
fun runTaskAction(context: Context, manager: DownloadManager, task: DownloadTaskEntity, action: TaskAction) {
    when (action) {
        TaskAction.PAUSE -> manager.pause(task.id)
        TaskAction.RESUME -> manager.resume(task.id)
        // DownloadManager.delete also removes the partial data and the saved file.
        TaskAction.DELETE -> manager.delete(task.id)
        // When savedUri returns null it has already shown a toast, so nothing more happens here.
        TaskAction.OPEN -> savedUri(context, task)?.let { uri ->
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeOf(context, uri, task.fileName))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            start(context, intent, "没有可打开此文件的应用")
        }
        TaskAction.SHARE -> savedUri(context, task)?.let { uri ->
            val send = Intent(Intent.ACTION_SEND).setType(mimeOf(context, uri, task.fileName))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            start(context, Intent.createChooser(send, "分享文件"), "没有可分享的应用")
        }
        TaskAction.INSTALL -> savedUri(context, task)?.let { uri ->
            // Without the right to install, the user is sent to this app's unknown-sources setting first.
            if (Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()) {
                // The function returns without starting the installer, so the user has to tap
                // install again after granting the right.
                start(context, Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.packageName)), "无法打开安装权限设置")
                return
            }
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_MIME)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            start(context, intent, "无法安装此文件")
        }
    }
}

private const val APK_MIME = "application/vnd.android.package-archive"

/**
 * substringAfterLast with "" as the default means a name without a dot is never an APK, and
 * "App.APK" is one.
 */
fun isApk(task: DownloadTaskEntity): Boolean = task.fileName.substringAfterLast('.', "").equals("apk", ignoreCase = true)

/** A content URI for the saved file: MediaStore/SAF results are one already, files go through the FileProvider. */
private fun savedUri(context: Context, task: DownloadTaskEntity): Uri? {
    // A path counts only for a finished task with a non-blank savePath.
    val path = task.savePath?.takeIf { task.status == DownloadManager.STATUS_DONE && it.isNotBlank() }
    if (path == null) {
        Toast.makeText(context, "文件尚未下载完成", Toast.LENGTH_SHORT).show()
        return null
    }
    // Content URIs from MediaStore or SAF are used as they are; no existence check is made for
    // them.
    if (path.startsWith("content://")) return Uri.parse(path)
    val file = File(path)
    if (!file.exists()) {
        Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show()
        return null
    }
    // The authority must match the FileProvider declared in the manifest. getUriForFile throws
    // IllegalArgumentException for a file outside the provider's configured paths.
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}

private fun mimeOf(context: Context, uri: Uri, fileName: String): String {
    if (fileName.endsWith(".apk", ignoreCase = true)) return APK_MIME
    val ext = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        ?: runCatching { context.contentResolver.getType(uri) }.getOrNull()
        ?: "*/*"
}

private fun start(context: Context, intent: Intent, failure: String) {
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Only
    // ActivityNotFoundException is caught and turned into the failure toast.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, failure, Toast.LENGTH_SHORT).show()
    }
}
