// Written from its callers: SuspendingContinuation3 re-enters produce(null, itself) and boxes a plain result.
package app.ui;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

/** Owner of a one-argument suspend function whose frame is SuspendingContinuation3. */
public interface ResultProducer {
    Serializable produce(Object value, Continuation continuation);
}
