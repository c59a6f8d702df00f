package com.draronex.app.data.network

import app.ui.ApiException
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareToken
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/**
 * UC 网盘 web API (pc-api.uc.cn / drive.uc.cn): the user's drive (see [CloudDriveApi]) and shares
 * (token, listing, download link, save into the user's drive).
 */
class UCApi : CloudDriveApi("https://pc-api.uc.cn", "UCBrowser") {
    override val userAgent: String =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) uc-cloud-drive/1.6.1 Chrome/100.0.4896.160 Electron/18.3.5.16-b62cf9c50d Safari/537.36 Channel/ucpan_other_ch"
    override val origin: String? = "https://drive.uc.cn"
    override val referer: String? = "https://drive.uc.cn/"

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
