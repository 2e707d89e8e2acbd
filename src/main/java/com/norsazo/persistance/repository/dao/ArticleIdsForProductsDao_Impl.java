/*
 * Persists rows of article_ids_products_table, each linking an id to a nullable product SKU map
 * number and a nullable article id string. Four statement holders are built once in the
 * constructor and reused by every call. The insert and update adapters bind the same three columns
 * in the same order. Every write runs in a transaction that commits only if the statement
 * finishes, so a thrown exception leaves the table unchanged.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForProducts;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleIdsForProductsDao_Impl implements ArticleIdsForProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleIdsForProducts> __insertionAdapterOfArticleIdsForProducts;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> __deletionAdapterOfArticleIdsForProducts;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> __updateAdapterOfArticleIdsForProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleIdsForProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleIdsForProducts = new EntityInsertionAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a duplicate id into a replacement of the stored row rather than a
        // constraint failure.
        return "INSERT OR REPLACE INTO `article_ids_products_table` (`id`,`product_sku_map_id`,`article_id_products`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        // Position 1 is the key, bound directly. Positions 2 and 3 fall back to bindNull, so a
        // null product map number or article string is stored as SQL NULL rather than failing.
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getArticleIdProducts() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleIdProducts());
        }
      }
    };
    this.__deletionAdapterOfArticleIdsForProducts = new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the SKU map number and article string of the argument play
        // no part.
        return "DELETE FROM `article_ids_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
      }
    };
    this.__updateAdapterOfArticleIdsForProducts = new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both receive the entity's own key, so the row is rewritten in place.
        // Conflicts with other constraints are resolved by replacing the clashing row.
        return "UPDATE OR REPLACE `article_ids_products_table` SET `id` = ?,`product_sku_map_id` = ?,`article_id_products` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
        stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getArticleIdProducts() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleIdProducts());
        }
        // The fourth parameter fills the WHERE clause and must repeat the key bound at position 1.
        stmt.bindLong(4, value.getArticleIdsProductsPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole table is emptied in one statement.
        final String _query = "DELETE FROM article_ids_products_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ArticleIdsForProducts item) {
    // Guards against being called inside a suspending transaction, which this blocking method
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row.
      long _result = __insertionAdapterOfArticleIdsForProducts.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleIdsForProducts> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list goes through one transaction, so either every item is written or, on an
      // exception, none is.
      __insertionAdapterOfArticleIdsForProducts.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleIdsForProducts item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is 0 if no stored row carries this key and 1 if one does.
      _total += __deletionAdapterOfArticleIdsForProducts.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<ArticleIdsForProducts> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is deleted in a single transaction; the count of removed rows is not returned.
      __deletionAdapterOfArticleIdsForProducts.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleIdsForProducts item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns how many rows matched the key and were rewritten: 0 or 1.
      _total += __updateAdapterOfArticleIdsForProducts.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final List<ArticleIdsForProducts> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The returned total is the sum over all items. For example, a list of four with one unknown
      // id returns 3.
      _total += __updateAdapterOfArticleIdsForProducts.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction begins, and handed back
    // after it ends, even when execution throws.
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

  // No converters are required, since every field maps to a long or a string column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
