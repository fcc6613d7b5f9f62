/*
 * Stores and queries rows of the jpush_msg table for a Room database through Continuation-taking
 * methods. The writes, insert and markAsRead, wrap their statement in an explicit
 * begin/setTransactionSuccessful/end sequence. The count queries bind a pooled RoomSQLiteQuery
 * before handing a callable to CoroutinesRoom.execute and release it in finally. The read flag is
 * held as the strings '0' and '1': markAsRead writes '1', and both unread counts match only '0'.
 * The constructor builds every reusable statement and must run before any method.
 */
package a3;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.android.app.entity.JPushMsgEntity;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class JPushMsgDaoImpl implements JPushMsgDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement binds all four columns, with is_read bound as the string that
   * isRead() returns.
   */
  private final EntityInsertionAdapter<JPushMsgEntity> __insertionAdapterOfJPushMsgEntity;

  /**
   * Delete adapter keyed on the row id only; its binding reads nothing but getId, so two entities
   * with the same id target the same row.
   */
  private final EntityDeletionOrUpdateAdapter<JPushMsgEntity> __deletionAdapterOfJPushMsgEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared UPDATE statement reused across markAsRead calls. Each call acquires it, binds both
   * arguments and releases it after the transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  public JPushMsgDaoImpl(final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfJPushMsgEntity = new EntityInsertionAdapter<JPushMsgEntity>(database) {
      @Override
      public String createQuery() {
        // The bind order for bind is id=1, stype=2, user_id=3, is_read=4. OR ABORT fails the insert
        // when an id already exists.
        return "INSERT OR ABORT INTO `jpush_msg` (`id`,`stype`,`user_id`,`is_read`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final JPushMsgEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getStype() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStype());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.isRead() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.isRead());
        }
      }
    };
    this.__deletionAdapterOfJPushMsgEntity = new EntityDeletionOrUpdateAdapter<JPushMsgEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `jpush_msg` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final JPushMsgEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jpush_msg";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Writes the string '1' rather than the integer 1, matching the string comparison against
        // '0' in the count queries.
        final String _query = "UPDATE jpush_msg SET is_read = '1' WHERE stype = ? AND user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Completes with the row ids from the insertion adapter, one per entity, and an entity that
   * fails to insert passes its exception to the caller through the coroutine.
   */
  @Override
  public Object insert(final JPushMsgEntity[] entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // setTransactionSuccessful() runs only after every entity is inserted without throwing, and endTransaction() always runs. The
        // batch is handled as a whole.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfJPushMsgEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Completes with how many rows for userId have is_read exactly '0', so rows with is_read NULL or
   * any other value are not counted. A null userId is bound as SQL NULL, which matches no row, so
   * the count is then 0.
   */
  @Override
  public Object countUnread(final String userId, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM jpush_msg WHERE is_read = '0' AND user_id = ?", 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(1) yields one row, so a user with no unread messages gets 0 rather than null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Sets is_read to '1' for every row with the given stype and userId, inside one transaction. A
   * null argument is bound as SQL NULL and so matches and updates no row.
   */
  @Override
  public Object markAsRead(final String userId, final String stype, final Continuation<? super kotlin.Unit> continuation) {
    // This call returns the unit value kotlin.Unit.INSTANCE, so the caller is not told how many rows changed.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        // The statement takes stype first, then user_id.
        if (stype == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, stype);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userId);
        }
        // The arguments are bound before beginTransaction(), and the statement is returned with release() in finally,
        // even when executeUpdateDelete() throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkAsRead.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Counts like countUnread but also filters by stype. Here userId binds first and stype second,
   * the reverse of markAsRead, so a change to either SQL string has to be checked against its own
   * bind order.
   */
  @Override
  public Object countUnreadByType(final String userId, final String stype, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM jpush_msg WHERE user_id = ? AND stype = ? AND is_read = '0'", 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (stype == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, stype);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that no type converters are needed, because every column is bound as a string and the
   * counts are read with getInt.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
