/*
 * Continuation state for a suspended post-fling call on a nested scroll node, holding two long
 * values, the label and the last result.
 */
package app.ui;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;

public final class ResumableRender extends ContinuationBase {
    public long firstValue;
    public final NestedScrollNode host;
    public int labelState;
    public Object result;
    public long secondValue;

    public ResumableRender(NestedScrollNode renderSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = renderSource;
    }

    @Override // app.ui.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is saved and the sign bit set before onPostFlingOf is re-entered with zeros
        // and this continuation.
        this.labelState |= Integer.MIN_VALUE;
        return MangledCallsKt.onPostFlingOf(this.host, 0L, 0L, this);
    }
}
