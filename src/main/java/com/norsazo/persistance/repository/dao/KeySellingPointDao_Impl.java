/*
 * Stores and reads KeySellingPoint rows in key_selling_point_table through Room. Inserts, deletes
 * and updates each go through an adapter built once in the constructor and run inside their own
 * transaction. deleteAll reuses one shared statement. The only query returns a stream that
 * rebuilds its list of KeySellingPoint objects whenever the table changes, using the same column
 * names the adapters write.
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

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class KeySellingPointDao_Impl implements KeySellingPointDao {
  /**
   * Database on which every write opens its own transaction and against which the query observes
   * invalidation.
   */
  private final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, an existing id is overwritten rather than rejected.
   */
  private final EntityInsertionAdapter<KeySellingPoint> __insertionAdapterOfKeySellingPoint;

  private final EntityDeletionOrUpdateAdapter<KeySellingPoint> __deletionAdapterOfKeySellingPoint;

  private final EntityDeletionOrUpdateAdapter<KeySellingPoint> __updateAdapterOfKeySellingPoint;

  /**
   * Reused DELETE statement, acquired and released once per deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeySellingPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeySellingPoint = new EntityInsertionAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here must match the bind indices 1 to 4 below.
        return "INSERT OR REPLACE INTO `key_selling_point_table` (`id`,`products_id`,`description`,`orderNum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // orderNum is read from a primitive getter, so it is always bound and never NULL, unlike
        // products_id and description.
        stmt.bindLong(4, value.getOrderNum());
      }
    };
    this.__deletionAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; the other fields of the passed object play no part.
        return "DELETE FROM `key_selling_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
      }
    };
    this.__updateAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is the WHERE id. OR REPLACE removes any other row whose constraint
        // the new values would break, instead of aborting.
        return "UPDATE OR REPLACE `key_selling_point_table` SET `id` = ?,`products_id` = ?,`description` = ?,`orderNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getOrderNum());
        // The WHERE id reuses getKeySellingPointId, so the row is found by the id the object
        // already carries.
        stmt.bindLong(5, value.getKeySellingPointId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_selling_point_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final KeySellingPoint entity) {
    // setTransactionSuccessful is reached only if the insert returns normally; otherwise
    // endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the written row.
      final long _result = __insertionAdapterOfKeySellingPoint.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<KeySellingPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction, so one failing element rolls back the whole list.
      __insertionAdapterOfKeySellingPoint.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final KeySellingPoint entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields 1 if a row with that id was deleted, 0 if there was none.
      _total +=__deletionAdapterOfKeySellingPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<KeySellingPoint> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeySellingPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final KeySellingPoint entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfKeySellingPoint.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<KeySellingPoint> entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the summed row count. For example, updating four objects of which three ids exist
      // returns 3.
      _total +=__updateAdapterOfKeySellingPoint.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete fails.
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
  public Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(final int productId) {
    // A product id with no rows gives an empty list. Rows with NULL products_id never match.
    final String _sql = "SELECT * FROM key_selling_point_table WHERE products_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // The callable is re-run and a new list emitted each time key_selling_point_table is
    // invalidated. Results have no ORDER BY, so orderNum is not used for ordering here.
    return RxRoom.createObservable(__db, false, new String[] {"key_selling_point_table"}, new Callable<List<KeySellingPoint>>() {
      @Override
      public List<KeySellingPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeySellingPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          // Pre-sized to the row count before the rows are read.
          final List<KeySellingPoint> _result = new ArrayList<KeySellingPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeySellingPoint _item;
            _item = new KeySellingPoint();
            final int _tmpKeySellingPointId;
            _tmpKeySellingPointId = _cursor.getInt(_cursorIndexOfKeySellingPointId);
            _item.setKeySellingPointId(_tmpKeySellingPointId);
            final Integer _tmpProductsId;
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpOrderNum;
            // orderNum is read as a primitive int, matching its always-bound write above.
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            _item.setOrderNum(_tmpOrderNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returned to Room's pool only when the callable is finalized, because the observable may
        // call it again with the same binding.
        _statement.release();
      }
    });
  }

  /**
   * This class declares no converter classes, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
