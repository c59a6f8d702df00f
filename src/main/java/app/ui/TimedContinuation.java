package app.ui;

public final class TimedContinuation extends ContinuationBase {
    public LayoutSource source;
    public Function1 target;
    public Object result;
    public int label;

    public TimedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimedOperations.run(null, 0L, null, this);
    }
}
