/*
 * Implements the Kotlin suspend functions as Java methods that take a Continuation and return
 * Object, each handing a Callable to CoroutinesRoom.execute. Insert, update and delete each run
 * one adapter inside their own transaction, while findCache runs a four-column lookup outside a
 * transaction and maps the first row to a CacheEntity. The three adapters are built once in the
 * constructor, and insert and update share bindAll, so both bind the nine columns in one order.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cache.CacheEntity;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * AddressDao on Room: the api_cache table, written in the shape Room's generated DAOs take.
 */
public final class AddressDaoImpl implements AddressDao {
  private final RoomDatabase __db;

  /**
   * Its INSERT OR REPLACE means that a new row conflicting with a stored one, as on the same id,
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __deletionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __updateAdapterOfCacheEntity;

  public AddressDaoImpl(final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(database) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next row id.
        return "INSERT OR REPLACE INTO `api_cache` (`id`,`user_id`,`sign_key`,`api_name`,`cache_key`,`hit_count`,`expires_at`,`extra`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CacheEntity entity) {
        bindAll(statement, entity);
      }
    };
    this.__deletionAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `api_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CacheEntity entity) {
        // Only the id is bound, so a delete matches rows by id alone and the entity's other fields
        // play no part.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail with an exception, which leaves the
        // surrounding transaction unmarked, so it is rolled back.
        return "UPDATE OR ABORT `api_cache` SET `id` = ?,`user_id` = ?,`sign_key` = ?,`api_name` = ?,`cache_key` = ?,`hit_count` = ?,`expires_at` = ?,`extra` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CacheEntity entity) {
        bindAll(statement, entity);
        // Position 10 is the WHERE id; an entity whose id has no row changes nothing.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  /**
   * Binds the nine columns in the order of both the insert's column list and the update's SET
   * list; a change to either statement must keep this order.
   */
  private static void bindAll(final SupportSQLiteStatement statement, final CacheEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getUserId());
    statement.bindString(3, entity.getSignKey());
    statement.bindString(4, entity.getApiName());
    statement.bindString(5, entity.getCacheKey());
    statement.bindLong(6, entity.getHitCount());
    statement.bindLong(7, entity.getExpiresAt());
    statement.bindString(8, entity.getExtra());
    statement.bindString(9, entity.getData());
  }

  @Override
  public Object insert(final CacheEntity entity, final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the Callable on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCacheEntity.insertAndReturnId(entity);
          // The transaction is marked successful only after the write; if the adapter throws,
          // endTransaction in finally rolls it back and the exception reaches the calling
          // coroutine.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CacheEntity entity, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows updated: 0 when no row has the entity's id.
          final int _result = __updateAdapterOfCacheEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final CacheEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows each entity removes, so deleting two entities of which
          // one is stored returns 1, and an empty array returns 0.
          final int _result = __deletionAdapterOfCacheEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findCache(final String userId, final String signKey, final String apiName,
      final String cacheKey, final Continuation<? super CacheEntity> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM api_cache WHERE user_id = ? AND sign_key = ? AND api_name = ? AND cache_key = ? LIMIT 1", 4);
    _statement.bindString(1, userId);
    _statement.bindString(2, signKey);
    _statement.bindString(3, apiName);
    _statement.bindString(4, cacheKey);
    // The signal lets cancelling the calling coroutine stop the running query; the read runs
    // without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheEntity>() {
      @Override
      public CacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row gives null, the null of the Kotlin interface's CacheEntity? result.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws.
          return new CacheEntity(
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "user_id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sign_key")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "api_name")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hit_count")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "extra")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "data")));
        } finally {
          // The cursor is closed and the statement released in finally, so both happen on a result
          // and on an exception, and the statement goes back to Room's shared pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
