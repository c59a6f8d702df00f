/*
 * Immutable value that rejects a NaN position at construction; equality, hashing and text all
 * treat the step count as a fixed 0.
 */
package app.ui;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Current position of a progress bar together with its range.
 */
public final class ProgressBarRangeInfo {
    /**
     * Shared instance at position 0 in the single-point range 0..0.
     */
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, RangesKt.rangeTo(0.0f, 0.0f));
    public final float current;
    public final ClosedFloatingPointRange range;

    public ProgressBarRangeInfo(float current, ClosedFloatingPointRange range) {
        this.current = current;
        this.range = range;
        if (Float.isNaN(current)) {
            Preconditions.failArgument("current must not be NaN");
            // Reached only if failArgument returns; throwing null raises a NullPointerException,
            // so construction still fails.
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        // Positions are compared with ==, which is well defined here because NaN is rejected.
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range) && true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: current 0.0f has bits 0, so the hash is range.hashCode() * 31; the trailing 0
        // stands for the step count.
        return (((Float.floatToIntBits(this.current) * 31) + this.range.hashCode()) * 31) + 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        sb.append(0);
        sb.append(')');
        return sb.toString();
    }
}
