package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FileBrowserViewModel(
    val api: XunleiApi,
    val tokenProvider: suspend () -> String?,
    val uidProvider: suspend () -> String?,
    val nicknameProvider: suspend () -> String?,
    val downloadManager: DownloadManager,
) : ViewModel() {

    private val MAX_RECURSE_DEPTH = 12

    // ── Reactive state (shared list) ──
    val listStateFlow = MutableStateFlow<FileListState>(FileListState.Loading)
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
    val folderNameStack = ArrayDeque<String>()

    // ── Reactive state (search) ──
    val _searchState = MutableStateFlow<FileListState>(FileListState.Loading)
    val searchState = _searchState.asStateFlow()

    val searchIdStack = ArrayDeque<String>()
    val searchNameStack = ArrayDeque<String>()

    // ── Helpers ──

    suspend fun fetchAccount(): Triple<String, String, String>? {
        // Token and uid are both required, and either missing makes this return null; a missing
        // nickname does not block the call.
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

    fun loadFolder(folderId: String, parentNames: List<String>) {
        listStateFlow.value = FileListState.Loading
        viewModelScope.launch {
            try {
                val account = fetchAccount()
                if (account == null) {
                    listStateFlow.update { FileListState.Error("请先登录") }
                    return@launch
                }
                val files = api.getFiles(folderId, account.first, account.second, account.third)
                listStateFlow.update {
                    FileListState.Loaded(
                        folderId = folderId,
                        parentNames = parentNames,
                        files = files,
                        accountToken = account.first,
                        accountUid = account.second,
                        accountNickname = account.third,
                    )
                }
            } catch (e: Exception) {
                listStateFlow.update { FileListState.Error(e.message ?: "加载失败") }
            }
        }
    }

    // ── Root folder navigation ──

    fun enterFolder(folder: ShareFile) {
        folderIdStack.addLast(folder.fid)
        folderNameStack.addLast(folder.fname)
        // parentNames already includes the folder being entered, and toList hands over a copy so
        // later pops don't change the loaded state.
        loadFolder(folder.fid, folderNameStack.toList())
    }

    fun navigateUp() {
        // With nothing to pop, the stacks are cleared and the root is reloaded.
        if (folderNameStack.isEmpty()) { returnToRoot(); return }
        folderIdStack.removeLast()
        folderNameStack.removeLast()
        // An empty id is what returnToRoot loads, so popping the last level lands on the root.
        loadFolder(folderIdStack.lastOrNull() ?: "", folderNameStack.toList())
    }

    /**
     * level is the number of names kept: 0 returns to the root, and a level at or above the
     * current depth reloads the current folder.
     */
    fun navigateToLevel(level: Int) {
        while (folderNameStack.size > level) {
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
        // Only a Loaded state knows which folder to reload; from Loading or Error this falls back
        // to the root and clears the stacks.
        val state = listState.value
        if (state is FileListState.Loaded) {
            loadFolder(state.folderId, state.parentNames)
        } else returnToRoot()
    }

    // ── Search loading ──

    fun loadSearchResults(folderId: String, parentNames: List<String>) {
        _searchState.value = FileListState.Loading
        viewModelScope.launch {
            try {
                val account = fetchAccount()
                if (account == null) {
                    _searchState.update { FileListState.Error("请先登录") }
                    return@launch
                }
                val files = api.getFiles(folderId, account.first, account.second, account.third)
                _searchState.update {
                    FileListState.Loaded(
                        folderId = folderId,
                        parentNames = parentNames,
                        files = files,
                        accountToken = account.first,
                        accountUid = account.second,
                        accountNickname = account.third,
                    )
                }
            } catch (e: Exception) {
                _searchState.update { FileListState.Error(e.message ?: "搜索失败") }
            }
        }
    }

    fun resetSearch() {
        searchIdStack.clear()
        searchNameStack.clear()
        // This resets only the search stacks and search state; the browse list keeps its own
        // folder.
        loadSearchResults("", emptyList())
    }

    suspend fun collectFilesRecursive(
        parentId: String,
        path: String,
        account: Triple<String, String, String>,
        out: MutableList<FileEntry>,
        depth: Int,
    ) {
        // Depth starts from the caller's value; with a start of 0, folders 0 through 12 are listed
        // and anything deeper is skipped without notice.
        if (depth > MAX_RECURSE_DEPTH) return
        // A listing that fails or returns null counts as an empty folder, so one unreadable folder
        // does not stop the rest of the walk.
        val children = try {
            api.getFiles(parentId, account.first, account.second, account.third) ?: emptyList()
        } catch (_: Throwable) { emptyList() }
        // A folder's own files go into out before any of its subfolders are visited, so out lists
        // entries depth-first.
        for (file in children.filter { !it.isdir }) {
            // Example: path "/docs" and file "a.txt" give "/docs/a.txt".
            out.add(FileEntry(file, "$path/${file.fname}"))
        }
        for (dir in children.filter { it.isdir }) {
            collectFilesRecursive(dir.fid, "$path/${dir.fname}", account, out, depth + 1)
        }
    }
}
