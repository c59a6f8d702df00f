/*
 * A FlingBehavior built from a snap layout info provider, a decay spec and a finite animation
 * spec. performFling goes through flingWithCallback to runFling, which runs FlingBlock under
 * DefaultScrollMotionDurationScale. It then sends a final 0 to the distance callback. The velocity
 * left over is reported only when the result still has offset remaining. approach animates toward
 * an offset from a starting velocity, using the decay spec when decay alone reaches the offset and
 * the finite spec otherwise. Equality and hashing use all three constructor values, so two
 * instances built from equal parts compare equal.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.gestures.DefaultScrollMotionDurationScale
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import kotlinx.coroutines.withContext

// foundation's types with their arguments (AnimationResult is SnapFlingBehavior.kt's file-private class)
private typealias DecaySpec = DecayAnimationSpec<Float>
private typealias AnimationSpec2 = FiniteAnimationSpec<Float>
private typealias FlingResult = AnimationResult<Float, AnimationVector1D>
private typealias FlingAnimationState = AnimationState<Float, AnimationVector1D>

class FlingAnimator(
    public val specProvider: SnapLayoutInfoProvider,
    public val decaySpec: DecaySpec,
    public val animationSpec: AnimationSpec2
) : FlingBehavior {
    // Equal only to another FlingAnimator whose animation spec, decay spec and provider are all
    // equal, which matches the fields mixed into hashCode.
    override fun equals(other: Any?): Boolean {
        if (other is FlingAnimator) {
            return if (other.animationSpec == animationSpec) {
                if (other.decaySpec == decaySpec) {
                    other.specProvider == specProvider
                } else false
            } else false
        }
        return false
    }

    override fun hashCode(): Int {
        // Computes (animationSpec·31 + decaySpec)·31 + specProvider, with each term being that
        // field's hashCode.
        val i = (animationSpec.hashCode() * 31)
        val i2 = (decaySpec.hashCode() + i) * 31
        return specProvider.hashCode() + i2
    }

    public override suspend fun ScrollScope.performFling(f: Float): Float {
        // Passes a no-op callback, so plain flings report no distance updates.
        return flingWithCallback(this, f, {})
    }

    public suspend fun runFling(scrollScope: ScrollScope, f: Float, function12: (Float) -> Unit): FlingResult {
        val result = withContext(
            DefaultScrollMotionDurationScale,
            FlingBlock(this, f, function12, scrollScope)
        ) as FlingResult
        // Runs after the block has finished, telling the callback that no distance remains.
        function12.invoke(0.0f)
        return result
    }

    public suspend fun flingWithCallback(scrollScope: ScrollScope, f: Float, onDistanceUpdated: (Float) -> Unit): Float {
        val runFlingResult = runFling(scrollScope, f, onDistanceUpdated)
        // This value is the remaining offset, not a velocity: if it is zero the fling is treated
        // as fully used and 0 is returned, otherwise the animation's current velocity is passed
        // on.
        val velocity = runFlingResult.remainingOffset
        val state = runFlingResult.currentAnimationState
        return if (velocity != 0.0f) (state.velocity as Number).toFloat() else 0.0f
    }

    // f is the offset to cover and f2 the starting velocity, as the early return's
    // AnimationState(f, f2) sets them as initial value and velocity.
    public suspend fun approach(scrollScope: ScrollScope, f: Float, f2: Float, function2: FloatSubtractor): FlingAnimationState {
        // With no offset or no velocity, no animation runs and a state holding the inputs is
        // returned directly.
        return if (Math.abs(f) == 0.0f || Math.abs(f2) == 0.0f) {
            AnimationState(f, f2)
        } else {
            val eh = decaySpec
            // The point where a decay starting at 0 with velocity f2 comes to rest. For example,
            // if that is 600 and f is 400, decay is used; if f is 800, the finite spec is used.
            val target = eh.calculateTargetValue(0.0f, f2)

            // Decay runner when the decay alone reaches the offset, otherwise the spec runner
            val result = if (Math.abs(target) >= Math.abs(f)) {
                MultiWrapper(eh, 12)
            } else {
                MultiWrapper(animationSpec, 11)
            }.approachAnimation(scrollScope, f, f2, function2 as (Float) -> Unit)
            (result as FlingResult).currentAnimationState
        }
    }
}
