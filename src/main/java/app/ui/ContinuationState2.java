package app.ui;

public final class ContinuationState2 extends ContinuationBase {
    public LayoutSource source;
    public ValueHolder holder;
    public PointerState pointer;
    public LayerHandle layer;
    public float progress;
    public Function2 function;
    public Object result;
    public int label;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so execute continues from label in this frame
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, 0L, null, this);
    }
}
