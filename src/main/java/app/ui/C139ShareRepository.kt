/*
 * Serves public share links of the 139 cloud over C139Api. openShare parses the link, lists the
 * root and keeps those files in the session. listFiles then answers root requests from that cache
 * and fetches subfolders on demand. getDownloadLink and saveFile read the stored account from
 * accountProvider and send its account and authorization when present. Each response passes
 * through check before its data is read, so service errors become ApiException.
 */
package app.ui

import com.draronex.app.data.db.C139AccountEntity
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 移动云盘 (139) shares: the out-link listing (getOutLinkInfoV6, anonymous) and the file's link
 * (dlFromOutLinkV3, with the stored account when there is one).
 */
class C139ShareRepository(
    private val api: C139Api,
    private val accountProvider: suspend () -> C139AccountEntity?,
) : ShareRemoteSource {

    /**
     * No per-share state is held between calls, so clearing has nothing to drop.
     */
    override suspend fun clear(url: String, password: String) = Unit

    override suspend fun openShare(url: String, password: String?, extra: String): Result<ShareSession> = runCatching {
        val link = ShareLinkParser.parse(url) ?: throw IllegalArgumentException("无法识别分享链接")
        // A non-blank password argument wins over the one parsed from the link. With neither, an
        // empty password is sent.
        val pwd = password?.takeIf { it.isNotBlank() } ?: link.password.orEmpty()
        val files = list(link.shareId, pwd, "root")
        // The title is the name of the single root entry. A share with zero or several root
        // entries gets an empty title.
        ShareSession(shareId = link.shareId, passcode = pwd, title = files.singleOrNull()?.fname.orEmpty(), rootFiles = files)
    }

    override suspend fun listFiles(session: ShareSession, dir: String, extra: String): Result<List<ShareFile>> = runCatching {
        // "", "0" and "root" all mean the share root. The root comes from cached rootFiles when
        // they exist; otherwise it is fetched as "root".
        val root = dir.isBlank() || dir == "0" || dir == "root"
        session.rootFiles?.takeIf { root } ?: list(session.shareId, session.passcode.orEmpty(), if (root) "root" else dir)
    }

    override suspend fun getDownloadLink(session: ShareSession, file: ShareFile, extra: String): Result<DownloadLink> = runCatching {
        val account = accountProvider()
        // Without a stored account, both account fields go out empty and no authorization is
        // passed.
        val body = JSONObject().put("account", account?.account.orEmpty()).put("linkID", session.shareId)
            .put("coIDLst", JSONObject().put("item", JSONArray().put(file.fid)))
            .put("commonAccountInfo", JSONObject().put("account", account?.account.orEmpty()).put("accountType", 1))
        val json = withContext(Dispatchers.IO) {
            api.sharePostEncrypted("$SHARE/dlFromOutLinkV3", JSONObject().put("dlFromOutLinkReqV3", body).toString(),
                account?.authorization?.takeIf { it.isNotBlank() })
        }
        check(json, "获取下载链接失败")
        val data = json.optJSONObject("data") ?: throw ApiException("获取下载链接失败")
        // An empty redrUrl fails the call even when check passed.
        val url = data.optString("redrUrl").takeIf { it.isNotBlank() } ?: throw ApiException("获取下载链接失败")
        // The name falls back from fileName to coName to the listed name. The size prefers coSize,
        // then size, then the listed size.
        DownloadLink(file.fid, data.optString("fileName").ifEmpty { data.optString("coName").ifEmpty { file.fname } }, url,
            data.optLong("coSize", data.optLong("size", file.fsize)))
    }

    /**
     * Saves the shared [file] into the user's folder [catalogId] ("/" = root) as a batch task of the share
     * service (createOuterLinkBatchOprTask), then waits for the task in the user's drive; [token] is the
     * account's authorization. Returns the task id.
     */
    suspend fun saveFile(session: ShareSession, file: ShareFile, catalogId: String, token: String): Result<String> = runCatching {
        val account = accountProvider()?.account.orEmpty()
        // A blank parent counts as the root: parent "" and id "abc" give "root/abc". The path goes
        // to the file list or the folder list by isdir.
        val path = file.pdirFid.ifBlank { "root" } + "/" + file.fid
        // ShareLinkCoroutine kind 0 creates the batch task (createOuterLinkBatchOprTask) and gives its id.
        @Suppress("UNCHECKED_CAST")
        val create = ShareLinkCoroutine(catalogId, session.shareId, account, api, token,
            if (file.isdir) emptyList<String>() else listOf(path), if (file.isdir) listOf(path) else emptyList<String>(), null)
            as suspend CoroutineScope.() -> Any?
        val taskId = withContext(Dispatchers.IO) { create() } as String? ?: throw ApiException("转存失败")
        // As FileBrowserViewModel2.pollTask: done at "Succeed" or progress 100, a failed item ends it.
        repeat(30) {
            // Polls at most 30 times, 800 ms apart, which bounds the wait near 24 seconds plus
            // request time before the timeout error.
            val task = api.getTask(taskId, token)
            if (task.status == "Succeed" || task.progress >= 100) return@runCatching taskId
            // Any item whose code is neither blank nor "0000" ends the task as failed, and that
            // code appears in the message.
            task.items.firstOrNull { it.second.isNotBlank() && it.second != "0000" }?.let { throw IllegalStateException("任务失败（${it.second}）") }
            delay(800)
        }
        throw ApiException("转存超时，请稍后重试")
    }

    /** The folders (caLst) then the files (coLst) of the share's folder [parentId]. */
    private suspend fun list(linkId: String, password: String, parentId: String): List<ShareFile> {
        // The account field is sent empty, so listing needs no stored login; only the link id and
        // password identify the share.
        val req = JSONObject().put("account", "").put("linkID", linkId).put("passwd", password)
            .put("caSrt", 1).put("coSrt", 1).put("srtDr", 0).put("bNum", 1).put("pCaID", parentId).put("eNum", 200)
        val json = withContext(Dispatchers.IO) {
            api.sharePostAnonymous("$SHARE/getOutLinkInfoV6", JSONObject().put("getOutLinkInfoReq", req).toString())
        }
        check(json, "获取文件列表失败")
        // A successful response without data is treated as an empty folder, not an error.
        val data = json.optJSONObject("data") ?: return emptyList()
        val files = mutableListOf<ShareFile>()
        data.optJSONArray("caLst")?.let { arr ->
            for (i in 0 until arr.length()) {
                val item = arr.optJSONObject(i) ?: continue
                // Folder entries get size 0 and isdir true, and a blank udTime falls back to
                // ctTime.
                files += ShareFile(item.optString("caID"), item.optString("caName"), 0L, true, parentId, "",
                    item.optString("udTime").ifBlank { item.optString("ctTime") })
            }
        }
        data.optJSONArray("coLst")?.let { arr ->
            for (i in 0 until arr.length()) {
                val item = arr.optJSONObject(i) ?: continue
                // An entry is a directory when isdir says so. When isdir is absent, an entry
                // counts as a directory when coType is 2, and coType defaults to 1.
                files += ShareFile(item.optString("coID"), item.optString("coName"), item.optLong("coSize"),
                    item.optBoolean("isdir", item.optInt("coType", 1) == 2), parentId, "",
                    item.optString("udTime").ifBlank { item.optString("ctTime") })
            }
        }
        return files
    }

    /** A non-blank resultCode other than "0", or success false, is the service's error. */
    private fun check(json: JSONObject, message: String) {
        val code = json.optString("resultCode")
        // The response passes when resultCode is blank or "0" and success is absent or true. A
        // success of false fails even with code "0".
        if ((code.isNotBlank() && code != "0") || !json.optBoolean("success", true)) {
            // The service's desc is preferred. Otherwise the caller's message is shown with the
            // code appended in full-width parentheses.
            throw ApiException(json.optString("desc").ifBlank { "$message（$code）" })
        }
    }

    private companion object {
        const val SHARE = "https://share-kd-njs.yun.139.com/yun-share/richlifeApp/devapp/IOutLink"
    }
}
