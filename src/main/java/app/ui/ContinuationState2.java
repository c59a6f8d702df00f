/*
 * Continuation object for the suspending awaitTouchSlopOrCancellationBoxed: the public fields keep
 * values across a suspension, and invokeSuspend stores the resumed value, then re-enters that
 * function with this object.
 */
package app.ui;

import androidx.compose.foundation.gestures.TouchSlopDetector;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContinuationState2 extends ContinuationBase {
    public AwaitPointerEventScope source;
    public ValueHolder holder;
    public PointerInputChange pointer;
    public TouchSlopDetector layer;
    public float progress;
    public Function2 function;
    public Object result;
    public int label;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the callee continues from the saved
        // label instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return MangledCallsKt.awaitTouchSlopOrCancellationBoxed(null, 0L, null, this);
    }
}
