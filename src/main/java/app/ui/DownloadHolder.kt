package app.ui

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.app.App
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** What the resolve tab shows: nothing yet, a resolve in progress, its error, or the resolved share. */
sealed interface ShareUiState

enum class IdleState : ShareUiState { IDLE }

object ShareLoading : ShareUiState

data class ShareError(val message: String) : ShareUiState

data class ShareLoaded(val title: String, val files: List<ShareFile>) : ShareUiState

/**
 * The resolve tab's model: resolves a pasted share link with the drive's [ShareRemoteSource], browses its
 * folders ([pathStack] holds the names of the folders above [currentName]), gets a file's direct link into
 * [downloadLinkState] and starts its download, and keeps the resolve history ([resultList], stored by
 * [historyPrefs]).
 */
class DownloadHolder(application: Application) : AndroidViewModel(application) {
    @JvmField val uiState: MutableState<ShareUiState> = mutableStateOf(IdleState.IDLE)
    @JvmField val downloadLinkState: MutableState<DownloadLink?> = mutableStateOf(null)
    /** The path text of the open folder ("" at the share's root). */
    @JvmField val stateHolder: MutableState<String> = mutableStateOf("")
    @JvmField var shareSession: ShareSession? = null
    @JvmField val pathStack = StringStack()
    @JvmField var currentName: String = ""
    @JvmField val resultList: SnapshotStateList<ResolveHistoryItem> = mutableStateListOf()
    @JvmField val selectedList: SnapshotStateList<ShareFile> = mutableStateListOf()
    @JvmField val selectedFiles: SnapshotStateList<ShareFile> = selectedList
    /** Whether the multi-select bar shows. */
    @JvmField val loadingFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectionVisible: MutableState<Boolean> = loadingFlag
    @JvmField val linkLoading: MutableState<Boolean> = mutableStateOf(false)
    /** Set while a batch of the selected files is being handled (「批量处理中」). */
    @JvmField val batchLoading: MutableState<Boolean> = mutableStateOf(false)
    /** Set when a download was started, so the main screen switches to the download tab. */
    @JvmField val showDownload: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val message: MutableState<String?> = mutableStateOf(null)
    @JvmField val notice: MutableState<String?> = mutableStateOf(null)
    @JvmField var historyPrefs: ResolveHistoryStore? = ResolveHistoryStore(application)

    /** The drive of the share being shown, and the link and code it was resolved from. */
    var currentType: DiskProvider? = null
        private set
    private var currentLink = ""
    private var currentCode: String? = null
    // Folder ids matching pathStack / currentName (the share's root id at the bottom).
    private val dirStack = ArrayDeque<String>()
    private var currentDir = ""
    private var job: Job? = null

    private val app get() = getApplication<Application>() as App
    private val baiduApi by lazy { BaiduApi() }
    private val ucApi by lazy { UCApi() }
    private val quarkApi by lazy { QuarkApi() }
    private val feijipanApi by lazy { FeijipanApi() }
    private val pan123Api by lazy { Pan123Api() }
    private val xunleiApi by lazy { XunleiApi() }
    private val c139Api by lazy { C139Api() }

    init {
        resultList.addAll(historyPrefs?.loadHistory().orEmpty().filterIsInstance<ResolveHistoryItem>())
    }

    /** The resolver of the current share's drive; null for a drive without one. */
    fun createRemoteSource(): ShareRemoteSource? = when (currentType) {
        DiskProvider.BAIDU -> ShareRepository2(baiduApi)
        DiskProvider.UC -> ShareRepository(ucApi)
        DiskProvider.QUARK -> ShareRepository(quarkApi)
        DiskProvider.FEIJIPAN -> FeijipanShareRepository(feijipanApi) { app.database.feijipanAccountDao().getAccount() }
        DiskProvider.PAN123 -> Pan123ShareRepository(pan123Api)
        DiskProvider.XUNLEI -> XunleiShareRepository(xunleiApi) { app.database.xunleiAccountDao().getAccount() }
        DiskProvider.C139 -> C139ShareRepository(c139Api) { app.database.c139AccountDao().getAccount() }
        null -> null
    }

    // Saving (转存) the share's files into the user's own drive of the share's kind.
    /** The drive of the share being shown: its files can be saved into the user's account there. */
    val shareType: DiskProvider? get() = currentType
    /** The name of that drive, as the save messages show it. */
    val savePath: String get() = currentType?.label.orEmpty()
    /** The share file whose sheet asked for the save; null saves the selection. */
    @JvmField var file: ShareFile? = null
    @JvmField val saving: MutableState<Boolean> = mutableStateOf(false)
    /** The multi-select mode, left when a batch save ends. */
    @JvmField val transferring: MutableState<Boolean> = loadingFlag
    val repository get() = ShareRepository(ucApi)
    val cloudRepository get() = ShareRepository(quarkApi)
    val transferRepository get() = ShareRepository2(baiduApi)
    val fileRepository get() = C139ShareRepository(c139Api) { app.database.c139AccountDao().getAccount() }
    val directoryRepository get() = XunleiShareRepository(xunleiApi) { app.database.xunleiAccountDao().getAccount() }
    val fallbackRepository get() = Pan123ShareRepository(pan123Api)
    val feijipanRepository get() = FeijipanShareRepository(feijipanApi) { app.database.feijipanAccountDao().getAccount() }

