@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("AnimatedFrameCalls")

package app.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

/**
 * Java-callable forms for AnimatedFrameAction (build/NAMES.md): kind 0 (drawCursorHandle's onDrawWithContent,
 * withTransform inlined) needs DrawContext.size, DrawTransform.rotate and DrawScope.drawImage, which are
 * mangled; kind 1 (UpdatableAnimationState.animateToZero's withFrameNanos step) reads and writes the state's
 * private fields, by reflection.
 */
fun drawContextSize(context: DrawContext): Long = context.size.packedValue

/** withTransform's finally block: the canvas restored, then the size saved before the transform. */
fun restoreDrawContext(context: DrawContext, size: Long) {
    context.canvas.restore()
    context.size = Size(size)
}

fun rotate(transform: DrawTransform, pivot: Long, degrees: Float) = transform.rotate(degrees, Offset(pivot))

fun drawImage(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter?) =
    scope.drawImage(image, colorFilter = colorFilter)

private val stateFields = ConcurrentHashMap<String, Field>()

/** UpdatableAnimationState's private field [name], opened by reflection once and kept: kind 1 reads them every frame. */
private fun stateField(name: String) = stateFields.getOrPut(name) {
    UpdatableAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }
}

fun lastFrameTime(state: UpdatableAnimationState): Long = stateField("lastFrameTime").getLong(state)

fun setLastFrameTime(state: UpdatableAnimationState, frameTime: Long) {
    stateField("lastFrameTime").setLong(state, frameTime)
}

fun lastVelocity(state: UpdatableAnimationState): AnimationVector1D = stateField("lastVelocity").get(state) as AnimationVector1D

fun setLastVelocity(state: UpdatableAnimationState, velocity: AnimationVector1D) {
    stateField("lastVelocity").set(state, velocity)
}

@Suppress("UNCHECKED_CAST")
fun vectorizedSpec(state: UpdatableAnimationState): VectorizedAnimationSpec<AnimationVector1D> =
    stateField("vectorizedSpec").get(state) as VectorizedAnimationSpec<AnimationVector1D>

fun zeroVector(): AnimationVector1D = stateField("ZeroVector").get(null) as AnimationVector1D
