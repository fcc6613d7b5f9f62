package a3;

import a2.m_2;
import a2.n0_2;
import a2.q0_2;
import a2.r_2;
import a2.t0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.android.app.entity.CityEntity;

import c2.b_2;
import c2.c_2;

import e2.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import wh.d_2;

public final class CityDaoImpl implements CityDao {
  private final n0_2 __db;

  private final r_2<CityEntity> __insertionAdapterOfCityEntity;

  private final t0_2 __preparedStmtOfDeleteAll;

  public CityDaoImpl(final n0_2 database) {
    this.__db = database;
    this.__insertionAdapterOfCityEntity = new r_2<CityEntity>(database) {
      @Override
      public String d() {
        // Columns are listed explicitly, so the bind positions in g must follow this order: id=1,
        // code=2, name=3, parentId=4, levelId=5. OR ABORT makes a constraint conflict fail the
        // statement rather than replace the existing row.
        return "INSERT OR ABORT INTO `city` (`id`,`code`,`name`,`parentId`,`levelId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final CityEntity entity) {
        // Each null field is bound as SQL NULL through b0 rather than passed to p, so absent
        // values are stored as NULL.
        if (entity.getId() == null) {
          statement.b0(1);
        } else {
          statement.p(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.b0(2);
        } else {
          statement.p(2, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.b0(3);
        } else {
          statement.p(3, entity.getName());
        }
        if (entity.getParentId() == null) {
          statement.b0(4);
        } else {
          statement.p(4, entity.getParentId());
        }
        if (entity.getLevelId() == null) {
          statement.b0(5);
        } else {
          statement.p(5, entity.getLevelId());
        }
      }
    };
    // This one statement object is reused by every deleteAll call. Each call takes it with a() and
    // hands it back with f() once it is done.
    this.__preparedStmtOfDeleteAll = new t0_2(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM city";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CityEntity[] entities,
      final d_2<? super List<Long>> continuation) {
    // The true flag marks this as a write. The work runs inside the Callable and its result goes
    // to the continuation.
    return m_2.b(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // C() is reached only if h returns without throwing, while i() always runs in finally. A
        // failing row in the array therefore skips C() for the whole batch.
        __db.e();
        try {
          // The returned list comes from h for the whole array. An empty array goes through the
          // same e/C/i sequence.
          final List<Long> _result = __insertionAdapterOfCityEntity.h(entities);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final d_2<? super Integer> continuation) {
    return m_2.b(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before e() so that the finally block can return it with f()
        // whether or not r() throws.
        final k_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.e();
        try {
          // The result is the value r() returns. With an empty table it is 0.
          final Integer _result = _stmt.r();
          __db.C();
          return _result;
        } finally {
          __db.i();
          // f() runs after i(), so the statement is given back only after the e/i pair is closed.
          __preparedStmtOfDeleteAll.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final d_2<? super Integer> continuation) {
    // COUNT always yields exactly one row, so an empty table gives 0 rather than no row.
    final q0_2 _statement = q0_2.e("SELECT COUNT(1) FROM city", 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    // The false flag marks this as a read. The signal lets the caller's cancellation reach the
    // query.
    return m_2.a(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor and the statement are both closed in finally, even when reading throws.
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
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
          _statement.n();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByParentId(final String parentId, final d_2<? super List<CityEntity>> continuation) {
    // The value is bound here, before the Callable runs, so the query uses the parentId passed at
    // call time. A null binds SQL NULL, and "parentId = NULL" matches no rows, so the result is an
    // empty list, not an error.
    final q0_2 _statement = q0_2.e("SELECT * FROM city WHERE parentId = ?", 1);
    if (parentId == null) {
      _statement.b0(1);
    } else {
      _statement.p(1, parentId);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return m_2.a(__db, false, _cancellationSignal, new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns in SELECT * does not
          // matter. These lookups run once per query, not once per row.
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfCode = b_2.e(_cursor, "code");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfParentId = b_2.e(_cursor, "parentId");
          final int _cursorIndexOfLevelId = b_2.e(_cursor, "levelId");
          // The list is pre-sized from the row count. With no matches, an empty list is returned,
          // never null.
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
          _statement.n();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTopLevel(final d_2<? super List<CityEntity>> continuation) {
    // The literal 1 is compared against levelId, which the code reads back as a String, so SQLite
    // column affinity decides which rows match.
    final q0_2 _statement = q0_2.e("SELECT * FROM city WHERE levelId = 1", 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return m_2.a(__db, false, _cancellationSignal, new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfCode = b_2.e(_cursor, "code");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfParentId = b_2.e(_cursor, "parentId");
          final int _cursorIndexOfLevelId = b_2.e(_cursor, "levelId");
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
          _statement.n();
        }
      }
    }, continuation);
  }

  /**
   * This DAO needs no type converters, because every column is read and written as a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
