/*
 * Repeats a duration-based animation spec a fixed number of times. Play time is shifted by a start
 * delay, folded into one iteration's window, and handed to the base spec for a value or a
 * velocity. Reverse mode plays odd-numbered iterations backwards. Total time is iterations times
 * one iteration minus the delay, and subtract samples the value at that time.
 */
package app.ui;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class RepeatSpec implements LayoutMath {
    public final int iterations;
    public final VectorizedDurationBasedAnimationSpec baseSpec;
    public final RepeatMode repeatMode;
    public final long durationNanos;
    public final long delayNanos;

    public RepeatSpec(int iterations, VectorizedDurationBasedAnimationSpec baseSpec, RepeatMode repeatMode, long delayMillis) {
        this.iterations = iterations;
        this.baseSpec = baseSpec;
        this.repeatMode = repeatMode;
        // Zero or negative iteration counts are rejected before any timing is computed.
        if (iterations < 1) {
            Preconditions.illegalArgument("Iterations count can't be less than 1");
            throw null;
        }
        int specDelay = baseSpec.getDelayMillis();
        // One iteration lasts the base spec's duration plus its own delay, converted from
        // milliseconds to nanoseconds. For 250 and 50 that is 300,000,000.
        this.durationNanos = (baseSpec.getDurationMillis() + specDelay) * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    public final long getRepeatedPlayTime(long playTimeNanos) {
        long shiftedTime = playTimeNanos + this.delayNanos;
        // Times at or before the start of the delay fold to 0.
        if (shiftedTime <= 0) {
            return 0L;
        }
        long lastIteration = this.iterations - 1;
        long duration = this.durationNanos;
        // Capping at the last iteration lets time past the end keep growing inside that iteration.
        // Take a 300 ms iteration, 3 iterations and no delay. 400 ms falls in iteration 1: Restart
        // gives 100, and reverse gives 600 minus 400, or 200. 1000 ms stays in iteration 2 and
        // gives 400.
        long iteration = Math.min(shiftedTime / duration, lastIteration);
        // Odd iterations play backwards unless the spec restarts each time.
        return (this.repeatMode == RepeatMode.Restart || iteration % 2 == 0) ? shiftedTime - (duration * iteration) : ((iteration + 1) * duration) - shiftedTime;
    }

    public final AnimationVector getValueAtIteration(long playTimeNanos, AnimationVector start, AnimationVector startVelocity, AnimationVector end) {
        long delay = this.delayNanos;
        long duration = this.durationNanos;
        // Until the first iteration ends, the start velocity is used. After that, the base spec's
        // velocity at the end of the first iteration, read through lerpAt, is used instead.
        return playTimeNanos + delay > duration ? lerpAt(duration - delay, start, end, startVelocity) : startVelocity;
    }

    @Override
    public final long distance(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Total play time: 3 iterations of 300 ms with no delay gives 900 ms.
        return (this.iterations * this.durationNanos) - this.delayNanos;
    }

    @Override
    public final AnimationVector lerp(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long repeatedPlayTime = getRepeatedPlayTime(playTimeNanos);
        AnimationVector iterationVelocity = getValueAtIteration(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.baseSpec.getValueFromNanos(repeatedPlayTime, initialValue, targetValue, iterationVelocity);
    }

    @Override
    public final AnimationVector lerpAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long repeatedPlayTime = getRepeatedPlayTime(playTimeNanos);
        AnimationVector iterationVelocity = getValueAtIteration(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.baseSpec.getVelocityFromNanos(repeatedPlayTime, initialValue, targetValue, iterationVelocity);
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final AnimationVector subtract(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Samples the value at the total time returned by distance.
        return lerp(distance(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
