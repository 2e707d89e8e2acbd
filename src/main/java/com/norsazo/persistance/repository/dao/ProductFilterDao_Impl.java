/*
 * Maps ProductFilter objects to rows of product_filter_table through Room. The constructor builds
 * one insert, delete and update adapter plus a shared delete-all statement, and each write method
 * runs its adapter or statement inside its own transaction on the shared RoomDatabase. Writes
 * replace a conflicting row rather than failing. The two read methods return RxJava Observables
 * that rerun their query whenever Room reports product_filter_table as changed. Both return only
 * rows whose active column is 1, copying each column back into a fresh ProductFilter.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.ProductFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFilterDao_Impl implements ProductFilterDao {
  // Database that every adapter, statement and query in this class is bound to; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductFilter> __insertionAdapterOfProductFilter;

  private final EntityDeletionOrUpdateAdapter<ProductFilter> __deletionAdapterOfProductFilter;

  private final EntityDeletionOrUpdateAdapter<ProductFilter> __updateAdapterOfProductFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds four columns in the order of the column list: active becomes 1 or 0, and a null name
    // or order is written as SQL NULL. OR REPLACE means a row clashing on a key or unique column
    // is removed and replaced instead of raising a constraint error.
    this.__insertionAdapterOfProductFilter = new EntityInsertionAdapter<ProductFilter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_filter_table` (`id`,`active`,`filter_name`,`filter_order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
        stmt.bindLong(1, value.getProductFilterId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getFilterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder());
        }
      }
    };
    // Deletes by id alone; the other fields of the passed object are not read.
    this.__deletionAdapterOfProductFilter = new EntityDeletionOrUpdateAdapter<ProductFilter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_filter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
        stmt.bindLong(1, value.getProductFilterId());
      }
    };
    // The id is bound twice, at 1 as the new value and at 5 in the WHERE clause, so the row keeps
    // its id and only active, name and order change. A filter with id 7 updates the row whose id
    // is 7, and changes nothing if no such row exists.
    this.__updateAdapterOfProductFilter = new EntityDeletionOrUpdateAdapter<ProductFilter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `product_filter_table` SET `id` = ?,`active` = ?,`filter_name` = ?,`filter_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFilter value) {
        stmt.bindLong(1, value.getProductFilterId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getFilterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder());
        }
        stmt.bindLong(5, value.getProductFilterId());
      }
    };
    // Compiled once and shared; deleteAll borrows it with acquire and must hand it back with
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_filter_table";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the new or replacing row. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public long insert(final ProductFilter productFilter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProductFilter.insertAndReturnId(productFilter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All items go in one transaction, so an exception on any item rolls back the whole list; an
  // empty list commits nothing.
  @Override
  public void insert(final List<ProductFilter> filterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductFilter.insert(filterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when a row with that id existed, 0 otherwise.
  @Override
  public int delete(final ProductFilter productFilter) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfProductFilter.handle(productFilter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each item by id in a single transaction; the count of removed rows is discarded.
  @Override
  public void delete(final List<ProductFilter> filterList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductFilter.handleMultiple(filterList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductFilter productFilter) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProductFilter.handle(productFilter);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed across the list: for example, three filters of which two exist
  // give 2.
  @Override
  public int update(final List<ProductFilter> filterList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProductFilter.handleMultiple(filterList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is released after endTransaction in the same finally block, so it is returned
  // for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Room runs the query once per subscription and again each time a write invalidates
  // product_filter_table, emitting the full list each time; an empty table emits an empty list.
  @Override
  public io.reactivex.Observable<List<ProductFilter>> getProductFilters() {
    final String _sql = "SELECT * from product_filter_table WHERE active = 1 ORDER BY filter_order";
    // The query object is created once and reused by every rerun of the callable below; it goes
    // back to Room's pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"product_filter_table"}, new Callable<List<ProductFilter>>() {
      @Override
      public List<ProductFilter> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfProductFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_order");
          final List<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductFilter _item;
            _item = new ProductFilter();
            final int _tmpProductFilterId;
            _tmpProductFilterId = _cursor.getInt(_cursorIndexOfProductFilterId);
            _item.setProductFilterId(_tmpProductFilterId);
            final boolean _tmpActive;
            final int _tmp;
            // Any nonzero value reads as true, matching the 1 or 0 written by the adapters.
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item.setActive(_tmpActive);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfFilterName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfFilterName);
            }
            _item.setFilterName(_tmpName);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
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

  // Emits only active rows whose filter_name equals one of the given names; with no ORDER BY, the
  // order of the result is not fixed.
  @Override
  public io.reactivex.Observable<List<ProductFilter>> getProductFiltersWithNames(final List<String> filterNames) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product_filter_table WHERE active = 1 AND filter_name IN (");
    final int _inputSize = filterNames.size();
    // Adds one placeholder per name: for ["a", "b"] the SQL ends "IN (?,?)" and the arguments are
    // bound at indexes 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Names are bound now, before the Observable is returned, so later changes to the caller's
    // list do not affect the query. A null entry is bound as NULL, which an IN comparison never
    // matches.
    for (String _item : filterNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createObservable(__db, false, new String[]{"product_filter_table"}, new Callable<List<ProductFilter>>() {
      @Override
      public List<ProductFilter> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_order");
          final List<ProductFilter> _result = new ArrayList<ProductFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductFilter _item_1;
            _item_1 = new ProductFilter();
            final int _tmpProductFilterId;
            _tmpProductFilterId = _cursor.getInt(_cursorIndexOfProductFilterId);
            _item_1.setProductFilterId(_tmpProductFilterId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item_1.setActive(_tmpActive);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfFilterName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfFilterName);
            }
            _item_1.setFilterName(_tmpName);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item_1.setOrder(_tmpOrder);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is finalized, because each invalidation
      // reruns it with the same bound names.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Empty: the columns are read and written as plain numbers and strings, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
