// Stand-in for the app's own backend (a sign-in and billing service): a plain HTTP server on
// 127.0.0.1 with the paths the app calls (/api/ping, /api/update, /api/login, /api/register,
// /api/captcha, /api/reset/send, /api/reset, /api/me, /api/notice, /api/pay/create, /api/pay/status,
// /api/gates, /api/plans) and the update APK. Users, codes, tokens and orders live in memory. No
// mail is sent: a test asks [mailedCode] for the code. Orders stay unpaid unless a test calls
// [markPaid]. start() sets the setting the app reads for its backend (NativeGuard.getApiBase).
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

class BackendStub {
    private class User(val email: String, var passwordHash: String, var disabled: Boolean = false, var sponsor: Boolean = false)
    private class Order(val id: String, val email: String, val plan: String, val type: String, var status: String = "pending")

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val base: String get() = "http://127.0.0.1:${server.address.port}"

    private val users = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val codeSentAt = ConcurrentHashMap<String, Long>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val plans = listOf(Triple("month", "月度赞助", "6.00") to 30, Triple("year", "年度赞助", "60.00") to 365)

    /** The update the backend offers: newest version code, name, notes, forced, and the APK bytes. */
    @Volatile var latestCode = 0
    @Volatile var versionName = ""
    @Volatile var changelog = ""
    @Volatile var forced = false
    @Volatile var apk: ByteArray = ByteArray(0)
    @Volatile var noticeText = ""

    init {
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, "text/plain", e.toString().toByteArray())
            } finally {
                ex.close()
            }
        }
    }

    fun start(): BackendStub {
        server.start()
        System.setProperty("draronex.api.base", base)
        return this
    }

    fun stop() {
        System.clearProperty("draronex.api.base")
        server.stop(0)
    }

    /** The last code "mailed" to [email] (registration or reset). */
    fun mailedCode(email: String): String? = codes[email]

    /** Marks an order paid, as the payment provider's callback would; the user becomes a sponsor. */
    fun markPaid(orderId: String) {
        val order = orders[orderId] ?: return
        order.status = "paid"
        users[order.email]?.sponsor = true
    }

    /** Closes an unpaid order, as the provider does when it expires. */
    fun markClosed(orderId: String) {
        orders[orderId]?.status = "closed"
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = form(ex.requestURI.rawQuery)
        val body = if (ex.requestMethod == "POST") form(String(ex.requestBody.readBytes())) else emptyMap()
        val p = query + body
        val email = tokens[(ex.requestHeaders.getFirst("Authorization") ?: "").removePrefix("Bearer ").trim()]
        when (path) {
            "/api/ping" -> ok(ex, null)
            "/api/update" -> ok(ex, JSONObject().put("latest_code", latestCode).put("version_name", versionName)
                .put("changelog", changelog).put("forced", forced).put("download_url", "$base/apk/app-$latestCode.apk")
                .put("md5", md5(apk)))
            "/api/captcha" -> sendCode(ex, p["email"].orEmpty(), purpose = "register")
            "/api/reset/send" -> sendCode(ex, p["email"].orEmpty(), purpose = "reset")
            "/api/register" -> {
                val e = p["email"].orEmpty()
                when {
                    users.containsKey(e) -> fail(ex, 1, "该邮箱已注册")
                    !takeCode(e, p["code"]) -> fail(ex, 1, "验证码错误")
                    else -> {
                        users[e] = User(e, hash(p["password"].orEmpty()))
                        ok(ex, session(e))
                    }
                }
            }
            "/api/login" -> {
                val user = users[p["email"].orEmpty()]
                if (user == null || user.passwordHash != hash(p["password"].orEmpty())) fail(ex, 1, "邮箱或密码错误")
                else ok(ex, session(user.email))
            }
            "/api/reset" -> {
                val user = users[p["email"].orEmpty()]
                if (user == null || !takeCode(user.email, p["code"])) fail(ex, 1, "验证码错误")
                else {
                    user.passwordHash = hash(p["password"].orEmpty())
                    tokens.values.removeIf { it == user.email }
                    ok(ex, null)
                }
            }
            "/api/me" -> {
                val user = email?.let { users[it] }
                if (user == null) fail(ex, 5, "登录已失效") else ok(ex, userJson(user))
            }
            "/api/notice" -> ok(ex, JSONObject().put("enabled", noticeText.isNotBlank()).put("text", noticeText))
            "/api/gates" -> ok(ex, JSONObject().put("premium", email?.let { users[it]?.sponsor } ?: false)
                .put("gates", JSONObject().put("baidu", "free").put("quark", "free").put("xunlei", "free")))
            "/api/plans" -> ok(ex, JSONArray().apply {
                plans.forEach { (plan, days) -> put(JSONObject().put("id", plan.first).put("title", plan.second).put("price", plan.third).put("days", days)) }
            })
            "/api/pay/create" -> {
                val plan = p["plan"].orEmpty()
                when {
                    email == null -> fail(ex, 5, "登录已失效")
                    plans.none { it.first.first == plan } -> fail(ex, 1, "套餐不存在")
                    else -> {
                        val order = Order(UUID.randomUUID().toString().replace("-", ""), email, plan, p["type"].orEmpty())
                        orders[order.id] = order
                        ok(ex, JSONObject().put("order_id", order.id).put("type", order.type).put("pay_url", "$base/pay/${order.id}"))
                    }
                }
            }
            "/api/pay/status" -> {
                val order = orders[p["order_id"].orEmpty()]
                if (email == null) fail(ex, 5, "登录已失效")
                else if (order == null || order.email != email) fail(ex, 1, "订单不存在")
                else ok(ex, JSONObject().put("status", order.status))
            }
            else -> if (path.startsWith("/apk/")) send(ex, 200, "application/vnd.android.package-archive", apk)
            else send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    /** One code per address at a time, at most one mail a minute per address and purpose. */
    private fun sendCode(ex: HttpExchange, email: String, purpose: String) {
        val last = codeSentAt["$purpose:$email"]
        when {
            purpose == "register" && users.containsKey(email) -> fail(ex, 1, "该邮箱已注册")
            purpose == "reset" && !users.containsKey(email) -> fail(ex, 1, "该邮箱未注册")
            last != null && System.currentTimeMillis() - last < 60_000 -> fail(ex, 7, "发送过于频繁，请稍后再试")
            else -> {
                codes[email] = (100000 + (Math.random() * 900000).toInt()).toString()
                codeSentAt["$purpose:$email"] = System.currentTimeMillis()
                ok(ex, null)
            }
        }
    }

    /** A code is good once. */
    private fun takeCode(email: String, code: String?): Boolean = code != null && codes.remove(email, code)

    private fun session(email: String): JSONObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = email
        return JSONObject().put("token", token).put("user", userJson(users.getValue(email)))
    }

    private fun userJson(user: User) = JSONObject().put("email", user.email).put("disabled", user.disabled).put("sponsor", user.sponsor)

    private fun ok(ex: HttpExchange, data: Any?) =
        send(ex, 200, "application/json", JSONObject().put("code", 0).put("msg", "").put("data", data ?: JSONObject.NULL).toString().toByteArray())

    private fun fail(ex: HttpExchange, code: Int, msg: String) =
        send(ex, 200, "application/json", JSONObject().put("code", code).put("msg", msg).toString().toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun form(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun hash(password: String) = md5(("draronex-stub:" + password).toByteArray())

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
