/*
 * Implements the database in the shape Room expects. An open delegate creates the tables at
 * version 1 and drops them for destructive fallback. An invalidation tracker watches every table
 * in TABLES. Each DAO getter builds its DAO lazily under a double-checked lock. TABLES and
 * CREATE_SQL must stay in step with the entity classes and with each other, because creating,
 * dropping, clearing and change tracking all read them.
 */
package com.draronex.app.data.db;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Written the way Room's generator writes it: the schema of every table, the invalidation tracker
 * over all of them, and one lazily built DAO per table.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * A table missing from this list would not be dropped on fallback, emptied by clearAllTables or
   * watched for changes, so flows over it would stop re-emitting.
   */
  private static final String[] TABLES = {"download_task", "baidu_account", "uc_account",
      "pan123_account", "feijipan_account", "c139_account", "quark_account", "xunlei_account"};

  /**
   * Column names and NOT NULL flags must match the DAOs' bind and query code, because
   * getColumnIndexOrThrow fails at read time if a column is absent. AUTOINCREMENT on download_task
   * keeps SQLite from reusing ids of deleted rows.
   */
  private static final String[] CREATE_SQL = {
      "CREATE TABLE IF NOT EXISTS `download_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `totalSize` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `status` INTEGER NOT NULL, `errorMsg` TEXT, `savePath` TEXT, `createTime` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `baidu_account` (`id` TEXT NOT NULL, `cookie` TEXT NOT NULL, `nickname` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `uc_account` (`id` TEXT NOT NULL, `cookie` TEXT NOT NULL, `nickname` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `pan123_account` (`id` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `account` TEXT NOT NULL, `nickname` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `feijipan_account` (`id` TEXT NOT NULL, `appToken` TEXT NOT NULL, `uuid` TEXT NOT NULL, `userId` TEXT NOT NULL, `account` TEXT NOT NULL, `nickname` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `c139_account` (`id` TEXT NOT NULL, `account` TEXT NOT NULL, `cookie` TEXT NOT NULL, `authorization` TEXT NOT NULL, `nickname` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `quark_account` (`id` TEXT NOT NULL, `cookie` TEXT NOT NULL, `nickname` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `xunlei_account` (`id` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `captchaToken` TEXT NOT NULL, `userId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
  };

  /**
   * Written into room_master_table and passed to the delegate as both expected hashes. Room
   * compares it with the stored value when it opens an existing file.
   */
  private static final String IDENTITY_HASH = "5d1f0c0e8a3b4f2f9c6e7a1b2d3c4e5f";

  /**
   * Each DAO field is volatile, so an instance assigned inside the lock is fully visible to
   * threads that read it on the unlocked fast path.
   */
  private volatile DownloadTaskDao _downloadTaskDao;
  private volatile BaiduAccountDao _baiduAccountDao;
  private volatile UCAccountDao _uCAccountDao;
  private volatile Pan123AccountDao _pan123AccountDao;
  private volatile FeijipanAccountDao _feijipanAccountDao;
  private volatile C139AccountDao _c139AccountDao;
  private volatile QuarkAccountDao _quarkAccountDao;
  private volatile XunleiAccountDao _xunleiAccountDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 here must equal the version in the @Database annotation on AppDatabase.
    return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id means repeated creation overwrites a single hash row
        // and never adds a second.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
        // IF NOT EXISTS leaves existing tables and their rows untouched when creation runs again.
        for (String sql : CREATE_SQL) {
          SQLite.execSQL(connection, sql);
        }
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Destructive fallback calls this before createAllTables, so every stored account and
        // download row is lost.
        for (String table : TABLES) {
          SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Binds the tracker to each newly opened connection. Without it, flows built by
        // FlowUtil.createFlow would not learn of writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and the tracker watches
    // exactly the names in TABLES.
    final Map<String, String> _shadowTablesMap = new HashMap<>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // false tells Room that no table declares foreign keys, so each listed table is emptied
    // without deferring constraints.
    super.performClear(false, TABLES);
  }

  /**
   * Double-checked lazy creation. The unlocked read returns a DAO that already exists. The
   * re-check under the lock keeps two racing threads from each building one. The getters below
   * repeat this with their own fields.
   */
  @Override
  public DownloadTaskDao downloadTaskDao() {
    if (_downloadTaskDao != null) {
      return _downloadTaskDao;
    }
    synchronized (this) {
      if (_downloadTaskDao == null) {
        _downloadTaskDao = new DownloadTaskDao_Impl(this);
      }
      return _downloadTaskDao;
    }
  }

  @Override
  public BaiduAccountDao baiduAccountDao() {
    if (_baiduAccountDao != null) {
      return _baiduAccountDao;
    }
    synchronized (this) {
      if (_baiduAccountDao == null) {
        _baiduAccountDao = new BaiduAccountDao_Impl(this);
      }
      return _baiduAccountDao;
    }
  }

  @Override
  public UCAccountDao ucAccountDao() {
    if (_uCAccountDao != null) {
      return _uCAccountDao;
    }
    synchronized (this) {
      if (_uCAccountDao == null) {
        _uCAccountDao = new UCAccountDao_Impl(this);
      }
      return _uCAccountDao;
    }
  }

  @Override
  public Pan123AccountDao pan123AccountDao() {
    if (_pan123AccountDao != null) {
      return _pan123AccountDao;
    }
    synchronized (this) {
      if (_pan123AccountDao == null) {
        _pan123AccountDao = new Pan123AccountDao_Impl(this);
      }
      return _pan123AccountDao;
    }
  }

  @Override
  public FeijipanAccountDao feijipanAccountDao() {
    if (_feijipanAccountDao != null) {
      return _feijipanAccountDao;
    }
    synchronized (this) {
      if (_feijipanAccountDao == null) {
        _feijipanAccountDao = new FeijipanAccountDao_Impl(this);
      }
      return _feijipanAccountDao;
    }
  }

  @Override
  public C139AccountDao c139AccountDao() {
    if (_c139AccountDao != null) {
      return _c139AccountDao;
    }
    synchronized (this) {
      if (_c139AccountDao == null) {
        _c139AccountDao = new C139AccountDao_Impl(this);
      }
      return _c139AccountDao;
    }
  }

  @Override
  public QuarkAccountDao quarkAccountDao() {
    if (_quarkAccountDao != null) {
      return _quarkAccountDao;
    }
    synchronized (this) {
      if (_quarkAccountDao == null) {
        _quarkAccountDao = new QuarkAccountDao_Impl(this);
      }
      return _quarkAccountDao;
    }
  }

  @Override
  public XunleiAccountDao xunleiAccountDao() {
    if (_xunleiAccountDao != null) {
      return _xunleiAccountDao;
    }
    synchronized (this) {
      if (_xunleiAccountDao == null) {
        // Same pattern. The new DAO keeps this database and runs all its work through it.
        _xunleiAccountDao = new XunleiAccountDao_Impl(this);
      }
      return _xunleiAccountDao;
    }
  }
}
