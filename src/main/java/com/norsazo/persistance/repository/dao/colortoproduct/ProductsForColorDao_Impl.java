/*
 * Persists ColorToProducts rows in color_to_products_table, keyed by id with a nullable uid
 * column, through Room adapters built once in the constructor over the shared RoomDatabase. Each
 * public method asserts it is not in a suspending transaction and wraps its adapter call in a
 * transaction. The transaction is marked successful only after the call returns and is ended in
 * finally, so failures roll back. Inserts use INSERT OR REPLACE, so inserting an existing id
 * overwrites its uid instead of raising a conflict.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProducts;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "cast", "SuspiciousMethodCalls"})
public final class ProductsForColorDao_Impl implements ProductsForColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorToProducts> __insertionAdapterOfColorToProducts;

  private final EntityDeletionOrUpdateAdapter<ColorToProducts> __deletionAdapterOfColorToProducts;

  private final EntityDeletionOrUpdateAdapter<ColorToProducts> __updateAdapterOfColorToProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsForColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id comes from getProductsForColorId and fills the id column; uid is bound as NULL when
    // absent, since binding a null string directly is not done here.
    this.__insertionAdapterOfColorToProducts = new EntityInsertionAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `color_to_products_table` (`id`,`uid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
      }
    };
    // Deletion matches on id alone, read from getProductsForColorId.
    this.__deletionAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_to_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
      }
    };
    // The id is bound twice, as the new value and as the WHERE key. An entity with id 3 yields SET
    // id = 3, uid = ? WHERE id = 3, so the row keeps its key.
    this.__updateAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `color_to_products_table` SET `id` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        stmt.bindLong(3, value.getProductsForColorId());
      }
    };
    // A single compiled DELETE with no WHERE clause empties the table; deleteAll borrows it per
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_to_products_table";
        return _query;
      }
    };
  }

  // No converters are listed because both columns bind as a plain long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ColorToProducts data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfColorToProducts.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorToProducts> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so the rows are stored together or not at
      // all.
      __insertionAdapterOfColorToProducts.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorToProducts data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 0 when no row has that id and 1 when one is removed.
      _total +=__deletionAdapterOfColorToProducts.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorToProducts> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Per-row counts are discarded here, unlike in the single-entity delete.
      __deletionAdapterOfColorToProducts.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorToProducts data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfColorToProducts.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColorToProducts> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts from every entity are summed; updating ids 1, 2 and 9 where only 1 and 2 exist
      // returns 2.
      _total +=__updateAdapterOfColorToProducts.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring outside the transaction and releasing in finally after endTransaction returns the
    // statement for reuse even if the delete fails.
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
}
