/*
 * Presents the action bottom sheet for one entry of a share listing and, on request, a details
 * dialog. Each sheet button calls into FileBrowserViewModel3 and closes the sheet. The details
 * dialog sits outside the sheet and is toggled by a local flag. Its path is built from the view
 * model's folder name stack followed by the entry's name.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.ShareFile

/**
 * 夸克网盘's action sheet of one entry (ComposeSlotLambda kind 11): open it (a folder), download it,
 * or show its details (kind 12) with its path in the open folder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FileActionSheet(file: ShareFile, viewModel: FileBrowserViewModel3, onDismiss: () -> Unit) {
    // Keyed on file, so the sheet for another entry starts with its dialog closed.
    val details = remember(file) { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp)) {
            Text(file.fname, style = MaterialTheme.typography.titleMedium)
            // Only folders get the open action, and the sheet is dismissed before the folder is
            // opened.
            if (file.isdir) TextButton(onClick = { onDismiss(); viewModel.openFolder(file) }) { Text("打开") }
            // The file is made the view model's selection first, and only then is downloadTargets
            // called.
            TextButton(onClick = {
                viewModel.setSelectedFile(file)
                viewModel.downloadTargets()
                onDismiss()
            }) { Text("下载") }
            TextButton(onClick = { details.value = true }) { Text("详情") }
        }
    }
    if (details.value) {
        // For example, a stack of [a, b] and file c gives /a/b/c, and an empty stack gives /c,
        // because joinToString adds the leading "/" as a prefix.
        FileDetailDialog(file.fname, (viewModel.folderNameStack.toList() + file.fname).joinToString("/", "/"), { details.value = false })
    }
}

/** The name and path of one entry (ComposeSlotLambda kind 12). */
@Composable
fun FileDetailDialog(name: String, path: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        title = { Text("详情") },
        text = {
            Column {
                Text("名称：$name")
                Text("路径：$path")
            }
        },
    )
}
