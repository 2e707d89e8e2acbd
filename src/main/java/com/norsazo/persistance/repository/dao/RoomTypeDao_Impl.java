/*
 * Implements RoomTypeDao on a Room database for room_type_table rows. The constructor builds one
 * insertion adapter, one deletion adapter, one update adapter and a shared full-table DELETE
 * statement. Every write method runs its adapter or statement inside its own transaction on __db.
 * Two read methods select the distinct room_type strings: getAllRoomTypes runs a sorted query once
 * per subscription, while getIdeaRoomTypes re-runs whenever Room reports a change to
 * room_type_table.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomTypeDao_Impl implements RoomTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomType> __insertionAdapterOfRoomType;

  private final EntityDeletionOrUpdateAdapter<RoomType> __deletionAdapterOfRoomType;

  private final EntityDeletionOrUpdateAdapter<RoomType> __updateAdapterOfRoomType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so inserting a RoomType whose id already exists replaces that row
    // instead of failing. Parameters 1 to 3 follow the column list id, products_id, room_type.
    this.__insertionAdapterOfRoomType = new EntityInsertionAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `room_type_table` (`id`,`products_id`,`room_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomType value) {
        statement.bindLong(1, value.getRoomTypeId());
        statement.bindLong(2, value.getProductsId());
        // A null type is written as SQL NULL through bindNull; only a non-null type goes through
        // bindString.
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
      }
    };
    // Deletion matches by id alone, so the other fields of the passed RoomType play no part.
    this.__deletionAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `room_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomType value) {
        statement.bindLong(1, value.getRoomTypeId());
      }
    };
    this.__updateAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a unique-constraint conflict delete the conflicting row instead of
        // aborting the update.
        return "UPDATE OR REPLACE `room_type_table` SET `id` = ?,`products_id` = ?,`room_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomType value) {
        statement.bindLong(1, value.getRoomTypeId());
        statement.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        // Parameter 4 repeats the id for the WHERE clause; since SET writes the same id, the row
        // is found by its current id and keeps it.
        statement.bindLong(4, value.getRoomTypeId());
      }
    };
    // The deleteAll method reuses this statement, taking it with acquire and returning it with
    // release, rather than preparing a new DELETE on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_type_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RoomType roomType) {
    // Room rejects this blocking call from inside a suspending transaction. If insertAndReturnId
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfRoomType.insertAndReturnId(roomType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RoomType> roomType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure partway leaves none of the list inserted.
      __insertionAdapterOfRoomType.insert(roomType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomType roomType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The handle method returns the number of rows deleted: 1 when a row with that id exists, 0
      // when none does.
      _total += __deletionAdapterOfRoomType.handle(roomType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RoomType> ref) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The handleMultiple method deletes each item's id in turn. Its count is dropped because
      // this overload returns void.
      __deletionAdapterOfRoomType.handleMultiple(ref);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomType roomType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfRoomType.handle(roomType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<RoomType> ref) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The handleMultiple method adds the per-item counts. For three RoomTypes of which one id is
      // absent, the result is 2; an empty list gives 0.
      _total += __updateAdapterOfRoomType.handleMultiple(ref);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally, so it goes back to the shared slot whether or not the delete succeeds.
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
  public Maybe<List<String>> getAllRoomTypes() {
    // DISTINCT gives each room type once, and the ascending order sorts them; a NULL room_type
    // would come first as a null entry.
    final String _sql = "SELECT DISTINCT room_type FROM room_type_table order by room_type asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription. An empty table yields an empty list as success, not an
    // empty Maybe. The acquired RoomSQLiteQuery is released in finalize.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is room_type, the only selected column; the list is presized to the row
          // count.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  @Override
  public io.reactivex.Observable<List<String>> getIdeaRoomTypes() {
    final String _sql = "SELECT DISTINCT room_type FROM room_type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable and emits a new list each time room_type_table is invalidated.
    // Without ORDER BY, the order is whatever SQLite returns.
    return RxRoom.createObservable(__db, false, new String[]{"room_type_table"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
