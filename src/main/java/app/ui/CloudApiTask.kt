/*
 * Small helpers that each build one HTTP request for a cloud-drive service, send it through the
 * given API object's client or helper, and turn the JSON reply into a result, file list or link.
 * They report failure in different ways: getJson folds every failure into code 9, the share
 * listing and the 139 link fetch throw, and the rename returns false. startJobs launches two
 * coroutines in the given scope and hands back only the second one's Job.
 */
package app.ui

import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * The path is appended to resolveApiBase(). A non-2xx status, an empty body or any exception
 * (including JSON parse errors and anything thrown by parse) gives code 9 with null data;
 * otherwise the code comes from the body's code field and defaults to 9.
 */
internal suspend fun getJson(api: MultiWrapper, path: String, token: String?, parse: (org.json.JSONObject) -> Any?): ApiResult<Any?> {
    val url = MultiWrapper.resolveApiBase() + path
    return try {
        val request = Request.Builder().url(url).get().apply {
            if (token != null) addHeader("Authorization", "Bearer $token")
        }.build()
        api.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                android.util.Log.w("DRARONEX_DBG", "GET url=$url http=${response.code}")
                // This return leaves getJson directly from inside use, so the response is still
                // closed.
                return ApiResult(9, null, "网络异常(${response.code})")
            }
            val body = response.body?.string() ?: return ApiResult(9, null, "响应为空")
            val json = org.json.JSONObject(body)
            ApiResult(json.optInt("code", 9), parse(json), json.optString("msg", ""))
        }
    } catch (e: Throwable) {
        android.util.Log.e("DRARONEX_DBG", "GET url=$url FAILED ex=${e.javaClass.name} msg=${e.message}", e)
        ApiResult(9, null, "网络请求失败")
    }
}
internal suspend fun getBaiduShareList(api: BaiduApi, shortUrl: String, cookie: String, password: String, dir: String): BaiduShareList {
    // root=1 lists the top level of the share
    val root = if (dir.isBlank() || dir == "/") "1" else "0"
    // The password is appended as is, while dir is URL-encoded.
    val sekey = if (password.isNotBlank()) "&sekey=$password" else ""
    val url = "https://pan.baidu.com/rest/2.0/xpan/share?method=list&shorturl=$shortUrl&page=1&num=100&root=$root&dir=${URLEncoder.encode(dir.ifBlank { "/" }, Charsets.UTF_8.name())}$sekey"
    // The password is also sent as a BDCLND cookie unless the cookie already has one; for example,
    // cookie "a=1" with password "x" gives "a=1; BDCLND=x".
    val finalCookie = if (password.isNotBlank() && !cookie.contains("BDCLND=")) "$cookie; BDCLND=$password" else cookie
    val req = Request.Builder()
        .url(url)
        .header("Cookie", finalCookie)
        .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36")
        .header("Referer", "https://pan.baidu.com/s/$shortUrl")
        .get()
        .build()
    val json = api.executeJson(req)
    // With no password, a non-zero errno is reported as a missing extraction code without
    // consulting checkErrno; with a password, the reply goes to checkErrno.
    if (json.optInt("errno") != 0) {
        if (password.isBlank()) throw ShareException("该分享需要提取码")
        api.checkErrno(json, "获取分享文件列表失败")
    }
    // A missing list gives an empty file list rather than an error.
    val list = json.optJSONArray("list") ?: org.json.JSONArray()
    val files = mutableListOf<ShareFile>()
    for (i in 0 until list.length()) {
        val f = list.optJSONObject(i) ?: continue
        // isdir is compared as a string, so only "1" marks a folder.
        val isDir = f.optString("isdir") == "1"
        val path = f.optString("path")
        // folders are addressed by path, files by fs_id
        val fid = if (isDir) path else f.optString("fs_id")
        files.add(ShareFile(fid, f.optString("server_filename"), f.optLong("size"), isDir, path, "", f.optString("server_mtime")))
    }
    return BaiduShareList(json.optString("title"), json.optString("share_id"), json.optString("uk"), files)
}
internal fun startJobs(
    scope: kotlinx.coroutines.CoroutineScope,
    repository: ShareRepository2,
    session: ShareSession,
    shareFile: ShareTarget,
    switchLambda: SwitchLambda
): kotlinx.coroutines.Job {
    // This job is not returned, so cancelling the returned Job stops only loadJob.
    scope.launch { syncJob(repository, session, shareFile) }
    val d = scope.launch { loadJob(repository, switchLambda) }
    return d
}
internal suspend fun fetch139Link(api: C139Api, account: String, linkId: String, coId: String, token: String): DownloadLink? {
    val body = org.json.JSONObject()
        .put("account", account)
        .put("linkID", linkId)
        .put("coIDLst", org.json.JSONObject().put("item", org.json.JSONArray().put(coId)))
        .put("commonAccountInfo", org.json.JSONObject().put("account", account).put("accountType", 1))
    // The request is wrapped under dlFromOutLinkReqV3 and passed to sharePostEncrypted as a
    // string.
    val payload = org.json.JSONObject().put("dlFromOutLinkReqV3", body).toString()
    val json = api.sharePostEncrypted("https://share-kd-njs.yun.139.com/yun-share/richlifeApp/devapp/IOutLink/dlFromOutLinkV3", payload, token)
    val code = json.optString("resultCode")
    // A non-blank resultCode other than "0" fails, and so does an explicit success=false, while a
    // missing success counts as true; error throws IllegalStateException with desc or a fallback
    // message.
    if (code.isNotBlank() && code != "0") error(json.optString("desc").ifBlank { "获取下载链接失败（$code）" })
    if (!json.optBoolean("success", true)) error(json.optString("desc").ifBlank { "获取下载链接失败" })
    // Missing data or a blank redrUrl gives null instead of throwing.
    val data = json.optJSONObject("data") ?: return null
    val url = data.optString("redrUrl")
    if (url.isBlank()) return null
    // name falls back to coName, then to the content id
    val file = data.optString("fileName").ifEmpty { data.optString("coName").ifEmpty { coId } }
    // The size uses coSize, then falls back to size, then to 0.
    return DownloadLink(coId, file, url, data.optLong("coSize", data.optLong("size")))
}
internal suspend fun fetchFeijipanLink(file: ShareFile, api: FeijipanApi, shareId: String, shareKey: String, token: String): DownloadLink {
    // The link reuses the share file's id, name and size, with the URL taken from
    // buildFileRedirectUrl.
    return DownloadLink(file.fid, file.fname, api.buildFileRedirectUrl(file.fid, shareId, shareKey, token), file.fsize)
}
internal suspend fun moveFiles(api: FeijipanApi, fileIds: List<String>, folderIds: List<String>, targetId: String, token: String) {
    val body = org.json.JSONObject()
        .put("fileIds", fileIds.joinToString(","))
        .put("folderIds", folderIds.joinToString(","))
        .put("targetId", targetId)
    api.checkResponse(api.request("/app/file/folder/move", body = body, token = token), "移动失败")
}
/**
 * Blocks on execute. Success means the reply's status field equals 200, not the HTTP status; an
 * empty body parses as {} and gives false, and any exception also gives false.
 */
