// Written from its callers: HostContinuation (savedElement) re-enters process(null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the one-argument suspend process whose frame is HostContinuation. */
public interface TaskHost {
    Object process(Object value, Continuation continuation);
}
