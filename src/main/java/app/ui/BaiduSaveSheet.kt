package app.ui

import androidx.compose.runtime.Composable

/** Saves the resolved Baidu share's files into a folder (by path) of the user's 百度网盘, listed through [store]. */
@Composable
fun BaiduSaveSheet(holder: DownloadHolder, store: ListHolder, onDismiss: () -> Unit) {
    SaveFolderSheet("转存到百度网盘", holder, "/", { dir -> store.api.listCloudFiles(dir, store.fetchToken()) }, { it.pdirFid }, onDismiss)
}
