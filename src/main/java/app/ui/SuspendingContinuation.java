/*
 * Continuation that resumes an emit on the snackbar message collector.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SnackbarMessageCollector collector;

    public SuspendingContinuation(SnackbarMessageCollector snackbarMessageCollector, Continuation continuation) {
        super(continuation);
        this.collector = snackbarMessageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered result and a label with its sign bit set are stored before emit is
        // re-entered with this continuation and a null value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
