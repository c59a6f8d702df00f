package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference;
    public final PendingQueue pending;

    public ReferenceHolder() {
        // The reference starts out empty. Both fields are final, so only their contents ever
        // change.
        AtomicReference ref = new AtomicReference(null);
        this.reference = ref;
        this.pending = new PendingQueue();
    }
}
