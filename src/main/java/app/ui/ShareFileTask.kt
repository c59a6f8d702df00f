package app.ui

import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CoroutineScope

/** The resolve tab's row job that ShareFileAction2 launches: gets the shared [file]'s direct link. */
class ShareFileTask(
    private val holder: DownloadHolder,
    private val file: ShareFile,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.loadDownloadLink(file)
    }
}
