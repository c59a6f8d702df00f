// Written from its callers: SuspendingLookup (channelId) re-enters lookup(null, itself).
package app.ui;

import kotlin.coroutines.Continuation;

/** Owner of the one-argument suspend lookup whose frame is SuspendingLookup. */
public interface LookupSource {
    Object lookup(Object value, Continuation continuation);
}
