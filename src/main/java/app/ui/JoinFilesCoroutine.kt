/*
 * Keeps one batch-download request for a coroutine. Invoking it asks the holder's remote source
 * for a link per non-folder file and enqueues each link in the app's download manager, tagged with
 * the current type's lowercase name or "default".
 */
package app.ui

import com.draronex.app.App
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession
import kotlinx.coroutines.CoroutineScope

/**
 * The share detail's batch download: a direct link for each selected file of [session] goes into the
 * download manager; folders are skipped. The selection closes once all were tried.
 */
class JoinFilesCoroutine(
    private val holder: DownloadHolder,
    private val files: List<ShareFile>,
    private val session: ShareSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a remote source the block ends here: no loading flag changes, and the selection
        // stays.
        val source = holder.createRemoteSource() ?: return
        val manager = holder.getApplication<App>().downloadManager
        val tag = holder.currentType?.name?.lowercase() ?: "default"
        holder.batchLoading.value = true
        var added = 0
        var failure: String? = null
        try {
            val extra = holder.cookieFor(holder.currentType)
            for (file in files.filter { !it.isdir }) {
                source.getDownloadLink(session, file, extra)
                    .onSuccess { manager.enqueue(it.downloadUrl, it.filename, size = it.size, source = tag); added++ }
                    .onFailure { failure = it.message ?: "获取下载链接失败" }
            }
        } finally {
            // This sits in finally so the batch spinner drops even if a link call throws; the
            // lines after it then don't run.
            holder.batchLoading.value = false
        }
        holder.loadingFlag.value = false
        holder.selectedList.clear()
        if (added > 0) holder.showDownload.value = true
        // Each failure overwrites the last, so only one message shows: 3 files with 2 links found
        // give 已添加 2 个下载任务， followed by that failure's text.
        holder.setMessage(if (failure == null) "已添加 $added 个下载任务" else "已添加 $added 个下载任务，" + failure)
    }
}
