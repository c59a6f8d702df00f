package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of library members whose JVM names or constructors Kotlin mangled for
 * value-class parameters (Color, Dp, BlendMode), for the screens brought in with the 「我的」 tab
 * (MineScreenKt, EmergencyContactScreenKt): same parameters as the JVM types (Color as its long, Dp
 * as float), same order and defaults.
 */
object ScreenCalls {
    private fun color(bits: Long) = Color(bits.toULong())

    /** CardDefaults."cardColors-ro_MJ88". */
    @JvmStatic
    @Composable
    fun cardColors(
        containerColor: Long = Color.Unspecified.value.toLong(),
        contentColor: Long = contentColorFor(color(containerColor)).value.toLong(),
        disabledContainerColor: Long = Color.Unspecified.value.toLong(),
        disabledContentColor: Long = color(contentColor).copy(alpha = 0.38f).value.toLong(),
    ): CardColors = CardDefaults.cardColors(
        color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
    )

    /** Arrangement."spacedBy-0680j_4". */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Color."copy-wmQWz5c" with only alpha. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

    /** SolidColor(Color). */
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(color(color))

    /** ImageVector.Builder(name, Dp, Dp, viewport, viewport, tint, blend mode, autoMirror); bit 5 of mask: tint, bit 6: blend mode left to their defaults. */
    @JvmStatic
    fun vectorBuilder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else color(tintColor),
        if (mask and 64 != 0) BlendMode.SrcIn else BLEND_MODES.first { it.hashCode() == tintBlendMode },
        autoMirror,
    )

    private val BLEND_MODES = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop,
        BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate)

    /** ImageVector.Builder."addPath-oIyEayM" with a fill and the other path attributes at their defaults. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(nodes, fill = fill)
}
