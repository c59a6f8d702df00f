package com.draronex.app.data.network

import app.ui.ShareCreateTask
import app.ui.ApiException
import app.ui.LoginResult
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 迅雷云盘: account service xluser-ssl.xunlei.com (password / SMS sign-in, captcha tokens, the
 * SDK's v3 login) and the drive api-pan.xunlei.com/drive/v1 (bearer token, device id and a captcha
 * token per action, errors as {error, error_description}).
 */
class XunleiApi : BaseDriveApi() {

    companion object {
        const val CLIENT_ID = "CLIENT_ID_PLACEHOLDER"
        private const val USER = "https://xluser-ssl.xunlei.com/v1"
        private const val PAN = "https://api-pan.xunlei.com"
    }

    /** access token -> user id (sub), filled by [cacheUserId]. */
    private val userIds = ConcurrentHashMap<String, String>()

    /** The common fields of the account SDK's v3 login body. */
    fun baseLoginBody(deviceId: String, clientVersion: String, sdkVersion: String): JSONObject = JSONObject()
        .put("protocolVersion", "301").put("sequenceNo", "1000001").put("platformVersion", "10")
        .put("isCompressed", "0").put("appid", "40").put("clientVersion", clientVersion)
        .put("peerID", deviceId).put("appName", "ANDROID-com.xunlei.downloadprovider")
        .put("sdkVersion", sdkVersion).put("devicesign", "div101.$deviceId")
        .put("netWorkType", "WIFI").put("providerName", "NONE")
        .put("deviceModel", "Android").put("deviceName", "Android").put("OSVersion", "14")

    /** Reads a sign-in answer of either service (OAuth style or the SDK's v3 login). */
    fun parseLoginResponse(json: JSONObject): LoginResult {
        val error = json.optString("error")
        val errorCode = json.optString("errorCode")
        return LoginResult(
            accessToken = json.optString("access_token").ifBlank { json.optString("sessionID") },
            refreshToken = json.optString("refresh_token").ifBlank { json.optString("loginKey") },
            userId = json.optString("sub").ifBlank { json.optString("userID") },
            needsVerification = error == "captcha_required" || errorCode == "6",
            verificationToken = json.optString("verification_id"),
            message = json.optString("error_description").ifBlank { json.optString("errorDesc") },
        )
    }

    private suspend fun userPost(path: String, body: JSONObject): JSONObject =
        executeJson(builder("$USER$path", null).post(body.toString().toRequestBody(jsonMediaType)).build())

    /** Password sign-in. An account that must be verified answers needsVerification. */
    suspend fun loginWithPassword(phone: String, password: String, clientId: String): LoginResult =
        parseLoginResponse(userPost("/auth/signin", JSONObject().put("client_id", clientId).put("username", phone).put("password", password)))

    /** Sends the sign-in SMS code; the result carries the verification id. */
    suspend fun sendSms(phone: String, clientId: String): LoginResult =
        parseLoginResponse(userPost("/auth/verification", JSONObject().put("client_id", clientId)
            .put("phone_number", "+86 $phone").put("target", "ANY").put("usage", "SIGN_IN")))

    /** SMS sign-in: checks [code] for the verification [verificationId], then signs in with its token. */
    suspend fun loginWithSms(phone: String, verificationId: String, code: String, clientId: String): LoginResult {
        val verified = userPost("/auth/verification/verify", JSONObject().put("client_id", clientId)
            .put("verification_id", verificationId).put("verification_code", code))
        val token = verified.optString("verification_token")
        if (token.isBlank()) return parseLoginResponse(verified)
        return parseLoginResponse(userPost("/auth/signin", JSONObject().put("client_id", clientId).put("username", "+86 $phone")
            .put("verification_code", code).put("verification_token", token)))
    }

    /** Remembers the user id of [token]; returns it. */
    suspend fun cacheUserId(token: String): String? {
        userIds[token]?.let { return it }
        val json = executeJson(builder("$USER/user/me", null).header("Authorization", "Bearer $token").get().build())
        checkPan(json, "获取用户信息失败")
        return json.optString("sub").takeIf { it.isNotBlank() }?.also { userIds[token] = it }
    }

