/*
 * Both objects return suspending blocks that run later in a coroutine scope. The first builds a
 * DownloadLink from the file's id, name and size and from the redirect URL that the api builds out
 * of the share key and token. The second sends a rename request whose fields and endpoint depend
 * on whether the file is a folder, and it passes the reply to checkResponse with a failure
 * message.
 */
package app.ui

import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.model.DownloadLink
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Builds the download link of a file from its redirect URL. */
internal object PanningLambda2 :
    Function4<ShareFile, FeijipanApi, String, String, suspend CoroutineScope.() -> DownloadLink> {
    /**
     * Nothing is requested here; the redirect URL is only built, so no network round trip is made
     * before the link exists.
     */
    override fun invoke(
        file: ShareFile,
        api: FeijipanApi,
        shareKey: String,
        token: String,
    ): suspend CoroutineScope.() -> DownloadLink = {
        DownloadLink(file.fid, file.fname, api.buildFileRedirectUrl(file.fid, shareKey, token), file.fsize)
    }

}

/** Renames a file or folder. */
internal object RenameLambda2 :
    Function4<ShareFile, String, FeijipanApi, String, suspend CoroutineScope.() -> Unit> {
    override fun invoke(
        file: ShareFile,
        newName: String,
        api: FeijipanApi,
        token: String,
    ): suspend CoroutineScope.() -> Unit = {
        val payload = if (file.isdir) {
            // Folders and files use different key names and paths, and each call sends an empty
            // description next to the new name.
            JSONObject().put("folderId", file.fid).put("folderName", newName).put("folderDesc", "")
        } else {
            JSONObject().put("fileId", file.fid).put("fileName", newName).put("fileDesc", "")
        }
        val path = if (file.isdir) "/app/file/folder/edit" else "/app/file/edit"
        api.checkResponse(api.request(path, json = payload, token = token), "\u91cd\u547d\u540d\u5931\u8d25")
    }

}
