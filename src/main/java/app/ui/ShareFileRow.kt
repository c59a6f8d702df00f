package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.ShareFile

/**
 * One entry of a resolved share: a check box when it can be selected ([onSelect]), the name, and
 * "文件夹" or the size. A tap runs [onOpen] for a folder that can be opened, else [onClick];
 * [trailing] is drawn at the row's end.
 */
@Composable
fun ShareFileRow(
    file: ShareFile,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    onOpen: (() -> Unit)? = null,
    onSelect: (() -> Unit)? = null,
    selected: Boolean = false,
    selectionLoading: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.fillMaxWidth().clickable(enabled = !selectionLoading) { (onOpen ?: onClick)() }.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onSelect != null) {
            Checkbox(checked = selected, onCheckedChange = { onSelect() }, enabled = !selectionLoading)
        }
        Column(Modifier.weight(1f)) {
            Text(file.fname, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            Text(
                if (file.isdir) "文件夹" else formatBytes(file.fsize),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        if (trailing != null) {
            Row(Modifier.padding(start = 8.dp)) { trailing() }
        }
    }
}
