package com.draronex.app.data.network

import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.ShareFile
import org.json.JSONArray
import org.json.JSONObject

/**
 * The "clouddrive" web API that Quark (drive-pc.quark.cn, pr=ucpro) and UC (pc-api.uc.cn,
 * pr=UCBrowser) share: the user's folders by fid, move, rename, delete and the member quota.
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
}
