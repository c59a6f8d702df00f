package app.ui

import androidx.compose.runtime.MutableState
import com.draronex.app.App
import com.draronex.app.data.network.model.DownloadLink
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of the resolve tab and the root screen, by kind:
 * 2 — 「开始下载」 of a direct link ([target] the [DownloadHolder], [value] the [DownloadLink]): the link dialog
 *     closes and the file goes into the download manager as a task of the share's drive;
 * 4 — 「重试」 on the offline overlay ([target] the [AuthRepository], [value] the overlay's flag): the backend
 *     is pinged, and the overlay goes away once it answers.
 */
class CloudActionContinuation(
    private val target: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> startDownload(target as DownloadHolder, value as DownloadLink)
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val offline = value as MutableState<Boolean>
                if ((target as AuthRepository).api.ping()) offline.value = false
            }
            else -> throw IllegalStateException("CloudActionContinuation kind $kind")
        }
    }

    private suspend fun startDownload(holder: DownloadHolder, link: DownloadLink) {
        val source = holder.currentType?.name?.lowercase() ?: "default"
        holder.downloadLinkState.value = null
        try {
            holder.getApplication<App>().downloadManager.enqueue(link.downloadUrl, link.filename, size = link.size, source = source)
            holder.showDownload.value = true
            holder.setMessage("已添加到下载列表")
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            holder.setMessage(e.message ?: "添加下载失败")
        }
    }
}
