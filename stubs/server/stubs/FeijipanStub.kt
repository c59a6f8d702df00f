// Stand-in for 小飞机网盘 Feijipan (api.feijipan.com, /ws/... and /app/...): sign-in issuing appTokens,
// user info and quota, each account's files and folders by id (paged list, create folder, rename,
// move, delete, download links this server serves as bytes with Range, the /ws/file/redirect file
// link), shares with a password
// (batch info, folder listing, download link, transfer into a drive, share creation).
package stubs

import org.json.JSONArray
import org.json.JSONObject

class FeijipanStub : DriveStubServer("api.feijipan.com", "share.feijipan.com") {
    companion object {
        /** The key literal of FeijipanApi as the code gives it (a placeholder). */
        const val APP_KEY = "YOUR_AES_KEY_16B"
    }

    val store = IdDriveStore("0")
    /** Each created share's timeLimit (days; 0 = no limit) by share id. */
    val timeLimits = HashMap<String, Int>()

    private fun ok(call: Call, extra: JSONObject = JSONObject()) = call.reply(extra.put("code", 200).put("status", 0).put("msg", "success"))
    private fun fail(call: Call, code: Int, msg: String) = call.reply(JSONObject().put("code", code).put("msg", msg))
    private fun shareFail(call: Call, status: Int, msg: String) = call.reply(JSONObject().put("code", 400).put("status", status).put("msg", msg))

    private fun entry(n: IdDriveStore.Node) = if (n.isdir) {
        JSONObject().put("folderId", n.id).put("folderName", n.name).put("fileType", 2).put("parentId", n.parentId).put("updTime", n.mtime.toString())
    } else {
        JSONObject().put("fileId", n.id).put("fileName", n.name).put("fileSize", n.size).put("fileType", 1).put("parentId", n.parentId).put("updTime", n.mtime.toString())
    }

    /** [nodes] as a page: list, total and totalPage, by pageIndex/pageSize (or offset/limit). */
    private fun page(nodes: List<IdDriveStore.Node>, index: Int, size: Int): JSONObject {
        val from = (index - 1) * size
        return JSONObject().put("list", JSONArray(nodes.drop(from).take(size).map { entry(it) }))
            .put("total", nodes.size).put("totalPage", maxOf(1, (nodes.size + size - 1) / size))
    }

    /** Ids sent as indexed keys ("fileIds[0]" ...) or as one comma-separated value. */
    private fun ids(body: JSONObject, name: String): List<String> {
        body.optString(name).takeIf { it.isNotBlank() }?.let { v -> return v.split(',').filter { it.isNotBlank() } }
        return generateSequence(0) { it + 1 }.map { body.optString("$name[$it]") }.takeWhile { it.isNotBlank() }.toList()
    }

