/*
 * Pairs an array of deferred children with a volatile not-completed count that starts at the array
 * length, so it starts at zero for an empty array; the static updater changes that count
 * atomically in place.
 */
package app.ui;
import kotlinx.coroutines.Deferred;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    // The updater looks the counter field up by this name.
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    public final Deferred[] children;
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(Deferred[] deferreds) {
        this.children = deferreds;
        this.notCompletedCount$volatile = deferreds.length;
    }
}
