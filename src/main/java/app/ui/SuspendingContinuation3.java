/*
 * Continuation for ResultProducer.produce: invokeSuspend stores the resumed result, sets the sign
 * bit of resumeFlags and calls produce again with itself. It passes COROUTINE_SUSPENDED through
 * unchanged and otherwise returns MangledCallsKt.boxResult of the value.
 */
package app.ui;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3
extends ContinuationImpl {
    public ResultProducer body;
    public final ResultProducer owner;
    public int label;
    public Object result;
    public int resumeFlags;
    public String name;

    public SuspendingContinuation3(ResultProducer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        Serializable object = this.owner.produce(null, this);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : MangledCallsKt.boxResult(object);
    }
}
