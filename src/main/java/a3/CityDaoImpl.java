/*
 * Maps the city table to CityEntity objects for a Room database through coroutine-style methods
 * that take a Continuation and return what CoroutinesRoom.execute returns. The writes, insert and
 * deleteAll, wrap their statement in an explicit begin/setTransactionSuccessful/end sequence on
 * the shared RoomDatabase. The reads, count, getByParentId and getTopLevel, take a pooled
 * RoomSQLiteQuery and bind it on the calling thread. They then read a Cursor inside the callable
 * and release both in finally. Every one of the five fields maps SQL NULL to Java null in both
 * directions, and the constructor must run first because it builds the reusable insert and delete
 * statements.
 */
package a3;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.android.app.entity.CityEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CityDaoImpl implements CityDao {
  /**
   * Shared database handle; every method runs its statements and transaction calls against it, and
   * the constructor passes it to both reusable statement objects.
   */
  private final RoomDatabase __db;

  /**
   * Supplies and binds the five-column INSERT; insert hands it the whole entity array and gets
   * back one row id per entity.
   */
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * No SQL is executed here; the anonymous classes only supply query text and the binding of
   * entity fields.
   */
  public CityDaoImpl(final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(database) {
      @Override
      public String createQuery() {
        // Columns are listed explicitly, so the bind positions in bind must follow this order: id=1,
        // code=2, name=3, parentId=4, levelId=5. OR ABORT makes a constraint conflict fail the
        // statement rather than replace the existing row.
        return "INSERT OR ABORT INTO `city` (`id`,`code`,`name`,`parentId`,`levelId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CityEntity entity) {
        // Each null field is bound as SQL NULL through bindNull rather than passed to bindString, so absent
        // values are stored as NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLevelId());
        }
      }
    };
    // This one statement object is reused by every deleteAll call. Each call takes it with acquire() and
    // hands it back with release() once it is done.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction and completes with the list of row ids from the
   * insertion adapter. A row that breaks a table constraint makes the insert throw because of OR
   * ABORT, and that exception reaches the caller through the coroutine.
   */
  @Override
  public Object insert(final CityEntity[] entities,
      final Continuation<? super List<Long>> continuation) {
    // The true argument tells Room to run the callable as transactional work, and the callable
    // still opens its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // setTransactionSuccessful() is reached only if insertAndReturnIdsList returns without throwing, while endTransaction() always runs in finally. A
        // failing row in the array therefore skips setTransactionSuccessful() for the whole batch.
        __db.beginTransaction();
        try {
          // The returned list comes from insertAndReturnIdsList for the whole array. An empty array goes through the
          // same begin/success/end sequence.
          final List<Long> _result = __insertionAdapterOfCityEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes every row of city and completes with the number of rows deleted, for example 3 when
   * the table held three cities.
   */
  @Override
  public Object deleteAll(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before beginTransaction() so that the finally block can return it with release()
        // whether or not executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The result is the value executeUpdateDelete() returns. With an empty table it is 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // release() runs after endTransaction(), so the statement is given back only after the transaction is closed.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Completes with the number of rows in city, read from the single column of the single result
   * row.
   */
  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // Takes a query object from Room's shared pool with zero bind arguments. It has to be given
    // back with release, which the finally block in call does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM city", 0);
    // The cancellation signal is handed to execute so that cancelling the calling coroutine can
    // cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor, so rows are read straight
        // from the returned cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(1) yields one row even on an empty table, so the result there is 0 rather than
          // null. The null branches are taken only if the cursor comes back empty or the value is
          // NULL.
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
          // The cursor is closed before the query goes back to the pool, and both happen even if
          // reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Completes with every city whose parentId equals the argument, in the order the cursor returns
   * them, or with an empty list if none match.
   */
  @Override
  public Object getByParentId(final String parentId, final Continuation<? super List<CityEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city WHERE parentId = ?", 1);
    // A null parentId is bound as SQL NULL. Because parentId = NULL is never true in SQL, such a
    // call returns an empty list and not the rows whose parentId is NULL.
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and getColumnIndexOrThrow
          // throws if the SELECT * result lacks any of these five columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          // The list is sized from the cursor's row count, so for 12 matching rows it starts with
          // capacity 12.
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          // Each row becomes a new CityEntity filled through its setters, and a NULL column leaves
          // that field null instead of calling getString.
          while (_cursor.moveToNext()) {
            final CityEntity _item;
            _item = new CityEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            _result.add(_item);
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
   * Completes with the cities whose levelId equals the literal 1 written in the SQL. The query has
   * no bind arguments, so the pooled query is acquired with a count of 0, and rows are mapped the
   * same way as in getByParentId.
   */
  @Override
  public Object getTopLevel(final Continuation<? super List<CityEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city WHERE levelId = 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityEntity _item;
            _item = new CityEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
            }
            _item.setLevelId(_tmpLevelId);
            _result.add(_item);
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
   * Reports that this DAO needs no type converters, since every column is bound and read as a
   * plain string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
