/*
 * Runs a move or a rename of one share file through the host view model's api, with execute
 * turning the host's refreshing flag on first and off at the end. Each path first reads a token
 * from the host's cookieProvider and, if it is null or blank, posts a status text instead of
 * calling the api. On success both clear the selection and call refresh. A failed move throws,
 * which execute turns into a status text, while a failed rename posts its own text directly.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.delay

/** Moves (kind 0) or renames (other kinds) [file] while the host shows its busy state. */
class FileOperationLambda(
    val kind: Int,
    val host: FileBrowserViewModel3,
    val file: ShareFile,
    val destFolderId: String
) {
    suspend fun execute() {
        // Used only when the caught exception has no message.
        val sentinel = if (this.kind == 0) "\u79fb\u52a8\u5931\u8d25" else "\u91cd\u547d\u540d\u5931\u8d25"
        host.setRefreshing(true)
        try {
            if (this.kind == 0) this.move() else this.rename()
        } catch (ex: Exception) {
            host.setCurrentFolderName(ex.message ?: sentinel)
        } finally {
            // Runs after success, after a caught exception and after the early return on a missing
            // token, so the busy state never stays on.
            host.setRefreshing(false)
        }
    }

    suspend fun move(): Unit {
        val token = host.cookieProvider()
        if (token.isNullOrBlank()) {
            host.setCurrentFolderName("\u8bf7\u5148\u767b\u5f55\u5938\u514b\u7f51\u76d8")
            return
        }
        val api = host.api
        val newFid = api.moveFile(file.fid, destFolderId, token)
        if (newFid != null) {
            host.setCurrentFolderName("\u5df2\u79fb\u52a8\u5230\u76ee\u6807\u76ee\u5f55")
            host.setSelectedFile(null)
            // Waits 1500 ms between posting the success text and reloading the listing.
            delay(1500L)
            host.refresh()
        } else {
            throw IllegalStateException("\u79fb\u52a8\u5931\u8d25")
        }
    }

    suspend fun rename(): Unit {
        val token = host.cookieProvider()
        if (token.isNullOrBlank()) {
            host.setCurrentFolderName("\u8bf7\u5148\u767b\u5f55\u5938\u514b\u7f51\u76d8")
            return
        }
        val api = host.api
        // For a rename, destFolderId is passed as the second argument to renameFile.
        val success = api.renameFile(file.fid, destFolderId, token)
        if (success) {
            host.setCurrentFolderName("\u5df2\u91cd\u547d\u540d")
            host.setSelectedFile(null)
            host.refresh()
        } else {
            host.setCurrentFolderName("\u91cd\u547d\u540d\u5931\u8d25")
        }
    }
}
