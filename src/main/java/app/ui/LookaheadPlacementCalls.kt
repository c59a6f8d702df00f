@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadPassDelegate
import androidx.compose.ui.unit.IntOffset

/**
 * Forwarders for PlacementLambda (compose ui LookaheadPassDelegate's placement block): the
 * delegate's private layoutNodeLayoutDelegate, and PlacementScope.place at a packed IntOffset
 * (mangled place-70tqf50). The JVM's access check applies to the private property, so its field
 * is read reflectively.
 */
fun lookaheadLayoutDelegateOf(delegate: LookaheadPassDelegate): LayoutNodeLayoutDelegate =
    LookaheadPassDelegate::class.java.getDeclaredField("layoutNodeLayoutDelegate")
        .apply { isAccessible = true }.get(delegate) as LayoutNodeLayoutDelegate

/** PlacementScope.place(placeable, IntOffset(position)) with the default zIndex 0. */
fun placeAtOffset(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
    with(scope) { placeable.place(IntOffset(position)) }
}
