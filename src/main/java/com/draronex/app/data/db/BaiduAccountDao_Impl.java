/*
 * Implements BaiduAccountDao on Room for the baidu_account table. Reads and deletes touch only the
 * row with id 'baidu', while upsert writes whatever id the entity carries. Each suspending method
 * hands a static worker to DBUtil.performSuspending, which runs it on a SQLiteConnection; the two
 * writes run in a transaction and the read does not. observeAccount wraps the same SELECT in a
 * Flow that Room re-runs when the table changes. Writes go through one insert adapter, built in
 * the constructor and shared by every upsert.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptyList;
import androidx.room.EntityInsertAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.RoomDatabase;

public final class BaiduAccountDao_Impl implements BaiduAccountDao {
   private final RoomDatabase __db;
   /**
    * Built once per DAO instance; binds an entity's four fields to the INSERT OR REPLACE statement
    * in column order.
    */
   private final EntityInsertAdapter __insertAdapterOfBaiduAccountEntity;
   public static final BaiduAccountDao_Impl.Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;

   public BaiduAccountDao_Impl(RoomDatabase __db) {
      super();
      // Throws NullPointerException at once if no database is given, before any field is set.
      __db.getClass();
      this.__db = __db;
      this.__insertAdapterOfBaiduAccountEntity = (EntityInsertAdapter)(new EntityInsertAdapter() {
         @Override
         public String createQuery() {
            // OR REPLACE turns the insert into an upsert: a row that clashes on a unique
            // constraint is removed and the new row is written in its place.
            return "INSERT OR REPLACE INTO `baidu_account` (`id`,`cookie`,`nickname`,`updatedAt`) VALUES (?,?,?,?)";
         }

         // Parameter indexes are 1-based and follow the column list in createQuery: id is 1,
         // cookie 2, nickname 3, updatedAt 4.
         public void bind(SQLiteStatement statement, BaiduAccountEntity entity) {
            statement.getClass();
            entity.getClass();
            statement.bindText(1, entity.getId());
            statement.bindText(2, entity.getCookie());
            statement.bindText(3, entity.getNickname());
            statement.bindLong(4, entity.getUpdatedAt());
         }

         @Override
         public void bind(SQLiteStatement statement, Object entity) {
            // Bridges the untyped adapter call; an argument that is not a BaiduAccountEntity fails
            // with ClassCastException.
            bind(statement, (BaiduAccountEntity) entity);
         }
      });
   }

   /**
    * Read-only and outside a transaction; resolves to the entity, or to null when no row has id
    * 'baidu'.
    */
   public Object getAccount(Continuation $completion) {
      return DBUtil.performSuspending(this.__db, true, false, BaiduAccountDao_Impl::runGetAccount, $completion);
   }

   public Flow<BaiduAccountEntity> observeAccount() {
      // Re-runs runObserveAccount whenever Room marks baidu_account invalidated, so collectors get
      // the current row, or null, after each write, including clear.
      return FlowUtil.createFlow(this.__db, false, new String[]{"baidu_account"}, BaiduAccountDao_Impl::runObserveAccount);
   }

   public Object upsert(BaiduAccountEntity account, Continuation $completion) {
      Object result = DBUtil.performSuspending(this.__db, false, true, connection -> runUpsert(this, account, connection), $completion);
      // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result means the
      // write finished, and Unit is returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public Object clear(Continuation $completion) {
      // Uses the same write-in-transaction path as upsert.
      Object result = DBUtil.performSuspending(this.__db, false, true, BaiduAccountDao_Impl::runClear, $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public static Unit runClear(SQLiteConnection _connection) {
      // When no row matches, the DELETE changes nothing and the call still returns Unit.
      return clear$lambda$3("DELETE FROM baidu_account WHERE id = 'baidu'", _connection);
   }

   /**
    * The dao is passed in so this static worker can reach the instance's insert adapter.
    */
   public static Unit runUpsert(BaiduAccountDao_Impl dao, BaiduAccountEntity account, SQLiteConnection _connection) {
      return upsert$lambda$0(dao, account, _connection);
   }

   public static BaiduAccountEntity runObserveAccount(SQLiteConnection _connection) {
      return observeAccount$lambda$1("SELECT * FROM baidu_account WHERE id = 'baidu'", _connection);
   }

   public static BaiduAccountEntity runGetAccount(SQLiteConnection _connection) {
      return getAccount$lambda$2("SELECT * FROM baidu_account WHERE id = 'baidu'", _connection);
   }

   /**
    * Reads only the first result row; an empty result gives null rather than an exception.
    */
   private static final BaiduAccountEntity getAccount$lambda$2(String $sql, SQLiteConnection _connection) {
      try {
         _connection.getClass();
         SQLiteStatement _stmt = _connection.prepare($sql);

         BaiduAccountEntity account;
         try {
            // Columns are looked up by name, so a missing column throws before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCookie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookie");
            int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            if (_stmt.step()) {
               String id = _stmt.getText(_columnIndexOfId);
               String cookie = _stmt.getText(_columnIndexOfCookie);
               String nickname = _stmt.getText(_columnIndexOfNickname);
               long updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
               account = new BaiduAccountEntity(id, cookie, nickname, updatedAt);
            } else {
               account = null;
            }
         } finally {
            // Runs on success and on failure, so the statement is closed before the result is
            // returned or the error is rethrown.
            _stmt.close();
         }

         return account;
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, checked or not, so the caller sees the real
         // SQLite error.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same query and row mapping as getAccount; this copy is the Flow's worker for each emission.
    */
   private static final BaiduAccountEntity observeAccount$lambda$1(String $sql, SQLiteConnection _connection) {
      try {
         _connection.getClass();
         SQLiteStatement _stmt = _connection.prepare($sql);

         BaiduAccountEntity account;
         try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfCookie = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cookie");
            int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            if (_stmt.step()) {
               String id = _stmt.getText(_columnIndexOfId);
               String cookie = _stmt.getText(_columnIndexOfCookie);
               String nickname = _stmt.getText(_columnIndexOfNickname);
               long updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
               account = new BaiduAccountEntity(id, cookie, nickname, updatedAt);
            } else {
               account = null;
            }
         } finally {
            _stmt.close();
         }

         return account;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static final Unit upsert$lambda$0(BaiduAccountDao_Impl dao, BaiduAccountEntity $account, SQLiteConnection _connection) {
      _connection.getClass();
      // The adapter prepares, binds and steps its INSERT OR REPLACE on this connection.
      dao.__insertAdapterOfBaiduAccountEntity.insert(_connection, $account);
      return Unit.INSTANCE;
   }

   private static final Unit clear$lambda$3(String $sql, SQLiteConnection _connection) {
      try {
         _connection.getClass();
         SQLiteStatement _stmt = _connection.prepare($sql);

         try {
            // A single step executes the DELETE, which returns no rows to read.
            _stmt.step();
         } finally {
            _stmt.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Empty, because every column maps straight to a String or a long and needs no type
       * converter.
       */
      public final List<KClass> getRequiredConverters() {
         return EmptyList.INSTANCE;
      }
   }
}
