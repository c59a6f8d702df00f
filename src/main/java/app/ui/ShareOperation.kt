/*
 * Wraps several cloud-drive operations in one stateless class: listing one page of a Feijipan
 * share folder, creating a share from one or several files, moving files on the Quark and UC
 * drives, and polling a Xunlei share task. The view-model methods follow the same order: set a
 * loading or refreshing flag, make the network calls, publish the result or a message to the view
 * model, and clear the flag in a finally block so it resets even on failure. Those methods catch
 * errors and show them as messages, while listShareFiles has no try block, so its exceptions reach
 * the caller.
 */
package app.ui

import android.util.Log
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.FeijipanSharePage
import com.draronex.app.data.network.model.ShareFile
import org.json.JSONObject

class ShareOperation {

    /**
     * Builds the query for one page of a share listing, sends it to the share host and maps the
     * checked response to a page. A null or blank code, folderId or search is left out entirely,
     * but sort and rule are left out only when null, so a sort of 0 is still sent.
     */
    suspend fun listShareFiles(
        api: FeijipanApi,
        shareId: String,
        code: String?,
        folderId: String?,
        offset: Int,
        limit: Int,
        search: String?,
        sort: Int?,
        rule: Int?,
    ): FeijipanSharePage {
        val params =
            buildMap<String, String> {
                put("shareId", shareId)
                code?.takeIf { !it.isBlank() }?.let { put("code", it) }
                folderId?.takeIf { !it.isBlank() }?.let { put("folderId", it) }
                put("offset", offset.toString())
                put("limit", limit.toString())
                search?.takeIf { !it.isBlank() }?.let { put("search", it) }
                sort?.let { put("sort", it.toString()) }
                rule?.let { put("rule", it.toString()) }
                // referer is sent on every request, always with an empty value.
                put("referer", "")
            }
        val response =
            api.request(
                endpoint = "/ws/share/list",
                urlParams = params,
                host = "https://share.feijipan.com",
            )
        // Logs only presence flags and numeric codes, using -1 when code or status is absent, and
        // logs none of the share contents.
        Log.d(
            "DRARONEX_RESOLVE_DEBUG",
            "feijipan listShareFiles response folderPresent=${!folderId.isNullOrBlank()} offset=$offset code=${response.optInt("code", -1)} status=${response.optInt("status", -1)} listPresent=${response.optJSONArray("list") != null} dataPresent=${response.optJSONObject("data") != null} msgPresent=${response.has("msg")}",
        )
        // This check runs before mapping, so if it throws, toFeijipanSharePage and the second log
        // are skipped.
        api.checkShareListResponse(response, "获取分享目录失败")
        return response.toFeijipanSharePage().also {
            Log.d(
                "DRARONEX_RESOLVE_DEBUG",
                "feijipan listShareFiles mapped files=${it.files.size} totalPage=${it.totalPage}",
            )
        }
    }