    fun isSaving(): Boolean = saving.value

    fun setLoading(on: Boolean) {
        saving.value = on
    }

    fun showMessage(text: String?) = setMessage(text)

    /** The user's login on the share's drive: cookie or token, null when not logged in. */
    suspend fun fetchSessionId(): String? = when (currentType) {
        DiskProvider.FEIJIPAN -> app.database.feijipanAccountDao().getAccount()?.appToken
        DiskProvider.XUNLEI -> app.database.xunleiAccountDao().getAccount()?.accessToken
        DiskProvider.C139 -> app.database.c139AccountDao().getAccount()?.authorization
        DiskProvider.PAN123 -> app.database.pan123AccountDao().getAccount()?.accessToken
        else -> cookieFor(currentType)
    }?.takeIf { it.isNotBlank() }

    /** What a save sheet saves: its file, else the selection. */
    fun saveTargets(): List<ShareFile> = file?.let { listOf(it) } ?: selectedList.toList()

    /**
     * Saves [saveTargets] into the folder [dirId] (named [dirName]) of the user's drive; the message tells
     * how many were saved, or the first failure's reason. [onDone] runs after a save that saved any.
     */
    fun saveTo(dirId: String, dirName: String, onDone: () -> Unit = {}) {
        val session = shareSession ?: return
        val files = saveTargets()
        if (files.isEmpty() || saving.value) return
        setLoading(true)
        viewModelScope.launch {
            try {
                val token = fetchSessionId() ?: return@launch showMessage("请先登录$savePath")
                val results = files.map { f -> runCatching { saveFile(session, f, dirId, token).getOrThrow() } }
                val saved = results.count { it.isSuccess }
                if (saved > 0) {
                    showMessage("已转存 $saved 项到$dirName")
                    file = null
                    transferring.value = false
                    selectedList.clear()
                    onDone()
                } else {
                    showMessage(results.firstNotNullOfOrNull { it.exceptionOrNull()?.message } ?: "转存失败")
                }
            } finally {
                setLoading(false)
            }
        }
    }

    private suspend fun saveFile(session: ShareSession, f: ShareFile, dir: String, token: String): Result<*> = when (currentType) {
        DiskProvider.BAIDU -> transferRepository.transferFile(session, f, dir, token)
        DiskProvider.QUARK -> cloudRepository.saveFile(session, f, dir, token)
        DiskProvider.XUNLEI -> directoryRepository.saveFile(session, f, dir, token)
        DiskProvider.C139 -> fileRepository.saveFile(session, f, dir, token)
        DiskProvider.PAN123 -> fallbackRepository.saveFile(session, f, dir, token)
        DiskProvider.FEIJIPAN -> feijipanRepository.transferShareFile(session, f, dir, token)
        else -> repository.saveToDirectory(session, f, dir, token)
    }

    /** The user's login on [type] ("" when not logged in). */
    internal suspend fun cookieFor(type: DiskProvider?): String = when (type) {
        DiskProvider.BAIDU -> app.database.baiduAccountDao().getAccount()?.cookie
        DiskProvider.UC -> app.database.ucAccountDao().getAccount()?.cookie
        DiskProvider.QUARK -> app.database.quarkAccountDao().getAccount()?.cookie
        else -> null
    }.orEmpty()

    fun currentPath(): List<String> = (pathStack + currentName).filter { it.isNotEmpty() }

    fun isBusy(): Boolean = uiState.value == ShareLoading || linkLoading.value || batchLoading.value

    fun setMessage(text: String?) {
        message.value = text
    }

    fun setNotice(text: String?) {
        notice.value = text
    }

    /** Resolves [link] (with the extraction [code], if any) and shows the share's root. */
    fun submit(link: String, code: String?) {
        val url = link.trim()
        val password = code?.trim()?.takeIf { it.isNotEmpty() }
        job?.cancel()
        reset()
        val parsed = ShareLinkParser.parse(url)
        if (parsed == null) {
            resetTo(ShareError("无法识别分享链接"))
            return
        }
        currentType = parsed.type
        currentLink = url
        currentCode = password
        val source = createRemoteSource()
        if (source == null) {
            resetTo(ShareError("暂不支持解析" + parsed.type.label + "的分享"))
            return
        }
        uiState.value = ShareLoading
        job = viewModelScope.launch {
            val result = runCatching {
                val cookie = cookieFor(parsed.type)
                val session = source.openShare(url, password, cookie).getOrThrow()
                val root = rootOf(parsed.type, session)
                session to source.listFiles(session, root, listExtra(parsed.type, cookie)).getOrThrow()
            }
            result.onSuccess { (session, files) ->
                shareSession = session
                currentDir = rootOf(parsed.type, session)
                // Baidu's share gives no title: a share of one entry is named after it.
                uiState.value = ShareLoaded(session.title.ifBlank { files.singleOrNull()?.fname.orEmpty() }, files)
                addHistory(url, password ?: parsed.password.orEmpty(), parsed.type)
            }.onFailure { e ->
                resetTo(ShareError(errorText(e, password ?: parsed.password)))
            }
        }
    }

