/*
 * Fetches one level of a cloud tree under parentId and writes either a CurrentTreeDatum or a
 * LoadError into a signal of the owner view model. Kind 0 lists files into browseSignal, and any
 * other kind lists folders into searchSignal. Failures in the token lookup or the api call become
 * a LoadError.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile

/** Loads cloud files (kind 0) or folders (other kinds) and publishes the result or the error. */
class LoadCloudFilesLambda(
    val kind: Int,
    val owner: CloudFileBrowserViewModel3,
    val parentId: String,
    val entries: List<ShareFile>
) {
    suspend fun execute() {
        if (this.kind == 0) {
            loadCloudFiles()
        } else {
            loadFolders()
        }
    }

    private suspend fun loadCloudFiles() {
        val signal = owner.browseSignal
        try {
            val api = owner.api
            val token = owner.getCloudToken()
            // Only the file listing is unwrapped through .data. The entries and parentId are
            // passed along unchanged.
            signal.value = CurrentTreeDatum(api.listCloudFiles(parentId, token).data, entries, parentId)
        } catch (e: Exception) {
            // Uses a fixed fallback text when the exception has no message.
            signal.value = LoadError(e.message ?: "\u52a0\u8f7d\u5931\u8d25")
        }
    }

    private suspend fun loadFolders() {
        val signal = owner.searchSignal
        try {
            val api = owner.api
            val token = owner.getCloudToken()
            signal.value = CurrentTreeDatum(api.listFolders(parentId, token), entries, parentId)
        } catch (e: Exception) {
            signal.value = LoadError(e.message ?: "\u52a0\u8f7d\u5931\u8d25")
        }
    }
}
