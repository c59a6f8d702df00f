/*
 * Continuation frame that records the value a suspended call resumes with and re-enters a.b with
 * itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationBase {
    public Object result;
    public int label;

    public ContinuationState(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.material3.internal.a.b(null, null, this);
    }
}
