// Written from its callers: LoadContinuation (its frame: key, target) re-enters load(null, null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the two-argument suspend load whose frame is LoadContinuation. */
public interface LoadRepository {
    Object load(String key, LoadTarget target, Continuation continuation);
}
