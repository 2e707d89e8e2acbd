/*
 * Stores and loads Collection objects in collection_table through a Room database. It offers
 * single and batch insert, update and delete, a full-table delete, a LiveData list of every row,
 * and an RxJava Observable of the row with a given collectionId. The constructor builds the SQL
 * adapters once. Each write method wraps one adapter call in its own transaction that commits only
 * when the call returns normally. Layout values pass through LayoutConvertor in both directions:
 * they become a string on write and are rebuilt on read. Both reads build fresh Collection objects
 * from the cursor each time the table is invalidated.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CollectionDao_Impl implements CollectionDao {
    /**
     * Single database handle that owns the transactions, statements and invalidation tracker used
     * throughout.
     */
    private final RoomDatabase __db;
 
    private final EntityInsertionAdapter<Collection> __insertionAdapterOfCollection;
 
    private final EntityDeletionOrUpdateAdapter<Collection> __deletionAdapterOfCollection;
 
    private final EntityDeletionOrUpdateAdapter<Collection> __updateAdapterOfCollection;
 
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
 
    public CollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCollection = new EntityInsertionAdapter<Collection>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders in the listed column order; OR REPLACE makes an insert with
                // an existing id overwrite that row. The table holds both id, the numeric key
                // bound from getColorCollectionId, and a separate text column named collectionId.
                return "INSERT OR REPLACE INTO `collection_table` (`id`,`brand`,`collectionId`,`imageDetailFilepath`,`layout`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Collection value) {
                statement.bindLong(1, value.getColorCollectionId());
                if (value.getBrand() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBrand());
                }
                if (value.getCollectionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCollectionId());
                }
                if (value.getImageDetailFilepath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getImageDetailFilepath());
                }
                final String _tmp;
                // The layout is converted to a string first, and the null check applies to the
                // converted value, so whatever fromLayout returns decides between NULL and text in
                // column 5.
                _tmp = LayoutConvertor.fromLayout(value.getLayout());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (value.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getName());
                }
                if (value.getRank() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getRank());
                }
            }
        };
        this.__deletionAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
            @Override
            public String createQuery() {
                // Deletion uses only the numeric id, not the collectionId string.
                return "DELETE FROM `collection_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Collection value) {
                statement.bindLong(1, value.getColorCollectionId());
            }
        };
        this.__updateAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
            @Override
            public String createQuery() {
                // The WHERE id takes the same value as the SET id. An update therefore never
                // changes the key: it rewrites the other six columns of the row with that id, or
                // writes nothing when no row has it.
                return "UPDATE OR REPLACE `collection_table` SET `id` = ?,`brand` = ?,`collectionId` = ?,`imageDetailFilepath` = ?,`layout` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Collection value) {
                statement.bindLong(1, value.getColorCollectionId());
                if (value.getBrand() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBrand());
                }
                if (value.getCollectionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCollectionId());
                }
                if (value.getImageDetailFilepath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getImageDetailFilepath());
                }
                final String _tmp;
                _tmp = LayoutConvertor.fromLayout(value.getLayout());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (value.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getName());
                }
                if (value.getRank() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getRank());
                }
                // Position 8 is the WHERE clause's id and matches the value bound at position 1.
                statement.bindLong(8, value.getColorCollectionId());
            }
        };
        // Shared delete-all statement; acquire and release let it be reused across calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM collection_table";
            }
        };
    }

    @Override
    public long insert(Collection colorObject) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The row id is returned only after setTransactionSuccessful, and endTransaction in
            // finally then commits. If the insert throws, nothing is marked successful and the
            // insert rolls back.
            long _result = this.__insertionAdapterOfCollection.insertAndReturnId(colorObject);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<Collection> colorObject) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any element also
            // undoes the earlier ones.
            this.__insertionAdapterOfCollection.insert(colorObject);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(Collection colorObject) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rows removed by id: 1 if the id exists, 0 if not.
            _total +=this.__deletionAdapterOfCollection.handle(colorObject);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<Collection> colorObject) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The counts from handleMultiple are dropped, so callers do not learn how many rows
            // were removed.
            this.__deletionAdapterOfCollection.handleMultiple(colorObject);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(Collection colorObject) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            _total +=this.__updateAdapterOfCollection.handle(colorObject);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<Collection> colorObject) {
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Sum of rows changed across the list; for example, two collections whose ids exist
            // and one whose id does not give 2.
            _total +=this.__updateAdapterOfCollection.handleMultiple(colorObject);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and returned in the finally block after endTransaction,
        // so the statement goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Collection>> getAllCollections() {
        // No arguments; the same pooled query object serves every rerun of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_table", 0);
        // The callable runs again whenever collection_table is invalidated while the LiveData has
        // an active observer; false means no transaction wraps the read.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"collection_table"}, false, new Callable<List<Collection>>() {
            @Override
            public List<Collection> call() throws Exception {
                final Cursor _cursor = DBUtil.query(CollectionDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are resolved by name once per run, so the table's column
                    // order does not matter; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
                    final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    // Sized to the cursor's row count; an empty table yields an empty list, not
                    // null.
                    final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Collection _item;
                        _item = new Collection();
                        _item.setColorCollectionId(_cursor.getInt(_cursorIndexOfId));
                        // Each nullable text column is checked for NULL before getString, so
                        // absent values stay null on the entity.
                        _item.setBrand(_cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand));
                        _item.setCollectionId(_cursor.isNull(_cursorIndexOfCollectionId) ? null : _cursor.getString(_cursorIndexOfCollectionId));
                        _item.setImageDetailFilepath(_cursor.isNull(_cursorIndexOfImageDetailFilepath) ? null : _cursor.getString(_cursorIndexOfImageDetailFilepath));
                        final String _tmp;
                         _tmp = _cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout);
                        // The stored string is turned back into a layout; a NULL column reaches
                        // toLayout as null.
                        _item.setLayout(LayoutConvertor.toLayout(_tmp));
                        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        // rank is boxed with Integer.valueOf only when present, so a NULL rank
                        // stays null on the entity.
                        _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRank)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query returns to Room only when this callable is garbage-collected,
                // because the LiveData may run it many times.
                _statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Observable<Collection> getAllCollections(String collectionID) {
        // Filters on the text column collectionId, not on the numeric id key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_table WHERE collectionId = ?", 1);
        if (collectionID == null) {
            // A null argument is bound as SQL NULL. Since a comparison with NULL never matches in
            // SQL, no row is found and the callable returns null.
            _statement.bindNull(1);
        } else {
            // The argument is bound once, here, so every rerun of the observable queries the same
            // collectionId.
            _statement.bindString(1, collectionID);
        }
        // RxRoom runs the callable again each time collection_table is invalidated, so subscribers
        // see the row re-read after each change to the table.
        return RxRoom.createObservable(__db, false, new String[]{"collection_table"}, new Callable<Collection>() {
            @Override
            public Collection call() throws Exception {
                final Cursor _cursor = DBUtil.query(CollectionDao_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
                    final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final Collection _result;
                    // Only the first matching row is mapped; if several rows share the
                    // collectionId, the rest are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new Collection();
                        final int _tmpColorCollectionId;
                        _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfId);
                        _result.setColorCollectionId(_tmpColorCollectionId);
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        _result.setBrand(_tmpBrand);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _result.setCollectionId(_tmpCollectionId);
                        final String _tmpImageDetailFilepath;
                        if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
                            _tmpImageDetailFilepath = null;
                        } else {
                            _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
                        }
                        _result.setImageDetailFilepath(_tmpImageDetailFilepath);
                        final String _tmpLayout;
                        if (_cursor.isNull(_cursorIndexOfLayout)) {
                            _tmpLayout = null;
                        } else {
                            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
                        }
                        _result.setLayout(LayoutConvertor.toLayout(_tmpLayout));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final Integer _tmpRank;
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            // The getInt result is auto-boxed into the Integer, while the null
                            // branch above keeps a NULL rank as null.
                            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        }
                        _result.setRank(_tmpRank);
                    } else {
                        // No row matched, so null is handed back to RxRoom.
                        _result = null;
                    }
                    return _result;
                } finally {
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
     * Reports an empty list of required converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
