/*
 * Lists one folder after fetching a password, then sends the children, wrapped with items and
 * folderPath in a FilterSource, to the state that kind selects. Any failure except cancellation
 * becomes a FolderErrorState carrying the exception message or a fixed fallback text.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the children of [folderPath] and publishes them, or an error message, to the owner's state.
 * kind 0 publishes every entry to [DownloadTaskState.state]; any other kind publishes only
 * folders to [DownloadTaskState.filesState].
 */
internal class ShareFileLoader(
    private val kind: Int,
    private val owner: DownloadTaskState,
    private val folderPath: String,
    private val items: List<String>,
) {

    suspend fun load() {
        when (kind) {
            0 -> {
                val owner = owner
                val state = owner.state
                try {
                    // The password is fetched first because listFolder takes it; a failure in
                    // either call lands in the same catch.
                    val pwd = owner.fetchPassword()
                    val children = owner.listFolder(folderPath, pwd)
                    state.send(null, FilterSource(children, items, folderPath))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    state.send(
                        null,
                        FolderErrorState(message = e.message ?: "加载失败"),
                    )
                }
            }
            else -> {
                val owner = owner
                val filesState = owner.filesState
                try {
                    val pwd = owner.fetchPassword()
                    val children = owner.listFolder(folderPath, pwd)
                    // Plain files are dropped here; only entries with isdir reach filesState.
                    val subs = children.filter { it.isdir }
                    filesState.send(null, FilterSource(subs, items, folderPath))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    filesState.send(
                        null,
                        FolderErrorState(message = e.message ?: "加载失败"),
                    )
                }
            }
        }
    }
}
