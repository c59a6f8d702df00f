/*
 * Suspending action that receives a value collector and its continuation.
 */
package app.ui;

public interface SuspendAction {
    Object run(ValueCollector collector, SuspendContinuation continuation);
}
