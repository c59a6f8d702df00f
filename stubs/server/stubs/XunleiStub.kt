// Stand-in for 迅雷云盘: the account service xluser-ssl.xunlei.com (password sign-in, SMS verification
// codes kept for the test that asks, captcha tokens per action, the SDK's v3 login, user info) and the
// drive api-pan.xunlei.com/drive/v1 (bearer token plus captcha token; files by id: list, create folder,
// rename, move, trash, file detail with a link this server serves as bytes with Range; quota; shares
// with pass codes, share listing, restore into a drive as a task that completes).
package stubs

import org.json.JSONArray
import org.json.JSONObject

class XunleiStub : DriveStubServer("xluser-ssl.xunlei.com", "api-pan.xunlei.com") {
    val store = IdDriveStore("")
    /** Logins that must be verified by SMS before a password sign-in. */
    val needsSms = HashSet<String>()
    /** Sent SMS codes by phone number ("+86 ..."). */
    val smsCodes = HashMap<String, String>()
    private val captchas = HashMap<String, String>()
    private val passTokens = HashMap<String, String>()
    private val tasks = HashSet<String>()

    private fun err(call: Call, error: String, code: Int, description: String) =
        call.reply(JSONObject().put("error", error).put("error_code", code).put("error_description", description))

    private fun file(n: IdDriveStore.Node) = JSONObject().put("id", n.id).put("name", n.name)
        .put("kind", if (n.isdir) "drive#folder" else "drive#file").put("size", n.size.toString())
        .put("parent_id", n.parentId).put("modified_time", n.mtime.toString())

