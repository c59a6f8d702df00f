package app.ui

import com.draronex.app.data.network.model.ShareFile

/**
 * A folder path as the drive view models keep it: the ids and names of the folders from the root
 * down, pushed and popped in step (empty = the root [root]). Each step lists the folder the path
 * ends at through [load] (its id, the names).
 */
class FolderStack(
    private val ids: MutableList<String>,
    private val names: MutableList<String>,
    private val root: String,
    private val load: (String, List<String>) -> Unit,
) {
    /** The id of the folder the path ends at. */
    val id: String get() = ids.lastOrNull() ?: root

    fun reload() = load(id, names.toList())

    /** Goes into [dir], kept under [fid] (its id, or its path where the drive keys folders by path). */
    fun enter(dir: ShareFile, fid: String = dir.fid) {
        ids.add(fid)
        names.add(dir.fname)
        reload()
    }

    /** Keeps [level] folders of the path (0 = the root) and lists the last. */
    fun toLevel(level: Int) {
        while (names.size > maxOf(level, 0)) {
            ids.removeAt(ids.lastIndex)
            names.removeAt(names.lastIndex)
        }
        reload()
    }

    /** One folder up; nothing at the root. */
    fun up() {
        if (names.isNotEmpty()) toLevel(names.size - 1)
    }
}
