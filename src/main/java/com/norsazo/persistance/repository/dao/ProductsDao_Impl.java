/*
 * Maps Products objects to and from the rows of products_table in a Room SQLite database,
 * implementing ProductsDao. Writes go through three statement adapters built once in the
 * constructor (insert-or-replace, delete by id and update-or-replace by id) plus a shared
 * delete-all statement, and each write runs in its own transaction on the calling thread. Reads
 * bind their arguments into a pooled RoomSQLiteQuery up front, then wrap the cursor-to-object
 * mapping in a Callable that RxJava (Maybe, Single, Observable) or LiveData runs later, so no
 * query reaches the database until someone subscribes or observes. Every full-row read uses the
 * same forty-column mapping, passing list and object columns through the static type converters
 * and turning the integer ecommEnabled column back into a nullable Boolean. The query object goes
 * back to its pool only from the Callable's finalize, because one Callable may run many times with
 * the same bound arguments.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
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

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductsDao against one RoomDatabase. The four statement fields below are built once
 * per instance and reused by every write call, while each read builds its own query object per
 * call. The suppressed warnings cover the raw generic adapter calls and the deprecated finalize
 * overrides in the read callables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
  // The database that every statement and query runs on. Writes call its transaction methods
  // directly. Reads pass it to DBUtil.query, and the observable reads also register with its
  // invalidation tracking so that they run again after writes to the tables they name.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the code that binds one Products into it. Both
  // insert overloads share it, so the column list in createQuery and the bind indexes in bind have
  // to stay in step: the column in position n of the SQL takes parameter n.
  private final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

  // Deletes by id alone. Only getProductsId is read from the object passed in, so an instance with
  // the right id and every other field empty deletes the stored row just as a fully filled one
  // would.
  private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  // Rewrites all forty columns of the row whose id matches the object's id. Its handle methods
  // return changed-row counts, which the update methods add up and return to the caller.
  private final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

  // A DELETE with no WHERE clause and no parameters. It is acquired and released around each
  // deleteAll call, so later calls can reuse the compiled statement instead of parsing the SQL
  // again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters and the shared statement without touching the database. Room compiles each
  // createQuery string only when the statement is first acquired, so a mistake in one of these SQL
  // strings shows up on first use, not here.
  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any row that would clash on a uniqueness constraint, such
        // as an existing id, and then write the new one, so inserting a product whose id is
        // already stored overwrites it instead of failing. The forty names are listed in the same
        // order as the bind indexes below, from id as 1 to usageDescription as 40.
        return "INSERT OR REPLACE INTO `products_table` (`id`,`category_id`,`category_name`,`category_rank`,`applicationDescription`,`attributes`,`brand`,`categories`,`composition`,`coverage`,`displayCollections`,`displayProductType`,`dryingTimeRecoat`,`dryingTimeTouchDry`,`ecommEnabled`,`fromFriendlyPrice`,`hasPatterns`,`interiorOrExterior`,`localSlogan`,`longDescription`,`maintenanceDescription`,`name`,`numberOfCoats`,`packshotFilepath`,`packshots`,`productId`,`productType`,`rank`,`roomTypes`,`sheen`,`sheenScale`,`shortDescription`,`spreadingRate`,`subcategories`,`subcategory`,`surfaceUsageList`,`thinning`,`tintedOrReadyMix`,`usage`,`usageDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the forty placeholders for one product. Wrapper and String getters get a null test
      // and become bindNull when absent, primitive getters are bound directly, and object or list
      // fields are first turned into text by the static converters.
      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // Parameter 1 is the id. The delete and update adapters read the same getter as their key,
        // so the id written here is the value later used to find this row again.
        stmt.bindLong(1, value.getProductsId());
        // categoryId is nullable, so a product without a category is stored as SQL NULL instead of
        // 0. The readers test isNull on this column and give back null, which keeps the two cases
        // apart.
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        // categoryRank has no null case and is always written. It is the first ORDER BY key in
        // most list queries below, and products with equal categoryRank are then ordered by rank.
        stmt.bindLong(4, value.getCategoryRank());
        if (value.getApplicationDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplicationDescription());
        }
        final String _tmp;
        // AttributesTypeConvertor flattens the attributes object to text; whatever string it
        // returns is stored unchanged, and a null return becomes SQL NULL. Every read passes this
        // text back through toAttributes, so the round trip holds only while the two converter
        // methods stay exact inverses.
        _tmp = AttributesTypeConvertor.fromAttributes(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        final String _tmp_1;
        // categories, roomTypes and subcategories all go through fromPaintCategoryList, so the
        // three list columns share one text encoding and are decoded on read by the same
        // toPaintCategoryList. A change to that encoding affects all three columns and any rows
        // already stored.
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getComposition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComposition());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverage());
        }
        if (value.getDisplayCollections() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayCollections());
        }
        if (value.getDisplayProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayProductType());
        }
        if (value.getDryingTimeRecoat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDryingTimeRecoat());
        }
        if (value.getDryingTimeTouchDry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDryingTimeTouchDry());
        }
        final Integer _tmp_2;
        // The nullable Boolean is stored as an integer with three states: TRUE becomes 1, FALSE
        // becomes 0 and null stays SQL NULL. The reads turn NULL back into null and any non-zero
        // value into true, so the round trip keeps all three states.
        if (value.getEcommEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEcommEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getFromFriendlyPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromFriendlyPrice());
        }
        // hasPatterns is a primitive int, written as it is with no null case and no Boolean
        // conversion, and it reads back as the same int.
        stmt.bindLong(17, value.getHasPatterns());
        if (value.getInteriorOrExterior() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInteriorOrExterior());
        }
        if (value.getLocalSlogan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalSlogan());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLongDescription());
        }
        if (value.getMaintenanceDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMaintenanceDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getName());
        }
        // numberOfCoats is primitive, so whatever int the getter returns, 0 included, is stored as
        // a number and never as NULL.
        stmt.bindLong(23, value.getNumberOfCoats());
        if (value.getPackshotFilepath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPackshotFilepath());
        }
        final String _tmp_3;
        // The packshots field is turned into text by PackshotsTypeConvertor. A null result is
        // stored as NULL, and reads hand the stored text, or null, to toPackshots.
        _tmp_3 = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductId());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProductType());
        }
        // rank is the second ORDER BY key after categoryRank in the sorted list queries. It is
        // primitive and always written.
        stmt.bindLong(28, value.getRank());
        final String _tmp_4;
        // roomTypes reuses the category-list converter, so its text has the same shape as the
        // categories column at parameter 8.
        _tmp_4 = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSheen() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSheen());
        }
        // sheenScale is a primitive int and is stored even when it is 0.
        stmt.bindLong(31, value.getSheenScale());
        if (value.getShortDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShortDescription());
        }
        // spreadingRate is written with bindDouble but read back with getFloat, so the float is
        // widened on the way in and narrowed on the way out. 12.5f is stored as 12.5 and returns
        // exactly, while 0.1f is stored as 0.10000000149011612 and narrows back to the same 0.1f.
        stmt.bindDouble(33, value.getSpreadingRate());
        final String _tmp_5;
        // subcategories, a list, goes through the shared list converter. The separate subcategory
        // column at parameter 35 is plain text, and that column is the one the subcategory filter
        // query compares against.
        _tmp_5 = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubcategory());
        }
        final String _tmp_6;
        // surfaceUsageList is encoded by its own converter. The surface filter query below does
        // not read this column; it joins a separate table instead.
        _tmp_6 = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        if (value.getThinning() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getThinning());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTintedOrReadyMix());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUsage());
        }
        // usageDescription fills parameter 40, the last placeholder in the VALUES list. A new
        // column has to be added to the SQL string, bound with the next index here and mirrored in
        // the update adapter, whose WHERE parameter then moves up by one.
        if (value.getUsageDescription() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUsageDescription());
        }
      }
    };
    this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // Only id appears in the WHERE clause, so one call removes at most the row with that id,
        // and handle reports 0 when no row has it.
        return "DELETE FROM `products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // The single placeholder takes the id; no other field of the product is bound.
        stmt.bindLong(1, value.getProductsId());
      }
    };
    this.__updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, and matches on id through parameter 41. Both values come
        // from getProductsId, so this path does not change a row's id. OR REPLACE means that if
        // the new values clash with another row on a uniqueness constraint, SQLite deletes that
        // other row instead of aborting the update.
        return "UPDATE OR REPLACE `products_table` SET `id` = ?,`category_id` = ?,`category_name` = ?,`category_rank` = ?,`applicationDescription` = ?,`attributes` = ?,`brand` = ?,`categories` = ?,`composition` = ?,`coverage` = ?,`displayCollections` = ?,`displayProductType` = ?,`dryingTimeRecoat` = ?,`dryingTimeTouchDry` = ?,`ecommEnabled` = ?,`fromFriendlyPrice` = ?,`hasPatterns` = ?,`interiorOrExterior` = ?,`localSlogan` = ?,`longDescription` = ?,`maintenanceDescription` = ?,`name` = ?,`numberOfCoats` = ?,`packshotFilepath` = ?,`packshots` = ?,`productId` = ?,`productType` = ?,`rank` = ?,`roomTypes` = ?,`sheen` = ?,`sheenScale` = ?,`shortDescription` = ?,`spreadingRate` = ?,`subcategories` = ?,`subcategory` = ?,`surfaceUsageList` = ?,`thinning` = ?,`tintedOrReadyMix` = ?,`usage` = ?,`usageDescription` = ? WHERE `id` = ?";
      }

      // Parameters 1 to 40 are bound exactly as in the insert adapter and in the same order, so
      // the SET list lines up column for column. The only addition is the WHERE key at 41.
      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        stmt.bindLong(1, value.getProductsId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getCategoryRank());
        if (value.getApplicationDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplicationDescription());
        }
        final String _tmp;
        // The same converter call as in the insert, so an update stores attributes in the same
        // text format that the reads decode.
        _tmp = AttributesTypeConvertor.fromAttributes(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getComposition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComposition());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverage());
        }
        if (value.getDisplayCollections() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayCollections());
        }
        if (value.getDisplayProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayProductType());
        }
        if (value.getDryingTimeRecoat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDryingTimeRecoat());
        }
        if (value.getDryingTimeTouchDry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDryingTimeTouchDry());
        }
        final Integer _tmp_2;
        // The same three-state encoding as the insert: null, 0 or 1.
        if (value.getEcommEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEcommEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getFromFriendlyPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromFriendlyPrice());
        }
        stmt.bindLong(17, value.getHasPatterns());
        if (value.getInteriorOrExterior() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInteriorOrExterior());
        }
        if (value.getLocalSlogan() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocalSlogan());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLongDescription());
        }
        if (value.getMaintenanceDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMaintenanceDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getName());
        }
        stmt.bindLong(23, value.getNumberOfCoats());
        if (value.getPackshotFilepath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPackshotFilepath());
        }
        final String _tmp_3;
        _tmp_3 = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProductId());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProductType());
        }
        stmt.bindLong(28, value.getRank());
        final String _tmp_4;
        _tmp_4 = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSheen() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSheen());
        }
        stmt.bindLong(31, value.getSheenScale());
        if (value.getShortDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShortDescription());
        }
        // Bound as a double here too, so an update and an insert store the same widened value for
        // a given float.
        stmt.bindDouble(33, value.getSpreadingRate());
        final String _tmp_5;
        _tmp_5 = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubcategory());
        }
        final String _tmp_6;
        _tmp_6 = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        if (value.getThinning() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getThinning());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTintedOrReadyMix());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUsage());
        }
        if (value.getUsageDescription() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUsageDescription());
        }
        // Parameter 41 fills WHERE id = ?. For a product with id 7, both the SET id and the WHERE
        // take 7, so the row keyed 7 is rewritten in place, and if no row has id 7 nothing is
        // written.
        stmt.bindLong(41, value.getProductsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row of products_table is removed, and with no parameters to
        // bind one compiled statement can serve every deleteAll call.
        final String _query = "DELETE FROM products_table";
        return _query;
      }
    };
  }

  // Returns an empty list because the type converters in this class are called as static methods,
  // so no converter instances have to be supplied to the database builder for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Products products) {
    // Room checks here that the calling thread is not inside a suspending transaction before a
    // blocking write starts. The same check opens every write method below.
    __db.assertNotSuspendingTransaction();
    // Each write runs in its own transaction. endTransaction in the finally commits only if
    // setTransactionSuccessful was reached, so an exception while binding or executing rolls the
    // write back and is passed on to the caller.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row. Because the statement is INSERT OR
      // REPLACE, writing an id that already exists replaces that row instead of raising a
      // constraint error.
      long _result = __insertionAdapterOfProducts.insertAndReturnId(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list inside one transaction: either every element lands or, if any insert
  // throws, none of them do. Elements sharing an id follow OR REPLACE, so for [A with id 3, B with
  // id 3] the stored row ends up holding B's data. An empty list commits an empty transaction.
  @Override
  public void insert(final List<Products> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once per element, reusing it
      // instead of compiling the SQL again for each product.
      __insertionAdapterOfProducts.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 if a row with the object's id existed and was removed, otherwise 0. _total starts at
  // 0 and takes the adapter's count before it is returned.
  @Override
  public int delete(final Products products) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns how many rows it removed.
      _total += __deletionAdapterOfProducts.handle(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each listed product's row in one transaction. Ids with no stored row are skipped
  // without error, and the adapter's count is dropped because this overload returns void.
  @Override
  public void delete(final List<Products> productsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element with the same compiled statement.
      __deletionAdapterOfProducts.handleMultiple(productsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the object's id: unlike insert,
  // an update does not create a missing row.
  @Override
  public int update(final Products products) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all forty-one parameters, runs the UPDATE and gives back the number of rows
      // it changed.
      _total += __updateAdapterOfProducts.handle(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every element in one transaction and returns the summed row count. With three products
  // of which two are stored the result is 2, and an id listed twice is updated twice and counted
  // twice, so the total can exceed the number of distinct rows.
  @Override
  public int update(final List<Products> productsList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-element counts; an empty list gives 0 and still commits an
      // empty transaction.
      _total += __updateAdapterOfProducts.handleMultiple(productsList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties products_table with the shared statement. The statement is acquired before the
  // transaction begins and released in the finally only after endTransaction, so it is not handed
  // back while the transaction using it is still open.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is not kept because
      // this method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release has to pair with the acquire above even when executing throws; otherwise the
      // shared statement would stay marked as in use, and later calls would have to compile a
      // fresh one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every product row, sorted, as a Maybe. There is no filter, so the list holds all
  // stored products. The upper-case PRODUCTS_TABLE names products_table because SQLite matches
  // table names regardless of case.
  @Override
  public Maybe<List<Products>> getAllProducts() {
    // Sorted by category_rank, then by rank within a category. Rows with (category_rank 1, rank
    // 2), (1, 1) and (0, 5) come out as (0, 5), (1, 1), (1, 2).
    final String _sql = "SELECT * FROM PRODUCTS_TABLE ORDER BY  PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank";
    // No arguments, so the pooled query is acquired with a count of 0. It stays held until the
    // callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable defers the query until someone subscribes and runs it again on each new
    // subscription, on whatever scheduler the subscriber chooses. The callable always returns a
    // list here, so an empty table gives an empty list rather than an empty Maybe.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // false means the cursor is used as returned rather than copied, and null means no
        // cancellation signal is attached. The finally below closes the cursor even if a converter
        // throws while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each of the forty column positions is looked up by name once per run rather than once
          // per row. If any name is missing from the result, the lookup throws before a single row
          // is read and the Maybe fails with that error.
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
          // The list is sized from the cursor's row count, so it does not have to grow while rows
          // are added.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and an
          // empty result leaves the list empty.
          while(_cursor.moveToNext()) {
            final Products _item;
            // A fresh object is made for each row and filled only through setters, so no state is
            // shared between rows.
            _item = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            // Nullable columns are tested with isNull before reading, so a stored NULL becomes
            // null instead of 0 or an empty string.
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
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            // toAttributes receives null when the column is NULL, so what a missing attributes
            // value turns into is decided inside the converter, not here.
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            // Decoded with the same list converter used for roomTypes and subcategories.
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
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
            // Decoding mirrors the write: NULL gives null, 0 gives false and any other integer
            // gives true, so a stored 1 and a stored 2 both read back as true.
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp_2 != 0;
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
            // Primitive columns skip the isNull test; a NULL stored in hasPatterns would come back
            // as 0 from Android's SQLite cursor.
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
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            // The stored packshot text goes back through toPackshots, and a NULL column passes
            // null to it.
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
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
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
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
            // Read with getFloat, which narrows the double written by bindDouble back to the float
            // the setter takes.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            // surfaceUsageList text is rebuilt by toSurfaceUsageCopyList, the counterpart of the
            // converter the write adapters use.
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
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
            // Rows are added in cursor order, which is the ORDER BY order of the query.
            _result.add(_item);
          }
          // The list is returned even when empty, so the Maybe succeeds with a value every time
          // the query itself succeeds.
          return _result;
        } finally {
          // Closing in the finally frees the cursor even when mapping fails partway through a row.
          _cursor.close();
        }
      }

      // The query object goes back to Room's pool only when this callable is garbage collected,
      // not after a run, because each new subscription runs the same callable with the same bound
      // statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one product by its productId text column, not by the numeric id that update and
  // delete use.
  @Override
  public Maybe<Products> getProduct(final String productId) {
    // Only equality on productId and no LIMIT, so the cursor may hold several rows if productId
    // values repeat.
    final String _sql = "SELECT * FROM products_table WHERE productId = ?";
    // One bound argument; the pooled query is sized for it and released later by finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId binds SQL NULL, and productId = NULL is never true in SQL, so the Maybe
    // then completes empty and no error is raised.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // If no row matches, call returns null and Maybe.fromCallable completes without emitting
    // instead of failing.
    return Maybe.fromCallable(new Callable<Products>() {
      @Override
      public Products call() {
        // The query runs at subscription time, so a product inserted after this method returns but
        // before subscription is still found.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same forty name lookups as the list reads; a missing column fails the Maybe before
          // any row is mapped.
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
          // Only the first row is mapped. Any further rows sharing the productId are ignored, and
          // with no ORDER BY, SQLite decides which row comes first.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _result.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _result.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _result.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            // Attributes come back through the converter exactly as in the list reads, so a single
            // lookup and a list read give equal objects for the same row.
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _result.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _result.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _result.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _result.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _result.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _result.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // A stored 0 gives false and any other number gives true; a NULL column was already
              // turned into null above.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _result.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _result.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _result.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _result.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _result.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _result.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _result.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _result.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _result.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _result.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _result.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            // spreadingRate is narrowed to float here, the same as in the list reads.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _result.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _result.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _result.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _result.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _result.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _result.setUsageDescription(_tmpUsageDescription);
          } else {
            // No row was found, so null is returned and the Maybe completes empty.
            _result = null;
          }
          // Either a fully mapped product or null; a partly filled object is not returned, because
          // any read error throws out of the method instead.
          return _result;
        } finally {
          // The cursor is closed whether a row was found, no row was found, or mapping threw.
          _cursor.close();
        }
      }

      // Released on garbage collection, as in the other reads, since re-subscribing runs the same
      // bound query again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Searches product names and keeps the result live: the Observable queries on subscription and
  // again after each change to products_table, emitting a new list every time until it is
  // disposed.
  @Override
  public io.reactivex.Observable<List<Products>> getAllSearchedProducts(final String searchText) {
    // The bound text is the whole LIKE pattern and no wildcards are added here, so '%oak%' matches
    // any name containing oak while 'oak' matches only a name equal to it; SQLite's LIKE ignores
    // case for ASCII letters. GROUP BY productId leaves one row per productId, all null productIds
    // forming one group, and the other columns come from one row of each group.
    final String _sql = "SELECT * from products_table WHERE name LIKE ? group by products_table.productId ORDER BY category_rank, rank";
    // One argument, the pattern; it stays bound for every re-run of the observable query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search text binds NULL, and name LIKE NULL is never true, so each emission is then an
    // empty list.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // false means the query is not wrapped in a transaction. The table array says which
    // invalidations trigger a re-run, so writes to other tables cause no new emission, and Room
    // runs each query on its own query executor.
    return RxRoom.createObservable(__db, false, new String[]{"products_table"}, new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // Each re-run opens a new cursor on the same bound statement; the arguments are not bound
        // again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Names are resolved once per run. Because the SELECT uses *, these lookups break if a
          // column is renamed in the table without changing the names here.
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
          // A new list for every emission, so lists delivered earlier are not changed by later
          // runs.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          // With GROUP BY, each loop pass is one productId group, so one product object per
          // distinct productId.
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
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
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            // Attributes decoding matches the other reads; the converter receives null for a NULL
            // column.
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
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
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Any non-zero stored value gives true, so 1 and 2 read alike.
              _tmpEcommEnabled = _tmp_2 != 0;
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
            // hasPatterns is read as a plain int without an isNull test.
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
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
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
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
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
            // Float narrowing as in the other reads keeps values written through the adapters
            // unchanged.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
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
            // Items are added in the order of the ORDER BY category_rank, rank clause.
            _result.add(_item);
          }
          // An empty match still returns an empty list, which the Observable emits like any other
          // result.
          return _result;
        } finally {
          // Closed after every run, so repeated re-runs do not leave cursors open.
          _cursor.close();
        }
      }

      // The Observable may run this callable many times, so releasing the statement after one run
      // would break the next; the release waits until the callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Lists each distinct sheen once, ascending. A NULL sheen in any row appears as one null entry
  // at the front, because SQLite sorts NULL before text: stored 'Matt', NULL and 'Gloss' give
  // [null, 'Gloss', 'Matt'].
  @Override
  public Maybe<List<String>> getAllSheenTypes() {
    // DISTINCT uses SQLite's default binary comparison, so 'Matt' and 'matt' would be two separate
    // entries.
    final String _sql = "SELECT DISTINCT sheen FROM products_table order by sheen asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs per subscription; the result reflects the table at that moment and does not
    // update afterwards.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the number of distinct values, not the number of products.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The result has a single column, so it is read by position 0 rather than by name, and
            // isNull keeps a NULL sheen as a null element.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          // Returned even when empty, so with no products stored the Maybe succeeds with an empty
          // list.
          return _result;
        } finally {
          // The cursor is closed even if reading a value throws.
          _cursor.close();
        }
      }

      // Released on garbage collection like every other read query in this class.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Distinct displayProductType values in ascending order under SQLite's default binary
  // comparison, so upper case sorts before lower case: 'Primer' comes before 'paint' because 'P'
  // has a lower code than 'p'.
  @Override
  public Maybe<List<String>> getAllProductTypes() {
    // A product with a NULL displayProductType adds a single null entry, sorted first.
    final String _sql = "SELECT DISTINCT displayProductType FROM products_table ORDER BY displayProductType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Deferred until subscription, like the other Maybe reads.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One slot per distinct type.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column; NULL is kept as a null element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          // The list goes out as the Maybe's value, empty when the table is empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL and mapping as getProduct: the first row whose productId equals the
  // argument, or an empty Maybe when none does or the argument is null.
  @Override
  public Maybe<Products> getProductDetailsFromProductId(final String productId) {
    // Equality on productId with no LIMIT and no ORDER BY.
    final String _sql = "SELECT * FROM products_table WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL binding means no match, so the Maybe completes empty for a null id.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // fromCallable turns a null result into an empty completion instead of an error.
    return Maybe.fromCallable(new Callable<Products>() {
      @Override
      public Products call() {
        // The cursor is not copied; the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the physical
          // column order of the table.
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
          // Only the first row is read, if any.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _result.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _result.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _result.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _result.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _result.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _result.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _result.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _result.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _result.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero gives true, zero gives false, and NULL was already handled above.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _result.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _result.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _result.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _result.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _result.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _result.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _result.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _result.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _result.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _result.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _result.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            // Float read, narrowing the stored double.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _result.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _result.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _result.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _result.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _result.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _result.setUsageDescription(_tmpUsageDescription);
          } else {
            // No matching row gives null, which the Maybe reports as an empty completion.
            _result = null;
          }
          // A mapped product or null.
          return _result;
        } finally {
          // Closed on every path.
          _cursor.close();
        }
      }

      // Released when the callable is collected, so re-subscribing still has a bound statement to
      // run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Products whose category belongs to the named brand and has the given category name, as
  // LiveData. The match goes through category_table and brand_table by id, so it uses those
  // tables' name columns, not the category_name or brand text stored on the product row.
  @Override
  public LiveData<List<Products>> getProductsForGivenBrandAndCategory(final String brandName,
      final String categoryName) {
    // Two inner joins: product.category_id to category_table.id, then category_table.brand_id to
    // brand_table.id. A product whose category_id is NULL or points at no category is dropped by
    // the first join. There is no ORDER BY, so SQLite decides the row order.
    final String _sql = "SELECT products_table.* FROM PRODUCTS_TABLE INNER JOIN CATEGORY_TABLE ON products_table.category_id = category_table.id INNER JOIN brand_table ON brand_table.id = category_table.brand_id WHERE brand_table.name = ? AND category_table.name = ?";
    // Two arguments: brand name first, then category name, in the order their ? marks appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, and = NULL is never true, so if either argument is null the list is
    // always empty.
    if (brandName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandName);
    }
    // The second placeholder belongs to category_table.name; the index follows the position of the
    // ? in the SQL.
    _argIndex = 2;
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    // The LiveData runs the callable on Room's query executor when it becomes active, and again
    // whenever any of the three named tables changes while it is observed, so renaming a brand or
    // moving a category also refreshes the list. false means no transaction wraps the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PRODUCTS_TABLE","CATEGORY_TABLE","brand_table"}, false, new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // Runs off the main thread on each refresh; the same bound statement serves every refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These name lookups work on the joined result because only products_table.* is
          // selected: the names are the product columns alone, and id is the product's id, not the
          // category's or the brand's.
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
          // A new list per refresh, so observers receive a new object each time.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          // One loop pass per joined row; with the joins on ids, each product's row appears once
          // per matching category and brand pair.
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              // category_id is non-NULL for every row here, since the inner join drops products
              // without a matching category, but the null test is kept as in the other reads.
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
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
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
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // A non-zero integer gives true and zero gives false, as in every read.
              _tmpEcommEnabled = _tmp_2 != 0;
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
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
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
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            // sheenScale is a primitive read without an isNull test.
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
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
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
            // Rows are collected in whatever order SQLite returns them.
            _result.add(_item);
          }
          // An empty list is delivered to observers when nothing matches.
          return _result;
        } finally {
          // The cursor is closed after each refresh.
          _cursor.close();
        }
      }

      // The query object lives as long as this callable, which the LiveData keeps for its own
      // lifetime.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one product by productId as a Single, which, unlike the Maybe lookups, has to either
  // deliver a product or fail.
  @Override
  public Single<Products> getProductImage(final String productId) {
    // The same equality lookup as getProduct; the result differs only in how an empty match is
    // reported.
    final String _sql = "SELECT * FROM products_table where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId binds NULL and matches nothing, so the Single fails, as described at the
    // throw below.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // createSingle runs the callable when the Single is subscribed, on the subscribing thread
    // unless the caller adds a scheduler, and an exception thrown by the callable becomes the
    // Single's error.
    return RxRoom.createSingle(new Callable<Products>() {
      @Override
      public Products call() {
        // The query runs once per subscription; this Single does not watch the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here and reaches the subscriber as an error.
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
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _result.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _result.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _result.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            // Attributes decoding is identical to the other reads.
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _result.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _result.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _result.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _result.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _result.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _result.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero gives true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _result.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _result.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _result.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _result.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _result.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _result.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _result.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _result.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _result.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _result.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _result.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            // Float narrowing as in the other reads.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _result.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _result.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _result.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _result.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _result.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _result.setUsageDescription(_tmpUsageDescription);
          } else {
            // No row leaves the result null, which the check below turns into an error.
            _result = null;
          }
          // A Single cannot complete empty, so no matching row, including the case of a null
          // productId, is reported as EmptyResultSetException. The message carries the SQL text so
          // the failing lookup can be identified.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Reached only with a mapped product.
          return _result;
        } finally {
          // The cursor is closed even when the exception above is thrown.
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches every product whose productId is in the given list, as a Single. The SQL is built on
  // each call because the number of placeholders depends on the list size.
  @Override
  public Single<List<Products>> getProductInteriorOrExterior(final List<String> listProductId) {
    // The builder comes from Room's StringUtil, which also appends the placeholders below.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM products_table where productId IN(");
    // size() is read immediately, so a null list throws NullPointerException when this method is
    // called, not when the Single is subscribed.
    final int _inputSize = listProductId.size();
    // Appends one ? per element, comma separated, so a list of three ids gives IN(?,?,?). An empty
    // list gives IN(), which SQLite accepts as matching nothing, and the Single then succeeds with
    // an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing bracket ends the SQL; there is no ORDER BY.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count. A list longer than SQLite's bound-parameter
    // limit cannot be bound, and the query then fails when the Single runs.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized for exactly this many bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order starting at index 1. A null element binds NULL, which IN
    // never matches, so null entries add no rows.
    for (String _item : listProductId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The callable returns a list even when nothing matches, so unlike getProductImage this Single
    // does not fail for an empty result.
    return RxRoom.createSingle(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // One query per subscription against the bound id list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The usual forty name lookups; the IN filter does not change the column set.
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
          // Without an ORDER BY, the result order need not match the order of the input ids, and
          // an id listed twice still yields its row only once.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // _item_1 is named apart from the loop variable _item used for binding above.
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item_1.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_1.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_1.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_1.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_1.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_1.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_1.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item_1.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_1.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_1.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Any non-zero value reads as true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_1.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_1.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item_1.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_1.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_1.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_1.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_1.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_1.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_1.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item_1.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_1.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            // Float narrowing as elsewhere.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_1.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_1.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_1.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_1.setUsageDescription(_tmpUsageDescription);
            // Each matching row is added once, in cursor order.
            _result.add(_item_1);
          }
          // The list is returned even when empty, so the Single succeeds.
          return _result;
        } finally {
          // Closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // Released on collection, as for the other reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Products tagged with any of the given room types through ROOM_TYPE_TABLE, sorted by
  // category_rank and rank.
  @Override
  public Maybe<List<Products>> getProductsWithRoomType(final String[] roomList) {
    // The SQL is assembled per call because the IN list length follows the array length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join gives one row per matching room-type entry, so a product tagged both 'Kitchen' and
    // 'Bathroom' would appear twice when both are asked for; DISTINCT collapses such repeats
    // because only product columns are selected.
    _stringBuilder.append("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table INNER JOIN ROOM_TYPE_TABLE ON  PRODUCTS_TABLE.id = ROOM_TYPE_TABLE.products_id  WHERE ROOM_TYPE_TABLE.room_type IN (");
    // length is read at once, so a null array throws when the method is called. An empty array
    // gives IN () and an empty result.
    final int _inputSize = roomList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The ORDER BY comes after the closing bracket of the IN list, so the placeholders sit between
    // the two fixed SQL pieces.
    _stringBuilder.append(") ORDER BY  PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // One argument per array element, and no other parameters in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding uses indexes 1 to n in array order, matching the n placeholders appended above.
    for (String _item : roomList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on each subscription, and the list returned is never null, so the Maybe emits a list
    // every time the query succeeds, possibly an empty one.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // The cursor reads the joined, de-duplicated rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only product columns are in the result, so id here is the product's id, not a
          // ROOM_TYPE_TABLE id.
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
          // Sized to the number of distinct products found.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // _item_1 keeps the mapped product apart from the string loop variable used for
            // binding.
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item_1.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_1.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_1.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_1.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_1.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_1.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_1.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item_1.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_1.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_1.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // The three-state ecommEnabled decode, as in the other reads.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_1.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_1.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item_1.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_1.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_1.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_1.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_1.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_1.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_1.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            // roomTypes is decoded from the product's own text column, separate from the
            // ROOM_TYPE_TABLE rows used for matching.
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item_1.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_1.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_1.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_1.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_1.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_1.setUsageDescription(_tmpUsageDescription);
            // Added in category_rank, rank order.
            _result.add(_item_1);
          }
          // An empty list if no room type matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Products linked to any of the given surface types through SURFACE_USAGE_TABLE, sorted like the
  // other filters. The surfaceUsageList column on the product row is not used for matching.
  @Override
  public Maybe<List<Products>> getProductsWithSurfaceUsage(final String[] surfaceUsageList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // As with room types, a product linked to several requested surfaces would otherwise repeat,
    // and DISTINCT over the product columns leaves one row for it.
    _stringBuilder.append("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table INNER JOIN SURFACE_USAGE_TABLE ON products_table.id = SURFACE_USAGE_TABLE.products_id  WHERE SURFACE_USAGE_TABLE.surface_type IN (");
    // For ['wood', 'metal'] the list becomes (?,?), with wood bound at index 1 and metal at index
    // 2. A null array throws here at call time.
    final int _inputSize = surfaceUsageList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The ordering clause closes the IN list.
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL and matches no surface_type.
    for (String _item : surfaceUsageList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Deferred until subscription, run once per subscriber.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // The cursor holds only the product columns selected by PRODUCTS_TABLE.*.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups resolve against the product columns, so the joined table's own
          // products_id column does not clash with id.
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
          // Presized to the distinct match count.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item_1.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_1.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_1.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_1.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_1.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_1.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_1.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item_1.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_1.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_1.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero reads as true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_1.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_1.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item_1.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_1.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_1.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_1.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_1.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_1.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_1.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item_1.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_1.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            // The product's own surfaceUsageList text is decoded here, separate from the table
            // used for matching.
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_1.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_1.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_1.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_1.setUsageDescription(_tmpUsageDescription);
            // Added in the query's sort order.
            _result.add(_item_1);
          }
          // Returned even when empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Products whose sheen equals any of the given values, sorted by category_rank and rank. The
  // comparison is exact under SQLite's default collation, so 'Matt' does not match 'matt'.
  @Override
  public Maybe<List<Products>> getProductsWithSheen(final String[] sheenList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No join and no DISTINCT: each product row can match at most once here.
    _stringBuilder.append("SELECT * FROM products_table WHERE sheen IN (");
    // A null array throws at call time; an empty one yields an empty list.
    final int _inputSize = sheenList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The same two-key ordering as the other filters.
    _stringBuilder.append(") ORDER BY category_rank, rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which does not equal any stored sheen, not even a NULL one.
    for (String _item : sheenList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A new query run per subscription.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // The cursor reads products_table rows directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Forty lookups by name, identical to the other full-row reads.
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
          // Sized from the match count.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item_1.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_1.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_1.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_1.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_1.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_1.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_1.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item_1.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_1.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_1.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero reads as true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_1.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_1.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item_1.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_1.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_1.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_1.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_1.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_1.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_1.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            // sheen is read back as the same text that was matched.
            _item_1.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_1.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_1.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_1.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_1.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_1.setUsageDescription(_tmpUsageDescription);
            // Added in the query's sort order.
            _result.add(_item_1);
          }
          // Returned even when no sheen matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Products whose single subcategory text matches any given value; the subcategories list column
  // is not consulted.
  @Override
  public Maybe<List<Products>> getProductsWithSubcategories(final String[] productSubcategoryList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Over a single table, DISTINCT only drops rows that are equal in all forty columns, so the
    // set of products matched is the same as without it.
    _stringBuilder.append("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table WHERE PRODUCTS_TABLE.subcategory IN (");
    // A null array throws at call time; an empty one gives IN () and no rows.
    final int _inputSize = productSubcategoryList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorted by category_rank and then rank.
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in array order from index 1; a null value matches nothing.
    for (String _item : productSubcategoryList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs per subscription and always returns a list.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // One cursor per run, closed in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The usual name lookups over products_table.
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
          // Sized from the row count.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item_1.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_1.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_1.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_1.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_1.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_1.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_1.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item_1.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_1.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_1.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero reads as true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_1.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_1.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item_1.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_1.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_1.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_1.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_1.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_1.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_1.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item_1.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_1.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            // subcategory is read back as plain text, the value the IN filter compared.
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_1.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_1.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_1.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_1.setUsageDescription(_tmpUsageDescription);
            // Added in sort order.
            _result.add(_item_1);
          }
          // An empty list when no subcategory matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Products whose lowercased interiorOrExterior value and whose category_name both appear in the
  // given array, sorted by category_rank and rank. The one array supplies both IN lists.
  @Override
  public Maybe<List<Products>> getProductsWithInteriorExterior(final String[] interiorExteriorList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // LOWER is applied to the stored value before the comparison, so a stored 'Interior' is
    // compared as 'interior' and is matched by a bound 'interior'.
    _stringBuilder.append("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table WHERE LOWER(PRODUCTS_TABLE.interiorOrExterior) IN (");
    // A null array throws at call time.
    final int _inputSize = interiorExteriorList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both conditions have to hold: a product passes only if its location and its category_name
    // are each found among the same given values.
    _stringBuilder.append(") and PRODUCTS_TABLE.category_name in (");
    // The same array's length again, so both lists have the same number of placeholders.
    final int _inputSize_1 = interiorExteriorList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") COLLATE NOCASE ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // Twice the array length. For ['interior', 'exterior'] there are four placeholders: the first
    // loop binds indexes 1 and 2, and the second binds the same two values at 3 and 4.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // The pooled query is sized for both lists together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Fills the first IN list, indexes 1 to n, in array order.
    for (String _item : interiorExteriorList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The same values are bound a second time for the category_name placeholders.
    _argIndex = 1 + _inputSize;
    // Fills the category_name list, starting where the first loop stopped; a null element binds
    // NULL there as well and matches nothing.
    for (String _item_1 : interiorExteriorList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Deferred until subscription, like the other filters.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // The cursor holds rows that passed both conditions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups over products_table, as in every full-row read.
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
          // Sized from the match count.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // _item_2 avoids clashing with the names of the two binding loop variables.
            final Products _item_2;
            _item_2 = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item_2.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_2.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_2.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_2.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_2.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_2.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_2.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_2.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_2.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_2.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_2.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item_2.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_2.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_2.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero reads as true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_2.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_2.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_2.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            // interiorOrExterior is returned with its stored case, not the lowercased form used
            // for matching.
            _item_2.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_2.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_2.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_2.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_2.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_2.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_2.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_2.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_2.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_2.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_2.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item_2.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item_2.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_2.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_2.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_2.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_2.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_2.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_2.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_2.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_2.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_2.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_2.setUsageDescription(_tmpUsageDescription);
            // Added in the query's sort order.
            _result.add(_item_2);
          }
          // An empty list when nothing passes both conditions.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Products whose displayProductType is among the given values, sorted by category_rank and rank.
  // Values taken from getAllProductTypes match their products, except a null entry, which binds
  // NULL and matches nothing.
  @Override
  public Maybe<List<Products>> getProductsWithProductType(final String[] productTypeList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Over one table, so DISTINCT drops only rows equal in every column.
    _stringBuilder.append("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table WHERE PRODUCTS_TABLE.displayProductType IN (");
    // A null array throws at call time; an empty array gives no rows.
    final int _inputSize = productTypeList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound in array order starting at index 1.
    for (String _item : productTypeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs per subscription and always returns a list.
    return Maybe.fromCallable(new Callable<List<Products>>() {
      @Override
      public List<Products> call() {
        // One cursor per run, closed in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The usual forty name lookups.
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
          // Sized from the match count.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _item_1.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_1.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_1.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_1.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_1.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_1.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_1.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            // displayProductType comes back exactly as stored, the same text the filter compared.
            _item_1.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_1.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_1.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero reads as true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_1.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_1.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item_1.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_1.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_1.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_1.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_1.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_1.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_1.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item_1.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_1.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_1.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_1.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_1.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_1.setUsageDescription(_tmpUsageDescription);
            // Added in sort order.
            _result.add(_item_1);
          }
          // An empty list when no type matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one product by productId: the Observable queries on subscription and again after every
  // change to products_table, emitting the current row each time.
  @Override
  public io.reactivex.Observable<Products> getProductDetail(final String productId) {
    // The same equality lookup as getProduct, but kept live.
    final String _sql = "SELECT * FROM products_table WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId binds NULL, so no row ever matches.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // When no row matches, the callable returns null. An Observable cannot carry null, and Room's
    // observable gives no emission for that run, so the stream stays quiet until a matching row
    // exists. Queries run on Room's query executor.
    return RxRoom.createObservable(__db, false, new String[]{"products_table"}, new Callable<Products>() {
      @Override
      public Products call() {
        // Re-run after every change to products_table, including changes to unrelated rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The forty lookups are repeated on each run.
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
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            _result.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _result.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _result.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _result.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _result.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _result.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _result.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _result.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _result.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              // Non-zero reads as true.
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _result.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _result.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _result.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _result.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _result.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _result.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _result.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _result.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _result.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_3));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_4));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _result.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _result.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _result.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _result.setSubcategory(_tmpSubcategory);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_6));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _result.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _result.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _result.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _result.setUsageDescription(_tmpUsageDescription);
          } else {
            // No row gives null, which produces no emission for this run.
            _result = null;
          }
          // A mapped product, or null when none matched.
          return _result;
        } finally {
          // Closed after every run.
          _cursor.close();
        }
      }

      // The pooled query stays bound for the Observable's whole life and is released only when
      // this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Distinct interiorOrExterior values, ascending. Distinctness is case-sensitive here, so
  // 'Interior' and 'interior' would be two entries, unlike the LOWER comparison in
  // getProductsWithInteriorExterior.
  @Override
  public Maybe<List<String>> getAllLocationsProducts() {
    // A NULL location in any row gives one null entry, sorted first.
    final String _sql = "SELECT DISTINCT interiorOrExterior from products_table order by interiorOrExterior asc";
    // No arguments, so a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the number of distinct values.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Single-column result, read by position 0 with NULL kept as null.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          // Returned even when empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Distinct subcategory values, ascending; this is the same column that
  // getProductsWithSubcategories compares against.
  @Override
  public Maybe<List<String>> getAllSubCategoriesProducts() {
    // A NULL subcategory appears once, as a null entry at the front.
    final String _sql = "SELECT DISTINCT subcategory from products_table order by subcategory asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the distinct count.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column; NULL is kept as a null element.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          // An empty list when no products are stored.
          return _result;
        } finally {
          // The cursor is closed even if reading throws.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
