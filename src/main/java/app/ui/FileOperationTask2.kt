package app.ui

import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 「移动到此处」 of the move sheets (SwitchLambda kinds 0 and 5): moves [files] (a list, or one
 * ShareFile) into folder [target]. Variants 1 (one file) and 2 (a list) on the Baidu drive
 * ([owner] a ListHolder, [target] a path); 4 and 5 on 139 ([owner] a FileBrowserViewModel2, [target] a
 * catalog id), which moves through its own move job.
 */
class FileOperationTask2(
    private val owner: Any,
    private val files: Any,
    private val target: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val moved = if (files is ShareFile) listOf(files) else files as List<ShareFile>
        when (variant) {
            1, 2 -> moveOnBaidu(owner as ListHolder, moved)
            else -> {
                val vm = owner as FileBrowserViewModel2
                vm.startMove()
                vm.moveSelectedTo(CloudState.Loaded(emptyList(), emptyList(), target))
            }
        }
    }

    private suspend fun moveOnBaidu(holder: ListHolder, moved: List<ShareFile>) {
        holder.busyMessage.value = "正在移动…"
        holder.setLoading(true)
        try {
            holder.api.moveFiles(moved.map { it.pdirFid }, target, holder.fetchToken())
            holder.message.value = "已移动 ${moved.size} 项"
            holder.dismiss()
            holder.exitSelectMode()
            holder.reload()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            holder.showError(e.message ?: "操作失败")
        } finally {
            holder.setLoading(false)
            holder.busyMessage.value = null
        }
    }
}
