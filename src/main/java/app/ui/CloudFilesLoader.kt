/*
 * Loads the listing of one cloud directory through the session's API with a fresh access token,
 * then publishes the outcome into a session state picked by kind. Kind 0 writes filesState and any
 * other value writes secondaryFilesState. A successful load becomes a ListSource carrying the
 * files, the selection passed in and the directory. An error becomes a Failed state. The scope
 * argument is never read.
 */
package app.ui

import com.draronex.app.data.network.BaiduApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CloudFilesLoader(
    val kind: Int,
    val dir: String,
    val selected: List<*>,
    val session: ContentDownloadSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val target = session.filesState
                try {
                    val api: BaiduApi = session.api
                    // The token is fetched on every invoke, just before the listing call, rather
                    // than once for the object.
                    val token = session.accessToken()
                    val files = api.listCloudFiles(dir, token)
                    target.value = LoadingState.ListSource(files, selected, dir)
                } catch (e: Exception) {
                    // Rethrowing cancellation lets the coroutine stop normally instead of showing
                    // a stopped load as a failure.
                    if (e is CancellationException) throw e
                    // Any other exception becomes a Failed state. A null message falls back to a fixed
                    // text, so the UI always gets a string.
                    target.value = LoadingState.Failed(e.message ?: "加载失败")
                }
            }
            else -> {
                val target = session.secondaryFilesState
                try {
                    val api: BaiduApi = session.api
                    val token = session.accessToken()
                    val files = api.listCloudFiles(dir, token)
                    // Unlike the kind 0 branch, this branch replaces a null listing with an empty
                    // list before publishing.
                    target.value = LoadingState.ListSource(files ?: emptyList(), selected, dir)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    target.value = LoadingState.Failed(e.message ?: "加载失败")
                }
            }
        }
    }
}
