// Stand-in for 百度网盘 (pan.baidu.com, yun.baidu.com, d.pcs.baidu.com): accounts by BDUSS cookie with
// bdstoken, each account's folders and files, quota from the stored sizes, shares with short url and
// extraction code (verify → randsk), share listing, transfer into the user's drive, share creation,
// move/rename/delete, and locatedownload links that this server serves as bytes with Range.
package stubs

import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

class BaiduStub : DriveStubServer("pan.baidu.com", "yun.baidu.com", "d.pcs.baidu.com") {
    class Entry(val fsId: Long, var path: String, val isdir: Boolean, val bytes: ByteArray?, val mtime: Long) {
        val name: String get() = path.substringAfterLast('/')
        val size: Long get() = bytes?.size?.toLong() ?: 0L
    }

    class Account(val uk: Long, val bduss: String, val bdstoken: String, val total: Long) {
        val files = LinkedHashMap<String, Entry>()
    }

    class Share(val shareId: Long, val surl: String, val owner: Account, val fsIds: List<Long>, val pwd: String) {
        val sekeys = HashSet<String>()
    }

    private val ids = AtomicLong(100000)
    private val accounts = ArrayList<Account>()
    private val shares = ArrayList<Share>()

    /** A new account; its cookie is "BDUSS=<bduss>". */
    @Synchronized
    fun addAccount(bduss: String, total: Long = 2L shl 40): Account =
        Account(ids.incrementAndGet(), bduss, "bd" + ids.incrementAndGet(), total).also { accounts.add(it) }

    /** Stores a folder (and its parents) or, with [bytes], a file at [path]. */
    @Synchronized
    fun put(account: Account, path: String, bytes: ByteArray? = null): Entry {
        val parent = path.substringBeforeLast('/')
        if (parent.isNotEmpty() && account.files[parent] == null) put(account, parent)
        return account.files.getOrPut(path) { Entry(ids.incrementAndGet(), path, bytes == null, bytes, System.currentTimeMillis() / 1000) }
    }

    /** Shares [paths] of [account] with extraction code [pwd] (blank: none); returns the short url ("1…"). */
    @Synchronized
    fun share(account: Account, pwd: String, vararg paths: String): String = newShare(account, paths.map { account.files[it]!!.fsId }, pwd).let { "1" + it.surl }

    private fun newShare(account: Account, fsIds: List<Long>, pwd: String): Share =
        Share(ids.incrementAndGet(), "s" + java.lang.Long.toString(ids.incrementAndGet(), 36) + "Xy", account, fsIds, pwd).also { shares.add(it) }

    @Synchronized
    fun filesOf(account: Account): Map<String, Entry> = LinkedHashMap(account.files)

    @Synchronized
    override fun handle(call: Call) {
        when (call.path) {
            "/share/verify" -> verify(call)
            "/rest/2.0/xpan/share" -> shareList(call)
            else -> {
                val account = accounts.firstOrNull { it.bduss == call.cookies["BDUSS"] }
                    ?: return call.reply(JSONObject().put("errno", -6).put("show_msg", "请登录"))
                when (call.path) {
                    "/api/gettemplatevariable" -> call.reply(ok().put("result", JSONObject().put("bdstoken", account.bdstoken).put("uk", account.uk)))
                    "/api/quota" -> call.reply(ok().put("total", account.total).put("used", account.files.values.sumOf { it.size }))
                    "/api/list" -> list(call, account)
                    "/rest/2.0/pcs/file" -> locate(call, account)
                    else -> {
                        if (call.query["bdstoken"] != account.bdstoken) return call.reply(JSONObject().put("errno", -6).put("show_msg", "bdstoken 无效"))
                        when (call.path) {
                            "/api/create" -> create(call, account)
                            "/api/filemanager" -> fileManager(call, account)
                            "/share/transfer" -> transfer(call, account)
                            "/share/set" -> createShare(call, account)
                            else -> call.reply(JSONObject().put("errno", 404), 404)
                        }
                    }
                }
            }
        }
    }

