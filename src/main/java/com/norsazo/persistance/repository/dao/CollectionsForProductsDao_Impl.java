/*
 * Persists CollectionsForProducts entries in collections_for_products_table through a Room
 * database; the table's two columns are a numeric id and a products_id string. The constructor
 * builds insert, delete and update adapters plus a shared delete-all statement. Each public write
 * wraps one of these in its own transaction that commits only when the call returns normally. Only
 * writes are offered: entries go in, change or come out, and nothing is read back here.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.productstocolor.CollectionsForProducts;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CollectionsForProductsDao_Impl implements CollectionsForProductsDao {
    private final RoomDatabase __db;
 
    private final EntityInsertionAdapter<CollectionsForProducts> __insertionAdapterOfCollectionsForProducts;
 
    private final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __deletionAdapterOfCollectionsForProducts;
 
    private final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __updateAdapterOfCollectionsForProducts;
 
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
 
    public CollectionsForProductsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollectionsForProducts = new EntityInsertionAdapter<CollectionsForProducts>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets an entry with an existing id overwrite the stored row;
                // re-inserting id 3 with a new products_id leaves one row with the new value.
                return "INSERT OR REPLACE INTO `collections_for_products_table` (`id`,`products_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionsForProducts value) {
                statement.bindLong(1, value.getCollectionsForProductsId());
                if (value.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProductId());
                }
            }
        };
        this.__deletionAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
            @Override
            public String createQuery() {
                // Deletes by id only, so products_id plays no part in matching.
                return "DELETE FROM `collections_for_products_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionsForProducts value) {
                statement.bindLong(1, value.getCollectionsForProductsId());
            }
        };
        this.__updateAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
            @Override
            public String createQuery() {
                // The id is bound at positions 1 and 3 with the same value, so the key is
                // unchanged and only products_id is rewritten; an id with no row changes nothing.
                return "UPDATE OR REPLACE `collections_for_products_table` SET `id` = ?,`products_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CollectionsForProducts value) {
                statement.bindLong(1, value.getCollectionsForProductsId());
                if (value.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProductId());
                }
                statement.bindLong(3, value.getCollectionsForProductsId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM collections_for_products_table";
            }
        };
    }

    @Override
    public long insert(CollectionsForProducts collectionsForProducts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The row id is returned after the transaction is marked successful; endTransaction in
            // finally then commits, or rolls back if the insert threw.
            long _result = this.__insertionAdapterOfCollectionsForProducts.insertAndReturnId(collectionsForProducts);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<CollectionsForProducts> collectionsForProducts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure midway leaves none of the
            // entries stored.
            this.__insertionAdapterOfCollectionsForProducts.insert(collectionsForProducts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(CollectionsForProducts collectionsForProducts) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // 1 when a row with the entity's id existed, 0 otherwise.
            _total +=this.__deletionAdapterOfCollectionsForProducts.handle(collectionsForProducts);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<CollectionsForProducts> collectionsForProducts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count from handleMultiple is discarded.
            this.__deletionAdapterOfCollectionsForProducts.handleMultiple(collectionsForProducts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(CollectionsForProducts collectionsForProducts) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            _total +=this.__updateAdapterOfCollectionsForProducts.handle(collectionsForProducts);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<CollectionsForProducts> collectionsForProducts) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Sum across the list; for example, 2 when two of three ids exist.
            _total +=this.__updateAdapterOfCollectionsForProducts.handleMultiple(collectionsForProducts);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after it in finally, so the shared
        // statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // No WHERE clause, so every row of the table is removed.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reports that no converter classes are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
