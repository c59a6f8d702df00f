/*
 * Shows one download task in detail with buttons for the actions its status permits. It never acts
 * itself: each button passes a TaskAction to onTaskAction, which DownloadScreen routes to
 * runTaskAction.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draronex.app.data.db.DownloadTaskEntity
import com.draronex.app.data.download.DownloadManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the task sheet (or a row) asks the downloads tab to do with a task. */
enum class TaskAction { PAUSE, RESUME, DELETE, OPEN, SHARE, INSTALL }

/**
 * The sheet of one task: its details and the actions its state allows. [onSwitchPanel] switches
 * back to the list; [onTaskAction] carries out an action.
 */
@Composable
fun DownloadTaskSheet(task: DownloadTaskEntity, onSwitchPanel: () -> Unit, onTaskAction: (TaskAction) -> Unit) {
    // Vertical scrolling keeps the action buttons reachable when a long URL or save path wraps
    // over many lines.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row {
            TextButton(onClick = onSwitchPanel) { Text("返回") }
        }
        Text(task.fileName, style = MaterialTheme.typography.titleMedium)
        // Same rule as the list row: a bar only for an unfinished task whose total size is known.
        if (task.totalSize > 0 && task.status != DownloadManager.STATUS_DONE) {
            LinearProgressIndicator(
                progress = { (task.downloadedSize.toFloat() / task.totalSize).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
        }
        // Passing null stats means a running task shows its size here but no speed, time left or
        // thread count.
        DetailLine("状态", progressLine(task, null))
        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone.
        DetailLine("创建时间", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(task.createTime)))
        task.savePath?.let { DetailLine("保存位置", it) }
        DetailLine("链接", task.url)
        HorizontalDivider(Modifier.padding(vertical = 12.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Other statuses get no state-specific button; DELETE below is offered for every
            // status.
            when (task.status) {
                DownloadManager.STATUS_WAITING, DownloadManager.STATUS_RUNNING ->
                    OutlinedButton(onClick = { onTaskAction(TaskAction.PAUSE) }) { Text("暂停") }
                DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_FAILED ->
                    OutlinedButton(onClick = { onTaskAction(TaskAction.RESUME) }) { Text("继续") }
                DownloadManager.STATUS_DONE -> {
                    OutlinedButton(onClick = { onTaskAction(TaskAction.OPEN) }) { Text("打开") }
                    OutlinedButton(onClick = { onTaskAction(TaskAction.SHARE) }) { Text("分享") }
                    // Install appears only for finished files whose name ends in ".apk", in any
                    // case.
                    if (isApk(task)) OutlinedButton(onClick = { onTaskAction(TaskAction.INSTALL) }) { Text("安装") }
                }
            }
            OutlinedButton(onClick = { onTaskAction(TaskAction.DELETE) }) { Text("删除") }
        }
    }
}

@Composable
private fun DetailLine(label: String, value: String) {
    // The label and value share one row, and the value takes the width the label leaves.
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text("$label：", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.bodySmall)
    }
}
