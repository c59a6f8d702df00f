/*
 * Backs a cloud drive screen with two independently loaded folder listings: the main browse state,
 * and a second state used by the move sheet. Each listing has its own id and name stacks, which
 * are wrapped by a FolderStack. Both listings load through doLoadFolder, which keeps at most one
 * live job per state flow. Selection is held either as a single file or as a multi-select list.
 * targets picks between them for share, delete and move. Every mutating action runs through
 * operate. operate shows the busy dialog, gets the token, bumps notifyTick on success and can
 * reload the current folder. Delete and move wait on the returned task through pollTask.
 */
package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 移动网盘目录浏览 ViewModel：维护浏览栈与搜索栈、选择状态，
 * 并提供递归收集文件与轮询转存任务的功能。
 */
class FileBrowserViewModel2(
    val api: C139Api,
    private val tokenProvider: suspend () -> String?,
    private val downloadManager: DownloadManager
) : ViewModel() {

    /**
     * The state stays Loading until the first load finishes.
     */
    private val _browseState = MutableStateFlow<BrowseState>(BrowseLoading)
    val browseState: StateFlow<BrowseState> = _browseState.asStateFlow()

    /**
     * idStack and nameStack are always pushed and popped together. The last id is the folder being
     * shown, and an empty stack means the root "/". nameStack.toList() is the breadcrumb path.
     */
    val idStack = ArrayDeque<String>()
    val nameStack = ArrayDeque<String>()

    /** 当前选中的文件。 */
    val selectedFile = mutableStateOf<ShareFile?>(null)
    val currentSelectedFile: ShareFile?
        get() = selectedFile.value
    fun setSelectedFile(v: ShareFile?) {
        selectedFile.value = v
    }

    /** 搜索关键字。 */
    val searchKeyword = mutableStateOf<String?>(null)
    fun setSearchKeyword(v: String?) {
        searchKeyword.value = v
    }

    /** 下拉刷新态。 */
    val refreshing = mutableStateOf(false)
    fun setRefreshing(v: Boolean) {
        refreshing.value = v
    }

    /** 待重命名项。 */
    val pendingRename = mutableStateOf<String?>(null)
    fun setPendingRename(v: String?) {
        pendingRename.value = v
    }

    /** 异步操作中标志：防重复点击。 */
    val isProcessing = mutableStateOf(false)

    /** 当前页序号。 */
    val currentPage = mutableStateOf(0)

    /** 错误消息。 */
    val globalError = mutableStateOf<String?>(null)

    /** 批量选择模式 */
    val selectionMode = mutableStateOf(false)

    /** 多选结果。 */
    val selectedIds = mutableStateListOf<ShareFile>()

    val isSelecting: Boolean
        get() = selectionMode.value

    // ----- 搜索状态与搜索栈：与浏览栈相互独立 -----
    private val _searchState = MutableStateFlow<BrowseState>(BrowseLoading)
    val searchState: StateFlow<BrowseState> = _searchState.asStateFlow()

    /**
     * These stacks are driven by moveFolders and the two-argument searchFolder. They feed
     * searchState, which the move sheet shows.
     */
    val searchIdStack = ArrayDeque<String>()
    val searchNameStack = ArrayDeque<String>()

    /**
     * The map is keyed by the state flow object itself, so each of the two flows has at most one
     * tracked job. An entry is replaced on the next load and is never removed.
     */
    private val loadJobs = HashMap<MutableStateFlow<BrowseState>, Job>()

    // =====================================================================
    // 加载逻辑
    // =====================================================================

    /** 将目录加载到浏览状态（dirKernel 为 0）或搜索状态（其他值）。 */
    private fun doLoadFolder(folderId: String, fileNameList: List<String>, dirKernel: Int) {
        // dirKernel 0 selects the browse state, and any other value selects the search state. For
        // example, searchFolder passes 1.
        val state = if (dirKernel == 0) _browseState else _searchState
        // Loading is set synchronously before the launch. An earlier load of the same state is
        // cancelled, so only the latest request sets the state.
        loadJobs[state]?.cancel()
        state.value = BrowseLoading
        loadJobs[state] = viewModelScope.launch {
            // Rethrowing cancellation keeps a superseded job from writing BrowseFailed over the
            // newer load.
            state.value = try {
                val token = getCloudToken()
                // Only the file list from the pair is kept, and the next-page cursor is dropped.
                BrowseLoaded(api.listCloudFiles(folderId, token).first, fileNameList, folderId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                BrowseFailed(e.message.orEmpty())
            }
        }
    }

    fun loadRoot() {
        idStack.clear()
        nameStack.clear()
        loadFolder("/", emptyList())
    }

    /** 清空选中集合并退出多选模式。 */
    fun clearSelection() {
        selectionMode.value = false
        selectedIds.clear()
    }

    /** 清空搜索栈并从根目录重新加载搜索状态。 */
    fun resetSearch() {
        searchIdStack.clear()
        searchNameStack.clear()
        searchFolder("/", emptyList())
    }

    /** 进入下一层目录。 */
    fun enterFolder(file: ShareFile) {
        idStack.addLast(file.fid)
        nameStack.addLast(file.fname)
        // For example, entering folder "A" from the root pushes it and loads with the path ["A"].
        loadFolder(file.fid, nameStack.toList())
    }

    /** 返回上一层；已在根目录时重新加载根目录。 */
    fun goBack() {
        if (nameStack.isEmpty()) {
            loadRoot()
            return
        }
        idStack.removeLast()
        nameStack.removeLast()
        // For example, with stacks [a, b], going back pops b and loads a. Popping the last entry
        // loads "/" instead.
        loadFolder(idStack.lastOrNull() ?: "/", nameStack.toList())
    }

    /**
     * Entries are popped until the depth equals level. Level 0 returns to the root, and a level at
     * or above the current depth just reloads the current folder.
     */
    fun navigateToLevel(level: Int) {
        while (nameStack.size > level) {
            idStack.removeLast()
            nameStack.removeLast()
        }
        loadFolder(idStack.lastOrNull() ?: "/", nameStack.toList())
    }

    /** 重新加载上一次成功加载的目录；没有时加载根目录。 */
    fun restoreLastLocation() {
        // Only a BrowseLoaded state is restored. A Loading or Failed state, such as after a failed
        // operate, falls back to the root.
        val value = browseState.value
        if (value is BrowseLoaded) {
            // A folderId such as "search:abc" reruns the keyword search for "abc". Any other
            // folderId reloads that folder with its saved path.
            if (value.folderId.startsWith(SEARCH_KEY)) searchFolder(value.folderId.removePrefix(SEARCH_KEY))
            else loadFolder(value.folderId, value.pathNames)
            return
        }
        loadRoot()
    }

    /** 加载指定目录到浏览状态。 */
    fun loadFolder(folderId: String, fileNameList: List<String>) {
        doLoadFolder(folderId, fileNameList, 0)
    }

    /**
     * This two-argument overload loads a folder into the move sheet's state and does not filter by
     * keyword.
     */
    fun searchFolder(folderId: String, fileNameList: List<String>) {
        doLoadFolder(folderId, fileNameList, 1)
    }

    /** 递归收集指定文件夹下的所有文件（含子目录，最多 12 层）。 */
    suspend fun collectFilesRecursive(
        folderId: String,
        path: String,
        token: String,
        results: MutableList<Pair<ShareFile, String>>,
        depth: Int
    ) = collectFolderFiles(folderId, path, results, depth) { api.listCloudFiles(it, token).first }

    /** 轮询转存任务直到成功；出现失败项时抛出异常，超过次数时报超时。 */
    suspend fun pollTask(taskId: String) {
        // The first poll waits 500 ms. After that, polls are spaced 800 ms apart. The loop gives
        // up after 30 polls that are neither finished nor failed, roughly 24.5 s of waiting plus
        // request time.
        delay(500)
        val maxAttempts = 30
        var attempts = 0
        while (true) {
            val taskState = api.getTask(taskId, getCloudToken())
            // Success is checked first, so a finished task returns even if some of its items carry
            // error codes.
            val isSucceed = taskState.status == "Succeed" || taskState.progress >= 100
            if (isSucceed) return
            val taskItem = taskState.items
            // Any item whose code is non-blank and not "0000" aborts polling with that code in the
            // message.
            val failMsg = taskItem.firstOrNull { it.second.isNotBlank() && it.second != "0000" }
            if (failMsg != null) throw IllegalStateException("任务失败（${failMsg.second}）")
            delay(800)
            attempts++
            if (attempts >= maxAttempts) {
                error("任务超时")
            }
        }
    }

    // =====================================================================
    // What C139CloudScreen calls
    // =====================================================================

    val browseStateHolder: StateFlow<BrowseState> get() = browseState
    /**
     * The move sheet reads the search state, not the browse state.
     */
    val moveStateHolder: StateFlow<BrowseState> get() = searchState

    /** Counts finished operations; the screen tells its host (onNotify) at each new count. */
    val notifyTick = mutableStateOf(0)
    /**
     * busy exposes the same state object as isProcessing.
     */
    val busy get() = isProcessing
    val busyMessage = mutableStateOf<String?>(null)
    val shareResult = mutableStateOf<ShareInfo?>(null)
    private var moveTargets: List<ShareFile> = emptyList()
    /**
     * The FolderStack for the main listing loads through loadFolder. The one for the move sheet
     * loads through the two-argument searchFolder, so moves browse the search stacks.
     */
    private val folders = FolderStack(idStack, nameStack, "/", ::loadFolder)
    private val moveFolders = FolderStack(searchIdStack, searchNameStack, "/", ::searchFolder)

    fun handleNotifyTick(onNotify: () -> Unit) {
        // onNotify runs on every call while the count is above zero, not only when the count
        // changes.
        if (notifyTick.value > 0) onNotify()
    }

    fun retry() = restoreLastLocation()
    fun refresh() = restoreLastLocation()

    fun isSelectMode(): Boolean = isSelecting
    fun exitSelectMode() = clearSelection()
    val selectedFiles: List<ShareFile> get() = selectedIds

    fun toggleSelection(file: ShareFile) {
        // If remove finds nothing, the file is added. Selection mode then follows whether anything
        // is left, so deselecting the last file leaves select mode.
        if (!selectedIds.remove(file)) selectedIds.add(file)
        selectionMode.value = selectedIds.isNotEmpty()
    }

    fun toggleSelectAll(files: List<ShareFile>) {
        // Only the counts are compared. For example, with 3 of 3 selected everything is cleared;
        // otherwise the selection is replaced by files.
        if (selectedIds.size == files.size) {
            clearSelection()
        } else {
            selectedIds.clear()
            selectedIds.addAll(files)
            selectionMode.value = true
        }
    }

    fun selectFile(file: ShareFile) = setSelectedFile(file)
    fun getSelectedFile(): ShareFile? = currentSelectedFile
    fun clearSelectedFile() = setSelectedFile(null)

    /** A tap: toggles in select mode, else opens a folder or selects a file. */
    fun openFile(file: ShareFile) {
        when {
            isSelectMode() -> toggleSelection(file)
            file.isdir -> enterFolder(file)
            else -> selectFile(file)
        }
    }

    /** A non-blank keyword lists the drive's files (12 levels deep) whose names contain it. */
    fun searchFolder(keyword: String?) {
        val query = keyword?.trim().orEmpty()
        if (query.isEmpty()) {
            // A blank keyword only reloads the stack's folder when a search result is being shown;
            // in every other case it does nothing.
            if ((browseState.value as? BrowseLoaded)?.folderId?.startsWith(SEARCH_KEY) == true) folders.reload()
            return
        }
        // The whole drive is walked from the root, and names are matched without regard to case.
        // The SEARCH_KEY prefix on folderId lets restoreLastLocation rerun this search.
        _browseState.value = BrowseLoading
        viewModelScope.launch {
            _browseState.value = try {
                val found = mutableListOf<Pair<ShareFile, String>>()
                collectFilesRecursive("/", "", getCloudToken(), found, 0)
                BrowseLoaded(found.map { it.first }.filter { it.fname.contains(query, true) }, listOf("搜索：$query"), SEARCH_KEY + query)
            } catch (e: Exception) {
                BrowseFailed(e.message.orEmpty())
            }
        }
    }

    /**
     * In select mode this uses a copy of the multi-selection; otherwise it uses the single
     * selected file, or an empty list.
     */
    private fun targets(): List<ShareFile> = if (isSelectMode()) selectedIds.toList() else listOfNotNull(getSelectedFile())

    /** Runs [block] behind the busy dialog; a failure shows its message in place of the listing. */
    private fun operate(message: String, reload: Boolean, block: suspend (String) -> Unit) {
        // On failure the error replaces the browse listing. retry and refresh then fall back to
        // the root, because restoreLastLocation sees BrowseFailed.
        viewModelScope.launch {
            isProcessing.value = true
            busyMessage.value = message
            try {
                block(getCloudToken())
                notifyTick.value++
                if (reload) folders.reload()
            } catch (e: Exception) {
                _browseState.value = BrowseFailed(e.message ?: "操作失败")
            } finally {
                isProcessing.value = false
                busyMessage.value = null
            }
        }
    }

    private fun download(files: List<ShareFile>) {
        operate("正在收集文件…", false) { token ->
            for ((file, path) in filesToDownload(files, ::Pair) { d, out -> collectFilesRecursive(d.fid, d.fname, token, out, 0) }) {
                val link = api.getDownloadLink(file, token)
                downloadManager.enqueue(link.downloadUrl, path, emptyMap(), link.size, "c139")
            }
            clearSelection()
        }
    }

    fun downloadSelection() = download(selectedIds.toList())
    fun downloadSelectedFile() = download(listOfNotNull(getSelectedFile()))
    fun downloadSelectedFolder() = download(listOfNotNull(getSelectedFile()))

    fun rename(file: ShareFile, newName: String) {
        // The new name is trimmed, and the folder is reloaded once the rename succeeds.
        operate("正在重命名…", true) { api.renameFile(file.fid, newName.trim(), it) }
    }

    /** [days] null = permanent; the service makes the extraction code. */
    fun share(days: Int?) {
        val files = targets()
        if (files.isEmpty()) return
        val title = if (files.size == 1) files[0].fname else "分享 ${files.size} 个文件"
        operate("正在创建分享…", false) { token ->
            shareResult.value = api.createShare(files.filter { !it.isdir }.map { it.fid }, files.filter { it.isdir }.map { it.fid }, days, title, token)
            clearSelection()
        }
    }

    fun clearShareResult() { shareResult.value = null }

    fun deleteSelected() {
        val files = targets()
        if (files.isEmpty()) return
        operate("正在删除…", true) { token ->
            pollTask(api.trashFiles(files.map { it.fid }, token))
            clearSelection()
            clearSelectedFile()
        }
    }

    /** Keeps what is to be moved; the move sheet then browses the folders from the root. */
    fun startMove() { moveTargets = targets() }

    fun loadMoveRoot() = resetSearch()

    fun openMoveFolder(dir: ShareFile) = moveFolders.enter(dir)
    fun moveGoBack() = moveFolders.up()
    fun navigateMoveToLevel(level: Int) = moveFolders.toLevel(level)

    /** Moves the kept entries into the folder the move sheet shows (the root while it shows none). */
    fun moveSelectedTo(state: BrowseState) {
        val files = moveTargets
        if (files.isEmpty()) return
        // Anything other than a loaded listing, such as Loading or Failed, moves to the root "/".
        val target = (state as? BrowseLoaded)?.folderId ?: "/"
        operate("正在移动…", true) { token ->
            pollTask(api.moveFiles(files.map { it.fid }, target, token))
            clearSelection()
            clearSelectedFile()
        }
    }

    private companion object {
        /**
         * This prefix marks browse-state folderIds that hold keyword search results, not real
         * folders.
         */
        const val SEARCH_KEY = "search:"
    }

    suspend fun getCloudToken(): String {
        // A missing token raises IllegalStateException. Inside operate or a load, that turns into
        // a BrowseFailed message.
        return tokenProvider() ?: error("请先登录移动网盘")
    }
}
