/*
 * Repeats a duration-based vectorized animation spec endlessly. Each query shifts the requested
 * time by the start offset, wraps it into one period of delay plus duration, and asks the wrapped
 * spec for the value or velocity at that point. Once past the first period, the spec's end
 * velocity replaces the third vector. Times here are in nanoseconds, while the spec and the
 * constructor's offset are in milliseconds.
 */
package app.ui;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class PeriodicSpanScheduler implements LayoutMath {
    public final VectorizedDurationBasedAnimationSpec schedule;
    public final long period;
    public final long offset;

    public PeriodicSpanScheduler(VectorizedDurationBasedAnimationSpec periodSchedule, long initialOffset) {
        this.schedule = periodSchedule;
        int start = periodSchedule.getDelayMillis();
        // Delay plus duration, converted from milliseconds to nanoseconds: a 300 ms duration with
        // a 100 ms delay gives 400,000,000. A sum of zero makes clampedTime divide by zero.
        this.period = (periodSchedule.getDurationMillis() + start) * 1000000L;
        this.offset = initialOffset * 1000000L;
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final long distance(AnimationVector value, AnimationVector value2, AnimationVector value3) {
        return Long.MAX_VALUE;
    }

    @Override
    public final AnimationVector lerp(long time, AnimationVector value, AnimationVector value2, AnimationVector value3) {
        long clampedTime = clampedTime(time);
        AnimationVector end = adjustedEndValue(time, value, value3, value2);
        return schedule.getValueFromNanos(clampedTime, value, value2, end);
    }

    @Override
    public final AnimationVector lerpAt(long time, AnimationVector value, AnimationVector value2, AnimationVector value3) {
        long clampedTime = clampedTime(time);
        AnimationVector end = adjustedEndValue(time, value, value3, value2);
        return schedule.getVelocityFromNanos(clampedTime, value, value2, end);
    }

    @Override
    public final AnimationVector subtract(AnimationVector value, AnimationVector value2, AnimationVector value3) {
        // Evaluates at Long.MAX_VALUE. With a positive offset that sum wraps negative, so
        // clampedTime gives 0 and the end check fails, yielding the value at the start of a
        // period.
        return lerp(Long.MAX_VALUE, value, value2, value3);
    }

    // Time within the current period, after applying the start offset.
    public final long clampedTime(long time) {
        long shifted = time + this.offset;
        if (shifted <= 0) {
            return 0L;
        }
        long period = this.period;
        // Remainder after whole periods. Time 900,000,000 with offset 50,000,000 and period
        // 400,000,000 shifts to 950,000,000 and leaves 150,000,000.
        return shifted - ((shifted / period) * period);
    }

    // Once the offset time passes the first period, the velocity at the period's end is used instead of the fallback.
    public final AnimationVector adjustedEndValue(long time, AnimationVector initial, AnimationVector fallback, AnimationVector other) {
        long offset = this.offset;
        long period = this.period;
        if (time + offset > period) {
            // The period's end velocity is taken at period minus offset. For a 400,000,000 period and
            // a 50,000,000 offset, that is 350,000,000.
            return schedule.getVelocityFromNanos(period - offset, initial, other, fallback);
        }
        return fallback;
    }
}
