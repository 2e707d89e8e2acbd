/*
 * Maps ProductSkuMap objects to two-column rows of product_sku_map_table: an id and a nullable
 * product_id. The constructor prepares insert, delete and update adapters plus a shared delete-all
 * statement. Each public method runs one of them inside its own transaction on the shared
 * RoomDatabase, so a call that throws leaves the table unchanged. Inserts and updates replace a
 * conflicting row rather than failing, and no read query is offered here.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ProductSkuMap;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductSkuMapDao_Impl implements ProductSkuMapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductSkuMap> __insertionAdapterOfProductSkuMap;

  private final EntityDeletionOrUpdateAdapter<ProductSkuMap> __deletionAdapterOfProductSkuMap;

  private final EntityDeletionOrUpdateAdapter<ProductSkuMap> __updateAdapterOfProductSkuMap;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductSkuMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A null product id is stored as SQL NULL; OR REPLACE swaps out any row clashing on a key or
    // unique column.
    this.__insertionAdapterOfProductSkuMap = new EntityInsertionAdapter<ProductSkuMap>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_sku_map_table` (`id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
        stmt.bindLong(1, value.getProductSkuMapId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
      }
    };
    // Only the id is read from the object passed in.
    this.__deletionAdapterOfProductSkuMap = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_sku_map_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
        stmt.bindLong(1, value.getProductSkuMapId());
      }
    };
    // The id goes to both position 1 and position 3, SET and WHERE, so an update keeps the row's
    // id and rewrites only product_id.
    this.__updateAdapterOfProductSkuMap = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `product_sku_map_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSkuMap value) {
        stmt.bindLong(1, value.getProductSkuMapId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        stmt.bindLong(3, value.getProductSkuMapId());
      }
    };
    // Compiled once and shared; deleteAll must acquire it and then release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_sku_map_table";
        return _query;
      }
    };
  }

  // Returns the row id SQLite assigns to the inserted or replacing row. An exception skips
  // setTransactionSuccessful, so endTransaction rolls back.
  @Override
  public long insert(final ProductSkuMap productSkuMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProductSkuMap.insertAndReturnId(productSkuMap);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list: if any item throws, none of them are kept.
  @Override
  public void insert(final List<ProductSkuMap> productSkuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductSkuMap.insert(productSkuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 if a row with that id was removed, 0 if none matched.
  @Override
  public int delete(final ProductSkuMap productSkuMap) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfProductSkuMap.handle(productSkuMap);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProductSkuMap> productSkuList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductSkuMap.handleMultiple(productSkuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductSkuMap productSkuMap) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProductSkuMap.handle(productSkuMap);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sums the per-item row counts: for example, a list of four where one id is absent returns 3.
  @Override
  public int update(final List<ProductSkuMap> productSkuList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfProductSkuMap.handleMultiple(productSkuList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in one statement. The release follows endTransaction in the finally block,
  // so the statement is returned even on failure.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // No type converters are needed for the id and string columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
