/*
 * Resume state for MangledCallsKt.dragBoxed, with fields for a pointer event scope and a callback.
 * invokeSuspend stores the result, marks label as resumed and re-enters dragBoxed with itself.
 */
package app.ui;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TimedContinuation extends ContinuationBase {
    public AwaitPointerEventScope source;
    public Function1 target;
    public Object result;
    public int label;

    public TimedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MangledCallsKt.dragBoxed(null, 0L, null, this);
    }
}
