package com.draronex.app.data.db;

import java.util.ArrayList;
import java.util.List;

import app.ui.bc1;
import app.ui.cc3;
import app.ui.ce1;
import app.ui.ge0;
import app.ui.gh2;
import app.ui.ih2;
import app.ui.jd1;
import app.ui.nx0;
import app.ui.pq0;
import app.ui.rr0;
import app.ui.tf0;
import app.ui.w41;
import app.ui.yf2;

/**
 * Each method closes its statement in a finally block, so a failed bind or read never leaves a
 * statement open.
 */
public final class DownloadTaskDao_Impl implements DownloadTaskDao {
    private final yf2 __db;
    private final rr0<DownloadTaskEntity> __insertAdapterOfDownloadTaskEntity;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    
    public DownloadTaskDao_Impl(yf2 __db) {
        super();
        this.__db = __db;
        // The bind positions must match the column list in createQuery one for one. Adding a
        // column means changing both.
        this.__insertAdapterOfDownloadTaskEntity = new rr0<DownloadTaskEntity>() {
            @java.lang.Override()
            public String createQuery() {
                // nullif(?, 0) lets SQLite assign the id when the entity has none yet
                return "INSERT OR ABORT INTO `download_task` (`id`,`url`,`fileName`,`totalSize`,`downloadedSize`,`status`,`errorMsg`,`savePath`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @java.lang.Override()
            public void bind(ih2 statement, DownloadTaskEntity entity) {
                // Position 1 feeds nullif(?, 0), so an id of 0 gets a new rowid. Any other id is
                // inserted as given, and under OR ABORT a duplicate id fails the statement instead
                // of replacing the row.
                statement.c(1, entity.getId());
                statement.C(2, entity.getUrl());
                statement.C(3, entity.getFileName());
                statement.c(4, entity.getTotalSize());
                statement.c(5, entity.getDownloadedSize());
                statement.c(6, entity.getStatus());
                statement.C(7, entity.getErrorMsg());
                statement.C(8, entity.getSavePath());
                statement.c(9, entity.getCreateTime());
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object insert(DownloadTaskEntity task, ge0 continuation) {
        // The returned row id is the newly assigned one when the entity's id was 0.
        return bc1.s(continuation,
                connection -> __insertAdapterOfDownloadTaskEntity.insertAndReturnId((gh2) connection, task),
                __db, false, true);
    }
    
    @java.lang.Override()
    public java.lang.Object get(long id, ge0 continuation) {
        final String sql = "SELECT * FROM download_task WHERE id = ?";
        return bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            DownloadTaskEntity entity;
            try {
                statement.c(1, id);
                // Column positions are looked up by name because SELECT * leaves their order to
                // the table definition.
                int idIndex = w41.q(statement, "id");
                int urlIndex = w41.q(statement, "url");
                int fileNameIndex = w41.q(statement, "fileName");
                int totalSizeIndex = w41.q(statement, "totalSize");
                int downloadedSizeIndex = w41.q(statement, "downloadedSize");
                int statusIndex = w41.q(statement, "status");
                int errorMsgIndex = w41.q(statement, "errorMsg");
                int savePathIndex = w41.q(statement, "savePath");
                int createTimeIndex = w41.q(statement, "createTime");
                // An unknown id yields null rather than an error.
                if (statement.O()) {
                    long rowId = statement.getLong(idIndex);
                    String url = statement.i(urlIndex);
                    String fileName = statement.i(fileNameIndex);
                    long totalSize = statement.getLong(totalSizeIndex);
                    long downloadedSize = statement.getLong(downloadedSizeIndex);
                    // Status is read as a long and narrowed, because the entity constructor takes
                    // an int.
                    int status = (int) statement.getLong(statusIndex);
                    String errorMsg = statement.i(errorMsgIndex);
                    String savePath = statement.i(savePathIndex);
                    long createTime = statement.getLong(createTimeIndex);
                    entity = new DownloadTaskEntity(rowId, url, fileName, totalSize, downloadedSize, status,
                            errorMsg, savePath, createTime);
                } else {
                    entity = null;
                }
            } finally {
                statement.close();
            }
            return entity;
        }, __db, true, false);
    }
    
    @java.lang.Override()
    public nx0 observeAll() {
        // Newest tasks come first. Rows with equal createTime have no defined order.
        final String sql = "SELECT * FROM download_task ORDER BY createTime DESC";
        // download_task is the only table listed, matching the single table this query reads.
        return ce1.j(__db, new String[]{"download_task"}, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            ArrayList<DownloadTaskEntity> list;
            try {
                int idIndex = w41.q(statement, "id");
                int urlIndex = w41.q(statement, "url");
                int fileNameIndex = w41.q(statement, "fileName");
                int totalSizeIndex = w41.q(statement, "totalSize");
                int downloadedSizeIndex = w41.q(statement, "downloadedSize");
                int statusIndex = w41.q(statement, "status");
                int errorMsgIndex = w41.q(statement, "errorMsg");
                int savePathIndex = w41.q(statement, "savePath");
                int createTimeIndex = w41.q(statement, "createTime");
                // An empty table gives an empty list, never null.
                list = new ArrayList<>();
                while (statement.O()) {
                    long rowId = statement.getLong(idIndex);
                    String url = statement.i(urlIndex);
                    String fileName = statement.i(fileNameIndex);
                    long totalSize = statement.getLong(totalSizeIndex);
                    long downloadedSize = statement.getLong(downloadedSizeIndex);
                    int status = (int) statement.getLong(statusIndex);
                    String errorMsg = statement.i(errorMsgIndex);
                    String savePath = statement.i(savePathIndex);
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
    public java.lang.Object updateStatus(long id, int status, ge0 continuation) {
        // No UPDATE or DELETE here checks how many rows changed, so an unknown id is silently a
        // no-op.
        final String sql = "UPDATE download_task SET status = ? WHERE id = ?";
        Object result = bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            try {
                statement.c(1, status);
                statement.c(2, id);
                statement.O();
            } finally {
                statement.close();
            }
            return cc3.a;
        }, __db, false, true);
        // A suspended call hands the marker back so the caller resumes later. Otherwise the update
        // has already run, and the plain completion value is returned.
        if (result == tf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return cc3.a;
    }
    
    @java.lang.Override()
    public java.lang.Object updateProgress(long id, int status, long downloadedSize, long totalSize, ge0 continuation) {
        // Status and both sizes go in one statement, so a reader never sees the new status with
        // the old sizes.
        final String sql = "UPDATE download_task SET status = ?, downloadedSize = ?, totalSize = ? WHERE id = ?";
        Object result = bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            try {
                statement.c(1, status);
                statement.c(2, downloadedSize);
                statement.c(3, totalSize);
                statement.c(4, id);
                statement.O();
            } finally {
                statement.close();
            }
            return cc3.a;
        }, __db, false, true);
        if (result == tf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return cc3.a;
    }
    
    @java.lang.Override()
    public java.lang.Object updateError(long id, java.lang.String errorMsg, ge0 continuation) {
        // Status is left untouched, so recording a failure also needs a separate updateStatus
        // call.
        final String sql = "UPDATE download_task SET errorMsg = ? WHERE id = ?";
        Object result = bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            try {
                statement.C(1, errorMsg);
                statement.c(2, id);
                statement.O();
            } finally {
                statement.close();
            }
            return cc3.a;
        }, __db, false, true);
        if (result == tf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return cc3.a;
    }
    
    @java.lang.Override()
    public java.lang.Object complete(long id, int status, java.lang.String savePath, ge0 continuation) {
        // downloadedSize and totalSize are not touched and keep whatever updateProgress last
        // wrote.
        final String sql = "UPDATE download_task SET status = ?, savePath = ? WHERE id = ?";
        Object result = bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            try {
                statement.c(1, status);
                statement.C(2, savePath);
                statement.c(3, id);
                statement.O();
            } finally {
                statement.close();
            }
            return cc3.a;
        }, __db, false, true);
        if (result == tf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return cc3.a;
    }
    
    @java.lang.Override()
    public java.lang.Object delete(long id, ge0 continuation) {
        final String sql = "DELETE FROM download_task WHERE id = ?";
        Object result = bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            try {
                statement.c(1, id);
                statement.O();
            } finally {
                statement.close();
            }
            return cc3.a;
        }, __db, false, true);
        if (result == tf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return cc3.a;
    }
    
    @java.lang.Override()
    public java.lang.Object markActiveTasksPaused(ge0 continuation) {
        // Status 0 and 1 are the active states, 2 is paused
        final String sql = "UPDATE download_task SET status = 2 WHERE status IN (0, 1)";
        Object result = bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            try {
                statement.O();
            } finally {
                statement.close();
            }
            return cc3.a;
        }, __db, false, true);
        if (result == tf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return cc3.a;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public final List<jd1> getRequiredConverters() {
            return pq0.d;
        }
    }
}
