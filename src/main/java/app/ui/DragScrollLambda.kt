@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.DraggableNode as DragNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/** Passes the start position of a drag to the node's start callback. */
internal object ListScrollLambda : Function2<DragNode, Offset, suspend CoroutineScope.() -> Unit> {
    /**
     * The returned block passes its own CoroutineScope receiver to the node, so the callback runs
     * in whatever scope invokes it.
     */
    override fun invoke(node: DragNode, startedPosition: Offset): suspend CoroutineScope.() -> Unit = {
        (node.onDragStarted)(this, startedPosition)
    }

}

/** Passes the end velocity of a drag, along the node's orientation, to the node's stop callback. */
internal object PanningLambda : Function2<DragNode, Velocity, suspend CoroutineScope.() -> Unit> {
    /**
     * Example: vertical orientation, reversed, velocity (3, 10) gives -10 to onDragStopped.
     */
    override fun invoke(node: DragNode, velocity: Velocity): suspend CoroutineScope.() -> Unit = {
        // A reversed direction flips the velocity before the axis is picked
        val adjusted = velocity * (if (node.reverseDirection) -1.0F else 1.0F)
        (node.onDragStopped)(this, if (node.orientation == Orientation.Vertical) adjusted.y else adjusted.x)
    }

}
