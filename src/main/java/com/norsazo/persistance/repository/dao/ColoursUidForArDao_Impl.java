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
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for colour_uid_for_ar.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColoursUidForArDao_Impl implements ColoursUidForArDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColoursUidForAr> __insertionAdapterOfColoursUidForAr;

  private final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __deletionAdapterOfColoursUidForAr;

  private final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __updateAdapterOfColoursUidForAr;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColoursUidForArDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE turns an insert with an existing id into a replacement of that row.
    this.__insertionAdapterOfColoursUidForAr = new EntityInsertionAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `colour_uid_for_ar` (`id`,`products_to_color_family_id`,`colour_uid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ColoursUidForAr value) {
        statement.bindLong(1, value.getId());
        if (value.getProductsToColorFamilyId() == null) {
          statement.bindNull(2);
        } else {
          // products_to_color_family_id is nullable; null is stored as NULL rather than zero.
          statement.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getColourUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColourUid());
        }
      }
    };
    this.__deletionAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; other fields of the object are not compared.
        return "DELETE FROM `colour_uid_for_ar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ColoursUidForAr value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint clash; the exception skips
        // setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `colour_uid_for_ar` SET `id` = ?,`products_to_color_family_id` = ?,`colour_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ColoursUidForAr value) {
        statement.bindLong(1, value.getId());
        if (value.getProductsToColorFamilyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getColourUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColourUid());
        }
        // Position 4 is the WHERE id, read from the same getter as position 1, so the row's id
        // stays unchanged.
        statement.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM colour_uid_for_ar";
      }
    };
  }

  @Override
  public long insert(final ColoursUidForAr obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      long _result = __insertionAdapterOfColoursUidForAr.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColoursUidForAr> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction: either every row is stored or none is.
      __insertionAdapterOfColoursUidForAr.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColoursUidForAr obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfColoursUidForAr.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColoursUidForAr> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfColoursUidForAr.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColoursUidForAr obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfColoursUidForAr.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColoursUidForAr> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows changed across the list; an id that matches no row adds zero.
      _total += __updateAdapterOfColoursUidForAr.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the pooled
    // statement is returned even when the delete fails.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
