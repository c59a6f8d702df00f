@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeMeasuringIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Modifier.Node + LayoutModifierNode for a Java node: measure takes the value class Constraints, so its JVM name is
 * mangled (measure-3p2s80s) and Java cannot override it; this hands the packed constraints to the plainly named
 * measure the Java file declares. default*Intrinsic* are the interface's own defaults (for ComposeException's helpers).
 */
abstract class MeasuredNode : Modifier.Node(), LayoutModifierNode {
    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)

    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    // What LayoutModifierNode's default intrinsics hand to NodeMeasuringIntrinsics (a Java override can't reach them).
    private val block = object : NodeMeasuringIntrinsics.MeasureBlock {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
            this@MeasuredNode.measure(this, measurable, constraints.value)
    }

    fun defaultMinIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.minWidth(block, scope, measurable, height)

    fun defaultMinIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.minHeight(block, scope, measurable, width)

    fun defaultMaxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.maxWidth(block, scope, measurable, height)

    fun defaultMaxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.maxHeight(block, scope, measurable, width)
}

/** Constraints' mangled getters over its packed long, for Java. */
object ConstraintValues {
    @JvmStatic fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}

/** Measurable.measure (mangled measure-BRTryo0) with packed constraints. */
fun measureWith(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/**
 * WrapContentNode.measure's placement: the alignment callback gets the free space (node size less the child's)
 * and the layout direction, and the child is placed at the offset it returns.
 */
class OrientedPlacement(
    private val node: OrientedLayoutNode,
    private val width: Int,
    private val placeable: Placeable,
    private val height: Int,
    private val scope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        @Suppress("UNCHECKED_CAST")
        val alignment = node.measurePolicy as (IntSize, LayoutDirection) -> IntOffset
        val position = alignment(IntSize(width - placeable.width, height - placeable.height), scope.layoutDirection)
        with(placementScope) { placeable.place(position) }
    }
}
