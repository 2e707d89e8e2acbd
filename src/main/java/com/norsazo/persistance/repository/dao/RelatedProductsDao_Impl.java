/*
 * Persists RelatedProducts rows in related_products_table through Room. The constructor prepares
 * insert, delete and update adapters and a shared delete-all statement against one database. Every
 * write method wraps its call in a blocking transaction that commits only when the call returns
 * without throwing. No read queries are defined here.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.RelatedProducts;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedProductsDao_Impl implements RelatedProductsDao {
  // Database whose transactions every write method opens and ends, and on which all adapters
  // compile their statements.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a RelatedProducts whose id already exists replaces the stored row
  // instead of failing.
  private final EntityInsertionAdapter<RelatedProducts> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<RelatedProducts> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<RelatedProducts> __updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelatedProductsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `related_products_table` (`id`,`products_id`,`globalId`,`relationTypeDescription`,`relationTypeName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelatedProducts entity) {
        // getRelatedProductsId is bound without a null check because it is a primitive;
        // products_id is a nullable Integer, so a null must go through bindNull, since unboxing it
        // for bindLong would throw.
        statement.bindLong(1, entity.getRelatedProductsId());
        if (entity.getProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductsId());
        }
        if (entity.getGlobalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGlobalId());
        }
        if (entity.getRelationTypeDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRelationTypeDescription());
        }
        if (entity.getRelationTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRelationTypeName());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `related_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelatedProducts entity) {
        // Matches by id alone; the other fields of the entity passed in are ignored.
        statement.bindLong(1, entity.getRelatedProductsId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `related_products_table` SET `id` = ?,`products_id` = ?,`globalId` = ?,`relationTypeDescription` = ?,`relationTypeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelatedProducts entity) {
        statement.bindLong(1, entity.getRelatedProductsId());
        if (entity.getProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductsId());
        }
        if (entity.getGlobalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGlobalId());
        }
        if (entity.getRelationTypeDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRelationTypeDescription());
        }
        if (entity.getRelationTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRelationTypeName());
        }
        // The same key as parameter 1, used by WHERE id = ?; if no row has it, the update changes
        // nothing and the count is 0.
        statement.bindLong(6, entity.getRelatedProductsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM related_products_table";
        return _query;
      }
    };
  }

  // No type converter classes are needed, since every column binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RelatedProducts elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the written row's SQLite row id; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      final long _result = __insertionAdapter.insertAndReturnId(elements);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RelatedProducts> elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing element undoes every earlier
      // insert from this call.
      __insertionAdapter.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RelatedProducts elements) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 1 when the id existed, 0 otherwise.
      _total += __deletionAdapter.handle(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<RelatedProducts> elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handleMultiple is not returned here, unlike in update(List).
      __deletionAdapter.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RelatedProducts elements) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapter.handle(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final List<RelatedProducts> elements) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum over all elements; for example, two elements with stored rows and one without give 2.
      _total += __updateAdapter.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement goes back even if the DELETE throws.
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
