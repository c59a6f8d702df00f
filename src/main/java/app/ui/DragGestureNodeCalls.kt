@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode

// foundation DragGestureNode's private processDragStart(event), re-entered by SuspendContinuation (its frame:
// L$0 the DragStarted event, L$1 the DragInteraction.Start); compiles to access$processDragStart.
internal suspend fun DragGestureNode.processDragStartOf(event: Any?) = processDragStart(event as DragEvent.DragStarted)
