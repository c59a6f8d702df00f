/*
 * Per-frame step of an Animatable's run: copies each frame into the animatable's internal state
 * and calls the optional block. A value past the bounds is clamped into both the internal and end
 * states, and the block sees that value. The animation is then cancelled and the shared flag is
 * set for the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import kotlin.jvm.internal.Ref

// Written from its caller (TransferRunner): the per-frame block of compose Animatable.runAnimation
// (its invokeSuspend$lambda$0); kind 0 is the only kind named.
class FrameCallback(
    val animatable: Animatable<Any?, AnimationVector>,
    val endState: AnimationState<Any?, AnimationVector>,
    val block: UnaryFunction?,
    val clampingNeeded: Ref.BooleanRef,
    val kind: Int,
) : (AnimationScope<Any?, AnimationVector>) -> Unit {

    override fun invoke(scope: AnimationScope<Any?, AnimationVector>) {
        scope.updateState(animatable.internalState)
        val clamped = animatable.clampToBounds(scope.value)
        if (clamped != scope.value) {
            animatable.internalState.value = clamped
            endState.value = clamped
            block?.invoke(animatable)
            // Cancelling after the block ran means the block still gets the clamped value on the
            // final frame.
            scope.cancelAnimation()
            clampingNeeded.element = true
        } else {
            block?.invoke(animatable)
        }
    }
}
