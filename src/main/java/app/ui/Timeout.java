/*
 * Reports the nanoseconds left before deadlineNanos, or Long.MAX_VALUE when infinite. With a
 * deadline of 5000 and nanoTime 3000 it gives 2000; once past the deadline it gives 0.
 */
package app.ui;

public final class Timeout {
    public boolean infinite;
    public long deadlineNanos;

    public long remainingNanos() {
        if (infinite) return Long.MAX_VALUE;
        return Math.max(0L, deadlineNanos - System.nanoTime());
    }
}
