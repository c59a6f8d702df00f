/*
 * Continuation that re-enters SuspendHost.resume. invokeSuspend saves the resumed value, sets the
 * sign bit of state and passes itself back to host.resume with a null first argument.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class GuardedSuspendContinuation extends ContinuationBase {
    public final SuspendHost host;
    public Object result;
    public int state;
    public SuspendHost owner;
    public int[] indices;

    public GuardedSuspendContinuation(SuspendHost host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return host.resume(null, this);
    }
}
