package app.ui

import org.json.JSONObject

/**
 * One answer of the app's backend: its "code" (0 = success, 5 = session no longer accepted,
 * 7 = codes requested too often, 9 = network error on this side), the parsed payload and "msg".
 */
data class ApiResult<T>(val code: Int, val data: T?, val message: String) {
    fun isOk(): Boolean = code == 0

    fun isSuccess(): Boolean = code == 0

    val isSuccess: Boolean
        @JvmName("getIsSuccess") get() = code == 0
}

/** /api/ping: the answer carries nothing but its code. */
class PingParser private constructor() : (JSONObject) -> Any? {
    override fun invoke(json: JSONObject): Any? = json.optInt("code", 9) == 0

    companion object {
        @JvmField
        val INSTANCE = PingParser()
    }
}
