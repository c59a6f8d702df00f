/*
 * Stores and reads the one account row of c139_account through Room's suspend and flow helpers.
 * upsert writes through a prepared INSERT OR REPLACE adapter. clear deletes the fixed-id row.
 * getAccount reads it once, and observeAccount re-reads it after each change to the table. Every
 * read goes through one private mapper that turns the first result row into an entity or null.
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
 * Reads and deletes are pinned to id 'c139', so this DAO works with at most one row of c139_account.
 */
public final class C139AccountDao_Impl implements C139AccountDao {
  public static final Companion Companion = new Companion();
  public static final int $stable = 8;
  /**
   * Every call gets its connection and transaction from this database.
   */
  private final RoomDatabase __db;
  /**
   * Built once per DAO. An entity whose id is not 'c139' is still written as its own row, but no
   * read here will return it.
   */
  private final EntityInsertAdapter<C139AccountEntity> __insertAdapterOfC139AccountEntity;

  public C139AccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfC139AccountEntity = new EntityInsertAdapter<C139AccountEntity>() {
      @Override
      protected String createQuery() {
        // REPLACE deletes a conflicting row before inserting, so upsert overwrites.
        return "INSERT OR REPLACE INTO `c139_account` (`id`,`account`,`cookie`,`authorization`,`nickname`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final C139AccountEntity entity) {
        // Positions are 1-based and follow the column list in the INSERT text. Reordering either
        // side would swap values between text columns without any error.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getAccount());
        statement.bindText(3, entity.getCookie());
        statement.bindText(4, entity.getAuthorization());
        statement.bindText(5, entity.getNickname());
        statement.bindLong(6, entity.getUpdatedAt());
      }
    };
  }

  // Entry points for the connection lambdas.
  public static C139AccountEntity queryOnConnection(final SQLiteConnection _connection) {
    // Feeds observeAccount, while readFromConnection below feeds getAccount. Both run the same
    // fixed-id select.
    return query("SELECT * FROM c139_account WHERE id = 'c139'", _connection);
  }

  public static C139AccountEntity readFromConnection(final SQLiteConnection _connection) {
    return query("SELECT * FROM c139_account WHERE id = 'c139'", _connection);
  }

  public static Unit executeOnConnection(final SQLiteConnection _connection) {
    // With no matching row the delete changes nothing and still returns Unit.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM c139_account WHERE id = 'c139'");
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Column indexes are looked up by name, so SELECT * works whatever the table's column order. A
   * missing column throws before any row is read.
   */
  private static C139AccountEntity query(final String _sql, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
      final int _columnIndexOfCookie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookie");
      final int _columnIndexOfAuthorization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorization");
      final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      // Only the first row is mapped. With no row this returns null.
      if (_stmt.step()) {
        // Every column read here is NOT NULL in the schema, so the text getters need no null
        // handling.
        final String _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpAccount = _stmt.getText(_columnIndexOfAccount);
        final String _tmpCookie = _stmt.getText(_columnIndexOfCookie);
        final String _tmpAuthorization = _stmt.getText(_columnIndexOfAuthorization);
        final String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
        final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
        return new C139AccountEntity(_tmpId, _tmpAccount, _tmpCookie, _tmpAuthorization, _tmpNickname, _tmpUpdatedAt);
      }
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object upsert(final C139AccountEntity account, final Continuation $completion) {
    // false, true: not read-only, and run inside a transaction, so the replace happens atomically
    // on a writer connection.
    final Object result = DBUtil.performSuspending(__db, false, true, connection -> {
      __insertAdapterOfC139AccountEntity.insert(connection, account);
      return Unit.INSTANCE;
    }, $completion);
    // COROUTINE_SUSPENDED is handed back so the caller suspends. Otherwise the write finished
    // inline and Unit is the result.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public Object clear(final Continuation $completion) {
    final Object result = DBUtil.performSuspending(__db, false, true, C139AccountDao_Impl::executeOnConnection, $completion);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public Object getAccount(final Continuation $completion) {
    // Read-only and outside a transaction. The value is the entity, null, or COROUTINE_SUSPENDED
    // when the read completes later.
    return DBUtil.performSuspending(__db, true, false, C139AccountDao_Impl::readFromConnection, $completion);
  }

  @Override
  public Flow<C139AccountEntity> observeAccount() {
    // The flow emits once when collected and again after each write to c139_account, including
    // null after clear.
    return FlowUtil.createFlow(__db, false, new String[] {"c139_account"}, C139AccountDao_Impl::queryOnConnection);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * An empty list: every column is text or integer, so no type converter is needed.
     */
    public final List<KClass> getRequiredConverters() {
      return EmptyList.INSTANCE;
    }
  }
}
