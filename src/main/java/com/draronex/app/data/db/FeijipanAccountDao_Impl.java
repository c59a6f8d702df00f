/*
 * Keeps an account entity in the feijipan_account table of the Room database given to the
 * constructor. getAccount, observeAccount and clear all work only on the row with the fixed id
 * written into their SQL. upsert stores whatever id the entity carries, so the reads see it only
 * when that id matches. getAccount reads once on a read-only connection. observeAccount is a Flow
 * that queries again after each change to the table. After clear, both reads yield null.
 */
package com.draronex.app.data.db;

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

public final class FeijipanAccountDao_Impl implements FeijipanAccountDao {
    private final RoomDatabase __db;
    /**
     * Reused by each upsert. With OR REPLACE, a row that conflicts on a key is removed before the
     * new one is inserted, so saving again overwrites the row rather than failing.
     */
    private final EntityInsertAdapter<FeijipanAccountEntity> __insertAdapterOfFeijipanAccountEntity;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    
    public FeijipanAccountDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertAdapterOfFeijipanAccountEntity = new EntityInsertAdapter<FeijipanAccountEntity>() {
            @java.lang.Override()
            public String createQuery() {
                return "INSERT OR REPLACE INTO `feijipan_account` (`id`,`appToken`,`uuid`,`userId`,`account`,`nickname`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            }

            @java.lang.Override()
            public void bind(SQLiteStatement statement, FeijipanAccountEntity entity) {
                // All seven values are bound without null checks, in the same order as the column
                // list in createQuery.
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getAppToken());
                statement.bindText(3, entity.getUuid());
                statement.bindText(4, entity.getUserId());
                statement.bindText(5, entity.getAccount());
                statement.bindText(6, entity.getNickname());
                statement.bindLong(7, entity.getUpdatedAt());
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object upsert(com.draronex.app.data.db.FeijipanAccountEntity account, Continuation continuation) {
        // Writable and inside a transaction. insert returns no row id, so the call completes with
        // Unit, or passes up the suspend marker when the block suspends.
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            __insertAdapterOfFeijipanAccountEntity.insert((SQLiteConnection) connection, account);
            return Unit.INSTANCE;
        }, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @java.lang.Override()
    public Flow<FeijipanAccountEntity> observeAccount() {
        // The id is a literal in the SQL, so nothing is bound and only that one row can match.
        final String sql = "SELECT * FROM feijipan_account WHERE id = 'feijipan'";
        // Room queries this table again after writes to it, including those from upsert and clear;
        // when no row exists, the Flow emits null.
        return FlowUtil.createFlow(__db, false, new String[]{"feijipan_account"}, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            FeijipanAccountEntity entity;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int appTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appToken");
                int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                int accountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account");
                int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
                int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                // One step reads at most one row.
                if (statement.step()) {
                    String id = statement.getText(idIndex);
                    String appToken = statement.getText(appTokenIndex);
                    String uuid = statement.getText(uuidIndex);
                    String userId = statement.getText(userIdIndex);
                    String account = statement.getText(accountIndex);
                    String nickname = statement.getText(nicknameIndex);
                    long updatedAt = statement.getLong(updatedAtIndex);
                    entity = new FeijipanAccountEntity(id, appToken, uuid, userId, account, nickname, updatedAt);
                } else {
                    entity = null;
                }
            } finally {
                statement.close();
            }
            return entity;
        });
    }
    
    @java.lang.Override()
    public java.lang.Object getAccount(Continuation continuation) {
        final String sql = "SELECT * FROM feijipan_account WHERE id = 'feijipan'";
        // Read-only and outside a transaction, unlike upsert and clear; completes with the entity,
        // or null when the row is absent.
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            FeijipanAccountEntity entity;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int appTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appToken");
                int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                int accountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account");
                int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
                int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                if (statement.step()) {
                    String id = statement.getText(idIndex);
                    String appToken = statement.getText(appTokenIndex);
                    String uuid = statement.getText(uuidIndex);
                    String userId = statement.getText(userIdIndex);
                    String account = statement.getText(accountIndex);
                    String nickname = statement.getText(nicknameIndex);
                    long updatedAt = statement.getLong(updatedAtIndex);
                    entity = new FeijipanAccountEntity(id, appToken, uuid, userId, account, nickname, updatedAt);
                } else {
                    entity = null;
                }
            } finally {
                statement.close();
            }
            return entity;
        }, continuation);
    }
    
    @java.lang.Override()
    public java.lang.Object clear(Continuation continuation) {
        // Rows with any other id are kept. Clearing when the row is already gone changes nothing
        // and raises no error.
        final String sql = "DELETE FROM feijipan_account WHERE id = 'feijipan'";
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
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Empty list: no type converters are needed for this DAO.
         */
        public final List<KClass> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
