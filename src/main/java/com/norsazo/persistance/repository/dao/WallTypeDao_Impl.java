/*
 * Stores WallType objects in wall_type_table through Room and reads them back as a live list.
 * Insert, delete and update adapters, plus a shared DELETE-all statement, are built once in the
 * constructor around the single RoomDatabase. Each public write runs its adapter inside its own
 * transaction, which commits only when the call returns normally. getAllWallTypeList maps each row
 * to a WallType ordered by rank and emits again whenever the table changes.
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
import com.norsazo.entity.walltype.WallType;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for wall_type_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallTypeDao_Impl implements WallTypeDao {
  // Shared by all adapters and the query; every write opens and ends a transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WallType> __insertionAdapterOfWallType;

  private final EntityDeletionOrUpdateAdapter<WallType> __deletionAdapterOfWallType;

  private final EntityDeletionOrUpdateAdapter<WallType> __updateAdapterOfWallType;

  // Reusable compiled statement that deleteAll borrows and hands back on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WallTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE turns an insert with an existing id into a delete-then-insert of the whole row,
    // so fields left null on the new WallType overwrite stored values with NULL.
    this.__insertionAdapterOfWallType = new EntityInsertionAdapter<WallType>(__db) {
      @Override
      public String createQuery() {
        // The column is wallThumbnail_ipad_tablet while the getter is getWallThumbnailIpadTablet;
        // a rename must change the SQL here, in the update and in the read query together.
        return "INSERT OR REPLACE INTO `wall_type_table` (`id`,`wallType`,`title`,`descriptionText`,`wallThumbnail`,`wallThumbnail_ipad_tablet`,`rank`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallType value) {
        // Positions follow the column list: 1 id, 2 wallType through 6 for the tablet thumbnail, 7
        // rank; only id, a primitive, skips the null check.
        statement.bindLong(1, value.getId());
        if (value.getWallType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getWallType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getDescriptionText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionText());
        }
        if (value.getWallThumbnail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getWallThumbnail());
        }
        if (value.getWallThumbnailIpadTablet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWallThumbnailIpadTablet());
        }
        // rank is an Integer; bindNull avoids unboxing a null into bindLong.
        if (value.getRank() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfWallType = new EntityDeletionOrUpdateAdapter<WallType>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; the other fields on the argument do not
        // matter.
        return "DELETE FROM `wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallType value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWallType = new EntityDeletionOrUpdateAdapter<WallType>(__db) {
      @Override
      public String createQuery() {
        // ABORT on a constraint clash throws, and the calling update method then ends its
        // transaction without marking it successful, which undoes the change.
        return "UPDATE OR ABORT `wall_type_table` SET `id` = ?,`wallType` = ?,`title` = ?,`descriptionText` = ?,`wallThumbnail` = ?,`wallThumbnail_ipad_tablet` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WallType value) {
        statement.bindLong(1, value.getId());
        if (value.getWallType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getWallType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getDescriptionText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescriptionText());
        }
        if (value.getWallThumbnail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getWallThumbnail());
        }
        if (value.getWallThumbnailIpadTablet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWallThumbnailIpadTablet());
        }
        if (value.getRank() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getRank());
        }
        // Parameter 8 feeds WHERE id with the same id as SET, so an update rewrites a row in place
        // and cannot change its key.
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM wall_type_table";
      }
    };
  }

  @Override
  public long insert(final WallType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite row ID for the new row.
      long _result = __insertionAdapterOfWallType.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<WallType> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: an exception on the third element rolls back the
      // first two as well.
      __insertionAdapterOfWallType.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The result is the count of rows deleted; 0 signals that no stored row had this id.
  @Override
  public int delete(final WallType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfWallType.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns nothing; callers that want a deleted count must use the single-object form.
  @Override
  public void delete(final List<WallType> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWallType.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The result counts rows changed; an unknown id gives 0 and adds no row.
  @Override
  public int update(final WallType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfWallType.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<WallType> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the per-element counts across the list within one transaction.
      _total += __updateAdapterOfWallType.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after endTransaction inside finally, so the
    // statement goes back to the pool on both success and failure.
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
  public Observable<List<WallType>> getAllWallTypeList() {
    // Ascending rank with SQLite's NULLs-first rule: ranks 3, 1, null read back as null, 1, 3.
    final String _sql = "SELECT * FROM wall_type_table ORDER BY rank";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Observes wall_type_table: Room runs call() once on subscribe, then re-runs it after each
    // change to that table and pushes the new list.
    return RxRoom.createObservable(__db, false, new String[]{"wall_type_table"}, new Callable<List<WallType>>() {
      @Override
      public List<WallType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A renamed or missing column makes getColumnIndexOrThrow throw here, before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWallType = CursorUtil.getColumnIndexOrThrow(_cursor, "wallType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfWallThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "wallThumbnail");
          final int _cursorIndexOfWallThumbnailIpadTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallThumbnail_ipad_tablet");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Capacity matches the row count; zero rows give an empty list.
          final List<WallType> _result = new ArrayList<WallType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WallType _item;
            _item = new WallType();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpWallType;
            if (_cursor.isNull(_cursorIndexOfWallType)) {
              _tmpWallType = null;
            } else {
              _tmpWallType = _cursor.getString(_cursorIndexOfWallType);
            }
            _item.setWallType(_tmpWallType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            _item.setDescriptionText(_tmpDescriptionText);
            final String _tmpWallThumbnail;
            if (_cursor.isNull(_cursorIndexOfWallThumbnail)) {
              _tmpWallThumbnail = null;
            } else {
              _tmpWallThumbnail = _cursor.getString(_cursorIndexOfWallThumbnail);
            }
            _item.setWallThumbnail(_tmpWallThumbnail);
            final String _tmpWallThumbnailIpadTablet;
            if (_cursor.isNull(_cursorIndexOfWallThumbnailIpadTablet)) {
              _tmpWallThumbnailIpadTablet = null;
            } else {
              _tmpWallThumbnailIpadTablet = _cursor.getString(_cursorIndexOfWallThumbnailIpadTablet);
            }
            _item.setWallThumbnailIpadTablet(_tmpWallThumbnailIpadTablet);
            final Integer _tmpRank;
            // isNull guards the Integer rank so that a NULL stays null instead of being forced
            // into an int.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure partway through mapping does not leak the cursor.
          _cursor.close();
        }
      }

      // The query is kept for every re-run of call(), so it can only be released once the callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Nothing to convert: columns are read only as int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
