// Written from its caller (SizedLayoutNode, material3 DraggableAnchorsNode's copy): the node's layout placement block, as the library's measure lambda; 12 is the only kind any file builds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class PlacementBlock(
    private val scope: MeasureScope,
    private val node: SizedLayoutNode,
    private val placeable: Placeable,
    private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val state = node.state as AnchoredDraggableState<Any?>
        val offset = if (scope.isLookingAhead) state.anchors.positionOf(state.targetValue) else state.requireOffset()
        val xOffset = if (node.mode == Orientation.Horizontal) offset else 0f
        val yOffset = if (node.mode == Orientation.Vertical) offset else 0f
        placementScope.withMotionFrameOfReferencePlacement {
            placeable.place(xOffset.roundToInt(), yOffset.roundToInt())
        }
    }
}
