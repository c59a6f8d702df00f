package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The UC drive view model under the name ShareFileJob and ShareOperation give it. */
typealias FileOpViewModel = Collector

/**
 * The UC 网盘 screen's view model: the user's folders by fid (crumbs, up, refresh), the move sheet's
 * folder listing, selection, and the jobs (download through FetchDownloadLink's headers, share,
 * move, rename, delete) with their messages. [tokenProvider] gives the stored account's cookie.
 */
class Collector(
    val api: UCApi,
    val tokenProvider: suspend () -> String?,
    val downloadManager: DownloadManager,
) : TaskDisplay() {
    val listState = MutableStateFlow<ListState>(ListLoading)
    val moveState = MutableStateFlow<ListState>(ListLoading)
    private val loadJobs = HashMap<MutableStateFlow<ListState>, Job>()
    val folderIds = StringStack()
    val folderNames = StringStack()
    val moveIds = StringStack()
    val moveNames = StringStack()
    private val folders = FolderStack(folderIds.items, folderNames.items, "0") { id, names -> load(listState, id, names) }
    private val moveFolders = FolderStack(moveIds.items, moveNames.items, "0") { id, names -> load(moveState, id, names) }

    val selectedFiles = mutableStateListOf<ShareFile>()
    val isSelectMode = mutableStateOf(false)
    val selectedFile = mutableStateOf<ShareFile?>(null)
    val loading = mutableStateOf(false)
    val searchQuery = mutableStateOf("")
    val shareResult = mutableStateOf<ShareInfo?>(null)

    suspend fun cookieProvider(): String? = tokenProvider()

    /** The account's cookie; without a login every UC call stops here with 请先登录 UC 网盘. */
    suspend fun loggedInCookie(): String = tokenProvider()?.takeIf { it.isNotBlank() } ?: throw ApiException("请先登录 UC 网盘")

    fun getSelectedFile(): ShareFile? = selectedFile.value
    fun setTargetPath(file: ShareFile?) { selectedFile.value = file }
    fun setLoading(on: Boolean) { loading.value = on }
    fun setRefreshing(on: Boolean) = setLoading(on)
    fun toast(text: String) = showMessage(text)
    fun showError(text: String) = showMessage(text)
    fun clearMessage() = messageShown()
    fun resetSearch() { searchQuery.value = "" }

    fun clearSelection() { isSelectMode.value = false; selectedFiles.clear() }
    fun toggleSelection(file: ShareFile) { if (!selectedFiles.remove(file)) selectedFiles.add(file) }
    fun toggleSelectAll(files: List<ShareFile>) {
        if (selectedFiles.size == files.size) selectedFiles.clear() else { selectedFiles.clear(); selectedFiles.addAll(files) }
    }

    /** The selection in multi-select, else the file of the action sheet. */
    fun targets(): List<ShareFile> = if (isSelectMode.value) selectedFiles.toList() else listOfNotNull(selectedFile.value)

    private fun load(target: MutableStateFlow<ListState>, folderId: String, names: List<String>) {
        target.value = ListLoading
        loadJobs[target]?.cancel()
        loadJobs[target] = viewModelScope.launch {
            target.value = try {
                val cookie = loggedInCookie()
                ListLoaded(api.listCloudFiles(folderId, cookie), folderId, names)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ListFailed(e.message ?: "加载失败")
            }
        }
    }

    fun reload() = folders.reload()
    fun refresh() = reload()

    fun openFolder(file: ShareFile) {
        clearSelection()
        folders.enter(file)
    }

    fun goUp() = folders.up()
    fun navigateToLevel(level: Int) = folders.toLevel(level)

    /** The move sheet's folder [file], or its root for null. */
    fun openMoveFolder(file: ShareFile?) = if (file == null) moveFolders.toLevel(0) else moveFolders.enter(file)
    fun moveToLevel(level: Int) = moveFolders.toLevel(level)

    private fun operate(fallback: String, block: suspend (String) -> String) {
        setLoading(true)
        viewModelScope.launch {
            try {
                val cookie = loggedInCookie()
                showMessage(block(cookie))
                clearSelection()
                setTargetPath(null)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                showMessage(e.message ?: fallback)
            } finally {
                setLoading(false)
            }
        }
    }

    /** A direct link of the user's file [file] with the headers its download needs. */
    suspend fun fetchDownloadLink(file: ShareFile, cookie: String): Pair<String, Map<String, String>> =
        api.getDownloadLink(file.fid, cookie).downloadUrl to mapOf(
            "Cookie" to cookie, "Referer" to "https://drive.uc.cn/", "User-Agent" to UC_USER_AGENT)

    // What ShareFileAction calls on a row's tap.
    fun isSelecting(): Boolean = isSelectMode.value
    fun selectFile(file: ShareFile) = setTargetPath(file)
    fun openDirectory(file: ShareFile) { resetSearch(); openFolder(file) }

    /** The count of single files added to the downloads (ShareCoroutine.kt's downloadFile). */
    val downloadCount = mutableStateOf(0)
    fun setSelectedFile(file: ShareFile?) = setTargetPath(file)
    suspend fun fetchDownloadLink(fid: String, cookie: String): DownloadLink? = api.getDownloadLink(fid, cookie)

    /** Downloads the targets; a folder with every file below it; the action sheet's file by downloadFile. */
    fun download() {
        val files = targets()
        val single = files.singleOrNull()?.takeIf { !isSelectMode.value && !it.isdir }
        if (single != null) {
            viewModelScope.launch { downloadFile(this@Collector, single) }
            return
        }
        operate("下载失败") { cookie ->
            val all = ArrayList<ShareFile>()
            files.forEach { collectCloudFiles(api, cookie, it, 0, all) }
            all.forEach { f ->
                val (url, headers) = fetchDownloadLink(f, cookie)
                downloadManager.enqueue(url, f.fname, headers, f.fsize, "uc")
            }
            "已加入 ${all.size} 个下载任务"
        }
    }

    fun share(days: Int, passcode: String) {
        val files = targets()
        operate("分享失败") { cookie ->
            shareResult.value = createCloudShare(api, cookie, files, days, passcode)
            "分享已创建"
        }
    }

    /** Moves the targets into the move sheet's folder: one file as FileOpTask moves it, a selection by ShareOperation. */
    fun moveHere() {
        val files = targets()
        val to = moveFolders.id
        viewModelScope.launch {
            if (!isSelectMode.value && files.size == 1) moveFile2(files[0], to) else ShareOperation().moveFilesUc(this@Collector, files, to)
            clearSelection()
        }
    }

    fun rename(newName: String) {
        val file = targets().firstOrNull() ?: return
        viewModelScope.launch { renameFile2(file, newName.trim()) }
    }

    fun delete() {
        val files = targets()
        viewModelScope.launch { with(ShareFileJob()) { deleteUcFiles(files) }; setTargetPath(null); reload() }
    }

    companion object {
        const val UC_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"
    }
}
