/*
 * Continuation state for a suspending ensureTempDirRaw call on a ShareRepository2, with slots for
 * values kept across suspension.
 */
package app.ui;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializedCall extends ContinuationImpl {
    public String stringSlot;
    public ShareRepository2 repositorySlot;
    public String secondStringSlot;
    public int intSlot;
    public Object result;
    public int label;
    public final ShareRepository2 owner;

    public SerializedCall(ShareRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this continuation as resumed, so the suspend function
        // reuses it instead of allocating a new one.
        this.label = Integer.MIN_VALUE | this.label;
        Object serializable = MangledCallsKt.ensureTempDirRaw(this.owner, null, this);
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return MangledCallsKt.boxResult(serializable);
    }
}
