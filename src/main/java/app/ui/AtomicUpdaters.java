/*
 * Supplies the FutureAtomics update operations through plain field writes and monitor locks
 * instead of atomic field updaters. Each cas method locks the FutureState, compares the current
 * field with the expected value by reference, and writes only on a match, returning whether it
 * did. putNext and putThread assign Waiter fields directly without taking any lock.
 */
package app.ui;

public final class AtomicUpdaters extends FutureAtomics {
    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(FutureState state, Listeners listeners) {
        Listeners listeners2 = Listeners.EMPTY;
        synchronized (state) {
            // The comparison is by identity, so an equal but distinct Listeners object counts as a
            // mismatch.
            if (state.listeners != listeners) {
                return false;
            }
            state.listeners = listeners2;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState state, Object obj, Object obj2) {
        synchronized (state) {
            if (state.value != obj) {
                return false;
            }
            state.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState state, Waiter waiter, Waiter waiter2) {
        synchronized (state) {
            if (state.waiters != waiter) {
                return false;
            }
            state.waiters = waiter2;
            return true;
        }
    }
}