    /** A captcha token for [action] ("METHOD:/path"). */
    private suspend fun captchaToken(action: String, deviceId: String, userId: String): String {
        val meta = JSONObject()
        if (userId.isNotBlank()) meta.put("user_id", userId)
        val json = userPost("/shield/captcha/init", JSONObject().put("client_id", CLIENT_ID).put("action", action)
            .put("device_id", deviceId).put("meta", meta))
        checkPan(json, "获取验证令牌失败")
        return json.optString("captcha_token")
    }

    /** Throws [ApiException] for an answer carrying an error. */
    private fun checkPan(json: JSONObject, message: String) {
        val error = json.optString("error")
        if (error.isBlank()) return
        throw ApiException(json.optString("error_description").ifBlank { "$message（$error）" }, json.optInt("error_code"))
    }

    /**
     * One drive call: takes a captcha token for [action], has [build] make the request with it, adds
     * the bearer [token], device id and captcha headers it lacks, runs it and hands the answer to [parse].
     */
    suspend fun <T> panCall(token: String, deviceId: String, action: String, build: suspend (String) -> Request, parse: (JSONObject) -> T): T {
        val captcha = captchaToken(action, deviceId, userIds[token].orEmpty())
        val built = build(captcha)
        val b = built.newBuilder()
        if (built.header("Authorization") == null && token.isNotBlank()) b.header("Authorization", "Bearer $token")
        if (built.header("x-device-id") == null) b.header("x-device-id", deviceId)
        if (built.header("x-captcha-token") == null) b.header("x-captcha-token", captcha)
        val json = executeJson(b.build())
        checkPan(json, "请求失败")
        return parse(json)
    }

    /** The request of drive route [route] ("METHOD:/path"): a GET of [bodyOrUrl] (a full URL) or a body sent to the path. */
    fun panJson(route: String, token: String, deviceId: String, bodyOrUrl: String): Request {
        val method = route.substringBefore(':')
        val path = route.substringAfter(':')
        return if (method == "GET") {
            buildGetRequest(if (bodyOrUrl.startsWith("http")) bodyOrUrl else PAN + path, token, "", deviceId)
        } else {
            panRequestM(PAN + path, token, deviceId, "", method, bodyOrUrl)
        }
    }

    /** A GET of a drive URL. */
    fun buildGetRequest(url: String, token: String, captchaToken: String, deviceId: String = ""): Request =
        headers(builder(url, null), token, deviceId, captchaToken).get().build()

    /** A drive request with [method] and JSON [body]. */
    fun panRequestM(url: String, token: String, deviceId: String, captchaToken: String, method: String, body: String): Request =
        headers(builder(url, null), token, deviceId, captchaToken).method(method, body.toRequestBody(jsonMediaType)).build()

    /** The restore (save) of share files into the user's drive. */
    fun restoreShareRequest(userId: String, deviceId: String, body: String, captchaToken: String): Request =
        panRequestM("$PAN/drive/v1/share/restore", "", deviceId, captchaToken, "POST", body)

    private fun headers(b: Request.Builder, token: String, deviceId: String, captcha: String): Request.Builder {
        if (token.isNotBlank()) b.header("Authorization", "Bearer $token")
        if (deviceId.isNotBlank()) b.header("x-device-id", deviceId)
        if (captcha.isNotBlank()) b.header("x-captcha-token", captcha)
        b.header("x-client-id", CLIENT_ID)
        return b
    }

    private fun fileOf(f: JSONObject) = ShareFile(f.optString("id"), f.optString("name"), f.optString("size").toLongOrNull() ?: 0L,
        f.optString("kind") == "drive#folder", f.optString("parent_id"), "", f.optString("modified_time"))

