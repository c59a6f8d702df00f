package com.draronex.app.data.network

import app.ui.ApiException
import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** A batch task of the 139 personal drive: its status text, progress (0-100) and (file id, error code) per item. */
data class C139Task(val status: String, val progress: Int, val items: List<Pair<String, String>>)

/**
 * 移动云盘 (China Mobile 139): the personal drive (personal-kd-njs, "hcy" JSON API with an
 * authorization header) and the share service (share-kd-njs), whose request bodies travel encrypted.
 */
class C139Api : BaseDriveApi() {

    companion object {
        /**
         * The setting that holds the share service's body key (16, 24 or 32 characters). The code
         * holds no such key: it must be set, and the stand-in reads the same setting.
         */
        const val SHARE_KEY_PROPERTY = "draronex.c139.shareKey"
        private const val PERSONAL = "https://personal-kd-njs.yun.139.com/hcy"
        private const val SHARE = "https://share-kd-njs.yun.139.com/yun-share/richlifeApp/devapp"
        private val textMediaType = "text/plain;charset=UTF-8".toMediaType()

        /** AES/CBC/PKCS5 with a random IV before the cipher text, all Base64: the share service's body encoding. */
        @JvmStatic
        fun encryptBody(plain: String, key: String): String {
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
            return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
        }

        @JvmStatic
        fun decryptBody(encoded: String, key: String): String {
            val all = Base64.getDecoder().decode(encoded.trim())
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(all, 0, 16))
            return String(cipher.doFinal(all, 16, all.size - 16), Charsets.UTF_8)
        }

        private fun shareKey(): String =
            System.getProperty(SHARE_KEY_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: throw ApiException("未配置移动云盘分享接口密钥（$SHARE_KEY_PROPERTY）")
    }

    /** A POST of [body] to the personal drive with the account's [auth] (sent as given, e.g. "Basic ..."). */
    fun cloudPost(url: String, body: String, auth: String): JSONObject {
        val request = Request.Builder().url(url)
            .header("Authorization", auth)
            .header("x-yun-api-version", "v1")
            .header("User-Agent", userAgent)
            .post(body.toRequestBody(jsonMediaType))
            .build()
        return runBlockingJson(request) { it }
    }

    /** Throws [ApiException] unless the personal drive answered success. */
    fun checkCloud(json: JSONObject, message: String) {
        if (json.optBoolean("success", false)) return
        val detail = json.optString("message").ifBlank { json.optString("desc") }
        val code = json.optString("code")
        throw ApiException(if (detail.isBlank()) "$message（$code）" else "$message：$detail", code.toIntOrNull() ?: 0)
    }

    /** A POST to the share service with the body encrypted, [token] as authorization when given; the reply is decrypted. */
    fun sharePostEncrypted(url: String, payload: String, token: String?): JSONObject {
        val key = shareKey()
        val builder = Request.Builder().url(url)
            .header("User-Agent", userAgent)
            .header("Content-Type", "application/json;charset=UTF-8")
            .post(encryptBody(payload, key).toRequestBody(textMediaType))
        if (!token.isNullOrBlank()) builder.header("Authorization", token)
        return runBlockingJson(builder.build()) { text -> if (text.trimStart().startsWith("{")) text else decryptBody(text, key) }
    }

    /** Like [sharePostEncrypted] without an account: reading a share needs none. */
    fun sharePostAnonymous(url: String, payload: String): JSONObject = sharePostEncrypted(url, payload, null)

    /** One page (100) of [folderId] ("/" = root) from [cursor] (null = the first): the entries and the next page's cursor, null on the last. */
    suspend fun listCloudFiles(folderId: String, token: String, cursor: String? = null): Pair<List<ShareFile>, String?> = withContext(Dispatchers.IO) {
        val parent = if (folderId.isBlank() || folderId == "/") "/" else folderId
        val body = JSONObject()
            .put("pageInfo", JSONObject().put("pageSize", 100).put("pageCursor", cursor ?: JSONObject.NULL))
            .put("orderBy", "updated_at").put("orderDirection", "DESC")
            .put("parentFileId", parent)
            .toString()
        val json = cloudPost("$PERSONAL/file/list", body, token)
        checkCloud(json, "获取文件列表失败")
        val data = json.optJSONObject("data") ?: JSONObject()
        val items = data.optJSONArray("items") ?: JSONArray()
        val files = (0 until items.length()).mapNotNull { items.optJSONObject(it) }.map {
            ShareFile(it.optString("fileId"), it.optString("name"), it.optLong("size"), it.optString("type") == "folder",
                parent, it.optString("fileId"), it.optString("updatedAt"))
        }
        Pair(files, data.optString("nextPageCursor").takeIf { it.isNotBlank() })
    }

