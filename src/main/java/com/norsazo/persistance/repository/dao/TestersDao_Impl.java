/*
 * Implements TestersDao on a Room database for testers_table, whose rows hold an integer id and a
 * nullable product_id string. Adapters built in the constructor serve insert, update and delete,
 * and a shared statement serves deleteAll, each inside its own transaction. getAllTesters maps
 * every row back to a Testers object and emits a fresh list whenever testers_table changes.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.testers.Testers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TestersDao_Impl implements TestersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Testers> __insertionAdapterOfTesters;

  private final EntityDeletionOrUpdateAdapter<Testers> __deletionAdapterOfTesters;

  private final EntityDeletionOrUpdateAdapter<Testers> __updateAdapterOfTesters;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TestersDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTesters = new EntityInsertionAdapter<Testers>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a tester with an existing id replaces that row.
        return "INSERT OR REPLACE INTO `testers_table` (`id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Testers value) {
        statement.bindLong(1, value.getTesterId());
        // A null product id is stored as SQL NULL.
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProductId());
        }
      }
    };
    this.__deletionAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `testers_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Testers value) {
        statement.bindLong(1, value.getTesterId());
      }
    };
    this.__updateAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
      @Override
      public String createQuery() {
        // The id appears in SET and again in WHERE at index 3, so the row is found by id and keeps
        // it. OR REPLACE removes any row that would clash on a unique constraint.
        return "UPDATE OR REPLACE `testers_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Testers value) {
        statement.bindLong(1, value.getTesterId());
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProductId());
        }
        statement.bindLong(3, value.getTesterId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM testers_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Testers testers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. An exception skips setTransactionSuccessful, so the insert is
      // rolled back.
      long _result = __insertionAdapterOfTesters.insertAndReturnId(testers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Testers> testers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTesters.insert(testers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Testers testers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 when a row with that id was deleted and 0 when none matched.
      _total += __deletionAdapterOfTesters.handle(testers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Testers> ref) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTesters.handleMultiple(ref);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Testers testers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTesters.handle(testers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Testers> ref) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds the counts per item, so a list of four testers whose ids all exist gives 4.
      _total += __updateAdapterOfTesters.handleMultiple(ref);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released only after endTransaction, in finally, so the shared statement is
    // returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Observable<List<Testers>> getAllTesters() {
    final String _sql = "SELECT * FROM testers_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable each time testers_table is invalidated and emits the new list.
    return RxRoom.createObservable(__db, false, new String[]{"testers_table"}, new Callable<List<Testers>>() {
      @Override
      public List<Testers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfTesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final List<Testers> _result = new ArrayList<Testers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Testers _item;
            _item = new Testers();
            final int _tmpTesterId;
            // The id column is read as an int and stored through setTesterId.
            _tmpTesterId = _cursor.getInt(_cursorIndexOfTesterId);
            _item.setTesterId(_tmpTesterId);
            final String _tmpProductId;
            // A NULL product_id is passed on as null instead of calling getString.
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
