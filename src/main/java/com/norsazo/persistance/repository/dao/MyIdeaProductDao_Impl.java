/*
 * Persists MyIdeaProduct objects in my_idea_product_table and answers count and lookup queries
 * over it, all through one RoomDatabase. Write paths reuse adapters and shared statements compiled
 * once in the constructor, and each wraps its work in a transaction that commits only when
 * setTransactionSuccessful is reached. The three count methods borrow a pooled RoomSQLiteQuery per
 * call, bind arguments in placeholder order, read the single COUNT(*) value and release the query
 * in finally. getIdeaProductByID instead hands a bound query to RxRoom, which reruns it whenever
 * the table changes. That query therefore stays bound until its callable is finalized.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norsazo.entity.myidea.MyIdeaProduct;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_idea_product_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaProductDao_Impl implements MyIdeaProductDao {
  // Every adapter, shared statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Writes all 17 columns in the placeholder order shown in its bind method.
  private final EntityInsertionAdapter<MyIdeaProduct> __insertionAdapterOfMyIdeaProduct;

  private final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __deletionAdapterOfMyIdeaProduct;

  private final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __updateAdapterOfMyIdeaProduct;

  // Shared statements for the two targeted deletes; each is borrowed per call and must be released
  // in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProductsForIdea;

  public MyIdeaProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE turns a uniqueness clash on the row into replacing the old row instead of
    // failing; nullif(?, 0) writes NULL rather than 0 into id when the product's id is 0.
    this.__insertionAdapterOfMyIdeaProduct = new EntityInsertionAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `my_idea_product_table` (`id`,`my_idea_name_id`,`name`,`ref_pid`,`type`,`space_id`,`asset_id`,`product_id`,`product_category_id`,`colour_uid`,`colour_collection_id`,`association_id`,`association_ref`,`association_type`,`time_stamp`,`modifiedAssetDate`,`createdAssetDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaProduct value) {
        // Placeholders follow the column list exactly: 1 id, 2 my_idea_name_id, 3 name, through 17
        // createdAssetDate; adding or reordering a column means changing both the SQL and every
        // index here.
        statement.bindLong(1, value.getMyIdeaProductDetailsId());
        // Nullable fields bind as SQL NULL; a null Integer would throw on unboxing into bindLong.
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getRef_pid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRef_pid());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAssetId());
        }
        if (value.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getProductId());
        }
        // Product category here and timestamp at 15 are primitives, so they bind directly with no
        // null branch.
        statement.bindLong(9, value.getProductCategoryId());
        if (value.getColorUid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getColorUid());
        }
        if (value.getColorCollectionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getColorCollectionId());
        }
        if (value.getAssociation_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAssociation_id());
        }
        if (value.getAssociation_ref() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getAssociation_ref());
        }
        if (value.getAssociation_type() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAssociation_type());
        }
        statement.bindLong(15, value.getTimeStamp());
        // The two asset dates are plain strings, so they are stored exactly as the getters return
        // them, with no conversion.
        if (value.getModifiedAssetDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCreatedAssetDate());
        }
      }
    };
    // Deleting an entity matches on id alone; its other fields may differ from the stored row.
    this.__deletionAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_product_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaProduct value) {
        statement.bindLong(1, value.getMyIdeaProductDetailsId());
      }
    };
    // UPDATE OR ABORT rewrites all 17 columns of the row whose id matches; a constraint conflict
    // throws and, because setTransactionSuccessful is then skipped, the transaction is rolled
    // back.
    this.__updateAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `my_idea_product_table` SET `id` = ?,`my_idea_name_id` = ?,`name` = ?,`ref_pid` = ?,`type` = ?,`space_id` = ?,`asset_id` = ?,`product_id` = ?,`product_category_id` = ?,`colour_uid` = ?,`colour_collection_id` = ?,`association_id` = ?,`association_ref` = ?,`association_type` = ?,`time_stamp` = ?,`modifiedAssetDate` = ?,`createdAssetDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaProduct value) {
        // Parameters 1 to 17 mirror the insert binding; parameter 18 is the WHERE id.
        statement.bindLong(1, value.getMyIdeaProductDetailsId());
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getRef_pid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRef_pid());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAssetId());
        }
        if (value.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getProductId());
        }
        statement.bindLong(9, value.getProductCategoryId());
        if (value.getColorUid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getColorUid());
        }
        if (value.getColorCollectionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getColorCollectionId());
        }
        if (value.getAssociation_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAssociation_id());
        }
        if (value.getAssociation_ref() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getAssociation_ref());
        }
        if (value.getAssociation_type() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAssociation_type());
        }
        statement.bindLong(15, value.getTimeStamp());
        if (value.getModifiedAssetDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCreatedAssetDate());
        }
        // Same getter as parameter 1, so the row keeps its id; e.g. a product with id 12 sets id =
        // 12 WHERE id = 12. If no row has id 12, zero rows change and no row is added.
        statement.bindLong(18, value.getMyIdeaProductDetailsId());
      }
    };
    // Deletes one row by id without needing a MyIdeaProduct instance.
    this.__preparedStmtOfDeleteIdeaProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_product_table WHERE id = ?";
      }
    };
    // Removes every product of one idea; rows with NULL my_idea_name_id never match '= ?'.
    this.__preparedStmtOfDeleteIdeaProductsForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_product_table WHERE my_idea_name_id = ?";
      }
    };
  }

  @Override
  public long insert(final MyIdeaProduct obj) {
    // Checks that no suspending transaction is active before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId reports the rowid of the written row.
      long _result = __insertionAdapterOfMyIdeaProduct.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction; a thrown insert leaves it unmarked, so it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaProduct> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All products are written in one transaction; a failure on any element discards the whole
      // list.
      __insertionAdapterOfMyIdeaProduct.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaProduct obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // 1 when a row with this id was deleted, 0 when none existed.
      _total += __deletionAdapterOfMyIdeaProduct.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaProduct> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handleMultiple is dropped; this overload returns void.
      __deletionAdapterOfMyIdeaProduct.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaProduct obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows changed: 0 means no stored product had this id.
      _total += __updateAdapterOfMyIdeaProduct.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaProduct> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds up rows changed over the list; e.g. four products with one unknown id return 3. A
      // single conflict throws and rolls back the rest.
      _total += __updateAdapterOfMyIdeaProduct.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaProduct(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquire, bind, then open the transaction; release in finally follows endTransaction, so the
    // statement returns to sharing only after the delete is finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProduct.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Number of rows deleted, 0 when no row has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaProduct.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaProductsForIdea(final int ideaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProductsForIdea.acquire();
    // Example: ideaId 9 deletes every product row with my_idea_name_id 9 and returns that count.
    _stmt.bindLong(1, ideaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaProductsForIdea.release(_stmt);
    }
  }

  // Counts products of one idea that match product id, category, colour uid and colour collection
  // id all at once.
  @Override
  public int getCountOfProductWithColor(final int ideaId, final String productId, final int productCategory, final String colorUid, final String colorCollectionId) {
    // Every condition uses '=', which is never true against NULL; passing a null productId,
    // colorUid or colorCollectionId binds NULL and yields 0, even for rows that store NULL there.
    // getCountOfProductWithoutColor tests colour_uid IS NULL instead.
    final String _sql = "SELECT COUNT(*) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ? AND colour_collection_id = ?";
    final int _argCount = 5;
    // Borrows a pooled query sized for five arguments; it must go back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Indexes start at 1 and advance once per placeholder in SQL order: idea, product, category,
    // colour uid, collection.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    _argIndex++;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, productCategory);
    _argIndex++;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex++;
    if (colorCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorCollectionId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor is closed in finally even if reading
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row, so this branch normally reads it; an empty
      // cursor would give 0.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query to the pool; it must not be used after this.
      _statement.release();
    }
  }

  // Same as getCountOfProductWithColor but without the colour_collection_id condition, so one
  // colour counts across every collection: e.g. rows with colour A in collections X and Y give 2
  // here and 1 for collection X above.
  @Override
  public int getCountOfProductWithColorForViz(final int ideaId, final String productId, final int productCategory, final String colorUid) {
    // Four placeholders; a null colorUid binds NULL and matches nothing.
    final String _sql = "SELECT COUNT(*) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    _argIndex++;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, productCategory);
    _argIndex++;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts products of an idea with the given product id and category whose colour_uid is stored
  // as NULL.
  @Override
  public int getCountOfProductWithoutColor(final int ideaId, final String productId, final int productCategory) {
    // IS NULL is written in the SQL rather than bound, so only three arguments are needed; a null
    // productId still binds NULL and makes the count 0.
    final String _sql = "SELECT COUNT(*) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid IS NULL";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    _argIndex++;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, productCategory);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this query runs once, unlike the observable query below.
      _statement.release();
    }
  }

  // Looks up one product row and exposes it as an Observable that reruns the lookup when
  // my_idea_product_table changes.
  @Override
  public Observable<MyIdeaProduct> getIdeaProductByID(final int productId, final String productCollectionId) {
    // The int argument is bound to the id column and the String argument to product_id.
    final String _sql = "SELECT * FROM my_idea_product_table WHERE id = ? AND product_id = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex++;
    // A null second argument binds NULL, so product_id = NULL matches nothing and the callable
    // returns null.
    if (productCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCollectionId);
    }
    _argIndex++;
    // false runs the callable outside a transaction; the table array lists what RxRoom watches, so
    // any insert, update or delete on my_idea_product_table triggers another run of call().
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_product_table"}, new Callable<MyIdeaProduct>() {
      @Override
      public MyIdeaProduct call() throws Exception {
        // Each run reuses the same bound _statement, which is why it is released in finalize
        // rather than here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; getColumnIndexOrThrow throws if the
          // result set lacks a column, e.g. after a schema change without matching SQL.
          final int _cursorIndexOfMyIdeaProductDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRef_pid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_pid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category_id");
          final int _cursorIndexOfColorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_collection_id");
          final int _cursorIndexOfAssociation_id = CursorUtil.getColumnIndexOrThrow(_cursor, "association_id");
          final int _cursorIndexOfAssociation_ref = CursorUtil.getColumnIndexOrThrow(_cursor, "association_ref");
          final int _cursorIndexOfAssociation_type = CursorUtil.getColumnIndexOrThrow(_cursor, "association_type");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final MyIdeaProduct _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final MyIdeaProduct _item;
            _item = new MyIdeaProduct();
            final int _tmpMyIdeaProductDetailsId;
            // id, product_category_id and time_stamp are read as primitives with no isNull check,
            // while every other column maps SQL NULL to Java null.
            _tmpMyIdeaProductDetailsId = _cursor.getInt(_cursorIndexOfMyIdeaProductDetailsId);
            _item.setMyIdeaProductDetailsId(_tmpMyIdeaProductDetailsId);
            final Integer _tmpMyIdeaNameId;
            // my_idea_name_id is an Integer, so a NULL column stays null instead of turning into
            // 0.
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpRef_pid;
            if (_cursor.isNull(_cursorIndexOfRef_pid)) {
              _tmpRef_pid = null;
            } else {
              _tmpRef_pid = _cursor.getString(_cursorIndexOfRef_pid);
            }
            _item.setRef_pid(_tmpRef_pid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final int _tmpProductCategoryId;
            _tmpProductCategoryId = _cursor.getInt(_cursorIndexOfProductCategoryId);
            _item.setProductCategoryId(_tmpProductCategoryId);
            final String _tmpColorUid;
            if (_cursor.isNull(_cursorIndexOfColorUid)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(_cursorIndexOfColorUid);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getString(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpAssociation_id;
            if (_cursor.isNull(_cursorIndexOfAssociation_id)) {
              _tmpAssociation_id = null;
            } else {
              _tmpAssociation_id = _cursor.getString(_cursorIndexOfAssociation_id);
            }
            _item.setAssociation_id(_tmpAssociation_id);
            final String _tmpAssociation_ref;
            if (_cursor.isNull(_cursorIndexOfAssociation_ref)) {
              _tmpAssociation_ref = null;
            } else {
              _tmpAssociation_ref = _cursor.getString(_cursorIndexOfAssociation_ref);
            }
            _item.setAssociation_ref(_tmpAssociation_ref);
            final String _tmpAssociation_type;
            if (_cursor.isNull(_cursorIndexOfAssociation_type)) {
              _tmpAssociation_type = null;
            } else {
              _tmpAssociation_type = _cursor.getString(_cursorIndexOfAssociation_type);
            }
            _item.setAssociation_type(_tmpAssociation_type);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _item.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _item.setCreatedAssetDate(_tmpCreatedAssetDate);
            _result = _item;
          } else {
            // No match gives null rather than an empty object.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run; the statement is not.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is garbage-collected, since call() may run
      // many times while subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every field here binds and reads as a long, int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
