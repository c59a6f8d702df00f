/*
 * Runs one of two network calls, chosen by kind, which is set by the constructor used. Kind 0
 * fetches a bdstoken with the cookie and posts a form that creates a share for the given ids,
 * period and password. It returns a ShareResponse built from the short or full link and the share
 * id. Kind 1 queries the list endpoint with the share id, an optional code, a user id and paging
 * values, checks the response and returns the parsed page. The fields are shared by both kinds, so
 * what each one holds depends on kind.
 */
package app.ui

import android.util.Log
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.FeijipanApi
import java.net.URLEncoder
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ShareInitTask private constructor(
    private val kind: Int,
    private val api: Any,
    private val cookie: String,
    private val passwordOrCode: String?,
    private val listOrUserId: Any?,
    private val periodOrLimit: Int,
    private var offset: Int,
) {
    constructor(api: BaiduApi, cookie: String, list: List<String>, period: Int, password: String?) : this(
        kind = 0,
        api = api,
        cookie = cookie,
        passwordOrCode = password,
        listOrUserId = list,
        periodOrLimit = period,
        offset = 0,
    )

    constructor(api: FeijipanApi, shareId: String, code: String?, userId: String?, offset: Int, limit: Int) : this(
        kind = 1,
        api = api,
        cookie = shareId,
        passwordOrCode = code,
        listOrUserId = userId,
        periodOrLimit = limit,
        offset = offset,
    )

    suspend fun invoke(): Any? {
        if (kind == 0) {
            val client = api as BaiduApi
            val list = listOrUserId as List<*>
            // A missing bdstoken stops the call with ApiException before any share request is
            // sent.
            val bdstoken = client.getBdstoken(cookie) ?: throw ApiException("获取 bdstoken 失败，请重新登录")
            // For example, ids 12 and 34 become [12,34], and that whole string is then URL-encoded
            // into fid_list.
            val fidList = list.joinToString(",", "[", "]")
            val encodedFidList = URLEncoder.encode(fidList, "UTF-8")
            val body = "fid_list=$encodedFidList&schannel=4&channel_list=%5B%5D&period=$periodOrLimit&pwd=${client.urlEncode(passwordOrCode)}"
            val requestBuilder = Request.Builder()
            requestBuilder.url("https://pan.baidu.com/share/set?channel=chunlei&web=1&app_id=APP_ID_PLACEHOLDER&bdstoken=$bdstoken&clienttype=0")
            requestBuilder.header("Cookie", cookie)
            requestBuilder.header("User-Agent", "netdisk;12.24.6;piano;android-android;16;JSbridge4.4.0;jointBridge;1.1.0")
            requestBuilder.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            requestBuilder.header("Referer", "https://yun.baidu.com/disk/main")
            requestBuilder.method("POST", body.toRequestBody(client.formMediaType))
            val json = client.executeJson(requestBuilder.build())
            client.checkErrno(json, "创建分享失败")
            // shorturl is preferred, with link as the fallback; if both are blank, ApiException is
            // thrown.
            var link = json.optString("shorturl")
            if (link.isBlank()) {
                link = json.optString("link")
            }
            val result = link.takeIf { !it.isBlank() } ?: throw ApiException("未返回分享链接")
            return ShareResponse(result, passwordOrCode, java.util.Objects.requireNonNull(json.optString("shareid")))
        }

        val client = api as FeijipanApi
        val params = buildMap {
            put("shareId", cookie)
            // A null or blank code or user id is left out of the parameters rather than sent
            // empty.
            passwordOrCode?.takeIf { !it.isBlank() }?.let { put("code", it) }
            (listOrUserId as String?)?.takeIf { !it.isBlank() }?.let { put("userId", it) }
            put("type", "0")
            put("offset", offset.toString())
            put("limit", periodOrLimit.toString())
            put("referer", "")
        }
        val json = client.request("/ws/recommend/list", params, origin = "https://share.feijipan.com")
        // Only the status and whether a list is present are logged, not the response body.
        Log.d(
            "DRARONEX_RESOLVE_DEBUG",
            "feijipan initializeShare response status=${json.optInt("status", -1)} listPresent=${json.optJSONArray("list") != null}"
        )
        client.checkShareResponse(json, "获取分享信息失败")
        val page = parseSharePage(json)
        Log.d(
            "DRARONEX_RESOLVE_DEBUG",
            "feijipan initializeShare mapped files=${page.files.size} totalPage=${page.totalPage}"
        )
        return page
    }
}
