package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norsazo.entity.colorwall.ColorWall;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for color_wall_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorWallDao_Impl implements ColorWallDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorWall> __insertionAdapterOfColorWall;

  private final EntityDeletionOrUpdateAdapter<ColorWall> __deletionAdapterOfColorWall;

  private final EntityDeletionOrUpdateAdapter<ColorWall> __updateAdapterOfColorWall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorWallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes insert an upsert: a row clashing on id or another unique constraint
    // is deleted, and the new one is written in its place.
    this.__insertionAdapterOfColorWall = new EntityInsertionAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `color_wall_table` (`id`,`colorId`,`pageNumber`,`columnNumber`,`rowNumber`,`colorCollectionId`,`colorCollectionColorId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ColorWall value) {
        // id is a primitive and is always bound; every other column becomes NULL when its getter
        // returns null.
        statement.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColorId());
        }
        if (value.getPageNumber() == null) {
          statement.bindNull(3);
        } else {
          // pageNumber is bound as text, while column and row numbers are bound as integers.
          statement.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getColorCollectionColorId());
        }
      }
    };
    // Deletes by id only; other fields of the passed object are ignored.
    this.__deletionAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_wall_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ColorWall value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint clash, and the exception rolls back the
        // surrounding transaction.
        return "UPDATE OR ABORT `color_wall_table` SET `id` = ?,`colorId` = ?,`pageNumber` = ?,`columnNumber` = ?,`rowNumber` = ?,`colorCollectionId` = ?,`colorCollectionColorId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ColorWall value) {
        statement.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColorId());
        }
        if (value.getPageNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getColorCollectionColorId());
        }
        // The WHERE id comes from the same getter as the SET id, so an update finds the row by the
        // object's current id and never changes a row's id.
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM color_wall_table";
      }
    };
  }

  @Override
  public long insert(final ColorWall obj) {
    // Throws if called from a suspending transaction's context. setTransactionSuccessful is
    // reached only when the write returns normally, so endTransaction either commits or rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfColorWall.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorWall> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any item leaves none of them
      // stored.
      __insertionAdapterOfColorWall.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorWall obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfColorWall.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorWall> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded here, unlike in the single-item delete.
      __deletionAdapterOfColorWall.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorWall obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfColorWall.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColorWall> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfColorWall.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released after it ends, even on
    // failure, so the next call can reuse it.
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

  // No type converters are needed; every column binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
