package app.ui;

public final class ThemeResolveContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public final FlingAnimator owner;

    public ThemeResolveContinuation(FlingAnimator fling, ContinuationBase in) {
        super(in);
        this.owner = fling;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells approach this is a resume, so it continues
        // from the saved state.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.approach(null, 0.0f, 0.0f, null, this);
    }
}
