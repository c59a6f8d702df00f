@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("EnterExitCalls")

package app.ui

import androidx.compose.animation.EnterExitTransitionModifierNode
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Java-callable forms for ColorStopMapper (EnterExitTransitionModifierNode's merged measure lambdas,
 * build/NAMES.md): the node class is package-private, so Java holds it as a Modifier.Node and reads its
 * transitions and alignments here; Alignment.align and IntOffset's box are mangled (IntSize's box:
 * RemeasuredNodeKt.intSizeBox).
 */
fun enter(node: Modifier.Node): EnterTransition = (node as EnterExitTransitionModifierNode).enter

fun exit(node: Modifier.Node): ExitTransition = (node as EnterExitTransitionModifierNode).exit

fun currentAlignment(node: Modifier.Node): Alignment? = (node as EnterExitTransitionModifierNode).currentAlignment

fun alignment(node: Modifier.Node): Alignment? = (node as EnterExitTransitionModifierNode).alignment

/** [alignment]'s packed IntOffset for a packed [size] in a packed [space]. */
fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    alignment.align(IntSize(size), IntSize(space), layoutDirection).packedValue

/** An IntOffset box's packed value. */
fun intOffsetPacked(offset: Any): Long = (offset as IntOffset).packedValue

/** IntOffset's minus on packed values. */
fun intOffsetMinus(a: Long, b: Long): Long = (IntOffset(a) - IntOffset(b)).packedValue
