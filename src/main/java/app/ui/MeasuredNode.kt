@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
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
import kotlin.math.roundToInt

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

/**
 * LayoutModifier for a Java modifier: measure (mangled measure-3p2s80s) goes to f, then/all/foldIn to F/J/d0 and the
 * intrinsics (min width, min height, max width, max height) to a/g/h/j, the names the Java file declares; the
 * intrinsics default to LayoutModifier's own (measuring through f).
 */
abstract class MeasuredModifier : LayoutModifier {
    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        f(this, measurable, constraints.value)

    abstract fun f(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    final override fun then(other: Modifier): Modifier = F(other)
    abstract fun F(modifier: Modifier): Modifier

    final override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = J(predicate)
    abstract fun J(predicate: (Modifier.Element) -> Boolean): Boolean

    final override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = d0(initial, operation)
    abstract fun <R> d0(initial: R, operation: (R, Modifier.Element) -> R): R

    final override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int = a(this, measurable, height)
    final override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int = g(this, measurable, width)
    final override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int = h(this, measurable, height)
    final override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int = j(this, measurable, width)

    open fun a(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int = defaultMinIntrinsicWidth(scope, measurable, height)
    open fun g(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int = defaultMinIntrinsicHeight(scope, measurable, width)
    open fun h(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int = defaultMaxIntrinsicWidth(scope, measurable, height)
    open fun j(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int = defaultMaxIntrinsicHeight(scope, measurable, width)

    // LayoutModifier's default intrinsics, run on a plain LayoutModifier that measures through f.
    private val measuring = object : LayoutModifier {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
            f(this, measurable, constraints.value)
    }

    fun defaultMinIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        with(measuring) { scope.minIntrinsicWidth(measurable, height) }

    fun defaultMinIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        with(measuring) { scope.minIntrinsicHeight(measurable, width) }

    fun defaultMaxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        with(measuring) { scope.maxIntrinsicWidth(measurable, height) }

    fun defaultMaxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        with(measuring) { scope.maxIntrinsicHeight(measurable, width) }
}

/** Measurable.measure with the constraints' minimum height dropped and maximum height unbounded (Constraints.copy). */
fun measureUnboundedHeight(measurable: Measurable, constraints: Long): Placeable =
    measurable.measure(Constraints(constraints).copy(minHeight = 0, maxHeight = Constraints.Infinity))

/**
 * TextFieldScroll's VerticalScrollLayoutModifier placement: the scroller follows the cursor (its rect in the field,
 * by getCursorRectInScroller) within the capped height, and the child is placed scrolled up by the scroller's offset.
 */
class ScrollPlacement(
    private val modifier: VerticalScrollLayoutModifier,
    private val placeable: Placeable,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val cursorRect = scope.cursorRectInScroller(
            modifier.cursorOffset,
            modifier.transformedText,
            (modifier.textLayoutResultProvider.invoke() as TextLayoutResultProxy?)?.value,
            false,
            placeable.width,
        )
        modifier.scrollerPosition.update(Orientation.Vertical, cursorRect, height, placeable.height)
        val offset = -modifier.scrollerPosition.offset
        with(scope) { placeable.placeRelative(0, offset.roundToInt()) }
    }
}

// TextFieldScroll.kt's private getCursorRectInScroller: the cursor's rect (at the transformed offset), one default
// cursor thickness wide, mirrored when rtl.
private fun Density.cursorRectInScroller(
    cursorOffset: Int,
    transformedText: TransformedText,
    textLayoutResult: TextLayoutResult?,
    rtl: Boolean,
    textFieldWidth: Int,
): Rect {
    val cursorRect = textLayoutResult?.getCursorRect(transformedText.offsetMapping.originalToTransformed(cursorOffset))
        ?: Rect.Zero
    val thickness = DefaultCursorThickness.roundToPx()
    val cursorLeft = if (rtl) textFieldWidth - cursorRect.left - thickness else cursorRect.left
    val cursorRight = if (rtl) textFieldWidth - cursorRect.left else cursorRect.left + thickness
    return cursorRect.copy(left = cursorLeft, right = cursorRight)
}
