package app.ui

import com.draronex.app.data.network.model.DownloadLink
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 28: the download-link dialog was closed; the temporary copy in the user's drive that the link
 * was made from ([DownloadLink.cleanupDirFid]) is deleted by the share's resolver.
 */
class CoroutineBlock(
    private val holder: DownloadHolder,
    private val link: DownloadLink,
    private val source: ShareRemoteSource?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val copy = link.cleanupDirFid ?: return
        try {
            (source as? XunleiShareRepository)?.deleteCopy(copy)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            holder.setMessage(e.message ?: "删除临时文件失败")
        }
    }
}
