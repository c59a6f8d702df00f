/*
 * Keeps the single account row of quark_account. upsert replaces it through a prepared insert
 * adapter, clear deletes it, getAccount reads it once, and observeAccount re-runs the same read
 * after every change to the table. Each block method is a static function of a connection, passed
 * by reference to DBUtil or FlowUtil, which supply the connection.
 */
package com.draronex.app.data.db;

import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads and deletes are pinned to id 'quark', so this DAO works with at most one row of quark_account.
 */
public final class QuarkAccountDao_Impl implements QuarkAccountDao {
  public static final Companion Companion = new Companion();
  public static final int $stable = 8;
  private final RoomDatabase __db;
  /**
   * Its query text and bind order must match the four columns of quark_account. The id is bound
   * from the entity, so a row stored under any other id stays invisible to the reads.
   */
  private final EntityInsertAdapter<QuarkAccountEntity> __insertAdapterOfQuarkAccountEntity;

  public QuarkAccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuarkAccountEntity = new EntityInsertAdapter<QuarkAccountEntity>() {
      @Override
      protected String createQuery() {
        // REPLACE deletes a conflicting row before inserting, so upsert overwrites.
        return "INSERT OR REPLACE INTO `quark_account` (`id`,`cookie`,`nickname`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final QuarkAccountEntity entity) {
        // The 1-based positions follow the column list in the INSERT text: id, cookie, nickname,
        // updatedAt.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getCookie());
        statement.bindText(3, entity.getNickname());
        statement.bindLong(4, entity.getUpdatedAt());
      }
    };
  }

  // Entry points for the connection lambdas.
  public static QuarkAccountEntity observeAccountBlock(final SQLiteConnection _connection) {
    // Same select as getAccountBlock. Only this one is handed to the flow.
    return query("SELECT * FROM quark_account WHERE id = 'quark'", _connection);
  }

  public static QuarkAccountEntity getAccountBlock(final SQLiteConnection _connection) {
    return query("SELECT * FROM quark_account WHERE id = 'quark'", _connection);
  }

  public static Unit clearBlock(final SQLiteConnection _connection) {
    // Only the 'quark' row is removed. When it is absent, step changes nothing and the call still
    // returns Unit.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM quark_account WHERE id = 'quark'");
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  private static QuarkAccountEntity query(final String _sql, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Indexes come from column names rather than positions, so the mapping holds whatever order
      // SELECT * returns. An absent column throws here.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfCookie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookie");
      final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      // Only the first row is mapped. With no row this returns null.
      if (_stmt.step()) {
        final String _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpCookie = _stmt.getText(_columnIndexOfCookie);
        final String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
        final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
        return new QuarkAccountEntity(_tmpId, _tmpCookie, _tmpNickname, _tmpUpdatedAt);
      }
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object upsert(final QuarkAccountEntity account, final Continuation $completion) {
    // Runs as a write (not read-only) inside a transaction.
    final Object result = DBUtil.performSuspending(__db, false, true, connection -> {
      __insertAdapterOfQuarkAccountEntity.insert(connection, account);
      return Unit.INSTANCE;
    }, $completion);
    // A suspended call returns the marker, and a finished one returns Unit.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public Object clear(final Continuation $completion) {
    final Object result = DBUtil.performSuspending(__db, false, true, QuarkAccountDao_Impl::clearBlock, $completion);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public Object getAccount(final Continuation $completion) {
    // Read-only with no transaction, so it can run on a reader connection.
    return DBUtil.performSuspending(__db, true, false, QuarkAccountDao_Impl::getAccountBlock, $completion);
  }

  @Override
  public Flow<QuarkAccountEntity> observeAccount() {
    // Watches quark_account and re-queries after each commit that touches it. After clear, the
    // next emission is null.
    return FlowUtil.createFlow(__db, false, new String[] {"quark_account"}, QuarkAccountDao_Impl::observeAccountBlock);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * No converters are needed: every column is stored as text or integer.
     */
    public final List<KClass> getRequiredConverters() {
      return EmptyList.INSTANCE;
    }
  }
}
