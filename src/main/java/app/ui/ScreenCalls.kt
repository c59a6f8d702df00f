package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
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

    /** BorderStroke("BorderStroke-cXLIe8U") of [color], [width] dp wide. */
    @JvmStatic
    fun border(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, color(color))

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

    /** RoundedCornerShape("RoundedCornerShape-0680j_4", one Dp for every corner). */
    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)

    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** A Color boxed (the object a List<Color> holds). */
    @JvmStatic
    fun boxedColor(color: Long): Any = color(color)

    /** ColorKt."lerp-jxsXWHM". */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long = lerp(color(start), color(stop), fraction).value.toLong()

    /** Brush.Companion."linearGradient-mHitzGk" (colors as boxed Colors, offsets as their packed longs). */
    @JvmStatic
    fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors.map { it as Color }, Offset(start), Offset(end))

    /** Modifier."widthIn-VpY3zN4" with only the max width. */
    @JvmStatic
    fun widthIn(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    private val KEYBOARD_TYPES = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)

    /** KeyboardOptions with only its keyboard type (the type as its int; R8's mask argument carries nothing). */
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, @Suppress("UNUSED_PARAMETER") mask: Int): KeyboardOptions =
        KeyboardOptions(keyboardType = KEYBOARD_TYPES.first { it.hashCode() == keyboardType })
}

/* Composable forwarders are top-level (ScreenCallsKt): no receiver takes a changed-flags slot, so the Java callers' flags mean here what they meant for the library member. */

private fun color(bits: Long) = Color(bits.toULong())

/** The clickable material3 Surface ("Surface-o_FOJdg"). */
@Composable
@NonRestartableComposable
fun clickableSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(color(color)).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        onClick, modifier, enabled, shape, color(color), color(contentColor), tonalElevation.dp, shadowElevation.dp,
        border, interactionSource, content,
    )
}

private val FAB_POSITIONS = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

/** material3 "Scaffold-TvnljyQ" (FabPosition as its int, colors as longs). */
@Composable
@NonRestartableComposable
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = FabPosition.End.hashCode(),
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(color(containerColor)).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
        FAB_POSITIONS.first { it.hashCode() == floatingActionButtonPosition }, color(containerColor), color(contentColor),
        contentWindowInsets, content,
    )
}

/** material3 TopAppBarDefaults."topAppBarColors-5tl4gsc" (an unspecified color keeps the default). */
@Composable
fun topAppBarColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    scrolledContainerColor: Long = Color.Unspecified.value.toLong(),
    navigationIconContentColor: Long = Color.Unspecified.value.toLong(),
    titleContentColor: Long = Color.Unspecified.value.toLong(),
    actionIconContentColor: Long = Color.Unspecified.value.toLong(),
    subtitleContentColor: Long = Color.Unspecified.value.toLong(),
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    color(containerColor), color(scrolledContainerColor), color(navigationIconContentColor), color(titleContentColor),
    color(actionIconContentColor), color(subtitleContentColor),
)

/** material3 ButtonDefaults."buttonColors-ro_MJ88" (an unspecified color keeps the default). */
@Composable
fun buttonColors(
    containerColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    disabledContainerColor: Long = Color.Unspecified.value.toLong(),
    disabledContentColor: Long = Color.Unspecified.value.toLong(),
): ButtonColors = ButtonDefaults.buttonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))

/** material3 "TopAppBar-GHTll3U" (expandedHeight as its float). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(title, modifier, navigationIcon, actions, expandedHeight.dp, windowInsets, colors, scrollBehavior)
}