    @Synchronized
    override fun handle(call: Call) {
        val body = call.json
        val q = call.query
        when (call.path) {
            "/ws/r2/user/login" -> {
                val token = store.login(body.optString("usr"), body.optString("pwd")) ?: return fail(call, 401, "账号或密码错误")
                val a = store.byToken(token)!!
                return ok(call, JSONObject().put("data", JSONObject().put("appToken", token).put("userId", a.id).put("userName", a.nickname)))
            }
            "/ws/r2/share:getBatchInfo", "/ws/recommend/list", "/ws/share/list" -> return shareList(call, body, q)
            "/ws/file/redirect" -> return redirect(call, q)
            "/ws/r2/share:listFolderEx" -> {
                val s = store.shareById(body.optString("shareId")) ?: return shareFail(call, -1, "分享已失效")
                val nodes = store.shareChildren(s, body.optString("folderId")) ?: return shareFail(call, 3, "目录不存在")
                return ok(call, page(nodes, body.optInt("pageIndex", 1), body.optInt("pageSize", 110)))
            }
        }
        val account = store.byToken(call.ex.requestHeaders.getFirst("appToken")) ?: return fail(call, 401, "登录已过期，请重新登录")
        when (call.path) {
            "/ws/r2/user/info" -> ok(call, JSONObject().put("data", JSONObject().put("userId", account.id).put("userName", account.nickname)))
            "/app/user/info/map" -> ok(call, JSONObject().put("map", JSONObject().put("userId", account.id).put("userName", account.nickname).put("avatar", "")))
            "/ws/r2/user/logout", "/app/logout" -> { account.tokens.remove(call.ex.requestHeaders.getFirst("appToken")); ok(call) }
            "/ws/user:getUserQuota" -> ok(call, JSONObject().put("data", JSONObject().put("usedSize", account.used).put("totalSize", account.total)))
            "/ws/user/file:list", "/ws/user/file:listTransferFolder" -> {
                val all = store.children(account, body.optString("folderId", "0"))
                ok(call, page(if (call.path.endsWith("Folder")) all.filter { it.isdir } else all, body.optInt("pageIndex", 1), body.optInt("pageSize", 110)))
            }
            "/app/record/file/list", "/app/record/folder/list" -> {
                val all = store.children(account, q["folderId"] ?: "0")
                val limit = q["limit"]?.toIntOrNull() ?: 100
                val list = if (call.path.contains("folder")) all.filter { it.isdir } else all
                ok(call, JSONObject().put("list", JSONArray(list.drop(q["offset"]?.toIntOrNull() ?: 0).take(limit).map { entry(it) })).put("total", list.size))
            }
            "/ws/user/file:createFolder" -> ok(call, JSONObject().put("data", JSONObject().put("folderId",
                store.folder(account, body.optString("folderName"), body.optString("parentFolderId", "0")).id)))
            "/ws/user/file:rename", "/ws/user/file:renameFolder", "/app/file/edit", "/app/file/folder/edit" -> {
                val isFolder = body.has("folderId")
                val n = store.node(account, body.optString(if (isFolder) "folderId" else "fileId")) ?: return fail(call, 404, "文件不存在")
                n.name = body.optString(if (isFolder) "folderName" else "fileName")
                ok(call)
            }
            "/ws/user/file:delete", "/ws/user/file:move", "/app/file/folder/move" -> {
                val nodes = (ids(body, "fileIds") + ids(body, "folderIds")).map { store.node(account, it) ?: return fail(call, 404, "文件不存在") }
                if (call.path.endsWith("delete")) nodes.forEach { store.trash(account, it.id) }
                else {
                    val target = body.optString("targetFolderId").ifBlank { body.optString("targetId") }
                    // A folder can't go into itself or below itself.
                    val above = generateSequence(store.node(account, target)) { store.node(account, it.parentId) }.map { it.id }.toSet()
                    if (nodes.any { it.id in above }) return fail(call, 400, "不能移动到自身或其子目录")
                    nodes.forEach { it.parentId = target }
                }
                ok(call)
            }
            "/ws/user/file:getDownUrl" -> {
                val n = store.node(account, body.optString("fileId"))?.takeIf { !it.isdir } ?: return fail(call, 404, "文件不存在")
                ok(call, JSONObject().put("data", JSONObject().put("downloadUrl", downloadUrl(n.bytes!!, n.name)).put("fileName", n.name).put("fileSize", n.size)))
            }
            "/ws/share:create" -> {
                val files = body.optJSONArray("files") ?: JSONArray()
                val nodeIds = (0 until files.length()).map { files.getJSONObject(it).let { f -> f.optString("fileId").ifBlank { f.optString("folderId") } } }
                if (nodeIds.isEmpty() || nodeIds.any { store.node(account, it) == null }) return fail(call, 404, "文件不存在")
                val s = store.share(account, body.optString("sharePassword"), *nodeIds.toTypedArray())
                timeLimits[s.id] = body.optInt("timeLimit")
                ok(call, JSONObject().put("data", JSONObject().put("shareId", s.id).put("shareUrl", "https://share.feijipan.com/s/${s.id}").put("sharePassword", s.code)))
            }
            "/ws/r2/share:getFileDownUrl", "/ws/r2/share:getFileDownLinkNotLogin" -> {
                val s = store.shareById(body.optString("shareId")) ?: return shareFail(call, -1, "分享已失效")
                val id = body.optString("fileId")
                val n = store.node(s.owner, id)?.takeIf { !it.isdir && store.inShare(s, id) } ?: return shareFail(call, 3, "文件不存在")
                ok(call, JSONObject().put("data", JSONObject().put("downloadUrl", downloadUrl(n.bytes!!, n.name)).put("fileName", n.name).put("fileSize", n.size)))
            }
            "/ws/share:transferFile" -> {
                val s = store.shareById(body.optString("shareId")) ?: return shareFail(call, -1, "分享已失效")
                val nodeIds = ids(body, "fileIds") + ids(body, "folderIds")
                if (nodeIds.isEmpty() || nodeIds.any { !store.inShare(s, it) }) return shareFail(call, 3, "文件不存在")
                nodeIds.forEach { store.copy(s.owner, it, account, body.optString("targetFolderId", "0")) }
                ok(call)
            }
            else -> fail(call, 404, "not found")
        }
    }

    /**
     * The file link of FeijipanApi.buildFileRedirectUrl: auth is "fileId|time" and timestamp the time,
     * AES/ECB hex under the key the app names (its placeholder); a fresh one is sent on to the file's bytes.
     */
    private fun redirect(call: Call, q: Map<String, String>) {
        val cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.spec.SecretKeySpec(APP_KEY.toByteArray(), "AES"))
        fun open(hex: String?) = runCatching {
            String(cipher.doFinal(hex.orEmpty().chunked(2).map { it.toInt(16).toByte() }.toByteArray()))
        }.getOrNull()
        val (fileId, time) = open(q["auth"])?.split('|')?.takeIf { it.size == 2 } ?: return fail(call, 403, "链接无效")
        if (open(q["timestamp"]) != time || System.currentTimeMillis() - (time.toLongOrNull() ?: 0L) > 30 * 60_000L) return fail(call, 403, "链接已过期")
        val n = store.accounts.firstNotNullOfOrNull { store.node(it, fileId) }?.takeIf { !it.isdir } ?: return fail(call, 404, "文件不存在")
        call.ex.responseHeaders.add("Location", downloadUrl(n.bytes!!, n.name))
        respond(call.ex, 302, ByteArray(0), "text/plain")
    }

    /** A share's root page after its password check: status 1 = a password is needed, 2 = wrong password. */
    private fun shareList(call: Call, body: JSONObject, q: Map<String, String>) {
        val s = store.shareById(body.optString("shareId").ifBlank { q["shareId"].orEmpty() }) ?: return shareFail(call, -1, "分享已失效")
        val given = body.optString("sharePassword").ifBlank { q["code"].orEmpty() }
        if (s.code.isNotBlank() && given.isBlank()) return shareFail(call, 1, "需要提取码")
        if (s.code.isNotBlank() && given != s.code) return shareFail(call, 2, "提取码错误")
        val nodes = store.shareChildren(s, q["folderId"]) ?: return shareFail(call, 3, "目录不存在")
        val size = body.optInt("pageSize", q["limit"]?.toIntOrNull() ?: 110)
        val index = if (body.has("pageIndex")) body.optInt("pageIndex") else (q["offset"]?.toIntOrNull() ?: 0) / size + 1
        ok(call, page(nodes, index, size).put("title", nodes.firstOrNull()?.name ?: ""))
    }
}
