/*
 * Serves share links through FeijipanApi: openShare parses the URL and loads the first page into a
 * ShareSession, and listFiles later reuses that page and its page count. getDownloadLink and
 * transferShareFile need a logged-in account from accountProvider with a non-blank appToken.
 * openShare, listFiles, getDownloadLink and transferShareFile return errors as Result failures
 * instead of throwing them. Listings are paged at 110 items per page and at most 50 pages.
 */
package app.ui

import android.util.Log
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession

class FeijipanShareRepository(
    private val api: FeijipanApi,
    private val accountProvider: suspend () -> FeijipanAccountEntity?,
) : ShareRemoteSource {

    /**
     * Nothing is cached here, so clearing has no work to do.
     */
    override suspend fun clear(shareId: String, passcode: String) = Unit

    override suspend fun openShare(url: String, passcode: String?, extraCookie: String): Result<ShareSession> {
        val link = ShareLinkParser.parse(url) ?: return Result.failure(IllegalArgumentException("无法识别分享链接"))
        return runCatching {
            // A non-blank passcode argument wins, and a null or blank one falls back to the
            // password in the link, or to "". For example, " " with link password "ab12" gives
            // "ab12".
            val effectivePasscode = passcode?.ifBlank { link.password.orEmpty() } ?: link.password.orEmpty()
            // An empty passcode is sent as null, not as "".
            val page = api.initializeShare(link.shareId, effectivePasscode.ifBlank { null })
            ShareSession(
                shareId = link.shareId,
                passcode = effectivePasscode,
                title = page.title,
                rootFiles = page.files,
                rootTotalPage = page.totalPage,
            )
        }
    }

    override suspend fun listFiles(session: ShareSession, dirId: String, extraCookie: String): Result<List<ShareFile>> = runCatching {
        // Only records whether the request is for the root and whether an id was given, not the id
        // itself.
        Log.d("DRARONEX_RESOLVE_DEBUG", "feijipan listFiles request root=${dirId.isNullOrBlank() || dirId == "0"} dirIdPresent=${!dirId.isNullOrBlank()}")
        val rootRequested = dirId.isNullOrBlank() || dirId == "0"
        val files = mutableListOf<ShareFile>()
        if (rootRequested) {
            val savedRootFiles = session.rootFiles
            files += savedRootFiles ?: fetchAllFiles(session, dirId)
            // Without a usable stored count (null or ≤ 0), the count is guessed: under 110 files
            // means one page, otherwise up to 50 pages are tried. For example, 110 stored files
            // and no count try pages 2 to 50 and stop at the first empty page.
            val rootTotalPage = session.rootTotalPage?.takeIf { it > 0 } ?: if (files.size < 110) 1 else 50
            // Extra pages are fetched only for stored root files, because fetchAllFiles already
            // pages through the listing itself.
            if (savedRootFiles != null && rootTotalPage > 1) {
                for (page in 2..rootTotalPage.coerceAtMost(50)) {
                    val next = api.listShareFiles(
                        shareId = session.shareId,
                        dirId = null,
                        pageNo = page,
                        pageSize = 110,
                        stoken = session.stoken?.ifBlank { null },
                    )
                    files += next.files
                    // The empty page has already been appended and adds nothing, so stopping here
                    // loses no files.
                    if (next.files.isEmpty()) break
                }
            }
        } else {
            files += fetchAllFiles(session, dirId)
        }
        Log.d("DRARONEX_RESOLVE_DEBUG", "feijipan listFiles success root=$rootRequested files=${files.size}")
        files
    }.onFailure {
        Log.d("DRARONEX_RESOLVE_DEBUG", "feijipan listFiles failure type=${it::class.simpleName ?: "unknown"}")
    }

    override suspend fun getDownloadLink(session: ShareSession, file: ShareFile, extraCookie: String): Result<DownloadLink> = runCatching {
        val account = accountProvider() ?: throw IllegalStateException("请先登录小飞机网盘")
        // A blank token counts as not logged in, and a blank userId fails with a separate message.
        val appToken = account.appToken?.takeIf { it.isNotBlank() } ?: throw IllegalStateException("请先登录小飞机网盘")
        api.getShareDownloadLink(
            shareId = session.shareId,
            file = file,
            appToken = appToken,
            userId = account.userId?.takeIf { it.isNotBlank() } ?: throw IllegalStateException("小飞机账号信息不完整，请重新登录"),
        )
    }

    suspend fun transferShareFile(
        session: ShareSession,
        file: ShareFile,
        targetDirId: String?,
        extraCookie: String?,
    ): Result<String> = runCatching {
        val account = accountProvider() ?: throw IllegalStateException("请先登录小飞机网盘")
        val appToken = account.appToken?.takeIf { it.isNotBlank() } ?: throw IllegalStateException("请先登录小飞机网盘")
        // A null or blank target means the root folder "0".
        val targetFolder = targetDirId?.takeIf { it.isNotBlank() } ?: "0"
        // A directory goes in folderIds and a file in fileIds, and the other list is sent empty.
        api.transferShare(
            shareId = session.shareId,
            fileIds = if (file.isdir) emptyList() else listOf(file.fid),
            folderIds = if (file.isdir) listOf(file.fid) else emptyList(),
            targetFolderId = targetFolder,
            token = appToken,
        )
        // On success the result is the transferred item's fid, not anything from the API response.
        file.fid
    }

    /**
     * Fetches pages in order until the reported page count, an empty page or page 50 is reached,
     * and sends a null, blank or "0" dirId as null.
     */
    private suspend fun fetchAllFiles(session: ShareSession, dirId: String?): List<ShareFile> {
        val files = mutableListOf<ShareFile>()
        var pageNo = 1
        var totalPage = 1
        while (pageNo <= totalPage && pageNo <= 50) {
            val page = api.listShareFiles(
                shareId = session.shareId,
                dirId = dirId?.takeIf { it.isNotBlank() && it != "0" },
                pageNo = pageNo,
                pageSize = 110,
                stoken = session.stoken?.ifBlank { null },
            )
            files += page.files
            // A page with files counts as at least one page. For example, a response with 20 files
            // and totalPage 0 is treated as a single page, while totalPage 3 fetches pages 1 to 3.
            totalPage = page.totalPage.coerceAtLeast(if (page.files.isEmpty()) 0 else 1)
            if (page.files.isEmpty() || pageNo >= totalPage) break
            pageNo += 1
        }
        return files
    }

}
