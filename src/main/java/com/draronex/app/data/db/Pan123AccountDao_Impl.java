/*
 * Reads, writes, deletes and observes the account row in `pan123_account` whose id is the literal
 * 'pan123'. Each public DAO method hands Room a block over a SQLiteConnection. Upsert and clear
 * run as writes inside a transaction, getAccount runs read-only, and observeAccount wraps a read
 * in a Flow tied to the table. Static entry points route each block to a private helper. The read
 * and delete helpers prepare the fixed SQL, step once, close the statement in finally and rethrow
 * errors unchanged.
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

public final class Pan123AccountDao_Impl implements Pan123AccountDao {
  public static final Companion Companion = new Companion(null);
  public static final int $stable;
  private final RoomDatabase __db;
  /**
   * Created once here and reused by every upsert; it holds the INSERT OR REPLACE text and the
   * bindings.
   */
  private final EntityInsertAdapter<Pan123AccountEntity> __insertAdapterOfPan123AccountEntity;

  static {
    $stable = 8;
  }

  public Pan123AccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPan123AccountEntity = new Pan123AccountDao_Impl$1();
  }

  // Entry points called by the shared lambda classes.
  public static Pan123AccountEntity getAccountBlock(final SQLiteConnection _connection) {
    // The WHERE clause fixes the id, so reads see only the 'pan123' row. Upsert stores whatever id
    // the entity carries, so an entity with another id is written but never returned here.
    return getAccount$lambda$2("SELECT * FROM pan123_account WHERE id = 'pan123'", _connection);
  }

  public static Unit upsertBlock(final Pan123AccountDao_Impl impl, final Pan123AccountEntity account,
      final SQLiteConnection _connection) {
    return upsert$lambda$0(impl, account, _connection);
  }

  public static Pan123AccountEntity observeAccountBlock(final SQLiteConnection _connection) {
    return observeAccount$lambda$1("SELECT * FROM pan123_account WHERE id = 'pan123'", _connection);
  }

  public static Unit clearBlock(final SQLiteConnection _connection) {
    // Deletes only rows whose id is 'pan123'; rows with other ids stay.
    return clear$lambda$3("DELETE FROM pan123_account WHERE id = 'pan123'", _connection);
  }

  private static final Unit clear$lambda$3(final String _sql, final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        // Closing in finally releases the statement even when step throws; the catch below then
        // rethrows.
        _stmt.close();
      }
      return Unit.INSTANCE;
    } catch (Throwable error) {
      throw rethrow$(error);
    }
  }

  private static final Pan123AccountEntity getAccount$lambda$2(final String _sql,
      final SQLiteConnection _connection) {
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      Pan123AccountEntity _result;
      try {
        // Columns are found by name, so the mapping does not depend on the column order of SELECT
        // *. A missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // Only the first row is read. If nothing matches, for example after clear, step returns
        // false and the result is null.
        if (_stmt.step()) {
          final String _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          final String _tmpAccount = _stmt.getText(_columnIndexOfAccount);
          final String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result = new Pan123AccountEntity(_tmpId, _tmpAccessToken, _tmpAccount, _tmpNickname, _tmpUpdatedAt);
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

  private static final Pan123AccountEntity observeAccount$lambda$1(final String _sql,
      final SQLiteConnection _connection) {
    // Same mapping as getAccount$lambda$2. The Flow runs it again after changes to
    // `pan123_account` and emits the entity or null.
    try {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      Pan123AccountEntity _result;
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        if (_stmt.step()) {
          final String _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          final String _tmpAccount = _stmt.getText(_columnIndexOfAccount);
          final String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          _result = new Pan123AccountEntity(_tmpId, _tmpAccessToken, _tmpAccount, _tmpNickname, _tmpUpdatedAt);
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

  private static final Unit upsert$lambda$0(final Pan123AccountDao_Impl impl,
      final Pan123AccountEntity account, final SQLiteConnection _connection) {
    // Writes through the adapter's INSERT OR REPLACE on the connection given by performSuspending,
    // so a conflicting row is overwritten.
    impl.__insertAdapterOfPan123AccountEntity.insert(_connection, account);
    return Unit.INSTANCE;
  }

  @Override
  public Object upsert(final Pan123AccountEntity account, final Continuation $completion) {
    // The flags passed below mark the block as a write, not read-only, run inside a transaction.
    final RoomDatabase db = __db;
    // Lambda index 24 runs upsertBlock.
    final Object result = DBUtil.performSuspending(db, false, true, connection -> upsertBlock(this, account, connection), $completion);
    // A suspended call hands the marker back so the caller is resumed later. Otherwise the block
    // has finished and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object clear(final Continuation $completion) {
    final RoomDatabase db = __db;
    // Lambda index 4 runs clearBlock.
    final Object result = DBUtil.performSuspending(db, false, true, Pan123AccountDao_Impl::clearBlock, $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public Object getAccount(final Continuation $completion) {
    // The flags ask for a read-only call without a transaction. The result passes through
    // unchanged: the entity, null, or the suspension marker.
    final RoomDatabase db = __db;
    // Lambda index 6 runs getAccountBlock.
    return DBUtil.performSuspending(db, true, false, Pan123AccountDao_Impl::getAccountBlock, $completion);
  }

  /**
   * The Flow watches only `pan123_account` and reads outside a transaction. A collector gets the
   * current row or null, then a new value after each change.
   */
  @Override
  public Flow<Pan123AccountEntity> observeAccount() {
    // Lambda index 5 runs observeAccountBlock.
    return FlowUtil.createFlow(__db, false, new String[] {"pan123_account"}, Pan123AccountDao_Impl::observeAccountBlock);
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T lets checked exceptions pass undeclared. The return type only lets
    // callers write throw rethrow$(...) so the compiler treats the path as ended.
    throw (T) thrown;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * No type converters are needed, since every column maps to text or a long.
     */
    public final List<KClass> getRequiredConverters() {
      return EmptyList.INSTANCE;
    }

    private Companion() {}
  }
}
