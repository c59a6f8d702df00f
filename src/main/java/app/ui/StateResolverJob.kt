@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType

/**
 * Waits for a press of pointer type 1 or 3. If the press does not finish
 * within the layout's timeout, the press handling is launched on [scope]
 * and the release is awaited and consumed. The press flag is reset to
 * false at the end.
 */
internal class StateResolverJob(
    private val scope: CoroutineScope,
    private val source: TooltipState,
) {
    suspend fun AwaitPointerEventScope.resolve() {
        val tag = MutableStateFlow(false)
        val timeout = viewConfiguration.longPressTimeoutMillis
        val block = PointerEventPass.Initial
        // Only pointer types 1 and 3 are handled; others return before waiting.
        when (awaitFirstDown(pass = block).type) {
            PointerType.Touch, PointerType.Stylus -> Unit
            else -> return
        }
        try {
            try {
                withTimeout(timeout) { waitForUpOrCancellation(block) }
            } catch (e: PointerEventTimeoutCancellationException) {
                scope.launch {
                    showWhileLongPressed(tag, source)
                }
                waitForUpOrCancellation(block)?.consume()
            }
        } finally {
            // The reset runs on every exit path, including errors and cancellation.
            tag.value = false
        }
    }
}
