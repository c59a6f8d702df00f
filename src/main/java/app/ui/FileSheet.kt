/*
 * Renames one Baidu drive entry through a confirm dialog. The text field starts with the current
 * name. Confirming stores the file as the view model's selection, calls rename with the edited
 * name and closes the dialog.
 */
@file:JvmName("FileSheetKt")

package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.draronex.app.data.network.model.ShareFile

/**
 * 百度网盘's rename dialog (ComposeSlotLambda kind 2, as the other drives' rename dialogs of kinds
 * 7, 18 and 23): the new name of [file], renamed through the Baidu view model.
 */
@Composable
fun FileSheetName(file: ShareFile, viewModel: ListHolder, onDismiss: () -> Unit) {
    // Keyed on file, so opening the dialog for another entry resets the field to that entry's name
    // instead of keeping an earlier edit.
    val name = remember(file) { mutableStateOf(file.fname) }
    // Confirm stays disabled while the name is empty or only whitespace. An unchanged name is
    // still sent to rename.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                viewModel.selected.value = file
                viewModel.rename(name.value)
                onDismiss()
            }, enabled = name.value.isNotBlank()) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("重命名") },
        text = {
            OutlinedTextField(value = name.value, onValueChange = { name.value = it }, modifier = Modifier.fillMaxWidth(),
                label = { Text("新名称") }, singleLine = true)
        },
    )
}
