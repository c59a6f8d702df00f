/*
 * Wraps a cloud drive's HTTP API behind suspend calls that run the blocking OkHttp call on the IO
 * dispatcher, post to the request helper and check the parsed JSON before returning it or mapping
 * it to a model. The request helper adds the shared device query parameters and a freshly
 * encrypted timestamp to every URL, and always sends the appToken header, empty when no token is
 * given. Account and file calls are checked by the code field, while share calls also accept a
 * status field. The per-instance uuid and aesKey are shared by commonParams and
 * buildFileRedirectUrl, so one instance keeps one device identity across calls.
 */
package com.draronex.app.data.network

import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.FeijipanSharePage
import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.ui.ApiException

/**
 * The constructor parameter is not a property, so the methods below reach the client through the
 * client member of BaseDriveApi.
 */
class FeijipanApi(client: OkHttpClient = DriveRouting.newClient()) : BaseDriveApi(client) {
    @JvmField
    val uuid: String = UUID.randomUUID().toString()
    /**
     * SecretKeySpec does not check the key length, so a UTF-8 byte count that is not a valid AES
     * size only fails later, in Cipher.init inside encryptHex, which rethrows it as
     * IllegalStateException.
     */
    private val aesKey = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(StandardCharsets.UTF_8), "AES")

    companion object {
        // Sent as the User-Agent header by both request overloads.
        private const val Mobile_UA = "Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 Chrome/120.0.0.0 Mobile Safari/537.36"
    }

    // -------------------- Public API --------------------
    suspend fun login(usr: String, pwd: String): JSONObject = withContext(Dispatchers.IO) {
        val body = JSONObject().put("usr", usr).put("pwd", pwd)
        // No token is passed, so the appToken header goes out empty, and the whole checked
        // response is returned to the caller.
        val resp = request("/ws/r2/user/login", jsonObject = body)
        checkResponse(resp, "登录失败")
        resp
    }

    suspend fun fetchUserInfo(token: String): JSONObject = withContext(Dispatchers.IO) {
        // No JSON object is given, so the POST carries an empty body.
        val resp = request("/ws/r2/user/info", token = token)
        checkResponse(resp, "获取用户信息失败")
        resp
    }

    suspend fun logout(token: String) {
        withContext(Dispatchers.IO) {
            val resp = request("/ws/r2/user/logout", token = token)
            checkResponse(resp, "登出失败")
        }
    }

    suspend fun getQuota(token: String): QuotaInfo = withContext(Dispatchers.IO) {
        val resp = request("/ws/user:getUserQuota", token = token)
        checkResponse(resp, "获取配额失败")
        // Reads the fields from data when present, or from the top level otherwise; optLong yields
        // 0 for a missing size.
        val data = resp.optJSONObject("data") ?: resp
        QuotaInfo(data.optLong("usedSize"), data.optLong("totalSize"))
    }

    suspend fun listPersonalFiles(
        folderId: String = "0",
        pageIndex: Int = 1,
        pageSize: Int = 110,
        token: String
    ): JSONObject = withContext(Dispatchers.IO) {
        // The default folderId "0" is the same value the paged listShareFiles overload sends for a
        // null directory.
        val resp = request("/ws/user/file:list", jsonObject = JSONObject().apply {
            put("folderId", folderId)
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
        }, token = token)
        checkResponse(resp, "获取文件列表失败")
        resp
    }

    suspend fun createFolder(folderName: String, parentFolderId: String, token: String) {
        withContext(Dispatchers.IO) {
            val resp = request("/ws/user/file:createFolder", jsonObject = JSONObject().apply {
                put("folderName", folderName)
                put("parentFolderId", parentFolderId)
            }, token = token)
            checkResponse(resp, "新建文件夹失败")
        }
    }

    suspend fun listTransferFolders(
        folderId: String = "0",
        pageIndex: Int = 1,
        pageSize: Int = 110,
        token: String
    ): JSONObject = withContext(Dispatchers.IO) {
        val resp = request("/ws/user/file:listTransferFolder", jsonObject = JSONObject().apply {
            put("folderId", folderId)
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
        }, token = token)
        checkResponse(resp, "获取目标文件夹失败")
        resp
    }

    suspend fun deleteFiles(fileIds: List<String>, folderIds: List<String>, token: String) {
        withContext(Dispatchers.IO) {
            val resp = request("/ws/user/file:delete", jsonObject = JSONObject().apply {
                // Ids are sent as flattened indexed keys, not as a JSON array: for ["a","b"] the
                // body holds fileIds[0]="a" and fileIds[1]="b". An empty list adds no keys.
                fileIds.forEachIndexed { i, id -> put("fileIds[$i]", id) }
                folderIds.forEachIndexed { i, id -> put("folderIds[$i]", id) }
            }, token = token)
            checkResponse(resp, "删除失败")
        }
    }

    suspend fun moveFiles(fileIds: List<String>, folderIds: List<String>, targetFolderId: String, token: String) {
        withContext(Dispatchers.IO) {
            val resp = request("/ws/user/file:move", jsonObject = JSONObject().apply {
                fileIds.forEachIndexed { i, id -> put("fileIds[$i]", id) }
                folderIds.forEachIndexed { i, id -> put("folderIds[$i]", id) }
                put("targetFolderId", targetFolderId)
            }, token = token)
            checkResponse(resp, "移动失败")
        }
    }

    suspend fun getPersonalDownloadLink(
        file: ShareFile,
        ajaxRequestId: String,
        token: String
    ): DownloadLink = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            // Folders are addressed by folderId and files by fileId; putOpt leaves out the key
            // when fid is null.
            if (file.isdir) putOpt("folderId", file.fid) else putOpt("fileId", file.fid)
            putOpt("ajaxRequestId", ajaxRequestId)
        }
        val resp = request("/ws/user/file:getDownUrl", jsonObject = body, token = token)
        checkResponse(resp, "无法从服务器获取有效的下载链接。")
        downloadLinkOf(resp, file)
    }

    suspend fun createShare(files: List<ShareFile>, timeLimit: Int, sharePassword: String, token: String): ShareInfo = withContext(Dispatchers.IO) {
        val jsonArray = JSONArray().apply {
            files.forEach { put(shareFileJson(it)) }
        }
        val body = JSONObject().apply {
            put("files", jsonArray)
            put("timeLimit", timeLimit)
            // The server's reply is checked by code, and the share fields are read from data or,
            // failing that, from the top level.
            put("operateType", 2)
            put("sharePassword", sharePassword)
        }
        val resp = request("/ws/share:create", jsonObject = body, token = token)
        checkResponse(resp, "分享创建失败")
        val data = resp.optJSONObject("data") ?: resp
        // The share name is filled in only when exactly one file is shared and is empty otherwise;
        // the password falls back to the requested one if the reply has none.
        ShareInfo(data.optString("shareUrl"), data.optString("sharePassword", sharePassword), data.optString("shareId"),
            files.singleOrNull()?.fname ?: "", timeLimit)
    }

    suspend fun getShareDownloadLink(
        shareId: String,
        file: ShareFile,
        sharePassword: String = "",
        appToken: String = "",
        userId: String = ""
    ): DownloadLink = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            if (file.isdir) putOpt("folderId", file.fid) else putOpt("fileId", file.fid)
            putOpt("shareId", shareId)
            putOpt("shareMode", 0)
            putOpt("sharePassword", sharePassword)
            // A blank userId becomes null, and putOpt then leaves out the key entirely.
            putOpt("userId", userId.ifBlank { null })
        }
        // Directories and single files are fetched through different endpoints, and the directory
        // one is called without a login.
        val path = if (file.isdir) "/ws/r2/share:getFileDownLinkNotLogin" else "/ws/r2/share:getFileDownUrl"
        val resp = request(path, jsonObject = body, token = appToken)
        checkShareListResponse(resp, "无法从服务器获取有效的下载链接。")
        downloadLinkOf(resp, file)
    }

    suspend fun initializeShare(shareId: String, sharePassword: String?, token: String? = null, pageIndex: Int = 1, pageSize: Int = 110): FeijipanSharePage = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("shareId", shareId)
            // With org.json, putting a null sharePassword removes the key, so a share without a
            // password sends no sharePassword field.
            put("sharePassword", sharePassword)
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
        }
        val resp = request("/ws/r2/share:getBatchInfo", jsonObject = body, token = token ?: "")
        checkShareListResponse(resp, "初始化分享失败")
        FeijipanSharePage.parse(resp)
    }

    suspend fun listShareFiles(
        shareId: String,
        folderId: String,
        pageIndex: Int,
        pageSize: Int,
        fileIds: String? = null,
        folderIds: String? = null,
        sharerId: Int? = null,
        signType: Int? = null
    ): JSONObject = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("shareId", shareId)
            put("folderId", folderId)
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
            // The id fields are added only when at least one id string is given; the other is then
            // sent as "" and sharerId as 0.
            if (fileIds != null || folderIds != null) {
                put("fileIds", fileIds ?: "")
                put("folderIds", folderIds ?: "")
                put("sharerId", sharerId ?: 0)
            }
        }
        // Listing runs without a token, and the reply passes if either code is 200 or status is 0.
        val resp = request("/ws/r2/share:listFolderEx", jsonObject = body)
        checkShareListResponse(resp, "获取分享文件列表失败")
        resp
    }

    /** One page of folder [dirId] (null = the share's root) as a page of entries. */
    suspend fun listShareFiles(shareId: String, dirId: String?, pageNo: Int, pageSize: Int, stoken: String?): FeijipanSharePage =
        FeijipanSharePage.parse(listShareFiles(shareId, dirId ?: "0", pageNo, pageSize, null, null, null, null))

    suspend fun transferShare(
        shareId: String,
        fileIds: List<String>,
        folderIds: List<String>,
        targetFolderId: String,
        token: String
    ) {
        withContext(Dispatchers.IO) {
            val body = JSONObject().apply {
                fileIds.forEachIndexed { i, id -> put("fileIds[$i]", id) }
                folderIds.forEachIndexed { i, id -> put("folderIds[$i]", id) }
                put("shareId", shareId)
                put("targetFolderId", targetFolderId)
            }
            val resp = request("/ws/share:transferFile", jsonObject = body, token = token)
            // Only status 0 counts as success here; a reply with code 200 but no status would
            // fail.
            checkShareResponse(resp, "转存文件失败")
        }
    }

    suspend fun rename(file: ShareFile, newName: String, token: String) {
        withContext(Dispatchers.IO) {
            val body = JSONObject().apply {
                if (file.isdir) {
                    putOpt("folderId", file.fid)
                    putOpt("folderName", newName)
                } else {
                    putOpt("fileId", file.fid)
                    putOpt("fileName", newName)
                }
            }
            // The endpoint and the field names both switch on isdir, so a folder is renamed by
            // folderId and folderName.
            val endpoint = if (file.isdir) "/ws/user/file:renameFolder" else "/ws/user/file:rename"
            checkResponse(request(endpoint, jsonObject = body, token = token), "重命名失败")
        }
    }

    /**
     * Rebuilt on each call, so every request carries the encryption of the current time in
     * milliseconds.
     */
    private fun commonParams(): Map<String, String> = mapOf(
        "devType" to "3",
        "devModel" to "Chrome",
        "uuid" to uuid,
        "extra" to "2",
        "timestamp" to encryptHex(System.currentTimeMillis().toString())
    )

    // AES/ECB-encrypts the text and renders the result as uppercase hex.
    private fun encryptHex(data: String): String = try {
        // PKCS5 padding fills whole 16-byte blocks, so a 13-digit millisecond string (13 bytes)
        // becomes one block, which is 32 hex characters.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey)
        // For a Byte, %02X prints the unsigned value, so a byte of -1 becomes "FF".
        cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
            .joinToString("", "", "") { "%02X".format(it) }
    } catch (e: GeneralSecurityException) {
        throw IllegalStateException("Feijipan 时间参数加密失败", e)
    }

    private fun request(
        path: String,
        params: Map<String, String> = emptyMap(),
        jsonObject: JSONObject? = null,
        token: String = "",
        refer: String = "https://www.feijipan.com"
    ): JSONObject {
        // error() throws IllegalStateException when the path does not make a valid URL.
        val httpUrl = ("https://api.feijipan.com" + path).toHttpUrlOrNull()
            ?: error("Feijipan API URL 无效：$path")

        val urlBuilder = httpUrl.newBuilder().apply {
            // In a map plus, the right side wins, so a caller's param with the same key (for
            // example "uuid") replaces the common value.
            for ((k, v) in commonParams() + params) addQueryParameter(k, v)
        }.build()

        // Every call is a POST, even when there is no JSON object; the body is then an empty
        // string.
        val body = (jsonObject?.toString() ?: "").toRequestBody(jsonMediaType)

        val requestBuilder = Request.Builder().also {
            it.url(urlBuilder)
            it.header("appToken", token)
            it.header("User-Agent", Mobile_UA)
            it.header("Accept", "application/json, text/plain, */*")
            it.header("Origin", refer)
            it.header("Referer", refer + "/")
            it.post(body)
        }

        client.newCall(requestBuilder.build()).execute().use { resp ->
            val text = resp.body?.string() ?: ""
            // Only an empty body is turned into ApiException here. An HTTP error that has a JSON
            // body is returned for the check helpers to judge, and text that is not JSON makes the
            // JSONObject constructor throw JSONException.
            if (text.isBlank()) throw ApiException("请求失败：响应为空（HTTP ${resp.code}）")
            return JSONObject(text)
        }
    }

    /**
     * A call of the app API (/app/...) or any other path, as [request] below makes it, with [params]
     * in the query, [body] as JSON, [cookies] as the Cookie header and [origin] as Origin/Referer.
     */
    fun request(
        path: String,
        params: Map<String, *>? = null,
        body: JSONObject? = null,
        token: String = "",
        cookies: String? = null,
        origin: String = "https://www.feijipan.com"
    ): JSONObject {
        val url = ("https://api.feijipan.com" + path).toHttpUrlOrNull()?.newBuilder()?.apply {
            // Query values of any type are sent as their toString(), and a null value is sent as
            // an empty string.
            for ((k, v) in commonParams() + params.orEmpty().mapValues { it.value?.toString() ?: "" }) addQueryParameter(k, v)
        }?.build() ?: error("Feijipan API URL 无效：$path")
        val builder = Request.Builder().url(url)
            .header("appToken", token).header("User-Agent", Mobile_UA)
            .header("Accept", "application/json, text/plain, */*")
            .header("Origin", origin).header("Referer", "$origin/")
            .post((body?.toString() ?: "").toRequestBody(jsonMediaType))
        // The Cookie header is set only when cookies is non-blank.
        if (!cookies.isNullOrBlank()) builder.header("Cookie", cookies)
        client.newCall(builder.build()).execute().use { resp ->
            val text = resp.body?.string() ?: ""
            if (text.isBlank()) throw ApiException("请求失败：响应为空（HTTP ${resp.code}）")
            return JSONObject(text)
        }
    }

    /** [request] as the callers that name the JSON body json. */
    fun request(path: String, json: JSONObject, token: String): JSONObject = request(path, null, json, token)

    /** [request] as the callers that name the path endpoint and the origin host. */
    fun request(endpoint: String, urlParams: Map<String, String>, host: String): JSONObject =
        request(endpoint, urlParams, null, "", null, host)

    /**
     * Takes downloadUrl first and downUrl second, and throws if both are blank; the name and size
     * fall back to the values the ShareFile already holds.
     */
    private fun downloadLinkOf(resp: JSONObject, file: ShareFile): DownloadLink {
        val data = resp.optJSONObject("data") ?: resp
        val url = data.optString("downloadUrl").ifBlank { data.optString("downUrl") }
        if (url.isBlank()) throw ApiException("无法从服务器获取有效的下载链接。")
        return DownloadLink(file.fid, data.optString("fileName").ifBlank { file.fname }, url, data.optLong("fileSize", file.fsize))
    }

    /**
     * A missing code reads as -1. The message is taken from msg, then message, then the default,
     * so {"code":401,"msg":"x"} throws "x（code=401）".
     */
    fun checkResponse(json: JSONObject, defaultMessage: String) {
        val code = json.optInt("code", -1)
        if (code == 200) return
        val message = json.optString("msg").ifBlank { json.optString("message") }.ifBlank { defaultMessage }
        throw ApiException("$message（code=$code）")
    }

    /**
     * Accepts code 200 first and otherwise defers to the status rules.
     */
    fun checkShareListResponse(json: JSONObject, defaultMessage: String) {
        if (json.optInt("code", -1) == 200) return
        checkShareResponse(json, defaultMessage)
    }

    fun checkShareResponse(json: JSONObject, defaultMessage: String) {
        // A missing status reads as -1, so a reply with neither code 200 nor a status ends in the
        // expired-or-maintenance message unless msg is set.
        when (val status = json.optInt("status", -1)) {
            0 -> return
            1 -> throw ApiException("该分享需要提取码，请先输入提取码")
            2 -> throw ApiException("提取码错误，请重新输入")
            -1 -> {
                val msg = json.optString("msg").ifBlank { "分享已失效或维护中" }
                throw ApiException(msg)
            }
            else -> {
                val msg = json.optString("msg").ifBlank { defaultMessage }
                throw ApiException("$msg（status=$status）")
            }
        }
    }

    /**
     * The keys switch on isdir, and fileType is 2 for folders and 1 for files.
     */
    fun shareFileJson(file: ShareFile): JSONObject = JSONObject()
        .put(if (file.isdir) "folderId" else "fileId", file.fid)
        .put(if (file.isdir) "folderName" else "fileName", file.fname)
        .put("fileType", if (file.isdir) 2 else 1)
        .put("fileSize", file.fsize)

    fun buildFileRedirectUrl(fileId: String, token: String = "", host: String = "", query: String? = null, fFlag: Boolean = false): String {
        // A single nowTime feeds both timestamp and auth, so the two encrypted values carry the
        // same instant.
        val nowTime = System.currentTimeMillis()
        // Encrypts the joined text: fileId "42" with host "h" gives the encryption of "42|h".
        val downloadId = encryptHex("$fileId|$host")
        val timestampValue = encryptHex(nowTime.toString())
        val authValue = encryptHex("$fileId|$nowTime")

        val httpUrl = "https://api.feijipan.com/ws/file/redirect".toHttpUrlOrNull()?.newBuilder()?.apply {
            addQueryParameter("downloadId", downloadId)
            addQueryParameter("enable", if (fFlag) "1" else "0")
            addQueryParameter("devType", "3")
            addQueryParameter("uuid", uuid)
            addQueryParameter("timestamp", timestampValue)
            addQueryParameter("auth", authValue)
            // The query value is sent as shareId, and only when it is non-blank.
            query?.takeIf { it.isNotBlank() }?.let { addQueryParameter("shareId", it) }
        }?.build() ?: throw IllegalArgumentException("Feijipan redirect URL 无效")

        return httpUrl.toString()
    }
}
