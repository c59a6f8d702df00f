/*
 * Holds a file browser screen's state: a main listing and a second listing shared by search and
 * the move sheet, each with its own id and name stacks, plus Compose states for the selection, the
 * busy flag and a message. Navigation methods change a pair of stacks and then call loadFolder or
 * loadSearchResults. Those cancel the job in their own slot of loadJobs (0 for the main list, 1
 * for the second) and launch a FileOperationTask. Actions use targets(), which is the selection in
 * select mode and otherwise the action sheet's file. Most of them run through operate, which
 * fetches the account, sets the busy flag and writes the result or error text through
 * updateFolderName.
 */
package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FileBrowserViewModel(
    val api: XunleiApi,
    val tokenProvider: suspend () -> String?,
    val uidProvider: suspend () -> String?,
    val nicknameProvider: suspend () -> String?,
    val downloadManager: DownloadManager,
) : ViewModel() {

    /**
     * The depth limit handed to collectFolderFiles when a download expands a folder.
     */
    private val MAX_RECURSE_DEPTH = 12

    // ── Reactive state (shared list) ──
    val listStateFlow = MutableStateFlow<XunleiListState>(XunleiListState.Loading)
    val listState = listStateFlow.asStateFlow()

    val selectedFile = mutableStateOf<ShareFile?>(null)
    val folderName = mutableStateOf<String?>(null)
    val refreshing = mutableStateOf(false)
    val keyword = mutableStateOf<String?>(null)
    val searching = mutableStateOf(false)
    val pageNumber = mutableStateOf(0)
    val errorMessage = mutableStateOf<String?>(null)
    val isLoading = mutableStateOf(false)
    val selection = mutableStateListOf<ShareFile>()

    // Root folder navigation stacks
    val folderIdStack = ArrayDeque<String>()
    /**
     * In this class it moves in step with folderIdStack: every push, pop and clear touches both.
     */
    val folderNameStack = StringStack()

    // ── Reactive state (search) ──
    val _searchState = MutableStateFlow<XunleiListState>(XunleiListState.Loading)
    val searchState = _searchState.asStateFlow()

    val searchIdStack = ArrayDeque<String>()
    val searchNameStack = ArrayDeque<String>()

    // ── Helpers ──

    suspend fun fetchAccount(): Triple<String, String, String>? {
        // A missing token or uid gives null, and callers treat that as not logged in; a missing
        // nickname only becomes empty.
        val token = tokenProvider() ?: return null
        val uid = uidProvider() ?: return null
        val nickname = nicknameProvider() ?: ""
        // Cache the user id for later calls
        api.cacheUserId(token)
        return Triple(token, uid, nickname)
    }

    fun resetLoadState() {
        isLoading.value = false
        selection.clear()
    }

    fun selectedFileValue(): ShareFile? = selectedFile.value

    fun isLoadingValue(): Boolean = isLoading.value

    fun selectFile(file: ShareFile?) {
        selectedFile.value = file
    }

    fun updateFolderName(name: String?) {
        folderName.value = name
    }

    fun updateKeyword(value: String?) {
        keyword.value = value
    }

    fun updateRefreshing(value: Boolean) {
        refreshing.value = value
    }

    // ── List loading ──

    private val loadJobs = HashMap<Int, Job>()

    fun loadFolder(folderId: String, parentNames: List<String>) {
        listStateFlow.value = XunleiListState.Loading
        // Cancelling the earlier slot-0 job keeps a slower, older load from finishing after this
        // one.
        loadJobs[0]?.cancel()
        loadJobs[0] = viewModelScope.launch { FileOperationTask(this@FileBrowserViewModel, folderId, crumbs(folderIdStack, parentNames), 0).run() }
    }

    /** The folders named [parentNames] with their ids from [ids], as the loaded state keeps its path. */
    private fun crumbs(ids: List<String>, parentNames: List<String>): List<ShareFile> =
        ids.zip(parentNames) { id, name -> ShareFile(id, name, 0L, true, "", "", "") }

    // ── Root folder navigation ──

    fun enterFolder(folder: ShareFile) {
        folderIdStack.addLast(folder.fid)
        folderNameStack.addLast(folder.fname)
        loadFolder(folder.fid, folderNameStack.toList())
    }

    fun navigateUp() {
        // At the root there is nothing to pop, so the root is loaded again.
        if (folderNameStack.isEmpty()) { returnToRoot(); return }
        folderIdStack.removeLast()
        folderNameStack.removeLast()
        // When the last folder is popped, the stack is empty and "" is loaded, the same id
        // returnToRoot uses.
        loadFolder(folderIdStack.lastOrNull() ?: "", folderNameStack.toList())
    }

    fun navigateToLevel(level: Int) {
        // level is the number of folders kept; with 3 on the stack, level 1 pops two. A level at
        // or above the size pops nothing and reloads the current folder.
        while (folderNameStack.size() > level) {
            folderIdStack.removeLast()
            folderNameStack.removeLast()
        }
        loadFolder(folderIdStack.lastOrNull() ?: "", folderNameStack.toList())
    }

    fun returnToRoot() {
        folderIdStack.clear()
        folderNameStack.clear()
        loadFolder("", emptyList())
    }

    fun refresh() {
        val state = listState.value
        // Reloads from the id and names stored in the Loaded state, not from the stacks; any other
        // state clears the stacks and loads the root.
        if (state is XunleiListState.Loaded) {
            loadFolder(state.folderId, state.parentNames)
        } else returnToRoot()
    }

    // ── Search loading ──

    fun loadSearchResults(folderId: String, parentNames: List<String>) {
        _searchState.value = XunleiListState.Loading
        // Slot 1 belongs to the second listing, so a search load never cancels a main-list load.
        loadJobs[1]?.cancel()
        loadJobs[1] = viewModelScope.launch { FileOperationTask(this@FileBrowserViewModel, folderId, crumbs(searchIdStack, parentNames), 1).run() }
    }

    fun resetSearch() {
        searchIdStack.clear()
        searchNameStack.clear()
        loadSearchResults("", emptyList())
    }

    suspend fun collectFilesRecursive(
        parentId: String,
        path: String,
        account: Triple<String, String, String>,
        out: MutableList<FileEntry>,
        depth: Int,
    ) {
        val found = mutableListOf<Pair<ShareFile, String>>()
        // found collects pairs of a file and its path under the folder; the lambda lists one
        // folder's children with all three account parts.
        collectFolderFiles(parentId, path, found, depth, MAX_RECURSE_DEPTH) { api.getFiles(it, account.first, account.second, account.third) }
        found.mapTo(out) { FileEntry(it.first, it.second) }
    }

    // ── The screen's jobs (the account's third part is the device id the drive calls carry) ──
    val shareResult = mutableStateOf<com.draronex.app.data.network.model.ShareInfo?>(null)
    val selectMode = mutableStateOf(false)

    // What ShareFileLambda (a row's long press / folder / file) uses: the same states and stacks under its names.
    @JvmField val selectionMode = selectMode
    /**
     * These are the same objects, not copies, so a change made under either name shows under the
     * other.
     */
    @JvmField val enteredNodeIds = folderIdStack
    @JvmField val enteredNodeNames = folderNameStack
    /** Lists folder [folderId] whose path is [path] (names joined by "/"). */
    fun openFolder(folderId: String, path: String) = loadFolder(folderId, path.split("/").filter { it.isNotEmpty() })
    /** The file's action sheet shows for it. */
    fun openFile(file: ShareFile) = selectFile(file)

    fun clearSelection() { selectMode.value = false; selection.clear() }
    /**
     * remove returns false when the file was absent, and then it is added, so each call flips
     * membership.
     */
    fun toggleSelection(file: ShareFile) { if (!selection.remove(file)) selection.add(file) }
    fun toggleSelectAll(files: List<ShareFile>) {
        // Only counts are compared: with 3 selected and 3 shown, the call clears even if the files
        // differ.
        if (selection.size == files.size) selection.clear() else { selection.clear(); selection.addAll(files) }
    }

    /** The selection in multi-select, else the file of the action sheet. */
    fun targets(): List<ShareFile> = if (selectMode.value) selection.toList() else listOfNotNull(selectedFile.value)

    /**
     * The move sheet browses on the search stacks and lists through loadSearchResults, so it
     * shares slot 1 with search.
     */
    private val moveFolders = FolderStack(searchIdStack, searchNameStack, "", ::loadSearchResults)
    fun openSearchFolder(folder: ShareFile) = moveFolders.enter(folder)
    fun searchToLevel(level: Int) = moveFolders.toLevel(level)

    private fun operate(fallback: String, reload: Boolean, block: suspend (Triple<String, String, String>) -> String) {
        // The flag is set before launch so the UI is busy at once; finally clears it on every
        // path.
        isLoading.value = true
        viewModelScope.launch {
            try {
                // A missing account is thrown so that the catch shows it like any other failure.
                val account = fetchAccount() ?: throw ApiException("请先登录")
                updateFolderName(block(account))
                // Only on success are the selection and the sheet's file dropped, and the list
                // refreshed when reload is set.
                clearSelection()
                selectFile(null)
                if (reload) refresh()
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the scope does not show up as an
                // error message.
                if (e is kotlinx.coroutines.CancellationException) throw e
                updateFolderName(e.message ?: fallback)
            } finally {
                isLoading.value = false
            }
        }
    }

    /** Downloads the targets; a folder with every file below it (collectFilesRecursive). */
    fun downloadTargets() {
        // The targets are read now, before the coroutine starts, not when the block runs.
        val files = targets()
        operate("下载失败", false) { account ->
            val out = filesToDownload(files, ::FileEntry) { d, found -> collectFilesRecursive(d.fid, d.fname, account, found, 0) }
            out.forEach { e ->
                val link = api.getFileDetail(e.file.fid, account.first, account.second, account.third) ?: throw ApiException("未返回下载链接")
                downloadManager.enqueue(link.downloadUrl, e.file.fname, size = link.size, source = "xunlei")
            }
            "已加入 ${out.size} 个下载任务"
        }
    }

    /**
     * Shares the targets for [days] days (0 = forever, sent as -1); the service sets the code. One file of
     * the action sheet through createShareForFile, a selection through createShareForFiles.
     */
    fun shareTargets(days: Int) {
        val files = targets()
        // The label goes into the share message; 0 days gives the permanent label.
        val label = if (days == 0) "永久" else "${days}天"
        // The single-file call is used only outside select mode with exactly one target; an empty
        // selection still goes to createShareForFiles.
        viewModelScope.launch(
            block = if (!selectMode.value && files.size == 1) createShareForFile(files[0], cloudExpiredType(days), label)
            else createShareForFiles(files, cloudExpiredType(days), label)
        )
    }

    // What the share jobs (ShareCreationCoroutine.kt) use: the account, the busy flag, the result, the message.
    suspend fun getCredentials(): Triple<String, String, String>? = fetchAccount()
    fun setLoading(on: Boolean) { isLoading.value = on }
    val shareInfo get() = shareResult
    /**
     * Error text takes the same path as operate's messages.
     */
    fun showError(text: String) = updateFolderName(text)

    /** Moves the targets into the move sheet's folder: one file by FileMoveRenameTask, a selection by FileOperationTask. */
    fun moveTargets() {
        val files = targets()
        // The destination is the move sheet's folder at the moment of the call.
        val to = moveFolders.id
        viewModelScope.launch {
            // The first argument picks the task kind: 0 here for a move, 1 in renameTarget for a
            // rename.
            if (!selectMode.value && files.size == 1) FileMoveRenameTask(0, this@FileBrowserViewModel, files[0], to).run()
            else FileOperationTask(this@FileBrowserViewModel, files, to).run()
        }
    }

    fun renameTarget(name: String) {
        // Only the first target is renamed; with no target nothing happens.
        val file = targets().firstOrNull() ?: return
        viewModelScope.launch { FileMoveRenameTask(1, this@FileBrowserViewModel, file, name.trim()).run() }
    }

    fun deleteTargets() {
        val files = targets()
        // reload is true so the list is fetched again after deletion; trashFiles receives the
        // token and the third account part but not the uid.
        operate("删除失败", true) { account ->
            api.trashFiles(files.map { it.fid }, account.first, account.third)
            "已删除 ${files.size} 项"
        }
    }
}
