// Stand-in for 123云盘 (yun.123pan.cn/b/api): password sign-in issuing bearer tokens, user info with
// nickname and quota, each account's files by id (paged listing and search, rename, move, trash,
// download_info links that this server serves as bytes with Range) and shares (create, get by
// shareKey with an optional SharePwd, and save entries of a share into a folder of the account).
package stubs

import org.json.JSONArray
import org.json.JSONObject

class Pan123Stub : DriveStubServer("yun.123pan.cn") {
    val store = IdDriveStore("0")

    private fun fail(call: Call, code: Int, message: String) = call.reply(JSONObject().put("code", code).put("message", message))
    private fun ok(call: Call, data: Any) = call.reply(JSONObject().put("code", 0).put("message", "ok").put("data", data))

    private fun info(n: IdDriveStore.Node) = JSONObject().put("FileId", n.id.toLong()).put("FileName", n.name).put("Size", n.size)
        .put("Type", if (n.isdir) 1 else 0).put("ParentFileId", n.parentId.toLong()).put("Etag", "e" + n.id).put("UpdateAt", n.mtime.toString())

    /** One page of [nodes] as data {Total, Next, InfoList}; Next is "-1" on the last page. */
    private fun page(call: Call, nodes: List<IdDriveStore.Node>): JSONObject {
        val limit = call.query["limit"]?.toIntOrNull() ?: 100
        val page = call.query["Page"]?.toIntOrNull() ?: 1
        val slice = nodes.drop((page - 1) * limit).take(limit)
        val next = if (page * limit < nodes.size) (page * limit).toString() else "-1"
        return JSONObject().put("Total", nodes.size).put("Next", next).put("InfoList", JSONArray(slice.map { info(it) }))
    }

    @Synchronized
    override fun handle(call: Call) {
        when (call.path) {
            "/b/api/user/sign_in" -> {
                val token = store.login(call.json.optString("passport"), call.json.optString("password"))
                    ?: return fail(call, 5113, "账号或密码错误")
                return ok(call, JSONObject().put("token", token))
            }
            "/b/api/share/get" -> return shareGet(call)
        }
        val account = store.byToken(call.ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
            ?: return fail(call, 401, "token is expired")
        when (call.path) {
            "/b/api/user/info" -> ok(call, JSONObject().put("Nickname", account.nickname).put("SpaceUsed", account.used).put("SpacePermanent", account.total))
            "/b/api/file/list/new" -> {
                val search = call.query["SearchData"].orEmpty()
                val nodes = if (search.isBlank()) store.children(account, call.query["parentFileId"] ?: "0")
                else account.nodes.values.filter { !it.trashed && it.name.contains(search) }
                ok(call, page(call, nodes))
            }
            "/b/api/file/rename" -> {
                val n = store.node(account, call.json.optString("fileId")) ?: return fail(call, 5060, "文件不存在")
                val name = call.json.optString("fileName")
                if (store.children(account, n.parentId).any { it.name == name && it !== n }) return fail(call, 5063, "当前目录有重名文件")
                n.name = name
                ok(call, JSONObject())
            }
            "/b/api/file/mod_pid" -> {
                val list = call.json.optJSONArray("fileIdList") ?: JSONArray()
                val nodes = (0 until list.length()).map { store.node(account, list.getJSONObject(it).optString("FileId")) }
                val parent = call.json.optString("parentFileId", "0")
                if (nodes.any { it == null } || (parent != "0" && store.node(account, parent)?.isdir != true)) return fail(call, 5060, "文件不存在")
                nodes.forEach { it!!.parentId = parent }
                ok(call, JSONObject())
            }
            "/b/api/share/create" -> {
                val ids = call.json.optString("fileIdList").split(',').filter { it.isNotBlank() }
                if (ids.isEmpty() || ids.any { store.node(account, it) == null }) return fail(call, 5060, "文件不存在")
                val share = store.share(account, call.json.optString("sharePwd"), *ids.toTypedArray())
                ok(call, JSONObject().put("ShareKey", share.id).put("ShareId", share.id.toLong()))
            }
            "/b/api/file/trash" -> {
                val list = call.json.optJSONArray("fileTrashInfoList") ?: JSONArray()
                val ids = (0 until list.length()).map { list.getJSONObject(it).optString("FileId") }
                if (ids.any { store.node(account, it) == null }) return fail(call, 5060, "文件不存在")
                ids.forEach { store.trash(account, it) }
                ok(call, JSONObject())
            }
            "/b/api/file/copy/async" -> {
                val share = store.shareById(call.json.optString("shareKey")) ?: return fail(call, 5103, "分享不存在")
                if (share.code.isNotBlank() && share.code != call.json.optString("sharePwd")) return fail(call, 5103, "提取码错误")
                val parent = call.json.optString("parentFileId", "0")
                if (parent != "0" && store.node(account, parent)?.isdir != true) return fail(call, 5060, "目标文件夹不存在")
                val list = call.json.optJSONArray("fileList") ?: JSONArray()
                val ids = (0 until list.length()).map { list.getJSONObject(it).optString("fileId") }
                if (ids.isEmpty() || ids.any { !store.inShare(share, it) }) return fail(call, 5060, "文件不存在")
                ids.forEach { store.copy(share.owner, it, account, parent) }
                ok(call, JSONObject())
            }
            "/b/api/file/download_info" -> {
                val n = store.node(account, call.json.optString("fileId"))?.takeIf { !it.isdir } ?: return fail(call, 5060, "文件不存在")
                ok(call, JSONObject().put("DownloadUrl", downloadUrl(n.bytes!!, n.name)))
            }
            else -> fail(call, 404, "not found")
        }
    }

    private fun shareGet(call: Call) {
        val share = store.shares.firstOrNull { it.id == call.query["shareKey"] } ?: return fail(call, 5103, "分享不存在")
        if (share.expired) return ok(call, JSONObject().put("Expired", true).put("Next", "-1").put("InfoList", JSONArray()))
        if (share.code.isNotBlank() && share.code != call.query["SharePwd"].orEmpty()) return fail(call, 5103, "提取码错误")
        val parent = call.query["ParentFileId"]
        val nodes = store.shareChildren(share, parent) ?: return fail(call, 5060, "文件不存在")
        ok(call, page(call, nodes).put("Expired", false))
    }
}
