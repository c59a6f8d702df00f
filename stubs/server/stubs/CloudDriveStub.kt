// Stand-in for the "clouddrive" web API that Quark and UC share (/1/clouddrive/...): accounts by
// cookie, each account's folders and files by fid, move/rename/delete as tasks that complete, member
// quota from the stored sizes, download links served by this server (with Range), and shares with
// pwd_id and passcode (token → stoken, listing, download, save into the user's drive as a task,
// share creation).
package stubs

import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

open class CloudDriveStub(private val webHost: String, vararg hosts: String) : DriveStubServer(*hosts) {
    class Entry(val fid: String, var name: String, var pdirFid: String, val dir: Boolean, val bytes: ByteArray?, val updatedAt: Long) {
        val size: Long get() = bytes?.size?.toLong() ?: 0L
    }

    class Account(val cookie: String, val nickname: String, val total: Long) {
        val files = LinkedHashMap<String, Entry>()
    }

    class Share(val pwdId: String, val owner: Account, val fids: List<String>, var passcode: String, val title: String) {
        val stokens = HashSet<String>()
    }

    private val ids = AtomicLong(1000)
    private val accounts = ArrayList<Account>()
    private val shares = ArrayList<Share>()
    private val tasks = HashMap<String, JSONObject>()

    private fun newId() = "%032x".format(ids.incrementAndGet() * 2654435761L)

    /** A new account; requests carry [cookie] (e.g. "__puus=abc") in their Cookie header. */
    @Synchronized
    fun addAccount(cookie: String, nickname: String, total: Long = 10L shl 40) = Account(cookie, nickname, total).also { accounts.add(it) }

    /** Stores a folder (no [bytes]) or file named [name] in folder [pdirFid] ("0" is the root). */
    @Synchronized
    fun put(account: Account, pdirFid: String, name: String, bytes: ByteArray? = null): Entry =
        Entry(newId(), name, pdirFid, bytes == null, bytes, System.currentTimeMillis()).also { account.files[it.fid] = it }

    /** Shares [entries] of [account] with [passcode] (blank: none); returns the pwd_id. */
    @Synchronized
    fun share(account: Account, passcode: String, vararg entries: Entry): String =
        Share("p" + newId().takeLast(10), account, entries.map { it.fid }, passcode, entries.first().name).also { shares.add(it) }.pwdId

    @Synchronized
    fun children(account: Account, pdirFid: String): List<Entry> =
        account.files.values.filter { it.pdirFid == pdirFid }.sortedWith(compareBy({ !it.dir }, { it.name }))

    private fun fail(call: Call, status: Int, code: Int, message: String) =
        call.reply(JSONObject().put("status", status).put("code", code).put("message", message), status)

    private fun ok(data: Any) = JSONObject().put("status", 200).put("code", 0).put("message", "ok").put("data", data)

    private fun json(e: Entry, share: Share? = null) = JSONObject().put("fid", e.fid).put("file_name", e.name).put("size", e.size)
        .put("dir", e.dir).put("pdir_fid", e.pdirFid).put("updated_at", e.updatedAt)
        .apply { if (share != null) put("share_fid_token", "t" + (share.pwdId + e.fid).hashCode().toUInt()) }

    private fun finishedTask(type: Int, extra: JSONObject.() -> Unit = {}): String {
        val id = "task" + newId().takeLast(12)
        // Each task is stored already finished, with status 2, because the move, delete, save or
        // share is done before the id is returned. On the real service a task can be polled while
        // it is still pending, so code here never observes an unfinished task.
        tasks[id] = JSONObject().put("task_id", id).put("task_type", type).put("status", 2).put("finished_at", System.currentTimeMillis()).apply(extra)
        return id
    }

