/*
 * Wraps the api to open a share link, list its files and turn a shared file into a download link
 * or a transfer into the user's drive. openShare produces the stoken; listFiles and getShareInfo
 * fall back to the stored one when a session's own stoken is blank. getDownloadLink first
 * transfers the file into a temporary folder, resolves its download address, then deletes the
 * transferred copy. Errors are returned as Result failures rather than thrown, except from
 * getShareInfo.
 */
package app.ui

import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession
import java.util.concurrent.ConcurrentHashMap

class ShareRepository2(private val api: BaiduApi) : ShareRemoteSource {

    /**
     * Maps a shareId to the stoken that openShare obtained, which is an empty string when no
     * password was used.
     */
    private val passwords = ConcurrentHashMap<String, String>()
    /**
     * Maps a shareId to the (shareId, uk) pair from listShare; once set, an entry is never
     * refreshed or removed.
     */
    private val shareInfoCache = ConcurrentHashMap<String, Pair<String, String>>()

    override suspend fun clear(url: String, pwd: String) = Unit

    override suspend fun openShare(url: String, password: String?, extra: String): Result<ShareSession> {
        return try {
            val parsed = ShareLinkParser.parse(url) ?: throw IllegalArgumentException("无法识别百度分享链接")
            val shareId = parsed.shareId
            // An explicit password wins unless it is blank; otherwise the password parsed from the
            // link is used, which may be null.
            val pwd = password?.takeUnless { it.isBlank() } ?: parsed.password
            // verifyShare is called only for a non-blank password; with no password the stoken is
            // the empty string.
            val stoken = pwd?.takeIf { it.isBlank().not() }?.let { api.verifyShare(shareId, it, extra) } ?: ""
            passwords[shareId] = stoken
            Result.success(
                ShareSession(
                    shareId = shareId,
                    stoken = stoken,
                    currentDir = ""
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun listFiles(
        session: ShareSession,
        dir: String,
        pwd: String
    ): Result<List<ShareFile>> {
        return try {
            val stoken = if (session.stoken.isBlank()) {
                passwords[session.shareId].orEmpty()
            } else {
                session.stoken
            }
            // Listing also fills shareInfoCache, so a later getShareInfo call for this share needs
            // no extra request.
            val info = api.listShare(session.shareId, stoken, dir, pwd)
            shareInfoCache[session.shareId] = Pair(info.shareId, info.uk)
            Result.success(info.files)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getDownloadLink(
        session: ShareSession,
        file: ShareFile,
        pwd: String
    ): Result<DownloadLink> {
        return try {
            val info = getShareInfo(session, pwd)
            // getOrThrow rethrows a failure from ensureTempDir, which the outer catch turns into a
            // failed Result.
            val tempDir = ensureTempDir(pwd).getOrThrow()
            val location = api.transfer(info.first, info.second, session.stoken, file.fid, tempDir, pwd)
            // The finally block removes the temporary copy even when locateDownload throws.
            val downloadUrl = try {
                api.locateDownload(location.path, pwd)
            } finally {
                deleteTempFile(location.path, pwd)
            }
            Result.success(DownloadLink(location.fsId, file.fname, downloadUrl, file.fsize))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun ensureTempDir(pwd: String): Result<String> {
        return try {
            val tempName = "/Xtool临时转存"
            // A failed listing counts as a missing folder, so creating it is attempted.
            val exists = try {
                api.listDir("/", pwd).any { it == tempName }
            } catch (e: Throwable) {
                false
            }
            if (!exists) {
                val ok = api.createDir(tempName, pwd)
                // Falls back to the root directory when the folder could not be created
                if (!ok) return Result.success("/")
            }
            Result.success(tempName)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun transferFile(
        session: ShareSession,
        file: ShareFile,
        dir: String,
        pwd: String
    ): Result<String> {
        return try {
            val info = getShareInfo(session, pwd)
            val location = api.transfer(info.first, info.second, session.stoken, file.fid, dir, pwd)
            Result.success(location.fsId)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Deletion errors are swallowed; the second delete is attempted only when dir lies under the
     * temporary folder.
     */
    suspend fun deleteTempFile(dir: String, name: String) {
        try {
            api.deleteFile(dir, name)
        } catch (e: Throwable) {
        }
        if (dir.startsWith("/Xtool临时转存/").not()) {
            return
        }
        try {
            api.deleteFile("/Xtool临时转存", name)
        } catch (e: Throwable) {
        }
    }

    /**
     * Unlike the other methods this one throws on failure, so callers must catch.
     */
    suspend fun getShareInfo(session: ShareSession, pwd: String): Pair<String, String> {
        val cached = shareInfoCache[session.shareId]
        if (cached != null) return cached
        val stoken = if (session.stoken.isBlank()) {
            passwords[session.shareId].orEmpty()
        } else {
            session.stoken
        }
        val info = api.listShare(session.shareId, stoken, "/", pwd)
        val value = Pair(info.shareId, info.uk)
        shareInfoCache[session.shareId] = value
        return value
    }
}
