/*
 * Runs one snapping fling for a FlingAnimator in two phases. In the approach phase, the spec
 * provider turns the velocity and the decay's natural stopping point into an approach distance,
 * which owner.approach animates. In the snap phase, the provider picks the final offset from the
 * velocity that remains, and animateWithTarget moves there. A shared FloatHolder carries the
 * remaining distance and is handed to each phase with the update callback.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.foundation.gestures.snapping.animateWithTarget
import kotlinx.coroutines.CoroutineScope

// Written from its caller (FlingAnimator.runFling): the withContext block of foundation's SnapFlingBehavior.fling.
class FlingBlock(
    val owner: FlingAnimator,
    val initialVelocity: Float,
    val onRemainingScrollOffsetUpdate: (Float) -> Unit,
    val scrollScope: ScrollScope,
) : suspend (CoroutineScope) -> AnimationResult<Float, AnimationVector1D> {

    override suspend fun invoke(coroutineScope: CoroutineScope): AnimationResult<Float, AnimationVector1D> {
        // calculateTargetValue(0, v) is where a decay starting at offset 0 with velocity v would
        // come to rest.
        val initialOffset = owner.specProvider.calculateApproachOffset(
            initialVelocity,
            owner.decaySpec.calculateTargetValue(0.0f, initialVelocity)
        )
        check(!initialOffset.isNaN()) { "calculateApproachOffset returned NaN. Please use a valid value." }
        val remaining = FloatHolder()
        // The magnitude comes from the provider and the direction from the velocity. For example,
        // an offset of 300 or -300 with velocity -1200 gives -300.
        remaining.value = Math.abs(initialOffset) * Math.signum(initialVelocity)
        onRemainingScrollOffsetUpdate(remaining.value)
        val animationState = owner.approach(
            scrollScope,
            remaining.value,
            initialVelocity,
            FloatSubtractor(remaining, onRemainingScrollOffsetUpdate, 0)
        )
        val finalSnapOffset = owner.specProvider.calculateSnapOffset(animationState.velocity)
        check(!finalSnapOffset.isNaN()) { "calculateSnapOffset returned NaN. Please use a valid value." }
        remaining.value = finalSnapOffset
        // The snap starts from the approach's end state with its value reset to 0 but its velocity
        // kept, so the target is measured from where the approach stopped.
        return scrollScope.animateWithTarget(
            remaining.value,
            remaining.value,
            animationState.copy(value = 0.0f),
            owner.animationSpec,
            FloatSubtractor(remaining, onRemainingScrollOffsetUpdate, 1) as (Float) -> Unit
        )
    }
}
