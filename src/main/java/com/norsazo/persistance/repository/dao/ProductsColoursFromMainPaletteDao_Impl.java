/*
 * Stores ProductsColoursForTesters link rows, each holding a colour_uid and a product_id, in
 * products_colors_for_testers_table, and reads through them. Writes go through three entity
 * adapters and a shared clear-all statement, each run inside its own transaction on the shared
 * database, so a failure part way leaves no change. getProductsForTesters uses the link rows to
 * look up a product in products_table. It maps the first match into a full Products object,
 * decoding list and object columns through static type converters, and returns it as a Maybe that
 * completes empty when nothing matches. getColorUIDFromTester returns an Observable that Room
 * re-runs whenever the link table changes.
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
import com.norsazo.entity.brands.Attributes;
import com.norsazo.entity.brands.Packshots;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import com.norsazo.entity.testers.ProductsColoursForTesters;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for products_colors_for_testers_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsColoursFromMainPaletteDao_Impl implements ProductsColoursFromMainPaletteDao {
  // Shared database handle used by every adapter, the clear-all statement and both queries.
  private final RoomDatabase __db;

  // Insert adapter writing all three columns with OR REPLACE; its compiled statement is reused
  // between calls.
  private final EntityInsertionAdapter<ProductsColoursForTesters> __insertionAdapterOfProductsColoursForTesters;

  // Delete adapter keyed only on the entity's getProductColoursId value.
  private final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __deletionAdapterOfProductsColoursForTesters;

  // Update adapter that rewrites every column of the row carrying the entity's id.
  private final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __updateAdapterOfProductsColoursForTesters;

  // Reusable compiled DELETE with no arguments; deleteAll borrows it for one call and hands it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters and the shared statement; their SQL is compiled only when each is first
  // used.
  public ProductsColoursFromMainPaletteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsColoursForTesters = new EntityInsertionAdapter<ProductsColoursForTesters>(__db) {
      @Override
      public String createQuery() {
        // getProductColoursId is bound unchanged, so an id of 0 is stored as 0; under OR REPLACE,
        // two entities with the same id leave only the later one in the table.
        return "INSERT OR REPLACE INTO `products_colors_for_testers_table` (`id`,`colour_uid`,`product_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductsColoursForTesters value) {
        // Bind positions follow the column list: id, then colour_uid, then product_id.
        statement.bindLong(1, value.getProductColoursId());
        // bindString rejects null, so a null colour or product id is bound as SQL NULL.
        if (value.getColourUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColourUid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductId());
        }
      }
    };
    this.__deletionAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `products_colors_for_testers_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductsColoursForTesters value) {
        // Only the key is bound; an entity whose id is not in the table deletes nothing.
        statement.bindLong(1, value.getProductColoursId());
      }
    };
    this.__updateAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint failure and undoes this statement, which then rolls back
        // the caller's transaction.
        return "UPDATE OR ABORT `products_colors_for_testers_table` SET `id` = ?,`colour_uid` = ?,`product_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductsColoursForTesters value) {
        statement.bindLong(1, value.getProductColoursId());
        if (value.getColourUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColourUid());
        }
        if (value.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductId());
        }
        // The id also fills the WHERE placeholder, so an update never changes the key itself.
        statement.bindLong(4, value.getProductColoursId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row with no condition; products_table is not touched.
        return "DELETE FROM products_colors_for_testers_table";
      }
    };
  }

  @Override
  public long insert(final ProductsColoursForTesters obj) {
    // Room check that throws when this thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid, or -1 if no row was inserted.
      long _result = __insertionAdapterOfProductsColoursForTesters.insertAndReturnId(obj);
      // Only a transaction marked successful commits in endTransaction; an exception before this
      // line leaves it unmarked, so it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsColoursForTesters> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go through one transaction, so a failure on any element undoes those inserted
      // before it.
      __insertionAdapterOfProductsColoursForTesters.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductsColoursForTesters obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // 1 when a row with that id existed, otherwise 0.
      _total += __deletionAdapterOfProductsColoursForTesters.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProductsColoursForTesters> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by id; the count of removed rows is not returned.
      __deletionAdapterOfProductsColoursForTesters.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsColoursForTesters obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows changed, 0 if no row has the entity's id.
      _total += __updateAdapterOfProductsColoursForTesters.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ProductsColoursForTesters> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Summed over the list; updating four entities where one id is missing returns 3.
      _total += __updateAdapterOfProductsColoursForTesters.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and handed back in finally after it
    // ends, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // SQLite reports how many rows were deleted, but the count is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back lets a later deleteAll reuse the compiled form; this runs
      // whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<Products> getProductsForTesters(final String productUid) {
    // Finds products whose productId appears among the link rows for the given colour_uid; IN
    // keeps each product once even when several link rows point to it. There is no ORDER BY, so
    // when several products match, the SQL does not fix which one comes first.
    final String _sql = "SELECT * FROM products_table WHERE productId IN (SELECT product_id FROM products_colors_for_testers_table WHERE colour_uid = ?)";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The value is compared with colour_uid in the subquery; a null is bound as SQL NULL, which no
    // row equals, so the Maybe completes empty.
    if (productUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productUid);
    }
    _argIndex++;
    // fromCallable emits the mapped product, or completes with no value when the callable returns
    // null; the query runs again on every subscription.
    return Maybe.fromCallable(new Callable<Products>() {
      @Override
      public Products call() throws Exception {
        // The cursor is read directly, not first copied into memory, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns every products_table column, so each one is located by name; a column
          // missing from the table throws here, before any row is read.
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "category_rank");
          final int _cursorIndexOfApplicationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationDescription");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfDryingTimeRecoat = CursorUtil.getColumnIndexOrThrow(_cursor, "dryingTimeRecoat");
          final int _cursorIndexOfDryingTimeTouchDry = CursorUtil.getColumnIndexOrThrow(_cursor, "dryingTimeTouchDry");
          final int _cursorIndexOfEcommEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommEnabled");
          final int _cursorIndexOfFromFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromFriendlyPrice");
          final int _cursorIndexOfHasPatterns = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPatterns");
          final int _cursorIndexOfInteriorOrExterior = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorOrExterior");
          final int _cursorIndexOfLocalSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "localSlogan");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfMaintenanceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDescription");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberOfCoats = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCoats");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfRoomTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTypes");
          final int _cursorIndexOfSheen = CursorUtil.getColumnIndexOrThrow(_cursor, "sheen");
          final int _cursorIndexOfSheenScale = CursorUtil.getColumnIndexOrThrow(_cursor, "sheenScale");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfSpreadingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "spreadingRate");
          final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
          final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
          final int _cursorIndexOfSurfaceUsageList = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceUsageList");
          final int _cursorIndexOfThinning = CursorUtil.getColumnIndexOrThrow(_cursor, "thinning");
          final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          final int _cursorIndexOfUsageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDescription");
          final Products _result;
          // Only the first row is mapped; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final Products _item;
            _item = new Products();
            final int _tmpProductsId;
            // id is read into a primitive int; Android's SQLite cursor returns 0 for a NULL value,
            // so no null check is made.
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            // category_id maps to a nullable Integer, so a NULL is kept as null instead of
            // becoming 0.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            // Primitive field: a NULL category_rank arrives as 0.
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final Attributes _tmpAttributes;
            final String _tmpAttributes_s;
            // The raw text, or null, is handed to AttributesTypeConvertor to build the Attributes
            // object; what a null turns into is up to that converter.
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes_s = null;
            } else {
              _tmpAttributes_s = _cursor.getString(_cursorIndexOfAttributes);
            }
            _tmpAttributes = AttributesTypeConvertor.toAttributes(_tmpAttributes_s);
            _item.setAttributes(_tmpAttributes);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final List<String> _tmpCategories;
            final String _tmpCategories_s;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories_s = null;
            } else {
              _tmpCategories_s = _cursor.getString(_cursorIndexOfCategories);
            }
            // Text list columns go through StringListTypeConvertor.toPaintCategoryList; roomTypes
            // and subcategories below use the same converter.
            _tmpCategories = StringListTypeConvertor.toPaintCategoryList(_tmpCategories_s);
            _item.setCategories(_tmpCategories);
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmpEcommEnabled = null;
            } else {
              // Stored as an integer: NULL stays null, 0 becomes false, and any other value, for
              // example 1 or 5, becomes true.
              _tmpEcommEnabled = _cursor.getInt(_cursorIndexOfEcommEnabled) != 0;
            }
            _item.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            // hasPatterns stays an int rather than becoming a boolean; a NULL reads as 0.
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpNumberOfCoats;
            // Primitive int: a NULL numberOfCoats reads as 0.
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final Packshots _tmpPackshots;
            final String _tmpPackshots_s;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmpPackshots_s = null;
            } else {
              _tmpPackshots_s = _cursor.getString(_cursorIndexOfPackshots);
            }
            // The Packshots object is decoded from the stored text by PackshotsTypeConvertor, null
            // text included.
            _tmpPackshots = PackshotsTypeConvertor.toPackshots(_tmpPackshots_s);
            _item.setPackshots(_tmpPackshots);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final int _tmpRank;
            // rank and sheenScale below are primitive ints, so a NULL reads as 0 for both.
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final List<String> _tmpRoomTypes;
            final String _tmpRoomTypes_s;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmpRoomTypes_s = null;
            } else {
              _tmpRoomTypes_s = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _tmpRoomTypes = StringListTypeConvertor.toPaintCategoryList(_tmpRoomTypes_s);
            _item.setRoomTypes(_tmpRoomTypes);
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            // Read with getFloat into a primitive float: NULL gives 0.0 and a stored integer 12
            // gives 12.0.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final List<String> _tmpSubcategories;
            final String _tmpSubcategories_s;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmpSubcategories_s = null;
            } else {
              _tmpSubcategories_s = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _tmpSubcategories = StringListTypeConvertor.toPaintCategoryList(_tmpSubcategories_s);
            _item.setSubcategories(_tmpSubcategories);
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final List<SurfaceUsage> _tmpSurfaceUsageList;
            final String _tmpSurfaceUsageList_s;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmpSurfaceUsageList_s = null;
            } else {
              _tmpSurfaceUsageList_s = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            // The surface usage list is decoded from the stored text by
            // SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList.
            _tmpSurfaceUsageList = SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmpSurfaceUsageList_s);
            _item.setSurfaceUsageList(_tmpSurfaceUsageList);
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item.setUsageDescription(_tmpUsageDescription);
            // The fully populated product becomes the single result.
            _result = _item;
          } else {
            // No matching row: returning null makes the Maybe complete without a value instead of
            // failing.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only when this Callable is collected, so it stays
        // bound to the same colour value for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<String>> getColorUIDFromTester() {
    // Every colour_uid in the link table, duplicates and nulls included, in an order the SQL does
    // not fix.
    final String _sql = "SELECT colour_uid FROM products_colors_for_testers_table";
    final int _argCount = 0;
    // Pooled query with zero arguments, acquired once and reused by every re-run of the
    // Observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // createObservable re-runs the Callable and emits a fresh list each time
    // products_colors_for_testers_table is reported changed, so an insert, update, delete or
    // deleteAll through this DAO triggers a new emission; false means the query is not wrapped in
    // a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"products_colors_for_testers_table"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is taken from the row count; an empty table gives an empty list, not a
          // missing emission.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so index 0 is read with no name lookup; a NULL
            // colour_uid becomes a null element.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so each re-run frees its cursor even when reading throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this Callable is collected, after which no
        // further re-runs can use it.
        _statement.release();
      }
    });
  }

  // No converter class has to be supplied for this DAO; the converters in getProductsForTesters
  // are called as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
