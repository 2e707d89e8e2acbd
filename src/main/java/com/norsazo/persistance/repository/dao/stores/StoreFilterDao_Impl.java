/*
 * Persists StoreFilters rows in store_filter_table and exposes two RxJava streams, one over those
 * filters and one over the separate store_sub_filter_table. Each write method opens a transaction
 * on the shared database and hands the entity to an adapter, whose bind method fills the SQL
 * placeholders keyed on getFilterPrimaryKeyId. Each read builds a pooled query whose callable maps
 * every cursor row into a new object. The callable runs again whenever its watched table changes,
 * so only writes to that one table refresh that stream.
 */
package com.norsazo.persistance.repository.dao.stores;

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

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StoreFilterDao_Impl implements StoreFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreFilters> __insertionAdapterOfStoreFilters;

  private final EntityDeletionOrUpdateAdapter<StoreFilters> __deletionAdapterOfStoreFilters;

  private final EntityDeletionOrUpdateAdapter<StoreFilters> __updateAdapterOfStoreFilters;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // order is bound as a plain long with no null check, while filterLabel may be null. An
    // existing row with the same id is replaced, so inserting a filter twice keeps one row holding
    // the latest values.
    this.__insertionAdapterOfStoreFilters = new EntityInsertionAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        // `order` is quoted with backticks because ORDER is an SQL keyword; the update and the
        // sorted query below quote it the same way.
        return "INSERT OR REPLACE INTO `store_filter_table` (`id`,`order`,`filterLabel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        stmt.bindLong(2, value.getOrder());
        if (value.getFilterLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterLabel());
        }
      }
    };
    this.__deletionAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_filter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
      }
    };
    // Binding the same key in slots 1 and 4 keeps each row's id fixed while order and filterLabel
    // are rewritten.
    this.__updateAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `store_filter_table` SET `id` = ?,`order` = ?,`filterLabel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreFilters value) {
        stmt.bindLong(1, value.getFilterPrimaryKeyId());
        stmt.bindLong(2, value.getOrder());
        if (value.getFilterLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterLabel());
        }
        stmt.bindLong(4, value.getFilterPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_filter_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final StoreFilters storeFilters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw before setTransactionSuccessful makes endTransaction roll back. Otherwise the
      // result is the row id SQLite assigned to the written row.
      long _result = __insertionAdapterOfStoreFilters.insertAndReturnId(storeFilters);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreFilters> storeFilters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception on any element also rolls
      // back the elements written before it.
      __insertionAdapterOfStoreFilters.insert(storeFilters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StoreFilters storeFilters) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfStoreFilters.handle(storeFilters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreFilters> storeFilters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are removed by getFilterPrimaryKeyId, and the number removed is not reported.
      __deletionAdapterOfStoreFilters.handleMultiple(storeFilters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreFilters storeFilters) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfStoreFilters.handle(storeFilters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<StoreFilters> storeFilters) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total across elements; updating filters with ids 1, 2 and 9 when only 1 and 2
      // exist gives 2.
      _total +=__updateAdapterOfStoreFilters.handleMultiple(storeFilters);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally after endTransaction, so it stays reusable even
    // when the delete fails.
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
  public Observable<List<StoreFilters>> getAllStoreFilters() {
    // Sorted ascending on `order`, so filters stored with order 2, 0 and 1 come out as 0, 1, 2;
    // ties have no defined order.
    final String _sql = "SELECT * FROM store_filter_table ORDER BY `order` ASC";
    // The query has no parameters, so it gets zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"store_filter_table"}, new Callable<List<StoreFilters>>() {
      @Override
      public List<StoreFilters> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFilterPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfFilterLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "filterLabel");
          // The list is sized from the row count up front, and an empty table yields an empty list
          // rather than null.
          final List<StoreFilters> _result = new ArrayList<StoreFilters>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreFilters _item;
            _item = new StoreFilters();
            final int _tmpFilterPrimaryKeyId;
            // id and order are read with no null check, unlike filterLabel, which is mapped to
            // null when its column holds SQL NULL.
            _tmpFilterPrimaryKeyId = _cursor.getInt(_cursorIndexOfFilterPrimaryKeyId);
            _item.setFilterPrimaryKeyId(_tmpFilterPrimaryKeyId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpFilterLabel;
            if (_cursor.isNull(_cursorIndexOfFilterLabel)) {
              _tmpFilterLabel = null;
            } else {
              _tmpFilterLabel = _cursor.getString(_cursorIndexOfFilterLabel);
            }
            _item.setFilterLabel(_tmpFilterLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query outlives any single run, because the stream reruns it on every change;
        // it is released only when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<StoreSubFilter>> getStoreSubFilters() {
    // Reads a different table from the rest of this class, and the mapping below expects the
    // columns id, name, parent_filter_id and code.
    final String _sql = "SELECT * FROM store_sub_filter_table ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches store_sub_filter_table only, so writes to store_filter_table do not make this stream
    // emit again.
    return RxRoom.createObservable(__db, false, new String[]{"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
      @Override
      public List<StoreSubFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFilterPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The parent_filter_id column is stored through setParentCategoryId. Only name and code
          // are checked for NULL.
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_filter_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final List<StoreSubFilter> _result = new ArrayList<StoreSubFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreSubFilter _item;
            _item = new StoreSubFilter();
            final int _tmpFilterPrimaryKeyId;
            _tmpFilterPrimaryKeyId = _cursor.getInt(_cursorIndexOfFilterPrimaryKeyId);
            _item.setFilterPrimaryKeyId(_tmpFilterPrimaryKeyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item.setParentCategoryId(_tmpParentCategoryId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