    /**
     * Shares one file by wrapping it in a one-element list and, unlike createShareFromFiles,
     * leaves the selection untouched.
     */
    suspend fun createShareFromFile(
        viewModel: DownloadTaskState,
        file: ShareFile,
        expiration: Int?,
        title: String?,
    ) {
        viewModel.setLoading(true)
        try {
            // A null title is sent as an empty string, and the passcode is read from the view
            // model when the call is made.
            val shareInfo =
                viewModel.api.createShare(
                    listOf(file),
                    DownloadTaskState.shareExpiration(expiration),
                    title ?: "",
                    viewModel.resolvePasscode(),
                )
            Log.d(
                "DRARONEX_SHARE_DEBUG",
                "viewModel shareResult urlPresent=${shareInfo.shareUrl.isNotBlank()} passcodePresent=${!shareInfo.passcode.isNullOrBlank()} passcodeLength=${shareInfo.passcode?.length}",
            )
            // Maps the expiration in days to the share's expiry type.
            viewModel.shareInfo.value =
                shareInfo.copy(
                    expiredType =
                        when (expiration) {
                            // Only null, 1 and 7 have their own types, so an expiration of 0 or 30
                            // both fall through to type 4.
                            null -> 1
                            1 -> 2
                            7 -> 3
                            else -> 4
                        },
                )
        } catch (e: Exception) {
            // A null exception message is replaced by a fixed fallback text.
            viewModel.showError(e.message ?: "分享失败")
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun createShareFromFiles(
        viewModel: DownloadTaskState,
        files: List<ShareFile>,
        expiration: Int?,
        title: String?,
    ) {
        viewModel.setLoading(true)
        try {
            val shareInfo =
                viewModel.api.createShare(
                    files,
                    DownloadTaskState.shareExpiration(expiration),
                    title ?: "",
                    viewModel.resolvePasscode(),
                )
            Log.d(
                "DRARONEX_SHARE_DEBUG",
                "viewModel shareResult urlPresent=${shareInfo.shareUrl.isNotBlank()} passcodePresent=${!shareInfo.passcode.isNullOrBlank()} passcodeLength=${shareInfo.passcode?.length}",
            )
            // Maps the expiration in days to the share's expiry type.
            viewModel.shareInfo.value =
                shareInfo.copy(
                    expiredType =
                        when (expiration) {
                            null -> 1
                            1 -> 2
                            7 -> 3
                            else -> 4
                        },
                )
            // The selection is cleared only after the share info is published, so a failed share
            // keeps the selection.
            viewModel.clearSelection()
        } catch (e: Exception) {
            viewModel.showError(e.message ?: "分享失败")
        } finally {
            viewModel.setLoading(false)
        }
    }

    /**
     * Moves files one call at a time with the session cookie, and a failure part-way stops the
     * loop with the earlier files already moved.
     */
    suspend fun moveFilesQuark(
        viewModel: QuarkFileBrowserViewModel,
        files: List<ShareFile>,
        toFolderId: String,
    ) {
        viewModel.setRefreshing(true)
        try {
            val cookie =
                viewModel.cookieProvider()
                    ?.takeIf {
                        !it.isBlank()
                    }
                    ?: run {
                        viewModel.setCurrentFolderName("请先登录夸克网盘")
                        return
                    }

            files.forEach { file ->
                viewModel.api.moveFile(file.fid, toFolderId, cookie)
            }

            viewModel.setCurrentFolderName("已移动 ${files.size} 项")
            viewModel.clearSelection()
            // The refresh runs 1.5 seconds after the move calls return, and only if every move
            // call succeeded.
            kotlinx.coroutines.delay(1500)
            viewModel.refresh()
        } catch (e: Exception) {
            // Errors are reported through the folder-name text, the same place the success count
            // is shown.
            viewModel.setCurrentFolderName(e.message ?: "移动失败")
        } finally {
            viewModel.setRefreshing(false)
        }
    }

    /**
     * Follows the same flow as moveFilesQuark, but reports both the login prompt and the success
     * count through showError, and calls reload before the delayed refresh.
     */
    suspend fun moveFilesUc(
        viewModel: FileOpViewModel,
        files: List<ShareFile>,
        toFolderId: String,
    ) {
        viewModel.setRefreshing(true)
        try {
            val cookie =
                viewModel.cookieProvider()
                    ?.takeIf {
                        !it.isBlank()
                    }
                    ?: run {
                        viewModel.showError("请先登录 UC 网盘")
                        return
                    }

            files.forEach { file ->
                viewModel.api.moveFile(file.fid, toFolderId, cookie)
            }

            viewModel.showError("已移动 ${files.size} 项")
            viewModel.reload()
            kotlinx.coroutines.delay(1500)
            viewModel.refresh()
        } catch (e: Exception) {
            viewModel.showError(e.message ?: "移动失败")
        } finally {
            viewModel.setRefreshing(false)
        }
    }

    // Polls the share task up to 15 times, one second apart, until it reports completion.
    suspend fun pollXunleiTask(
        api: XunleiApi,
        taskId: String,
        deviceId: String,
        captchaToken: String,
        userId: String,
    ): Boolean {
        val url = "https://api-pan.xunlei.com/drive/v1/tasks/$taskId?type=share"
        // runCatching swallows each attempt's exception and counts it as not done, so at most 15
        // requests run, with about 15 seconds of delays before returning false.
        repeat(15) { _ ->
            val result =
                runCatching {
                    api.panCall(
                        deviceId,
                        captchaToken,
                        "GET:/drive/v1/tasks/$taskId",
                        { api.buildGetRequest(url, userId, captchaToken) },
                        { json: JSONObject -> json.optBoolean("done", false) },
                    )
                }
            if (result.getOrDefault(false)) {
                return true
            }
            kotlinx.coroutines.delay(1000)
        }
        // A false result means the attempts ran out and does not tell a pending task apart from
        // repeated request failures.
        return false
    }
}
