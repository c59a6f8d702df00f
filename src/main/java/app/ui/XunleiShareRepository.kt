/*
 * Implements ShareRemoteSource for Xunlei shares over XunleiApi; the methods that reach the
 * service first resolve the account and fail when there is none or its access token is blank.
 * openShare fetches the share's root and stores the pass-code token as the session's stoken, which
 * listFiles and the restores send back. A download link comes from restoring the file into the
 * drive root, finding the new copy and asking for its detail. Restores are polled through
 * waitForTask.
 */
package app.ui

import com.draronex.app.data.db.XunleiAccountEntity
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession
import java.net.URLEncoder
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/**
 * 迅雷云盘 shares, for a logged-in account: open with the pass code (GET /drive/v1/share, which gives the
 * pass_code_token kept as the session's stoken), folders (GET /drive/v1/share/detail), and a file's link
 * by restoring it into the user's drive (the copy's id is the link's cleanupDirFid).
 */
class XunleiShareRepository(
    private val api: XunleiApi,
    private val accountProvider: suspend () -> XunleiAccountEntity?,
) : ShareRemoteSource {

    override suspend fun clear(url: String, password: String) = Unit

    private suspend fun account(): XunleiAccountEntity =
        accountProvider()?.takeIf { it.accessToken.isNotBlank() } ?: throw IllegalStateException("请先在「网盘」页登录迅雷云盘")

    override suspend fun openShare(url: String, password: String?, extra: String): Result<ShareSession> = runCatching {
        val link = ShareLinkParser.parse(url) ?: throw IllegalArgumentException("无法识别分享链接")
        // A non-blank password argument wins, then the link's own password, otherwise an empty
        // pass code.
        val pwd = password?.takeIf { it.isNotBlank() } ?: link.password.orEmpty()
        val a = account()
        // One request with limit=100 and an empty page_token; no later page is requested.
        val shareUrl = "$PAN/drive/v1/share?share_id=${link.shareId}&pass_code=${URLEncoder.encode(pwd, "UTF-8")}" +
            "&limit=100&page_token=&thumbnail_size=SIZE_SMALL"
        val json = api.panCall(a.accessToken, a.deviceId, "GET:/drive/v1/share",
            { api.panJson("GET:/drive/v1/share", a.accessToken, a.deviceId, shareUrl) }) { it }
        val files = files(json.optJSONArray("files"))
        // With no title, a share holding exactly one file takes that file's name; otherwise the
        // title is empty.
        ShareSession(shareId = link.shareId, stoken = json.optString("pass_code_token"), passcode = pwd,
            title = json.optString("title").ifBlank { files.singleOrNull()?.fname.orEmpty() }, rootFiles = files)
    }

    override suspend fun listFiles(session: ShareSession, dir: String, extra: String): Result<List<ShareFile>> = runCatching {
        // A blank dir and "0" both mean the share root.
        val root = dir.isBlank() || dir == "0"
        // The root reuses the files that openShare fetched. Only subfolders, or a session without
        // rootFiles, need a detail request, which sends parent_id "" for the root.
        session.rootFiles?.takeIf { root } ?: run {
            val a = account()
            val url = "$PAN/drive/v1/share/detail?share_id=${session.shareId}&parent_id=${if (root) "" else dir}" +
                "&pass_code_token=${URLEncoder.encode(session.stoken, "UTF-8")}&limit=100&page_token=&thumbnail_size=SIZE_SMALL"
            val json = api.panCall(a.accessToken, a.deviceId, "GET:/drive/v1/share/detail",
                { api.buildGetRequest(url, a.accessToken, it, a.deviceId) }) { it }
            files(json.optJSONArray("files"))
        }
    }

    override suspend fun getDownloadLink(session: ShareSession, file: ShareFile, extra: String): Result<DownloadLink> = runCatching {
        val a = account()
        // The root's ids before the restore. The copy is then found as a new id with the file's
        // name; for example, before {a, b} and after {a, b, c}, where c has that name, gives c.
        val before = api.getFiles("", a.accessToken, a.userId, a.deviceId).map { it.fid }.toSet()
        val body = JSONObject().put("share_id", session.shareId).put("pass_code_token", session.stoken)
            .put("file_ids", JSONArray().put(file.fid)).put("parent_id", "").toString()
        val task = api.panCall(a.accessToken, a.deviceId, "POST:/drive/v1/share/restore",
            { api.restoreShareRequest(a.userId, a.deviceId, body, it) }) { it.optString("restore_task_id") }
        if (task.isNotBlank()) waitForTask(a, task)
        // lastOrNull picks the last match when several new entries share the name.
        val copy = api.getFiles("", a.accessToken, a.userId, a.deviceId).lastOrNull { it.fid !in before && it.fname == file.fname }
            ?: throw ApiException("转存失败：未找到文件")
        val link = api.getFileDetail(copy.fid, a.accessToken, a.userId, a.deviceId) ?: throw ApiException("获取下载链接失败")
        // cleanupDirFid records the copy so deleteCopy can remove it later.
        link.copy(cleanupDirFid = copy.fid)
    }

    /**
     * Saves the shared [file] into the user's folder [parentId] ("" = root): a restore into that parent
     * (POST /drive/v1/share/restore), then the restore task is waited for. [token] is the account's access token.
     */
    suspend fun saveFile(session: ShareSession, file: ShareFile, parentId: String, token: String): Result<String> = runCatching {
        val a = account()
        val body = JSONObject().put("share_id", session.shareId).put("pass_code_token", session.stoken)
            .put("parent_id", parentId).put("ancestor_ids", JSONArray()).put("file_ids", JSONArray().put(file.fid))
            .put("specify_parent_id", true).toString()
        // This call uses the token argument, while the polling uses the account's access token.
        val task = api.panCall(token, a.deviceId, "POST:/drive/v1/share/restore",
            { api.restoreShareRequest(a.userId, a.deviceId, body, it) }) { it.optString("restore_task_id") }
        if (task.isNotBlank()) waitForTask(a, task)
        // Returns the task id, which is empty when the response had none.
        task
    }

    /** Deletes the copy a link was made from (a link's cleanupDirFid). */
    suspend fun deleteCopy(fid: String) {
        val a = account()
        val body = JSONObject().put("ids", JSONArray().put(fid)).toString()
        api.panCall(a.accessToken, a.deviceId, "POST:/drive/v1/files:batchTrash",
            { api.panRequestM("$PAN/drive/v1/files:batchTrash", a.accessToken, a.deviceId, it, "POST", body) }) { it }
    }

    /** Polls the restore task (at most 15 times, a second apart). */
    private suspend fun waitForTask(a: XunleiAccountEntity, taskId: String) {
        val url = "$PAN/drive/v1/tasks/$taskId?type=share"
        // Up to 15 polls with a one-second wait after each miss, so at least 15 seconds pass
        // before the timeout error. A failing poll counts as not done.
        repeat(15) {
            val done = runCatching {
                api.panCall(a.accessToken, a.deviceId, "GET:/drive/v1/tasks/$taskId",
                    { c -> api.buildGetRequest(url, a.accessToken, c, a.deviceId) }) { it.optBoolean("done", false) }
            }.getOrDefault(false)
            if (done) return
            delay(1_000)
        }
        throw ApiException("转存超时，请稍后重试")
    }

    /**
     * A missing array gives an empty list and non-object entries are skipped. A size that doesn't
     * parse becomes 0, and only kind "drive#folder" counts as a folder.
     */
    private fun files(arr: JSONArray?): List<ShareFile> = (0 until (arr?.length() ?: 0)).mapNotNull { arr!!.optJSONObject(it) }.map { f ->
        ShareFile(f.optString("id"), f.optString("name"), f.optString("size").toLongOrNull() ?: 0L,
            f.optString("kind") == "drive#folder", f.optString("parent_id"), "", f.optString("modified_time"))
    }

    private companion object {
        const val PAN = "https://api-pan.xunlei.com"
    }
}
