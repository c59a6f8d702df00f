package app.ui

import androidx.compose.runtime.Composable

/** Saves the resolved Xunlei share's files into a folder ("" = root) of the user's 迅雷云盘, listed through [viewModel]. */
@Composable
fun XunleiSaveSheet(holder: DownloadHolder, viewModel: FileBrowserViewModel, onDismiss: () -> Unit) {
    SaveFolderSheet("转存到迅雷云盘", holder, "", { dir -> listFolder(viewModel, dir) }, { it.fid }, onDismiss)
}

/** The entries of folder [dir], with the account as the drive screen lists them. */
private suspend fun listFolder(viewModel: FileBrowserViewModel, dir: String) =
    viewModel.fetchAccount()?.let { (token, uid, device) -> viewModel.api.getFiles(dir, token, uid, device) } ?: throw ApiException("请先登录")
