/*
 * Persists ProductsToColorCollection rows in products_to_color_collection_table through Room, and
 * reads collection_table records back as Collection objects. The constructor builds one adapter
 * per kind of write (insert, delete, update) plus a shared delete-all statement, all tied to the
 * same database. Each write method wraps its adapter call in a blocking transaction that commits
 * only if the call returns without throwing. The read methods bind their arguments into a pooled
 * RoomSQLiteQuery first, then return RxJava Observables that rerun the query whenever a listed
 * table changes, mapping each cursor row by column name onto entity setters.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsToColorCollectionDao_Impl implements ProductsToColorCollectionDao {
  // Database that every adapter, shared statement and query below runs against, and whose
  // transactions the write methods open and close.
  private final RoomDatabase __db;

  // Writes a full row; INSERT OR REPLACE means a row whose id already exists is removed and the
  // new values take its place instead of failing on the key.
  private final EntityInsertionAdapter<ProductsToColorCollection> __insertionAdapter;

  // Deletes by primary key only, so the other fields of the entity passed in play no part in which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __deletionAdapter;

  // Rewrites all five columns of the row whose id matches; the id is bound twice, once as the new
  // value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __updateAdapter;

  // One DELETE statement with no arguments, reused across deleteAll calls instead of being
  // compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsToColorCollectionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `products_to_color_collection_table` (`id`,`collections_for_products_id`,`collection_id`,`collection_type_id`,`collection_type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ProductsToColorCollection entity) {
        // The primary key is a primitive, so it is always bound; the nullable columns below need
        // the explicit check because unboxing a null Integer for bindLong would throw, and
        // bindNull is how SQL NULL is stored.
        statement.bindLong(1, entity.getCollectionPrimaryKeyId());
        if (entity.getCollectionsForProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionsForProductsId());
        }
        if (entity.getCollectionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCollectionId());
        }
        if (entity.getCollectionTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCollectionTypeId());
        }
        if (entity.getCollectionType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCollectionType());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `products_to_color_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ProductsToColorCollection entity) {
        statement.bindLong(1, entity.getCollectionPrimaryKeyId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row on a uniqueness
        // constraint, that other row is deleted rather than the update aborting.
        return "UPDATE OR REPLACE `products_to_color_collection_table` SET `id` = ?,`collections_for_products_id` = ?,`collection_id` = ?,`collection_type_id` = ?,`collection_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ProductsToColorCollection entity) {
        statement.bindLong(1, entity.getCollectionPrimaryKeyId());
        if (entity.getCollectionsForProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCollectionsForProductsId());
        }
        if (entity.getCollectionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCollectionId());
        }
        if (entity.getCollectionTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCollectionTypeId());
        }
        if (entity.getCollectionType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCollectionType());
        }
        // Parameter 6 fills WHERE id = ? with the entity's current key; if no row has it, nothing
        // is changed and the count returned is 0.
        statement.bindLong(6, entity.getCollectionPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_to_color_collection_table";
        return _query;
      }
    };
  }

  // Reports no type converter classes for this DAO; LayoutConvertor is called directly as a static
  // method in the read code below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ProductsToColorCollection productsToColorCollection) {
    // Room's check that throws if this blocking transaction is started from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; setTransactionSuccessful is reached only if
      // this call did not throw, otherwise endTransaction rolls back.
      final long _result = __insertionAdapter.insertAndReturnId(productsToColorCollection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsToColorCollection> productsToColorCollections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if any insert throws, the rows written before it in
      // this call are rolled back too.
      __insertionAdapter.insert(productsToColorCollections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductsToColorCollection productsToColorCollection) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE touched: 1 when a row with that id existed, 0
      // when none did.
      _total += __deletionAdapter.handle(productsToColorCollection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final List<ProductsToColorCollection> productsToColorCollections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the single delete, the count from handleMultiple is not returned, so callers cannot
      // tell how many rows went.
      __deletionAdapter.handleMultiple(productsToColorCollections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsToColorCollection productsToColorCollection) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapter.handle(productsToColorCollection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final List<ProductsToColorCollection> productsToColorCollections) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed by each entity; for example, three entities of which
      // one has no stored row give 2.
      _total += __updateAdapter.handleMultiple(productsToColorCollections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts and handed back
    // in the finally block after it ends, so it is returned even when the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table in one statement; the count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Selects rows whose collections_for_products_id equals the id looked up for prodId and whose
  // collection_id is one of selectedCollectionIds.
  @Override
  public io.reactivex.Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(
      final String prodId, final List<String> selectedCollectionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner SELECT is a scalar subquery: if several collections_for_products_table rows have
    // this products_id, SQLite uses the first; if none do, it yields NULL, which matches no row.
    _stringBuilder.append("Select * from products_to_color_collection_table WHERE collections_for_products_id = (Select id from collections_for_products_table WHERE products_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // No space precedes AND; SQLite still parses it because the closing parenthesis is a token of
    // its own.
    _stringBuilder.append("AND collection_id IN (");
    final int _inputSize = selectedCollectionIds.size();
    // Adds one comma-separated ? per selected id, so two ids end the SQL with IN (?,?); an empty
    // list gives IN (), which SQLite accepts and which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // prodId takes the first placeholder, so the query needs 1 + size slots; with two ids that is
    // 3, bound as prodId at 1 and the ids at 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null prodId is bound as NULL, and because products_id = NULL is never true, the result is
    // then an empty list.
    if (prodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prodId);
    }
    _argIndex = 2;
    for (String _item : selectedCollectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false means the query is not wrapped in a transaction; both tables are listed because the
    // subquery reads collections_for_products_table, so a change to either one reruns the callable
    // and emits a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorCollection>>() {
      @Override
      public List<ProductsToColorCollection> call() throws Exception {
        // The same bound statement is executed on every rerun, which is why it is bound once
        // outside the callable and released only when the callable is finalized.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run; getColumnIndexOrThrow throws if the result
          // lacks one rather than reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionsForProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_for_products_id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfCollectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type_id");
          final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type");
          // getCount presizes the list to the number of matching rows.
          final List<ProductsToColorCollection> _result = new ArrayList<ProductsToColorCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorCollection _item_1;
            _item_1 = new ProductsToColorCollection();
            final int _tmpCollectionPrimaryKeyId;
            // id is read without a null check because it maps to a primitive int.
            _tmpCollectionPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setCollectionPrimaryKeyId(_tmpCollectionPrimaryKeyId);
            final Integer _tmpCollectionsForProductsId;
            if (_cursor.isNull(_cursorIndexOfCollectionsForProductsId)) {
              _tmpCollectionsForProductsId = null;
            } else {
              _tmpCollectionsForProductsId = _cursor.getInt(_cursorIndexOfCollectionsForProductsId);
            }
            _item_1.setCollectionsForProductsId(_tmpCollectionsForProductsId);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionTypeId;
            if (_cursor.isNull(_cursorIndexOfCollectionTypeId)) {
              _tmpCollectionTypeId = null;
            } else {
              _tmpCollectionTypeId = _cursor.getString(_cursorIndexOfCollectionTypeId);
            }
            _item_1.setCollectionTypeId(_tmpCollectionTypeId);
            final String _tmpCollectionType;
            if (_cursor.isNull(_cursorIndexOfCollectionType)) {
              _tmpCollectionType = null;
            } else {
              _tmpCollectionType = _cursor.getString(_cursorIndexOfCollectionType);
            }
            _item_1.setCollectionType(_tmpCollectionType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to RoomSQLiteQuery's cache once this callable is finalized by
        // the garbage collector; the statement must not be used after that.
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Observable<Collection> getCollectionDetailByCollectionId(final String collectionId) {
    // Reads collection_table, not this DAO's own table, so the Observable reruns only on changes
    // to collection_table.
    final String _sql = "Select * FROM collection_table where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return RxRoom.createObservable(__db, false, new String[]{"collection_table"}, new Callable<Collection>() {
      @Override
      public Collection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final Collection _result;
          // Only the first matching row is mapped; if none matches, the callable returns null.
          if (_cursor.moveToFirst()) {
            _result = new Collection();
            _result.setColorCollectionId(_cursor.getInt(_cursorIndexOfId));
            _result.setBrand(_cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand));
            _result.setCollectionId(_cursor.isNull(_cursorIndexOfCollectionId) ? null : _cursor.getString(_cursorIndexOfCollectionId));
            _result.setImageDetailFilepath(_cursor.isNull(_cursorIndexOfImageDetailFilepath) ? null : _cursor.getString(_cursorIndexOfImageDetailFilepath));
            // The stored layout string, or null when the column is NULL, is handed to
            // LayoutConvertor.toLayout to produce the layout value.
            _result.setLayout(LayoutConvertor.toLayout(_cursor.isNull(_cursorIndexOfLayout) ? null : _cursor.getString(_cursorIndexOfLayout)));
            _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            // Integer.valueOf keeps rank nullable: a NULL column stays null rather than being read
            // as a number.
            _result.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRank)));
          } else {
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

  @Override
  public io.reactivex.Observable<List<Collection>> getCollectionDetails(final List<String> collectionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * FROM collection_table where collectionId in (");
    // With three ids, the SQL ends IN (?,?,?) and the argument count is 0 + 3; ids bind from index
    // 1 because there is no other parameter.
    final int _inputSize = collectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL, and collectionId IN (NULL) matches no row, so null entries add nothing
    // to the result.
    for (String _item : collectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createObservable(__db, false, new String[]{"collection_table"}, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // No ORDER BY is applied, so the order of the list need not follow the order of
          // collectionIds.
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collection _item_1;
            _item_1 = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _item_1.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayout);
            }
            // As in getCollectionDetailByCollectionId, the raw layout string, possibly null, goes
            // through LayoutConvertor.toLayout.
            _item_1.setLayout(LayoutConvertor.toLayout(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item_1.setRank(_tmpRank);
            _result.add(_item_1);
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

  @Override
  public io.reactivex.Observable<String> getCollectionId(final Integer id) {
    // Selects a single column, so the value is read at cursor index 0 rather than by name.
    final String _sql = "Select collection_id FROM products_to_color_collection_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Integer id is bound as a long; a null id binds NULL, which matches no row and gives a
    // null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_collection_table"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Null is returned both when no row has this id and when that row's collection_id is
          // NULL, so callers cannot tell the two apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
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
}
