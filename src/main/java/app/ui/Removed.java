package app.ui;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Wraps a LockFreeLinkedListNode as a removal. toString prints it as Removed[item].
 */
public final class Removed {
    public final LockFreeLinkedListNode state;

    public Removed(LockFreeLinkedListNode state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.state + "]";
    }
}