    @Synchronized
    override fun handle(call: Call) {
        val path = call.path.removePrefix("/1/clouddrive")
        when (path) {
            "/share/sharepage/token" -> return token(call)
            "/share/sharepage/detail" -> return shareDetail(call)
        }
        val account = accounts.firstOrNull { a -> call.cookies.entries.any { "${it.key}=${it.value}" == a.cookie } }
            ?: return if (path == "/account/info") call.reply(JSONObject().put("success", false).put("code", "AUTH_ERROR"))
            else fail(call, 401, 31001, "require login [guest]")
        when (path) {
            "/account/info" -> call.reply(JSONObject().put("success", true).put("data", JSONObject().put("nickname", account.nickname)))
            "/member" -> call.reply(ok(JSONObject().put("use_capacity", account.files.values.sumOf { it.size }).put("total_capacity", account.total)))
            "/file/sort" -> {
                val pdir = call.query["pdir_fid"] ?: "0"
                if (pdir != "0" && account.files[pdir]?.dir != true) return fail(call, 404, 41013, "文件夹不存在")
                val all = children(account, pdir)
                val page = call.query["_page"]?.toInt() ?: 1
                val size = call.query["_size"]?.toInt() ?: 50
                call.reply(ok(JSONObject().put("list", JSONArray(all.drop((page - 1) * size).take(size).map { json(it) })))
                    .put("metadata", JSONObject().put("_total", all.size).put("_page", page).put("_size", size)))
            }
            "/file/rename" -> {
                val e = account.files[call.json.optString("fid")] ?: return fail(call, 404, 41013, "文件不存在")
                e.name = call.json.optString("file_name")
                call.reply(ok(JSONObject()))
            }
            "/file/move", "/file/delete" -> {
                val list = call.json.optJSONArray("filelist") ?: JSONArray()
                val fids = (0 until list.length()).map { list.optString(it) }
                if (fids.any { account.files[it] == null }) return fail(call, 404, 41013, "文件不存在")
                if (path == "/file/move") {
                    val to = call.json.optString("to_pdir_fid")
                    if (to != "0" && account.files[to]?.dir != true) return fail(call, 404, 41013, "目标文件夹不存在")
                    fids.forEach { account.files[it]!!.pdirFid = to }
                } else {
                    fun drop(fid: String) { account.files.remove(fid); account.files.values.filter { it.pdirFid == fid }.map { it.fid }.forEach(::drop) }
                    fids.forEach(::drop)
                }
                call.reply(ok(JSONObject().put("task_id", finishedTask(if (path == "/file/move") 1 else 2))))
            }
            "/file/download" -> {
                val list = call.json.optJSONArray("fids") ?: JSONArray()
                val out = JSONArray()
                for (i in 0 until list.length()) {
                    val e = account.files[list.optString(i)]?.takeIf { !it.dir } ?: return fail(call, 404, 41013, "文件不存在")
                    // The download_url points at this local server, which serves the stored bytes
                    // with Range support and needs no cookie. The real service's links go to its
                    // own CDN and lapse after a while.
                    out.put(JSONObject().put("fid", e.fid).put("file_name", e.name).put("size", e.size).put("download_url", downloadUrl(e.bytes!!, e.name)))
                }
                call.reply(ok(out))
            }
            "/file/share/download" -> {
                val share = checkedShare(call, call.json.optString("pwd_id"), call.json.optString("stoken")) ?: return
                val list = call.json.optJSONArray("fids") ?: JSONArray()
                val out = JSONArray()
                for (i in 0 until list.length()) {
                    val e = sharedEntry(share, list.optString(i))?.takeIf { !it.dir } ?: return fail(call, 404, 41013, "文件不存在")
                    out.put(JSONObject().put("fid", e.fid).put("file_name", e.name).put("size", e.size).put("download_url", downloadUrl(e.bytes!!, e.name)))
                }
                call.reply(ok(out))
            }
            "/share/sharepage/save" -> {
                val share = checkedShare(call, call.json.optString("pwd_id"), call.json.optString("stoken")) ?: return
                val to = call.json.optString("to_pdir_fid", "0")
                if (to != "0" && account.files[to]?.dir != true) return fail(call, 404, 41013, "目标文件夹不存在")
                val list = call.json.optJSONArray("fid_list") ?: JSONArray()
                val top = JSONArray()
                for (i in 0 until list.length()) {
                    val e = sharedEntry(share, list.optString(i)) ?: return fail(call, 404, 41013, "文件不存在")
                    top.put(copy(share.owner, e, account, to).fid)
                }
                call.reply(ok(JSONObject().put("task_id", finishedTask(5) { put("save_as", JSONObject().put("save_as_top_fids", top).put("to_pdir_fid", to)) })))
            }
            "/task" -> {
                val t = tasks[call.query["task_id"]] ?: return fail(call, 404, 32003, "任务不存在")
                call.reply(ok(t))
            }
            "" , "/share" -> {
                val list = call.json.optJSONArray("fid_list") ?: JSONArray()
                val fids = (0 until list.length()).map { list.optString(it) }
                if (fids.isEmpty() || fids.any { account.files[it] == null }) return fail(call, 404, 41013, "文件不存在")
                val share = Share("p" + newId().takeLast(10), account, fids, call.json.optString("passcode"), call.json.optString("title"))
                shares.add(share)
                call.reply(ok(JSONObject().put("task_id", finishedTask(3) { put("share_id", share.pwdId) })))
            }
            "/share/password" -> {
                val share = shares.firstOrNull { it.pwdId == call.json.optString("share_id") && it.owner === account } ?: return fail(call, 404, 41006, "分享不存在")
                // a passcode in the request replaces the share's passcode
                call.json.optString("passcode").takeIf { it.isNotBlank() }?.let { share.passcode = it; share.stokens.clear() }
                // expired_type is always reported as 1, and no expiry setting from the share
                // request is stored or honoured, so shares never lapse here.
                call.reply(ok(JSONObject().put("share_url", "https://$webHost/s/${share.pwdId}").put("pwd_id", share.pwdId)
                    .put("passcode", share.passcode).put("title", share.title).put("expired_type", 1)))
            }
            else -> fail(call, 404, 404, "not found")
        }
    }

