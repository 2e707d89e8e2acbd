/*
 * Stores StoreAttribute objects in store_attribute_table and reads one back by name as an RxJava
 * stream. Writes go through adapters built once in the constructor, each binding entity getters to
 * SQL placeholders. Every public write wraps its adapter call in a transaction on the shared
 * database, so a failure leaves the table unchanged. The id column is filled from getStoreId and
 * is the key for delete and update. getStoreAttribute runs its query again whenever this table
 * changes and maps the first matching row into a new StoreAttribute.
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

import com.norsazo.entity.stores.StoreAttribute;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StoreAttributeDao_Impl implements StoreAttributeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreAttribute> __insertionAdapterOfStoreAttribute;

  private final EntityDeletionOrUpdateAdapter<StoreAttribute> __deletionAdapterOfStoreAttribute;

  private final EntityDeletionOrUpdateAdapter<StoreAttribute> __updateAdapterOfStoreAttribute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreAttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id comes from getStoreId, while description, name and store_attribute_id are strings
    // bound as SQL NULL when null. A second insert with an existing id replaces the earlier row.
    this.__insertionAdapterOfStoreAttribute = new EntityInsertionAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `store_attribute_table` (`id`,`description`,`name`,`store_attribute_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        stmt.bindLong(1, value.getStoreId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStoreAttributeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreAttributeId());
        }
      }
    };
    this.__deletionAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_attribute_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        stmt.bindLong(1, value.getStoreId());
      }
    };
    // Slot 5 repeats getStoreId as the WHERE key, so updating an object changes the row whose id
    // equals its getStoreId and leaves that id as it was.
    this.__updateAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `store_attribute_table` SET `id` = ?,`description` = ?,`name` = ?,`store_attribute_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAttribute value) {
        stmt.bindLong(1, value.getStoreId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStoreAttributeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreAttributeId());
        }
        stmt.bindLong(5, value.getStoreId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_attribute_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final StoreAttribute storeAttribute) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the written row. A throw from bind skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfStoreAttribute.insertAndReturnId(storeAttribute);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<StoreAttribute> storeAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreAttribute.insert(storeAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StoreAttribute storeAttribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the object's getStoreId as its id.
      _total +=__deletionAdapterOfStoreAttribute.handle(storeAttribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StoreAttribute> storeAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its getStoreId inside one transaction; the counts are not
      // returned.
      __deletionAdapterOfStoreAttribute.handleMultiple(storeAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StoreAttribute storeAttribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfStoreAttribute.handle(storeAttribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<StoreAttribute> storeAttributes) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows affected per element, and an element whose id has no row adds 0.
      _total +=__updateAdapterOfStoreAttribute.handleMultiple(storeAttributes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before beginTransaction and releasing after endTransaction in finally returns the
    // shared statement for reuse even when the delete throws.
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
  public Observable<StoreAttribute> getStoreAttribute(final String name) {
    // Matches on name only, with no ORDER BY, so when several rows share a name the query does not
    // fix which one comes first.
    final String _sql = "SELECT * FROM store_attribute_table WHERE name = ?";
    // Acquires a pooled query with one argument slot. A null name is bound as NULL, and because
    // name = NULL is never true in SQL, that lookup finds no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Subscribers get a first result, then a fresh one each time a write through this database
    // invalidates store_attribute_table. The false means the query does not run inside a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"store_attribute_table"}, new Callable<StoreAttribute>() {
      @Override
      public StoreAttribute call() throws Exception {
        // The false requests the cursor as returned instead of an in-memory copy, and the null is
        // the cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStoreAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_attribute_id");
          final StoreAttribute _result;
          // Only the first row is mapped. With no match the callable returns null, which RxRoom
          // turns into no emission for that change rather than an item.
          if (_cursor.moveToFirst()) {
            _result = new StoreAttribute();
            final int _tmpStoreId;
            // The id is read as an int and set through setStoreId, mirroring the insert binding.
            // The strings below are checked with isNull, so a SQL NULL becomes a Java null.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfId);
            _result.setStoreId(_tmpStoreId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpStoreAttributeId;
            if (_cursor.isNull(_cursorIndexOfStoreAttributeId)) {
              _tmpStoreAttributeId = null;
            } else {
              _tmpStoreAttributeId = _cursor.getString(_cursorIndexOfStoreAttributeId);
            }
            _result.setStoreAttributeId(_tmpStoreAttributeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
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
