@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

// foundation's ScrollingLogic declares these as member extensions (Float.toOffset() ...);
// SeekHandler (its nested-scroll connection's copy) calls them in the plain form.
internal fun ScrollingLogic.toOffset(delta: Float): Offset = delta.toOffset()

internal fun ScrollingLogic.toFloat(offset: Offset): Float = offset.toFloat()

internal fun ScrollingLogic.reverseIfNeeded(delta: Float): Float = delta.reverseIfNeeded()

// foundation MouseWheelScrollingLogic's private ScrollingLogic.dispatchMouseWheelScroll(scrollDelta, threshold, speed),
// re-entered by LerpContinuation (its frame: L$0 the ScrollingLogic, L$1 a FloatRef, F$0); from Java with the receivers first.
internal suspend fun MouseWheelScrollingLogic.dispatchMouseWheelScrollOf(
    logic: ScrollingLogic,
    scrollDelta: Any?,
    threshold: Float,
    speed: Float,
) = with(this) { logic.dispatchMouseWheelScroll(scrollDelta as MouseWheelScrollingLogic.MouseWheelScrollDelta, threshold, speed) }
