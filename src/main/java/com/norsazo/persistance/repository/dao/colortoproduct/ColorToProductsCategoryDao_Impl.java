/*
 * Persists ColorToProductsCategory rows in color_to_products_category_table through Room adapters,
 * one per statement kind, built once in the constructor over the shared RoomDatabase and reused by
 * every call. Each public method first asserts it is not inside a suspending transaction, then
 * opens a transaction, runs its adapter or statement, and marks success. It ends the transaction
 * in a finally block, so an exception rolls back everything written in that call. Single insert
 * returns the row id, while single delete and both update forms return affected-row counts.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "cast", "SuspiciousMethodCalls"})
public final class ColorToProductsCategoryDao_Impl implements ColorToProductsCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorToProductsCategory> __insertionAdapterOfColorToProductsCategory;

  private final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __deletionAdapterOfColorToProductsCategory;

  private final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __updateAdapterOfColorToProductsCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorToProductsCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order must match the column list id, products_for_color_id, name, rank. Nullable
    // fields are bound as SQL NULL instead of being unboxed, which would throw on null. INSERT OR
    // REPLACE makes an entity with an existing id overwrite that row instead of failing.
    this.__insertionAdapterOfColorToProductsCategory = new EntityInsertionAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `color_to_products_category_table` (`id`,`products_for_color_id`,`name`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
      }
    };
    // Rows are matched only on id, so the entity's other fields play no part in what is deleted.
    this.__deletionAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_to_products_category_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
      }
    };
    // Five placeholders hold the four column values and then the id again for the WHERE clause. An
    // entity with id 7 binds 7 to slots 1 and 5, so an update never moves a row to a new id.
    this.__updateAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `color_to_products_category_table` SET `id` = ?,`products_for_color_id` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
        stmt.bindLong(5, value.getColorToProductsCategoryId());
      }
    };
    // The DELETE has no WHERE clause and clears the whole table; deleteAll acquires and releases
    // it per call so the compiled statement can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_to_products_category_table";
        return _query;
      }
    };
  }

  // The list is empty because every column binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ColorToProductsCategory data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the row just written, including when it replaced an
      // existing row.
      final long _result = __insertionAdapterOfColorToProductsCategory.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorToProductsCategory> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so a failure partway through rolls back the
      // rows already inserted.
      __insertionAdapterOfColorToProductsCategory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorToProductsCategory data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 1 when a row with that id existed and 0 otherwise.
      _total +=__deletionAdapterOfColorToProductsCategory.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorToProductsCategory> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the single delete, the per-row counts are dropped here.
      __deletionAdapterOfColorToProductsCategory.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColorToProductsCategory data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfColorToProductsCategory.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColorToProductsCategory> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the per-entity counts; updating three entities where only two ids
      // exist returns 2.
      _total +=__updateAdapterOfColorToProductsCategory.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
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
