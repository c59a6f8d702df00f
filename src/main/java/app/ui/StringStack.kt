package app.ui

/** A stack of folder ids or names (root first), as the drive view models push and pop them. */
class StringStack : Iterable<String> {
    private val items = java.util.ArrayDeque<String>()

    fun addLast(value: String) = items.addLast(value)
    fun removeLast(): String = items.removeLast()
    fun peekLast(): String? = items.peekLast()
    fun lastOrNull(): String? = items.peekLast()
    fun isEmpty(): Boolean = items.isEmpty()
    fun size(): Int = items.size
    fun clear() = items.clear()
    override fun iterator(): Iterator<String> = items.iterator()
}
