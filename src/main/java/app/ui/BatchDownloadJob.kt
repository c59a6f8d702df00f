/*
 * Flattens the selected share files into file/path pairs, letting DownloadTaskState expand
 * folders, then requests a personal download link for each pair and queues it with the download
 * manager. DownloadTaskState holds everything the job shares: the busy flag, status text, cancel
 * flag, cookie and token loaders, the API and the download manager. The cancel flag is cleared at
 * start and in finally, so a stop request only affects the batch being run.
 */
package app.ui

import com.draronex.app.data.network.model.ShareFile

class BatchDownloadJob(
    private val taskState: DownloadTaskState,
    private val selectedFiles: List<com.draronex.app.data.network.model.ShareFile>,
) {
    suspend fun run() {
        taskState.setBusy(true)
        taskState.setStatusText("正在收集文件…")
        // Cleared before collecting so a stop left over from an earlier batch does not skip this
        // one.
        taskState.cancelRequested = false
        try {
            val collectedFiles = ArrayList<Pair<ShareFile, String>>()
            for (file in selectedFiles) {
                if (file.isdir) {
                    // Folder contents are appended into collectedFiles by collectFolderFiles,
                    // while a plain file uses its own name as its path.
                    taskState.collectFolderFiles(file.fid, file.fname, collectedFiles, 0)
                } else {
                    collectedFiles.add(Pair(file, file.fname))
                }
            }
            if (collectedFiles.isEmpty()) {
                taskState.showMessage("所选文件夹为空")
                taskState.clearSelection()
                return
            }

            var added = 0
            val total = collectedFiles.size

            // return@forEachIndexed only ends the current lambda call, so after a stop the loop
            // still visits every index but does nothing.
            collectedFiles.forEachIndexed { index, (file, path) ->
                // Once stopped, the remaining entries are skipped
                if (taskState.cancelRequested) return@forEachIndexed
                taskState.setStatusText("正在加入下载 ${index + 1}/$total")

                // A failing entry is skipped without aborting the batch
                runCatching {
                    val ck = taskState.loadCookie()
                    val auth = taskState.loadAuthToken()
                    val link = taskState.api.getPersonalDownloadLink(file, ck, auth)

                    // Paths collected from folders are kept; otherwise fall back to the link's file name
                    val normalizedName =
                        if (path.contains('/')) path else file.fname.ifBlank { link.filename }
                    // For example a folder entry "docs/a.txt" keeps its path, while a top-level
                    // "a.txt" uses its own name, or link.filename when that name is blank.
                    taskState.dm.enqueue(
                        url = link.downloadUrl,
                        fileName = normalizedName,
                        headers = DownloadTaskState.requestHeaders(),
                        size = link.size,
                        source = "feijipan"
                    )
                    // Counts only entries whose link fetch and enqueue both succeeded, so it can
                    // end below total.
                    added++
                }
            }

            if (!taskState.cancelRequested) {
                taskState.showMessage("已加入 $added 个下载任务")
                taskState.clearSelection()
            } else {
                taskState.showMessage("已中断批量下载")
                taskState.clearSelection()
            }
        } catch (e: Exception) {
            taskState.showMessage(e.message ?: "批量下载失败")
        } finally {
            // Runs whether the batch finished, was stopped, returned early on empty, or threw.
            taskState.setBusy(false)
            taskState.setStatusText(null)
            taskState.cancelRequested = false
        }
    }
}
