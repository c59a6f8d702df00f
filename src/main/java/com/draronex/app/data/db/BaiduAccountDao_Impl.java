package com.draronex.app.data.db;

import java.util.List;

import app.ui.bc1;
import app.ui.cc3;
import app.ui.ce1;
import app.ui.ge0;
import app.ui.gh2;
import app.ui.ih2;
import app.ui.jd1;
import app.ui.jh0;
import app.ui.nx0;
import app.ui.pq0;
import app.ui.rr0;
import app.ui.tf0;
import app.ui.v1;
import app.ui.w41;
import app.ui.yf2;
import app.ui.z1;

/**
 * Every query pins id = 'baidu', so this DAO reads and clears at most that one row of
 * baidu_account.
 */
public final class BaiduAccountDao_Impl implements BaiduAccountDao {
   private final yf2 __db;
   private final rr0 __insertAdapterOfBaiduAccountEntity;
   public static final BaiduAccountDao_Impl.Companion Companion = new Companion((jh0)null);
   public static final int $stable = 8;

   public BaiduAccountDao_Impl(yf2 __db) {
      super();
      __db.getClass();
      this.__db = __db;
      this.__insertAdapterOfBaiduAccountEntity = (rr0)(new rr0() {
         @Override
         public String createQuery() {
            // When a row conflicts on a unique key, it is replaced instead of the insert failing,
            // so upsert overwrites.
            return "INSERT OR REPLACE INTO `baidu_account` (`id`,`cookie`,`nickname`,`updatedAt`) VALUES (?,?,?,?)";
         }

         public void bind(ih2 statement, BaiduAccountEntity entity) {
            statement.getClass();
            entity.getClass();
            // Bind indexes are 1-based and must follow the column order in createQuery; reordering
            // either side shifts values into the wrong columns.
            statement.C(1, entity.getId());
            statement.C(2, entity.getCookie());
            statement.C(3, entity.getNickname());
            statement.c(4, entity.getUpdatedAt());
         }

         @Override
         public void bind(ih2 statement, Object entity) {
            // The cast throws ClassCastException for anything but a BaiduAccountEntity.
            bind(statement, (BaiduAccountEntity) entity);
         }
      });
   }

   public Object getAccount(ge0 $completion) {
      return bc1.s($completion, new v1(20), this.__db, true, false);
   }

   public nx0 observeAccount() {
      return ce1.j(this.__db, new String[]{"baidu_account"}, new v1(22));
   }

   public Object upsert(BaiduAccountEntity account, ge0 $completion) {
      Object result = bc1.s($completion, new z1(2, this, account), this.__db, false, true);
      // The suspension marker passes through unchanged; any other result becomes cc3.a, so callers
      // never see the transaction's own value.
      return result == tf0.COROUTINE_SUSPENDED ? result : cc3.a;
   }

   public Object clear(ge0 $completion) {
      Object result = bc1.s($completion, new v1(21), this.__db, false, true);
      return result == tf0.COROUTINE_SUSPENDED ? result : cc3.a;
   }

   public static cc3 runClear(gh2 _connection) {
      // Deletes only the 'baidu' row; any other rows in the table remain.
      return clear$lambda$3("DELETE FROM baidu_account WHERE id = 'baidu'", _connection);
   }

   public static cc3 runUpsert(BaiduAccountDao_Impl dao, BaiduAccountEntity account, gh2 _connection) {
      return upsert$lambda$0(dao, account, _connection);
   }

   public static BaiduAccountEntity runObserveAccount(gh2 _connection) {
      return observeAccount$lambda$1("SELECT * FROM baidu_account WHERE id = 'baidu'", _connection);
   }

   public static BaiduAccountEntity runGetAccount(gh2 _connection) {
      return getAccount$lambda$2("SELECT * FROM baidu_account WHERE id = 'baidu'", _connection);
   }

   private static final BaiduAccountEntity getAccount$lambda$2(String $sql, gh2 _connection) {
      try {
         _connection.getClass();
         ih2 _stmt = _connection.V($sql);

         BaiduAccountEntity account;
         try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            int _columnIndexOfId = w41.q(_stmt, "id");
            int _columnIndexOfCookie = w41.q(_stmt, "cookie");
            int _columnIndexOfNickname = w41.q(_stmt, "nickname");
            int _columnIndexOfUpdatedAt = w41.q(_stmt, "updatedAt");
            // Only the first row is read; an empty result yields null rather than an exception.
            if (_stmt.O()) {
               String id = _stmt.i(_columnIndexOfId);
               String cookie = _stmt.i(_columnIndexOfCookie);
               String nickname = _stmt.i(_columnIndexOfNickname);
               long updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
               account = new BaiduAccountEntity(id, cookie, nickname, updatedAt);
            } else {
               account = null;
            }
         } finally {
            // Closing in finally releases the statement even when reading a column throws.
            _stmt.close();
         }

         return account;
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped, checked exceptions included.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same row mapping as getAccount$lambda$2; keep both in step when columns change.
    */
   private static final BaiduAccountEntity observeAccount$lambda$1(String $sql, gh2 _connection) {
      try {
         _connection.getClass();
         ih2 _stmt = _connection.V($sql);

         BaiduAccountEntity account;
         try {
            int _columnIndexOfId = w41.q(_stmt, "id");
            int _columnIndexOfCookie = w41.q(_stmt, "cookie");
            int _columnIndexOfNickname = w41.q(_stmt, "nickname");
            int _columnIndexOfUpdatedAt = w41.q(_stmt, "updatedAt");
            if (_stmt.O()) {
               String id = _stmt.i(_columnIndexOfId);
               String cookie = _stmt.i(_columnIndexOfCookie);
               String nickname = _stmt.i(_columnIndexOfNickname);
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

   private static final cc3 upsert$lambda$0(BaiduAccountDao_Impl dao, BaiduAccountEntity $account, gh2 _connection) {
      _connection.getClass();
      dao.__insertAdapterOfBaiduAccountEntity.insert(_connection, $account);
      return cc3.a;
   }

   private static final cc3 clear$lambda$3(String $sql, gh2 _connection) {
      try {
         _connection.getClass();
         ih2 _stmt = _connection.V($sql);

         try {
            // A single step runs the DELETE; it produces no rows to read.
            _stmt.O();
         } finally {
            _stmt.close();
         }

         return cc3.a;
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

      public Companion(jh0 $constructor_marker) {
         this();
      }

      public final List<jd1> getRequiredConverters() {
         return pq0.d;
      }
   }
}
