package app.ui

import com.draronex.app.data.network.XunleiApi
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * The request of a Xunlei share (POST /drive/v1/share, ShareCreateTask.createPanShare), made with the
 * captcha token that panCall hands in: [fileIds] shared under [title] for [expirationDays] ("-1" = permanent),
 * the service sets the extraction code.
 */
class ShareRequest(
    private val api: XunleiApi,
    private val token: String,
    private val deviceId: String,
    private val title: String,
    private val expirationDays: String,
    private val fileIds: List<String>,
    private val userId: String,
) : suspend (String) -> Request {
    override suspend fun invoke(captchaToken: String): Request {
        val body = JSONObject().put("file_ids", JSONArray(fileIds)).put("share_to", "copy").put("title", title)
            .put("restore_limit", "-1").put("expiration_days", expirationDays).put("pass_code_option", "REQUIRED").toString()
        return api.panJson("POST:/drive/v1/share", token, deviceId, body).newBuilder().header("x-captcha-token", captchaToken).build()
    }
}
