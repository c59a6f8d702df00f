@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("DelegatingNodeCalls")

package app.ui

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

/*
 * For DelegatingNode (compose ui DragAndDropNode's copy): the library's private traversal key and contains, typed on
 * the copy (its traversal blocks are in DropTraversals.java).
 */

/**
 * DragAndDropTarget under the copy's R8 member names (r onDrop, w0 onEntered, b0 onMoved, g0 onChanged, N onExited,
 * D onEnded): DelegatingNode and its delegate implement these; the library's members forward to them.
 */
interface DropTargetBridge : DragAndDropTarget {
    fun r(event: DragAndDropEvent): Boolean

    fun w0(event: DragAndDropEvent) {}

    fun b0(event: DragAndDropEvent) {}

    fun g0(event: DragAndDropEvent) {}

    fun N(event: DragAndDropEvent) {}

    fun D(event: DragAndDropEvent) {}

    override fun onDrop(event: DragAndDropEvent): Boolean = r(event)

    override fun onEntered(event: DragAndDropEvent) = w0(event)

    override fun onMoved(event: DragAndDropEvent) = b0(event)

    override fun onChanged(event: DragAndDropEvent) = g0(event)

    override fun onExited(event: DragAndDropEvent) = N(event)

    override fun onEnded(event: DragAndDropEvent) = D(event)
}

private object DragAndDropTraversableKey

fun traverseKey(): Any = DragAndDropTraversableKey

/** The event's position in root (DragAndDropEvent.positionInRoot, internal), packed. */
fun positionInRoot(event: DragAndDropEvent): Long = event.positionInRoot.packedValue

/** Whether the node is attached and its bounds in root (size = the node's last remeasured IntSize) hold position. */
fun contains(node: DelegatingNode, position: Long): Boolean {
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutNode().coordinates
    if (!coordinates.isAttached) return false
    val topLeft = coordinates.positionInRoot()
    val left = topLeft.x
    val top = topLeft.y
    val right = left + (node.traversalTick shr 32).toInt()
    val bottom = top + node.traversalTick.toInt()
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits(position.toInt())
    return x in left..right && y in top..bottom
}

/** Whether the owner's drag-and-drop manager registered interest in child (onMoved's filter). */
fun isInterested(node: DelegatingNode, child: DelegatingNode): Boolean =
    node.requireOwner().dragAndDropManager.isInterestedTarget(child)
