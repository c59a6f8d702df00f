// Written from its callers: SuspendContinuation3 re-enters resume(null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of a one-argument suspend function whose frame is SuspendContinuation3. */
public interface SuspendOwner {
    Object resume(Object value, Continuation continuation);
}
