/*
 * Moves or renames one UC drive file for a Collector, holding the loading flag on for the whole
 * call and reporting each outcome by toast; FileOpTask picks the operation by kind and runs it as
 * a suspend lambda.
 */
package app.ui

import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.delay

suspend fun Collector.moveFile2(file: ShareFile, targetPath: String) {
    setLoading(true)
    try {
        // orEmpty turns a null token into an empty string, so the blank check covers both cases;
        // the early return still runs the finally block.
        val cookie = tokenProvider().orEmpty()
        if (cookie.isBlank()) {
            toast("请先登录 UC 网盘")
            return
        }
        val result = api.moveFile(file.fid, targetPath, cookie)
        // error throws, so a null result reaches the catch below and its message is shown as the
        // toast.
        if (result == null) error("移动失败")
        toast("已移动到目标目录")
        setTargetPath(null)
        delay(1500)
        // Loading stays on through the wait and the refresh, since the finally block only runs
        // afterwards.
        refresh()
    } catch (throwable: Exception) {
        toast(throwable.message ?: "移动失败")
    } finally {
        setLoading(false)
    }
}

suspend fun Collector.renameFile2(file: ShareFile, newName: String) {
    setLoading(true)
    try {
        val cookie = tokenProvider().orEmpty()
        if (cookie.isBlank()) {
            toast("请先登录 UC 网盘")
            return
        }
        val ok = api.renameFile(file.fid, newName, cookie)
        if (ok) {
            toast("已重命名")
            setTargetPath(null)
            refresh()
        } else {
            toast("重命名失败")
        }
    } catch (throwable: Exception) {
        toast(throwable.message ?: "重命名失败")
    } finally {
        setLoading(false)
    }
}

/**
 * A UC drive job on one file (SwitchLambda kind 22): kind 0 moves [file] into folder [target]
 * (moveFile2); any other kind renames it to [target] (renameFile2).
 */
class FileOpTask(
    private val collector: Collector,
    private val file: ShareFile,
    private val target: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) collector.moveFile2(file, target) else collector.renameFile2(file, target)
    }
}
