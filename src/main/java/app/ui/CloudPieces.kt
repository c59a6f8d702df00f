/*
 * Provides the building blocks the drive screens share: the CloudState listing model and its
 * aliases, icon and label constants, and the path, parent, move-sheet and file rows. The rows are
 * ListItems that hold no state of their own (the crumb bar keeps only its scroll position) and
 * only forward taps to callbacks. The share result dialog builds one line from the link and the
 * code, shows the two parts separately, and copies that one line to the clipboard.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo

// Shared pieces of the drive screens (123pan, 139, Feijipan): the listing state, icons, texts,
// crumbs, the parent row, the move-sheet row and the share result dialog (the Java pieces' Kotlin
// forms: MultiSelectBarCalls.kt, FilePagerCalls.kt).

/** A drive listing: loading, failed with the service's message, or the entries of one folder. */
sealed class CloudState {
    /**
     * It carries no data, so a single object serves every loading listing.
     */
    object Loading : CloudState()

    /**
     * The message is shown to the user exactly as given.
     */
    data class Error(val message: String) : CloudState()

    /** [crumbs] are the folder names from the root down; [folderId] the listed folder. */
    data class Loaded(val files: List<ShareFile>, val crumbs: List<String>, val folderId: String) : CloudState() {
        /**
         * These four getters are other names for crumbs and folderId, so the four keys are always
         * equal.
         */
        val pathNames: List<String> get() = crumbs
        val fid: String get() = folderId
        val folderKey: String get() = folderId
        /**
         * Two Loaded states for the same folder share this key even when their files differ.
         */
        val pagerKey: String get() = folderId
    }
}

/**
 * Every alias below names CloudState or one of its three cases and adds no type, so a when over
 * any of them matches the same three cases.
 */
typealias BrowseState = CloudState
typealias BrowseLoading = CloudState.Loading
typealias BrowseFailed = CloudState.Error
typealias BrowseLoaded = CloudState.Loaded
typealias FileListState = CloudState
typealias FileListLoading = CloudState.Loading
typealias FileListLoaded = CloudState.Loaded
typealias ChipWrapper = CloudState
typealias LoadingWrapper = CloudState.Loading
typealias ErrorWrapper = CloudState.Error
typealias ListWrapper = CloudState.Loaded
typealias ChipSource = CloudState.Loaded
typealias ChipError = CloudState.Error

/** What the main screen hands the tab screens (their scroll connection); the drive screens keep it. */
class ScrollConnectionProvider

/**
 * AppState is this same empty class under another name.
 */
typealias AppState = ScrollConnectionProvider

/**
 * Folder rows use the list icon and file rows use the down-arrow icon.
 */
fun folder(): ImageVector = Icons.AutoMirrored.Filled.List
fun download(): ImageVector = Icons.Default.KeyboardArrowDown
fun share(): ImageVector = Icons.Default.Share
fun edit(): ImageVector = Icons.Default.Edit
fun delete(): ImageVector = Icons.Default.Delete

/**
 * Each icon here forwards to a top-level function or a material icon; rename uses the edit icon.
 */
object CloudIcons {
    fun folder(): ImageVector = app.ui.folder()
    fun download(): ImageVector = app.ui.download()
    fun share(): ImageVector = app.ui.share()
    fun rename(): ImageVector = edit()
    fun delete(): ImageVector = app.ui.delete()
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun cancelSelection(): ImageVector = Icons.Default.Close
    fun refresh(): ImageVector = Icons.Default.Refresh
}

object CloudStrings {
    const val backText = "返回"
    const val retryText = "重试"
    const val cancelText = "取消"
}

/** The path as a row: [root] opens level 0, crumb i opens level i + 1 (the levels kept). */
@Composable
fun CrumbBar(root: String, crumbs: List<String>, onClick: (Int) -> Unit) {
    // The row scrolls sideways so that a long path keeps to one line.
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        TextButton(onClick = { onClick(0) }) { Text(root) }
        crumbs.forEachIndexed { i, name ->
            Text(" / ")
            // With crumbs [A, B], the root opens level 0, A opens level 1 and B opens level 2, so
            // the level number equals the count of crumbs kept.
            TextButton(onClick = { onClick(i + 1) }) { Text(name) }
        }
    }
}

@Composable
fun BackToParentItem(onClick: () -> Unit) {
    // The whole item is the tap target.
    ListItem(
        headlineContent = { Text("返回上一级") },
        leadingContent = { Icon(CloudIcons.back(), contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

@Composable
fun MoveFolderRow(file: ShareFile, onClick: () -> Unit) {
    // The folder icon is shown for any file passed in; the drive screen already filters the move
    // sheet's list to folders.
    ListItem(
        headlineContent = { Text(file.fname) },
        leadingContent = { Icon(folder(), contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** A file row: tap, long press (selection) and the more button (actions); a check box in select mode. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileRow(
    file: ShareFile,
    selectMode: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onMore: () -> Unit,
) {
    // A tap and a checkbox change both call onClick (the new checked value is ignored), so both
    // toggle selection in the same way.
    ListItem(
        headlineContent = { Text(file.fname) },
        leadingContent = { Icon(if (file.isdir) folder() else download(), contentDescription = null) },
        trailingContent = {
            if (selectMode) Checkbox(checked = selected, onCheckedChange = { onClick() })
            else IconButton(onClick = onMore) { Icon(Icons.Default.MoreVert, contentDescription = "更多") }
        },
        modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
    )
}

/** The link and code of a new share, with a button that copies both. */
@Composable
fun ShareResultDialog(info: ShareInfo, onDismiss: () -> Unit) {
    // The context is read during composition, because the clipboard is looked up inside the click
    // lambda.
    val context = LocalContext.current
    // With the URL u and the code ab this gives "u 提取码：ab"; with a null or blank code it gives u
    // alone.
    val text = if (info.passcode.isNullOrBlank()) info.shareUrl else "${info.shareUrl} 提取码：${info.passcode}"
    // Confirm copies the text and then closes the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("share", text))
                onDismiss()
            }) { Text("复制链接") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        title = { Text("分享成功") },
        text = {
            Column {
                Text(info.shareUrl)
                // The same blank check as the copied text, so the code line appears only when the
                // code is copied too.
                if (!info.passcode.isNullOrBlank()) Text("提取码：${info.passcode}")
            }
        },
    )
}