    private fun copy(from: Account, e: Entry, to: Account, pdir: String): Entry {
        val c = Entry(newId(), e.name, pdir, e.dir, e.bytes, System.currentTimeMillis())
        to.files[c.fid] = c
        from.files.values.filter { it.pdirFid == e.fid }.toList().forEach { copy(from, it, to, c.fid) }
        return c
    }

    /** [fid] when it is a shared entry or lies below one. */
    private fun sharedEntry(share: Share, fid: String): Entry? {
        var e = share.owner.files[fid] ?: return null
        val found = e
        while (e.fid !in share.fids) e = share.owner.files[e.pdirFid] ?: return null
        return found
    }

    private fun checkedShare(call: Call, pwdId: String?, stoken: String?): Share? {
        val share = shares.firstOrNull { it.pwdId == pwdId }
        if (share == null) fail(call, 404, 41006, "分享已失效")
        else if (stoken !in share.stokens) fail(call, 403, 41008, "分享凭证已失效")
        else return share
        return null
    }

    private fun token(call: Call) {
        val share = shares.firstOrNull { it.pwdId == call.json.optString("pwd_id") } ?: return fail(call, 404, 41006, "分享已失效")
        if (share.passcode.isNotBlank() && share.passcode != call.json.optString("passcode")) return fail(call, 400, 41004, "提取码错误")
        val stoken = "st" + newId().takeLast(16)
        share.stokens.add(stoken)
        call.reply(ok(JSONObject().put("stoken", stoken).put("title", share.title).put("first_fid", share.fids.first())))
    }

    private fun shareDetail(call: Call) {
        val share = checkedShare(call, call.query["pwd_id"], call.query["stoken"]) ?: return
        val pdir = call.query["pdir_fid"] ?: "0"
        val all = if (pdir == "0") share.fids.mapNotNull { share.owner.files[it] }
        else (sharedEntry(share, pdir)?.takeIf { it.dir } ?: return fail(call, 404, 41013, "文件夹不存在")).let { children(share.owner, it.fid) }
        val page = call.query["_page"]?.toInt() ?: 1
        val size = call.query["_size"]?.toInt() ?: 50
        call.reply(ok(JSONObject().put("list", JSONArray(all.drop((page - 1) * size).take(size).map { json(it, share) })))
            .put("metadata", JSONObject().put("_total", all.size)))
    }
}
