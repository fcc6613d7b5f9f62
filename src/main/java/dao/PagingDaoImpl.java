/*
 * Implements the DAO's suspend functions over a RoomDatabase. The trailing Continuation is how a
 * Kotlin suspend function appears from Java. Each method wraps its work in a Callable and hands
 * it, with the continuation, to CoroutinesRoom.execute. The insert and update statements are built
 * once in the constructor and reused. Writes run inside a transaction, and reads go through a
 * cursor. Both lookups share findById, and both pay updates share update, differing only in the
 * statement passed. Flags go into the table as 1 or 0 and come back as true when nonzero.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.app.entity.BiometricSettingEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * PagingDao on Room: the biometric_setting table, written in the shape Room's generated DAOs take.
 * The flags are stored as 0 / 1.
 */
public final class PagingDaoImpl implements PagingDao {
  /**
   * The database that every statement, transaction and query here runs against.
   */
  private final RoomDatabase __db;

  /**
   * Keeps one compiled INSERT for all insertAll calls instead of preparing it per call.
   */
  private final EntityInsertionAdapter<BiometricSettingEntity> __insertionAdapterOfBiometricSettingEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFaceIdPay;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTouchIdPay;

  public PagingDaoImpl(final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfBiometricSettingEntity = new EntityInsertionAdapter<BiometricSettingEntity>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row whose id already exists as a whole, so inserting an
        // entity overwrites all four flags, not just one.
        return "INSERT OR REPLACE INTO `biometric_setting` (`id`,`face_id_pay`,`touch_id_pay`,`face_id_login`,`touch_id_login`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BiometricSettingEntity entity) {
        statement.bindString(1, entity.getId());
        // True is stored as 1 and false as 0; findById reads these back with != 0.
        statement.bindLong(2, entity.getFaceIdPayOpen() ? 1 : 0);
        statement.bindLong(3, entity.getTouchIdPayOpen() ? 1 : 0);
        statement.bindLong(4, entity.getFaceIdLoginOpen() ? 1 : 0);
        statement.bindLong(5, entity.getTouchIdLoginOpen() ? 1 : 0);
      }
    };
    // Each update gets its own SharedSQLiteStatement so its compiled form can be reused; update
    // pairs every acquire with a release.
    this.__preparedStmtOfUpdateFaceIdPay = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE biometric_setting SET face_id_pay = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateTouchIdPay = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE biometric_setting SET touch_id_pay = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insertAll(final BiometricSettingEntity[] entities,
      final Continuation<? super List<Long>> continuation) {
    // The true argument asks Room to run the callable as a write inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the same order as the entities; an empty array yields an empty
          // list.
          final List<Long> _result = __insertionAdapterOfBiometricSettingEntity.insertAndReturnIdsList(entities);
          // Without this mark, endTransaction in the finally block rolls the inserts back, for
          // example when an exception skips this line.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFaceIdPay(final String userId, final boolean enabled,
      final Continuation<? super Integer> continuation) {
    // For example, updateFaceIdPay("u1", true) binds 1 and "u1", giving SET face_id_pay = 1 WHERE
    // id = 'u1'.
    return update(__preparedStmtOfUpdateFaceIdPay, userId, enabled, continuation);
  }

  @Override
  public Object updateTouchIdPay(final String userId, final boolean enabled,
      final Continuation<? super Integer> continuation) {
    return update(__preparedStmtOfUpdateTouchIdPay, userId, enabled, continuation);
  }

  /**
   * Shared body of both pay updates. It returns the number of rows changed, which is 0 when no row
   * has that id; no row is created in that case.
   */
  private Object update(final SharedSQLiteStatement statement, final String userId,
      final boolean enabled, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        // The binding order follows the query: the flag fills the first ?, and the id fills the
        // second.
        _stmt.bindLong(1, enabled ? 1 : 0);
        _stmt.bindString(2, userId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Runs after the transaction ends, on success or failure, so the shared statement is
          // handed back for the next acquire.
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUserId(final String userId,
      final Continuation<? super BiometricSettingEntity> continuation) {
    // Both lookups run the same query against the primary id column, so a user id is looked up as
    // a row id.
    return findById(userId, continuation);
  }

  @Override
  public Object getBiometricSetting(final String id,
      final Continuation<? super BiometricSettingEntity> continuation) {
    return findById(id, continuation);
  }

  private Object findById(final String id,
      final Continuation<? super BiometricSettingEntity> continuation) {
    // The 1 is the number of arguments, and LIMIT 1 means at most one row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM biometric_setting WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, id);
    // Lets Room stop the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BiometricSettingEntity>() {
      @Override
      public BiometricSettingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no row matches, the method returns null, so callers see null for an unknown id.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are looked up by name, so the table's column order does not matter; an int of
          // 0 becomes false and anything else becomes true.
          return new BiometricSettingEntity(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "face_id_pay")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "touch_id_pay")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "face_id_login")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "touch_id_login")) != 0);
        } finally {
          _cursor.close();
          // Returns the query object to Room's pool, on both return paths and on errors.
          _statement.release();
        }
      }
    }, continuation);
  }
}
