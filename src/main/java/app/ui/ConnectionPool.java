/*
 * Keeps a concurrent queue of pooled connections, lends a matching connection to a call, and finds
 * connections whose calls were dropped without being closed. The two-argument constructor sets the
 * keep-alive period and creates the cleanup queue and cleanup task. The no-argument constructor
 * leaves both of those null and the limits at zero. findConnection locks each connection while it
 * checks and acquires it.
 */
package app.ui;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import okhttp3.Address;
import okhttp3.internal.Util;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.platform.Platform;

public final class ConnectionPool {
    public long keepAliveDurationNs;
    public int maxIdleConnections;
    /**
     * A ConcurrentLinkedQueue lets this iteration run while other threads add or remove
     * connections, without a ConcurrentModificationException.
     */
    public final Object connections;
    public Object cleanupQueue;
    public Object cleanupTask;

    public ConnectionPool(TaskRunner taskRunner, int i) {
        this.maxIdleConnections = i;
        // five minutes in nanoseconds
        this.keepAliveDurationNs = 300000000000L;
        this.cleanupQueue = taskRunner.newQueue();
        String name = Util.okHttpName + " ConnectionPool";
        this.cleanupTask = new CleanupRunnable(this, name);
        this.connections = new ConcurrentLinkedQueue<>();
    }

    /**
     * Walks the queue in order and gives the first eligible connection to the call. When z is
     * true, connections that are not multiplexed are skipped. It returns false when the queue is
     * empty or nothing qualifies.
     */
    public boolean findConnection(Address address, RealCall call, List list, boolean z) {
        Iterator iterator = ((ConcurrentLinkedQueue) connections).iterator();
        while (iterator.hasNext()) {
            RealConnection connection = (RealConnection) iterator.next();
            // The connection's lock is held across the multiplex check, the eligibility check and
            // the acquire.
            synchronized (connection) {
                if (z && !connection.isMultiplexed$okhttp()) {
                    continue;
                }
                if (connection.isEligible$okhttp(address, list)) {
                    call.acquireConnectionNoEvents(connection);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes call references whose referent has been garbage-collected, logs each one as a leak,
     * and returns the number of calls still attached.
     */
    public int pruneLeaked(RealConnection realConnection, long j) {
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        List allocations = realConnection.getCalls();
        int i = 0;
        while (i < allocations.size()) {
            Reference reference = (Reference) allocations.get(i);
            if (reference.get() != null) {
                // The index advances only past a live reference, because a removal shifts the next
                // entry into slot i.
                i++;
            } else {
                RealCall.CallReference reference2 = (RealCall.CallReference) reference;
                String message = "A connection to " + realConnection.route().address().url() + " was leaked. Did you forget to close a response body?";
                Platform platform = Platform.Companion.get();
                platform.logCloseableLeak(message, reference2.getCallStackTrace());
                allocations.remove(i);
                // Once any leak is found, the connection is barred from taking new exchanges.
                realConnection.setNoNewExchanges(true);
                if (allocations.isEmpty()) {
                    // When the leaked call was the last one, the idle time is set a full
                    // keep-alive period in the past, so the connection already counts as idle for
                    // that whole period. For example, j = 10 s and a 300 s keep-alive give idle-at
                    // = -290 s, in nanoseconds.
                    realConnection.setIdleAtNs$okhttp(j - this.keepAliveDurationNs);
                    return 0;
                }
            }
        }
        return allocations.size();
    }

    public ConnectionPool() {
        keepAliveDurationNs = 0L;
        maxIdleConnections = 0;
        connections = new ConcurrentLinkedQueue();
    }
}
