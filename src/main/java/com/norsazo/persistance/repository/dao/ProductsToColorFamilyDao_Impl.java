/*
 * Stores and reads rows of products_to_color_family_table through Room, and also looks up
 * color_table rows by uid. Writes go through three prebuilt adapters (insert-or-replace, delete by
 * id, update-or-replace) and a shared delete-all statement. Each write runs in its own transaction
 * on the RoomDatabase passed to the constructor. Observable reads bind their arguments once, then
 * hand RxRoom a callable that re-runs the SQL whenever a listed table changes. That callable maps
 * each cursor row into ProductsToColorFamily, ProductToColourModel or ColorFamilyInfo objects. The
 * color lookup runs once, synchronously, on the calling thread, and every member works through the
 * single database field.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorChipConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Binds every column by position, so the column order in each SQL string and the bind indexes in
 * the matching bind method must stay in step; a shifted index writes a value into the wrong column
 * without any error.
 */
public final class ProductsToColorFamilyDao_Impl implements ProductsToColorFamilyDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; the
   * transactions begun and ended here are on this object.
   */
  private final RoomDatabase __db;
  /**
   * Reused for every insert: its INSERT OR REPLACE statement is compiled once and rebound per
   * entity.
   */
  private final EntityInsertionAdapter<ProductsToColorFamily> __insertionAdapterOfProductsToColorFamily;
  /**
   * Deletes by primary key only; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __deletionAdapterOfProductsToColorFamily;
  /**
   * Rewrites all seven columns of the row whose id matches the entity's familyId.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __updateAdapterOfProductsToColorFamily;
  /**
   * Parameterless DELETE reused across calls; each use must acquire it and release it afterwards
   * so the compiled statement can serve the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all write statements up front against the given database; nothing runs until one of the
   * write methods is called.
   */
  public ProductsToColorFamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsToColorFamily = new EntityInsertionAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert whose id already exists, or that breaks any unique
        // constraint, deletes the old row and writes the new one. Re-inserting the same family
        // therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `products_to_color_family_table` (`id`,`collection_id`,`chip`,`colours`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        // Positions 1 to 7 follow the column list above: id, collection_id, chip, colours, key,
        // name, rank. Each nullable value is bound as SQL NULL when absent, because passing a null
        // String to bindString or unboxing a null Integer would throw.
        stmt.bindLong(1, value.getFamilyId());
        if (value.getCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionId());
        }
        // The chip is stored as the text the converter returns, and a null from the converter
        // becomes a NULL column. Reads go back through toChip on the same converter, so the two
        // directions must stay compatible.
        final String _tmp = ProductsToColorChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The colours list is flattened into one text value by the converter. Queries that filter
        // on colours, such as the LIKE lookup further down, match against this stored text, not
        // against list elements.
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `products_to_color_family_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        // Only familyId is bound, so a detached entity carrying just the right id is enough to
        // delete a row.
        stmt.bindLong(1, value.getFamilyId());
      }
    };
    this.__updateAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here means that if the new values clash with a unique constraint held by
        // another row, that other row is removed and the update goes ahead.
        return "UPDATE OR REPLACE `products_to_color_family_table` SET `id` = ?,`collection_id` = ?,`chip` = ?,`colours` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        stmt.bindLong(1, value.getFamilyId());
        if (value.getCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionId());
        }
        final String _tmp = ProductsToColorChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        // Index 8 feeds the WHERE clause, so the row is found by the entity's current familyId.
        // Index 1 writes that same value back, so this update never moves a row to a different id.
        stmt.bindLong(8, value.getFamilyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and removes every row in the table, including rows that other
        // queries here are observing; subscribed observables re-emit after it commits.
        final String _query = "DELETE FROM products_to_color_family_table";
        return _query;
      }
    };
  }

  /**
   * Returns no classes because the converters used here are called through static methods, so the
   * database does not need converter instances supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ProductsToColorFamily productsToColorType) {
    // Throws if called from inside a suspending transaction. The check runs before
    // beginTransaction, so nothing is left open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter's bind method and executes it;
      // Android reports -1 if SQLite signals an insert failure without throwing.
      final long _result = __insertionAdapterOfProductsToColorFamily.insertAndReturnId(productsToColorType);
      // Marks the work to keep. If insertAndReturnId throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsToColorFamily> productsToColorType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductsToColorFamily.insert(productsToColorType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductsToColorFamily productsToColorType) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the familyId and executes the DELETE, returning the number of affected rows.
      _total +=__deletionAdapterOfProductsToColorFamily.handle(productsToColorType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProductsToColorFamily> productsToColorType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductsToColorFamily.handleMultiple(productsToColorType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsToColorFamily productsToColorType) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with both id slots bound; the count is 0 when the WHERE id matches
      // nothing.
      _total +=__updateAdapterOfProductsToColorFamily.handle(productsToColorType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ProductsToColorFamily> productsToColorType) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple loops over the list with the same compiled statement and adds up each row
      // count.
      _total +=__updateAdapterOfProductsToColorFamily.handleMultiple(productsToColorType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after endTransaction in the finally
    // block, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(
      final String productUid, final String schemeName) {
    // Reads from the inside out. The product uid and scheme name select a
    // collections_for_products_table row, whose id selects a products_to_color_collection_table
    // row, whose id is matched against collection_id here. ORDER BY rank puts NULL ranks first,
    // since SQLite sorts NULL lowest.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id = (SELECT id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ? AND collection_id = ?))ORDER BY rank";
    // Acquired once per call with room for 2 arguments. The same bound statement is reused on
    // every re-query and released only when the observable's callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since products_id = NULL is never true, a null uid
    // makes every emission an empty list rather than an error.
    if (productUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productUid);
    }
    _argIndex = 2;
    if (schemeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemeName);
    }
    // RxRoom runs the callable once on subscription and again after any write to one of the named
    // tables; false means the read is not wrapped in a transaction. The table list must name every
    // table the SQL touches, or a change to an omitted table will not trigger a refresh.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() throws Exception {
        // A fresh cursor is opened on each run and closed in finally, so each emission is a new
        // list built from a complete read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so the mapping does not depend on
          // the column order of SELECT *. A missing column throws IllegalArgumentException before
          // any row is read.
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // The row count is used only as the initial capacity; an empty result gives an empty
          // list, never null.
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            // id is read without a null check because familyId is a primitive int on the entity.
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            // collection_id, key, name and rank are checked with isNull first, because getInt on a
            // NULL column returns 0 and would erase the difference between a missing value and
            // zero.
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final ProductsToColorFamily.Chip _tmpChip;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            // The raw chip text, possibly null, goes through the converter the insert adapter uses
            // in the other direction, so toChip must accept whatever fromChip produced, including
            // null.
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            // The colours text is split back into a list by StringListTypeConvertor, the inverse
            // of the flattening done on insert and update.
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(
      final String consumerId) {
    // Unlike the scheme-specific query above, the outer test is IN, so family rows from every
    // matching products_to_color_collection_table row are returned. The innermost '=' still
    // follows only one collections_for_products_table row, and with no ORDER BY the row order is
    // whatever SQLite produces.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id IN (SELECT id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null consumerId binds NULL, and every emission is then an empty list.
    if (consumerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumerId);
    }
    // Same refresh rule as the other observables: any write to one of these three tables re-runs
    // the SQL with the statement bound above.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final ProductsToColorFamily.Chip _tmpChip;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(final String consumerId) {
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id = (SELECT collections_for_products_id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ?))ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes products_id = NULL false in the innermost subquery, so the result is
    // empty rather than an error.
    if (consumerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumerId);
    }
    // The colour collection tables are listed alongside the family table so that a write to any of
    // them, not only to the family table, produces a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final ProductsToColorFamily.Chip _tmpChip;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(
      final String uid, final String id, final String collectionName) {
    // Placeholders appear in the order collection id, product id, colour uid, which differs from
    // the parameter order uid, id, collectionName; the binds below follow the SQL, not the
    // signature.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id in (select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in(SELECT id from collections_for_products_table where products_id = ?)) AND (SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The first placeholder is the collection_id filter on products_to_color_collection_table, so
    // collectionName is bound here even though it is the last parameter.
    if (collectionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionName);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    // uid fills the third placeholder, the colour_uid lookup in colour_uid_for_ar.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Four tables are observed, adding colour_uid_for_ar because the SQL reads it.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Each ProductToColourModel is built with its no-argument constructor and then filled
          // through setters, column by column.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            // The model's collectionId is a primitive int, so it is read with getInt and no null
            // check; a NULL collection_id comes through as 0.
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            // chip is kept as the raw stored text on this model; ProductsToColorChipConvertor is
            // not called.
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(final String uid,
      final String id) {
    // Example: colour_uid_for_ar maps the uid to family 7 named X, and the product's collections
    // hold families 7 and 12 named X and 15 named Y; rows 7 and 12 are emitted. A family with a
    // NULL name never matches, since NULL IN (...) is never true.
    final String _sql = "select * from products_to_color_family_table where collection_id in (select id from products_to_color_collection_table where collections_for_products_id in(SELECT id from collections_for_products_table where products_id = ?)) and name in (SELECT name from products_to_color_family_table where id IN(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // id is bound first because the product filter comes first in the SQL; uid goes second.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            // Read as a primitive with no null check, so a NULL collection_id becomes 0 on the
            // model.
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(final String uid,
      final String id) {
    // The SQL is built from several string pieces joined with newlines. Its two placeholders are,
    // in order, the product id and the colour uid.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
        + "select collections_for_products_id from products_to_color_collection_table where collections_for_products_id in\n"
        + "(SELECT id from collections_for_products_table where products_id = ?))\n"
        + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Refreshes follow all four tables the SQL reads, including the colour uid mapping table.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(final String uid,
      final String id, final String collectionId) {
    // Placeholder order is collection id, product id, colour uid, so the binds run collectionId,
    // id, uid, even though the method takes uid, id, collectionId.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
        + "select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in\n"
        + "(SELECT id from collections_for_products_table where products_id = ?))\n"
        + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?)AND name NOTNULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // collectionId goes into the first placeholder; binding NULL there makes collection_id = NULL
    // false and empties every emission.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ColorFamilyInfo>> getColorFamilyInfo() {
    // The IN test keeps each row whose name appears among all names in the table, which every
    // non-NULL name does, so every row except those with a NULL name is returned. DISTINCT narrows
    // the comparison set, not the output, so two rows both named X both appear.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE name in (select DISTINCT name FROM products_to_color_family_table)";
    // Acquired with zero arguments; nothing is bound before the statement is handed to RxRoom.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only products_to_color_family_table is observed, since it is the only table this SQL reads.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table"}, new Callable<List<ColorFamilyInfo>>() {
      @Override
      public List<ColorFamilyInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only chip, key and name are looked up; the other columns returned by SELECT * are not
          // mapped.
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ColorFamilyInfo> _result = new ArrayList<ColorFamilyInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColorFamilyInfo _item;
            final ProductsToColorFamily.Chip _tmpChip;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            // Unlike the ProductToColourModel queries, this one converts the chip text to the
            // entity's Chip type before building the result.
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // ColorFamilyInfo takes chip and name through its constructor, so both are read before
            // it is built; key is set afterwards through its setter.
            _item = new ColorFamilyInfo(_tmpChip,_tmpName);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            _result.add(_item);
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
  public io.reactivex.Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(final String id,
      final String uid, final String collectionId) {
    // LIMIT 1 with no ORDER BY leaves the choice of row to SQLite when several rows match.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
        + "select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in\n"
        + "(SELECT id from collections_for_products_table where products_id = ?))\n"
        + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Parameters arrive as id, uid, collectionId but are bound as collectionId, id, uid to follow
    // the placeholder order.
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Re-runs after writes to any of the four tables, even when the single chosen row is not
    // affected.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public io.reactivex.Observable<ProductsToColorFamily> getFamilyDetailsOfColour(final String uid) {
    // The argument is bound as the whole pattern with no wildcards added. Unless the caller
    // includes % or _, the uid must equal the entire stored colours text, ignoring ASCII letter
    // case as SQLite's LIKE does.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE colours LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Observes only the family table, so it re-emits after any write there, even if the matched
    // row is untouched.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table"}, new Callable<ProductsToColorFamily>() {
      @Override
      public ProductsToColorFamily call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final ProductsToColorFamily _result;
          // Uses moveToFirst rather than a loop, because LIMIT 1 leaves at most one row to read.
          if(_cursor.moveToFirst()) {
            _result = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _result.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final ProductsToColorFamily.Chip _tmpChip;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _result.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _result.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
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
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _result.setRank(_tmpRank);
          } else {
            // With no match the callable yields null, and RxRoom then emits nothing for that run.
            // Subscribers cannot rely on an emission to learn that the uid is absent.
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
  public io.reactivex.Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(final String id,
      final String uid) {
    // The embedded newlines and indentation are only whitespace to SQLite; the placeholders are
    // the product id, then the colour uid.
    final String _sql = "select * from products_to_color_family_table where collection_id in (\n"
        + "            select collections_for_products_id from products_to_color_collection_table where collections_for_products_id in\n"
        + "            (SELECT id from collections_for_products_table where products_id = ?))\n"
        + "            and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
        + "            (SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id fills the product placeholder; a null binds NULL and empties the result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Like the other colour-uid lookups, this one re-runs on writes to any of the four tables it
    // reads.
    return RxRoom.createObservable(__db, false, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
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
  public List<Color> getSetOfColorsById(final List<String> colorUid) {
    // The IN list is built at call time because its length depends on the input: three uids give
    // SELECT * FROM color_table WHERE uid IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    // colorUid must not be null, because size() is called on it before anything else.
    final int _inputSize = colorUid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments, so the count is just the list size and the placeholders are
    // numbered 1 to _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in iteration order. A null element binds NULL, which no uid comparison matches, so it
    // adds nothing to the result; duplicate uids add no duplicate rows because IN only tests
    // membership.
    for (String _item : colorUid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Checked after binding but before querying; it throws when a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // A single cursor is read to the end here. Both it and the statement are released in the
    // finally block, so nothing stays open after the method returns or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every color_table column is resolved by name once, before the loop, so each row then costs
      // only indexed reads.
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // Result order follows the cursor, not the order of colorUid, since the SQL has no ORDER BY.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item_1;
        _item_1 = new Color();
        final int _tmpPrimaryKeyColorId;
        // primary_key_color_id and isFavourite are the only columns read without a null check,
        // because the entity holds them as primitives.
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        // Nullable numeric columns turn NULL into a null Float or Integer instead of 0, so callers
        // can tell an unset value from a real zero.
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item_1.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item_1.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item_1.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item_1.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item_1.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item_1.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item_1.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item_1.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item_1.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item_1.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item_1.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item_1.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item_1.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item_1.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item_1.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item_1.setB(_tmpB);
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        // The three scheme combination columns are each stored as one text value and split back
        // into lists by the same converter used for family colours.
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item_1.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item_1.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        // swappable passes its raw text, possibly null, to SwappableConvertor, which decides what
        // a null or unrecognised value becomes.
        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        // Boolean columns are stored as integers: NULL stays null, 0 becomes false, and any other
        // value, such as 2, becomes true.
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item_1.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item_1.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item_1.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item_1.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        // isFavourite has no null check; a NULL there reads as 0 and so becomes false.
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item_1.setFavourite(_tmpIsFavourite);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes. The observable queries instead keep their
      // statement until finalization because they run it again.
      _statement.release();
    }
  }
}
