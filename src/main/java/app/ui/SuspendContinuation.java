/*
 * Saved state for a suspending call to processDragStartOf on a drag node. The fields keep the
 * event, the interaction step and the resume label across suspensions, and invokeSuspend re-enters
 * the call with this continuation.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.interaction.DragInteraction;

public final class SuspendContinuation extends ContinuationBase {
    public LongHolder event;
    public DragInteraction.Start step;
    public int label;
    public Object result;
    public final DragGestureNode node;

    public SuspendContinuation(DragGestureNode node, ContinuationBase completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this as a resumption, so the callee reuses this
        // object instead of making a new continuation.
        this.label |= Integer.MIN_VALUE;
        return DragGestureNodeCallsKt.processDragStartOf(this.node, null, this);
    }
}
