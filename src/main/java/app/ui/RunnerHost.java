// Written from its callers: ContinuationRunner re-enters run(null, itself) and returns its result.
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the one-argument suspend run whose frame is ContinuationRunner. */
public interface RunnerHost {
    Object run(Object value, Continuation continuation);
}
