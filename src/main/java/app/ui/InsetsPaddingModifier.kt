/*
 * Pads its content by the window insets that enclosing modifiers of the same kind have not already
 * applied, and passes the combined insets down through LocalInsets. onModifierLocalsUpdated reads
 * the parent's value and fills both states; measure reads the padding state, so a change there
 * remeasures the layout.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets as WindowInsets2
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

class InsetsPaddingModifier2(
    val insets: WindowInsets2
) : LayoutModifier,
    ModifierLocalConsumer,
    ModifierLocalProvider<WindowInsets2> {

    // Insets applied as padding around the content
    private val paddingState: MutableState<WindowInsets2> = mutableStateOf(insets)

    // Insets handed on through [value]
    private val valueState: MutableState<WindowInsets2> = mutableStateOf(insets)

    override fun MeasureScope.measure(
        measurable: Measurable, constraints: Constraints
    ): MeasureResult {
        val padding = paddingState.value
        val left = padding.getLeft(this@measure, layoutDirection)
        val top = padding.getTop(this)

        val right = padding.getRight(this@measure, layoutDirection)
        val bottom = padding.getBottom(this)
        val horizontal = right + left
        val vertical = bottom + top
        // Shrinks the child's limits by the padding, then adds it back for this node's size: max
        // width 400 with left 20 and right 30 gives the child 350, and a 350-wide child yields
        // 400.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))

        return layout(constraints.constrainWidth(placeable.width + horizontal), constraints.constrainHeight(placeable.height + vertical)) {
            placeable.placeRelative(left, top)
        }
    }

    override val key: ProvidableModifierLocal<WindowInsets2>
        get() = LocalInsets

    override val value: WindowInsets2
        get() = valueState.value

    /**
     * Compares only the given insets, matching hashCode, so the internal states do not affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingModifier2) return false

        if (other.insets == insets) return true
        return false
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    override fun onModifierLocalsUpdated(reader: ModifierLocalReadScope) {
        val getter = with(reader) { LocalInsets.current }
        // Ancestors' insets are removed so that nesting does not pad twice: top 24 here and 24
        // above leaves a top padding of 0.
        paddingState.value = insets.exclude(getter)
        // Descendants see the per-side union of both.
        valueState.value = getter.union(insets)
    }
}
