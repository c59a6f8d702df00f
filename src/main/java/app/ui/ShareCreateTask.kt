/*
 * Holds the parameters of one share request and offers suspend routines that refresh storage
 * quotas, create shares from selected files, wrap Compose drag detection and post a share request.
 * fetchQuotas and both share methods return nothing: they write results, errors and refresh flags
 * into observable state on the view model they are given. The constructor values are read only by
 * createPanShare; the other methods work purely from their arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ShareCreateTask(private val api: XunleiApi, private val shareLink: String, private val fileName: String, private val state: String, private val password: String, private val dirPath: String, private val target: String, private val fileIds: List<String>) {

    /**
     * Providers are queried one after another. One without a token is skipped, and its quota value
     * keeps whatever it held before. A failed quota call stores null instead of aborting the rest.
     * The finally block only clears isRefreshing; it is cleared even if a token lookup throws.
     */
    suspend fun fetchQuotas(quotaApis: QuotaViewModel) {
        try {
            val quarkToken = quotaApis.quarkToken()
            if (quarkToken != null) {
                quotaApis.quarkQuota.value = runCatching { quotaApis.quarkApi.getQuota(quarkToken) }.getOrNull()
            }
            val ucToken = quotaApis.ucToken()
            if (ucToken != null) {
                quotaApis.ucQuota.value = runCatching { quotaApis.ucApi.getQuota(ucToken) }.getOrNull()
            }
            val xunleiToken = quotaApis.xunleiToken()
            if (xunleiToken != null) {
                // A missing user or device id becomes an empty string, and the quota call still
                // runs.
                val xunleiUserId = quotaApis.xunleiUserId() ?: ""
                val xunleiDeviceId = quotaApis.xunleiDeviceId() ?: ""
                quotaApis.xunleiQuota.value = runCatching { quotaApis.xunleiApi.getQuota(xunleiToken, xunleiUserId, xunleiDeviceId) }.getOrNull()
            }
            val baiduToken = quotaApis.baiduToken()
            if (baiduToken != null) {
                quotaApis.baiduQuota.value = runCatching { quotaApis.baiduApi.getQuota(baiduToken) }.getOrNull()
            }
            val c139Token = quotaApis.c139Token()
            if (c139Token != null) {
                quotaApis.c139Quota.value = runCatching { quotaApis.c139Api.getQuota(c139Token) }.getOrNull()
            }
            val pan123Token = quotaApis.pan123Token()
            if (pan123Token != null) {
                quotaApis.pan123Quota.value = runCatching { quotaApis.pan123Api.getQuota(pan123Token) }.getOrNull()
            }
            val feijipanToken = quotaApis.feijipanToken()
            if (feijipanToken != null) {
                quotaApis.feijipanQuota.value = runCatching { quotaApis.feijipanApi.getQuota(feijipanToken) }.getOrNull()
            }
        } finally {
            quotaApis.isRefreshing.value = false
        }
    }

    /**
     * Exactly one of the two id lists is non-empty. For example, a directory with fid "a" gives
     * fileIds [] and folderIds ["a"]. The refresh flag is cleared in finally on both success and
     * failure.
     */
    suspend fun shareSingle(viewModel: FileBrowserViewModel2, file: ShareFile, expireDays: Int?) {
        viewModel.setRefreshing(true)
        try {
            val isDir = file.isdir
            val fileIds = if (isDir) emptyList() else listOf(file.fid)
            val folderIds = if (file.isdir) listOf(file.fid) else emptyList()
            val info: ShareInfo = viewModel.api.createShare(fileIds, folderIds, expireDays, file.fname, viewModel.getCloudToken())
            // A created share is published through shareResult. A failure goes to
            // globalError, with fallback text when the exception has no message.
            viewModel.shareResult.value = info
        } catch (e: Exception) {
            viewModel.globalError.value = e.message ?: "分享失败"
        } finally {
            viewModel.setRefreshing(false)
        }
    }

    /**
     * The selection is split by isdir into file and folder ids. A single file titles the share
     * with its name; any other count builds a title from the size, so an empty list sends a
     * count-0 title and two empty id lists. Unlike shareSingle, a successful share also reloads
     * the listing, and that reload runs before finally clears the refresh flag.
     */
    suspend fun shareMultiple(viewModel: FileBrowserViewModel2, files: List<ShareFile>, expireDays: Int?) {
        viewModel.setRefreshing(true)
        try {
            val fileIds = files.filter { !it.isdir }.map { it.fid }
            val folderIds = files.filter { it.isdir }.map { it.fid }
            val title = if (files.size == 1) files[0].fname else "分享 ${files.size} 个文件"
            val info: ShareInfo = viewModel.api.createShare(fileIds, folderIds, expireDays, title, viewModel.getCloudToken())
            viewModel.shareResult.value = info
            viewModel.refresh()
        } catch (e: Exception) {
            viewModel.globalError.value = e.message ?: "分享失败"
        } finally {
            viewModel.setRefreshing(false)
        }
    }

    /**
     * The listeners are forwarded in a different order from this method's parameters: slopConfig
     * goes before dragListener. The node's orientation lock restricts the detected axis.
     */
    suspend fun CoroutineScope.detectDrag(pointerScope: PointerInputScope, node: DragGestureNode, startListener: (PointerInputChange, PointerInputChange, Offset) -> Unit, endListener: (PointerInputChange) -> Unit, cancelListener: () -> Unit, dragListener: (PointerInputChange, Offset) -> Unit, slopConfig: () -> Boolean) {
        try {
            pointerScope.detectDragGestures(node.orientationLock, startListener, endListener, cancelListener, slopConfig, dragListener)
        } catch (e: CancellationException) {
            // trySend does not suspend, so it can run while this coroutine is being cancelled. A
            // null channel skips the notification.
            node.channel?.trySend(DragEvent.DragCancelled)
            // Cancellation is only propagated once the surrounding scope itself is no longer active
            if (!isActive) throw e
        }
    }

    /**
     * Posts the constructor's link, name, password, directory, target and ids to the share
     * endpoint. The result type is whatever panCall returns.
     */
    suspend fun createPanShare() =
        api.panCall(shareLink, fileName, "POST:/drive/v1/share", ShareRequest(api, state, fileName, password, dirPath, fileIds, target), ShareHeader(password, 11))

}
