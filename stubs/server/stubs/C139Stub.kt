// Stand-in for 移动云盘 139 (personal-kd-njs.yun.139.com/hcy, user-njs.yun.139.com and the share service
// share-kd-njs.yun.139.com): accounts by authorization value, each account's files by id (list, rename,
// create folder, move and trash as batch tasks, download links served as bytes with Range), disk quota,
// and shares with a password whose bodies travel encrypted with the key of the setting that the app
// reads too (C139Api.SHARE_KEY_PROPERTY): share listing, download link, save into a drive as a batch
// task, and share creation.
package stubs

import com.draronex.app.data.network.C139Api
import org.json.JSONArray
import org.json.JSONObject

class C139Stub : DriveStubServer("personal-kd-njs.yun.139.com", "share-kd-njs.yun.139.com", "user-njs.yun.139.com") {
    val store = IdDriveStore("/")
    /** taskId -> (srcId -> rstId) of finished batch tasks. */
    private val tasks = HashMap<String, Map<String, String>>()

    private fun cloud(call: Call, data: JSONObject) = call.reply(JSONObject().put("success", true).put("code", "0000").put("message", "success").put("data", data))
    private fun cloudFail(call: Call, code: String, message: String) = call.reply(JSONObject().put("success", false).put("code", code).put("message", message))

    @Synchronized
    override fun handle(call: Call) {
        if (call.host.startsWith("share-kd-njs")) return share(call)
        val account = store.byToken(call.ex.requestHeaders.getFirst("Authorization"))
            ?: return cloudFail(call, "01010006", "登录已过期，请重新登录")
        val body = call.json
        when (call.path) {
            "/user/disk/getPersonalDiskInfo" -> cloud(call, JSONObject().put("diskSize", account.total shr 20)
                .put("freeDiskSize", (account.total - account.used) shr 20))
            "/hcy/file/list" -> {
                val parent = body.optString("parentFileId", "/")
                if (parent != "/" && store.node(account, parent)?.isdir != true) return cloudFail(call, "13000001", "目录不存在")
                val items = store.children(account, parent).map {
                    JSONObject().put("fileId", it.id).put("name", it.name).put("size", it.size)
                        .put("type", if (it.isdir) "folder" else "file").put("updatedAt", it.mtime.toString())
                }
                // Every child of the folder comes back in one answer with an empty cursor, and no
                // paging fields in the request are read. The real listing returns large folders
                // page by page.
                cloud(call, JSONObject().put("items", JSONArray(items)).put("nextPageCursor", ""))
            }
            "/hcy/file/update" -> {
                val n = store.node(account, body.optString("fileId")) ?: return cloudFail(call, "13000002", "文件不存在")
                n.name = body.optString("name")
                cloud(call, JSONObject().put("fileId", n.id).put("name", n.name))
            }
            "/hcy/file/create" -> cloud(call, JSONObject().put("fileId",
                store.folder(account, body.optString("name"), body.optString("parentFileId", "/")).id))
            "/hcy/file/batchMove", "/hcy/recyclebin/batchTrash" -> {
                val ids = body.optJSONArray("fileIds") ?: JSONArray()
                val nodes = (0 until ids.length()).map { store.node(account, ids.getString(it)) ?: return cloudFail(call, "13000002", "文件不存在") }
                if (call.path.endsWith("batchMove")) nodes.forEach { it.parentId = body.optString("toParentFileId", "/") }
                else nodes.forEach { store.trash(account, it.id) }
                cloud(call, JSONObject().put("taskId", newTask(nodes.associate { it.id to it.id })))
            }
            "/hcy/task/get" -> {
                tasks[body.optString("taskId")] ?: return cloudFail(call, "13000003", "任务不存在")
                // Any known task id always reports success at 100 percent. That is because moves,
                // trashes and saves are applied before their task id is returned. The real service
                // can report a task as still running, so a poller here sees the final state on its
                // first call.
                cloud(call, JSONObject().put("taskInfo", JSONObject().put("status", "Succeed").put("progress", 100).put("fileResults", JSONArray())))
            }
            "/hcy/file/getDownloadUrl" -> {
                val n = store.node(account, body.optString("fileId"))?.takeIf { !it.isdir } ?: return cloudFail(call, "13000002", "文件不存在")
                // The URL is served by this local server with Range support, not by the operator's
                // download hosts, and it does not expire.
                cloud(call, JSONObject().put("url", downloadUrl(n.bytes!!, n.name)))
            }
            else -> cloudFail(call, "404", "not found")
        }
    }

    private fun newTask(map: Map<String, String>): String = store.newId().also { tasks[it] = map }

    private fun key() = System.getProperty(C139Api.SHARE_KEY_PROPERTY) ?: error("no share key set")

