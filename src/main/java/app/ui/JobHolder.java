/*
 * Holds a coroutine mutex and an initially empty atomic reference, and runs suspending blocks
 * through a scoped task bound to this holder.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class JobHolder {
    public final CoroutineMutex lock = new CoroutineMutex();
    public final AtomicReference pending;

    public JobHolder() {
        this.pending = new AtomicReference(null);
    }

    public static Object runScoped(JobHolder jobHolder, SuspendBlock block, SuspendContinuation continuation) {
        Object objR = CommonHelpers.runInScope(new FileOperationTask2(jobHolder, block, null), continuation);
        return objR;
    }
}
