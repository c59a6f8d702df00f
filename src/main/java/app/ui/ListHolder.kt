package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** What CloudFilesLoader writes: a listing of [dir] (with the crumb names in [selected]) or a failure. */
sealed class LoadingState {
    object Loading : LoadingState()

    data class ListSource(val items: List<ShareFile>, val selected: List<*>, val dir: String) : LoadingState()

    data class Failed(val message: String) : LoadingState()
}

/** CloudFilesLoader's session is the Baidu view model. */
typealias ContentDownloadSession = ListHolder

/**
 * The Baidu drive screen's view model: the listing of the user's folders (by path), the move sheet's
 * folder listing, selection, and the jobs on the selection (download, share, move, rename, delete).
 * [tokenProvider] gives the stored account's cookie.
 */
class ListHolder(
    val api: BaiduApi,
    val tokenProvider: suspend () -> String?,
    val downloadManager: DownloadManager,
) : TaskDisplay() {
    val filesState = mutableStateOf<LoadingState>(LoadingState.Loading)
    val secondaryFilesState = mutableStateOf<LoadingState>(LoadingState.Loading)

    /** The open folder's path and name stacks (empty: the root "/"). */
    val pathIds = StringStack()
    val pathNames = StringStack()

    /** The move sheet's path stack. */
    val moveNames = StringStack()
    private val folders = FolderStack(pathIds.items, pathNames.items, "/", ::openPath)

    /** The selected entries (multi-select) and whether multi-select is on. */
    val items = mutableStateListOf<ShareFile>()
    val selectMode = mutableStateOf(false)

    /** The entry whose action sheet is open. */
    val selected = mutableStateOf<ShareFile?>(null)
    val shareInfo = mutableStateOf<ShareInfo?>(null)
    val loading = mutableStateOf(false)
    val busyMessage = mutableStateOf<String?>(null)
    val searchQuery = mutableStateOf("")
    val page = mutableStateOf(0)
    private var operation: Job? = null
    private val loadJobs = HashMap<Int, Job>()

    val selectedFiles: List<ShareFile> get() = items.toList()

    suspend fun fetchToken(): String =
        tokenProvider()?.takeIf { it.isNotBlank() } ?: throw ApiException("请先登录百度网盘")

    suspend fun accessToken(): String = fetchToken()

    fun currentDir(): String = folders.id

    fun openPath(dir: String, names: List<String>) {
        filesState.value = LoadingState.Loading
        page.value = 0
        loadJobs[0]?.cancel()
        loadJobs[0] = viewModelScope.launch { CloudFilesLoader(0, dir, names, this@ListHolder).invoke(this) }
    }

    fun reload() = folders.reload()

    fun openFolder(file: ShareFile) {
        exitSelectMode()
        folders.enter(file, file.pdirFid)
    }

    fun goUp() = folders.up()

    /** Opens crumb [level] (0 = the root). */
    fun navigateToLevel(level: Int) = folders.toLevel(level)

    fun isSelectMode(): Boolean = selectMode.value
    fun enterSelectMode() { selectMode.value = true }
    fun exitSelectMode() { selectMode.value = false; items.clear() }
    fun getSelectedFile(): ShareFile? = selected.value
    fun dismiss() { selected.value = null }

    fun toggle(file: ShareFile) {
        if (!items.remove(file)) items.add(file)
    }

    fun toggleSelectAll(files: List<ShareFile>) {
        if (items.size == files.size) items.clear() else { items.clear(); items.addAll(files) }
    }

    /** The entries a job acts on: the selection in multi-select, else the action sheet's entry. */
    fun targets(): List<ShareFile> = if (selectMode.value) items.toList() else listOfNotNull(selected.value)

    fun setLoading(on: Boolean) { loading.value = on }

    fun showError(text: String) { message.value = text }

    fun onShareCreated() = exitSelectMode()

    fun cancelOperation() {
        operation?.cancel()
        setLoading(false)
    }

    /** Runs [block] with the busy message up; its failure shows the service's message. */
    private fun operate(busy: String, reload: Boolean, block: suspend (String) -> String?) {
        busyMessage.value = busy
        setLoading(true)
        operation = viewModelScope.launch {
            try {
                val done = block(fetchToken())
                message.value = done
                selected.value = null
                exitSelectMode()
                if (reload) reload()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                showError(e.message ?: "操作失败")
            } finally {
                setLoading(false)
            }
        }
    }

    /** Downloads the targets: files directly, folders with every file below them (at most 12 levels). */
    fun download() {
        val files = targets()
        if (files.isEmpty()) return
        operate("正在收集文件…", false) { cookie ->
            val out = ArrayList<ShareFile>()
            files.forEach { collect(it, cookie, 0, out) }
            out.forEach { f ->
                val url = api.locateDownload(f.pdirFid, cookie)
                downloadManager.enqueue(url, f.fname, size = f.fsize, source = "baidu")
            }
            "已加入 ${out.size} 个下载任务"
        }
    }

    private suspend fun collect(file: ShareFile, cookie: String, depth: Int, out: MutableList<ShareFile>) {
        if (!file.isdir) { out.add(file); return }
        if (depth >= 12) return
        api.listCloudFiles(file.pdirFid, cookie).forEach { collect(it, cookie, depth + 1, out) }
    }

    /** Shares the targets for [days] days (0 = forever) with extraction code [code] (ShareFilesTask). */
    fun share(days: Int, code: String) {
        val files = targets().toMutableList()
        if (files.isEmpty()) return
        val pwd = code.ifBlank { (1..4).map { "abcdefghijkmnpqrstuvwxyz23456789".random() }.joinToString("") }
        busyMessage.value = "正在创建分享…"
        operation = viewModelScope.launch { ShareFilesTask(this@ListHolder, if (files.size == 1) 0 else 1, pwd, files, days).run() }
    }

    fun openMoveFolder(names: List<String>) {
        moveNames.clear()
        names.forEach { moveNames.addLast(it) }
        secondaryFilesState.value = LoadingState.Loading
        val dir = if (names.isEmpty()) "/" else names.joinToString("/", "/")
        loadJobs[1]?.cancel()
        loadJobs[1] = viewModelScope.launch { CloudFilesLoader(1, dir, names, this@ListHolder).invoke(this) }
    }

    fun moveHere() {
        val dest = if (moveNames.isEmpty()) "/" else moveNames.joinToString("/", "/")
        val files = targets()
        operate("正在移动…", true) { cookie ->
            api.moveFiles(files.map { it.pdirFid }, dest, cookie)
            "已移动 ${files.size} 项"
        }
    }

    fun rename(newName: String) {
        val file = targets().firstOrNull() ?: return
        if (newName.isBlank()) return showError("名称不能为空")
        operate("正在重命名…", true) { cookie ->
            api.renameFile(file.pdirFid, newName.trim(), cookie)
            "已重命名"
        }
    }

    fun delete() {
        val files = targets()
        operate("正在删除…", true) { cookie ->
            files.forEach { api.deleteFile(it.pdirFid, cookie) }
            "已删除 ${files.size} 项"
        }
    }
}
