/*
 * Holds one captured suspend task for the cloud-drive and share screens, chosen by kind and run
 * through invoke, which picks one private runner per kind. Callers pick a constructor that places
 * values in the shared service, credential and first to fifth slots. The runner for that kind
 * casts those slots back to the types it expects, so a kind paired with the wrong slot layout
 * fails with a ClassCastException when invoked. Runners report back either through a return value
 * or by writing into the view model or Compose state objects they were given.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.ShareFile
import java.net.URLEncoder
import java.util.concurrent.CancellationException

/**
 * Suspend blocks for the cloud-drive and share screens. [kind] selects the block that [invoke] runs;
 * the captured values are kept in the generic slots below.
 */
class ShareTransferJob private constructor(
    private val kind: Int,
    private val service: Any?,
    private val credential: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) {

    /**
     * General layout used by kinds 0, 6 and any kind the other constructors don't cover;
     * credential must be a String here, while the other constructors leave it null.
     */
    constructor(
        service: Any?,
        credential: String,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int,
    ) : this(kind, service, credential, first, second, third, fourth, fifth)

    /**
     * Always produces kind 7: resolver, uri, observer, channel and context fill first to fifth, in
     * that order, as runObserveScale reads them.
     */
    constructor(resolver: ContentResolver, uri: Uri, observer: mi3, channel: iu, context: Context) :
        this(7, null, null, resolver, uri, observer, channel, context)

    /**
     * Layout for the move runners (kinds 1 and 2): targetDir goes to first, the view model to
     * fourth and the item or list to fifth.
     */
    constructor(viewModel: FeijipanViewModel, target: Any?, targetDir: String, kind: Int) :
        this(kind, null, null, targetDir, null, null, viewModel, target)

    /**
     * Layout for kinds 3 and 4: priority goes to third, the holder to fourth and the block to
     * fifth.
     */
    constructor(priority: iv1, mutex: Any?, block: suspend () -> Any?, kind: Int) :
        this(kind, null, null, null, null, priority, mutex, block)

    /**
     * Always produces kind 5, with url in first, password in second and the view model in fifth.
     */
    constructor(viewModel: ShareViewModel, url: String, password: String) :
        this(5, null, null, url, password, null, null, viewModel)

    /**
     * receiver is only read by kinds 3, 4 and 7; every kind outside 0 to 7 falls through to
     * runXunleiDetail.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> runBaiduTransfer()
        1 -> runMoveSingle()
        2 -> runMoveList()
        3 -> runClearCount(receiver)
        4 -> runClearOwner(receiver)
        5 -> runOpenShare()
        6 -> runCreateOrder()
        7 -> runObserveScale(receiver)
        else -> runXunleiDetail()
    }

    /** Runs the block under the mutex after cancelling a running mutation of lower or equal priority. */
    private suspend fun runClearCount(receiver: Any?): Any? {
        val repo = fourth as rb1
        val scope = receiver as sf0
        // The !! fails with a NullPointerException when the receiver's context has no element for
        // that key.
        val job = scope.coroutineContext[v5.G]!! as yc1
        val mutator = qb1(third as iv1, job)
        val current = repo.a
        // The outer loop re-reads the slot whenever another writer replaces it, so the priority
        // check always runs against the latest holder.
        loop@ while (true) {
            val old = current.get() as qb1?
            if (old != null && mutator.a.compareTo(old.a) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // compareAndSet is retried only while the slot still holds the value read above; once
            // it differs, control goes back to the outer read.
            do {
                if (current.compareAndSet(old, mutator)) {
                    if (old != null) {
                        old.b.cancel(null)
                    }
                    break@loop
                }
            } while (current.get() === old)
        }
        // The lock is taken only after the slot holds this entry, and the block runs only once the
        // lock is held.
        val lock = repo.b
        lock.g()
        try {
            return (fifth as suspend () -> Any?).invoke()
        } finally {
            try {
                val ref = repo.a
                // Clears the slot only if it still holds this entry, so a newer entry written
                // meanwhile is left in place.
                while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                }
            } finally {
                // Sits in an inner finally so the lock is released even when clearing the slot
                // throws.
                lock.a(null)
            }
        }
    }

    private suspend fun runClearOwner(receiver: Any?): Any? {
        val repo = fourth as mv1
        val scope = receiver as sf0
        val job = scope.coroutineContext[v5.G]!! as yc1
        // Unlike runClearCount, the slot is updated by a single call on the holder rather than an
        // inline compare-and-set loop; the release steps below are the same.
        val mutator = kv1(third as iv1, job)
        repo.a(mutator)
        val lock = repo.b
        lock.g()
        try {
            return (fifth as suspend () -> Any?).invoke()
        } finally {
            try {
                val ref = repo.a
                while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                }
            } finally {
                lock.a(null)
            }
        }
    }

    private suspend fun runOpenShare() {
        val password = second as String
        val url = first as String
        val state = fifth as ShareViewModel
        // The loading state is set before parsing, so each exit below replaces it with an error or
        // with the folder load.
        state.updateState(ShareLoading)
        val link = ShareLinkParser.parse(url)
        if (link == null) {
            state.updateState(ShareError("无法识别分享链接"))
            return
        }
        state.currentType = link.type
        val token = state.awaitToken()
        // Both a null and an all-whitespace token stop here with a login prompt naming the
        // provider.
        if (token == null || token.isBlank()) {
            state.updateState(ShareError("请先在「网盘」页登录" + state.providerLabel()))
            return
        }
        val client = state.client()
        val result = client.fetchShare(url, password, token)
        // Navigation is reset to the root, with the folder stack and file list emptied, before the
        // first folder load, so nothing from an earlier share stays on screen.
        result.onSuccess { session ->
            state.session = session
            state.currentFolder = state.rootFolder()
            state.folderStack.clear()
            state.files.value = emptyList()
            val folder = state.currentFolder
            state.loadFolder(session, folder, token, client, ShareAction(state, url, password, link, 15))
        }
        // Only a failed result has an exception, so at most one of the success and error branches
        // runs.
        val error = result.exceptionOrNull()
        if (error != null) {
            state.updateState(ShareError(error.message ?: "解析失败"))
        }
    }

    private suspend fun runCreateOrder() {
        val repo = service as AuthRepo
        val productId = credential as String
        val order = repo.createOrder(productId, (first as MutableState<String>).value)
        (second as MutableState<Boolean>).value = false
        if (order != null) {
            (third as MutableState<String>).value = order.e as String
            (fourth as MutableState<String>).value = order.d as String
        } else {
            (fifth as MutableState<String>).value = "创建订单失败，请稍后重试"
        }
    }

    private suspend fun runMoveList() {
        val list = fifth as List<ShareFile>
        val owner = fourth as FeijipanViewModel
        owner.setBusy(true)
        try {
            val api = owner.api
            // Items are split by isdir into two ID lists: for example, three items with one folder
            // give two file IDs and one folder ID, sent in a single request, and the message then
            // counts 3.
            val fileIds = list.filter { !it.isdir }.map { it.fid }
            val folderIds = list.filter { it.isdir }.map { it.fid }
            val targetDir = first as String
            val token = owner.awaitToken()
            api.moveFiles(fileIds, folderIds, targetDir, token)
            owner.showMessage("已移动 " + list.size + " 项")
            owner.clearSelection()
            owner.refresh()
        } catch (e: Exception) {
            owner.showMessage(e.message ?: "移动失败")
        } finally {
            // Runs on success and on failure, so the busy flag never stays set.
            owner.setBusy(false)
        }
    }

    private suspend fun runMoveSingle() {
        val f = fifth as ShareFile
        val owner = fourth as FeijipanViewModel
        owner.setBusy(true)
        try {
            val api = owner.api
            // A single item fills exactly one of the two ID lists, chosen by isdir.
            val fileIds = if (f.isdir) emptyList() else listOf(f.fid)
            val folderIds = if (f.isdir) listOf(f.fid) else emptyList()
            val targetDir = first as String
            val token = owner.awaitToken()
            api.moveFiles(fileIds, folderIds, targetDir, token)
            owner.showMessage("已移动到目标目录")
            // Clears the pending move rather than the selection, as runMoveList does.
            owner.setPendingMove(null)
            owner.refresh()
        } catch (e: Exception) {
            owner.showMessage(e.message ?: "移动失败")
        } finally {
            owner.setBusy(false)
        }
    }

    private suspend fun runBaiduTransfer(): LocateResponse {
        val api = service as BaiduApi
        val cookie = credential as String
        val sekey = third as String
        val targetPath = fifth as String
        // A null token aborts with PanApiException before any transfer request is built.
        val bdstoken = api.getBdstoken(cookie)
            ?: throw PanApiException("获取 bdstoken 失败，请重新登录")
        val url = "https://pan.baidu.com/share/transfer?shareid=" + (first as String) + "&from=" + (second as String) +
            "&channel=chunlei&sekey=" + sekey + "&ondup=newcopy&web=1&app_id=250528&bdstoken=" + bdstoken +
            "&clienttype=0"
        // The form body carries a one-element JSON list holding the ID from fourth, already
        // percent-encoded, plus the encoded target path.
        val fsids = "fsidlist=%5B%22" + (fourth as String) + "%22%5D&path=" + api.urlEncode(targetPath)
        // Adds the sekey as the BDCLND cookie only when the stored cookie lacks one, so an
        // existing value is kept.
        val fullCookie = if (!cookie.contains("BDCLND=")) "$cookie; BDCLND=$sekey" else cookie
        val builder = RequestBuilder(3)
        builder.url(url)
        builder.header("Cookie", fullCookie)
        builder.header(
            "User-Agent",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"
        )
        builder.header("Origin", "https://pan.baidu.com")
        builder.header("Referer", "https://pan.baidu.com/s/")
        builder.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
        builder.method("POST", d91.k(fsids, api.formMediaType))
        val rootResp = api.executeJson(builder.build())
        api.checkErrno(rootResp, "转存失败")
        // Reads only the first entry of extra.list; an entry without a non-blank to_fs_id ends at
        // the throw below.
        val entry = rootResp.optJSONObject("extra")?.optJSONArray("list")?.optJSONObject(0)
        if (entry != null) {
            val newId = entry.optString("to_fs_id")?.takeUnless { it.isBlank() }
            if (newId != null) {
                // When the response has no non-blank to, the path falls back to the target with a
                // slash added, so "/a" becomes "/a/".
                val newPath = entry.optString("to")?.takeUnless { it.isBlank() } ?: "$targetPath/"
                return LocateResponse(newId, newPath)
            }
        }
        throw PanApiException("转存失败：未返回新文件")
    }

    private suspend fun runXunleiDetail(): Any? {
        // share_id, parent_id and pass_code_token come from second, third and fourth. page_token
        // is left empty and limit is 100, so one call fetches only the first page.
        val url = "https://api-pan.xunlei.com/drive/v1/share/detail?share_id=" + (second as String) +
            "&parent_id=" + (third as String) + "&pass_code_token=" + URLEncoder.encode(fourth as String, "UTF-8") +
            "&limit=100&page_token=&thumbnail_size=SIZE_SMALL"
        val api = service as XunleiApi
        val panKey = credential as String
        val panToken = first as String
        val extra = fifth as String
        return api.panCall(
            panKey,
            panToken,
            "GET:/drive/v1/share/detail",
            XunleiCallAction(api, url, extra, panToken, 5),
            XunleiParseAction(api, 1)
        )
    }

    /** Emits the animator duration scale each time the observed setting changes. */
    private suspend fun runObserveScale(receiver: Any?) {
        val observer = third as mi3
        val resolver = first as ContentResolver
        val collector = receiver as ox0
        // The false argument watches only this exact URI, not the URIs below it.
        resolver.registerContentObserver(second as Uri, false, observer)
        try {
            val iterator = hu(fourth as iu)
            while (iterator.b() as Boolean) {
                iterator.c()
                // The scale is read again on each pass, falling back to 1.0 when the setting is
                // absent.
                val scale = Settings.Global.getFloat(
                    (fifth as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            // Runs even when the collector is cancelled or emit throws, so the observer is never
            // left registered.
            resolver.unregisterContentObserver(observer)
        }
    }
}
