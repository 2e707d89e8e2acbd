/*
 * Stores and reads Brand rows in brand_table through the RoomDatabase. Writes go through statement
 * holders built once in the constructor; each runs in its own transaction and commits only if the
 * statement completes. getAllBrands returns an RxJava Observable that runs a SELECT and maps each
 * cursor row by column name onto a new Brand. RxRoom re-runs that query whenever brand_table is
 * invalidated, so writes to the table push a fresh list to subscribers. The pooled query object is
 * returned to Room's pool in the callable's finalize.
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

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __deletionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting a brand with an existing id overwrite that row rather than
        // fail.
        return "INSERT OR REPLACE INTO `brand_table` (`id`,`heroImage`,`name`,`rank`,`tagline`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // id and rank are bound with bindLong and no null check. heroImage, name and tagline each
        // bind SQL NULL when their getter returns null.
        stmt.bindLong(1, value.getBrandId());
        if (value.getHeroImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeroImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getTagline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagline());
        }
      }
    };
    this.__deletionAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Only the brand id selects the row; the other Brand fields are not consulted.
        return "DELETE FROM `brand_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.getBrandId());
      }
    };
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // Six parameters: the five columns, then the id again for WHERE. Both id slots are bound
        // from getBrandId, so the key stays the same.
        return "UPDATE OR REPLACE `brand_table` SET `id` = ?,`heroImage` = ?,`name` = ?,`rank` = ?,`tagline` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.getBrandId());
        if (value.getHeroImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeroImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getTagline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagline());
        }
        // This must be the same id as position 1, or the statement would rewrite a different row's
        // key.
        stmt.bindLong(6, value.getBrandId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, every brand row is deleted.
        final String _query = "DELETE FROM brand_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Brand item) {
    // Throws if a suspending transaction is active, since this blocking write cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the written row.
      long _result = __insertionAdapterOfBrand.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Brand> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any brand leaves none of them
      // written.
      __insertionAdapterOfBrand.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Brand object) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns rows deleted: 0 if no brand has this id, 1 if one does.
      _total += __deletionAdapterOfBrand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<Brand> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list delete runs in one transaction and discards the per-item counts.
      __deletionAdapterOfBrand.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Brand object) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBrand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final List<Brand> object) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The per-item counts are summed. For example, five brands with three known ids return 3.
      _total += __updateAdapterOfBrand.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is acquired before the transaction and released only after
    // endTransaction, so it is returned even on failure.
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
  public Observable<List<Brand>> getAllBrands() {
    final String _sql = "SELECT * FROM brand_table";
    // The 0 is the count of bind arguments this query takes; it has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The table array names the table whose
    // invalidation makes RxRoom call the callable again and emit a new list.
    return RxRoom.createObservable(__db, false, new String[]{"brand_table"}, new Callable<List<Brand>>() {
      @Override
      public List<Brand> call() throws Exception {
        // The false flag leaves the cursor uncopied, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so their order in SELECT * does not matter.
          // A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          // Capacity is preset to the row count, and an empty table yields an empty list rather
          // than null.
          final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Brand _item;
            _item = new Brand();
            final int _tmpBrandId;
            // id and rank are read with getInt and no isNull check, so each value is narrowed to
            // an int.
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _item.setBrandId(_tmpBrandId);
            final String _tmpHeroImage;
            // Each text column is checked with isNull and set to null explicitly, mirroring the
            // bindNull branches used when writing.
            if (_cursor.isNull(_cursorIndexOfHeroImage)) {
              _tmpHeroImage = null;
            } else {
              _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
            }
            _item.setHeroImage(_tmpHeroImage);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            _item.setTagline(_tmpTagline);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally means a mapping exception still leaves no open cursor behind for
          // this emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room once the callable is garbage collected. Until then,
        // every re-run of the Observable reuses the same statement.
        _statement.release();
      }
    });
  }

  // No converters are needed, because every Brand column is read and written as an int or a
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
