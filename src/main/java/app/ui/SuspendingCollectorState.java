package app.ui;

public final class SuspendingCollectorState extends he0 {
    public ox0 collector;
    public yc1 job;
    public ip2 owner;
    public final ip2 outer;
    public int label;
    public jp2 frame;
    public Object result;

    public SuspendingCollectorState(ip2 owner, ge0 completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this frame is passed back to ip2.l, and result holds
        // the resumed value.
        this.label |= 0x80000000;
        ip2.l(this.outer, null, this);
        return tf0.COROUTINE_SUSPENDED;
    }
}
