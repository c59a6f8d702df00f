package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/*
 * Java-callable forms of library composables whose JVM names Kotlin mangled for value-class
 * parameters (material3 TextKt."Text-Nvy7gAk", SurfaceKt."Surface-T9BRK9s", ...). Each takes the
 * mangled member's parameters as their JVM types (Color as long, Dp as float, TextUnit as its packed
 * long, TextOverflow/StrokeCap as int), in the same order and with the same defaults, so a Java
 * caller's changed/defaults flags mean here what they meant for the library member; the declarations
 * under the decompiled names (TextKt, z33, SurfaceKt, IconComponents, ProgressIndicatorKt,
 * BasicTextHelper) call these.
 */

private fun color(value: Long): Color = Color(value.toULong())

private fun colorBits(color: Color): Long = color.value.toLong()

private const val UNIT_MASK = 0xFF_0000_0000L

/** TextUnit from its packed long: unit type in the high word, the value's float bits in the low word. */
private fun textUnit(packed: Long): TextUnit =
    TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and UNIT_MASK))

private val TEXT_OVERFLOWS = listOf(
    TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible,
    TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis,
)

/** TextOverflow from its int (a value class's hash is its value's). */
private fun textOverflow(value: Int): TextOverflow =
    TEXT_OVERFLOWS.firstOrNull { it.hashCode() == value } ?: throw IllegalArgumentException("TextOverflow $value")

private val STROKE_CAPS = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

private fun strokeCap(value: Int): StrokeCap =
    STROKE_CAPS.firstOrNull { it.hashCode() == value } ?: throw IllegalArgumentException("StrokeCap $value")

private fun overflowBits(overflow: TextOverflow): Int = overflow.hashCode()

@Suppress("UNCHECKED_CAST")
@JvmName("text")
@Composable
@NonRestartableComposable
fun mangledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = colorBits(Color.Unspecified),
    autoSize: TextAutoSize? = null,
    fontSize: Long = TextUnit.Unspecified.rawBits(),
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = TextUnit.Unspecified.rawBits(),
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = TextUnit.Unspecified.rawBits(),
    overflow: Int = overflowBits(TextOverflow.Clip),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text, modifier, color(color), autoSize, textUnit(fontSize), fontStyle, fontWeight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight),
        textOverflow(overflow), softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/** The packed long of a TextUnit (its hash is the long's; the long is rebuilt from the unit and value). */
private fun TextUnit.rawBits(): Long = type.rawType() or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

private fun TextUnitType.rawType(): Long = when (this) {
    TextUnitType.Sp -> 0x1_0000_0000L
    TextUnitType.Em -> 0x2_0000_0000L
    else -> 0L
}

@JvmName("surface")
@Composable
@NonRestartableComposable
fun mangledSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = colorBits(MaterialTheme.colorScheme.surface),
    contentColor: Long = colorBits(contentColorFor(color(color))),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier, shape, color(color), color(contentColor), Dp(tonalElevation), Dp(shadowElevation), border,
        content,
    )
}

/** material3 Icon for an ImageVector, ImageBitmap or Painter. */
@JvmName("icon")
@Composable
@NonRestartableComposable
fun mangledIcon(
    image: Any,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = colorBits(LocalContentColor.current),
) {
    when (image) {
        is ImageVector -> Icon(image, contentDescription, modifier, color(tint))
        is ImageBitmap -> Icon(image, contentDescription, modifier, color(tint))
        is Painter -> Icon(image, contentDescription, modifier, color(tint))
        else -> throw IllegalArgumentException("Icon of " + image.javaClass.name)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@JvmName("circularProgressIndicator")
@Composable
@NonRestartableComposable
fun mangledCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = colorBits(ProgressIndicatorDefaults.circularColor),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = colorBits(ProgressIndicatorDefaults.circularIndeterminateTrackColor),
    strokeCap: Int = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap.hashCode(),
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    CircularProgressIndicator(
        modifier, color(color), Dp(strokeWidth), color(trackColor), strokeCap(strokeCap), Dp(gapSize),
    )
}

/** The determinate indicator at a fixed progress. */
@JvmName("circularProgressIndicatorAt")
@Composable
@NonRestartableComposable
fun mangledCircularProgressIndicatorAt(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Long = colorBits(ProgressIndicatorDefaults.circularColor),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
) {
    CircularProgressIndicator(
        progress = { progress },
        modifier = modifier,
        color = color(color),
        strokeWidth = Dp(strokeWidth),
        trackColor = ProgressIndicatorDefaults.circularTrackColor,
        strokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
    )
}

@JvmName("linearProgressIndicator")
@Composable
@NonRestartableComposable
fun mangledLinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = colorBits(ProgressIndicatorDefaults.linearColor),
    trackColor: Long = colorBits(ProgressIndicatorDefaults.linearTrackColor),
) {
    LinearProgressIndicator(modifier = modifier, color = color(color), trackColor = color(trackColor))
}

