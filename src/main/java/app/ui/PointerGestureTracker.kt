/*
 * Logs each press, the first movement past a small threshold and the release of the first pointer
 * change, read on the Initial pass, with two local flags linking events across one endless loop.
 */
package app.ui

import android.util.Log
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange

/**
 * Logs down, move and up transitions of the first pointer on [surface].
 */
internal class PointerGestureTracker(
    private val surface: String,
) {
    suspend fun AwaitPointerEventScope.track() {
        var pressed = false
        var moved = false
        while (true) {
            // Events with no changes are skipped rather than ending the loop.
            val event = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull() ?: continue
            if (event.changedToDown()) {
                Log.d("DRARONEX_RESOLVE_DEBUG", "pointer surface=$surface action=down")
                moved = false
                pressed = true
            }
            // The distance is measured per event, so a slow drag under 4 each step never logs a
            // move; moved allows one move log per press.
            if (pressed && !moved && event.positionChange().getDistance() > 4f) {
                Log.d("DRARONEX_RESOLVE_DEBUG", "pointer surface=$surface action=move")
                moved = true
            }
            if (pressed && event.changedToUp()) {
                Log.d("DRARONEX_RESOLVE_DEBUG", "pointer surface=$surface action=up moved=$moved")
                pressed = false
            }
        }
    }
}
