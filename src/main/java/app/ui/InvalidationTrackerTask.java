package app.ui;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The invalidation tracker's small callbacks, by kind: 0 before a refresh (keeps an auto-closing
 * database open), 1 after it (lets it close again), 2 whether a refresh may run now (not while a
 * database in compatibility mode is closed).
 */
public final class InvalidationTrackerTask implements Function0 {
    private final InvalidationTracker tracker;
    private final int kind;

    public InvalidationTrackerTask(InvalidationTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                if (tracker.connection != null) {
                    tracker.connection.incrementCountAndEnsureDbIsOpen();
                }
                return Unit.INSTANCE;
            case 1:
                if (tracker.connection != null) {
                    tracker.connection.decrementCountAndScheduleClose();
                }
                return Unit.INSTANCE;
            default:
                RoomDatabase database = tracker.database;
                return !database.inCompatibilityMode() || database.isOpenInternal$room_runtime();
        }
    }
}
