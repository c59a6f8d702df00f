/*
 * Suspension state for a bring-into-view request, keeping the rectangle, item array and loop
 * counters between resumptions. invokeSuspend stores the resumed value, sets the top bit of
 * resumeState, and calls bringIntoView again, passing this object with its saved fields.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

public final class DispatchContinuation extends ContinuationBase {
    public Rect source;
    public Object[] items;
    public int count;
    public int index;
    public Object result;
    public int resumeState;
    public final BringIntoViewRequester $callback;

    public DispatchContinuation(BringIntoViewRequester callback, ContinuationBase continuation) {
        super(continuation);
        $callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeState unchanged.
        resumeState |= Integer.MIN_VALUE;
        return $callback.bringIntoView(null, this);
    }
}
