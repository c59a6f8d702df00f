/*
 * Backs a cloud-drive browser screen with two folder views: the main list in _listState and a
 * second view in _pathState. Each view is filled by a FolderLoadTask launched in viewModelScope
 * and kept in loadJobs under key 0 or 1, so a new load cancels the earlier one for the same view.
 * Navigation pushes or pops paired id and name stacks, then loads the top id (or "0" when the
 * stacks are empty) with the names as breadcrumbs. File actions act on targets(). Most of them run
 * through operate, which needs a nonblank cookie, shows its result or error in _currentFolderName
 * and raises _isRefreshing while it works.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.model.ShareFile

class FileBrowserViewModel3(
    val api: QuarkApi,
    val cookieProvider: suspend () -> String?,
    val downloadManager: DownloadManager
) : TaskDisplay() {

    /**
     * refresh() reloads the folder and path held by a ListLoaded value; any other state, including
     * this initial ListLoading, sends it back to the root.
     */
    val _listState = MutableStateFlow<ListState>(ListLoading)
    val listState = _listState.asStateFlow()

    val _selectedFile = mutableStateOf<ShareFile?>(null)
    val selectedFile: ShareFile? get() = _selectedFile.value

    /**
     * Besides a folder name, this holds the status text that operate writes and clearMessage
     * clears.
     */
    val _currentFolderName = mutableStateOf<String?>(null)

    val _isRefreshing = mutableStateOf(false)

    val _searchQuery = mutableStateOf<String?>(null)

    var hasMore by mutableStateOf(false)
        private set
    val pageCount = mutableStateOf(0)
    val pendingRequest = mutableStateOf<Any?>(null)
    /**
     * Every method below changes both stacks together, so the name at each depth belongs to the id
     * at the same depth; empty stacks mean the root, id "0".
     */
    val folderIdStack = StringStack()
    val folderNameStack = StringStack()

    val _pathState = MutableStateFlow<ListState>(ListLoading)
    val pathState = _pathState.asStateFlow()

    val shareIdStack = StringStack()
    val shareNameStack = StringStack()

    /**
     * Unlike goBack, an empty stack returns without reloading. With names [A, B] it pops B and
     * loads A's id with breadcrumbs [A].
     */
    fun goBackShare() {
        if (shareNameStack.isEmpty()) return
        shareIdStack.removeLast()
        shareNameStack.removeLast()
        val fid = shareIdStack.lastOrNull() ?: "0"
        val breadcrumbs = shareNameStack.toList()
        loadShareFolder(fid, breadcrumbs)
    }

    /**
     * The final argument 1 matches this job's loadJobs key; loadFolder passes 0 for the main list.
     */
    fun loadShareFolder(folderId: String, breadcrumbs: List<String>) {
        _pathState.value = ListLoading
        loadJobs[1]?.cancel()
        loadJobs[1] = viewModelScope.launch(block = FolderLoadTask(this, folderId, breadcrumbs, null, 1))
    }

    fun openShareFolder(file: ShareFile) {
        shareIdStack.addLast(file.fid)
        shareNameStack.addLast(file.fname)
        loadShareFolder(file.fid, shareNameStack.toList())
    }

    /**
     * level is the number of breadcrumb entries to keep. With names [A, B, C], level 1 pops twice
     * and loads A's id with [A], and level 0 loads the root. A level at or above the size pops
     * nothing and reloads the current folder.
     */
    fun navigateShareToLevel(level: Int) {
        while (shareNameStack.size() > level) {
            shareIdStack.removeLast()
            shareNameStack.removeLast()
        }
        val fid = shareIdStack.lastOrNull() ?: "0"
        val breadcrumbs = shareNameStack.toList()
        loadShareFolder(fid, breadcrumbs)
    }

    fun resetShareToRoot() {
        shareIdStack.clear()
        shareNameStack.clear()
        loadShareFolder("0", emptyList())
    }

    private val loadJobs = HashMap<Int, Job>()

    fun loadFolder(folderId: String, breadcrumbs: List<String>) {
        _listState.value = ListLoading
        loadJobs[0]?.cancel()
        loadJobs[0] = viewModelScope.launch(block = FolderLoadTask(this, folderId, breadcrumbs, null, 0))
    }

    /**
     * Collects, depth first, every non-folder below folderId into results, each paired with
     * relativePath plus "/name", so "/docs" and "a.txt" give "/docs/a.txt". A folder's own files
     * are added before its subfolders are walked one after another, and a null listing counts as
     * empty.
     */
    suspend fun loadFilesRecursive(
        folderId: String,
        relativePath: String,
        saveDir: String,
        results: MutableList<Pair<ShareFile, String>>,
        depth: Int
    ) {
        // Called with depth 0, folders at depths 0 through 12 are listed; a call at depth 13
        // returns at once.
        if (depth > 12) return
        // A failed or cancelled listing propagates to the caller
        val files: List<ShareFile> = api.listCloudFiles(folderId, saveDir) ?: emptyList()
        files.filter { !it.isdir }.forEach { file ->
            val filePath = "$relativePath/${file.fname}"
            results.add(Pair(file, filePath))
        }
        files.filter { it.isdir }.forEach { dir ->
            val subPath = "$relativePath/${dir.fname}"
            loadFilesRecursive(dir.fid, subPath, saveDir, results, depth + 1)
        }
    }

    /**
     * At the root, going back reloads the root rather than doing nothing.
     */
    fun goBack() {
        if (folderNameStack.isEmpty()) {
            resetToRoot()
        } else {
            folderIdStack.removeLast()
            folderNameStack.removeLast()
            val fid = folderIdStack.lastOrNull() ?: "0"
            val breadcrumbs = folderNameStack.toList()
            loadFolder(fid, breadcrumbs)
        }
    }

    fun openFolder(file: ShareFile) {
        folderIdStack.addLast(file.fid)
        folderNameStack.addLast(file.fname)
        val breadcrumbs = folderNameStack.toList()
        loadFolder(file.fid, breadcrumbs)
    }

    fun navigateToLevel(level: Int) {
        while (folderNameStack.size() > level) {
            folderIdStack.removeLast()
            folderNameStack.removeLast()
        }
        val fid = folderIdStack.lastOrNull() ?: "0"
        val breadcrumbs = folderNameStack.toList()
        loadFolder(fid, breadcrumbs)
    }

    fun resetToRoot() {
        folderIdStack.clear()
        folderNameStack.clear()
        loadFolder("0", emptyList())
    }

    fun refresh() {
        when (val state = listState.value) {
            is ListLoaded -> loadFolder(state.folderId, state.path)
            else -> resetToRoot()
        }
    }


    fun setSelectedFile(file: ShareFile?) { _selectedFile.value = file }
    fun setCurrentFolderName(name: String?) { _currentFolderName.value = name }
    fun setRefreshing(value: Boolean) { _isRefreshing.value = value }
    fun setSearchQuery(value: String?) { _searchQuery.value = value }

    val isSelectionMode = mutableStateOf(false)
    val selectedItems = mutableStateListOf<Any>()

    fun clearSelection() {
        isSelectionMode.value = false
        selectedItems.clear()
    }

    fun isSelectionActive(): Boolean = isSelectionMode.value

    // The screen's jobs: the status text is _currentFolderName (as ShareOperation and ShareFileJob set it).
    val shareResult = mutableStateOf<com.draronex.app.data.network.model.ShareInfo?>(null)
    val selectedFiles: List<ShareFile> get() = selectedItems.filterIsInstance<ShareFile>()

    fun clearMessage() { _currentFolderName.value = null }

    /**
     * remove returns false when the file was not selected, and then it is added; the test relies
     * on ShareFile equality.
     */
    fun toggleSelection(file: ShareFile) { if (!selectedItems.remove(file)) selectedItems.add(file) }

    fun toggleSelectAll(files: List<ShareFile>) {
        // Only the counts are compared. With 3 of 5 selected it selects all 5, and with 5 of 5 it
        // clears; an equal count of other files also clears.
        if (selectedItems.size == files.size) selectedItems.clear() else { selectedItems.clear(); selectedItems.addAll(files) }
    }

    /** The selection in multi-select, else the file of the action sheet. */
    fun targets(): List<ShareFile> = if (isSelectionActive()) selectedFiles else listOfNotNull(selectedFile)

    /**
     * A missing or blank cookie throws the login message, which becomes the status text. The
     * selection is cleared only on success, so a failure leaves it in place.
     */
    private fun operate(fallback: String, block: suspend (String) -> String) {
        setRefreshing(true)
        viewModelScope.launch {
            try {
                val cookie = cookieProvider()?.takeIf { it.isNotBlank() } ?: throw ApiException("请先登录夸克网盘")
                setCurrentFolderName(block(cookie))
                clearSelection()
                setSelectedFile(null)
            } catch (e: Exception) {
                // Cancellation is rethrown instead of being shown as a message; finally still
                // lowers the refresh flag.
                if (e is kotlinx.coroutines.CancellationException) throw e
                setCurrentFolderName(e.message ?: fallback)
            } finally {
                setRefreshing(false)
            }
        }
    }

    /** Downloads the targets; a folder with every file below it. */
    fun downloadTargets() {
        // The targets are read before the launch, so a later change to the selection does not
        // alter this batch.
        val files = targets()
        operate("下载失败") { cookie ->
            val all = ArrayList<ShareFile>()
            // Each target is expanded by collectCloudFiles from depth 0 into all. Every collected
            // file then gets its own download link and is enqueued with the cookie and a referer
            // header, and the message counts all, not the targets.
            files.forEach { collectCloudFiles(api, cookie, it, 0, all) }
            all.forEach { f ->
                val link = api.getDownloadLink(f.fid, cookie)
                downloadManager.enqueue(link.downloadUrl, f.fname,
                    mapOf("Cookie" to cookie, "Referer" to "https://pan.quark.cn/"), f.fsize, "quark")
            }
            "已加入 ${all.size} 个下载任务"
        }
    }

    fun shareTargets(days: Int, passcode: String) {
        val files = targets()
        operate("分享失败") { cookie ->
            shareResult.value = createCloudShare(api, cookie, files, days, passcode)
            "分享已创建"
        }
    }

    /** Moves the targets into [toFolderId] (ShareOperation.moveFilesQuark). */
    fun moveTargets(toFolderId: String) {
        val files = targets()
        // This runs outside operate, so neither the refresh flag nor the status text is set here;
        // only selectedFile is cleared after the move returns.
        viewModelScope.launch { ShareOperation().moveFilesQuark(this@FileBrowserViewModel3, files, toFolderId); setSelectedFile(null) }
    }

    fun renameTarget(newName: String) {
        // Only the first target is renamed, and nothing happens when there is none.
        val file = targets().firstOrNull() ?: return
        // The name is trimmed. A false result is raised as an ApiException so its text shows,
        // while success reloads the current list through refresh.
        operate("重命名失败") { cookie ->
            if (!api.renameFile(file.fid, newName.trim(), cookie)) throw ApiException("重命名失败")
            refresh()
            "已重命名"
        }
    }

    fun deleteTargets() {
        val files = targets()
        viewModelScope.launch { with(ShareFileJob()) { deleteQuarkFiles(files) }; clearSelection(); setSelectedFile(null) }
    }
}
