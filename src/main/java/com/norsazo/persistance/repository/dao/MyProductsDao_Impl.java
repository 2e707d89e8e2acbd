/*
 * Writes MyProducts entities to my_products_table and reads joined product and idea-name rows as
 * RxJava Maybe lists. Each write method runs one Room adapter call inside a transaction on the
 * shared database and marks success only after that call returns, so an exception rolls the whole
 * call back. The two read methods take a pooled query and bind the colour argument at call time.
 * They leave the cursor work to a Callable that Maybe runs on each subscription, mapping every row
 * by column alias into a new MyProductsCustomObject.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norsazo.entity.brands.MyProducts;
import com.norsazo.model.MyProductsCustomObject;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_products_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyProductsDao_Impl implements MyProductsDao {
  // Shared database handle; the three adapters are bound to it, and every method opens its
  // transaction or cursor on it.
  private final RoomDatabase __db;

  // Insert statement for MyProducts rows; as a Room shared statement its compiled form is reused
  // between calls instead of being prepared each time.
  private final EntityInsertionAdapter<MyProducts> __insertionAdapterOfMyProducts;

  // Deletes one row chosen only by the entity's id; every other field of the entity is ignored.
  private final EntityDeletionOrUpdateAdapter<MyProducts> __deletionAdapterOfMyProducts;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<MyProducts> __updateAdapterOfMyProducts;

  // Only builds the three adapters; each supplies its SQL through createQuery when it is first
  // used, not here.
  public MyProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyProducts = new EntityInsertionAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is stored with a NULL
        // id, which SQLite fills in when id is the integer primary key; an id of 7 is written as 7
        // and, under OR REPLACE, replaces any row already holding 7.
        return "INSERT OR REPLACE INTO `my_products_table` (`id`,`products_id`,`product_id`,`color_uid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyProducts value) {
        // Positions 1 to 4 follow the column order in the INSERT, so reordering that column list
        // means renumbering these binds.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProductsId());
        // bindString rejects null, so a null product id is bound as SQL NULL instead.
        if (value.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getColorUid());
        }
      }
    };
    this.__deletionAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyProducts value) {
        // Only the key is bound, filling the single WHERE placeholder.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement, which in turn rolls
        // back the surrounding transaction.
        return "UPDATE OR ABORT `my_products_table` SET `id` = ?,`products_id` = ?,`product_id` = ?,`color_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyProducts value) {
        // The id fills both SET id and WHERE id with the same value, so an update never changes a
        // row's key.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProductsId());
        if (value.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getColorUid());
        }
        // Position 5 is the WHERE id placeholder; when no row has that id nothing is touched and
        // the call counts 0.
        statement.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final MyProducts obj) {
    // Room check that throws when this thread is inside a suspending Room transaction, before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row, or -1 if no row was inserted.
      long _result = __insertionAdapterOfMyProducts.insertAndReturnId(obj);
      // Marking success before endTransaction is what commits; if the insert throws first, the
      // finally block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyProducts> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the one statement once per element inside this single transaction, so if the third of
      // five elements fails, the first two are rolled back as well.
      __insertionAdapterOfMyProducts.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyProducts obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed: 1 when a row with that id exists, 0 otherwise.
      _total += __deletionAdapterOfMyProducts.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyProducts> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id within one transaction; the per-row counts are not returned.
      __deletionAdapterOfMyProducts.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyProducts obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Number of rows changed, 0 when the entity's id is not in the table.
      _total += __updateAdapterOfMyProducts.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyProducts> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of the per-entity counts; for three entities where one id is absent the result is 2.
      _total += __updateAdapterOfMyProducts.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProducts() {
    // The inner joins keep only idea-product links whose product and idea name both exist, and a
    // product linked to two ideas appears twice, once with each idea name. The aliases must equal
    // the names looked up on the cursor below.
    final String _sql = "SELECT p.name AS name, p.packshotFilepath AS packshotFilepath, p.productId AS productId, n.idea_name AS ideaName FROM my_idea_product_table AS ip INNER JOIN products_table AS p ON p.productId = ip.product_id INNER JOIN my_idea_name_table AS n ON n.id = ip.my_idea_name_id";
    final int _argCount = 0;
    // Takes a pooled query object sized for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // fromCallable runs the query on each subscription, on whichever thread subscribes; the list
    // it returns is never null, so the Maybe always succeeds, with an empty list when no rows
    // match.
    return Maybe.fromCallable(new Callable<List<MyProductsCustomObject>>() {
      @Override
      public List<MyProductsCustomObject> call() throws Exception {
        // false means the cursor is read directly rather than first copied into memory; null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its alias is missing from the result, so a renamed alias fails
          // on the first read instead of quietly leaving fields null.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaName");
          // Sized to the row count up front so the list does not regrow while filling.
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final String _tmpName;
            // Checked before getString so a SQL NULL stays a Java null on the item.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only when this Callable is garbage-collected, so it
        // stays bound for every later subscription to the same Maybe.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProductsForSelectedColor(final String selectedColorId) {
    // Same joined rows as getMyAllProducts, limited to links whose colour_uid equals the argument.
    final String _sql = "SELECT p.name AS name, p.packshotFilepath AS packshotFilepath, p.productId AS productId, n.idea_name AS ideaName FROM my_idea_product_table AS ip INNER JOIN products_table AS p ON p.productId = ip.product_id INNER JOIN my_idea_name_table AS n ON n.id = ip.my_idea_name_id WHERE ip.colour_uid = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null colour id is bound as SQL NULL; colour_uid = NULL is never true, so the result is an
    // empty list.
    if (selectedColorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedColorId);
    }
    _argIndex++;
    // The argument was bound before this point, so every subscription to this Maybe queries the
    // same colour id.
    return Maybe.fromCallable(new Callable<List<MyProductsCustomObject>>() {
      @Override
      public List<MyProductsCustomObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups and row mapping match getMyAllProducts alias for alias.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaName");
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally whether the mapping finishes or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converter class has to be supplied to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
