package app.ui;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class ResumableLayout extends ContinuationBase {
    public Job state;
    public final AwaitPointerEventScope host;
    public int labelState;
    public Object result;

    public ResumableLayout(AwaitPointerEventScope layoutSource, Continuation continuationParent) {
        super(continuationParent);
        this.host = layoutSource;
    }

    @Override // app.ui.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is saved and the sign bit of labelState set before withTimeout is re-entered with
        // zero and null.
        this.labelState |= Integer.MIN_VALUE;
        return this.host.withTimeout(0L, null, this);
    }
}
