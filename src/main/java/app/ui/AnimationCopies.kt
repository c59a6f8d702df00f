@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.currentCoroutineContext

/*
 * Names of animation-core's types that the copies DismissibleItemState (AnimationScope) and
 * InfiniteTransitionHolder (InfiniteTransition) use, and the frame loop of InfiniteTransition.run.
 */

/** AnimationScope's typeConverter. */
typealias AnchorState<T> = TwoWayConverter<T, *>

/** AnimationScope's velocity vector. */
typealias OffsetVector = AnimationVector

/** The copy of a velocity vector that AnimationScope keeps (animation-core's internal V.copy()). */
fun copyVector(vector: OffsetVector): OffsetVector = vector.copy()

/** One animation of an infinite transition. */
typealias InfiniteAnimation = InfiniteTransition.TransitionAnimationState<*, *>

/**
 * InfiniteTransition.run's LaunchedEffect body: on every frame, advances each unfinished animation
 * of [transition] to the play time since the first frame (scaled by the context's
 * MotionDurationScale; a scale of 0 skips every animation to its end), and marks the transition as
 * no longer running once all are finished. [toolingOverride] holds a tooling clock (State<Long>) that
 * replaces the frame time when set.
 */
suspend fun runTransitionFrames(toolingOverride: MutableState<Any?>, transition: InfiniteTransitionHolder, kind: Int) {
    val context = currentCoroutineContext()
    var durationScale = 1f
    while (true) {
        withInfiniteAnimationFrameNanos { frameTimeNanos ->
            @Suppress("UNCHECKED_CAST")
            val currentTimeNanos = (toolingOverride.value as State<Long>?)?.value ?: frameTimeNanos
            val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
            if (transition.startTimeNanos == Long.MIN_VALUE || durationScale != scale) {
                transition.startTimeNanos = frameTimeNanos
                transition.animations.forEach { it.reset() }
                durationScale = scale
            }
            if (durationScale == 0f) {
                transition.animations.forEach { it.skipToEnd() }
            } else {
                val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / durationScale).toLong()
                var allFinished = true
                transition.animations.forEach {
                    if (!it.isFinished) it.onPlayTimeChanged(playTimeNanos)
                    if (!it.isFinished) allFinished = false
                }
                transition.isRunning.value = !allFinished
            }
        }
    }
}
