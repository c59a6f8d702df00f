@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("DrawParamsCalls")

package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Java-callable forms of CanvasDrawScope.DrawParams' size (its accessors are mangled: Size is a value class) and of
 * Density.toPx(Dp), for the ComposeDragShadowBuilder copy that inlines CanvasDrawScope.draw.
 */
fun drawParamsSize(params: CanvasDrawScope.DrawParams): Long = params.size.packedValue

fun setDrawParamsSize(params: CanvasDrawScope.DrawParams, packedSize: Long) {
    params.size = Size(packedSize)
}

fun dpToPx(dp: Float, density: Density): Float = with(density) { Dp(dp).toPx() }
