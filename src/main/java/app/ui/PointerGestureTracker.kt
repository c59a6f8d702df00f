package app.ui

import android.util.Log
import app.ui.ba1
import app.ui.ox1
import app.ui.s52
import app.ui.zv2

/**
 * Logs down, move and up transitions of the first pointer on [surface].
 */
internal class PointerGestureTracker(
    private val surface: String,
) {
    suspend fun track(source: zv2) {
        var pressed = false
        var moved = false
        while (true) {
            // Events with no pointer are skipped, and the loop never exits on its own.
            val event = source.a(s52.Initial).a.firstOrNull() ?: continue
            if (ba1.b(event)) {
                Log.d("DRARONEX_RESOLVE_DEBUG", "pointer surface=$surface action=down")
                moved = false
                pressed = true
            }
            // Logged at most once per press, after travel exceeds 4; a new down clears the flag.
            if (pressed && !moved && ox1.c(ba1.w(event, false)) > 4f) {
                Log.d("DRARONEX_RESOLVE_DEBUG", "pointer surface=$surface action=move")
                moved = true
            }
            // An up is logged only after a down was seen.
            if (pressed && ba1.d(event)) {
                Log.d("DRARONEX_RESOLVE_DEBUG", "pointer surface=$surface action=up moved=$moved")
                pressed = false
            }
        }
    }
}
