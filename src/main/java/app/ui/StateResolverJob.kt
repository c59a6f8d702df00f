package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.s52
import app.ui.t52
import app.ui.uw2
import app.ui.zv2

/**
 * Waits for a press of pointer type 1 or 3. If the press does not finish
 * within the layout's timeout, the press handling is launched on [scope]
 * and the release is awaited and consumed. The press flag is reset to
 * false at the end.
 */
internal class StateResolverJob(
    private val scope: CoroutineScope,
    private val source: ResolveSource,
) {
    suspend fun resolve(layout: zv2) {
        val tag = MutableStateFlow(false)
        val timeout = layout.h().c()
        val block = s52.Initial
        // Only pointer types 1 and 3 are handled; others return before waiting.
        when (uw2.b(layout).i) {
            1, 3 -> Unit
            else -> return
        }
        try {
            try {
                layout.i(timeout, AwaitPlacement(block, null, 1))
            } catch (e: t52) {
                scope.launch {
                    CaseUtil.collect(tag, source)
                }
                uw2.i(layout, block)?.a()
            }
        } finally {
            // The reset runs on every exit path, including errors and cancellation.
            tag.value = false
        }
    }
}
