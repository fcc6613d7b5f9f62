package a3;

import a2.m_2;
import a2.n0_2;
import a2.q0_2;
import a2.q_2;
import a2.r_2;
import a2.t0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.android.app.entity.JPushMsgEntity;

import c2.c_2;

import e2.k_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import wh.d_2;

public final class JPushMsgDaoImpl implements JPushMsgDao {
  private final n0_2 __db;

  private final r_2<JPushMsgEntity> __insertionAdapterOfJPushMsgEntity;

  private final q_2<JPushMsgEntity> __deletionAdapterOfJPushMsgEntity;

  private final t0_2 __preparedStmtOfDeleteAll;

  private final t0_2 __preparedStmtOfMarkAsRead;

  public JPushMsgDaoImpl(final n0_2 database) {
    this.__db = database;
    this.__insertionAdapterOfJPushMsgEntity = new r_2<JPushMsgEntity>(database) {
      @Override
      public String d() {
        // The bind order for g is id=1, stype=2, user_id=3, is_read=4. OR ABORT fails the insert
        // when an id already exists.
        return "INSERT OR ABORT INTO `jpush_msg` (`id`,`stype`,`user_id`,`is_read`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final JPushMsgEntity entity) {
        if (entity.getId() == null) {
          statement.b0(1);
        } else {
          statement.p(1, entity.getId());
        }
        if (entity.getStype() == null) {
          statement.b0(2);
        } else {
          statement.p(2, entity.getStype());
        }
        if (entity.getUserId() == null) {
          statement.b0(3);
        } else {
          statement.p(3, entity.getUserId());
        }
        if (entity.isRead() == null) {
          statement.b0(4);
        } else {
          statement.p(4, entity.isRead());
        }
      }
    };
    // Deletion matches on id alone. An entity with a null id binds NULL, and "id = NULL" deletes
    // nothing.
    this.__deletionAdapterOfJPushMsgEntity = new q_2<JPushMsgEntity>(database) {
      @Override
      public String d() {
        return "DELETE FROM `jpush_msg` WHERE `id` = ?";
      }

      @Override
      public void g(final k_2 statement, final JPushMsgEntity entity) {
        if (entity.getId() == null) {
          statement.b0(1);
        } else {
          statement.p(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new t0_2(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM jpush_msg";
        return _query;
      }
    };
    // The is_read flag is compared and set as the text '1' or '0'. Code that writes another
    // representation would not be counted by the unread queries.
    this.__preparedStmtOfMarkAsRead = new t0_2(database) {
      @Override
      public String d() {
        // Only rows that match both stype and user_id are updated. A null for either argument
        // matches no rows.
        final String _query = "UPDATE jpush_msg SET is_read = '1' WHERE stype = ? AND user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final JPushMsgEntity[] entities, final d_2<? super List<Long>> continuation) {
    return m_2.b(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // C() runs only after every entity is inserted without throwing, and i() always runs. The
        // batch is handled as a whole.
        __db.e();
        try {
          final List<Long> _result = __insertionAdapterOfJPushMsgEntity.h(entities);
          __db.C();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object countUnread(final String userId, final d_2<? super Integer> continuation) {
    // Only rows whose is_read is exactly '0' count as unread. A row inserted with a null is_read
    // is counted neither here nor in countUnreadByType.
    final q0_2 _statement = q0_2.e("SELECT COUNT(1) FROM jpush_msg WHERE is_read = '0' AND user_id = ?", 1);
    if (userId == null) {
      _statement.b0(1);
    } else {
      _statement.p(1, userId);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return m_2.a(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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
  public Object markAsRead(final String userId, final String stype, final d_2<? super th.q_2> continuation) {
    // This call returns the unit value th.q_2.a, so the caller is not told how many rows changed.
    return m_2.b(__db, true, new Callable<th.q_2>() {
      @Override
      public th.q_2 call() throws Exception {
        final k_2 _stmt = __preparedStmtOfMarkAsRead.a();
        // The statement takes stype first, then user_id.
        if (stype == null) {
          _stmt.b0(1);
        } else {
          _stmt.p(1, stype);
        }
        if (userId == null) {
          _stmt.b0(2);
        } else {
          _stmt.p(2, userId);
        }
        // The arguments are bound before e(), and the statement is returned with f() in finally,
        // even when r() throws.
        __db.e();
        try {
          _stmt.r();
          __db.C();
          return th.q_2.a;
        } finally {
          __db.i();
          __preparedStmtOfMarkAsRead.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object countUnreadByType(final String userId, final String stype, final d_2<? super Integer> continuation) {
    // Unlike markAsRead, this query takes user_id first and then stype, so the bind positions
    // below follow the method's own parameter order.
    final q0_2 _statement = q0_2.e("SELECT COUNT(1) FROM jpush_msg WHERE user_id = ? AND stype = ? AND is_read = '0'", 2);
    if (userId == null) {
      _statement.b0(1);
    } else {
      _statement.p(1, userId);
    }
    if (stype == null) {
      _statement.b0(2);
    } else {
      _statement.p(2, stype);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    // COUNT always yields one row, so a user with no unread messages gets 0.
    return m_2.a(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
