/*
 * Wraps the 123pan web API. Login gets a token, and every other call sends it through authed. Each
 * answer goes through executeJson and then checkOk, which throws unless code is 0. postOk bundles
 * that sequence for POST calls and returns the data object, or an empty one when data is missing.
 * Listing follows the Next cursor, and parseInfoList turns entries into ShareFile values whose
 * FileId, Etag and ParentFileId later download, rename, move, save and trash calls send back. File
 * ids go as JSON numbers when they parse as Long, otherwise as the given text.
 */
package com.draronex.app.data.network

import app.ui.ApiException
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 123云盘 (123pan) web API on yun.123pan.cn/b/api: password login with a bearer token, the user's
 * files, download links, quota; answers carry code 0 on success.
 */
class Pan123Api : BaseDriveApi() {

    companion object {
        private const val BASE = "https://yun.123pan.cn/b/api"
    }

    override val referer: String? = "https://yun.123pan.cn/"

    /**
     * Every authenticated call starts here, so each request sends the bearer token and the
     * platform header the same way.
     */
    private fun authed(url: String, token: String): Request.Builder =
        builder(url, null).header("Authorization", "Bearer $token").header("platform", "web")

    /** Throws [ApiException] with the service's message unless code is 0. */
    fun checkOk(json: JSONObject, message: String) {
        // A missing code reads as -1, so an answer without one counts as a failure; for example,
        // {} throws with "message（code=-1）".
        val code = json.optInt("code", -1)
        if (code == 0) return
        val detail = json.optString("message")
        throw ApiException(if (detail.isBlank()) "$message（code=$code）" else "$message：$detail", code)
    }

