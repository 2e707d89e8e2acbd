/*
 * Maps Feature objects to rows of feature_table through Room. The constructor builds one reusable
 * adapter per statement kind: insert-or-replace, delete by id, update by id, and delete all. Each
 * write method runs its adapter on the shared database inside its own transaction, which commits
 * only if the adapter returns without throwing.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Feature;

import java.util.Collections;
import java.util.List;

public final class FeatureDao_Impl implements FeatureDao {
  /**
   * Shared database handle; every adapter below is bound to it, and every method opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __deletionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __updateAdapterOfFeature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // If the id conflicts with an existing row, that row is replaced instead of the insert
    // failing, so inserting an existing id overwrites it.
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feature_table` (`id`,`products_id`,`defaultTitle`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feature value) {
        statement.bindLong(1, value.getFeatureId());
        // Each nullable column binds SQL NULL when its getter returns null; for example, id 7,
        // products id null, default title "A" and title null bind as (7, NULL, 'A', NULL).
        if (value.getProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductsId());
        }
        if (value.getDefaultTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDefaultTitle());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feature_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feature value) {
        // Only the key is bound, so the delete matches on id alone and ignores the other field
        // values.
        statement.bindLong(1, value.getFeatureId());
      }
    };
    this.__updateAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `feature_table` SET `id` = ?,`products_id` = ?,`defaultTitle` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Feature value) {
        statement.bindLong(1, value.getFeatureId());
        if (value.getProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductsId());
        }
        if (value.getDefaultTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDefaultTitle());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // The fifth placeholder is the WHERE key; because the SET clause writes the same id back,
        // the row keeps its key.
        statement.bindLong(5, value.getFeatureId());
      }
    };
    // One compiled statement is reused across calls, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feature_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Feature feature) {
    // Throws if called from inside a suspending transaction, and this check runs before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfFeature.insertAndReturnId(feature);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feature> featureList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure part-way through rolls back the
      // whole list.
      __insertionAdapterOfFeature.insert(featureList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Feature feature) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has that id.
      _total +=__deletionAdapterOfFeature.handle(feature);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Feature> from) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped because this overload returns void.
      __deletionAdapterOfFeature.handleMultiple(from);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Feature feature) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFeature.handle(feature);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Feature> featureList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the affected rows over the list; for example, three features of which
      // two exist in the table return 2.
      _total +=__updateAdapterOfFeature.handleMultiple(featureList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, in finally, so
    // it goes back to the shared slot even when the delete throws.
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

  /**
   * No type converters are needed because every column maps directly to a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
