/*
 * Moves the scroll value held in stateRef toward the target in positionRef, one pass per loop
 * turn, until a pass ends without asking for another. Each pass either takes the whole remaining
 * distance or jumps by threshold toward the target and animates the rest. isContinuing is shared
 * by the loop, the per-frame callback built from h3 and the ak0.c calls, and any of them can ask
 * for another pass.
 */
package app.ui

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class AnimateScrollToTarget(
    @JvmField val positionRef: Ref.FloatRef,
    @JvmField val stateRef: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    @JvmField val velocityRef: Ref.ObjectRef<kt1>,
    @JvmField val threshold: Float,
    @JvmField val animatable: ak0,
    @JvmField val pixelsPerStep: Float,
    @JvmField val animationSpec: bl2,
) {
    suspend operator fun zk2.invoke() {
        val isContinuing = Ref.BooleanRef()
        isContinuing.element = true

        while (isContinuing.element) {
            // Cleared first, so a pass repeats only if something below sets it again.
            isContinuing.element = false
            val distance = positionRef.element - stateRef.element.value
            val isScrolling = velocityRef.element.c
            val startImmediate = if (isScrolling) {
                true
            } else {
                // With velocityRef's flag unset, threshold 500 and distance -1200, this is false,
                // so the step becomes -500 and the rest is animated.
                abs(distance) < threshold
            }
            val step = if (startImmediate) {
                distance
            } else {
                distance.sign * threshold
            }
            animatable.a(this, step)
            if (startImmediate) {
                // The Boolean from ak0.c alone decides whether to loop again, and continue skips
                // the jump-and-animate path.
                isContinuing.element = ak0.c(animatable, velocityRef, positionRef, animationSpec, stateRef, 50L)
                continue
            }
            val current = stateRef.element
            // copy keeps the state's other fields, so the animation below starts from the jumped
            // position.
            val updated = current.copy(value = current.value + step)
            stateRef.element = updated
            val remaining = abs(positionRef.element - updated.value)
            // For example, 3000 px left at 20 px per step rounds to 150, which is capped to 100;
            // the result becomes the tween's duration in milliseconds.
            val steps = (remaining / pixelsPerStep).roundToInt().let { if (it > 100) 100 else it }

            // Animate the rest of the way, at most 100 ms, then wait out the remainder of the 50 ms step.
            val animationState = stateRef.element
            val target = positionRef.element
            val onStep = h3(animatable, velocityRef, positionRef, animationSpec, isContinuing, 5)
            val lastValue = Ref.FloatRef()
            // Seeded with the start value before the per-frame block gets it.
            lastValue.element = animationState.value
            @Suppress("UNCHECKED_CAST")
            animationState.animateTo(
                targetValue = target,
                animationSpec = tween(durationMillis = steps, easing = bp0.c),
                sequentialAnimation = true,
                block = oe(lastValue, animatable, this, onStep, 6) as AnimationScope<Float, AnimationVector1D>.() -> Unit,
            )
            // Runs only when no frame callback has already asked for another pass, and it is given
            // 50 minus the tween duration.
            if (!isContinuing.element) {
                isContinuing.element = ak0.c(animatable, velocityRef, positionRef, animationSpec, stateRef, 50L - steps)
            }
        }
    }
}
