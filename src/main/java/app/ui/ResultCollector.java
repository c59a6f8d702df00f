/*
 * Holds the state of a suspended call to awaitFirstDown so that call can be resumed. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label to mark the frame as resuming,
 * and calls awaitFirstDown again with this frame as its continuation.
 */
package app.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCollector extends ContinuationImpl {
    public boolean isCollecting;
    public AwaitPointerEventScope flow;
    public Object result;
    public PointerEventPass state;
    public int label;
    public ResultCollector(Continuation continuation) {
        super(continuation);
    }
    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.awaitFirstDown(null, false, null, this);
    }
}
