// Written from its callers: FlowContinuation (an inner frame, this$0) re-enters execute(itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the no-argument suspend execute whose frame is FlowContinuation. */
public interface FlowTask {
    Object execute(Continuation continuation);
}
