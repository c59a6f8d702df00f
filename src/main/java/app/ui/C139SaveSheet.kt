package app.ui

import androidx.compose.runtime.Composable

/** Saves the resolved 139 share's files into a folder of the user's 移动云盘, listed through [viewModel]. */
@Composable
fun C139SaveSheet(holder: DownloadHolder, viewModel: FileBrowserViewModel2, onDismiss: () -> Unit) {
    SaveFolderSheet("转存到移动云盘", holder, "/", { dir -> listAll(viewModel, dir) }, { it.fid }, onDismiss)
}

/** The first page (100 entries) of the folder [dir]. */
private suspend fun listAll(viewModel: FileBrowserViewModel2, dir: String) =
    viewModel.api.listCloudFiles(dir, viewModel.getCloudToken()).first
