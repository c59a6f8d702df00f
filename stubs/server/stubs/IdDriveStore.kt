// Stand-in support: the in-memory store of the id-addressed drive stand-ins (Pan123Stub, XunleiStub,
// C139Stub, FeijipanStub): accounts with password, token and quota, each account's folder tree by id,
// shares with codes, and copies of shared entries into another account (transfer / restore).
package stubs

import java.util.concurrent.atomic.AtomicLong

class IdDriveStore(private val rootId: String, private val total: Long = 1L shl 40) {
    class Node(val id: String, var name: String, var parentId: String, val isdir: Boolean, val bytes: ByteArray?) {
        var trashed = false
        val mtime: Long = System.currentTimeMillis()
        val size: Long get() = bytes?.size?.toLong() ?: 0L
    }

    class Account(val id: String, val login: String, var password: String, val nickname: String, val total: Long) {
        val nodes = LinkedHashMap<String, Node>()
        val tokens = HashSet<String>()
        val used: Long get() = nodes.values.filter { !it.trashed }.sumOf { it.size }
    }

    class Share(val id: String, val owner: Account, val nodeIds: List<String>, val code: String) {
        var expired = false
    }

    private val ids = AtomicLong(1000)
    val accounts = ArrayList<Account>()
    val shares = ArrayList<Share>()

    fun newId(): String = ids.incrementAndGet().toString()

    @Synchronized
    fun addAccount(login: String, password: String, nickname: String = login): Account =
        Account(newId(), login, password, nickname, total).also { accounts.add(it) }

    /** A new token for the account whose login and password match, or null. */
    @Synchronized
    fun login(login: String, password: String): String? {
        val a = accounts.firstOrNull { it.login == login } ?: return null
        if (a.password != password) return null
        return issueToken(a)
    }

    @Synchronized
    fun issueToken(a: Account): String = ("t" + newId() + java.util.UUID.randomUUID().toString().take(8)).also { a.tokens.add(it) }

    @Synchronized
    fun byToken(token: String?): Account? = if (token.isNullOrBlank()) null else accounts.firstOrNull { token in it.tokens }

    /** Ends every session of [a]: its tokens stop working (an expired login). */
    @Synchronized
    fun expire(a: Account) = a.tokens.clear()

    @Synchronized
    fun folder(a: Account, name: String, parentId: String = rootId): Node =
        Node(newId(), name, parentId, true, null).also { a.nodes[it.id] = it }

    @Synchronized
    fun file(a: Account, name: String, bytes: ByteArray, parentId: String = rootId): Node =
        Node(newId(), name, parentId, false, bytes).also { a.nodes[it.id] = it }

    @Synchronized
    fun children(a: Account, parentId: String): List<Node> =
        a.nodes.values.filter { it.parentId == parentId && !it.trashed }.sortedWith(compareBy({ !it.isdir }, { it.name }))

    @Synchronized
    fun node(a: Account, id: String): Node? = a.nodes[id]?.takeIf { !it.trashed }

    @Synchronized
    fun trash(a: Account, id: String): Boolean {
        val n = node(a, id) ?: return false
        n.trashed = true
        return true
    }

    @Synchronized
    fun share(owner: Account, code: String, vararg nodeIds: String): Share =
        Share(newId(), owner, nodeIds.toList(), code).also { shares.add(it) }

    @Synchronized
    fun shareById(id: String?): Share? = shares.firstOrNull { it.id == id && !it.expired }

    /** The entries of a share's folder [parentId] (null or the root = the shared entries themselves). */
    @Synchronized
    fun shareChildren(s: Share, parentId: String?): List<Node>? {
        if (parentId.isNullOrBlank() || parentId == rootId) return s.nodeIds.mapNotNull { node(s.owner, it) }
        if (!inShare(s, parentId)) return null
        return children(s.owner, parentId)
    }

    @Synchronized
    fun inShare(s: Share, id: String): Boolean {
        var n = node(s.owner, id) ?: return false
        while (true) {
            if (n.id in s.nodeIds) return true
            n = node(s.owner, n.parentId) ?: return false
        }
    }

    /** Copies [id] of [from] (with its subtree) into [to]'s folder [parentId]; returns the copy. */
    @Synchronized
    fun copy(from: Account, id: String, to: Account, parentId: String): Node {
        val src = node(from, id)!!
        val copy = Node(newId(), src.name, parentId, src.isdir, src.bytes).also { to.nodes[it.id] = it }
        children(from, src.id).forEach { copy(from, it.id, to, copy.id) }
        return copy
    }
}
