package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Pages of a folder listing, [PAGE_SIZE] entries a page: [itemCount] entries, the page shown in
 * [currentPage]; rememberFilePager keeps one per [key] (the folder).
 */
class FilePager(@JvmField var itemCount: Int, @JvmField val key: Any?) {
    @JvmField
    val currentPage: MutableIntState = mutableIntStateOf(0)

    val pageCount: Int get() = (itemCount + PAGE_SIZE - 1) / PAGE_SIZE
    val startIndex: Int get() = minOf(currentPage.intValue * PAGE_SIZE, itemCount)
    val endIndex: Int get() = minOf(startIndex + PAGE_SIZE, itemCount)

    fun prev() {
        if (currentPage.intValue > 0) currentPage.intValue -= 1
    }

    fun next() {
        if (currentPage.intValue < pageCount - 1) currentPage.intValue += 1
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
