package app.ui

import com.draronex.app.data.network.CloudDriveApi
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.CoroutineScope

/** The Quark listing (and its move sheet's folder listing): loading, loaded folder with crumbs, or failed. */
sealed class ListState

object ListLoading : ListState()

data class ListLoaded(val files: List<ShareFile>, val folderId: String, val path: List<String>) : ListState()

data class ListFailed(val message: String) : ListState()

/** The Quark drive view model under the name ShareOperation gives it. */
typealias QuarkFileBrowserViewModel = FileBrowserViewModel3

/**
 * Loads the Quark folder [folderId] into the view model: kind 0 the main listing, kind 1 the move
 * sheet's listing (folders of the user's drive).
 */
class FolderLoadTask(
    private val viewModel: FileBrowserViewModel3,
    private val folderId: String,
    private val breadcrumbs: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (kind == 0) viewModel._listState else viewModel._pathState
        target.value = try {
            val cookie = viewModel.cookieProvider()?.takeIf { it.isNotBlank() } ?: throw ApiException("请先登录夸克网盘")
            ListLoaded(viewModel.api.listCloudFiles(folderId, cookie), folderId, breadcrumbs)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ListFailed(e.message ?: "加载失败")
        }
    }
}

/** Quark/UC expiry type of a share kept [days] days (0 = forever), as ShareInfo counts it. */
fun cloudExpiredType(days: Int): Int = when (days) { 1 -> 2; 7 -> 3; 30 -> 4; else -> 1 }

/**
 * Shares [files] of the clouddrive account ([QuarkApi] or [UCApi]) through ShareFileJob, waits for
 * the share task and reads the share's link and passcode back.
 */
suspend fun createCloudShare(api: CloudDriveApi, cookie: String, files: List<ShareFile>, days: Int, code: String): ShareInfo {
    val title = if (files.size == 1) files[0].fname else "分享 ${files.size} 个文件"
    val type = cloudExpiredType(days)
    // A code left blank gets a random one (the share panel's 提取码（留空随机）), as the Baidu share does.
    val passcode = code.ifBlank { DefaultNames.generate() }
    val data = with(ShareFileJob()) {
        if (api is QuarkApi) api.createQuarkShare(cookie, title, files.map { it.fid }, 2, type, passcode)
        else (api as UCApi).createUcShare(cookie, title, files.map { it.fid }, 2, type, passcode)
    }
    val shareId = data.optString("share_id").ifBlank { api.shareIdOfTask(data.optString("task_id"), cookie) }
    val detail = api.shareDetail(shareId, cookie)
    return ShareInfo(detail.optString("share_url"), detail.optString("passcode").ifBlank { null }, shareId,
        detail.optString("title").ifBlank { title }, type)
}

/** Every file below [file] (itself when it is a file), at most 12 folder levels deep. */
suspend fun collectCloudFiles(api: CloudDriveApi, cookie: String, file: ShareFile, depth: Int, out: MutableList<ShareFile>) {
    if (!file.isdir) { out.add(file); return }
    if (depth >= 12) return
    api.listCloudFiles(file.fid, cookie).forEach { collectCloudFiles(api, cookie, it, depth + 1, out) }
}
