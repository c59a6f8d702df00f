package app.ui;

public final class SuspendStateMachine2 extends ContinuationBase {
    public Object input;
    public final Machine owner;
    public Object result;
    public int label;
    public boolean flag;
    public Object state;
    public TargetHolder target;
    public ValueRef ref1;
    public ScopeContext context;
    public ValueRef ref2;

    public SuspendStateMachine2(Machine machine, ContinuationHandle continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed continuation. The owner can then
        // recover label by masking the bit off instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleSuspend(false, null, this);
    }
}
