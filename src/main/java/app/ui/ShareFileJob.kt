/*
 * Creates share links on two cloud-drive services, reads a page of a Quark share's contents, waits
 * for background tasks to report a saved file, and deletes selected files through two view models.
 * The share and poll helpers are extension functions on QuarkApi and UCApi, so they use those
 * classes' postJson, get, client and parseData. The delete helpers use each view model's api and
 * cookieProvider. Each delete sets a refreshing flag first and clears it in finally. Because the
 * extensions are declared inside ShareFileJob, callers need a ShareFileJob receiver in scope.
 */
package app.ui

import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.model.ShareFile
import java.net.URLEncoder
import kotlinx.coroutines.delay
import okhttp3.Request
import org.json.JSONObject

internal class ShareFileJob {

// ── 夸克分享 API 辅助函数 ─────────────────────────────────────────────────────

    suspend fun QuarkApi.createQuarkShare(
        cookie: String,
        title: String,
        fidList: List<String>,
        urlType: Int,
        expiredType: Int,
        passcode: String?
    ): JSONObject {
        // The fids go into the array in input order; an empty list sends an empty array.
        val fidArr = org.json.JSONArray().also { arr -> fidList.forEach { arr.put(it) } }
        val reqBody = JSONObject()
            .put("fid_list", fidArr)
            .put("title", title.ifBlank { "分享文件" })
            .put("url_type", urlType)
        // The passcode is added only when it has non-blank text, and a blank title falls back to
        // the default text.
        if (!passcode.isNullOrBlank()) reqBody.put("passcode", passcode)
        reqBody.put("expired_type", expiredType)
        reqBody.put("support_error_code", org.json.JSONArray().put("41060"))
        val jsonBody = reqBody.toString()
        // The identity lambda returns the JSONObject that parseData extracts without changing it.
        return parseData<JSONObject>(
            postJson("https://drive-pc.quark.cn/1/clouddrive/share?pr=ucpro&fr=pc&uc_param_str=", cookie, jsonBody)
        ) { it }
    }

    suspend fun QuarkApi.getQuarkShareDetail(
        cookie: String,
        shareId: String,
        stoken: String,
        pdirFid: String,
        page: Int,
        size: Int
    ): JSONObject {
        // Only stoken is URL-encoded. shareId and pdirFid are inserted as given, so they must
        // already be URL-safe. Results are sorted by file_type, then file_name, and page and size
        // pass straight through.
        val url = "https://drive-pc.quark.cn/1/clouddrive/share/sharepage/detail?" +
                "pr=ucpro&fr=pc&pwd_id=$shareId&stoken=${URLEncoder.encode(stoken, "UTF-8")}" +
                "&pdir_fid=$pdirFid&ver=2&force=0&_page=$page&_size=$size&_fetch_banner=0" +
                "&_fetch_share=0&fetch_relate_conversation=0&_fetch_total=1&_sort=file_type:asc,file_name:asc"
        // Unlike the other requests here, this one sets its own User-Agent, Origin and Referer
        // headers.
        val req = Request.Builder().url(url)
            .header("Cookie", cookie)
            .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) quark-cloud-drive/2.5.20 Chrome/100.0.4896.160 Electron/18.3.5.12-a038f7b798 Safari/537.36 Channel/pckk_other_ch")
            .header("Origin", "https://pan.quark.cn")
            .header("Referer", "https://pan.quark.cn/")
            .get()
            .build()
        return parseData<JSONObject>(req) { it }
    }

    suspend fun QuarkApi.pollQuarkTask(taskId: String, cookie: String): String? {
        val url = "https://drive-pc.quark.cn/1/clouddrive/task?pr=ucpro&fr=pc&task_id=${URLEncoder.encode(taskId, "UTF-8")}&retry_index=0"
        // There are at most 10 attempts with a 1-second pause after each miss, so null comes back
        // after roughly 10 seconds plus request time.
        repeat(10) {
            // 任务完成后返回首个保存文件的 fid，否则继续轮询
            val fid = runCatching {
                client.newCall(get(url, cookie)).execute().use { resp ->
                    val bodyStr = resp.body?.string() ?: "{}"
                    val json = JSONObject(bodyStr)
                    if (json.optInt("status") == 200) {
                        val data = json.optJSONObject("data")
                        // Any one of three signals counts as done. For example, {"status":2} with
                        // no save_as gives null, so polling continues even though the task has
                        // finished.
                        if (data != null && (data.optLong("finished_at") > 0 || data.optInt("status") == 2 || data.optInt("task_status") == 2)) {
                            val fids = data.optJSONObject("save_as")?.optJSONArray("save_as_top_fids")
                            // optString(0) on an empty array gives "", which takeIf rejects.
                            fids?.optString(0)?.takeIf { it.isNotBlank() }
                        } else null
                    } else null
                }
            }.getOrNull()
            if (fid != null) return fid
            delay(1_000)
        }
        return null
    }

    suspend fun FileBrowserViewModel3.deleteQuarkFiles(files: List<ShareFile>) {
        setRefreshing(true)
        try {
            val cookie = cookieProvider()
            if (cookie.isNullOrBlank()) {
                setCurrentFolderName("请先登录夸克网盘")
                return
            }
            // Deletes run one at a time. The first one that throws skips the rest, and the files
            // already deleted stay deleted.
            files.forEach { f ->
                api.deleteFile(f.fid, cookie)
            }
            // The count is files.size, not the number of deletes that succeeded.
            setCurrentFolderName("已删除 ${files.size} 项")
            refresh()
            // The pause is inside try, so the refreshing flag stays set until the message is
            // cleared.
            delay(1_200)
            clearMessage()
        } catch (e: Exception) {
            setCurrentFolderName(e.message ?: "删除失败")
        } finally {
            // This also runs after the early return when there is no cookie.
            setRefreshing(false)
        }
    }


