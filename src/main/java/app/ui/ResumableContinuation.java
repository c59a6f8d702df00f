/*
 * Continuation that keeps the suspended state for the owner's lockWithContinuation, which gets
 * this object back on resume.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ResumableContinuation extends ContinuationBase {

    public final SuspendMutex owner;
    public Object result;
    public int label;
    public SuspendMutex lock;
    public PointerInputScope flow;

    public ResumableContinuation(SuspendMutex suspendMutex, ContinuationBase completion) {
        super(completion);
        this.owner = suspendMutex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering; the result is stored first so the owner
        // can read it.
        this.label |= -2147483648;
        return this.owner.lockWithContinuation(this);
    }
}