    /** The entries of a listing's data.InfoList. */
    fun parseInfoList(data: JSONObject): List<ShareFile> {
        val list = data.optJSONArray("InfoList") ?: JSONArray()
        return (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map {
            // Type 1 marks a folder. Etag lands in the fidToken slot, which
            // getPersonalDownloadLink and saveShareFile send back as etag.
            ShareFile(it.optString("FileId"), it.optString("FileName"), it.optLong("Size"), it.optInt("Type") == 1,
                it.optString("ParentFileId"), it.optString("Etag"), it.optString("UpdateAt"))
        }
    }

    /** Password login; returns the access token. */
    suspend fun login(passport: String, password: String): String {
        val body = JSONObject().put("passport", passport).put("password", password).put("remember", true).toString()
        val json = executeJson(builder("$BASE/user/sign_in", null).post(body.toRequestBody(jsonMediaType)).build())
        checkOk(json, "登录失败")
        // When code is 0 but data or token is missing, this returns an empty string rather than
        // throwing.
        return json.optJSONObject("data")?.optString("token").orEmpty()
    }

    private suspend fun userInfo(token: String): JSONObject {
        val json = executeJson(authed("$BASE/user/info", token).get().build())
        checkOk(json, "获取用户信息失败")
        return json.optJSONObject("data") ?: JSONObject()
    }

    /**
     * A blank nickname becomes null; a failed answer surfaces as the ApiException thrown by
     * userInfo.
     */
    suspend fun fetchNickname(token: String): String? = userInfo(token).optString("Nickname").takeIf { it.isNotBlank() }

    suspend fun getQuota(token: String): QuotaInfo {
        val data = userInfo(token)
        // SpacePermanent serves as the total, and missing fields read as 0.
        return QuotaInfo(data.optLong("SpaceUsed"), data.optLong("SpacePermanent"))
    }

    /**
     * All entries of folder [fid] ("0" = root), page by page: (total count, entries); with
     * [searchData] the entries anywhere in the drive whose names contain it.
     */
    suspend fun listCloudFiles(fid: String, token: String, searchData: String? = null): Pair<Int, List<ShareFile>> {
        val files = mutableListOf<ShareFile>()
        // next starts at "0" for the first page, and each later request echoes the Next value of
        // the previous answer.
        var next = "0"
        var page = 1
        var total = 0
        // At most 50 pages of 100 are fetched, so after 5000 entries the loop stops, while total
        // still carries the service's count.
        while (page <= 50) {
            val url = "$BASE/file/list/new?driveId=0&limit=100&next=$next&orderBy=file_name&orderDirection=asc" +
                "&parentFileId=${urlEncode(fid.ifBlank { "0" })}&trashed=false&Page=$page" +
                (if (searchData.isNullOrBlank()) "" else "&SearchData=${urlEncode(searchData)}")
            val json = executeJson(authed(url, token).get().build())
            checkOk(json, "获取文件列表失败")
            // A page without data ends the loop and keeps what was collected so far.
            val data = json.optJSONObject("data") ?: break
            files += parseInfoList(data)
            // When Total is absent, it falls back to the number of entries collected so far.
            total = data.optInt("Total", files.size)
            next = data.optString("Next", "-1")
            // A Next of -1 or blank marks the last page, and a missing Next reads as -1.
            if (next == "-1" || next.isBlank()) break
            page++
        }
        return Pair(total, files)
    }

    /** Moves the entries to the recycle bin. */
    suspend fun deleteFiles(files: List<ShareFile>, token: String) {
        val list = JSONArray()
        // A numeric id is sent as a number and any other as text; for example, "123" goes as 123
        // but "a1" stays "a1".
        files.forEach { list.put(JSONObject().put("FileId", it.fid.toLongOrNull() ?: it.fid).put("FileName", it.fname)) }
        val body = JSONObject().put("driveId", 0).put("operation", true).put("fileTrashInfoList", list).toString()
        val json = executeJson(authed("$BASE/file/trash", token).post(body.toRequestBody(jsonMediaType)).build())
        checkOk(json, "删除失败")
    }

    /** A direct link to one of the user's files. */
    suspend fun getPersonalDownloadLink(file: ShareFile, token: String): DownloadLink = withContext(Dispatchers.IO) {
        // The body needs the etag and size of the listing entry, so the file should come from
        // parseInfoList.
        val body = JSONObject().put("driveId", 0).put("fileId", file.fid.toLongOrNull() ?: file.fid)
            .put("fileName", file.fname).put("etag", file.fidToken).put("size", file.fsize).put("type", 0).toString()
        val json = executeJson(authed("$BASE/file/download_info", token).post(body.toRequestBody(jsonMediaType)).build())
        checkOk(json, "获取下载链接失败")
        val url = json.optJSONObject("data")?.optString("DownloadUrl").orEmpty()
        if (url.isBlank()) throw ApiException("获取下载链接失败：未返回链接")
        DownloadLink(file.fid, file.fname, url, file.fsize)
    }

    private suspend fun postOk(path: String, body: JSONObject, token: String, message: String): JSONObject {
        val json = executeJson(authed("$BASE$path", token).post(body.toString().toRequestBody(jsonMediaType)).build())
        checkOk(json, message)
        return json.optJSONObject("data") ?: JSONObject()
    }

    suspend fun renameFile(file: ShareFile, newName: String, token: String) {
        // Every rename sends duplicate 1, and the returned data is not read.
        postOk("/file/rename", JSONObject().put("driveId", 0).put("fileId", file.fid.toLongOrNull() ?: file.fid)
            .put("fileName", newName).put("duplicate", 1), token, "重命名失败")
    }

    /** Saves the entry [file] of share [shareKey] (extraction code [sharePwd]) into the user's folder [parentId] ("0" = root). */
    suspend fun saveShareFile(shareKey: String, sharePwd: String, file: ShareFile, parentId: String, token: String) {
        // Inside the item, parentFileId is the entry's own parent in the share; the outer
        // parentFileId below is the user's target folder.
        val item = JSONObject().put("fileId", file.fid.toLongOrNull() ?: file.fid).put("size", file.fsize).put("etag", file.fidToken)
            .put("type", if (file.isdir) 1 else 0).put("parentFileId", file.pdirFid.toLongOrNull() ?: file.pdirFid)
            .put("fileName", file.fname).put("driveId", 0)
        // Each call saves one entry; the copy is asynchronous and the data is discarded, so
        // nothing here waits for it to finish.
        postOk("/file/copy/async", JSONObject().put("fileList", JSONArray().put(item)).put("shareKey", shareKey)
            .put("sharePwd", sharePwd).put("currentLevel", 1).put("parentFileId", parentId.toLongOrNull() ?: parentId), token, "转存失败")
    }

    /** Moves the entries into folder [parentId] ("0" = root). */
    suspend fun moveFiles(files: List<ShareFile>, parentId: String, token: String) {
        val list = JSONArray()
        files.forEach { list.put(JSONObject().put("FileId", it.fid.toLongOrNull() ?: it.fid)) }
        postOk("/file/mod_pid", JSONObject().put("fileIdList", list).put("parentFileId", parentId.toLongOrNull() ?: parentId)
            .put("event", "fileMove"), token, "移动失败")
    }

    /** A share of the entries, with [sharePwd] (blank = none) until [expiration] (see ChipListHolder.formatExpireDate). */
    suspend fun createShare(files: List<ShareFile>, shareName: String, sharePwd: String?, expiration: String, token: String): ShareInfo {
        // fileIdList is a comma-joined string rather than an array; for example, ids 11 and 12 go
        // as "11,12".
        val body = JSONObject().put("driveId", 0).put("expiration", expiration)
            .put("fileIdList", files.joinToString(",") { it.fid }).put("shareName", shareName)
            .put("sharePwd", sharePwd.orEmpty()).put("event", "shareCreate")
        val data = postOk("/share/create", body, token, "分享失败")
        val key = data.optString("ShareKey")
        if (key.isBlank()) throw ApiException("分享失败：未返回链接")
        // The link is built from ShareKey, a blank password becomes null, and the last field is
        // always 0.
        return ShareInfo("https://www.123pan.com/s/$key", sharePwd?.takeIf { it.isNotBlank() }, key, shareName, 0)
    }
}