    private fun rootOf(type: DiskProvider, session: ShareSession): String = when (type) {
        DiskProvider.BAIDU -> session.currentDir.ifBlank { "/" }
        else -> "0"
    }

    /** The clouddrive share listing (UC, Quark) takes its sort order; the others the user's login. */
    private fun listExtra(type: DiskProvider?, cookie: String): String =
        if (type == DiskProvider.UC || type == DiskProvider.QUARK) "file_type:asc,file_name:asc" else cookie

    /** A code error on a share opened without a code means the share needs one. */
    private fun errorText(e: Throwable, code: String?): String {
        val text = e.message?.takeIf { it.isNotBlank() } ?: "解析失败"
        return if (code.isNullOrBlank() && text.startsWith("提取码错误")) "该分享需要提取码" else text
    }

    /** Opens the shared folder [file]. */
    fun openFolder(file: ShareFile) {
        val session = shareSession ?: return
        if (!file.isdir || isBusy()) return
        pathStack.addLast(currentName)
        dirStack.addLast(currentDir)
        currentName = file.fname
        currentDir = file.fid
        stateHolder.value = currentPath().joinToString("/")
        job?.cancel()
        job = viewModelScope.launch(block = ResolveCoroutine(this, session, null, 0))
    }

    /**
     * Lists the folder the path names: after going back (the path lost its last names, see
     * ResolveResetAction), the folder ids above are dropped to the same depth.
     */
    suspend fun loadFolder(session: ShareSession) {
        val source = createRemoteSource() ?: return
        while (dirStack.size > pathStack.size()) currentDir = dirStack.removeLast()
        selectedList.clear()
        val title = (uiState.value as? ShareLoaded)?.title ?: session.title
        uiState.value = ShareLoading
        source.listFiles(session, currentDir, listExtra(currentType, cookieFor(currentType)))
            .onSuccess { uiState.value = ShareLoaded(title, it) }
            .onFailure { uiState.value = ShareError(it.message ?: "获取文件列表失败") }
    }

    /** Gets a direct link for the shared [file] into [downloadLinkState] (ShareFileAction2 launches ShareFileTask). */
    fun fetchDownloadLink(file: ShareFile) {
        if (shareSession == null || file.isdir || linkLoading.value) return
        ShareFileAction2(this, file, 1).invoke()
    }

    /** The link fetch of [ShareFileTask]. */
    suspend fun loadDownloadLink(file: ShareFile) {
        val session = shareSession ?: return
        val source = createRemoteSource() ?: return
        if (file.isdir || linkLoading.value) return
        val type = currentType
        linkLoading.value = true
        val cookie = cookieFor(type)
        // Baidu saves the file into the user's drive first; UC and Quark give links to logged-in users only.
        val result = if (cookie.isBlank() && (type == DiskProvider.BAIDU || type == DiskProvider.UC || type == DiskProvider.QUARK)) {
            Result.failure(IllegalStateException("请先在「网盘」页登录" + type.label))
        } else {
            source.getDownloadLink(session, file, cookie)
        }
        linkLoading.value = false
        result.onSuccess { downloadLinkState.value = it }
            .onFailure { setMessage(it.message ?: "获取下载链接失败") }
    }

    /** Back to the empty tab: no share, no link, no selection. */
    fun reset() {
        job?.cancel()
        shareSession = null
        downloadLinkState.value = null
        stateHolder.value = ""
        resetTo(IdleState.IDLE)
    }

    /** Shows [state] with no folder open and nothing selected. */
    fun resetTo(state: ShareUiState) {
        pathStack.clear()
        dirStack.clear()
        currentName = ""
        currentDir = ""
        selectedList.clear()
        loadingFlag.value = false
        uiState.value = state
    }

    /** Puts the resolved [link] first in the history (an earlier entry of the same link is dropped). */
    private fun addHistory(link: String, password: String, type: DiskProvider) {
        val store = historyPrefs ?: return
        val item = ResolveHistoryItem(link, password, type.label, System.currentTimeMillis())
        val items = listOf(item) + store.loadHistory().filterIsInstance<ResolveHistoryItem>().filter { it.link != link }
        val json = JSONArray()
        items.take(MAX_HISTORY).forEach {
            json.put(JSONObject().put("link", it.link).put("password", it.password).put("platform", it.platform).put("time", it.time))
        }
        store.prefs.edit().putString("resolve_history", json.toString()).apply()
        resultList.clear()
        resultList.addAll(items.take(MAX_HISTORY))
    }

    private companion object {
        const val MAX_HISTORY = 50
    }
}
