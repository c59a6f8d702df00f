/*
 * Pairs an atomic reference, initially null, with a coroutine mutex created unlocked. The class
 * only creates them and exposes both as final fields.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ReferenceHolder {
    public final AtomicReference reference;
    public final Mutex pending;

    public ReferenceHolder() {
        AtomicReference ref = new AtomicReference(null);
        this.reference = ref;
        this.pending = MutexKt.Mutex(false);
    }
}