// ── UC 分享 API 辅助函数 ──────────────────────────────────────────────────────

    suspend fun UCApi.createUcShare(
        cookie: String,
        title: String,
        fidList: List<String>,
        urlType: Int,
        expiredType: Int,
        passcode: String?
    ): JSONObject {
        // Unlike the Quark body, this one adds public_search 0 and sends no support_error_code.
        val fidArr = org.json.JSONArray().also { arr -> fidList.forEach { arr.put(it) } }
        val reqBody = JSONObject()
            .put("fid_list", fidArr)
            .put("title", title.ifBlank { "分享文件" })
            .put("url_type", urlType)
            .put("expired_type", expiredType)
            .put("public_search", 0)
        if (!passcode.isNullOrBlank()) reqBody.put("passcode", passcode)
        val jsonBody = reqBody.toString()
        return parseData<JSONObject>(
            postJson("https://pc-api.uc.cn/1/clouddrive/share?pr=UCBrowser&fr=pc", cookie, jsonBody)
        ) { it }
    }

    /**
     * The completion checks and retry timing match pollQuarkTask; only the endpoint differs.
     */
    suspend fun UCApi.pollUcTask(taskId: String, cookie: String): String? {
        val url = "https://pc-api.uc.cn/1/clouddrive/task?pr=UCBrowser&fr=pc&task_id=${URLEncoder.encode(taskId, "UTF-8")}&retry_index=0"
        repeat(10) {
            // 任务完成后返回首个保存文件的 fid，否则继续轮询
            val fid = runCatching {
                client.newCall(get(url, cookie)).execute().use { resp ->
                    val bodyStr = resp.body?.string() ?: "{}"
                    val json = JSONObject(bodyStr)
                    if (json.optInt("status") == 200) {
                        val data = json.optJSONObject("data")
                        if (data != null && (data.optLong("finished_at") > 0 || data.optInt("status") == 2 || data.optInt("task_status") == 2)) {
                            val fids = data.optJSONObject("save_as")?.optJSONArray("save_as_top_fids")
                            fids?.optString(0)?.takeIf { it.isNotBlank() }
                        } else null
                    } else null
                }
            }.getOrNull()
            if (fid != null) return fid
            delay(1_000)
        }
        return null
    }

    suspend fun FileOpViewModel.deleteUcFiles(files: List<ShareFile>) {
        setRefreshing(true)
        try {
            val cookie = cookieProvider()
            if (cookie.isNullOrBlank()) {
                showMessage("请先登录 UC 网盘")
                return
            }
            files.forEach { f -> api.deleteFile(f.fid, cookie) }
            showMessage("已删除 ${files.size} 项")
            // Here the selection is cleared where the Quark version calls refresh.
            clearSelection()
            delay(1_200)
            clearMessage()
        } catch (e: Exception) {
            showMessage(e.message ?: "删除失败")
        } finally {
            setRefreshing(false)
        }
    }


}
