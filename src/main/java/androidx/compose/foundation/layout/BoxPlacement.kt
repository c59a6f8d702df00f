@file:JvmName("BoxPlacement")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Box.kt's private `placeInBox` (only a synthetic access$ bridge, which javac won't call; BoxChildDataNode is
 * package-private, hence this package), for app.ui.ParagraphLayoutFunction (Box's measure lambda copy).
 * Same body as the library's: the child's own alignment (Modifier.align) wins over the box's.
 */
fun placeInBox(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment
) = with(scope) {
    val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
    val position = childAlignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        layoutDirection
    )
    placeable.place(position)
}
