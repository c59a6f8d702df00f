/*
 * Keeps the single account row of xunlei_account, which holds eight columns of tokens, ids and
 * profile data. upsert replaces the row through a prepared INSERT OR REPLACE adapter, and clear
 * deletes it. getAccount reads it once, and observeAccount emits it again after each change to the
 * table. All reads share one private mapper, and all block methods take a connection supplied by
 * Room's DBUtil or FlowUtil.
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
 * Reads and deletes are pinned to id 'xunlei', so this DAO works with at most one row of xunlei_account.
 */
public final class XunleiAccountDao_Impl implements XunleiAccountDao {
  public static final Companion Companion = new Companion();
  public static final int $stable = 8;
  private final RoomDatabase __db;
  /**
   * Created once in the constructor and reused for every upsert. Its column list and bind
   * positions must stay aligned with the xunlei_account schema.
   */
  private final EntityInsertAdapter<XunleiAccountEntity> __insertAdapterOfXunleiAccountEntity;

  public XunleiAccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfXunleiAccountEntity = new EntityInsertAdapter<XunleiAccountEntity>() {
      @Override
      protected String createQuery() {
        // REPLACE deletes a conflicting row before inserting, so upsert overwrites.
        return "INSERT OR REPLACE INTO `xunlei_account` (`id`,`accessToken`,`refreshToken`,`deviceId`,`captchaToken`,`userId`,`nickname`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final XunleiAccountEntity entity) {
        // Positions are 1-based in INSERT column order. Most columns are plain text, so a
        // misordered bind is stored without error, for example a refresh token saved as the access
        // token.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getAccessToken());
        statement.bindText(3, entity.getRefreshToken());
        statement.bindText(4, entity.getDeviceId());
        statement.bindText(5, entity.getCaptchaToken());
        statement.bindText(6, entity.getUserId());
        statement.bindText(7, entity.getNickname());
        statement.bindLong(8, entity.getUpdatedAt());
      }
    };
  }

  // Entry points for the connection lambdas.
  public static XunleiAccountEntity observeAccountBlock(final SQLiteConnection _connection) {
    // The flow's block. It runs the same fixed-id select as getAccountBlock.
    return query("SELECT * FROM xunlei_account WHERE id = 'xunlei'", _connection);
  }

  public static XunleiAccountEntity getAccountBlock(final SQLiteConnection _connection) {
    return query("SELECT * FROM xunlei_account WHERE id = 'xunlei'", _connection);
  }

  public static Unit clearBlock(final SQLiteConnection _connection) {
    // Removes only the 'xunlei' row. If none exists, nothing changes and Unit is still returned.
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM xunlei_account WHERE id = 'xunlei'");
    try {
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return Unit.INSTANCE;
  }

  /**
   * Shared mapper for both reads. Indexes are resolved by name first, so a missing column fails
   * before any row is read, and SELECT * column order does not matter.
   */
  private static XunleiAccountEntity query(final String _sql, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
      final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
      final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
      final int _columnIndexOfCaptchaToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "captchaToken");
      final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
      final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      // Only the first row is mapped. With no row this returns null.
      if (_stmt.step()) {
        // All eight columns are NOT NULL in the schema, so each getter returns a value, and a
        // missing row gives null before this point.
        final String _tmpId = _stmt.getText(_columnIndexOfId);
        final String _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
        final String _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
        final String _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
        final String _tmpCaptchaToken = _stmt.getText(_columnIndexOfCaptchaToken);
        final String _tmpUserId = _stmt.getText(_columnIndexOfUserId);
        final String _tmpNickname = _stmt.getText(_columnIndexOfNickname);
        final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
        return new XunleiAccountEntity(_tmpId, _tmpAccessToken, _tmpRefreshToken, _tmpDeviceId, _tmpCaptchaToken, _tmpUserId, _tmpNickname, _tmpUpdatedAt);
      }
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Object upsert(final XunleiAccountEntity account, final Continuation $completion) {
    // isReadOnly false and inTransaction true: the replace runs as one write transaction.
    final Object result = DBUtil.performSuspending(__db, false, true, connection -> {
      __insertAdapterOfXunleiAccountEntity.insert(connection, account);
      return Unit.INSTANCE;
    }, $completion);
    // Returns COROUTINE_SUSPENDED so the caller suspends, or Unit when the write completed without
    // suspending.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public Object clear(final Continuation $completion) {
    // Same write settings as upsert, applied to the fixed-id delete.
    final Object result = DBUtil.performSuspending(__db, false, true, XunleiAccountDao_Impl::clearBlock, $completion);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public Object getAccount(final Continuation $completion) {
    // A read-only one-shot query outside a transaction. The result is the entity, null, or the
    // suspension marker.
    return DBUtil.performSuspending(__db, true, false, XunleiAccountDao_Impl::getAccountBlock, $completion);
  }

  @Override
  public Flow<XunleiAccountEntity> observeAccount() {
    // Emits the current row on collection and re-reads it after every commit that touches
    // xunlei_account. After clear it emits null.
    return FlowUtil.createFlow(__db, false, new String[] {"xunlei_account"}, XunleiAccountDao_Impl::observeAccountBlock);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * No converters are needed because every column maps to text or integer.
     */
    public final List<KClass> getRequiredConverters() {
      return EmptyList.INSTANCE;
    }
  }
}
