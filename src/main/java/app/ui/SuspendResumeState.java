/*
 * Holds the suspended state of loadClipboardData on TextFieldSelectionController: on resume it
 * stores the incoming result, marks itself as resuming, and calls that method again with itself so
 * the method can pick up where it paused.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public final TextFieldSelectionController host;
    /**
     * Holds the value delivered by the latest resume, for loadClipboardData to read when it
     * re-enters.
     */
    public Object result;
    public int flags;
    public TextFieldSelectionController stateOwner;

    public SuspendResumeState(TextFieldSelectionController controller, ContinuationImpl continuation) {
        super(continuation);
        this.host = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.flags |= Integer.MIN_VALUE;
        return host.loadClipboardData(this);
    }
}
