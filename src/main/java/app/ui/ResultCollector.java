package app.ui;

public final class ResultCollector extends he0 {
    public boolean isCollecting;
    public zv2 flow;
    public Object result;
    public s52 state;
    public int label;
    public ResultCollector(ge0 continuation) {
        super(continuation);
    }
    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the lower bits, before re-entering uw2.a with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return uw2.a(null, false, null, this);
    }
}
