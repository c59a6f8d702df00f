/*
 * A continuation frame for the owner's state machine: on resume it stores the result, marks the
 * label and re-enters runStep.
 */
package app.ui;

public final class StateMachineContinuation extends ContinuationBase {
    public final AsyncStateMachine owner;
    public Object result;
    public int label;

    public StateMachineContinuation(AsyncStateMachine owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.runStep(this);
    }
}