    /** The share service: the body is decrypted with the setting's key, the answer encrypted with it. */
    private fun share(call: Call) {
        val req = JSONObject(C139Api.decryptBody(call.bodyText, key()))
        val user = store.byToken(call.ex.requestHeaders.getFirst("Authorization"))
        val answer = when (call.path.substringAfterLast('/')) {
            "getOutLinkInfoV6" -> outLinkInfo(req.getJSONObject("getOutLinkInfoReq"))
            "dlFromOutLinkV3" -> download(req.getJSONObject("dlFromOutLinkReqV3"))
            "createOuterLinkBatchOprTask" -> user?.let { save(it, req.getJSONObject("createOuterLinkBatchOprTaskReq")) } ?: expired()
            "queryBatchOprTaskDetail" -> taskDetail(req.getJSONObject("queryBatchOprTaskDetailReq"))
            "getOutLink" -> user?.let { createLink(it, req.getJSONObject("getOutLinkReq")) } ?: expired()
            else -> shareFail("404", "not found")
        }
        respond(call.ex, 200, C139Api.encryptBody(answer.toString(), key()).toByteArray(), "text/plain;charset=utf-8")
    }

    private fun shareOk(data: JSONObject) = JSONObject().put("resultCode", "0").put("success", true).put("desc", "").put("data", data)
    private fun shareFail(code: String, desc: String) = JSONObject().put("resultCode", code).put("success", false).put("desc", desc)
    private fun expired() = shareFail("9000", "登录已过期，请重新登录")

    private fun openShare(req: JSONObject, checkPassword: Boolean): Pair<IdDriveStore.Share?, JSONObject?> {
        val s = store.shareById(req.optString("linkID")) ?: return null to shareFail("200000401", "分享已失效")
        if (checkPassword && s.code.isNotBlank() && s.code != req.optString("passwd")) return null to shareFail("200000727", "提取码错误")
        return s to null
    }

    private fun outLinkInfo(req: JSONObject): JSONObject {
        val (s, err) = openShare(req, true)
        if (s == null) return err!!
        val nodes = store.shareChildren(s, req.optString("pCaID").takeIf { it != "root" }) ?: return shareFail("200000404", "目录不存在")
        val ca = nodes.filter { it.isdir }.map { JSONObject().put("caID", it.id).put("caName", it.name).put("udTime", it.mtime.toString()) }
        val co = nodes.filter { !it.isdir }.map {
            JSONObject().put("coID", it.id).put("coName", it.name).put("coSize", it.size).put("coType", 1).put("udTime", it.mtime.toString())
        }
        return shareOk(JSONObject().put("caLst", JSONArray(ca)).put("coLst", JSONArray(co)))
    }

    private fun download(req: JSONObject): JSONObject {
        val (s, err) = openShare(req, false)
        if (s == null) return err!!
        val id = req.getJSONObject("coIDLst").getJSONArray("item").getString(0)
        val n = store.node(s.owner, id)?.takeIf { !it.isdir && store.inShare(s, id) } ?: return shareFail("200000404", "文件不存在")
        return shareOk(JSONObject().put("redrUrl", downloadUrl(n.bytes!!, n.name)).put("coName", n.name).put("coSize", n.size))
    }

    private fun save(user: IdDriveStore.Account, req: JSONObject): JSONObject {
        val (s, err) = openShare(req, false)
        if (s == null) return err!!
        val info = req.getJSONObject("taskInfo")
        val target = info.optString("newCatalogID", "/")
        val ids = listOf("contentInfoList", "catalogInfoList").flatMap { k ->
            val arr = info.optJSONArray(k) ?: JSONArray()
            (0 until arr.length()).map { arr.getString(it).substringAfterLast('/') }
        }
        if (ids.any { !store.inShare(s, it) }) return shareFail("200000404", "文件不存在")
        val map = ids.associateWith { store.copy(s.owner, it, user, target).id }
        return shareOk(JSONObject().put("taskID", newTask(map)))
    }

    private fun taskDetail(req: JSONObject): JSONObject {
        val map = tasks[req.optString("taskID")] ?: return shareFail("200000404", "任务不存在")
        val infos = map.map { (src, rst) -> JSONObject().put("srcId", src).put("rstId", rst).put("reason", "0000") }
        return shareOk(JSONObject().put("batchOprTask", JSONObject().put("progress", 100).put("taskStatus", 2))
            .put("contentList", JSONObject().put("idRspInfo", JSONArray(infos))))
    }

    private fun createLink(user: IdDriveStore.Account, req: JSONObject): JSONObject {
        val ids = listOf("coIDLst", "caIDLst").flatMap { k -> req.optJSONArray(k)?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList() }
        if (ids.isEmpty() || ids.any { store.node(user, it) == null }) return shareFail("200000404", "文件不存在")
        val code = (1..4).map { "abcdefghjkmnpqrstuvwxyz23456789".random() }.joinToString("")
        val s = store.share(user, code, *ids.toTypedArray())
        return shareOk(JSONObject().put("getOutLinkResSet", JSONArray().put(JSONObject().put("linkID", s.id)
            .put("linkUrl", "https://yun.139.com/shareweb/#/w/i/${s.id}").put("passwd", code))))
    }
}
