package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.draronex.app.data.network.model.ShareFile

/**
 * The label of the share detail's select-all button ([scope] is the button's content): 「取消全选」 when
 * all of [files] are selected, else 「全选」. Returns Unit as the Java lambda that calls it returns it.
 */
@Composable
fun fileListContent(holder: DownloadHolder, files: List<ShareFile>, @Suppress("UNUSED_PARAMETER") scope: RowScope): Any {
    Text(if (files.isNotEmpty() && holder.selectedList.size == files.size) "取消全选" else "全选")
    return Unit
}

/** Select all of [files], or none when all are selected (only the counts are compared). */
fun toggleSelectAll(holder: DownloadHolder, files: List<ShareFile>) {
    val all = holder.selectedList.size == files.size
    holder.selectedList.clear()
    if (!all) holder.selectedList.addAll(files)
}
