/*
 * Maps ArticleForColors objects to rows of article_for_colors_table, each holding an id, a
 * product_sku_map id and a uid that the color query in ArticleDao_Impl joins and filters on. The
 * constructor builds insert, delete and update adapters plus a shared full-table delete over one
 * RoomDatabase. Each public method runs its adapter inside a transaction that commits only if the
 * call completes without throwing. deleteAll borrows the shared statement and returns it after the
 * transaction ends.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleForColors;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleForColorsDao_Impl implements ArticleForColorsDao {
  private final RoomDatabase __db;

  // Because the insert uses INSERT OR REPLACE, inserting an existing id replaces that row rather
  // than failing.
  private final EntityInsertionAdapter<ArticleForColors> __insertionAdapterOfArticleForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleForColors> __deletionAdapterOfArticleForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleForColors> __updateAdapterOfArticleForColors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleForColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleForColors = new EntityInsertionAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_for_colors_table` (`id`,`product_sku_map_id`,`uid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        stmt.bindLong(1, value.getArticleForColorsId());
        // A null product_sku_map_id binds NULL; such a row never satisfies the join on
        // product_sku_map_table in getArticlesForGivenProductAndColor.
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        // The uid is stored as given, and getArticlesForGivenProductAndColor compares it by
        // equality, so a null uid can never be matched.
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; the other two fields play no part.
        return "DELETE FROM `article_for_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        stmt.bindLong(1, value.getArticleForColorsId());
      }
    };
    this.__updateAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 4 repeats the id for the WHERE, so an update never changes the id.
        return "UPDATE OR REPLACE `article_for_colors_table` SET `id` = ?,`product_sku_map_id` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleForColors value) {
        stmt.bindLong(1, value.getArticleForColorsId());
        if (value.getProductSkuMapId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductSkuMapId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        stmt.bindLong(4, value.getArticleForColorsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_for_colors_table";
        return _query;
      }
    };
  }

  // Empty, because every field binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ArticleForColors msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfArticleForColors.insertAndReturnId(msg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleForColors> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing item also rolls back the items before
      // it.
      __insertionAdapterOfArticleForColors.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleForColors msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 1 if a row with this id existed and 0 otherwise.
      _total += __deletionAdapterOfArticleForColors.handle(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArticleForColors> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArticleForColors.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleForColors msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfArticleForColors.handle(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ArticleForColors> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of the rows updated across the list; ids with no row add 0.
      _total += __updateAdapterOfArticleForColors.handleMultiple(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this removes every row in article_for_colors_table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
