@file:JvmName("a")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3.internal

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * R8 facade `androidx.compose.material3.internal.a`: `b` is AnchoredDraggable.kt's private
 * `restartable` (a drag that restarts whenever [inputs] change), which the copies
 * (ContinuationState, ViewEffectJob) call under that name. Same body as the library's.
 */
suspend fun <I> b(inputs: () -> I, block: suspend (I) -> Unit) {
    try {
        coroutineScope {
            var previousDrag: Job? = null
            snapshotFlow(inputs).collect { latestInputs ->
                previousDrag?.apply {
                    cancel(AnchoredDragFinishedSignal())
                    join()
                }
                previousDrag = launch(start = CoroutineStart.UNDISPATCHED) {
                    block(latestInputs)
                    this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                }
            }
        }
    } catch (anchoredDragFinished: AnchoredDragFinishedSignal) {
        // Ignored
    }
}
