package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * Modifier.Node + LayoutAwareModifierNode for a Java node: onRemeasured takes the value class IntSize, so its
 * JVM name is mangled and Java cannot override it; this hands the packed size (width high, height low) to v.
 */
abstract class RemeasuredNode : Modifier.Node(), LayoutAwareModifierNode {
    final override fun onRemeasured(size: IntSize) = v((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))

    abstract fun v(size: Long)
}

/** IntSize's box of a packed value (its box constructor is not callable from Java): width high 32 bits, height low. */
fun intSizeBox(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
