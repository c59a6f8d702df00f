/*
 * Moves or renames one ShareFile through the given FileBrowserViewModel; mode 0 moves and any
 * other value renames. Both paths mark the browser refreshing, fetch the account triple, call the
 * API, and report the outcome through updateFolderName. The finally block always clears
 * refreshing, whether the call succeeded or threw.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.delay

class FileMoveRenameTask(
    private val mode: Int,
    private val controller: FileBrowserViewModel,
    private val file: ShareFile,
    private val target: String,
) {
    suspend fun run() {
        if (mode == 0) move() else rename()
    }

    private suspend fun move() {
        controller.updateRefreshing(true)
        try {
            // A missing account aborts before any API call, and the catch block shows this
            // message.
            val cloud = controller.fetchAccount() ?: throw IllegalStateException("请先登录迅雷网盘")
            // A null response is thrown as a failure, so the selection is kept and no refresh
            // happens.
            controller.api.moveFile(
                listOf(file.fid),
                target,
                cloud.first,
                cloud.second,
                cloud.third,
            ) ?: throw IllegalStateException("移动失败")
            controller.updateFolderName("已移动到目标目录")
            controller.selectFile(null)
            // Waits 1.5 seconds before reloading after a move; rename reloads immediately.
            delay(1500L)
            controller.refresh()
        } catch (e: Exception) {
            controller.updateFolderName(e.message ?: "移动失败")
        } finally {
            controller.updateRefreshing(false)
        }
    }

    private suspend fun rename() {
        controller.updateRefreshing(true)
        try {
            val cloud = controller.fetchAccount() ?: throw IllegalStateException("请先登录迅雷网盘")
            val renamed = controller.api.renameFile(file.fid, target, cloud.first, cloud.second, cloud.third)
            // A false result shows a message without throwing and leaves the selection unchanged.
            if (renamed) {
                controller.updateFolderName("已重命名")
                controller.selectFile(null)
                controller.refresh()
            } else {
                controller.updateFolderName("重命名失败")
            }
        } catch (e: Exception) {
            controller.updateFolderName(e.message ?: "重命名失败")
        } finally {
            controller.updateRefreshing(false)
        }
    }
}