    private fun ok() = JSONObject().put("errno", 0)

    private fun json(e: Entry) = JSONObject().put("fs_id", e.fsId).put("path", e.path).put("server_filename", e.name)
        .put("size", e.size).put("isdir", if (e.isdir) 1 else 0).put("server_mtime", e.mtime)

    private fun children(account: Account, dir: String): List<Entry> {
        val prefix = if (dir == "/") "/" else "$dir/"
        return account.files.values.filter { it.path.startsWith(prefix) && !it.path.removePrefix(prefix).contains('/') && it.path != dir }
            .sortedWith(compareBy({ !it.isdir }, { it.name }))
    }

    private fun list(call: Call, account: Account) {
        val dir = call.query["dir"] ?: "/"
        if (dir != "/" && account.files[dir]?.isdir != true) return call.reply(JSONObject().put("errno", 31066).put("show_msg", "文件不存在"))
        call.reply(ok().put("list", JSONArray(children(account, dir).map { json(it) })))
    }

    private fun create(call: Call, account: Account) {
        val path = call.form["path"] ?: ""
        if (account.files.containsKey(path)) return call.reply(JSONObject().put("errno", -8).put("show_msg", "文件已存在"))
        val e = put(account, path)
        call.reply(ok().put("fs_id", e.fsId).put("path", e.path).put("isdir", 1))
    }

    private fun subtree(account: Account, path: String) = account.files.values.filter { it.path == path || it.path.startsWith("$path/") }

    private fun fileManager(call: Call, account: Account) {
        val list = JSONArray(call.form["filelist"] ?: "[]")
        for (i in 0 until list.length()) {
            val item = list.get(i)
            val path = if (item is JSONObject) item.optString("path") else item.toString()
            val moved = subtree(account, path)
            if (moved.isEmpty()) return call.reply(JSONObject().put("errno", 12).put("show_msg", "文件不存在"))
            val target = when (call.query["opera"]) {
                "delete" -> { moved.forEach { account.files.remove(it.path) }; continue }
                "move" -> (item as JSONObject).optString("dest").trimEnd('/') + "/" + path.substringAfterLast('/')
                "rename" -> path.substringBeforeLast('/') + "/" + (item as JSONObject).optString("newname")
                else -> return call.reply(JSONObject().put("errno", 2), 400)
            }
            if (account.files.containsKey(target)) return call.reply(JSONObject().put("errno", -8).put("show_msg", "文件已存在"))
            moved.forEach { account.files.remove(it.path); it.path = target + it.path.removePrefix(path); account.files[it.path] = it }
        }
        call.reply(ok().put("info", JSONArray()))
    }

    private fun shareOf(surl: String?) = shares.firstOrNull { it.surl == surl || "1" + it.surl == surl }

    private fun verify(call: Call) {
        val share = shareOf(call.query["surl"]) ?: return call.reply(JSONObject().put("errno", 105).put("show_msg", "分享已失效"))
        if (share.pwd.isNotBlank() && share.pwd != call.form["pwd"]) return call.reply(JSONObject().put("errno", -9).put("show_msg", "提取码错误"))
        val randsk = "rsk" + ids.incrementAndGet()
        share.sekeys.add(randsk)
        call.reply(ok().put("randsk", randsk))
    }

    private fun sekeyOk(call: Call, share: Share): Boolean {
        val sekey = call.query["sekey"] ?: call.cookies["BDCLND"]
        return share.pwd.isBlank() || sekey in share.sekeys
    }

