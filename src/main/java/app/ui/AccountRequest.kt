/*
 * Runs one of two account calls on the app's API with the given app token, chosen by mode. Mode 0
 * reads the user info map and turns it into a FeijipanUserInfo. Any other mode sends a logout and
 * yields Unit.
 */
package app.ui

import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.model.FeijipanUserInfo
import org.json.JSONObject

/**
 * 账户相关请求
 * @param mode 0 = fetchUserInfo, 1 = logout
 */
class AccountRequest(
    val mode: Int,
    val api: FeijipanApi,
    val appToken: String
) {
    /**
     * The result is typed Any because the two branches return different types, so callers must
     * cast to FeijipanUserInfo or expect Unit based on the mode they passed.
     */
    suspend fun invokeSuspend(): Any {
        return when (mode) {
            0 -> {
                // fetchUserInfo 的 invokeSuspend
                val requestBody = JSONObject()
                val response = api.request("/app/user/info/map", null, requestBody, appToken)
                // The map is looked for first at the top level, then under data.map, then as data
                // itself; the first JSON object found wins, and if none is present an ApiException
                // is thrown.
                val mapJson = response.optJSONObject("map")
                    ?: response.optJSONObject("data")?.optJSONObject("map")
                    ?: response.optJSONObject("data")
                    ?: throw ApiException("获取用户信息失败：响应缺少 map")
                // optString yields an empty string for missing keys, so absent fields become empty
                // rather than null; a blank userName falls back to nickname.
                FeijipanUserInfo(
                    userId = mapJson.optString("userId"),
                    userName = mapJson.optString("userName").let { if (it.isBlank()) mapJson.optString("nickname") else it },
                    avatarUrl = mapJson.optString("avatar")
                )
            }
            else /* 1 */ -> {
                // logout 的 invokeSuspend
                val request = mapOf<String, Any?>("appToken" to appToken)
                api.checkResponse(
                    api.request("/app/logout", request, null, appToken),
                    "退出登录失败"
                )
                // Unit makes the logout branch yield a value like the other branch.
                Unit
            }
        }
    }
}
