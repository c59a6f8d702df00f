package app.ui

import androidx.compose.foundation.gestures.GestureDefaults

class FlingAnimator(
    public val specProvider: AnimationSpecProvider,
    public val decaySpec: DecaySpec,
    public val animationSpec: AnimationSpec2
) : FlingHandler {
    /**
     * Equality uses all three specs, the same fields hashCode mixes, so equal instances hash
     * alike.
     */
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
        // Computes (animationSpec * 31 + decaySpec) * 31 + specProvider.
        val i = (animationSpec.hashCode() * 31)
        val i2 = (decaySpec.hashCode() + i) * 31
        return specProvider.hashCode() + i2
    }

    public override suspend fun performFling(scrollScope: FlingScrollScope, f: Float): Float {
        return flingWithCallback(scrollScope, f, FlingCallbacks.defaultDistanceCallback)
    }

    public suspend fun runFling(scrollScope: ScrollingScope, f: Float, function12: (Float) -> Unit): FlingResult {
        val result = CoreHelpers.runInContext(
            GestureDefaults.flingContext,
            FlingBlock(this, f, function12, scrollScope, null)
        ) as FlingResult
        // The callback always gets 0 after the fling returns.
        function12.invoke(0.0f)
        return result
    }

    public suspend fun flingWithCallback(scrollScope: FlingScrollScope, f: Float, onDistanceUpdated: (Float) -> Unit): Float {
        val runFlingResult = runFling(scrollScope, f, onDistanceUpdated)
        val velocity = runFlingResult.value
        val state = runFlingResult.state
        // A zero result value yields 0 whatever the state holds.
        return if (velocity != 0.0f) (state.latestValue() as Number).toFloat() else 0.0f
    }

    public suspend fun approach(scrollScope: ScrollingScope, f: Float, f2: Float, function2: FloatSubtractor): FlingAnimationState {
        // A zero offset or zero velocity needs no animation, so a state is built directly from the
        // inputs.
        return if (Math.abs(f) == 0.0f || Math.abs(f2) == 0.0f) {
            AnimationStates.create(f, f2, 28)
        } else {
            val eh = decaySpec
            // decaySpec must be a DecaySpecImpl here, or the cast throws ClassCastException.
            val decayImpl = eh as DecaySpecImpl
            // Distance the decay travels from 0 at velocity f2; for example, a target of 300
            // against an offset of 200 picks the decay runner.
            val target = (VectorDecay(decayImpl.floatDecay).targetValue(FloatVector(0.0f), FloatVector(f2)) as FloatVector).value

            // Decay runner when the decay alone reaches the offset, otherwise the spec runner
            val result = if (Math.abs(target) >= Math.abs(f)) {
                DecayFlingRunner(eh, 12)
            } else {
                SpecFlingRunner(animationSpec, 11)
            }.animate(scrollScope, f, f2, function2)
            (result as FlingResult).state
        }
    }
}