    private fun shareList(call: Call) {
        val share = shareOf(call.query["shorturl"]) ?: return call.reply(JSONObject().put("errno", 105).put("show_msg", "分享已失效"))
        if (!sekeyOk(call, share)) return call.reply(JSONObject().put("errno", -9).put("show_msg", "需要提取码"))
        val roots = share.owner.files.values.filter { it.fsId in share.fsIds }
        val dir = call.query["dir"] ?: "/"
        val entries = if (call.query["root"] == "1") roots else {
            if (roots.none { dir == it.path || dir.startsWith(it.path + "/") }) return call.reply(JSONObject().put("errno", 31066).put("show_msg", "文件不存在"))
            children(share.owner, dir)
        }
        call.reply(ok().put("title", roots.firstOrNull()?.path ?: "").put("share_id", share.shareId).put("uk", share.owner.uk)
            .put("list", JSONArray(entries.map { json(it).put("isdir", if (it.isdir) "1" else "0") })))
    }

    private fun transfer(call: Call, account: Account) {
        val share = shares.firstOrNull { it.shareId.toString() == call.query["shareid"] && it.owner.uk.toString() == call.query["from"] }
            ?: return call.reply(JSONObject().put("errno", 105).put("show_msg", "分享已失效"))
        if (!sekeyOk(call, share)) return call.reply(JSONObject().put("errno", -9).put("show_msg", "提取码错误"))
        val dir = call.form["path"] ?: "/"
        if (dir != "/" && account.files[dir]?.isdir != true) return call.reply(JSONObject().put("errno", 2).put("show_msg", "目标目录不存在"))
        val done = JSONArray()
        val ids = JSONArray(call.form["fsidlist"] ?: "[]")
        for (i in 0 until ids.length()) {
            val key = ids.get(i).toString()
            val src = share.owner.files.values.firstOrNull { it.fsId.toString() == key || it.path == key }
                ?.takeIf { e -> share.owner.files.values.any { it.fsId in share.fsIds && (e.path == it.path || e.path.startsWith(it.path + "/")) } }
                ?: return call.reply(JSONObject().put("errno", 12).put("show_msg", "文件不存在"))
            var name = src.name
            var n = 0
            val parent = dir.trimEnd('/')
            while (account.files.containsKey("$parent/$name")) name = src.name.substringBeforeLast('.') + "(${++n})" +
                (if (src.name.contains('.')) "." + src.name.substringAfterLast('.') else "")
            val to = "$parent/$name"
            var top: Entry? = null
            for (e in subtree(share.owner, src.path)) {
                val copy = Entry(this.ids.incrementAndGet(), to + e.path.removePrefix(src.path), e.isdir, e.bytes, System.currentTimeMillis() / 1000)
                account.files[copy.path] = copy
                if (e === src) top = copy
            }
            done.put(JSONObject().put("from", src.path).put("from_fs_id", src.fsId).put("to", to).put("to_fs_id", top!!.fsId))
        }
        call.reply(ok().put("extra", JSONObject().put("list", done)))
    }

    private fun locate(call: Call, account: Account) {
        val e = account.files[call.query["path"]]?.takeIf { !it.isdir }
            ?: return call.reply(JSONObject().put("errno", 31066).put("show_msg", "文件不存在"))
        call.reply(ok().put("urls", JSONArray().put(JSONObject().put("url", downloadUrl(e.bytes!!, e.name)).put("rank", 1))))
    }

    private fun createShare(call: Call, account: Account) {
        val fids = JSONArray(call.form["fid_list"] ?: "[]")
        val fsIds = (0 until fids.length()).map { fids.get(it).toString().toLong() }
        if (fsIds.isEmpty() || fsIds.any { id -> account.files.values.none { it.fsId == id } }) {
            return call.reply(JSONObject().put("errno", 2).put("show_msg", "文件不存在"))
        }
        val share = newShare(account, fsIds, call.form["pwd"] ?: "")
        val link = "https://pan.baidu.com/s/1" + share.surl
        call.reply(ok().put("shareid", share.shareId).put("link", link).put("shorturl", link).put("period", call.form["period"]))
    }
}
