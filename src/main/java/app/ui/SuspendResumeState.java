package app.ui;

import app.ui.he0;

/**
 * Continuation for loadClipboardData. It records the resumed value and flags before re-entering
 * that method.
 */
public final class SuspendResumeState extends he0 {
    public final TextFieldSelectionController host;
    public Object result;
    public int flags;
    public TextFieldSelectionController stateOwner;

    public SuspendResumeState(TextFieldSelectionController controller, he0 continuation) {
        super(continuation);
        this.host = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so that the resumed call can read it.
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.flags |= Integer.MIN_VALUE;
        return host.loadClipboardData(this);
    }
}
