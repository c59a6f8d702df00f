/*
 * Stores and reads download task rows in the download_task table through the Room database given
 * to the constructor. Inserts go through one insert adapter that binds all nine columns. Every
 * other query or update prepares its own SQL on the connection Room hands over, and closes that
 * statement in a finally block. Writes run on a writable connection inside a transaction. get uses
 * a read-only connection, and observeAll returns a Flow that re-runs its query after writes to
 * download_task. Status, progress, error and completion are written by separate updates, each
 * touching only its own columns.
 */
package com.draronex.app.data.db;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.coroutines.FlowUtil;
import kotlin.coroutines.Continuation;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptyList;
import androidx.room.EntityInsertAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.RoomDatabase;
import app.ui.DownloadTaskAction;

public final class DownloadTaskDao_Impl implements DownloadTaskDao {
    /**
     * Shared by every method; all connections, transactions and Flow invalidation come from this
     * one database.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by each insert call, so the SQL text and the
     * binding order live in one place.
     */
    private final EntityInsertAdapter<DownloadTaskEntity> __insertAdapterOfDownloadTaskEntity;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    
    public DownloadTaskDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertAdapterOfDownloadTaskEntity = new EntityInsertAdapter<DownloadTaskEntity>() {
            @java.lang.Override()
            public String createQuery() {
                // nullif(?, 0) lets SQLite assign the id when the entity has none yet
                return "INSERT OR ABORT INTO `download_task` (`id`,`url`,`fileName`,`totalSize`,`downloadedSize`,`status`,`errorMsg`,`savePath`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @java.lang.Override()
            public void bind(SQLiteStatement statement, DownloadTaskEntity entity) {
                // Parameter positions 1 to 9 must match the column list in createQuery. Under OR
                // ABORT, any constraint violation aborts the statement and the insert throws
                // instead of skipping the row.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getUrl());
                statement.bindText(3, entity.getFileName());
                statement.bindLong(4, entity.getTotalSize());
                statement.bindLong(5, entity.getDownloadedSize());
                statement.bindLong(6, entity.getStatus());
                // Only errorMsg and savePath are checked for null here; each is bound as SQL NULL
                // when absent.
                if (entity.getErrorMsg() == null) statement.bindNull(7); else statement.bindText(7, entity.getErrorMsg());
                if (entity.getSavePath() == null) statement.bindNull(8); else statement.bindText(8, entity.getSavePath());
                statement.bindLong(9, entity.getCreateTime());
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object insert(DownloadTaskEntity task, Continuation continuation) {
        // Runs writable and inside a transaction. insertAndReturnId yields the row id SQLite
        // assigned, so inserting an entity with id 0 completes with the fresh id rather than 0.
        return DBUtil.performSuspending(__db, false, true,
                connection -> __insertAdapterOfDownloadTaskEntity.insertAndReturnId((SQLiteConnection) connection, task),
                continuation);
    }
    
    @java.lang.Override()
    public java.lang.Object get(long id, Continuation continuation) {
        // Read-only and outside a transaction, unlike the writes below; a missing id completes
        // with null.
        return DBUtil.performSuspending(__db, true, false, new DownloadTaskAction(id, 3), continuation);
    }

    /** The body of get(id) on a connection (DownloadTaskAction kind 3). */
    public static DownloadTaskEntity selectByTaskId(long id, SQLiteConnection connection) {
        final String sql = "SELECT * FROM download_task WHERE id = ?";
        {
            // Closed in the finally block whether a row is found, nothing matches, or reading a
            // column throws.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            DownloadTaskEntity entity;
            try {
                statement.bindLong(1, id);
                // Columns are found by name in the SELECT * result, so table column order does not
                // matter, and a missing column throws instead of reading the wrong value.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                int totalSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalSize");
                int downloadedSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadedSize");
                int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                int errorMsgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorMsg");
                int savePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "savePath");
                int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                // Only one step is taken, so at most the first matching row is read.
                if (statement.step()) {
                    long rowId = statement.getLong(idIndex);
                    String url = statement.getText(urlIndex);
                    String fileName = statement.getText(fileNameIndex);
                    long totalSize = statement.getLong(totalSizeIndex);
                    long downloadedSize = statement.getLong(downloadedSizeIndex);
                    // status is read as a long and narrowed to int.
                    int status = (int) statement.getLong(statusIndex);
                    // Nullable columns are checked first, so a SQL NULL becomes a Java null rather
                    // than being read as text.
                    String errorMsg = statement.isNull(errorMsgIndex) ? null : statement.getText(errorMsgIndex);
                    String savePath = statement.isNull(savePathIndex) ? null : statement.getText(savePathIndex);
                    long createTime = statement.getLong(createTimeIndex);
                    entity = new DownloadTaskEntity(rowId, url, fileName, totalSize, downloadedSize, status,
                            errorMsg, savePath, createTime);
                } else {
                    // No matching id gives null instead of an exception.
                    entity = null;
                }
            } finally {
                statement.close();
            }
            return entity;
        }
    }
    
    @java.lang.Override()
    public Flow<List<DownloadTaskEntity>> observeAll() {
        // Newest tasks come first by createTime; rows with equal createTime have no defined order
        // between them.
        final String sql = "SELECT * FROM download_task ORDER BY createTime DESC";
        // Naming download_task as the observed table makes Room run this block again after writes
        // to that table, so inserts, updates, deletes and markActiveTasksPaused each lead to a
        // fresh list being emitted.
        return FlowUtil.createFlow(__db, false, new String[]{"download_task"}, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            ArrayList<DownloadTaskEntity> list;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                int totalSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalSize");
                int downloadedSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadedSize");
                int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                int errorMsgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorMsg");
                int savePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "savePath");
                int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
                // The list is created before the loop, so an empty table emits an empty list,
                // never null.
                list = new ArrayList<>();
                while (statement.step()) {
                    long rowId = statement.getLong(idIndex);
                    String url = statement.getText(urlIndex);
                    String fileName = statement.getText(fileNameIndex);
                    long totalSize = statement.getLong(totalSizeIndex);
                    long downloadedSize = statement.getLong(downloadedSizeIndex);
                    int status = (int) statement.getLong(statusIndex);
                    String errorMsg = statement.isNull(errorMsgIndex) ? null : statement.getText(errorMsgIndex);
                    String savePath = statement.isNull(savePathIndex) ? null : statement.getText(savePathIndex);
                    long createTime = statement.getLong(createTimeIndex);
                    list.add(new DownloadTaskEntity(rowId, url, fileName, totalSize, downloadedSize, status,
                            errorMsg, savePath, createTime));
                }
            } finally {
                statement.close();
            }
            return list;
        });
    }
    
    @java.lang.Override()
    public java.lang.Object updateStatus(long id, int status, Continuation continuation) {
        final String sql = "UPDATE download_task SET status = ? WHERE id = ?";
        // If no row has this id, the UPDATE changes nothing and raises no error.
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                statement.bindLong(1, status);
                statement.bindLong(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        // When the block suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. Otherwise the call completes at once with Unit. The other writes below use
        // the same pattern.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public java.lang.Object updateProgress(long id, int status, long downloadedSize, long totalSize, Continuation continuation) {
        // All three columns change in one statement, so a reader never sees a new byte count
        // paired with the old status. For example, id 5, status 1, 2048 and 8192 set those three
        // columns on row 5 only.
        final String sql = "UPDATE download_task SET status = ?, downloadedSize = ?, totalSize = ? WHERE id = ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                statement.bindLong(1, status);
                statement.bindLong(2, downloadedSize);
                statement.bindLong(3, totalSize);
                statement.bindLong(4, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public java.lang.Object updateError(long id, java.lang.String errorMsg, Continuation continuation) {
        // Only errorMsg changes and status keeps its value; a state change goes through
        // updateStatus. A null message sets the column to NULL.
        final String sql = "UPDATE download_task SET errorMsg = ? WHERE id = ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                if (errorMsg == null) statement.bindNull(1); else statement.bindText(1, errorMsg);
                statement.bindLong(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public java.lang.Object complete(long id, int status, java.lang.String savePath, Continuation continuation) {
        // Sets the final status and savePath together; downloadedSize and totalSize keep whatever
        // updateProgress last wrote.
        final String sql = "UPDATE download_task SET status = ?, savePath = ? WHERE id = ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                statement.bindLong(1, status);
                if (savePath == null) statement.bindNull(2); else statement.bindText(2, savePath);
                statement.bindLong(3, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public java.lang.Object delete(long id, Continuation continuation) {
        // Writable and in a transaction; the DELETE itself is in executeByTaskId.
        Object result = DBUtil.performSuspending(__db, false, true, new DownloadTaskAction(id, 2), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** The body of delete(id) on a connection (DownloadTaskAction kind 2). */
    public static Object executeByTaskId(long id, SQLiteConnection connection) {
        final String sql = "DELETE FROM download_task WHERE id = ?";
        {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                statement.bindLong(1, id);
                // An unknown id deletes nothing, and the result is Unit however many rows were
                // removed.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }
    }
    
    @java.lang.Override()
    public java.lang.Object markActiveTasksPaused(Continuation continuation) {
        // Status 0 and 1 are the active states, 2 is paused
        final String sql = "UPDATE download_task SET status = 2 WHERE status IN (0, 1)";
        // No id is bound, so the one statement moves every matching task at once. Rows in any
        // other status keep it, and with no such rows nothing changes.
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * getRequiredConverters returns an empty list, so no type converters have to be registered for
     * this DAO.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public final List<KClass> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
