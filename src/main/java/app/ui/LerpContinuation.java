/*
 * Resume step for the suspending dispatchMouseWheelScrollOf. invokeSuspend stores the resumed
 * value in state, sets the sign bit of label, and calls that function again with this object as
 * its continuation.
 */
package app.ui;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.ScrollingLogic;

public final class LerpContinuation extends ContinuationBase {
    public ScrollingLogic specRef;
    public FloatHolder holderRef;
    public float progress;
    public Object state;
    public int label;
    public final MouseWheelScrollingLogic this$0;

    public LerpContinuation(MouseWheelScrollingLogic animatable, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = animatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollingLogicCallsKt.dispatchMouseWheelScrollOf(this.this$0, null, null, 0.0f, 0.0f, this);
    }
}
