/*
 * Implements SurfaceUsageDao on a Room database for surface_usage_table rows, each with an id, a
 * products_id and a nullable surface type and value. The constructor prepares insert, delete and
 * update adapters and a shared full-table DELETE. Each write method wraps its adapter or statement
 * in its own transaction on __db, so a failure rolls back. getAllSurfaceUsage reads only the
 * distinct surface_type values, sorted, once per subscription.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SurfaceUsageDao_Impl implements SurfaceUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurfaceUsage> __insertionAdapterOfSurfaceUsage;

  private final EntityDeletionOrUpdateAdapter<SurfaceUsage> __deletionAdapterOfSurfaceUsage;

  private final EntityDeletionOrUpdateAdapter<SurfaceUsage> __updateAdapterOfSurfaceUsage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SurfaceUsageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurfaceUsage = new EntityInsertionAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any existing row with the same id. The four parameters
        // follow id, products_id, surface_type, surface_value.
        return "INSERT OR REPLACE INTO `surface_usage_table` (`id`,`products_id`,`surface_type`,`surface_value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SurfaceUsage value) {
        statement.bindLong(1, value.getSurfaceUsageId());
        statement.bindLong(2, value.getProductsId());
        // Type and value are checked separately, so either can be stored as SQL NULL while the
        // other holds text.
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only.
        return "DELETE FROM `surface_usage_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SurfaceUsage value) {
        statement.bindLong(1, value.getSurfaceUsageId());
      }
    };
    this.__updateAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a unique-constraint conflict remove the clashing row instead of failing
        // the update.
        return "UPDATE OR REPLACE `surface_usage_table` SET `id` = ?,`products_id` = ?,`surface_type` = ?,`surface_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SurfaceUsage value) {
        statement.bindLong(1, value.getSurfaceUsageId());
        statement.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getValue());
        }
        // Index 5 binds the id again for WHERE, so the row is found by its current id and keeps
        // it.
        statement.bindLong(5, value.getSurfaceUsageId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM surface_usage_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final SurfaceUsage surfaceUsage) {
    // The order is begin, mark successful, end. An exception from the adapter skips
    // setTransactionSuccessful, so endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSurfaceUsage.insertAndReturnId(surfaceUsage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SurfaceUsage> surfaceUsage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back together.
      __insertionAdapterOfSurfaceUsage.insert(surfaceUsage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SurfaceUsage surfaceUsage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the count of deleted rows, which is 0 when no row has this id.
      _total += __deletionAdapterOfSurfaceUsage.handle(surfaceUsage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SurfaceUsage> ref) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSurfaceUsage.handleMultiple(ref);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SurfaceUsage surfaceUsage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfSurfaceUsage.handle(surfaceUsage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<SurfaceUsage> ref) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the sum of rows updated over the list. For example, two items whose ids both exist
      // give 2, and an empty list gives 0.
      _total += __updateAdapterOfSurfaceUsage.handleMultiple(ref);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire before the transaction and release after it in finally, so the shared statement is
    // returned even when the delete throws.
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
  public Maybe<List<String>> getAllSurfaceUsage() {
    // surface_value is not selected. Only distinct surface_type strings come back, in ascending
    // order, with a NULL type first if present.
    final String _sql = "SELECT DISTINCT surface_type FROM surface_usage_table order by surface_type asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs at subscription time and succeeds with a list, which is empty when the table is.
    // finalize releases the acquired query.
    return Maybe.fromCallable(new Callable<List<String>>() {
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
