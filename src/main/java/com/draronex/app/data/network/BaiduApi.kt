/*
 * Calls the Baidu Netdisk web endpoints for the user's own files (list, create, delete, move,
 * rename, download url, quota) and for shares (verify, list, transfer, create). Every answer is
 * parsed by executeJson, and most answers go through the overridden checkErrno. Each write to the
 * user's files first fetches a fresh bdstoken and puts it in the query, so these calls cost two
 * requests. Share calls chain: verifyShare yields the sekey that listShare and transfer send both
 * in the query and as a BDCLND cookie.
 */
package com.draronex.app.data.network

import app.ui.ApiException
import app.ui.BaiduShareList
import app.ui.LocateResponse
import app.ui.ShareInitTask
import app.ui.ShareResponse
import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.ShareFile
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** 百度网盘 web API (pan.baidu.com), authenticated by the account's cookie (BDUSS). */
class BaiduApi : BaseDriveApi() {
    /**
     * Sent as the Referer by every request built through get and postForm. verifyShare, listShare
     * and transfer build their own requests and send a share-page referer instead.
     */
    override val referer: String? = "https://pan.baidu.com/disk/main"

    /** errno -6 is a login that expired, -9 a wrong extraction code. */
    override fun checkErrno(json: JSONObject, message: String) {
        // Only -6 and -9 get fixed messages here. Any other non-zero errno falls through to the
        // base check, which uses the answer's show_msg or errmsg.
        when (json.optInt("errno", 0)) {
            -6 -> throw ApiException("登录已失效，请重新登录", -6)
            -9 -> throw ApiException("提取码错误", -9)
        }
        super.checkErrno(json, message)
    }

    /** The account's bdstoken, or null when the cookie is not logged in (or the request fails). */
    suspend fun getBdstoken(cookie: String): String? = try {
        val json = executeJson(get("https://pan.baidu.com/api/gettemplatevariable?clienttype=0&app_id=250528&web=1&fields=" +
            urlEncode("[\"bdstoken\",\"token\",\"uk\"]"), cookie))
        if (json.optInt("errno") != 0) null
        else json.optJSONObject("result")?.optString("bdstoken")?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        // A network or parse failure also becomes null, so callers cannot tell it from a
        // logged-out cookie. Each caller turns null into a re-login error.
        null
    }

    /** The user's files in [dir]: fid is the fs_id, pdirFid the entry's own path. */
    suspend fun listCloudFiles(dir: String, cookie: String): List<ShareFile> =
        list(dir, cookie, "获取文件列表失败").map { f ->
            ShareFile(f.optString("fs_id"), f.optString("server_filename"), f.optLong("size"),
                f.optInt("isdir") == 1, f.optString("path"), "", f.optString("server_mtime"))
        }

    /** Paths of the entries in [dir]. */
    suspend fun listDir(dir: String, cookie: String): List<String> =
        list(dir, cookie, "获取目录失败").map { it.optString("path") }

