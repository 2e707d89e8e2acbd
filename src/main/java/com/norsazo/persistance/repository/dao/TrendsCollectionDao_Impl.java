/*
 * Stores TrendsCollection rows in trend_collection_table through a Room database and exposes reads
 * as RxJava Observables. The constructor builds four reusable statement holders on the shared
 * RoomDatabase: insert-or-replace, delete by id, update-or-replace by id, and delete-all. Each
 * write method runs one of them between beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception before the success mark rolls the write back. The two read
 * methods prepare their query once and give Room a Callable that maps cursor rows to new
 * TrendsCollection objects field by field. Room re-runs that Callable whenever the table is
 * invalidated by a write, so subscribers receive fresh results after inserts, updates and deletes.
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

import com.norsazo.entity.colors.TrendsCollection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrendsCollectionDao_Impl implements TrendsCollectionDao {
  /**
   * Database that every adapter and query below runs against; it also provides the transaction
   * calls and table invalidation that the methods depend on.
   */
  private final RoomDatabase __db;

  /**
   * Writes the whole entity with INSERT OR REPLACE, so inserting an id that already exists
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TrendsCollection> __insertionAdapterOfTrendsCollection;

  /**
   * Deletes by primary key only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TrendsCollection> __deletionAdapterOfTrendsCollection;

  private final EntityDeletionOrUpdateAdapter<TrendsCollection> __updateAdapterOfTrendsCollection;

  /**
   * Pooled statement for deleteAll; each use must acquire it and then release it so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrendsCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrendsCollection = new EntityInsertionAdapter<TrendsCollection>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 7 used in bind below, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `trend_collection_table` (`id`,`color_collection_id`,`display_description`,`display_name`,`image_detail_filepath`,`rank`,`color_of_the_year`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
        // The id is bound without a null check, while each of the six other columns binds SQL NULL
        // when its getter returns null.
        stmt.bindLong(1, value.getTrendCollectionId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorCollectionId());
        }
        if (value.getDisplayDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayDescription());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageDetailFilepath());
        }
        // Rank is the only numeric column besides id, so it goes through bindLong; a null rank is
        // stored as NULL, not 0.
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        if (value.getColorOfTheYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorOfTheYear());
        }
      }
    };
    this.__deletionAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trend_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getTrendCollectionId());
      }
    };
    this.__updateAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, in SET id = ? (index 1) and WHERE id = ? (index 8), both from the
        // same getter. For an entity with id 5 this runs SET id = 5 ... WHERE id = 5, so the key
        // never changes; if no row 5 exists, nothing is updated and the count is 0.
        return "UPDATE OR REPLACE `trend_collection_table` SET `id` = ?,`color_collection_id` = ?,`display_description` = ?,`display_name` = ?,`image_detail_filepath` = ?,`rank` = ?,`color_of_the_year` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsCollection value) {
        stmt.bindLong(1, value.getTrendCollectionId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorCollectionId());
        }
        if (value.getDisplayDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayDescription());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getImageDetailFilepath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageDetailFilepath());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        if (value.getColorOfTheYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorOfTheYear());
        }
        stmt.bindLong(8, value.getTrendCollectionId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM trend_collection_table";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes because every column here maps straight to a string or an
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int delete(TrendsCollection object) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed: 0 when no row has this id, 1 when one does.
      _total += __deletionAdapterOfTrendsCollection.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<TrendsCollection> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so if any step throws, none of them are kept; the
      // per-row counts are discarded.
      __deletionAdapterOfTrendsCollection.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken from the pool before the transaction starts and returned in finally after
    // endTransaction, so the statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not used; the method only guarantees the table is empty on
      // success.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<TrendsCollection>> getAllTrendsCollection() {
    // Ascending rank. SQLite sorts NULL before all numbers, so entries without a rank come first.
    final String _sql = "SELECT * FROM trend_collection_table ORDER BY rank ";
    // Acquired once here and reused on every re-run of the Callable; it is released only in
    // finalize, when the Callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call on subscription and again each time trend_collection_table is invalidated;
    // false means the read is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"trend_collection_table"}, new Callable<List<TrendsCollection>>() {
      @Override
      public List<TrendsCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, and a missing column throws instead of
          // silently reading the wrong index.
          final int _cursorIndexOfTrendCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_detail_filepath");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndexOrThrow(_cursor, "color_of_the_year");
          // The list is sized to the row count; an empty table yields an empty list, not null.
          final List<TrendsCollection> _result = new ArrayList<TrendsCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendsCollection _item;
            _item = new TrendsCollection();
            _item.setTrendCollectionId(_cursor.getInt(_cursorIndexOfTrendCollectionId));
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _item.setColorCollectionId(null);
            } else {
              _item.setColorCollectionId(_cursor.getString(_cursorIndexOfColorCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayDescription)) {
              _item.setDisplayDescription(null);
            } else {
              _item.setDisplayDescription(_cursor.getString(_cursorIndexOfDisplayDescription));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.setDisplayName(null);
            } else {
              _item.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
            }
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _item.setImageDetailFilepath(null);
            } else {
              _item.setImageDetailFilepath(_cursor.getString(_cursorIndexOfImageDetailFilepath));
            }
            // NULL is checked before getInt because reading a NULL integer column can give 0,
            // which would make an unranked entry look like rank 0.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _item.setRank(null);
            } else {
              _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
            if (_cursor.isNull(_cursorIndexOfColorOfTheYear)) {
              _item.setColorOfTheYear(null);
            } else {
              _item.setColorOfTheYear(_cursor.getString(_cursorIndexOfColorOfTheYear));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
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
  public Observable<TrendsCollection> getColourOfTheYearTrends(final String colourCollectionId) {
    // A null argument is bound as SQL NULL, and = NULL matches no row, so a null id always leads
    // to the empty result below.
    final String _sql = "SELECT * FROM trend_collection_table WHERE color_collection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (colourCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colourCollectionId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"trend_collection_table"}, new Callable<TrendsCollection>() {
      @Override
      public TrendsCollection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrendCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_detail_filepath");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndexOrThrow(_cursor, "color_of_the_year");
          final TrendsCollection _result;
          // Only the first matching row is mapped. With several matches and no ORDER BY, SQLite
          // decides which row comes first.
          if (_cursor.moveToFirst()) {
            _result = new TrendsCollection();
            _result.setTrendCollectionId(_cursor.getInt(_cursorIndexOfTrendCollectionId));
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _result.setColorCollectionId(null);
            } else {
              _result.setColorCollectionId(_cursor.getString(_cursorIndexOfColorCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayDescription)) {
              _result.setDisplayDescription(null);
            } else {
              _result.setDisplayDescription(_cursor.getString(_cursorIndexOfDisplayDescription));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _result.setDisplayName(null);
            } else {
              _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
            }
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _result.setImageDetailFilepath(null);
            } else {
              _result.setImageDetailFilepath(_cursor.getString(_cursorIndexOfImageDetailFilepath));
            }
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _result.setRank(null);
            } else {
              _result.setRank(_cursor.getInt(_cursorIndexOfRank));
            }
            if (_cursor.isNull(_cursorIndexOfColorOfTheYear)) {
              _result.setColorOfTheYear(null);
            } else {
              _result.setColorOfTheYear(_cursor.getString(_cursorIndexOfColorOfTheYear));
            }
          } else {
            // When nothing matches the result is null, and RxRoom's Observable emits nothing for
            // that run instead of a null item.
            _result = null;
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
  public long insert(TrendsCollection object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; an id clash replaces the old row instead of
      // failing.
      long _result = __insertionAdapterOfTrendsCollection.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<TrendsCollection> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, and no ids are returned.
      __insertionAdapterOfTrendsCollection.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(TrendsCollection object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle counts changed rows: 1 when the id exists, 0 when it does not.
      _total += __updateAdapterOfTrendsCollection.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<TrendsCollection> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums rows changed across the list; for three entities where one id is absent, the result
      // is 2.
      _total += __updateAdapterOfTrendsCollection.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
