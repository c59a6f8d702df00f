package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ChipListHolder(
    val api: Pan123Api,
    val tokenProvider: suspend () -> String?,
    val downloadManager: DownloadManager
) : ViewModel() {

    var initialized: Boolean = false

    val dirFlow = MutableStateFlow<FileListState>(FileListLoading)
    val dirState: StateFlow<FileListState> = dirFlow.asStateFlow()

    /**
     * The two stacks move in step, with entry i of each describing the same folder. The root "0"
     * is never pushed.
     */
    val folderIdStack = ArrayDeque<String>()
    val folderNameStack = ArrayDeque<String>()

    val selectedFile = mutableStateOf<ShareFile?>(null)
    val searchKeyword = mutableStateOf<String?>(null)
    val showSearch = mutableStateOf(false)
    val sharePassword = mutableStateOf<String?>(null)

    val searchFlow = MutableStateFlow<FileListState>(FileListLoading)
    val searchState: StateFlow<FileListState> = searchFlow.asStateFlow()

    val loadingMore = mutableStateOf(false)
    val pageIndex = mutableStateOf(0)

    val pendingItem = mutableStateOf<Any?>(null)

    val selectionActive = mutableStateOf(false)
    val selectedItems = mutableStateListOf<Any>()

    fun clearSelection() { selectionActive.value = false; selectedItems.clear() }

    fun restoreLastLocation() {
        val last = dirState.value
        if (last is FileListLoaded) {
            // A loaded listing is reloaded at its own folder and path. Any other state falls back
            // to the root.
            loadFolder(last.fid, last.pathNames)
        } else {
            resetToRoot()
        }
    }

    fun currentSelectedFile(): ShareFile? = selectedFile.value
    fun setSelectedFile(file: ShareFile) { selectedFile.value = file }

    fun setSearchKeyword(s: String?) { searchKeyword.value = s }
    fun setShowSearch(v: Boolean) { showSearch.value = v }
    fun setSharePassword(s: String?) { sharePassword.value = s }

    fun isSelectionActive(): Boolean = selectionActive.value

    suspend fun getLoginToken(): String =
        tokenProvider() ?: throw IllegalStateException("请先登录123云盘")

    fun resetToRoot() {
        folderIdStack.clear()
        folderNameStack.clear()
        loadFolder("0", emptyList())
    }

    fun enterFolder(file: ShareFile) {
        folderIdStack.addLast(file.fid)
        folderNameStack.addLast(file.fname)
        loadFolder(file.fid, folderNameStack.toList())
    }

    fun navigateBack() {
        // At the root there is nothing to pop, and removeLast on an empty ArrayDeque would throw.
        if (folderNameStack.isEmpty()) { resetToRoot(); return }
        folderIdStack.removeLast()
        folderNameStack.removeLast()
        loadFolder(folderIdStack.lastOrNull() ?: "0", folderNameStack.toList())
    }

    /**
     * index is the number of path levels to keep. For example, 0 returns to the root and 2 keeps
     * the first two folders.
     */
    fun navigateToLevel(index: Int) {
        while (folderNameStack.size > index) {
            folderIdStack.removeLast()
            folderNameStack.removeLast()
        }
        // An emptied stack means the target is the root, "0".
        loadFolder(folderIdStack.lastOrNull() ?: "0", folderNameStack.toList())
    }

    fun loadFolder(fid: String, pathNames: List<String>) {
        // Loading is set before the launch, so the old listing is not shown while the new one
        // loads.
        dirFlow.value = FileListLoading
        viewModelScope.launch(block = FolderLoader(this, fid, pathNames, null, 0))
    }

    val shareIdStack = ArrayDeque<String>()
    val shareNameStack = ArrayDeque<String>()

    fun loadShareFolder(fid: String, pathNames: List<String>) {
        searchFlow.value = FileListLoading
        viewModelScope.launch(block = FolderLoader(this, fid, pathNames, null, 1))
    }

    fun resetShareRoot() { shareIdStack.clear(); shareNameStack.clear(); loadShareFolder("0", emptyList()) }

    /** Collects all files below [fid] into [out], paired with their paths; stops past depth 12. */
    suspend fun collectFilesRecursive(
        fid: String,
        basePath: String,
        shareKey: String,
        out: MutableList<Pair<ShareFile, String>>,
        depth: Int
    ) {
        // Starting from depth 0, at most 13 levels are listed, and deeper folders are skipped
        // without notice.
        if (depth > 12) return
        // A failed listing counts as an empty folder, so one bad folder does not stop the walk.
        val files = runCatching { api.listCloudFiles(fid, shareKey).second }.getOrDefault(emptyList())
        for (file in files.filter { !it.isdir }) {
            out.add(Pair(file, "$basePath/${file.fname}"))
        }
        for (file in files.filter { it.isdir }) {
            collectFilesRecursive(file.fid, "$basePath/${file.fname}", shareKey, out, depth + 1)
        }
    }

    companion object {
        @JvmStatic
        fun formatExpireDate(days: Int?): String {
            val d = days ?: return "2099-12-12T08:00:00+08:00"
            val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, d) }
            val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // The offset is taken at the target instant and converted from milliseconds to
            // minutes. For example, UTC+8 gives 480, which is written as "+08:00".
            val offset = TimeZone.getDefault().getOffset(cal.timeInMillis) / 60000
            val sign = if (offset >= 0) "+" else "-"
            val absOffset = kotlin.math.abs(offset)
            return "${fmt.format(cal.time)}${String.format("%s%02d:%02d", sign, absOffset / 60, absOffset % 60)}"
        }

        @JvmStatic
        fun defaultHeaders() = mapOf(
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/127.0.0.0 Safari/537.36",
            "Referer" to "https://yun.123pan.cn/"
        )
    }
}
