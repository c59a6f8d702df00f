/*
 * Top-level functions, gathered by JvmName into one class OverscrollNodeCalls, let Java reach
 * foundation overscroll members it otherwise can't call. Sizes and offsets cross as packed longs:
 * incoming ones are boxed into Size, and outgoing ones are unwrapped through packedValue. Paddings
 * come back as bare dp floats. EdgeEffectWrapper's four edge effects and their negation
 * counterparts are read, and the negations written, through paired getters and setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("OverscrollNodeCalls")

package app.ui

import android.widget.EdgeEffect
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.EdgeEffectWrapper
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.LayoutDirection

/**
 * Java-callable forms of the foundation overscroll members the OverscrollEffectNode copy (Glow/StretchOverscrollNode,
 * androidx/compose/foundation/OverscrollEffectNode.java) uses: mangled (Size, Offset, Dp value classes), internal, or
 * private to EdgeEffectWrapper (its effect fields and createEdgeEffect). Compile-time only for the private ones.
 */
fun updateSize(effect: AndroidEdgeEffectOverscrollEffect, size: Long) = effect.updateSize(Size(size))

/**
 * Returns the packed Offset long, which offsetToString can render.
 */
fun displacement(effect: AndroidEdgeEffectOverscrollEffect): Long = effect.displacement().packedValue

/**
 * True when width or height is zero or negative, for example a 0×120 size.
 */
fun isEmptySize(size: Long): Boolean = Size(size).isEmpty()

fun setDrawContextSize(context: DrawContext, size: Long) {
    context.size = Size(size)
}

/**
 * Left and right need the layout direction because start and end padding swap sides in
 * right-to-left layouts; top and bottom don't.
 */
fun leftPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateLeftPadding(direction).value

fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

fun rightPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateRightPadding(direction).value

fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

fun createEdgeEffect(wrapper: EdgeEffectWrapper, orientation: Orientation): EdgeEffect = wrapper.createEdgeEffect(orientation)

/**
 * The result is nullable, so a Java caller must check it before use; the setter below takes only a
 * non-null effect.
 */
fun topEffectNegation(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.topEffectNegation

fun setTopEffectNegation(wrapper: EdgeEffectWrapper, effect: EdgeEffect) {
    wrapper.topEffectNegation = effect
}

fun bottomEffectNegation(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.bottomEffectNegation

fun setBottomEffectNegation(wrapper: EdgeEffectWrapper, effect: EdgeEffect) {
    wrapper.bottomEffectNegation = effect
}

fun leftEffectNegation(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.leftEffectNegation

fun setLeftEffectNegation(wrapper: EdgeEffectWrapper, effect: EdgeEffect) {
    wrapper.leftEffectNegation = effect
}

fun rightEffectNegation(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.rightEffectNegation

fun setRightEffectNegation(wrapper: EdgeEffectWrapper, effect: EdgeEffect) {
    wrapper.rightEffectNegation = effect
}

/**
 * These four effects are read-only here, with no setter.
 */
fun topEffect(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.topEffect

fun bottomEffect(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.bottomEffect

fun leftEffect(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.leftEffect

fun rightEffect(wrapper: EdgeEffectWrapper): EdgeEffect? = wrapper.rightEffect