    @Synchronized
    override fun handle(call: Call) {
        if (call.host.startsWith("xluser")) return user(call)
        val account = store.byToken(call.ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
            ?: return err(call, "unauthenticated", 16, "登录已过期，请重新登录")
        val captcha = call.ex.requestHeaders.getFirst("x-captcha-token")
        if (captcha == null || captchas.remove(captcha) == null) return err(call, "captcha_invalid", 9, "验证令牌无效")
        val method = call.ex.requestMethod
        val body = call.json
        val path = call.path
        when {
            path == "/drive/v1/files" && method == "GET" -> {
                val files = store.children(account, call.query["parent_id"].orEmpty()).map { file(it) }
                call.reply(JSONObject().put("files", JSONArray(files)).put("next_page_token", ""))
            }
            path == "/drive/v1/files" -> call.reply(JSONObject().put("file",
                file(store.folder(account, body.optString("name"), body.optString("parent_id")))))
            path == "/drive/v1/files:batchMove" || path == "/drive/v1/files:batchTrash" -> {
                val ids = body.optJSONArray("ids") ?: JSONArray()
                val nodes = (0 until ids.length()).map { store.node(account, ids.getString(it)) ?: return err(call, "file_not_found", 3, "文件不存在") }
                if (path.endsWith("batchMove")) nodes.forEach { it.parentId = body.getJSONObject("to").optString("parent_id") }
                else nodes.forEach { store.trash(account, it.id) }
                call.reply(JSONObject().put("task_id", ""))
            }
            path.startsWith("/drive/v1/files/") -> {
                val n = store.node(account, path.removePrefix("/drive/v1/files/")) ?: return err(call, "file_not_found", 3, "文件不存在")
                if (method == "PATCH") n.name = body.optString("name", n.name)
                val json = file(n)
                if (!n.isdir) {
                    val url = downloadUrl(n.bytes!!, n.name)
                    json.put("web_content_link", url).put("links", JSONObject().put("application/octet-stream", JSONObject().put("url", url)))
                }
                call.reply(json)
            }
            path == "/drive/v1/about" -> call.reply(JSONObject().put("quota", JSONObject()
                .put("limit", account.total.toString()).put("usage", account.used.toString())))
            path == "/drive/v1/share" && method == "POST" -> {
                val ids = body.optJSONArray("file_ids") ?: JSONArray()
                val nodeIds = (0 until ids.length()).map { ids.getString(it) }
                if (nodeIds.isEmpty() || nodeIds.any { store.node(account, it) == null }) return err(call, "file_not_found", 3, "文件不存在")
                val code = (1..4).map { "abcdefghjkmnpqrstuvwxyz23456789".random() }.joinToString("")
                val s = store.share(account, code, *nodeIds.toTypedArray())
                call.reply(JSONObject().put("share_id", s.id).put("share_url", "https://pan.xunlei.com/s/${s.id}").put("pass_code", code))
            }
            path == "/drive/v1/share" -> {
                val s = store.shareById(call.query["share_id"]) ?: return err(call, "share_not_found", 4, "分享已失效")
                if (s.code.isNotBlank() && s.code != call.query["pass_code"]) return err(call, "permission_denied", 7, "提取码错误")
                val token = "pct" + store.newId()
                passTokens[token] = s.id
                call.reply(JSONObject().put("share_status", "OK").put("pass_code_token", token)
                    .put("files", JSONArray(store.shareChildren(s, null)!!.map { file(it) })))
            }
            path == "/drive/v1/share/detail" || path == "/drive/v1/share/restore" -> {
                val shareId = call.query["share_id"] ?: body.optString("share_id")
                val token = call.query["pass_code_token"] ?: body.optString("pass_code_token")
                val s = store.shareById(shareId)?.takeIf { passTokens[token] == shareId } ?: return err(call, "permission_denied", 7, "提取码错误")
                if (method == "GET") {
                    val nodes = store.shareChildren(s, call.query["parent_id"]) ?: return err(call, "file_not_found", 3, "文件不存在")
                    return call.reply(JSONObject().put("files", JSONArray(nodes.map { file(it) })).put("next_page_token", ""))
                }
                val ids = body.optJSONArray("file_ids") ?: JSONArray()
                val nodeIds = (0 until ids.length()).map { ids.getString(it) }
                if (nodeIds.any { !store.inShare(s, it) }) return err(call, "file_not_found", 3, "文件不存在")
                nodeIds.forEach { store.copy(s.owner, it, account, body.optString("parent_id")) }
                val task = "task" + store.newId()
                tasks.add(task)
                call.reply(JSONObject().put("share_status", "OK").put("restore_status", "RESTORE_START").put("restore_task_id", task))
            }
            path.startsWith("/drive/v1/tasks/") -> {
                val id = path.removePrefix("/drive/v1/tasks/")
                if (id !in tasks) return err(call, "task_not_found", 3, "任务不存在")
                call.reply(JSONObject().put("id", id).put("phase", "PHASE_TYPE_COMPLETE").put("progress", 100).put("done", true))
            }
            else -> err(call, "not_found", 5, "not found")
        }
    }

    private fun user(call: Call) {
        val body = call.json
        when (call.path) {
            "/v1/auth/signin" -> {
                val login = body.optString("username")
                if (login in needsSms) return err(call, "captcha_required", 4002, "需要短信验证")
                val token = store.login(login, body.optString("password")) ?: return err(call, "invalid_grant", 4001, "账号或密码错误")
                val a = store.byToken(token)!!
                call.reply(JSONObject().put("access_token", token).put("refresh_token", "r$token").put("sub", a.id).put("token_type", "Bearer"))
            }
            "/v1/auth/verification" -> {
                val phone = body.optString("phone_number")
                if (store.accounts.none { "+86 " + it.login == phone }) return err(call, "invalid_argument", 3, "手机号未注册")
                smsCodes[phone] = (100000..999999).random().toString()
                call.reply(JSONObject().put("verification_id", "v" + store.newId()).put("expires_in", 300))
            }
            "/v1/shield/captcha/init" -> {
                val token = "ck" + store.newId()
                captchas[token] = body.optString("action")
                call.reply(JSONObject().put("captcha_token", token).put("expires_in", 300))
            }
            "/v1/user/me" -> {
                val a = store.byToken(call.ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
                    ?: return err(call, "unauthenticated", 16, "登录已过期，请重新登录")
                call.reply(JSONObject().put("sub", a.id).put("name", a.nickname))
            }
            "/xluser.core.login/v3/login" -> {
                val token = store.login(body.optString("userName"), body.optString("passWord"))
                    ?: return call.reply(JSONObject().put("errorCode", "3").put("errorDesc", "账号或密码错误"))
                call.reply(JSONObject().put("errorCode", "0").put("userID", store.byToken(token)!!.id).put("sessionID", token).put("loginKey", "k$token"))
            }
            else -> err(call, "not_found", 5, "not found")
        }
    }
}
