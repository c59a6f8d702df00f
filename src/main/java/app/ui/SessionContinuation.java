/*
 * Continuation frame for a suspending listFilesRaw call on a ShareRepository; when resumed, it
 * stores the result, marks itself and calls back into that function.
 */
package app.ui;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.draronex.app.data.network.model.ShareSession;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation
extends ContinuationImpl {
    public ShareRepository owner;
    public String shareId;
    public ShareSession session;
    public int label;
    public int pageIndex;
    public int pageSize;
    public List items;
    public Object result;
    public final ShareRepository repository;

    public SessionContinuation(ShareRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this frame as being resumed rather than started
        // fresh; the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because the resumed call takes its state from this frame.
        Object outcome = MangledCallsKt.listFilesRaw(this.repository, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A completed call's outcome is boxed by boxResult before returning; a suspension marker
        // is returned unchanged above.
        return MangledCallsKt.boxResult(outcome);
    }
}
