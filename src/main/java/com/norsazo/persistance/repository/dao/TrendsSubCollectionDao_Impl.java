/*
 * Stores TrendsSubCollection rows in trends_sub_collection_table through Room and streams the
 * sub-collections of one parent collection as an RxJava Observable. Every write follows the same
 * order: the Room guard, beginTransaction, one of three prebuilt adapters (insert-or-replace,
 * delete by id, update-or-replace by id), setTransactionSuccessful, and endTransaction in finally.
 * Colours is the one column that needs conversion: TrendsSubCollectionColorConvertor turns the
 * value into a string on write and back on read, so fromLayout and toLayout must stay consistent
 * with each other.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.typeconvertors.TrendsSubCollectionColorConvertor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrendsSubCollectionDao_Impl implements TrendsSubCollectionDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE, so a row with the same id is overwritten instead of causing a conflict
   * error.
   */
  private final EntityInsertionAdapter<TrendsSubCollection> __insertionAdapterOfTrendsSubCollection;

  private final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __deletionAdapterOfTrendsSubCollection;

  private final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __updateAdapterOfTrendsSubCollection;

  public TrendsSubCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrendsSubCollection = new EntityInsertionAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        // The column order sets bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `trends_sub_collection_table` (`id`,`trends_collection_id`,`colours`,`name`,`sub_collection_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        stmt.bindLong(1, value.getId());
        // Parent key, bound without a null check like id; getSubCollections filters on this
        // column.
        stmt.bindLong(2, value.getTrendsCollectionId());
        final String _tmp;
        // Colours are flattened to one string before binding, and a null result from the converter
        // is stored as SQL NULL.
        _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSubCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCollectionId());
        }
      }
    };
    this.__deletionAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trends_sub_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        // Only the key is bound, so the other fields of the entity do not affect which row is
        // deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        // Index 6 repeats the id for the WHERE clause, so the row is rewritten in place; an entity
        // whose id is absent changes nothing and counts 0.
        return "UPDATE OR REPLACE `trends_sub_collection_table` SET `id` = ?,`trends_collection_id` = ?,`colours` = ?,`name` = ?,`sub_collection_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrendsCollectionId());
        final String _tmp;
        _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSubCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCollectionId());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Empty because the colour converter is called through static methods, so no converter instance
   * has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int delete(TrendsSubCollection object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows removed: 0 if the id is absent, 1 if present.
      _total += __deletionAdapterOfTrendsSubCollection.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<TrendsSubCollection> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list; the per-row counts are discarded.
      __deletionAdapterOfTrendsSubCollection.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<TrendsSubCollection>> getSubCollections(final int id) {
    // Filters on the parent key and orders by id; an unknown parent id gives an empty list, not
    // null.
    final String _sql = "SELECT * FROM trends_sub_collection_table WHERE trends_collection_id = ? order by id";
    // Acquired once and reused on every re-run, then released in finalize when the Callable is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only writes to trends_sub_collection_table trigger a re-run; changes to the parent table do
    // not.
    return RxRoom.createObservable(__db, false, new String[]{"trends_sub_collection_table"}, new Callable<List<TrendsSubCollection>>() {
      @Override
      public List<TrendsSubCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrendsCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trends_collection_id");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_collection_id");
          final List<TrendsSubCollection> _result = new ArrayList<TrendsSubCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendsSubCollection _item;
            _item = new TrendsSubCollection();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTrendsCollectionId(_cursor.getInt(_cursorIndexOfTrendsCollectionId));
            final String _tmp;
            // A NULL colours column is still passed to toLayout as null, so the converter decides
            // what an absent value becomes.
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColours);
            }
            _item.setColours(TrendsSubCollectionColorConvertor.toLayout(_tmp));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfSubCollectionId)) {
              _item.setSubCollectionId(null);
            } else {
              _item.setSubCollectionId(_cursor.getString(_cursorIndexOfSubCollectionId));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure while converting colours does not leak the cursor.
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
  public long insert(TrendsSubCollection object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfTrendsSubCollection.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<TrendsSubCollection> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction without returning ids.
      __insertionAdapterOfTrendsSubCollection.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(TrendsSubCollection object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTrendsSubCollection.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<TrendsSubCollection> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Total rows changed across the list; entities whose id has no row add 0.
      _total += __updateAdapterOfTrendsSubCollection.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
