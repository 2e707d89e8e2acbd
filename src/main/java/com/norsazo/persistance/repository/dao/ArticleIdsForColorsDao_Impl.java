/*
 * Stores rows of article_ids_colors_table, each holding an id, a nullable article-for-colors
 * number and a nullable article id string, through the shared RoomDatabase. The constructor builds
 * one reusable statement holder per operation: insert, delete by id, update by id and delete-all.
 * Each public method runs its holder inside its own transaction: begin, execute, mark successful,
 * then end in a finally block. If execution throws, setTransactionSuccessful is skipped, so
 * endTransaction rolls the write back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForColors;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleIdsForColorsDao_Impl implements ArticleIdsForColorsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleIdsForColors> __insertionAdapterOfArticleIdsForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> __deletionAdapterOfArticleIdsForColors;

  private final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> __updateAdapterOfArticleIdsForColors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleIdsForColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleIdsForColors = new EntityInsertionAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an entity whose id already exists replaces the old row instead
        // of failing, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `article_ids_colors_table` (`id`,`article_for_colors_id`,`article_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        // The primary key is bound with no null check, while the other two columns bind SQL NULL
        // when their getters return null. Parameter positions 1 to 3 must match the column order
        // in the query above.
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
        if (value.getArticleForColorsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArticleForColorsId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
      }
    };
    this.__deletionAdapterOfArticleIdsForColors = new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete; every other field of the passed entity is ignored.
        return "DELETE FROM `article_ids_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
      }
    };
    this.__updateAdapterOfArticleIdsForColors = new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as the new value in SET and as the match in WHERE, and both come
        // from the same getter, so an update never moves a row to another key. OR REPLACE resolves
        // any constraint clash by replacing the conflicting row.
        return "UPDATE OR REPLACE `article_ids_colors_table` SET `id` = ?,`article_for_colors_id` = ?,`article_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleIdsForColors value) {
        stmt.bindLong(1, value.getArticleIdsPrimaryKey());
        if (value.getArticleForColorsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArticleForColorsId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        // Parameter 4 is the WHERE match; it must be the same key as parameter 1, or the update
        // would target one row and rewrite its id.
        stmt.bindLong(4, value.getArticleIdsPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM article_ids_colors_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ArticleIdsForColors item) {
    // Throws when a suspending transaction is in progress, since this blocking call must not run
    // inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the row just written; under OR REPLACE a replaced row is
      // written anew.
      long _result = __insertionAdapterOfArticleIdsForColors.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleIdsForColors> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure on any item rolls back the whole list.
      __insertionAdapterOfArticleIdsForColors.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleIdsForColors item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 0 when no row has the entity's id, 1 when one
      // does.
      _total += __deletionAdapterOfArticleIdsForColors.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<ArticleIdsForColors> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-item counts from handleMultiple are not kept here, while the list update below
      // returns their sum.
      __deletionAdapterOfArticleIdsForColors.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleIdsForColors item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfArticleIdsForColors.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final List<ArticleIdsForColors> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-item counts. For example, three items of which two ids exist
      // in the table give 2.
      _total += __updateAdapterOfArticleIdsForColors.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from the shared holder. It is released in the finally
    // block after the transaction ends, so later deleteAll calls can reuse it.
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

  // An empty list means no type converters are needed, because each column binds directly as a
  // long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