    /** All entries of folder [parentId] ("" = root). */
    suspend fun getFiles(parentId: String, cookie: String, userId: String, deviceId: String): List<ShareFile> {
        val files = mutableListOf<ShareFile>()
        var pageToken = ""
        for (page in 1..50) {
            val url = "$PAN/drive/v1/files?parent_id=${urlEncode(parentId)}&limit=100&page_token=${urlEncode(pageToken)}" +
                "&filters=${urlEncode("{\"trashed\":{\"eq\":false}}")}"
            val json = panCall(cookie, deviceId, "GET:/drive/v1/files", { buildGetRequest(url, cookie, it, deviceId) }) { it }
            val arr = json.optJSONArray("files") ?: JSONArray()
            for (i in 0 until arr.length()) arr.optJSONObject(i)?.let { files += fileOf(it) }
            pageToken = json.optString("next_page_token")
            if (pageToken.isBlank()) break
        }
        return files
    }

    /** The file's direct link, or null when the service gives none. */
    suspend fun getFileDetail(fileId: String, token: String, userId: String, deviceId: String): DownloadLink? {
        val json = panCall(token, deviceId, "GET:/drive/v1/files/$fileId", { buildGetRequest("$PAN/drive/v1/files/$fileId", token, it, deviceId) }) { it }
        val url = json.optString("web_content_link").ifBlank {
            json.optJSONObject("links")?.optJSONObject("application/octet-stream")?.optString("url").orEmpty()
        }
        if (url.isBlank()) return null
        return DownloadLink(json.optString("id", fileId), json.optString("name"), url, json.optString("size").toLongOrNull() ?: 0L)
    }

    /** Creates folder [name] under [parentId]; returns its id. */
    suspend fun createFolder(name: String, parentId: String, deviceId: String, cookie: String, userId: String): String {
        val body = JSONObject().put("kind", "drive#folder").put("name", name).put("parent_id", parentId).put("space", "").toString()
        val json = panCall(cookie, deviceId, "POST:/drive/v1/files", { panJson("POST:/drive/v1/files", cookie, deviceId, body) }) { it }
        return (json.optJSONObject("file") ?: json).optString("id").ifBlank { throw ApiException("新建文件夹失败") }
    }

    /**
     * Moves [ids] into folder [toParentId] ("" = root) (files:batchMove), for FileOperationTask and
     * FileMoveRenameTask; [userId] is the account's, the calls pass it. Returns the service's answer.
     */
    suspend fun moveFile(ids: List<String>, toParentId: String, token: String, userId: String, deviceId: String): JSONObject {
        val body = JSONObject().put("ids", JSONArray(ids)).put("to", JSONObject().put("parent_id", toParentId)).toString()
        return panCall(token, deviceId, "POST:/drive/v1/files:batchMove", { panJson("POST:/drive/v1/files:batchMove", token, deviceId, body) }) { it }
    }

    /** Renames [id] to [name] (PATCH /drive/v1/files/{id}), for FileMoveRenameTask; true when the answer carries the new name. */
    suspend fun renameFile(id: String, name: String, token: String, userId: String, deviceId: String): Boolean {
        val body = JSONObject().put("name", name).toString()
        return panCall(token, deviceId, "PATCH:/drive/v1/files/$id", { panJson("PATCH:/drive/v1/files/$id", token, deviceId, body) }) { it }
            .optString("name") == name
    }

    /** Moves [ids] to the trash (files:batchTrash), as ComposeActionBlock posts it. */
    suspend fun trashFiles(ids: List<String>, token: String, deviceId: String) {
        val body = JSONObject().put("ids", JSONArray(ids)).toString()
        panCall(token, deviceId, "POST:/drive/v1/files:batchTrash", { panJson("POST:/drive/v1/files:batchTrash", token, deviceId, body) }) { it }
    }

    /**
     * Shares the files; [expirationDays] "-1" = permanent. Returns null when the service gives no link.
     * The request and its answer are ShareCreateTask.createPanShare's.
     */
    suspend fun createShare(
        fileIds: List<String>, title: String, expirationDays: String,
        token: String, userId: String, deviceId: String, expirationLabel: String
    ): ShareInfo? = ShareCreateTask(this, token, deviceId, token, title, expirationDays, userId, fileIds).createPanShare()
        ?.copy(expiredType = expirationDays.toIntOrNull() ?: -1)

    /** Used and total space (bytes). */
    suspend fun getQuota(token: String, userId: String, deviceId: String): QuotaInfo = withContext(Dispatchers.IO) {
        val json = panCall(token, deviceId, "GET:/drive/v1/about", { buildGetRequest("$PAN/drive/v1/about", token, it, deviceId) }) { it }
        val quota = json.optJSONObject("quota") ?: JSONObject()
        QuotaInfo(quota.optString("usage").toLongOrNull() ?: 0L, quota.optString("limit").toLongOrNull() ?: 0L)
    }
}
