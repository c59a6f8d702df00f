package app.ui

import org.json.JSONObject

// Payloads of the app's backend. Every answer is {"code", "msg", "data"}; the parsers get the whole
// answer and read "data".

private fun JSONObject.payload(): JSONObject? = optJSONObject("data")

/** The signed-in user: email, a disabled account, and whether sponsorship is in effect. */
data class UserProfile(val email: String?, val disabled: Boolean, val sponsor: Boolean) {
    companion object {
        /** Reads a user object, or the "data" of an /api/me answer. */
        fun parse(json: JSONObject): UserProfile? {
            val user = json.payload() ?: return null
            return from(user)
        }

        fun from(user: JSONObject): UserProfile = UserProfile(
            user.optString("email").ifBlank { null },
            user.optBoolean("disabled", false),
            user.optBoolean("sponsor", false),
        )
    }
}

/** /api/login and /api/register: the session token and the user. */
data class AuthResponse(val token: String?, val user: UserProfile?) {
    companion object {
        fun parse(json: JSONObject): AuthResponse? {
            val data = json.payload() ?: return null
            return AuthResponse(data.optString("token").ifBlank { null }, data.optJSONObject("user")?.let { UserProfile.from(it) })
        }
    }
}

/** /api/pay/create: the order id and the payment link for the wallet asked for. */
object PayOrder {
    fun parse(json: JSONObject, walletType: String): Pair<String, String>? {
        val data = json.payload() ?: return null
        // An order made for another wallet than the one asked for is not this request's order.
        val type = data.optString("type")
        if (type.isNotBlank() && type != walletType) return null
        return Pair(data.optString("order_id"), data.optString("pay_url"))
    }
}

/** /api/pay/status: "paid", "closed", or anything else while the order is open. */
object PayStatus {
    fun parse(json: JSONObject): String? = json.payload()?.optString("status")?.ifBlank { null }
}

/** /api/notice: a banner text shown while enabled. */
data class Notice(val enabled: Boolean, val text: String) {
    companion object {
        fun parse(json: JSONObject): Notice? {
            val data = json.payload() ?: return null
            return Notice(data.optBoolean("enabled", false), data.optString("text"))
        }
    }
}

/** Feature gates: whether sponsorship is in effect and, per feature, the tier it needs ("free" or a plan). */
data class GateConfig(val premium: Boolean = false, val gates: Map<String, String> = emptyMap()) {
    companion object {
        fun parse(json: JSONObject): GateConfig? {
            val data = json.payload() ?: return null
            val gates = LinkedHashMap<String, String>()
            val items = data.optJSONObject("gates")
            items?.keys()?.forEach { gates[it] = items.optString(it) }
            return GateConfig(data.optBoolean("premium", false), gates)
        }
    }
}

/** A sponsor plan as the sponsor screen's banner lists it. */
data class BannerInfo(val id: String, val title: String, val price: String, val days: Int) {
    companion object {
        fun parseList(json: JSONObject): List<BannerInfo>? {
            val list = json.optJSONArray("data") ?: return null
            return (0 until list.length()).mapNotNull { i ->
                list.optJSONObject(i)?.let { BannerInfo(it.optString("id"), it.optString("title"), it.optString("price"), it.optInt("days")) }
            }
        }
    }
}

/**
 * /api/update: the newest version, whether it is forced, its notes, and the APK with its md5.
 * One shape for BootCoroutine, ForceUpdateScreen, UpdateDialog and UpdateInstaller.
 */
class UpdateInfo(
    @JvmField val latestCode: Int,
    @JvmField val versionName: String,
    @JvmField val changelog: String,
    @JvmField val forced: Boolean,
    @JvmField val downloadUrl: String,
    @JvmField val checksum: String,
    @JvmField val extras: Map<String, String>,
) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): UpdateInfo? {
            val data = json.payload() ?: return null
            val extras = LinkedHashMap<String, String>()
            val items = data.optJSONObject("extras")
            items?.keys()?.forEach { extras[it] = items.optString(it) }
            return UpdateInfo(
                data.optInt("latest_code"),
                data.optString("version_name"),
                data.optString("changelog"),
                data.optBoolean("forced", false),
                data.optString("download_url"),
                data.optString("md5"),
                extras,
            )
        }
    }
}
