/*
 * Maps Article objects to rows of article_table and back, and runs two product queries that return
 * lists of articles. The constructor builds four statement holders over one RoomDatabase: an
 * insert adapter and an update adapter that bind all thirteen columns in the same positions, a
 * delete adapter keyed on id, and a shared statement that deletes the whole table. Every write
 * method runs inside a transaction that commits only when setTransactionSuccessful is reached, so
 * a failure midway leaves the table as it was. The two readers bind their arguments, walk the
 * cursor, and rebuild each Article column by column, closing the cursor and releasing the
 * statement on every path.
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

import com.norsazo.entity.sku.Article;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // Database that all adapters and queries run against; it also supplies the transaction calls
  // every method makes.
  private final RoomDatabase __db;

  // Writes all thirteen columns; on an id or other uniqueness conflict the existing row is
  // replaced rather than the insert failing.
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  // Deletes by primary key only; the other fields of the passed Article play no part.
  private final EntityDeletionOrUpdateAdapter<Article> __deletionAdapterOfArticle;

  // Rewrites every column of the row whose id matches; the id is bound twice, once as the new
  // value and once for the WHERE.
  private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  // Single DELETE for the whole table, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind uses: id is 1 and
        // ean_code is 13. Adding a column means changing both this list and every bind index after
        // it.
        return "INSERT OR REPLACE INTO `article_table` (`id`,`articleNumber`,`ecommerceAvailable`,`exclTaxPrice`,`friendlyPackSize`,`friendlyPrice`,`packSize`,`price`,`productId`,`skuId`,`tintedOrReadyMix`,`unit`,`ean_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // getArticleId is bound as a long with no null branch, so an id is always written; the
        // readers below read it back with getInt.
        stmt.bindLong(1, value.getArticleId());
        if (value.getArticleNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleNumber());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so true becomes 1 and false becomes 0. A null Boolean stays
        // null and is bound as NULL below rather than defaulting to false.
        _tmp = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Prices and pack labels are stored as text exactly as the Article holds them; only
        // packSize is written as a number.
        if (value.getExclTaxPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExclTaxPrice());
        }
        if (value.getFriendlyPackSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendlyPackSize());
        }
        if (value.getFriendlyPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendlyPrice());
        }
        if (value.getPackSize() == null) {
          stmt.bindNull(7);
        } else {
          // packSize is bound as a REAL so the queries below can sort on it numerically.
          stmt.bindDouble(7, value.getPackSize());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkuId());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTintedOrReadyMix());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getEan_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEan_code());
        }
      }
    };
    this.__deletionAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound, so two Articles with the same id delete the same row.
        return "DELETE FROM `article_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        stmt.bindLong(1, value.getArticleId());
      }
    };
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 follow the insert's column order and 14 is the WHERE id. Because
        // both take getArticleId, the id itself never changes. OR REPLACE resolves a uniqueness
        // conflict by removing the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `article_table` SET `id` = ?,`articleNumber` = ?,`ecommerceAvailable` = ?,`exclTaxPrice` = ?,`friendlyPackSize` = ?,`friendlyPrice` = ?,`packSize` = ?,`price` = ?,`productId` = ?,`skuId` = ?,`tintedOrReadyMix` = ?,`unit` = ?,`ean_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        stmt.bindLong(1, value.getArticleId());
        if (value.getArticleNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleNumber());
        }
        final Integer _tmp;
        _tmp = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getExclTaxPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExclTaxPrice());
        }
        if (value.getFriendlyPackSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendlyPackSize());
        }
        if (value.getFriendlyPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendlyPrice());
        }
        if (value.getPackSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPackSize());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkuId());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTintedOrReadyMix());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getEan_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEan_code());
        }
        // The fourteenth placeholder picks the row; an id with no matching row updates nothing,
        // and the returned count is 0.
        stmt.bindLong(14, value.getArticleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in article_table is removed.
        final String _query = "DELETE FROM article_table";
        return _query;
      }
    };
  }

  // Returns an empty list because the Boolean and Double fields are converted inline in the
  // binders and readers, so no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Article msg) {
    // Room rejects the call if this thread is inside a suspending transaction, checked before a
    // blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfArticle.insertAndReturnId(msg);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Article> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in within one transaction, so a failure on any item also undoes the earlier
      // items in the list.
      __insertionAdapterOfArticle.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Article msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed: 1 when a row had this id, 0 when
      // none did.
      _total += __deletionAdapterOfArticle.handle(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Article> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row counts from the list delete are dropped; this overload returns nothing.
      __deletionAdapterOfArticle.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Article msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfArticle.handle(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Article> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the affected rows over the list. For example, three Articles of which
      // two exist in the table give 2.
      _total += __updateAdapterOfArticle.handleMultiple(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so the shared statement is handed back even when the delete throws.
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

  @Override
  public List<Article> getArticlesForGivenProduct(final String productId) {
    // Keeps articles whose articleNumber is listed for the product in article_ids_products_table
    // (reached through product_sku_map_table) and whose own productId also equals the argument.
    // The ORDER BY multiplies packSize by 1000 when unit is "l". For example, 2.5 with unit l
    // sorts as 2500 and comes after 750 in any other unit.
    final String _sql = "SELECT article_table.* FROM article_table WHERE articleNumber IN (SELECT article_ids_products_table.article_id_products FROM article_ids_products_table JOIN product_sku_map_table ON product_sku_map_table.id = article_ids_products_table.product_sku_map_id WHERE product_sku_map_table.product_id = ?) AND productId = ? ORDER BY (CASE WHEN unit = \"l\" THEN (packSize*1000) ELSE packSize END)";
    // There are two placeholders, the subquery's product_id and the outer productId, and both are
    // filled with the same argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null productId binds NULL, and an equality with NULL is never true in SQL, so the method
    // then returns an empty list.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
      final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
      final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
      final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
      final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
      final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
      // Sized from the row count; no matching rows gives an empty list, never null.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        _item.setArticleId(_cursor.getInt(_cursorIndexOfArticleId));
        final String _tmpArticleNumber;
        if (_cursor.isNull(_cursorIndexOfArticleNumber)) {
          _tmpArticleNumber = null;
        } else {
          _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
        }
        _item.setArticleNumber(_tmpArticleNumber);
        final Integer _tmpEcommerceAvailable;
        if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
          _tmpEcommerceAvailable = null;
        } else {
          _tmpEcommerceAvailable = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
        }
        // Reverses the binder's mapping: NULL stays null, 0 is false and any other number is true.
        _item.setEcommerceAvailable(_tmpEcommerceAvailable == null ? null : _tmpEcommerceAvailable != 0);
        final String _tmpExclTaxPrice;
        if (_cursor.isNull(_cursorIndexOfExclTaxPrice)) {
          _tmpExclTaxPrice = null;
        } else {
          _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
        }
        _item.setExclTaxPrice(_tmpExclTaxPrice);
        final String _tmpFriendlyPackSize;
        if (_cursor.isNull(_cursorIndexOfFriendlyPackSize)) {
          _tmpFriendlyPackSize = null;
        } else {
          _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
        }
        _item.setFriendlyPackSize(_tmpFriendlyPackSize);
        final String _tmpFriendlyPrice;
        if (_cursor.isNull(_cursorIndexOfFriendlyPrice)) {
          _tmpFriendlyPrice = null;
        } else {
          _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
        }
        _item.setFriendlyPrice(_tmpFriendlyPrice);
        final Double _tmpPackSize;
        if (_cursor.isNull(_cursorIndexOfPackSize)) {
          _tmpPackSize = null;
        } else {
          // Read into a Double so that a NULL packSize stays null instead of turning into 0.0.
          _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
        }
        _item.setPackSize(_tmpPackSize);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _item.setSkuId(_tmpSkuId);
        final String _tmpTintedOrReadyMix;
        if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
          _tmpTintedOrReadyMix = null;
        } else {
          _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
        }
        _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpEan_code;
        if (_cursor.isNull(_cursorIndexOfEanCode)) {
          _tmpEan_code = null;
        } else {
          _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
        }
        _item.setEan_code(_tmpEan_code);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getArticlesForGivenProductAndColor(final String uid, final String productId) {
    // Same shape as getArticlesForGivenProduct, but the article numbers come from
    // article_ids_colors_table via article_for_colors_table, and only rows with the given uid
    // under that product count. The outer productId filter and the litre-aware packSize ordering
    // are the same.
    final String _sql = "SELECT article_table.* FROM article_table WHERE articleNumber IN (SELECT article_ids_colors_table.article_id FROM article_ids_colors_table JOIN article_for_colors_table ON article_for_colors_table.id = article_ids_colors_table.article_for_colors_id JOIN product_sku_map_table ON product_sku_map_table.id = article_for_colors_table.product_sku_map_id WHERE product_sku_map_table.product_id = ? AND article_for_colors_table.uid = ?) AND productId = ? ORDER BY (CASE WHEN unit = \"l\" THEN (packSize*1000) ELSE packSize END)";
    // Three placeholders, in text order: subquery product_id, uid, then outer productId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // productId fills slot 1 even though uid is the first parameter, because binding follows the
    // order of ? in the SQL, not the method signature.
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    // A null uid binds NULL, so article_for_colors_table.uid = ? matches nothing and the result is
    // empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
      final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
      final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
      final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
      final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
      final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        _item.setArticleId(_cursor.getInt(_cursorIndexOfArticleId));
        final String _tmpArticleNumber;
        if (_cursor.isNull(_cursorIndexOfArticleNumber)) {
          _tmpArticleNumber = null;
        } else {
          _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
        }
        _item.setArticleNumber(_tmpArticleNumber);
        final Integer _tmpEcommerceAvailable;
        if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
          _tmpEcommerceAvailable = null;
        } else {
          _tmpEcommerceAvailable = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
        }
        _item.setEcommerceAvailable(_tmpEcommerceAvailable == null ? null : _tmpEcommerceAvailable != 0);
        final String _tmpExclTaxPrice;
        if (_cursor.isNull(_cursorIndexOfExclTaxPrice)) {
          _tmpExclTaxPrice = null;
        } else {
          _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
        }
        _item.setExclTaxPrice(_tmpExclTaxPrice);
        final String _tmpFriendlyPackSize;
        if (_cursor.isNull(_cursorIndexOfFriendlyPackSize)) {
          _tmpFriendlyPackSize = null;
        } else {
          _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
        }
        _item.setFriendlyPackSize(_tmpFriendlyPackSize);
        final String _tmpFriendlyPrice;
        if (_cursor.isNull(_cursorIndexOfFriendlyPrice)) {
          _tmpFriendlyPrice = null;
        } else {
          _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
        }
        _item.setFriendlyPrice(_tmpFriendlyPrice);
        final Double _tmpPackSize;
        if (_cursor.isNull(_cursorIndexOfPackSize)) {
          _tmpPackSize = null;
        } else {
          _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
        }
        _item.setPackSize(_tmpPackSize);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _item.setSkuId(_tmpSkuId);
        final String _tmpTintedOrReadyMix;
        if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
          _tmpTintedOrReadyMix = null;
        } else {
          _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
        }
        _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpEan_code;
        if (_cursor.isNull(_cursorIndexOfEanCode)) {
          _tmpEan_code = null;
        } else {
          _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
        }
        _item.setEan_code(_tmpEan_code);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
