/*
 * Wraps three drive endpoints around panCall, passing each an action string, a lambda that runs
 * the request through panJson with that same string, and a mapper that shapes the reply JSON.
 */
package app.ui

import com.draronex.app.data.network.XunleiApi
import java.net.URLEncoder

internal suspend fun createFolder(api: XunleiApi, name: String, parentId: String, userId: String, deviceId: String, token: String): ApiResult {
    val body = org.json.JSONObject()
        .put("kind", "drive#folder")
        .put("name", name)
        .put("parent_id", parentId)
        .put("space", "")
        .toString()
    // The mapper returns the resource object when there is one, and otherwise the whole reply;
    // patchFile does the same.
    return api.panCall(userId, deviceId, "POST:/drive/v1/files", { api.panJson("POST:/drive/v1/files", token, deviceId, body) }) { json -> json.optJSONObject("resource") ?: json }
}
internal suspend fun getShare(api: XunleiApi, userId: String, deviceId: String, shareId: String, passCode: String, token: String): ApiResult {
    // Only the pass code is URL-encoded; page_token is left empty, so only the first page of up to
    // 100 entries is requested.
    val url = "https://api-pan.xunlei.com/drive/v1/share?share_id=$shareId&pass_code=${URLEncoder.encode(passCode, "UTF-8")}&limit=100&page_token=&thumbnail_size=SIZE_SMALL"
    return api.panCall(userId, deviceId, "GET:/drive/v1/share", { api.panJson("GET:/drive/v1/share", token, deviceId, url) }) { json -> xunleiAll(api, json.optJSONArray("files"), shareId) }
}
internal suspend fun patchFile(api: XunleiApi, userId: String, deviceId: String, fileId: String, body: String, token: String): ApiResult {
    return api.panCall(userId, deviceId, "PATCH:/drive/v1/files/$fileId", { api.panJson("PATCH:/drive/v1/files/$fileId", token, deviceId, body) }) { json -> json.optJSONObject("resource") ?: json }
}
