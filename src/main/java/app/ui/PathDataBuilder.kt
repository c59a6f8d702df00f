package app.ui

import androidx.compose.ui.graphics.vector.PathNode

/**
 * The path builder of the share detail's hand-built icon (androidx.compose.ui.graphics.vector.PathBuilder's
 * commands under their own names), with the nodes as a field. The constructor's arguments (R8's) carry nothing.
 */
class PathDataBuilder(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @JvmField val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) = apply { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) = apply { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) = apply { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun verticalLineTo(y: Float) = apply { nodes.add(PathNode.VerticalTo(y)) }
    fun horizontalLineToRelative(dx: Float) = apply { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun close() = apply { nodes.add(PathNode.Close) }
}
