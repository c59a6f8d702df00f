/*
 * Passes scroll and fling leftovers from nested children to a ScrollingLogic's scrollable state,
 * but only while enabled. Pre-scroll consumes nothing, so children always get the delta first.
 * Post-scroll dispatches what remains as a raw delta unless a scroll is already in progress.
 * Post-fling starts a fling animation with the remaining velocity unless one is running. `enabled`
 * is mutable and read on every callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.gestures.ScrollingLogic

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class SeekHandler(
    val scrollHandler: ScrollingLogic,
    var enabled: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (enabled) {
            val handler = scrollHandler
            // Leftover scroll is only dispatched while no other scroll is running.
            if (!handler.scrollableState.isScrollInProgress) {
                // The leftover offset is reduced to a float along the axis and reversed if needed
                // before dispatch. The consumed amount is reversed back and turned into an Offset,
                // so the parent sees only what was used.
                return handler.toOffset(
                    handler.reverseIfNeeded(
                        handler.scrollableState.dispatchRawDelta(
                            handler.reverseIfNeeded(handler.toFloat(available))
                        )
                    )
                )
            }
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) {
            return Velocity.Zero
        }
        val handler = scrollHandler
        val velocityLeft = if (handler.isFlinging) Velocity.Zero else handler.doFlingAnimation(available)
        // Reports the consumed velocity: if 1000 is available and 300 is left over, 700 is
        // returned.
        return available - velocityLeft
    }
}
