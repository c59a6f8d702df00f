package app.ui;

/**
 * Continuation for runAnimation; holds the resumed result and the state label between suspension
 * points.
 */
public final class SuspendResult extends ContinuationBase {
    public Object result;
    public int label;
    public final AnimationRunner this$0;

    public SuspendResult(AnimationRunner animatable, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = animatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, flags the call as resumed and re-enters the suspending function
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runAnimation(null, null, this);
    }
}
