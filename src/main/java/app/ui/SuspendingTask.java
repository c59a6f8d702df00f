// Written from its callers: ResumeContinuation re-enters execute(itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the no-argument suspend execute whose frame is ResumeContinuation. */
public interface SuspendingTask {
    Object execute(Continuation continuation);
}