/**
 * BasicText-4YKlhWE: (AnnotatedString ..., maxLines, inlineContent) or (String ..., maxLines, minLines);
 * the last parameter is the inline content map or the minimum line count by the text's kind.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("basicTextWithInlineContentOrMinLines")
@Composable
@NonRestartableComposable
fun mangledBasicText(
    text: Any,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: Int = overflowBits(TextOverflow.Clip),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContentOrMinLines: Any? = null,
) {
    when (text) {
        is AnnotatedString -> BasicText(
            text, modifier, style, onTextLayout, textOverflow(overflow), softWrap, maxLines,
            inlineContent = inlineContentOrMinLines as Map<String, InlineTextContent>? ?: mapOf(),
        )
        is String -> BasicText(
            text, modifier, style, onTextLayout, textOverflow(overflow), softWrap, maxLines,
            minLines = inlineContentOrMinLines as Int? ?: 1,
        )
        else -> throw IllegalArgumentException("BasicText of " + text.javaClass.name)
    }
}

/** BasicText-BpD7jsM: a String with at least one line. */
@JvmName("basicText")
@Composable
@NonRestartableComposable
fun mangledBasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: Int = overflowBits(TextOverflow.Clip),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    BasicText(text, modifier, style, onTextLayout, textOverflow(overflow), softWrap, maxLines)
}

/** BasicText-CL7eQgs: an AnnotatedString with its inline content, color and auto size. */
@JvmName("basicTextAnnotated")
@Composable
@NonRestartableComposable
fun mangledBasicText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: Int = overflowBits(TextOverflow.Clip),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    color: ColorProducer? = null,
    autoSize: TextAutoSize? = null,
) {
    BasicText(
        text, modifier, style, onTextLayout, textOverflow(overflow), softWrap, maxLines, minLines, inlineContent,
        color, autoSize,
    )
}

/** Color's own printing of a packed color. */
@JvmName("colorToString")
fun mangledColorToString(color: Long): String = color(color).toString()

/**
 * kotlin.Result's box of a raw result (Result.box-impl, not callable from Java): what a continuation frame of a
 * suspend function returning Result hands back. success() keeps the raw value as it is, a failure included.
 */
fun boxResult(value: Any?): Any = Result.success(value)

/** IntOffset's box of a packed value (its box constructor is not callable from Java): x in the high 32 bits, y in the low. */
fun intOffsetBox(packed: Long): Any = androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())

/** An IntSize box's packed value (packedValue is internal): width in the high 32 bits, height in the low. */
fun intSizePacked(size: Any): Long =
    (size as androidx.compose.ui.unit.IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

/**
 * animateColorAsState ("animateColorAsState-euL9pac") from Java: the packed color, the spec, and the library's
 * defaults for label and finishedListener (defaults mask 12).
 */
@Composable
@NonRestartableComposable
fun animateColorAsStateOf(color: Long, animationSpec: androidx.compose.animation.core.AnimationSpec<Color>): androidx.compose.runtime.State<Color> =
    androidx.compose.animation.animateColorAsState(color(color), animationSpec)

/**
 * A Result as the JVM carries it unboxed (what a suspend member returning Result hands its caller): the value itself,
 * or kotlin's Failure holding the exception. boxResult(raw) makes the Result again.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private fun Result<*>.raw(): Any? = exceptionOrNull()?.let { createFailure(it) } ?: getOrNull()

/*
 * Suspend members returning kotlin.Result under plain JVM names (theirs are mangled: transferFile-yxL6bBk, ...), for
 * the Java continuation frames of those members: same arguments, the raw Result the member returns (or
 * COROUTINE_SUSPENDED), which the frame boxes with boxResult.
 */
suspend fun ensureTempDirRaw(owner: ShareRepository2, pwd: String): Any? = owner.ensureTempDir(pwd).raw()

suspend fun transferFileRaw(
    owner: ShareRepository2, session: com.draronex.app.data.network.model.ShareSession, file: com.draronex.app.data.network.model.ShareFile, dir: String, pwd: String,
): Any? =
    owner.transferFile(session, file, dir, pwd).raw()

suspend fun getDownloadLinkRaw(
    owner: ShareRepository2, session: com.draronex.app.data.network.model.ShareSession, file: com.draronex.app.data.network.model.ShareFile, pwd: String,
): Any? =
    owner.getDownloadLink(session, file, pwd).raw()

suspend fun listFilesRaw(
    owner: ShareRepository, session: com.draronex.app.data.network.model.ShareSession, parentFid: String, sortBy: String,
): Any? =
    owner.listFiles(session, parentFid, sortBy).raw()

/**
 * NestedScrollConnection.onPostFling ("onPostFling-RZ2iAVY") from Java: both Velocities as their packed longs (x's
 * float bits high, y's low); the boxed Velocity it returns, or COROUTINE_SUSPENDED.
 */
suspend fun onPostFlingOf(
    connection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection, consumed: Long, available: Long,
): Any? = connection.onPostFling(velocityOf(consumed), velocityOf(available))

/** foundation's AwaitPointerEventScope.drag(pointerId, onDrag) ("drag-jO51t88") from Java: the PointerId's packed value. */
suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.dragBoxed(
    pointerId: Long,
    onDrag: (androidx.compose.ui.input.pointer.PointerInputChange) -> Unit,
): Any? = drag(androidx.compose.ui.input.pointer.PointerId(pointerId), onDrag)

/** foundation's AwaitPointerEventScope.awaitTouchSlopOrCancellation(pointerId, onTouchSlopReached) ("-jO51t88") from Java. */
suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.awaitTouchSlopOrCancellationBoxed(
    pointerId: Long,
    onTouchSlopReached: (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit,
): Any? = awaitTouchSlopOrCancellation(androidx.compose.ui.input.pointer.PointerId(pointerId), onTouchSlopReached)
