/*
 * Maps Category objects to rows of category_table through a Room database, with insert, update and
 * delete for one or many entities, a full-table delete and a LiveData list of every row. The
 * constructor builds one reusable statement adapter per kind of write, each pairing its SQL with a
 * bind step that copies entity fields into numbered placeholders. Each write method opens its own
 * transaction around a single adapter call and commits only if that call returns normally. The
 * read path turns every cursor row back into a new Category and runs again whenever the table is
 * invalidated.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {
    /**
     * Database shared by every adapter and query below; all transactions and the invalidation
     * tracker come from it.
     */
    private final RoomDatabase __db;
 
    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;
 
    private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;
 
    private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;
 
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
 
    public CategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a category whose id already exists overwrites that row
                // instead of failing; for example, inserting id 7 twice leaves one row holding the
                // second object's values.
                return "INSERT OR REPLACE INTO `category_table` (`id`,`brand_id`,`name`,`rank`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                statement.bindLong(1, value.getCategoryId());
                if (value.getBrandId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getBrandId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getRank());
            }
        };
        this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone, so only the entity's id field matters; its other
                // fields may differ from the stored row.
                return "DELETE FROM `category_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                statement.bindLong(1, value.getCategoryId());
            }
        };
        this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `category_table` SET `id` = ?,`brand_id` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                statement.bindLong(1, value.getCategoryId());
                if (value.getBrandId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getBrandId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                statement.bindLong(4, value.getRank());
                statement.bindLong(5, value.getCategoryId());
            }
        };
        // Shared statement for deleteAll; acquire and release let the compiled statement be reused
        // between calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM category_table";
            }
        };
    }

    @Override
    public long insert(Category category) {
        // Room check, made before the transaction opens, that this blocking call is not running
        // inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row. setTransactionSuccessful is
            // reached only if this returns, so an exception makes endTransaction roll the insert
            // back.
            long _result = this.__insertionAdapterOfCategory.insertAndReturnId(category);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction in finally commits when the transaction was marked successful and
            // rolls back otherwise; it still runs after the return above.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<Category> categories) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All list items are written inside one transaction, so if any bind or insert throws,
            // none of the categories are stored.
            this.__insertionAdapterOfCategory.insert(categories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(Category category) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the count of rows removed: 1 when a row with the entity's id existed,
            // 0 otherwise.
            _total +=this.__deletionAdapterOfCategory.handle(category);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<Category> categories) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The per-item counts from handleMultiple are discarded here, unlike in update(List).
            this.__deletionAdapterOfCategory.handleMultiple(categories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(Category category) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            _total +=this.__updateAdapterOfCategory.handle(category);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<Category> categories) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple sums the rows changed across the list; for example, three categories
            // of which only two ids exist yield 2.
            _total +=this.__updateAdapterOfCategory.handleMultiple(categories);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in the finally block,
        // so the shared statement is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // No WHERE clause, so every row of category_table is removed in one statement.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Category>> getAllCategories() {
        // Query with no arguments, prepared once here and reused by every rerun of the callable
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category_table", 0);
        // The list is recomputed whenever category_table is invalidated while the LiveData is
        // active; false means the read is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"category_table"}, false, new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(CategoryDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the column order of
                    // SELECT * does not matter; a missing column throws.
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Category _item;
                        _item = new Category();
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        _item.setCategoryId(_tmpCategoryId);
                        final Integer _tmpBrandId;
                        // brand_id and name are null-checked so that a stored NULL reaches the
                        // entity as null.
                        if (_cursor.isNull(_cursorIndexOfBrandId)) {
                            _tmpBrandId = null;
                        } else {
                            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        }
                        _item.setBrandId(_tmpBrandId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                         // rank is read without a null check and passed straight to setRank.
                         _item.setRank(_cursor.getInt(_cursorIndexOfRank));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reports that this DAO needs no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
