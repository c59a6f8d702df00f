/*
 * Continuation step that rethrows a failed result and otherwise returns the received result
 * unchanged. Completion and context are passed to ContinuationBase.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendBlock extends ContinuationBase {

    public SuspendBlock(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
