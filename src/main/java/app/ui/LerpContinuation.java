package app.ui;

public final class LerpContinuation extends ContinuationBase {
    public AnimationSpec specRef;
    public FloatHolder holderRef;
    public float progress;
    public Object state;
    public int label;
    public final Animatable this$0;

    public LerpContinuation(Animatable animatable, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = animatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Setting the sign bit marks a resume, so animate continues from label. The null and zero
        // arguments are passed only to re-enter it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animate(null, null, 0.0f, 0.0f, this);
    }
}
