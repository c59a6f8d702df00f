/*
 * Keeps the account row in `uc_account` whose id is the literal 'uc', and offers
 * insert-or-replace, delete, a one-shot read and an observable read. Each public method passes
 * Room a block over a SQLiteConnection. The two writes run inside a transaction, getAccount runs
 * read-only, and observeAccount builds a Flow tied to `uc_account`. Static entry points route
 * blocks to private helpers. The read and delete helpers prepare fixed SQL, step once, close in
 * finally and rethrow errors unchanged.
 */
package com.draronex.app.data.db;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import androidx.room.EntityInsertAdapter;
import kotlinx.coroutines.flow.Flow;
import kotlin.reflect.KClass;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;

public final class UCAccountDao_Impl implements UCAccountDao {
  public static final Companion Companion = new Companion(null);
  public static final int $stable;
  private final RoomDatabase __db;
  /**
   * One adapter per DAO, built in the constructor and reused by each upsert.
   */
  private final EntityInsertAdapter<UCAccountEntity> __insertAdapterOfUCAccountEntity;

  static {
    $stable = 8;
  }

  public UCAccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUCAccountEntity = new UCAccountDao_Impl$1();
  }

  // Entry points called by the shared lambda classes.
  public static Unit clearBlock(final SQLiteConnection _connection) {
    // Only rows with id 'uc' are removed. Running it on an empty table succeeds and changes
    // nothing.
    return clear$lambda$3("DELETE FROM uc_account WHERE id = 'uc'", _connection);
  }

  public static UCAccountEntity observeAccountBlock(final SQLiteConnection _connection) {
    return observeAccount$lambda$1("SELECT * FROM uc_account WHERE id = 'uc'", _connection);
  }

  public static Unit upsertBlock(final UCAccountDao_Impl impl, final UCAccountEntity account,
      final SQLiteConnection _connection) {
    return upsert$lambda$0(impl, account, _connection);
  }

  private static final Unit clear$lambda$3(final String _sql, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; no row comes back, so its boolean result is not
        // needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable error) {
      // Any failure, including a failure from prepare, leaves through rethrow$ as the original
      // throwable, not wrapped.
      throw rethrow$(error);
    }
  }

  public static UCAccountEntity getAccountBlock(final SQLiteConnection _connection) {
    // Reads look only at id 'uc'. Upsert writes the id the entity carries, so an entity stored
    // under another id stays invisible to this read.
    return getAccount$lambda$2("SELECT * FROM uc_account WHERE id = 'uc'", _connection);
  }

  private static final UCAccountEntity getAccount$lambda$2(final String _sql,
      final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      UCAccountEntity _result;
      try {
        // Name lookup keeps the mapping correct whatever column order SELECT * yields. A missing
        // column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCookie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookie");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // At most the first matching row becomes the result. No match yields null.
        if (_stmt.step()) {
          final String _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpCookie = _stmt.getText(_columnIndexOfCookie);
          final String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result = new UCAccountEntity(_tmpId, _tmpCookie, _tmpNickname, _tmpUpdatedAt);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable error) {
      throw rethrow$(error);
    }
  }

  private static final UCAccountEntity observeAccount$lambda$1(final String _sql,
      final SQLiteConnection _connection) {
    try {
      // Identical row mapping to getAccount$lambda$2. The Flow reruns it after changes to
      // `uc_account`.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      UCAccountEntity _result;
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCookie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookie");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        if (_stmt.step()) {
          final String _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpCookie = _stmt.getText(_columnIndexOfCookie);
          final String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result = new UCAccountEntity(_tmpId, _tmpCookie, _tmpNickname, _tmpUpdatedAt);
        } else {
          _result = null;
        }
      } finally {
        _stmt.close();
      }
      return _result;
    } catch (Throwable error) {
      throw rethrow$(error);
    }
  }

  private static final Unit upsert$lambda$0(final UCAccountDao_Impl impl,
      final UCAccountEntity account, final SQLiteConnection _connection) {
    // The adapter runs INSERT OR REPLACE on the connection Room supplies inside the write
    // transaction.
    impl.__insertAdapterOfUCAccountEntity.insert(_connection, account);
    return Unit.INSTANCE;
  }

  @Override
  public Object upsert(final UCAccountEntity account, final Continuation $completion) {
    // The flags below request a write, not read-only, inside a transaction.
    final RoomDatabase db = __db;
    // Lambda index 18 runs upsertBlock.
    final Object result = DBUtil.performSuspending(db, false, true, connection -> upsertBlock(this, account, connection), $completion);
    // When performSuspending suspends, its marker is returned so the coroutine resumes later.
    // Otherwise Unit replaces the block's result.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clear(final Continuation $completion) {
    // Runs clearBlock with the same write-in-transaction flags as upsert.
    final RoomDatabase db = __db;
    // Lambda index 4 runs clearBlock.
    final Object result = DBUtil.performSuspending(db, false, true, UCAccountDao_Impl::clearBlock, $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object getAccount(final Continuation $completion) {
    // Read-only, no transaction. The value passes through as is: entity, null, or the suspension
    // marker.
    final RoomDatabase db = __db;
    // Lambda index 6 runs getAccountBlock.
    return DBUtil.performSuspending(db, true, false, UCAccountDao_Impl::getAccountBlock, $completion);
  }

  /**
   * Only changes to `uc_account` trigger a new emission; each emission is the current row or null.
   */
  @Override
  public Flow<UCAccountEntity> observeAccount() {
    // Lambda index 5 runs observeAccountBlock.
    return FlowUtil.createFlow(__db, false, new String[] {"uc_account"}, UCAccountDao_Impl::observeAccountBlock);
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Casting to the type parameter lets checked exceptions escape without a throws clause. The
    // RuntimeException return type just lets callers write throw.
    throw (T) thrown;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * All columns are text or long, so no type converters are required.
     */
    public final List<KClass> getRequiredConverters() {
      return EmptyList.INSTANCE;
    }

    private Companion() {}
  }
}
