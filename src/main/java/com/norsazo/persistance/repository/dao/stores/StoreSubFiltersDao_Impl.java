/*
 * Maps StoreSubFilter objects to rows of store_sub_filter_table, whose columns are id, name,
 * parent_filter_id and code. The constructor builds three entity adapters and one shared
 * delete-all statement, all bound to the given database. Each write method wraps a single adapter
 * or statement call in its own transaction, so a failure rolls the whole call back. Reads come out
 * as an RxJava Observable that runs the query again whenever the table changes. Null names and
 * codes are stored as SQL NULL and read back as null.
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
import com.norsazo.entity.stores.StoreSubFilter;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for store_sub_filter_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreSubFiltersDao_Impl implements StoreSubFiltersDao {
  // Database that every adapter and statement below is bound to, and on which each method opens
  // its transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreSubFilter> __insertionAdapterOfStoreSubFilter;

  private final EntityDeletionOrUpdateAdapter<StoreSubFilter> __deletionAdapterOfStoreSubFilter;

  private final EntityDeletionOrUpdateAdapter<StoreSubFilter> __updateAdapterOfStoreSubFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreSubFiltersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreSubFilter = new EntityInsertionAdapter<StoreSubFilter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row whose id already exists replaces the old row, so inserting id
        // 7 twice leaves one row holding the second object's name and code.
        return "INSERT OR REPLACE INTO `store_sub_filter_table` (`id`,`name`,`parent_filter_id`,`code`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoreSubFilter value) {
        // Parameter positions must follow the column list above; the int ids are widened with
        // bindLong.
        statement.bindLong(1, value.getFilterPrimaryKeyId());
        // A missing name is bound as SQL NULL instead of passing null to bindString.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getParentCategoryId());
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
      }
    };
    this.__deletionAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the object's other fields play no part in which row is deleted.
        return "DELETE FROM `store_sub_filter_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoreSubFilter value) {
        statement.bindLong(1, value.getFilterPrimaryKeyId());
      }
    };
    this.__updateAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the caller's transaction is never marked
        // successful and is rolled back.
        return "UPDATE OR ABORT `store_sub_filter_table` SET `id` = ?,`name` = ?,`parent_filter_id` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoreSubFilter value) {
        statement.bindLong(1, value.getFilterPrimaryKeyId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getParentCategoryId());
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
        // The fifth parameter is the WHERE id and has the same value as the first, so the key
        // never changes; an object whose id has no row updates nothing.
        statement.bindLong(5, value.getFilterPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        return "DELETE FROM store_sub_filter_table";
      }
    };
  }

  @Override
  public long insert(final StoreSubFilter obj) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is only reached if the insert does not throw; otherwise
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfStoreSubFilter.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreSubFilter> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway through leaves none of
      // it stored.
      __insertionAdapterOfStoreSubFilter.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StoreSubFilter obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds the count of rows deleted, which is 0 when no row has the object's id.
      _total += __deletionAdapterOfStoreSubFilter.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreSubFilter> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each object by id in one transaction and returns no count.
      __deletionAdapterOfStoreSubFilter.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreSubFilter obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed, so 0 tells the caller the id was not found.
      _total += __updateAdapterOfStoreSubFilter.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<StoreSubFilter> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the affected rows over the list; three objects of which only two ids exist give 2.
      _total += __updateAdapterOfStoreSubFilter.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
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
  public Observable<List<StoreSubFilter>> getStoreSubFilters() {
    final String _sql = "SELECT * FROM store_sub_filter_table";
    final int _argCount = 0;
    // The query is acquired once here and then reused on every run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The table name tells Room which table to watch; each change to it runs call again and emits
    // a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
      @Override
      public List<StoreSubFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column throws
          // instead of reading the wrong value.
          final int _cursorIndexOfFilterPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_filter_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<StoreSubFilter> _result = new ArrayList<StoreSubFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoreSubFilter _item;
            _item = new StoreSubFilter();
            final int _tmpFilterPrimaryKeyId;
            // The id is read with getInt, matching the int it was written from.
            _tmpFilterPrimaryKeyId = _cursor.getInt(_cursorIndexOfFilterPrimaryKeyId);
            _item.setFilterPrimaryKeyId(_tmpFilterPrimaryKeyId);
            final String _tmpName;
            // A NULL column becomes a null name, the inverse of the null binding on write.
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
          // Closes the cursor even if building an item throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable itself is finalized, since the
        // observable may run the same query many times.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
