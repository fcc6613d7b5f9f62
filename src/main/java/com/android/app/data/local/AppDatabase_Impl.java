/*
 * createOpenHelper builds the SQLite helper. Its delegate creates the four tables in a new file,
 * drops them when Room asks, and on open records the database and starts the invalidation tracker.
 * clearAllTables empties all four tables in one transaction, then checkpoints and vacuums. Each
 * DAO getter builds its implementation only once.
 */
package com.android.app.data.local;

import a3.CityDao;
import a3.CityDaoImpl;
import a3.JPushMsgDao;
import a3.JPushMsgDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AddressDao;
import dao.AddressDaoImpl;
import dao.PagingDao;
import dao.PagingDaoImpl;

/**
 * AppDatabase on Room, in the shape Room's generated database class takes (Room.databaseBuilder
 * finds it by the name AppDatabase_Impl): schema version 1 with the city, jpush_msg, api_cache
 * and biometric_setting tables, and one DAO of each kind per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AddressDao _addressDao;

  private volatile PagingDao _pagingDao;

  private volatile CityDao _cityDao;

  private volatile JPushMsgDao _jPushMsgDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 and the two identity hashes; when opening an existing database, Room compares them
    // with what it stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `parentId` TEXT NOT NULL, `levelId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every jpush_msg column, the key included, may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jpush_msg` (`id` TEXT, `stype` TEXT, `user_id` TEXT, `is_read` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps row ids from being reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `sign_key` TEXT NOT NULL, `api_name` TEXT NOT NULL, `cache_key` TEXT NOT NULL, `hit_count` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `extra` TEXT NOT NULL, `data` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `biometric_setting` (`id` TEXT NOT NULL, `face_id_pay` INTEGER NOT NULL, `touch_id_pay` INTEGER NOT NULL, `face_id_login` INTEGER NOT NULL, `touch_id_login` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Room calls this when it rebuilds the database instead of migrating it, and all four
        // tables go.
        db.execSQL("DROP TABLE IF EXISTS `city`");
        db.execSQL("DROP TABLE IF EXISTS `jpush_msg`");
        db.execSQL("DROP TABLE IF EXISTS `api_cache`");
        db.execSQL("DROP TABLE IF EXISTS `biometric_setting`");
      }

      // Nothing is seeded when the database is created.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is kept for Room's own use, and then the invalidation tracker is set
        // up on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Accepts any schema without comparing its columns to the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cb51b6a2da33c7b8204cfcfcd9f454f4", "cb51b6a2da33c7b8204cfcfcd9f454f4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the tables above; a write to any of them notifies the observers of that
    // table.
    return new InvalidationTracker(this, "city", "jpush_msg", "api_cache", "biometric_setting");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `jpush_msg`");
      _db.execSQL("DELETE FROM `api_cache`");
      _db.execSQL("DELETE FROM `biometric_setting`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, to fold the write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open;
      // otherwise it shrinks the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AddressDao getAddressDao() {
    // Double-checked: the volatile field gives a lock-free read once set, and the lock ensures one
    // AddressDaoImpl per database.
    if (_addressDao != null) {
      return _addressDao;
    }
    synchronized (this) {
      if (_addressDao == null) {
        _addressDao = new AddressDaoImpl(this);
      }
      return _addressDao;
    }
  }

  @Override
  public PagingDao getPagingDao() {
    if (_pagingDao != null) {
      return _pagingDao;
    }
    synchronized (this) {
      if (_pagingDao == null) {
        _pagingDao = new PagingDaoImpl(this);
      }
      return _pagingDao;
    }
  }

  /**
   * Builds and returns a CityDaoImpl, using the same once-only pattern.
   */
  @Override
  public CityDao getUserDao() {
    if (_cityDao != null) {
      return _cityDao;
    }
    synchronized (this) {
      if (_cityDao == null) {
        _cityDao = new CityDaoImpl(this);
      }
      return _cityDao;
    }
  }

  @Override
  public JPushMsgDao getCacheDao() {
    if (_jPushMsgDao != null) {
      return _jPushMsgDao;
    }
    synchronized (this) {
      if (_jPushMsgDao == null) {
        _jPushMsgDao = new JPushMsgDaoImpl(this);
      }
      return _jPushMsgDao;
    }
  }
}
