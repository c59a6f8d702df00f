package app.ui;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowSlot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollectorState extends ContinuationImpl {
    public FlowCollector collector;
    public Job job;
    public SharedFlowImpl owner;
    public final SharedFlowImpl outer;
    public int label;
    public SharedFlowSlot frame;
    public Object result;

    public SuspendingCollectorState(SharedFlowImpl owner, Continuation completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this frame is passed back to SharedFlowImpl.l, and result holds
        // the resumed value.
        this.label |= 0x80000000;
        this.outer.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
