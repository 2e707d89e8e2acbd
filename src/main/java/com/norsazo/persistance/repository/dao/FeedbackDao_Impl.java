/*
 * Stores Feedback objects in feedback_table through Room and exposes them as an RxJava stream. The
 * constructor builds reusable adapters for insert-or-replace, delete by id and update by id, plus
 * a shared delete-all statement. Each write method wraps its adapter call in a transaction on the
 * shared database. getFeedBackList returns an Observable that re-reads the whole table, ordered by
 * id, each time Room reports that the table has changed.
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

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedbackDao_Impl implements FeedbackDao {
  /**
   * Shared database handle used by every adapter, transaction and query below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Feedback> __insertionAdapterOfFeedback;

  private final EntityDeletionOrUpdateAdapter<Feedback> __deletionAdapterOfFeedback;

  private final EntityDeletionOrUpdateAdapter<Feedback> __updateAdapterOfFeedback;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An existing row with the same id is replaced rather than rejected.
    this.__insertionAdapterOfFeedback = new EntityInsertionAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feedback_table` (`id`,`screenName`,`passiveFormId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feedback value) {
        statement.bindLong(1, value.getId());
        // Screen name and form id are nullable and bind SQL NULL when absent; for example, id 3,
        // screen "Home" and a null form id bind as (3, 'Home', NULL).
        if (value.getScreenName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getScreenName());
        }
        if (value.getPassiveFormId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPassiveFormId());
        }
      }
    };
    this.__deletionAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feedback_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feedback value) {
        // The delete matches on id only; the other fields play no part.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `feedback_table` SET `id` = ?,`screenName` = ?,`passiveFormId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feedback value) {
        statement.bindLong(1, value.getId());
        if (value.getScreenName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getScreenName());
        }
        if (value.getPassiveFormId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPassiveFormId());
        }
        // The fourth placeholder is the WHERE key; the SET clause writes the same id back, so the
        // row's key does not change.
        statement.bindLong(4, value.getId());
      }
    };
    // A single compiled statement is shared across calls and must be released after each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Feedback feedback) {
    // Throws if called inside a suspending transaction, before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new or replacing row.
      long _result = __insertionAdapterOfFeedback.insertAndReturnId(feedback);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feedback> feedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an error part-way through rolls every row
      // back.
      __insertionAdapterOfFeedback.insert(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Feedback feedback) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is 0 if no row has this id.
      _total +=__deletionAdapterOfFeedback.handle(feedback);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Feedback> from) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded because this overload returns void.
      __deletionAdapterOfFeedback.handleMultiple(from);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Feedback feedback) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFeedback.handle(feedback);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Feedback> feedback) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed across the list; items with no matching id add 0.
      _total +=__updateAdapterOfFeedback.handleMultiple(feedback);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire comes before the transaction and release comes after it ends, inside finally, so the
    // statement is returned even if the delete fails.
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
  public Observable<List<Feedback>> getFeedBackList() {
    // The table name's case differs from feedback_table, but SQLite matches table names without
    // regard to case.
    final String _sql = "SELECT * FROM FEEDBACK_TABLE ORDER BY id ";
    // The query takes zero bind arguments and comes from Room's pool; it is returned in finalize
    // below, so it lives as long as the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the table array tells Room which invalidations
    // trigger a re-query, and each re-query emits a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"FEEDBACK_TABLE"}, new Callable<List<Feedback>>() {
      @Override
      public List<Feedback> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run, so a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfPassiveFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "passiveFormId");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feedback _item;
            _item = new Feedback();
            // id is read as an int with no null check; only the two text columns are checked for
            // NULL.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _item.setScreenName(null);
            } else {
              _item.setScreenName(_cursor.getString(_cursorIndexOfScreenName));
            }
            if (_cursor.isNull(_cursorIndexOfPassiveFormId)) {
              _item.setPassiveFormId(null);
            } else {
              _item.setPassiveFormId(_cursor.getString(_cursorIndexOfPassiveFormId));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column is an integer or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
