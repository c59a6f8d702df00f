/*
 * Stores the value a suspended SuspendingTask.execute call resumes with, then calls execute again
 * with itself so that call can carry on.
 */
package app.ui;

public final class ResumeContinuation extends ContinuationBase {
    public final SuspendingTask owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendingTask owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
