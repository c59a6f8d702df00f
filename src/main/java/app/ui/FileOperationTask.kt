/*
 * Runs one of three suspending jobs against the view model's api, each starting from the account
 * triple returned by fetchAccount. The two load jobs fetch folderId's files and publish Loaded or
 * Error to either the list state or the search state. The move job raises the refreshing flag,
 * moves the files, reports the outcome through updateFolderName and refreshes. Coroutine
 * cancellation is always rethrown rather than shown as an error.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// Mode 0 and 1 load the contents of folderId into the list or search state; mode 2 moves the given files into folderId.
internal class FileOperationTask(
    private val viewModel: FileBrowserViewModel,
    private val folderId: String,
    private val paths: List<ShareFile>,
    private val mode: Int
) {
    /**
     * Fixes mode at 2 and reorders the arguments: files become paths, and targetDirId becomes
     * folderId.
     */
    constructor(viewModel: FileBrowserViewModel, files: List<ShareFile>, targetDirId: String) : this(viewModel, targetDirId, files, 2)

    suspend fun run() {
        if (mode == 0) {
            listStateFlow()
        } else if (mode == 1) {
            searchStateFlow()
        } else {
            viewModel.updateRefreshing(true)
            try {
                try {
                    val fetchAccount = viewModel.fetchAccount()
                    if (fetchAccount == null) throw IllegalStateException("请先登录迅雷网盘")
                    viewModel.api.moveFile(
                        paths.map { it.fid },
                        folderId,
                        fetchAccount.first,
                        fetchAccount.second,
                        fetchAccount.third
                    )
                    viewModel.updateFolderName("已移动 ${paths.size} 项")
                    // The refresh comes only after a 1500 ms pause; cancelling during the pause
                    // skips the refresh.
                    viewModel.resetLoadState()
                    delay(1500L)
                    viewModel.refresh()
                } catch (e: CancellationException) {
                    throw e
                } catch (e2: Exception) {
                    // A failure message goes into the folder-name slot, with a fixed fallback when
                    // the exception has no message.
                    viewModel.updateFolderName(e2.message ?: "移动失败")
                }
            } finally {
                // Clears the refreshing flag even on failure or cancellation.
                viewModel.updateRefreshing(false)
            }
        }
    }

    private suspend fun listStateFlow() {
        val fetchAccount = viewModel.fetchAccount()
        if (fetchAccount == null) {
            viewModel.listStateFlow.value = XunleiListState.Error("请先登录迅雷网盘")
            return
        }
        try {
            val listFiles = viewModel.api.getFiles(
                folderId,
                fetchAccount.first,
                fetchAccount.second,
                fetchAccount.third
            )
            // A null result from getFiles becomes an empty list, and paths is stored unchanged as
            // pathStack.
            viewModel.listStateFlow.value = XunleiListState.Loaded(
                files = listFiles ?: emptyList(),
                pathStack = paths,
                currentDirId = folderId
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.listStateFlow.value = XunleiListState.Error(e.message ?: "加载失败")
        }
    }

    private suspend fun searchStateFlow() {
        val fetchAccount = viewModel.fetchAccount()
        if (fetchAccount == null) {
            viewModel._searchState.value = XunleiListState.Error("请先登录迅雷网盘")
            return
        }
        try {
            val listFiles = viewModel.api.getFiles(
                folderId,
                fetchAccount.first,
                fetchAccount.second,
                fetchAccount.third
            )
            // Writes only to the search state and leaves the list state untouched.
            viewModel._searchState.value = XunleiListState.Loaded(
                files = listFiles ?: emptyList(),
                pathStack = paths,
                currentDirId = folderId
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel._searchState.value = XunleiListState.Error(e.message ?: "加载失败")
        }
    }
}
