package app.ui;

public final class ResumableRender extends ContinuationBase {
    public long firstValue;
    public final RenderSource host;
    public int labelState;
    public Object result;
    public long secondValue;

    public ResumableRender(RenderSource renderSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = renderSource;
    }

    @Override // app.ui.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Saves the resumed result, then sets the sign bit so labelState is negative before
        // process is re-entered with zeros.
        this.labelState |= Integer.MIN_VALUE;
        return this.host.process(0L, 0L, this);
    }
}
