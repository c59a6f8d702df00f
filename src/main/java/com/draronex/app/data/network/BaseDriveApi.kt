package com.draronex.app.data.network

import app.ui.ApiException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * What every drive client shares: the OkHttp client (routed by [DriveRouting]), the media types,
 * JSON requests with the service's cookie and headers, and the checks of the services' answers.
 */
open class BaseDriveApi(@JvmField val client: OkHttpClient = DriveRouting.newClient()) {
    @JvmField
    val jsonMediaType: MediaType = "application/json;charset=UTF-8".toMediaType()

    @JvmField
    val formMediaType: MediaType = "application/x-www-form-urlencoded; charset=UTF-8".toMediaType()

    /** User-Agent, Origin and Referer sent by [get] and [postJson]. */
    protected open val userAgent: String =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"
    protected open val origin: String? = null
    protected open val referer: String? = null

    /** UTF-8 form encoding; null gives "". */
    fun urlEncode(value: String?): String = if (value == null) "" else URLEncoder.encode(value, "UTF-8")

    /** A GET of [url] carrying [cookie]. */
    open fun get(url: String, cookie: String?): Request = builder(url, cookie).get().build()

    /** A POST of the JSON text [body] to [url] carrying [cookie]. */
    open fun postJson(url: String, cookie: String?, body: String): Request =
        builder(url, cookie)
            .header("Content-Type", "application/json;charset=UTF-8")
            .post(body.toRequestBody(jsonMediaType))
            .build()

    protected fun builder(url: String, cookie: String?): Request.Builder {
        val b = Request.Builder().url(url).header("User-Agent", userAgent)
        if (!cookie.isNullOrBlank()) b.header("Cookie", cookie)
        origin?.let { b.header("Origin", it) }
        referer?.let { b.header("Referer", it) }
        return b
    }

    /** Runs [request] off the main thread and parses the body as a JSON object. */
    suspend fun executeJson(request: Request): JSONObject = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            if (text.isBlank()) {
                throw ApiException("请求失败：响应为空（HTTP ${resp.code}）", resp.code)
            }
            try {
                JSONObject(text)
            } catch (e: Exception) {
                throw ApiException("响应解析失败（HTTP ${resp.code}）", resp.code)
            }
        }
    }

    /** Throws [ApiException] when the answer's errno is not 0. */
    open fun checkErrno(json: JSONObject, message: String) {
        val errno = json.optInt("errno", 0)
        if (errno == 0) return
        val detail = json.optString("show_msg").ifBlank { json.optString("errmsg") }
        throw ApiException(if (detail.isBlank()) "$message（errno=$errno）" else "$message：$detail", errno)
    }

    /**
     * Runs [request] and hands the answer's data object to [parse]; an answer whose status is not
     * 200 (and whose code is not 0) throws [ApiException] with the service's message.
     */
    suspend fun <T> parseData(request: Request, parse: (JSONObject) -> T): T {
        val json = executeJson(request)
        val status = json.optInt("status", 200)
        if (status != 200 && json.optInt("code", -1) != 0) {
            val message = json.optString("message").ifBlank { "请求失败（status=$status）" }
            throw ApiException(message, json.optInt("code", status))
        }
        return parse(json.optJSONObject("data") ?: JSONObject())
    }
}
