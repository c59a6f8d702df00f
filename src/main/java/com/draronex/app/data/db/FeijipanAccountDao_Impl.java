package com.draronex.app.data.db;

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
 * The reads and the delete all use the fixed id 'feijipan', so this table serves as a single-row
 * store.
 */
public final class FeijipanAccountDao_Impl implements FeijipanAccountDao {
    private final yf2 __db;
    private final rr0<FeijipanAccountEntity> __insertAdapterOfFeijipanAccountEntity;
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    
    public FeijipanAccountDao_Impl(yf2 __db) {
        super();
        this.__db = __db;
        this.__insertAdapterOfFeijipanAccountEntity = new rr0<FeijipanAccountEntity>() {
            @java.lang.Override()
            public String createQuery() {
                // On an id conflict, OR REPLACE removes the old row before inserting. Upsert
                // therefore overwrites the stored account instead of failing.
                return "INSERT OR REPLACE INTO `feijipan_account` (`id`,`appToken`,`uuid`,`userId`,`account`,`nickname`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            }

            @java.lang.Override()
            public void bind(ih2 statement, FeijipanAccountEntity entity) {
                // Every column except updatedAt is bound as text, including id.
                statement.C(1, entity.getId());
                statement.C(2, entity.getAppToken());
                statement.C(3, entity.getUuid());
                statement.C(4, entity.getUserId());
                statement.C(5, entity.getAccount());
                statement.C(6, entity.getNickname());
                statement.c(7, entity.getUpdatedAt());
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object upsert(com.draronex.app.data.db.FeijipanAccountEntity account, ge0 continuation) {
        Object result = bc1.s(continuation, connection -> {
            __insertAdapterOfFeijipanAccountEntity.insert((gh2) connection, account);
            return cc3.a;
        }, __db, false, true);
        // The suspension marker is passed through unchanged. Otherwise the insert has already
        // finished.
        if (result == tf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return cc3.a;
    }
    
    @java.lang.Override()
    public nx0 observeAccount() {
        // Only the 'feijipan' row is watched. An upsert with any other id is stored but never seen
        // here.
        final String sql = "SELECT * FROM feijipan_account WHERE id = 'feijipan'";
        return ce1.j(__db, new String[]{"feijipan_account"}, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            FeijipanAccountEntity entity;
            try {
                int idIndex = w41.q(statement, "id");
                int appTokenIndex = w41.q(statement, "appToken");
                int uuidIndex = w41.q(statement, "uuid");
                int userIdIndex = w41.q(statement, "userId");
                int accountIndex = w41.q(statement, "account");
                int nicknameIndex = w41.q(statement, "nickname");
                int updatedAtIndex = w41.q(statement, "updatedAt");
                // Null is emitted while no account row exists, for example after clear.
                if (statement.O()) {
                    String id = statement.i(idIndex);
                    String appToken = statement.i(appTokenIndex);
                    String uuid = statement.i(uuidIndex);
                    String userId = statement.i(userIdIndex);
                    String account = statement.i(accountIndex);
                    String nickname = statement.i(nicknameIndex);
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
    public java.lang.Object getAccount(ge0 continuation) {
        // This is the same query and mapping as observeAccount, run once. Both must change
        // together if the columns change.
        final String sql = "SELECT * FROM feijipan_account WHERE id = 'feijipan'";
        return bc1.s(continuation, connection -> {
            ih2 statement = ((gh2) connection).V(sql);
            FeijipanAccountEntity entity;
            try {
                int idIndex = w41.q(statement, "id");
                int appTokenIndex = w41.q(statement, "appToken");
                int uuidIndex = w41.q(statement, "uuid");
                int userIdIndex = w41.q(statement, "userId");
                int accountIndex = w41.q(statement, "account");
                int nicknameIndex = w41.q(statement, "nickname");
                int updatedAtIndex = w41.q(statement, "updatedAt");
                if (statement.O()) {
                    String id = statement.i(idIndex);
                    String appToken = statement.i(appTokenIndex);
                    String uuid = statement.i(uuidIndex);
                    String userId = statement.i(userIdIndex);
                    String account = statement.i(accountIndex);
                    String nickname = statement.i(nicknameIndex);
                    long updatedAt = statement.getLong(updatedAtIndex);
                    entity = new FeijipanAccountEntity(id, appToken, uuid, userId, account, nickname, updatedAt);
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
    public java.lang.Object clear(ge0 continuation) {
        // Deleting a missing row is not an error, so clear works even when no account is stored.
        final String sql = "DELETE FROM feijipan_account WHERE id = 'feijipan'";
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
