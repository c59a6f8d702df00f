package app.ui

import androidx.compose.runtime.Composable

/** Saves the resolved 123 share's files into a folder of the user's 123云盘, listed through [store]. */
@Composable
fun Pan123SaveSheet(holder: DownloadHolder, store: ChipListHolder, onDismiss: () -> Unit) {
    SaveFolderSheet("转存到123云盘", holder, "0", { dir -> store.api.listCloudFiles(dir, store.getLoginToken()).second }, { it.fid }, onDismiss)
}
