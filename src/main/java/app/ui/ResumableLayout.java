package app.ui;

public final class ResumableLayout extends ContinuationBase {
    public SavedState state;
    public final LayoutSource host;
    public int labelState;
    public Object result;

    public ResumableLayout(LayoutSource layoutSource, ContinuationParent continuationParent) {
        super(continuationParent);
        this.host = layoutSource;
    }

    @Override // app.ui.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is saved and the sign bit of labelState set before resolve is re-entered with
        // zero and null.
        this.labelState |= Integer.MIN_VALUE;
        return this.host.resolve(0L, null, this);
    }
}
