package app.ui;

import android.content.Intent;

import com.draronex.app.data.db.AppDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {
    public final AppDatabase_Impl database;
    public Intent intent;
    public TrackerListener listener;
    public final TriggerTracker tracker;
    public final String[] tableNames;
    public final LinkedHashMap observers;
    public final Object syncMonitor;
    public final ReentrantLock lock;
    public ConnectionHandle connection;
    public final InvalidationTrackerTask refreshRunnable;
    public final InvalidationTrackerTask syncRunnable;

    public InvalidationTracker(AppDatabase_Impl database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        // Tables reported as changed by the trigger tracker are routed back to this object's
        // notifyInvalidatedObservers(Set) method.
        this.tracker = new TriggerTracker(database, shadowTablesMap, viewTables, tableNames, database.getUseTempTrackingTable$room_runtime_release(), new SwitchingCallback(1, this, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 1));
        this.observers = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.refreshRunnable = new InvalidationTrackerTask(this, 0);
        this.syncRunnable = new InvalidationTrackerTask(this, 1);
        Collections.newSetFromMap(new IdentityHashMap<>()).getClass();
        this.syncMonitor = new Object();
        // This is assigned after the trigger tracker exists, because the task holds a reference
        // back to this tracker.
        this.tracker.refreshAsyncRunnable = new InvalidationTrackerTask(this, 2);
    }

    public final Object initialize(SuspendContinuation continuation) {
        RoomDatabase database = this.database;
        // In compatibility mode, a database that is not yet open has its triggers left alone, and
        // the call returns Unit at once.
        if (database.inCompatibilityMode$room_runtime_release() && !database.isOpenInternal()) {
            return UnitValue.INSTANCE;
        }
        Object result = this.tracker.syncTriggers(continuation);
        // The suspension marker is passed through so the caller suspends. Any other result becomes
        // Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
