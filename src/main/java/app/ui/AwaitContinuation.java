/*
 * Continuation that re-enters AwaitHost.await. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, then calls await again with itself as the continuation.
 */
package app.ui;

public final class AwaitContinuation extends ContinuationBase {
    public final AwaitHost owner;
    public int label;
    public Object result;

    public AwaitContinuation(AwaitHost owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.await(null, null, this);
    }
}