    /**
     * Reads only the first page (start=0, limit=1000), so a larger folder returns just its first
     * 1000 entries by name. A blank dir means "/", a missing list gives an empty result, and
     * entries that are not objects are skipped.
     */
    private suspend fun list(dir: String, cookie: String, message: String): List<JSONObject> {
        val json = executeJson(get("https://pan.baidu.com/api/list?clienttype=0&web=1&order=name&desc=0&start=0&limit=1000&dir=" +
            urlEncode(dir.ifBlank { "/" }), cookie))
        checkErrno(json, message)
        val arr = json.optJSONArray("list") ?: JSONArray()
        return (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
    }

    /** Creates the folder [path]; true when the drive reports success. */
    suspend fun createDir(path: String, cookie: String): Boolean {
        val bdstoken = getBdstoken(cookie) ?: throw ApiException("获取 bdstoken 失败，请重新登录")
        val json = executeJson(postForm("https://pan.baidu.com/api/create?a=commit&clienttype=0&web=1&bdstoken=$bdstoken",
            "path=${urlEncode(path)}&isdir=1&block_list=%5B%5D", cookie))
        // Unlike the other writes, this reports failure as false instead of throwing. An answer
        // with no errno counts as -1, and so as failure.
        return json.optInt("errno", -1) == 0
    }

    /** Deletes [path] (to the recycle bin). */
    suspend fun deleteFile(path: String, cookie: String) {
        val bdstoken = getBdstoken(cookie) ?: throw ApiException("获取 bdstoken 失败，请重新登录")
        // filelist is a one-element JSON array, for example ["/a/b.txt"], URL-encoded into the
        // form body.
        val json = executeJson(postForm("https://pan.baidu.com/api/filemanager?async=0&onnest=fail&opera=delete&clienttype=0&web=1&bdstoken=$bdstoken",
            "filelist=" + urlEncode(JSONArray().put(path).toString()), cookie))
        checkErrno(json, "删除失败")
    }

    /** Moves the entries [paths] into folder [dest] (as DriveTask kind 1 posts it). */
    suspend fun moveFiles(paths: List<String>, dest: String, cookie: String) {
        val bdstoken = getBdstoken(cookie) ?: throw ApiException("获取 bdstoken 失败，请重新登录")
        // One object per path, each with the same dest, so all the entries move in a single
        // request.
        val list = JSONArray().apply { paths.forEach { put(JSONObject().put("path", it).put("dest", dest)) } }
        val json = executeJson(postForm("https://pan.baidu.com/api/filemanager?async=2&onnest=fail&opera=move&bdstoken=$bdstoken&clienttype=0&web=1",
            "filelist=" + urlEncode(list.toString()), cookie))
        checkErrno(json, "移动失败")
    }

    /** Renames the entry [path] to [newName] (as DriveTask kind 2 posts it). */
    suspend fun renameFile(path: String, newName: String, cookie: String) {
        val bdstoken = getBdstoken(cookie) ?: throw ApiException("获取 bdstoken 失败，请重新登录")
        val list = JSONArray().put(JSONObject().put("path", path).put("newname", newName))
        val json = executeJson(postForm("https://yun.baidu.com/api/filemanager?async=0&onnest=fail&opera=rename&bdstoken=$bdstoken&clienttype=0&web=1",
            "filelist=" + urlEncode(list.toString()), cookie))
        checkErrno(json, "重命名失败")
    }

    /** Verifies the extraction code of share [shareId] (the short url); returns the share's sekey (randsk). */
    suspend fun verifyShare(shareId: String, pwd: String, cookie: String): String {
        // The verify endpoint takes the short url without its leading "1": "1abc" gives "abc", and
        // an id that does not start with "1" is sent unchanged. The Referer still uses the full
        // id.
        val surl = shareId.removePrefix("1")
        val json = executeJson(Request.Builder()
            .url("https://pan.baidu.com/share/verify?surl=$surl&t=${System.currentTimeMillis()}&channel=chunlei&web=1&app_id=250528&clienttype=0")
            .header("User-Agent", userAgent)
            .header("Referer", "https://pan.baidu.com/s/$shareId")
            .apply { if (cookie.isNotBlank()) header("Cookie", cookie) }
            .post("pwd=${urlEncode(pwd)}&vcode=&vcode_str=".toRequestBody(formMediaType))
            .build())
        // This does not use checkErrno. -9 and -12 are reported as a wrong code and -62 as too
        // many attempts; any other non-zero errno is reported as an expired share.
        when (json.optInt("errno")) {
            0 -> {}
            -9, -12 -> throw ApiException("提取码错误", json.optInt("errno"))
            -62 -> throw ApiException("验证过于频繁，请稍后再试", -62)
            else -> throw ApiException("分享已失效", json.optInt("errno"))
        }
        return json.optString("randsk").takeIf { it.isNotBlank() } ?: throw ApiException("未获取到分享凭证")
    }

    /** One folder of a share (root for "/" or blank): title, share id, owner uk and files. */
    suspend fun listShare(shareId: String, sekey: String, dir: String, cookie: String): BaiduShareList {
        val root = if (dir.isBlank() || dir == "/") "1" else "0"
        // Only page 1 with num=100 is requested, so at most the first 100 entries of a folder come
        // back.
        val url = "https://pan.baidu.com/rest/2.0/xpan/share?method=list&shorturl=$shareId&page=1&num=100&root=$root&dir=" +
            urlEncode(dir.ifBlank { "/" }) + (if (sekey.isNotBlank()) "&sekey=${urlEncode(sekey)}" else "")
        // BDCLND is added only when there is a sekey and the cookie lacks one: cookie "BDUSS=x"
        // with sekey "k" becomes "BDUSS=x; BDCLND=k".
        val fullCookie = if (sekey.isNotBlank() && !cookie.contains("BDCLND=")) "$cookie; BDCLND=$sekey" else cookie
        val json = executeJson(Request.Builder().url(url)
            .header("Cookie", fullCookie)
            .header("User-Agent", userAgent)
            .header("Referer", "https://pan.baidu.com/s/$shareId")
            .get().build())
        // Without a sekey, any non-zero errno is reported as a share that needs a code, before
        // checkErrno can map it.
        if (json.optInt("errno") != 0 && sekey.isBlank()) throw ApiException("该分享需要提取码", json.optInt("errno"))
        checkErrno(json, "获取分享文件列表失败")
        val list = json.optJSONArray("list") ?: JSONArray()
        val files = ArrayList<ShareFile>()
        for (i in 0 until list.length()) {
            val f = list.optJSONObject(i) ?: continue
            val isDir = f.optString("isdir") == "1"
            val path = f.optString("path")
            // Folders carry their path as the id and files their fs_id, so a folder's id can be
            // passed back as dir to open it.
            files.add(ShareFile(if (isDir) path else f.optString("fs_id"), f.optString("server_filename"), f.optLong("size"),
                isDir, path, "", f.optString("server_mtime")))
        }
        return BaiduShareList(json.optString("title"), json.optString("share_id"), json.optString("uk"), files)
    }

    /** Saves entry [fsId] of share [shareId] (owner [uk]) into the user's folder [dir]. */
    suspend fun transfer(shareId: String, uk: String, sekey: String, fsId: String, dir: String, cookie: String): LocateResponse {
        val bdstoken = getBdstoken(cookie) ?: throw ApiException("获取 bdstoken 失败，请重新登录")
        // ondup=newcopy is sent as the duplicate policy, and fsidlist holds a single id, so each
        // call saves one entry.
        val url = "https://pan.baidu.com/share/transfer?shareid=$shareId&from=$uk&channel=chunlei&sekey=${urlEncode(sekey)}" +
            "&ondup=newcopy&web=1&app_id=250528&bdstoken=$bdstoken&clienttype=0"
        val fullCookie = if (sekey.isNotBlank() && !cookie.contains("BDCLND=")) "$cookie; BDCLND=$sekey" else cookie
        val json = executeJson(Request.Builder().url(url)
            .header("Cookie", fullCookie)
            .header("User-Agent", userAgent)
            .header("Origin", "https://pan.baidu.com")
            .header("Referer", "https://pan.baidu.com/s/")
            .post(("fsidlist=" + urlEncode(JSONArray().put(fsId).toString()) + "&path=" + urlEncode(dir)).toRequestBody(formMediaType))
            .build())
        checkErrno(json, "转存失败")
        // The new entry is read from the first element of extra.list. A missing to_fs_id throws,
        // and a missing to path falls back to dir with a trailing slash.
        val entry = json.optJSONObject("extra")?.optJSONArray("list")?.optJSONObject(0)
        val newId = entry?.optString("to_fs_id")?.takeUnless { it.isBlank() } ?: throw ApiException("转存失败：未返回新文件")
        return LocateResponse(newId, entry.optString("to").takeUnless { it.isBlank() } ?: "$dir/")
    }

    /** A direct download url of the user's file [path]. */
    suspend fun locateDownload(path: String, cookie: String): String {
        val json = executeJson(get("https://d.pcs.baidu.com/rest/2.0/pcs/file?method=locatedownload&app_id=250528&ver=4.0&path=" +
            urlEncode(path), cookie))
        checkErrno(json, "获取下载链接失败")
        return json.optJSONArray("urls")?.optJSONObject(0)?.optString("url")?.takeIf { it.isNotBlank() }
            ?: throw ApiException("未返回下载链接")
    }

    /** Shares the fs_ids [fileIds] for [period] days (0 = forever) with extraction code [password]. */
    suspend fun createShare(fileIds: List<String>, period: Int, password: String?, cookie: String): ShareResponse =
        ShareInitTask(this, cookie, fileIds, period, password).invoke() as ShareResponse

    suspend fun getQuota(cookie: String): QuotaInfo {
        val json = executeJson(get("https://pan.baidu.com/api/quota?checkfree=1&checkexpire=1&clienttype=0&web=1", cookie))
        checkErrno(json, "获取容量失败")
        return QuotaInfo(json.optLong("used"), json.optLong("total"))
    }

    /**
     * Built on the shared builder, so the cookie, User-Agent and this class's Referer are sent. No
     * Origin header is added, because BaiduApi leaves origin null.
     */
    private fun postForm(url: String, body: String, cookie: String): Request =
        builder(url, cookie).post(body.toRequestBody(formMediaType)).build()
}
