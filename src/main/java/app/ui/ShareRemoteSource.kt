package app.ui

import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession

/**
 * One drive's share resolver: open a share link (with its extraction code), list a folder of it, get a
 * direct link for a file. [extra] is what the drive needs besides: the user's login on that drive ("" when
 * none); for the UC/Quark listing, the sort order.
 */
interface ShareRemoteSource {
    suspend fun clear(url: String, password: String)

    suspend fun openShare(url: String, password: String?, extra: String): Result<ShareSession>

    suspend fun listFiles(session: ShareSession, dir: String, extra: String): Result<List<ShareFile>>

    suspend fun getDownloadLink(session: ShareSession, file: ShareFile, extra: String): Result<DownloadLink>
}
