package app.ui;

public final class FlowCollectContinuation extends ContinuationBase {
    public final MutableState2 flow;
    public int labelState;
    public Object result;
    public MutableState2 snapshot;
    public Object value;
    public FlowState state;
    public Job collector;
    public FlowCollector owner;

    public FlowCollectContinuation(MutableState2 mutableState2, Continuation continuation) {
        super(continuation);
        this.flow = mutableState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect this is a resumption, so it reuses this continuation
        // instead of making a new one.
        this.labelState |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
