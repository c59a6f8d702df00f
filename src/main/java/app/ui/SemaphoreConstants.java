/*
 * Shared constants for a segment-based coroutine semaphore: four distinct marker symbols and two
 * tuning numbers read from system properties.
 */
package app.ui;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConstants {
    public static final Symbol broken;
    public static final Symbol cancelled;
    public static final int maxSpinCycles;
    public static final Symbol permit;
    public static final int segmentSize;
    public static final Symbol taken;

    static {
        // Defaults to 100, and the property value is limited to the range 1 to Integer.MAX_VALUE.
        maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
        permit = new Symbol("PERMIT");
        taken = new Symbol("TAKEN");
        broken = new Symbol("BROKEN");
        cancelled = new Symbol("CANCELLED");
        // Defaults to 16 and is limited to the same range as maxSpinCycles.
        segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    }
}
