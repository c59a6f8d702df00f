/*
 * Wraps another LayoutMath and delays its start by delayNanos. Before the delay ends, lerp returns
 * startValue and lerpAt returns velocityValue. After the delay, both shift time back by the delay
 * and ask the delegate. distance adds the delay to the delegate's span.
 */
package app.ui;

import androidx.compose.animation.core.AnimationVector;

/**
 * The animation TimedSpec creates: it holds the start values for the first {@code delayNanos}
 * of play time, then plays {@code delegate} shifted by that delay (compose's start-delayed
 * vectorized spec).
 */
public final class TimedAnimation implements LayoutMath {
    public final LayoutMath delegate;
    public final long delayNanos;

    public TimedAnimation(LayoutMath delegate, long delayNanos) {
        this.delegate = delegate;
        this.delayNanos = delayNanos;
    }

    @Override
    public boolean isFinished() {
        return delegate.isFinished();
    }

    @Override
    public AnimationVector lerp(long time, AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue) {
        // Example: with delayNanos 100, time 250 reaches the delegate as 150, and time 99 returns
        // startValue unchanged.
        return time < delayNanos ? startValue : delegate.lerp(time - delayNanos, startValue, endValue, velocityValue);
    }

    @Override
    public long distance(AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue) {
        // A delegate span close to Long.MAX_VALUE would wrap around to a negative value here.
        return delegate.distance(startValue, endValue, velocityValue) + delayNanos;
    }

    @Override
    public AnimationVector lerpAt(long time, AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue) {
        return time < delayNanos ? velocityValue : delegate.lerpAt(time - delayNanos, startValue, endValue, velocityValue);
    }

    @Override
    public AnimationVector subtract(AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue) {
        // Reads lerpAt at the full end time. Example: a delegate span of 300 with a delay of 100
        // gives 400, so the delegate's lerpAt is read at its own end time, 300.
        return lerpAt(distance(startValue, endValue, velocityValue), startValue, endValue, velocityValue);
    }
}
