// Written from its callers: ResumableContinuation (owner, lock, flow) re-enters lockWithContinuation(itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the no-argument suspend function whose frame is ResumableContinuation. */
public interface SuspendMutex {
    Object lockWithContinuation(Continuation continuation);
}
