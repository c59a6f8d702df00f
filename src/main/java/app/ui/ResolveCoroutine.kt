package app.ui

import com.draronex.app.data.network.model.ShareSession
import kotlinx.coroutines.CoroutineScope

/**
 * The resolve tab's folder listing, kind 0: lists the folder of the share [session] that the holder's
 * path ([DownloadHolder.pathStack] + [DownloadHolder.currentName]) names, after a folder was opened or the
 * user went back one level.
 */
class ResolveCoroutine(
    private val holder: DownloadHolder,
    private val session: ShareSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.loadFolder(session)
    }
}
