/*
 * Saves shared files through the repository that matches the holder's share type. invoke turns
 * loading on and fetches a session id. If the id is null or blank, it shows a message and stops;
 * otherwise it saves the files one by one in list order, counts the successes and reports the
 * result. Loading is turned off in finally on every exit.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile
import com.draronex.app.data.network.model.ShareSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class ShareFilesSaver(
    private val viewModel: DownloadHolder,
    private val shareFiles: List<ShareFile>,
    private val shareSession: ShareSession
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.setLoading(true)
        try {
            val sessionId = viewModel.fetchSessionId()
            if (sessionId.isNullOrBlank()) {
                viewModel.showMessage("请先登录${viewModel.savePath}")
                return
            }
            val counter = Ref.IntRef()
            shareFiles.forEach { file ->
                // A file only counts when the call returned a successful result without throwing
                val result = runCatching {
                    saveFile(file, sessionId).isSuccess
                }.onFailure { if (it is CancellationException) throw it }
                if (!result.getOrDefault(false)) {
                    return@forEach
                }
                counter.element++
            }
            // If two of three files succeed, the message shows 2; if none succeed, it shows the
            // failure text.
            viewModel.showMessage(if (counter.element > 0) "已转存 ${counter.element} 项到${viewModel.savePath}" else "转存失败")
            // This runs only when no exception leaves the loop, and the early return also skips
            // it.
            viewModel.transferring.value = false
            viewModel.selectedFiles.clear()
        } finally {
            viewModel.setLoading(false)
        }
    }

    /**
     * The folder argument differs by provider: an empty string for XUNLEI, "/" for C139 and BAIDU,
     * and "0" for the rest.
     */
    private suspend fun saveFile(file: ShareFile, sessionId: String) = when (viewModel.shareType) {
        DiskProvider.XUNLEI -> viewModel.directoryRepository.saveFile(shareSession, file, "", sessionId)

        DiskProvider.C139 -> viewModel.fileRepository.saveFile(shareSession, file, "/", sessionId)
        DiskProvider.BAIDU -> viewModel.transferRepository.transferFile(shareSession, file, "/", sessionId)
        DiskProvider.QUARK -> viewModel.cloudRepository.saveFile(shareSession, file, "0", sessionId)
        DiskProvider.FEIJIPAN -> viewModel.feijipanRepository.transferShareFile(shareSession, file, "0", sessionId)
        DiskProvider.PAN123 -> viewModel.fallbackRepository.saveFile(shareSession, file, "0", sessionId)
        else -> viewModel.repository.saveToDirectory(shareSession, file, "0", sessionId)
    }
}
