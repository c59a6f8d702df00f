// Written from its callers: ContinuationWrapper (owner, cursor) re-enters e(null, null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the two-argument suspend e whose frame is ContinuationWrapper. */
public interface ev2 {
    Object e(Object first, Object second, Continuation continuation);
}
