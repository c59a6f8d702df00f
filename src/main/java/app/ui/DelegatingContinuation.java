package app.ui;

public final class DelegatingContinuation extends ContinuationBase {
    public Object result;
    public final FlingAnimator this$0;
    public int label;

    public DelegatingContinuation(FlingAnimator flingAnimator, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = flingAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so flingWithCallback continues from label. The
        // placeholder arguments are passed only to re-enter it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flingWithCallback(null, 0.0f, null, this);
    }
}
