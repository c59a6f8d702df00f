/*
 * Creates a share through the holder's API, builds a ShareInfo from the response and publishes it
 * to the holder's shareInfo state, with loading raised for the whole run and any exception shown
 * as an error message.
 */
package app.ui

import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo

/**
 * Creates a share for [files] and publishes the resulting [ShareInfo].
 * Variant 0 shares a single file; any other variant shares the whole list
 * and notifies the holder afterwards.
 */
internal class ShareFilesTask(
    private val viewModel: ListHolder,
    private val variant: Int,
    private val shareTitle: String,
    private val files: MutableList<ShareFile>,
    private val savedKind: Int,
) {
    suspend fun run() {
        viewModel.setLoading(true)
        try {
            val api: BaiduApi = viewModel.api
            // Variant 0 reads only the first file; an empty list throws here and is caught below.
            val fileIds = when (variant) {
                0 -> listOf(files[0].fid)
                else -> files.map { it.fid }
            }
            val response = api.createShare(
                fileIds,
                savedKind,
                shareTitle,
                viewModel.fetchToken(),
            )
            // Other variants use the lone file's name, or for three files the label 分享 3 个文件.
            val displayName = when (variant) {
                0 -> files[0].fname
                else -> if (files.size == 1) files[0].fname else "分享 ${files.size} 个文件"
            }
            // savedKind 1 gives type 2, 7 gives 3, 30 gives 4, and any other value gives 1.
            val fileType = when (savedKind) {
                1 -> 2
                7 -> 3
                30 -> 4
                else -> 1
            }
            val info = ShareInfo(
                response.shareId,
                response.uk,
                response.shareKey,
                displayName,
                fileType,
            )
            viewModel.shareInfo.value = info
            if (variant != 0) viewModel.onShareCreated()
        } catch (e: Exception) {
            viewModel.showError(e.message ?: "分享失败")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
