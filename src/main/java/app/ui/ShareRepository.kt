/*
 * Wraps CloudDriveApi calls for opening a shared link, paging through its files, fetching download
 * links and saving files into a directory. Each call returns a Result, so a thrown exception or a
 * null API response becomes a failure rather than escaping. openShare has to run first: it builds
 * the ShareSession whose shareId and stoken every later call passes back to the API. Listing
 * returns the ShareFile values that downloading and saving then take.
 */
package app.ui

import com.draronex.app.data.network.CloudDriveApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession

/**
 * 封装分享解析、转存和下载等远程操作。
 */
class ShareRepository(
    private val api: CloudDriveApi
) : ShareRemoteSource {

    override suspend fun clear(url: String, password: String) {}

    override suspend fun openShare(
        url: String,
        password: String?,
        code: String
    ): Result<ShareSession> {
        // An unparseable URL returns a failure directly without touching the network.
        val link = ShareLinkParser.parse(url) ?: return Result.failure(IllegalArgumentException("无法识别分享链接"))
        // A null or blank password falls back to the one parsed from the link, so callers may pass
        // null when the link already carries it.
        val finalPassword = if (password.isNullOrBlank()) link.password else password
        return runCatching {
            val token = api.getShareToken(link.shareId, finalPassword, code)
                ?: error("未获取到分享凭证")
            ShareSession(
                shareId = link.shareId,
                stoken = token.stoken,
                title = token.title
            )
        }
    }

    override suspend fun listFiles(
        session: ShareSession,
        parentFid: String,
        sortBy: String
    ): Result<List<ShareFile>> {
        return runCatching {
            val result = mutableListOf<ShareFile>()
            // Holds fids seen across pages so repeated entries are dropped; files with a blank fid
            // are always kept because they cannot be told apart.
            val visitedFids = hashSetOf<String>()
            var page = 1
            val size = 50
            // The cap of 50 pages of 50 bounds the result at 2500 files.
            while (page <= 50) {
                val pageFiles = api.getTransferShareFiles(
                    shareId = session.shareId,
                    stoken = session.stoken,
                    parentFidValue = parentFid,
                    sortValue = sortBy,
                    page = page,
                    pageSize = size
                ) ?: error("未获取到文件列表")
                val uniqueFiles = pageFiles.filter { file ->
                    file.fid.isBlank() || visitedFids.add(file.fid)
                }
                result += uniqueFiles
                // Stops on an empty or short page (for example, 30 of 50 means the last page), or
                // when every entry repeated an earlier fid, so a server that keeps returning the
                // same page ends the loop early.
                if (pageFiles.isEmpty() || pageFiles.size < size || uniqueFiles.isEmpty()) {
                    break
                }
                page++
            }
            result
        }
    }

    override suspend fun getDownloadLink(
        session: ShareSession,
        file: ShareFile,
        ticket: String
    ): Result<DownloadLink> {
        return runCatching {
            api.getShareDownloadLink(
                fids = file.fid,
                fidTokens = file.fidToken,
                stoken = session.stoken,
                shareId = session.shareId,
                ticket = ticket
            ) ?: error("获取下载链接失败")
        }
    }

    /**
     * 将分享文件转存到指定目录。
     */
    suspend fun saveToDirectory(
        session: ShareSession,
        file: ShareFile,
        targetDirFid: String,
        targetDirPath: String
    ): Result<String> = runCatching {
        val taskId = api.saveShareFile(
            shareId = session.shareId,
            stoken = session.stoken,
            shareParentFid = file.pdirFid,
            shareFileId = file.fid,
            shareFileToken = file.fidToken,
            targetDirFid = targetDirFid,
            targetDirPath = targetDirPath
        ) ?: error("转存失败")
        // The saved task's id is polled; its non-null result becomes the success value, and null
        // is reported as a timeout.
        api.pollTask(taskId, targetDirPath) ?: error("转存超时，请稍后重试")
    }

    /** [saveToDirectory] as the Quark side calls it (the user's cookie is [cookie]). */
    suspend fun saveFile(session: ShareSession, file: ShareFile, targetDirFid: String, cookie: String): Result<String> =
        saveToDirectory(session, file, targetDirFid, cookie)

    /** [listFiles] (every page) under the JVM name the Java frame ListFilesContinuation calls; listFiles' own is mangled. */
    @JvmName("listAllShareFiles")
    suspend fun listAllShareFiles(session: ShareSession, parentFid: String, sortBy: String): Result<List<ShareFile>> =
        listFiles(session, parentFid, sortBy)
}
