package app.ui

import androidx.compose.runtime.Composable

/** Saves the resolved Quark share's files into a folder of the user's 夸克网盘, listed through [viewModel]. */
@Composable
fun SaveToCloudSheet(holder: DownloadHolder, viewModel: FileBrowserViewModel3, onDismiss: () -> Unit) {
    SaveFolderSheet("转存到夸克网盘", holder, "0", { dir ->
        viewModel.api.listCloudFiles(dir, viewModel.cookieProvider()?.takeIf { it.isNotBlank() } ?: throw ApiException("请先登录夸克网盘"))
    }, { it.fid }, onDismiss)
}
