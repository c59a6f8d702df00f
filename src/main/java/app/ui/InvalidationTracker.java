/*
 * Tracks table invalidations for the app database. The constructor builds a trigger-based tracker
 * whose callback fans table ids out to the registered observers. initialize syncs the triggers as
 * a suspending step. Observers live in a map guarded by lock, and notification copies them before
 * calling any. Three InvalidationTrackerTask instances share this tracker, and the trigger tracker
 * gets one of them as its allow-refresh callback.
 */
package app.ui;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.ObserverWrapper;
import androidx.room.RoomDatabase;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.support.AutoCloser;

import com.draronex.app.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvalidationTracker {
    public final AppDatabase_Impl database;
    public Intent intent;
    public MultiInstanceInvalidationClient listener;
    public final TriggerBasedInvalidationTracker tracker;
    public final String[] tableNames;
    /**
     * Observer wrappers in insertion order. notifyInvalidatedObservers copies them only while
     * holding lock.
     */
    public final LinkedHashMap observers;
    public final Object syncMonitor;
    public final ReentrantLock lock;
    public AutoCloser connection;
    public final InvalidationTrackerTask refreshRunnable;
    public final InvalidationTrackerTask syncRunnable;

    public InvalidationTracker(AppDatabase_Impl database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        // The lambda captures this, so every table-id notification from the trigger tracker
        // reaches notifyInvalidatedObservers on this instance.
        this.tracker = new TriggerBasedInvalidationTracker(database, shadowTablesMap, viewTables, tableNames, database.getUseTempTrackingTable$room_runtime(), tableIds -> { notifyInvalidatedObservers(tableIds); return Unit.INSTANCE; });
        this.observers = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.refreshRunnable = new InvalidationTrackerTask(this, 0);
        this.syncRunnable = new InvalidationTrackerTask(this, 1);
        Collections.newSetFromMap(new IdentityHashMap<>()).getClass();
        this.syncMonitor = new Object();
        this.tracker.setOnAllowRefresh$room_runtime(new InvalidationTrackerTask(this, 2));
    }

    public final Object initialize(Continuation<? super Unit> continuation) {
        RoomDatabase database = this.database;
        // In compatibility mode, a database that is not open yet skips trigger syncing and
        // finishes with Unit.
        if (database.inCompatibilityMode() && !database.isOpenInternal$room_runtime()) {
            return Unit.INSTANCE;
        }
        Object result = this.tracker.syncTriggers$room_runtime(continuation);
        // A suspended sync returns the COROUTINE_SUSPENDED marker so the caller suspends. A
        // finished sync is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Observers are copied under the lock and told after it is released.
    private void notifyInvalidatedObservers(Set<Integer> tableIds) {
        List<ObserverWrapper> current;
        lock.lock();
        try {
            current = new ArrayList<ObserverWrapper>(observers.values());
        } finally {
            lock.unlock();
        }
        // Calling wrappers outside the lock lets an observer register or remove observers during
        // its callback without blocking, and without changing the list being iterated.
        for (ObserverWrapper wrapper : current) {
            wrapper.notifyByTableIds$room_runtime(tableIds);
        }
    }
}
