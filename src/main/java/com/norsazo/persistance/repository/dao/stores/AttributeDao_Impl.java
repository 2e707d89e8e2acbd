/*
 * Maps Attribute objects to rows of attribute_table through SQLite statements run on the shared
 * RoomDatabase. The constructor builds one adapter for each kind of write. Each adapter pairs a
 * fixed SQL string with a bind method that copies the entity's getters into the ? slots. The
 * public methods wrap each adapter call in its own transaction. Rows are keyed on getAttributeId,
 * and deleteAll reuses one shared statement that must be released after each use.
 */
package com.norsazo.persistance.repository.dao.stores;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.stores.Attribute;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AttributeDao_Impl implements AttributeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Attribute> __insertionAdapterOfAttribute;

  private final EntityDeletionOrUpdateAdapter<Attribute> __deletionAdapterOfAttribute;

  private final EntityDeletionOrUpdateAdapter<Attribute> __updateAdapterOfAttribute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds slot 1 from the primitive attribute id and slots 2 and 3 from nullable getters,
    // binding SQL NULL when they return null. A row that already has the same id is replaced
    // rather than rejected.
    this.__insertionAdapterOfAttribute = new EntityInsertionAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attribute_table` (`id`,`store_id`,`store_attribute`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttribute());
        }
      }
    };
    this.__deletionAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attribute_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
      }
    };
    // Binds the id twice, once as the new value in slot 1 and once as the WHERE key in slot 4, so
    // the row keeps its id while store_id and store_attribute are overwritten.
    this.__updateAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `attribute_table` SET `id` = ?,`store_id` = ?,`store_attribute` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attribute value) {
        stmt.bindLong(1, value.getAttributeId());
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttribute());
        }
        stmt.bindLong(4, value.getAttributeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attribute_table";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every bound column is a plain long or string, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Attribute attribute) {
    __db.assertNotSuspendingTransaction();
    // If bind or the statement throws before setTransactionSuccessful, endTransaction in the
    // finally block rolls the insert back. On success the result is the row id of the inserted or
    // replacing row.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAttribute.insertAndReturnId(attribute);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Attribute> attributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so either every row is stored or, on an
      // exception, none is; no ids are returned.
      __insertionAdapterOfAttribute.insert(attributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Attribute attribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, which is 0 when no row has that id.
      _total +=__deletionAdapterOfAttribute.handle(attribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Attribute> attributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttribute.handleMultiple(attributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Attribute attribute) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfAttribute.handle(attribute);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Attribute> attributes) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each element, so updating three attributes of
      // which one has no stored row returns 2.
      _total +=__updateAdapterOfAttribute.handleMultiple(attributes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
