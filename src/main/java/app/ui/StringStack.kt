package app.ui

/** A stack of folder ids or names (root first), as the drive view models push and pop them. */
class StringStack : Iterable<String> {
    /** The entries, root first (what a [FolderStack] moves). */
    val items = ArrayDeque<String>()

    fun addLast(value: String) = items.addLast(value)
    fun removeLast(): String = items.removeLast()
    fun peekLast(): String? = items.lastOrNull()
    fun lastOrNull(): String? = items.lastOrNull()
    fun isEmpty(): Boolean = items.isEmpty()
    fun size(): Int = items.size
    fun clear() = items.clear()
    override fun iterator(): Iterator<String> = items.iterator()
}