internal fun renameUcFile(api: UCApi, fileId: String, fileName: String, token: String): Boolean {
    val request = api.postJson("https://pc-api.uc.cn/1/clouddrive/file/rename?pr=UCBrowser&fr=pc", token, org.json.JSONObject().put("fid", fileId).put("file_name", fileName).toString())
    return try {
        api.client.newCall(request).execute().use {
            org.json.JSONObject(it.body?.string() ?: "{}").optInt("status") == 200
        }
    } catch (_: Throwable) {
        false
    }
}
internal suspend fun loginXunlei(api: XunleiApi, deviceId: String, userName: String, passWord: String, verifyCode: String): LoginResult {
    val body = api.baseLoginBody(deviceId, "25.0.5.25", "513006")
        .put("userName", userName)
        .put("passWord", passWord)
        .put("verifyKey", "")
        .put("verifyCode", verifyCode)
        .put("isMd5Pwd", "0")
    val request = Request.Builder()
        .url("https://xluser-ssl.xunlei.com/xluser.core.login/v3/login")
        .header("User-Agent", "android-ok-http-client/xl-acc-sdk/version-5.1.3.513006")
        .header("Content-Type", "application/json")
        .post(body.toString().toRequestBody(api.jsonMediaType))
        .build()
    // Blocks on execute; an empty body is parsed as {} and then handed to parseLoginResponse.
    return api.client.newCall(request).execute().use { api.parseLoginResponse(org.json.JSONObject(it.body?.string() ?: "{}")) }
}
