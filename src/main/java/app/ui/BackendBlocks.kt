package app.ui

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

// The requests of MultiWrapper kind 8 (the app's backend client), run on Dispatchers.IO by
// MultiWrapper.apiGet/apiPost/fetch/getWithToken/postWithToken.

/** Kind 6: makes the backend's OkHttp client (MultiWrapper kind 8 holds it lazily). */
class ConfigValue(private val kind: Int) : () -> Any {
    override fun invoke(): Any = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
}

/** GET [path] with [params] as its query (bearer [token] when given) and parse the answer into an ApiResult. */
class GetBlock(
    private val client: MultiWrapper,
    private val path: String,
    private val token: String?,
    private val parser: (JSONObject) -> Any?,
    private val params: Map<*, *>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    // The first commit's GET is CloudApiTask.getJson; CloudApiTask waits for the share-resolve pieces
    // (ShareException, ShareTarget, syncJob, loadJob, SwitchLambda), so the same GET is made here.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = MultiWrapper.resolveApiBase() + path
        return try {
            val request = Request.Builder().url(url.toHttpUrl().newBuilder().apply {
                params?.forEach { (name, value) -> addQueryParameter(name.toString(), value?.toString()) }
            }.build()).get().apply {
                if (token != null) addHeader("Authorization", "Bearer $token")
            }.build()
            client.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return ApiResult(9, null, "网络异常(${response.code})")
                val text = response.body?.string() ?: return ApiResult(9, null, "响应为空")
                val json = JSONObject(text)
                ApiResult(json.optInt("code", 9), parser(json), json.optString("msg", ""))
            }
        } catch (e: Throwable) {
            android.util.Log.e("DRARONEX_DBG", "GET url=$url FAILED ex=${e.javaClass.name} msg=${e.message}")
            ApiResult(9, null, "网络请求失败")
        }
    }
}

/** POST [body] as a form to [path] (bearer [token] when given) and parse the answer into an ApiResult. */
class PostBlock(
    private val client: MultiWrapper,
    private val path: String,
    private val token: String?,
    private val parser: (JSONObject) -> Any?,
    private val body: Map<*, *>?,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = MultiWrapper.resolveApiBase() + path
        return try {
            val form = FormBody.Builder()
            body?.forEach { (k, v) -> if (k != null && v != null) form.add(k.toString(), v.toString()) }
            val request = Request.Builder().url(url).post(form.build()).apply {
                if (token != null) addHeader("Authorization", "Bearer $token")
            }.build()
            client.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return ApiResult(9, null, "网络异常(${response.code})")
                val text = response.body?.string() ?: return ApiResult(9, null, "响应为空")
                val json = JSONObject(text)
                ApiResult(json.optInt("code", 9), parser(json), json.optString("msg", ""))
            }
        } catch (e: Throwable) {
            android.util.Log.e("DRARONEX_DBG", "POST url=$url FAILED ex=${e.javaClass.name} msg=${e.message}")
            ApiResult(9, null, "网络请求失败")
        }
    }
}

/** Loads the cached backend lists: kind 0 the feature gates, kind 1 the sponsor plans. */
class LoadBlock(private val client: MultiWrapper, private val extra: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> client.fetch("/api/gates") { GateConfig.parse(it) }
        else -> client.fetch("/api/plans") { BannerInfo.parseList(it) }
    }
}

/**
 * Answers of the gates and plans paths, kept for [TTL_MS] once loaded. A failed answer is not
 * kept, so the next call asks again.
 */
class ApiCache {
    private val lock = Mutex()
    private val entries = HashMap<String, Pair<Long, Any?>>()

    suspend fun getOrLoad(key: String, loader: suspend () -> Any?): Any? = lock.withLock {
        val now = System.currentTimeMillis()
        entries[key]?.let { (at, value) -> if (now - at < TTL_MS) return@withLock value }
        val value = loader()
        if (value is ApiResult<*> && value.isSuccess()) entries[key] = now to value else entries.remove(key)
        value
    }

    fun clear() = entries.clear()

    companion object {
        const val TTL_MS = 5 * 60 * 1000L
    }
}

object ApiCaches {
    @JvmField
    val gates = ApiCache()

    @JvmField
    val plans = ApiCache()
}
