package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The 139 drive's share sheet (SwitchLambda kind 3): shares the selection or the one file open in the
 * action sheet ([files], the same entries the model's targets are) for [days] days (null: permanent);
 * the service makes the extraction code and the result goes to the model's shareResult.
 */
class FileIndexTask(
    private val viewModel: FileBrowserViewModel2,
    @Suppress("UNUSED_PARAMETER") files: Any,
    private val days: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.share(days)
}
