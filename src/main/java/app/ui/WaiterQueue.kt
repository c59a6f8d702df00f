/*
 * Suspends coroutines until a layout is first positioned. The first onGloballyPositioned call sets
 * closed and resumes every waiting continuation. After that, await returns at once.
 */
package app.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier

class WaiterQueue : OnGloballyPositionedModifier {
    private val waiters = ArrayList<kotlin.coroutines.Continuation<Unit>>()
    private var closed = false

    // Suspends until the first layout callback, unless it has already happened
    suspend fun await() {
        // Once closed, callers never suspend.
        if (closed) return
        var pending: kotlin.coroutines.Continuation<Unit>? = null
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
                pending = cont
                waiters.add(cont)
            }
        } finally {
            // Runs on resume and on cancellation, so a cancelled waiter is dropped from the list.
            waiters.remove(pending)
        }
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // Only the first callback resumes waiters; later ones do nothing.
        if (!closed) {
            closed = true
            for (i in 0 until waiters.size) {
                waiters[i].resumeWith(Result.success(Unit))
            }
            waiters.clear()
        }
    }
}
