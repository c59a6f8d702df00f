package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** MineScreen's cached MenuBook icon (built from its path data on first use). */
object MenuBookIcons {
    @JvmField
    var menuBookIcon: ImageVector? = null
}

/** MinimalHeader's cached back-arrow icon (built from its path data on first use). */
object MinimalHeaderIcons {
    @JvmField
    var cachedIcon: ImageVector? = null
}

/** MineScreen's cached Settings icon (built from its path data on first use). */
object SettingsIcons {
    @JvmField
    var settingsIcon: ImageVector? = null
}

/**
 * The icon path builder under the name and member names MineScreenKt's inlined icon data uses
 * (androidx PathBuilder is final, so this holds one). The members are the SVG path commands as
 * that data uses them: relativeCurveTo c, curveTo C, relativeQuadTo S, reflectiveQuadTo s,
 * verticalLineTo v, horizontalLineTo V, relativeLineTo l, relativeHorizontalLineTo h.
 * The constructor's arguments (R8's) carry nothing.
 */
class VectorPathBuilder(@Suppress("UNUSED_PARAMETER") initialCapacity: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    /** The nodes so far (the builder's own list). */
    @JvmField
    val nodes: List<androidx.compose.ui.graphics.vector.PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun relativeQuadTo(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun verticalLineTo(dy: Float) { builder.verticalLineToRelative(dy) }
    fun horizontalLineTo(y: Float) { builder.verticalLineTo(y) }
    fun relativeLineTo(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun relativeHorizontalLineTo(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun close() { builder.close() }
}
