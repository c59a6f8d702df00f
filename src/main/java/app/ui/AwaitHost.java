// Written from its callers: AwaitContinuation re-enters await(null, null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the two-argument suspend await whose frame is AwaitContinuation. */
public interface AwaitHost {
    Object await(Object first, Object second, Continuation continuation);
}
