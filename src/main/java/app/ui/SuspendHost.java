// Written from its callers: GuardedSuspendContinuation (host, owner, indices) re-enters resume(null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the one-argument suspend resume whose frame is GuardedSuspendContinuation. */
public interface SuspendHost {
    Object resume(Object value, Continuation continuation);
}
