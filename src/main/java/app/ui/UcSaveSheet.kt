package app.ui

import androidx.compose.runtime.Composable

/** Saves the resolved UC share's files into a folder (by fid, "0" = root) of the user's UC网盘, listed through [store]. */
@Composable
fun UcSaveSheet(holder: DownloadHolder, store: Collector, onDismiss: () -> Unit) {
    SaveFolderSheet("转存到UC网盘", holder, "0", { dir -> store.api.listCloudFiles(dir, store.loggedInCookie()) }, { it.fid }, onDismiss)
}
