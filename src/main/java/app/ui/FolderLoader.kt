package app.ui

import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.model.ShareFile
import kotlin.coroutines.cancellation.CancellationException

class FolderLoader(
    private val kind: Int,
    private val owner: ChipListHolder,
    private val folderId: String,
    private val files: List<String>
) {
    private val api: Pan123Api = owner.api

    suspend fun load() {
        // kind 0 publishes to dirFlow; any other value publishes to searchFlow.
        val flow = if (kind == 0) owner.dirFlow else owner.searchFlow
        try {
            val token = owner.getLoginToken()
            val pair = api.listCloudFiles(folderId, token)
            val kids = pair.second
            if (kind == 0) {
                flow.value = ChipSource(kids, files, folderId)
            } else {
                // Only folders are passed on in this mode.
                flow.value = ChipSource(kids.filter { it.isdir }, files, folderId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including fetching the token, becomes a ChipError on the same flow,
            // with fixed text when the message is null.
            flow.value = ChipError(e.message ?: "加载失败")
        }
    }
}
