/*
 * Runs one of three pointer-input routines picked by kind, with source and api cast to what that
 * kind needs. One is a gesture loop that restarts after every pass, one reports a press and its
 * release, and one classifies a single gesture, storing the outcome in a Ref instead of returning
 * it. A sequence helper also drains a provider until it gives null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class RetryingCollector(private val kind: Int, private val api: Any) {
    suspend fun AwaitPointerEventScope.collect(source: Any?) {
        when (kind) {
            0 -> {
                // Runs the gesture block repeatedly while the context is active,
                // waiting for all pointers to lift between runs.
                val context = source as CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val block = api as suspend AwaitPointerEventScope.() -> Unit
                while (context.isActive) {
                    try {
                        block()
                        awaitAllPointersUp(PointerEventPass.Final)
                    } catch (e2: CancellationException) {
                        // A cancellation while the context stays active does not end the loop: it
                        // waits for the pointers to lift and runs the block again.
                        if (!context.isActive) throw e2
                        awaitAllPointersUp(PointerEventPass.Final)
                    }
                }
            }
            1 -> {
                // Reports the press on first down and the release once that pointer is no longer pressed.
                val listener = api as PressListener
                // requireUnconsumed = false counts a down even if another handler already consumed
                // it.
                val down = awaitFirstDown(requireUnconsumed = false)
                listener.onPress()
                // Ends when no change for the first pointer is still pressed, which also covers
                // that pointer dropping out of the event.
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.id == down.id && it.pressed })
                listener.onRelease()
            }
            else -> {
                val pass = source as PointerEventPass
                @Suppress("UNCHECKED_CAST")
                val result = api as Ref.ObjectRef<Any?>
                while (true) {
                    val event = awaitPointerEvent(pass)
                    val changes = event.changes
                    // Checked first, so an event lifting every pointer reports a release carrying
                    // the first change.
                    if (changes.all { it.changedToUp() }) {
                        result.element = PressReleased(changes[0])
                        return
                    }
                    // Classification 2 marks a deep press.
                    if (event.classification == 2) {
                        result.element = PressConfirmed
                        return
                    }
                    // Uses extendedTouchPadding, so leaving the bounds by less than that padding
                    // does not cancel.
                    if (changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                        result.element = PressCanceled
                        return
                    }
                    // Also cancels when a handler consumes the change in the Final pass that
                    // follows.
                    val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
                    if (consumeCheck.changes.any { it.isConsumed }) {
                        result.element = PressCanceled
                        return
                    }
                }
            }
        }
    }

    /** Yields items from the provider until it returns null. */
    suspend fun SequenceScope<Any>.yieldUntilNull() {
        val next = api as NextItemProvider
        while (true) {
            // A first null yields nothing; items are pulled only as the sequence is consumed.
            val item = next.invoke() ?: break
            yield(item)
        }
    }
}
