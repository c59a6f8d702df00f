/*
 * Builds coroutine blocks that create a share link through the view model's API, for one file or
 * several. Each block raises the loading flag, checks for credentials and maps the duration choice
 * to an expiry code. It then stores the share with the chosen duration in shareInfo. Any exception
 * becomes an error message.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CoroutineScope

/** Creates a share link for a single file. */
internal fun FileBrowserViewModel.createShareForFile(
    file: ShareFile,
    defaultDuration: Int,
    expiredTypeLabel: String,
): suspend CoroutineScope.() -> Unit = {
    val viewModel = this@createShareForFile
    viewModel.setLoading(true)
    try {
        // Missing credentials throw here, and the catch below turns that into an error message.
        val credentials = viewModel.getCredentials()
            ?: throw IllegalStateException("请先登录迅雷网盘")
        // Choices 2, 3 and 4 map to "1", "7" and "30"; every other value, including 0 and 1, maps
        // to "-1".
        val expiredTypeCode = when (defaultDuration) {
            2 -> "1"
            3 -> "7"
            4 -> "30"
            else -> "-1"
        }
        val share = viewModel.api.createShare(
            listOf(file.fid),
            file.fname,
            expiredTypeCode,
            credentials.first,
            credentials.second,
            credentials.third,
            expiredTypeLabel,
        ) ?: throw IllegalStateException("创建分享失败")
        // Keeps the first four components and puts defaultDuration in the fifth position.
        viewModel.shareInfo.value = share.copy(
            share.component1(),
            share.component2(),
            share.component3(),
            share.component4(),
            defaultDuration,
        )
    } catch (exception: Exception) {
        viewModel.showError(exception.message ?: "分享失败")
    } finally {
        // Runs on both success and failure, so loading never stays on.
        viewModel.setLoading(false)
    }
}

/** Creates one share link for several files and clears the selection afterwards. */
internal fun FileBrowserViewModel.createShareForFiles(
    files: List<ShareFile>,
    defaultDuration: Int,
    expiredTypeLabel: String,
): suspend CoroutineScope.() -> Unit = {
    val viewModel = this@createShareForFiles
    viewModel.setLoading(true)
    try {
        val credentials = viewModel.getCredentials()
            ?: throw IllegalStateException("请先登录迅雷网盘")
        val fileIds = files.map { it.fid }
        // One file uses its own name; three files give "分享 3 个文件".
        val title = if (files.size == 1) files[0].fname else "分享 " + files.size + " 个文件"
        val expiredTypeCode = when (defaultDuration) {
            2 -> "1"
            3 -> "7"
            4 -> "30"
            else -> "-1"
        }
        val share = viewModel.api.createShare(
            fileIds,
            title,
            expiredTypeCode,
            credentials.first,
            credentials.second,
            credentials.third,
            expiredTypeLabel,
        ) ?: throw IllegalStateException("创建分享失败")
        viewModel.shareInfo.value = share.copy(
            share.component1(),
            share.component2(),
            share.component3(),
            share.component4(),
            defaultDuration,
        )
        // Reached only after a share was stored, so a failure keeps the selection.
        viewModel.clearSelection()
    } catch (exception: Exception) {
        viewModel.showError(exception.message ?: "分享失败")
    } finally {
        viewModel.setLoading(false)
    }
}
