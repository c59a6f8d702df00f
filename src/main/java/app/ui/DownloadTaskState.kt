package app.ui

import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.download.DownloadManager
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.model.FeijipanSharePage
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** A Feijipan folder listing: loading, failed with the service's message, or one folder's entries. */
sealed class FilterWrapper(@JvmField val items: List<ShareFile>)

object FolderLoadingState : FilterWrapper(emptyList())

data class FolderErrorState(@JvmField val message: String) : FilterWrapper(emptyList())

/** The entries of folder [folderId]; [path] = the folder names from the root down. */
data class FilterSource(@JvmField val files: List<ShareFile>, @JvmField val path: List<String>, @JvmField val folderId: String) :
    FilterWrapper(files)

typealias FeijipanViewModel = DownloadTaskState

/**
 * 小飞机网盘: the logged-in user's files. The listing ([state]) is kept by the folder stacks
 * [folderIdStack]/[folderNameStack]; the folder picker of the move sheet ([stateFlow]) by
 * [idStack]/[nameStack]. [accountProvider] reads the stored account (appToken, userId).
 */
class DownloadTaskState(
    val api: FeijipanApi,
    val accountProvider: suspend () -> FeijipanAccountEntity?,
    val downloadManager: DownloadManager,
) : TaskDisplay() {
    val dm: DownloadManager get() = downloadManager

    @JvmField val state = MutableStateFlow<FilterWrapper>(FolderLoadingState)
    @JvmField val filesState = MutableStateFlow<FilterWrapper>(FolderLoadingState)
    val stateFlow: StateFlow<FilterWrapper> = filesState.asStateFlow()

    @JvmField val folderIdStack = StringStack()
    @JvmField val folderNameStack = StringStack()
    @JvmField val idStack = StringStack()
    @JvmField val nameStack = StringStack()
    private val folders = FolderStack(folderIdStack.items, folderNameStack.items, "0", ::loadFolder)
    private val picker = FolderStack(idStack.items, nameStack.items, "0", ::update)

    @JvmField val selectionMode: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectedFiles: SnapshotStateList<ShareFile> = mutableStateListOf()
    /** The selection as the select-all toggle names it (the same list). */
    @JvmField val items: SnapshotStateList<ShareFile> = selectedFiles

    /** The file whose action sheet is open. */
    @JvmField val currentFile: MutableState<ShareFile?> = mutableStateOf(null)
    /** What the move sheet moves once a folder is picked. */
    @JvmField val pendingMove: MutableState<List<ShareFile>?> = mutableStateOf(null)
    @JvmField val shareInfo: MutableState<ShareInfo?> = mutableStateOf(null)
    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val statusText: MutableState<String?> = mutableStateOf(null)
    @JvmField val downloadCount: MutableState<Int> = mutableStateOf(0)
    @JvmField val searchKeyword: MutableState<String?> = mutableStateOf(null)

    /** Set to stop a running batch download after the entry being added. */
    @Volatile
    var cancelRequested = false
    private var loaded = false
    private var pickerJob: Job? = null
    private var listJob: Job? = null

    // ----- account -----

    private suspend fun account(): FeijipanAccountEntity =
        accountProvider()?.takeIf { it.appToken.isNotBlank() } ?: throw ApiException("请先登录小飞机网盘")

    suspend fun loadAuthToken(): String = account().appToken
    suspend fun requireToken(): String = loadAuthToken()
    suspend fun awaitToken(): String = loadAuthToken()
    suspend fun requireUid(): String = account().userId

    /** The cookies of the service's web pages, if any (sent along as the request id of a link). */
    fun loadCookie(): String = runCatching { CookieManager.getInstance().getCookie("https://www.feijipan.com") }.getOrNull().orEmpty()

    // ----- listing -----

    /** Every entry of folder [folderId] (pages of 110, at most 50), or its folders only. */
    private suspend fun listAll(folderId: String, foldersOnly: Boolean, token: String? = null): List<ShareFile> {
        val token = token ?: loadAuthToken()
        val out = ArrayList<ShareFile>()
        var page = 1
        while (true) {
            val json = if (foldersOnly) api.listTransferFolders(folderId, page, PAGE, token) else api.listPersonalFiles(folderId, page, PAGE, token)
            val part = FeijipanSharePage.parse(json)
            out.addAll(if (foldersOnly) part.files.filter { it.isdir } else part.files)
            if (page >= part.totalPage || page >= 50 || part.files.isEmpty()) return out
            page++
        }
    }

    /** Loads the root the first time the screen shows this model. */
    fun load() {
        if (loaded) return
        loaded = true
        loadFolder("0", emptyList())
    }

    /** Lists folder [folderId] ([names] = its path) into [state] through ShareFileLoader. */
    fun loadFolder(folderId: String, names: List<String>) {
        state.value = FolderLoadingState
        listJob?.cancel()
        listJob = viewModelScope.launch { ShareFileLoader(0, this@DownloadTaskState, folderId, names).load() }
    }

    // What ShareFileLoader calls: the login token (the listing's "password") and one folder's entries.
    suspend fun fetchPassword(): String = loadAuthToken()
    suspend fun listFolder(folderId: String, token: String): List<ShareFile> = listAll(folderId, false, token)

    /**
     * Reloads the listing, and the folder picker while a move is pending; a model whose listing
     * was never loaded (one that only picks a folder, as a save sheet does) loads its picker.
     */
    fun refresh() {
        if (loaded) folders.reload()
        if (pendingMove.value != null || !loaded) update()
    }

    /** Keeps [level] folders of the path (0 = the root) and lists the last. */
    fun navigateToLevel(level: Int) = folders.toLevel(level)
    fun goUp() = folders.up()

    /** A non-blank keyword lists the drive's files (12 levels deep) whose names contain it; a cleared one returns to the folder. */
    fun searchFolder(keyword: String?) {
        val query = keyword?.trim().orEmpty()
        if (query.isEmpty()) {
            if ((state.value as? FilterSource)?.folderId?.startsWith(SEARCH_KEY) == true) folders.reload()
            return
        }
        state.value = FolderLoadingState
        viewModelScope.launch {
            state.value = try {
                val found = ArrayList<Pair<ShareFile, String>>().also { collectFolderFiles("0", "", it, 0) }
                FilterSource(found.map { it.first }.filter { it.fname.contains(query, true) }, listOf("搜索：$query"), SEARCH_KEY + query)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FolderErrorState(e.message ?: "搜索失败")
            }
        }
    }

    /** A tap: toggles in selection mode, opens a folder, or opens a file's actions. */
    fun handleFile(file: ShareFile) {
        when {
            selectionMode.value -> toggle(file)
            file.isdir -> FileActionLambda(this, file, 1).invoke()
            else -> selectFile(file)
        }
    }

    // ----- selection -----

    fun selectFile(file: ShareFile?) {
        currentFile.value = file
    }

    fun toggle(file: ShareFile) {
        if (!selectedFiles.remove(file)) selectedFiles.add(file)
        selectionMode.value = selectedFiles.isNotEmpty()
    }

    /** All of [listing] selected, or none when all already are. */
    fun toggleSelectAll(listing: FilterWrapper) {
        if (items.size == listing.items.size) {
            items.clear()
        } else {
            items.clear()
            items.addAll(listing.items)
        }
        selectionMode.value = items.isNotEmpty()
    }

    fun clearSelection() {
        selectedFiles.clear()
        selectionMode.value = false
    }

    // ----- busy, messages -----

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    fun setLoading(value: Boolean) = setBusy(value)

    fun setStatusText(text: String?) {
        statusText.value = text
    }

    fun showError(text: String) = showMessage(text)

    fun setPendingMove(files: List<ShareFile>?) {
        pendingMove.value = files
    }

    // ----- jobs -----

    /** Every file below folder [folderId] into [out] with its path under [path]; folders deeper than 12 levels are left out. */
    suspend fun collectFolderFiles(folderId: String, path: String, out: MutableList<Pair<ShareFile, String>>, depth: Int) {
        if (depth > 12) return
        for (entry in listAll(folderId, false)) {
            if (entry.isdir) collectFolderFiles(entry.fid, path + "/" + entry.fname, out, depth + 1)
            else out.add(Pair(entry, path + "/" + entry.fname))
        }
    }

    /** One file into the download list. */
    fun download(file: ShareFile) {
        busyJob("下载失败") {
            val link = api.getPersonalDownloadLink(file, loadCookie(), loadAuthToken())
            downloadManager.enqueue(link.downloadUrl, file.fname.ifBlank { link.filename }, downloadHeaders(), link.size, "feijipan")
            showMessage("已加入下载：" + file.fname)
            selectFile(null)
            downloadCount.value = downloadCount.value + 1
        }
    }

    /** Files and whole folders (their files under their paths) into the download list. */
    fun downloadAll(files: List<ShareFile>) {
        viewModelScope.launch { BatchDownloadJob(this@DownloadTaskState, files).run() }
    }

    fun delete(files: List<ShareFile>) {
        busyJob("删除失败") {
            api.deleteFiles(files.filter { !it.isdir }.map { it.fid }, files.filter { it.isdir }.map { it.fid }, requireToken())
            showMessage(if (files.size == 1) "已删除「" + files[0].fname + "」" else "已删除 " + files.size + " 项")
            selectFile(null)
            clearSelection()
            refresh()
        }
    }

    fun rename(file: ShareFile, newName: String) {
        busyJob("重命名失败") {
            RenameLambda2.invoke(file, newName.trim(), api, requireToken()).invoke(this)
            showMessage("已重命名为「" + newName.trim() + "」")
            selectFile(null)
            refresh()
        }
    }

    /** A share of [files] for [days] days (null = 永久) with extraction code [code]; the result goes to [shareInfo]. */
    fun share(files: List<ShareFile>, days: Int?, code: String) {
        selectFile(null)
        viewModelScope.launch {
            // One file of the action sheet, or the selection (cleared once shared): ShareOperation.
            if (files.size == 1 && !selectionMode.value) ShareOperation().createShareFromFile(this@DownloadTaskState, files[0], days, code.trim())
            else ShareOperation().createShareFromFiles(this@DownloadTaskState, files, days, code.trim())
        }
    }

    /** The login token that ShareOperation's share calls send with the share. */
    suspend fun resolvePasscode(): String = requireToken()

    /** Runs [block] with the busy flag on; a failure shows its message, else [failure]. */
    private fun busyJob(failure: String, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            setBusy(true)
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showMessage(e.message ?: failure)
            } finally {
                setBusy(false)
            }
        }
    }

    // ----- move: the folder picker -----

    /** Keeps [files] to be moved and lists the root's folders in the picker. */
    fun startMove(files: List<ShareFile>) {
        setPendingMove(files)
        picker.toLevel(0)
    }

    /** Lists the folders of [folderId] in the picker. */
    fun update(folderId: String, names: List<String>) {
        filesState.value = FolderLoadingState
        pickerJob?.cancel()
        pickerJob = viewModelScope.launch {
            filesState.value = try {
                FilterSource(listAll(folderId, true), names, folderId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FolderErrorState(e.message ?: "加载失败")
            }
        }
    }

    fun update(): Unit = picker.reload()
    fun enterMoveFolder(dir: ShareFile) = picker.enter(dir)

    /** Keeps [index] folders of the picker's path. */
    fun trimTo(index: Int) = picker.toLevel(index)

    /** Moves what is pending into the folder the picker shows. */
    fun confirmPending() {
        val files = pendingMove.value ?: return
        val target = picker.id
        busyJob("移动失败") {
            api.moveFiles(files.filter { !it.isdir }.map { it.fid }, files.filter { it.isdir }.map { it.fid }, target, awaitToken())
            showMessage(if (files.size == 1) "已移动到目标目录" else "已移动 " + files.size + " 项")
            setPendingMove(null)
            selectFile(null)
            clearSelection()
            refresh()
        }
    }

    companion object {
        private const val PAGE = 110
        private const val SEARCH_KEY = "search:"

        @JvmStatic
        fun requestHeaders(): Map<String, String> = mapOf(
            "User-Agent" to "Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 Chrome/120.0.0.0 Mobile Safari/537.36",
            "Referer" to "https://www.feijipan.com/",
        )

        @JvmStatic
        fun downloadHeaders(): Map<String, String> = requestHeaders()

        /** The service's timeLimit for a share of [days] days; null (永久) = 0, no limit. */
        @JvmStatic
        fun shareExpiration(days: Int?): Int = days ?: 0
    }
}