    /** The state of a batch task (move, trash ...) of the personal drive. */
    suspend fun getTask(taskId: String, token: String): C139Task = withContext(Dispatchers.IO) {
        val json = cloudPost("$PERSONAL/task/get", JSONObject().put("taskId", taskId).toString(), token)
        checkCloud(json, "查询任务失败")
        val info = json.optJSONObject("data")?.optJSONObject("taskInfo") ?: JSONObject()
        val results = info.optJSONArray("fileResults") ?: JSONArray()
        C139Task(info.optString("status"), info.optInt("progress"),
            (0 until results.length()).mapNotNull { results.optJSONObject(it) }
                .map { Pair(it.optString("fileId"), it.optString("errorCode")) })
    }

    /** A share link of the given files and folders; [expireDays] null = permanent. */
    suspend fun createShare(fileIds: List<String>, folderIds: List<String>, expireDays: Int?, title: String, token: String): ShareInfo =
        withContext(Dispatchers.IO) {
            val req = JSONObject()
                .put("coIDLst", JSONArray(fileIds)).put("caIDLst", JSONArray(folderIds))
                .put("linkName", title).put("period", expireDays ?: 0).put("periodUnit", 1).put("pubType", 1)
            val json = sharePostEncrypted("$SHARE/IOutLink/getOutLink", JSONObject().put("getOutLinkReq", req).toString(), token)
            val code = json.optString("resultCode")
            if (code.isNotBlank() && code != "0") throw ApiException(json.optString("desc").ifBlank { "创建分享失败（$code）" })
            val link = json.optJSONObject("data")?.optJSONArray("getOutLinkResSet")?.optJSONObject(0)
                ?: throw ApiException("创建分享失败：未返回链接")
            ShareInfo(link.optString("linkUrl"), link.optString("passwd"), link.optString("linkID"), title,
                if (expireDays == null) 0 else expireDays)
        }

    private suspend fun personal(path: String, body: JSONObject, token: String, message: String): JSONObject = withContext(Dispatchers.IO) {
        val json = cloudPost("$PERSONAL$path", body.toString(), token)
        checkCloud(json, message)
        json.optJSONObject("data") ?: JSONObject()
    }

    suspend fun renameFile(fileId: String, name: String, token: String) {
        personal("/file/update", JSONObject().put("fileId", fileId).put("name", name), token, "重命名失败")
    }

    /** Starts moving the entries into [parentId] ("/" = root); returns the batch task's id (see [getTask]). */
    suspend fun moveFiles(fileIds: List<String>, parentId: String, token: String): String =
        personal("/file/batchMove", JSONObject().put("fileIds", JSONArray(fileIds)).put("toParentFileId", parentId), token, "移动失败")
            .optString("taskId")

    /** Starts moving the entries to the recycle bin; returns the batch task's id. */
    suspend fun trashFiles(fileIds: List<String>, token: String): String =
        personal("/recyclebin/batchTrash", JSONObject().put("fileIds", JSONArray(fileIds)), token, "删除失败").optString("taskId")

    /** A direct link to one of the user's files. */
    suspend fun getDownloadLink(file: ShareFile, token: String): DownloadLink {
        val url = personal("/file/getDownloadUrl", JSONObject().put("fileId", file.fid), token, "获取下载链接失败").optString("url")
        if (url.isBlank()) throw ApiException("获取下载链接失败：未返回链接")
        return DownloadLink(file.fid, file.fname, url, file.fsize)
    }

    /** Used and total space of the account, in bytes. */
    suspend fun getQuota(token: String): QuotaInfo = withContext(Dispatchers.IO) {
        val json = cloudPost("https://user-njs.yun.139.com/user/disk/getPersonalDiskInfo", "{}", token)
        checkCloud(json, "获取容量失败")
        val data = json.optJSONObject("data") ?: JSONObject()
        val mb = 1024L * 1024L
        val total = data.optLong("diskSize") * mb
        QuotaInfo(total - data.optLong("freeDiskSize") * mb, total)
    }

    private fun runBlockingJson(request: Request, decode: (String) -> String): JSONObject =
        client.newCall(request).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            if (text.isBlank()) throw ApiException("请求失败：响应为空（HTTP ${resp.code}）", resp.code)
            try {
                JSONObject(decode(text))
            } catch (e: Exception) {
                throw ApiException("响应解析失败（HTTP ${resp.code}）", resp.code)
            }
        }
}
