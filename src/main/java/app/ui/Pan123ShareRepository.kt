/*
 * Opens 123云盘 share links and lists their folders through the share listing endpoint, without an
 * account. It also saves shared files to the user's drive through Pan123Api. openShare keeps the
 * root listing in the ShareSession, and listFiles reuses it for the root. Download links always
 * fail.
 */
package app.ui

import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession
import java.net.URLEncoder
import okhttp3.Request

/** 123云盘 shares: the anonymous share listing (yun.123pan.cn/b/api/share/get), pages of 100 by the Next cursor. */
class Pan123ShareRepository(private val api: Pan123Api) : ShareRemoteSource {

    override suspend fun clear(url: String, password: String) = Unit

    override suspend fun openShare(url: String, password: String?, extra: String): Result<ShareSession> = runCatching {
        val link = ShareLinkParser.parse(url) ?: throw IllegalArgumentException("无法识别分享链接")
        // A non-blank explicit password wins over the link's. With neither, an empty password is
        // used, and listAll then leaves it out of the query.
        val pwd = password?.takeIf { it.isNotBlank() } ?: link.password.orEmpty()
        val files = listAll(link.shareId, "0", pwd)
        // The title is a file name only when the root holds exactly one entry; otherwise it is
        // empty.
        ShareSession(shareId = link.shareId, passcode = pwd, title = files.singleOrNull()?.fname.orEmpty(), rootFiles = files)
    }

    override suspend fun listFiles(session: ShareSession, dir: String, extra: String): Result<List<ShareFile>> = runCatching {
        // Both blank and "0" mean the root. A session without cached rootFiles falls back to a
        // fresh listing.
        val root = dir.isBlank() || dir == "0"
        session.rootFiles?.takeIf { root } ?: listAll(session.shareId, dir.ifBlank { "0" }, session.passcode.orEmpty())
    }

    override suspend fun getDownloadLink(session: ShareSession, file: ShareFile, extra: String): Result<DownloadLink> =
        Result.failure(ApiException("暂不支持获取123云盘分享的下载链接"))

    /** Saves the shared [file] into the user's folder [parentId] ("0" = root); [token] is the account's token. */
    suspend fun saveFile(session: ShareSession, file: ShareFile, parentId: String, token: String): Result<String> = runCatching {
        api.saveShareFile(session.shareId, session.passcode.orEmpty(), file, parentId, token)
        // The result is the shared file's own fid, not an id in the user's drive.
        file.fid
    }

    private suspend fun listAll(shareKey: String, parentId: String, password: String): List<ShareFile> {
        val files = mutableListOf<ShareFile>()
        var next = "0"
        // At most 50 pages of 100.
        for (page in 1..50) {
            val url = StringBuilder("https://yun.123pan.cn/b/api/share/get?limit=100")
                .append("&next=").append(next)
                .append("&orderBy=file_name&orderDirection=asc")
                .append("&shareKey=").append(URLEncoder.encode(shareKey, "UTF-8"))
                .append("&ParentFileId=").append(parentId)
                .append("&Page=").append(page)
            if (password.isNotBlank()) url.append("&SharePwd=").append(URLEncoder.encode(password, "UTF-8"))
            val json = api.executeJson(Request.Builder().url(url.toString()).header("User-Agent", "Dart/3.12 (dart:io)").get().build())
            // A missing code counts as -1 and fails. The server's message is used unless it is
            // blank.
            if (json.optInt("code", -1) != 0) throw ApiException(json.optString("message").ifBlank { "获取文件列表失败" }, json.optInt("code"))
            // A reply without data ends the listing with the entries collected so far.
            val data = json.optJSONObject("data") ?: break
            if (data.optBoolean("Expired", false)) throw ApiException("分享已失效")
            files += api.parseInfoList(data)
            next = data.optString("Next")
            // A Next of "-1" or blank marks the last page. Otherwise the loop stops after 50
            // pages, at most 5000 entries.
            if (next == "-1" || next.isBlank()) break
        }
        return files
    }
}
