package com.draronex.app.data.network

import app.ui.ApiException
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareToken
import kotlinx.coroutines.delay
import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.ShareFile
import org.json.JSONArray
import org.json.JSONObject

/**
 * The "clouddrive" web API that Quark (drive-pc.quark.cn, pr=ucpro) and UC (pc-api.uc.cn,
 * pr=UCBrowser) share: the user's folders by fid, move, rename, delete, the member quota, and shares
 * (token, listing, download link, save into the user's drive).
 */
open class CloudDriveApi(private val apiBase: String, private val pr: String) : BaseDriveApi() {

    protected fun url(path: String, query: String = ""): String =
        "$apiBase/1/clouddrive/$path?pr=$pr&fr=pc" + (if (query.isEmpty()) "" else "&$query")

    /** All entries of the user's folder [folderId] ("0" is the root). */
    suspend fun listCloudFiles(folderId: String, cookie: String): List<ShareFile> {
        val files = ArrayList<ShareFile>()
        var page = 1
        while (page <= 50) {
            val list = parseData(get(url("file/sort", "uc_param_str=&pdir_fid=${urlEncode(folderId)}&_page=$page&_size=100" +
                "&_fetch_total=1&_fetch_sub_dirs=0&_sort=file_type:asc,updated_at:desc"), cookie)) { it.optJSONArray("list") ?: JSONArray() }
            for (i in 0 until list.length()) list.optJSONObject(i)?.let { files.add(shareFile(it)) }
            if (list.length() < 100) break
            page++
        }
        return files
    }

    /** Moves [fid] into folder [toFolderId]; returns the task id. */
    suspend fun moveFile(fid: String, toFolderId: String, cookie: String): String? {
        val body = JSONObject().put("action_type", 1).put("to_pdir_fid", toFolderId)
            .put("filelist", JSONArray().put(fid)).put("exclude_fids", JSONArray())
        return parseData(postJson(url("file/move", "uc_param_str="), cookie, body.toString())) {
            it.optString("task_id").ifBlank { fid }
        }
    }

    /** Renames [fid] to [newName]; true when the drive accepts it. */
    suspend fun renameFile(fid: String, newName: String, cookie: String): Boolean {
        val json = executeJson(postJson(url("file/rename", "uc_param_str="), cookie,
            JSONObject().put("fid", fid).put("file_name", newName).toString()))
        return json.optInt("status") == 200
    }

    /** Deletes [fid] into the recycle bin. */
    suspend fun deleteFile(fid: String, cookie: String) {
        val body = JSONObject().put("action_type", 2).put("filelist", JSONArray().put(fid)).put("exclude_fids", JSONArray())
        parseData(postJson(url("file/delete", "uc_param_str="), cookie, body.toString())) { it }
    }

    suspend fun getQuota(cookie: String): QuotaInfo? =
        parseData(get(url("member", "fetch_subscribe=true&_ch=home"), cookie)) { data ->
            QuotaInfo(data.optLong("use_capacity"), data.optLong("total_capacity"))
        }

    protected fun shareFile(item: JSONObject): ShareFile = ShareFile(
        item.optString("fid"),
        item.optString("file_name").ifEmpty { item.optString("fname") },
        if (item.has("size")) item.optLong("size") else item.optLong("fsize"),
        if (item.has("dir")) item.optBoolean("dir") else item.optBoolean("isdir"),
        item.optString("pdir_fid"),
        item.optString("share_fid_token"),
        item.optString("updated_at")
    )

    /** The share token of share [shareId] with extraction code [password]; [cookie] may be blank. */
    suspend fun getShareToken(shareId: String, password: String?, cookie: String): ShareToken? {
        val body = JSONObject().put("pwd_id", shareId).put("passcode", password.orEmpty())
        return parseData(postJson(url("share/sharepage/token"), cookie, body.toString())) { data ->
            data.optString("stoken").takeIf { it.isNotBlank() }?.let {
                ShareToken(it, data.optString("title"), data.optString("first_fid"))
            }
        }
    }

    /** One page of the share's folder [parentFidValue] ("0" is the share's root). */
    suspend fun getTransferShareFiles(
        shareId: String, stoken: String, parentFidValue: String, sortValue: String, page: Int, pageSize: Int
    ): List<ShareFile>? {
        val query = "pwd_id=${urlEncode(shareId)}&stoken=${urlEncode(stoken)}&pdir_fid=${urlEncode(parentFidValue)}" +
            "&force=0&_page=$page&_size=$pageSize&_fetch_total=1&_sort=${urlEncode(sortValue)}"
        return parseData(get(url("share/sharepage/detail", query), null)) { data ->
            val list = data.optJSONArray("list") ?: return@parseData null
            (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map { shareFile(it) }
        }
    }

    /** A direct link to the shared file [fids] (token [fidTokens]); [ticket] is the user's cookie. */
    suspend fun getShareDownloadLink(fids: String, fidTokens: String, stoken: String, shareId: String, ticket: String): DownloadLink? {
        val body = JSONObject().put("fids", JSONArray().put(fids)).put("fids_token", JSONArray().put(fidTokens))
            .put("pwd_id", shareId).put("stoken", stoken)
        val json = executeJson(postJson(url("file/share/download"), ticket, body.toString()))
        if (json.optInt("status") != 200) {
            throw ApiException(json.optString("message").ifBlank { "获取下载链接失败" }, json.optInt("code"))
        }
        val item = json.optJSONArray("data")?.optJSONObject(0) ?: return null
        val link = item.optString("download_url").takeIf { it.isNotBlank() } ?: return null
        return DownloadLink(item.optString("fid").ifBlank { fids }, item.optString("file_name"), link, item.optLong("size"))
    }

    /** Starts saving one share entry into the user's folder [targetDirFid]; returns the task id. [targetDirPath] is the user's cookie. */
    suspend fun saveShareFile(
        shareId: String, stoken: String, shareParentFid: String, shareFileId: String, shareFileToken: String,
        targetDirFid: String, targetDirPath: String
    ): String? {
        val body = JSONObject().put("fid_list", JSONArray().put(shareFileId)).put("fid_token_list", JSONArray().put(shareFileToken))
            .put("to_pdir_fid", targetDirFid).put("pwd_id", shareId).put("stoken", stoken)
            .put("pdir_fid", shareParentFid).put("scene", "link")
        return parseData(postJson(url("share/sharepage/save"), targetDirPath, body.toString())) {
            it.optString("task_id").takeIf { id -> id.isNotBlank() }
        }
    }

    /** Polls task [taskId] (at most 10 times, a second apart); the fid of the first saved entry, null if it did not finish. */
    suspend fun pollTask(taskId: String, cookie: String): String? {
        repeat(10) {
            val data = parseData(get(url("task", "task_id=${urlEncode(taskId)}&retry_index=$it"), cookie)) { d -> d }
            if (data.optInt("status") == 2) {
                return data.optJSONObject("save_as")?.optJSONArray("save_as_top_fids")?.optString(0)?.takeIf { f -> f.isNotBlank() }
                    ?: taskId
            }
            delay(1_000)
        }
        return null
    }
}
