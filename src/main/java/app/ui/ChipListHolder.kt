/*
 * Drives a file-browser screen with two listing slots: the main folder view in dirFlow and the
 * move sheet in searchFlow. Each slot is fed by a FolderLoader job kept in loadJobs, and a new
 * request cancels that slot's previous job. Parallel id and name stacks hold the path below root
 * "0", and navigation edits them and reloads. Selection mode decides whether an action uses the
 * selection or the single current file. Downloads, delete, rename, share and move all run through
 * operate, which shows a busy state, fetches the login token first, optionally reloads on success,
 * and shows failures in the listing.
 */
package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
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
     * Folder ids from the root down, kept in step with folderNameStack; root "0" is never pushed,
     * so an empty stack means the root.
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

    /**
     * Reloads the listing on screen from its own fid and path names; while loading or after an
     * error there is no such listing, so it falls back to the root and clears the stacks.
     */
    fun restoreLastLocation() {
        val last = dirState.value
        if (last is FileListLoaded) {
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

    /**
     * Every drive call gets its token here; a missing token throws, and both operate and the
     * search turn that into an error listing.
     */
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

    /**
     * Example: stacks [a, b] pop to [a] and reload a; with [a] the pop empties them and root "0"
     * loads.
     */
    fun navigateBack() {
        if (folderNameStack.isEmpty()) { resetToRoot(); return }
        folderIdStack.removeLast()
        folderNameStack.removeLast()
        loadFolder(folderIdStack.lastOrNull() ?: "0", folderNameStack.toList())
    }

    /**
     * Pops until the stacks hold index entries: 0 returns to the root, and a value at or above the
     * depth only reloads the current folder.
     */
    fun navigateToLevel(index: Int) {
        while (folderNameStack.size > index) {
            folderIdStack.removeLast()
            folderNameStack.removeLast()
        }
        loadFolder(folderIdStack.lastOrNull() ?: "0", folderNameStack.toList())
    }

    /**
     * Slot 0 of loadJobs is the main listing; cancelling the previous job first leaves only the
     * newest request running.
     */
    fun loadFolder(fid: String, pathNames: List<String>) {
        dirFlow.value = FileListLoading
        loadJobs[0]?.cancel()
        loadJobs[0] = viewModelScope.launch { FolderLoader(0, this@ChipListHolder, fid, pathNames).load() }
    }

    val shareIdStack = ArrayDeque<String>()
    val shareNameStack = ArrayDeque<String>()

    /**
     * Same pattern on slot 1, which feeds searchFlow and so the move sheet's moveState.
     */
    fun loadShareFolder(fid: String, pathNames: List<String>) {
        searchFlow.value = FileListLoading
        loadJobs[1]?.cancel()
        loadJobs[1] = viewModelScope.launch { FolderLoader(1, this@ChipListHolder, fid, pathNames).load() }
    }

    fun resetShareRoot() { shareIdStack.clear(); shareNameStack.clear(); loadShareFolder("0", emptyList()) }

    /** Collects all files below [fid] into [out], paired with their paths; stops past depth 12. */
    suspend fun collectFilesRecursive(
        fid: String,
        basePath: String,
        shareKey: String,
        out: MutableList<Pair<ShareFile, String>>,
        depth: Int
    ) = collectFolderFiles(fid, basePath, out, depth) { api.listCloudFiles(it, shareKey).second }

    // ----- What Pan123CloudScreen calls -----

    val uiState: StateFlow<FileListState> get() = dirState
    val moveState: StateFlow<FileListState> get() = searchState
    val searchQuery get() = searchKeyword
    val refreshSignal = mutableStateOf(0)
    val shareResult = mutableStateOf<ShareInfo?>(null)
    val isBusy = mutableStateOf(false)
    val busyMessage = mutableStateOf<String?>(null)
    private var operation: Job? = null
    private var searchJob: Job? = null
    /**
     * Keyed by slot, 0 for the main view and 1 for the move sheet; it is initialised after the
     * loaders above, so they must not run during construction.
     */
    private val loadJobs = HashMap<Int, Job>()
    private var moveTargets: List<ShareFile> = emptyList()
    /**
     * Each stack starts at root "0" and reloads through its own slot's loader.
     */
    private val folders = FolderStack(folderIdStack, folderNameStack, "0", ::loadFolder)
    private val moveFolders = FolderStack(shareIdStack, shareNameStack, "0", ::loadShareFolder)

    /** Loads the root the first time the screen shows this holder. */
    fun load() {
        if (initialized) return
        initialized = true
        resetToRoot()
    }

    fun refresh() = restoreLastLocation()
    fun retry() = restoreLastLocation()
    fun goUp() = navigateBack()
    fun navigateToCrumb(level: Int) = navigateToLevel(level)

    /** Back leaves the selection first, then goes up a folder, and only at the root leaves the screen. */
    fun handleBack(state: FileListState, onBack: () -> Unit) {
        when {
            isSelectionMode() -> clearSelection()
            // A search result has one crumb, so back from it also goes up the folder stack.
            state is ListWrapper && state.crumbs.isNotEmpty() -> goUp()
            else -> onBack()
        }
    }

    /** A non-blank query lists the drive's entries whose names contain it; a cleared one returns to the folder. */
    fun onSearchQueryChanged() {
        // Read before cancelling: a search still running had already set Loading, so clearing the
        // query must reload the folder to replace it.
        val searchPending = searchJob?.isActive == true
        searchJob?.cancel()
        val query = searchQuery.value?.trim().orEmpty()
        if (query.isEmpty()) {
            // Also reloads when a finished search result is on screen, recognised by its
            // SEARCH_KEY fid; otherwise an empty query leaves the folder listing alone.
            if (searchPending || (dirState.value as? ListWrapper)?.fid?.startsWith(SEARCH_KEY) == true) folders.reload()
            return
        }
        dirFlow.value = FileListLoading
        searchJob = viewModelScope.launch {
            dirFlow.value = try {
                // Searches from root "0"; example: query "abc" gives a listing with one crumb and
                // fid "search:abc".
                ListWrapper(api.listCloudFiles("0", getLoginToken(), query).second, listOf("搜索：$query"), SEARCH_KEY + query)
            } catch (e: CancellationException) {
                // A cancellation by a newer query is rethrown so it never shows as an error
                // listing.
                throw e
            } catch (e: Exception) {
                ErrorWrapper(e.message ?: "搜索失败")
            }
        }
    }

    /** A change of refreshSignal (from the tab bar) reloads the folder and reports it. */
    fun handleRefreshSignal(onRefreshed: () -> Unit) {
        // Zero means nothing is pending; resetting before refreshing makes each nonzero value
        // trigger one reload.
        if (refreshSignal.value == 0) return
        refreshSignal.value = 0
        refresh()
        onRefreshed()
    }

    fun isSelectionMode(): Boolean = isSelectionActive()
    val selectedFiles: List<ShareFile> get() = selectedItems.filterIsInstance<ShareFile>()

    fun select(file: ShareFile) = setSelectedFile(file)
    fun currentFile(): ShareFile? = currentSelectedFile()
    fun clearCurrentFile() { selectedFile.value = null }

    /** Adds or removes [file]; the selection mode lasts while something is selected. */
    fun toggle(file: ShareFile) {
        // remove returns false when the file was absent, so one call flips membership.
        if (!selectedItems.remove(file)) selectedItems.add(file)
        selectionActive.value = selectedItems.isNotEmpty()
    }

    fun toggleSelectAll(files: List<ShareFile>) {
        // Compares counts only: when the selection is as large as the list it is cleared,
        // otherwise it becomes exactly files.
        if (selectedItems.size == files.size) {
            clearSelection()
        } else {
            selectedItems.clear()
            selectedItems.addAll(files)
            selectionActive.value = true
        }
    }

    /** The selection in selection mode, else the current file. */
    private fun targets(): List<ShareFile> =
        if (isSelectionMode()) selectedFiles else listOfNotNull(currentFile())

    /** Runs [block] behind the busy dialog; a failure shows its message in place of the listing. */
    private fun operate(message: String, reload: Boolean, block: suspend (String) -> Unit) {
        // Only the latest job is kept, so cancelOperation stops the most recent operation; the
        // busy flags are set inside the coroutine and reset in finally, also on cancel.
        operation = viewModelScope.launch {
            isBusy.value = true
            busyMessage.value = message
            try {
                // The token is fetched first, so a missing login fails before block runs; the
                // reload happens only when block succeeds.
                block(getLoginToken())
                if (reload) folders.reload()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The error takes the place of the main listing.
                dirFlow.value = ErrorWrapper(e.message ?: "操作失败")
            } finally {
                isBusy.value = false
                busyMessage.value = null
            }
        }
    }

    fun cancelOperation() {
        operation?.cancel()
    }

    private suspend fun enqueue(entries: List<Pair<ShareFile, String>>, token: String) {
        for ((file, path) in entries) {
            // Links are fetched one file at a time; a failure stops the loop, and files enqueued
            // before it stay queued.
            val link = api.getPersonalDownloadLink(file, token)
            downloadManager.enqueue(link.downloadUrl, path, defaultHeaders(), link.size, "pan123")
        }
    }

    fun downloadCurrent() {
        // Without a current file nothing starts.
        val file = currentFile() ?: return
        operate("正在获取下载链接…", false) { enqueue(listOf(Pair(file, file.fname)), it) }
    }

    /** The folder's files down to 12 levels, each under its path below the folder. */
    fun downloadCurrentFolder() {
        val dir = currentFile() ?: return
        operate("正在收集文件…", false) { token ->
            enqueue(filesToDownload(listOf(dir), ::Pair) { d, out -> collectFilesRecursive(d.fid, d.fname, token, out, 0) }, token)
        }
    }

    fun downloadSelected() {
        val files = selectedFiles
        operate("正在收集文件…", false) { token ->
            enqueue(filesToDownload(files, ::Pair) { d, out -> collectFilesRecursive(d.fid, d.fname, token, out, 0) }, token)
            // Runs only after every file was enqueued, so a failure keeps the selection.
            clearSelection()
        }
    }

    fun deleteTargets() {
        // Targets are taken now, before the coroutine starts, so later selection changes do not
        // alter what is deleted.
        val files = targets()
        if (files.isEmpty()) return
        operate("正在删除…", true) { token ->
            api.deleteFiles(files, token)
            clearSelection()
            clearCurrentFile()
        }
    }

    fun rename(file: ShareFile, newName: String) {
        operate("正在重命名…", true) { api.renameFile(file, newName.trim(), it) }
    }

    /** [code] null = no extraction code; [days] null = permanent. */
    fun share(code: String?, days: Int?) {
        val files = targets()
        if (files.isEmpty()) return
        // Example: one file keeps its own name; three files get a label carrying the count 3.
        val name = if (files.size == 1) files[0].fname else "分享 ${files.size} 个文件"
        operate("正在创建分享…", false) { token ->
            shareResult.value = api.createShare(files, name, code, formatExpireDate(days), token)
            clearSelection()
        }
    }

    fun clearShare() { shareResult.value = null }

    /** Keeps what is to be moved; the move sheet then browses the folders from the root. */
    fun prepareMove() { moveTargets = targets() }

    fun loadMoveTarget() = resetShareRoot()

    fun enterMoveFolder(dir: ShareFile) = moveFolders.enter(dir)
    fun moveGoUp() = moveFolders.up()
    fun navigateToMoveCrumb(level: Int) = moveFolders.toLevel(level)

    /** Moves the prepared entries into the folder the move sheet shows (the root while it has none). */
    fun moveHere(state: FileListState) {
        // Uses the list kept by prepareMove, not the current selection.
        val files = moveTargets
        if (files.isEmpty()) return
        // While the move sheet is loading or failed there is no ListWrapper, so the move goes to
        // root "0".
        val target = (state as? ListWrapper)?.fid ?: "0"
        operate("正在移动…", true) { token ->
            api.moveFiles(files, target, token)
            clearSelection()
            clearCurrentFile()
        }
    }

    companion object {
        /**
         * Marks a search listing's fid apart from folder ids.
         */
        private const val SEARCH_KEY = "search:"
        @JvmStatic
        fun formatExpireDate(days: Int?): String {
            // Null days gives a fixed far-future date, used as the permanent expiry.
            val d = days ?: return "2099-12-12T08:00:00+08:00"
            val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, d) }
            val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // Offset in minutes at the expiry instant, so daylight saving on that date counts;
            // example: 28,800,000 ms gives 480, printed +08:00, and -210 gives -03:30.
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
