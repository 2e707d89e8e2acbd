/*
 * Maps Store objects to and from store_table through a RoomDatabase. Writes use adapters and a
 * shared delete statement built once in the constructor, each run inside its own transaction so a
 * list is stored or removed together. Reads run synchronously on the calling thread: each takes a
 * pooled RoomSQLiteQuery, binds arguments by position, maps each row into a new Store by column
 * name and returns the query to the pool in finally. Location reads rank stores with one
 * expression over the stored cos_lat, sin_lat, cos_lng and sin_lng columns, and attribute reads
 * pick stores through attribute_table with a count threshold.
 */
package com.norsazo.persistance.repository.dao.stores;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norsazo.entity.stores.Store;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for store_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  // Shared database handle; every adapter, shared statement and query in this class runs against
  // it.
  private final RoomDatabase __db;

  // Writes all 22 columns with INSERT OR REPLACE, so a Store whose id is already present
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  // Deletes by the primary key taken from getStoresPrimaryKeyId; other fields do not take part.
  private final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

  // Overwrites every column of the row whose id matches; it never adds a row.
  private final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

  // Reusable statement that clears store_table; each borrower must release it after use so it can
  // be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds statement holders; nothing touches the database until a public method uses one of
  // them.
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 22 placeholders must stay in the same order as the bind indexes
        // below.
        return "INSERT OR REPLACE INTO `store_table` (`id`,`address`,`address_addition`,`brands`,`city`,`company_name`,`country_code`,`district`,`email_address`,`hours`,`latitude`,`longitude`,`mobile`,`phone`,`region`,`store_id`,`website_url`,`zipcode`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Store value) {
        // Slots run 1 id through 18 zipcode in column-list order, then 19 cos_lat, 20 sin_lat, 21
        // cos_lng, 22 sin_lng.
        statement.bindLong(1, value.getStoresPrimaryKeyId());
        // Each nullable text field is bound as SQL NULL when null, because Android's bindString
        // rejects a null value.
        if (value.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAddress());
        }
        if (value.getAddressAddition() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddressAddition());
        }
        if (value.getBrands() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBrands());
        }
        if (value.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCity());
        }
        if (value.getCompanyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCompanyName());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCountryCode());
        }
        if (value.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDistrict());
        }
        if (value.getEmailAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEmailAddress());
        }
        if (value.getHours() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHours());
        }
        // Latitude and longitude come from primitive getters, so they are always bound as numbers,
        // never NULL.
        statement.bindDouble(11, value.getLatitude());
        statement.bindDouble(12, value.getLongitude());
        if (value.getMobile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMobile());
        }
        if (value.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPhone());
        }
        if (value.getRegion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRegion());
        }
        // storeId goes to the text column store_id, which is separate from the integer id in slot
        // 1.
        if (value.getStoreId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getStoreId());
        }
        if (value.getWebsiteUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getWebsiteUrl());
        }
        if (value.getZipcode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getZipcode());
        }
        // The four trig fields are nullable Doubles; a NULL here makes every location expression
        // for this store evaluate to NULL, which pushes it to the end of rankings and out of the
        // distance filter.
        if (value.getCosLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.getCosLatitude());
        }
        if (value.getSinLatitude() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getSinLatitude());
        }
        if (value.getCosLongitude() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getCosLongitude());
        }
        if (value.getSinLongitude() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, value.getSinLongitude());
        }
      }
    };
    this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Store value) {
        // Only the primary key is bound, filling the single WHERE placeholder.
        statement.bindLong(1, value.getStoresPrimaryKeyId());
      }
    };
    this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites id as well, but with the same value the WHERE clause uses.
        return "UPDATE OR ABORT `store_table` SET `id` = ?,`address` = ?,`address_addition` = ?,`brands` = ?,`city` = ?,`company_name` = ?,`country_code` = ?,`district` = ?,`email_address` = ?,`hours` = ?,`latitude` = ?,`longitude` = ?,`mobile` = ?,`phone` = ?,`region` = ?,`store_id` = ?,`website_url` = ?,`zipcode` = ?,`cos_lat` = ?,`sin_lat` = ?,`cos_lng` = ?,`sin_lng` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Store value) {
        // Binding mirrors the insert adapter slot for slot; a column added to one must be added to
        // the other.
        statement.bindLong(1, value.getStoresPrimaryKeyId());
        if (value.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAddress());
        }
        if (value.getAddressAddition() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddressAddition());
        }
        if (value.getBrands() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBrands());
        }
        if (value.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCity());
        }
        if (value.getCompanyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCompanyName());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCountryCode());
        }
        if (value.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDistrict());
        }
        if (value.getEmailAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEmailAddress());
        }
        if (value.getHours() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHours());
        }
        statement.bindDouble(11, value.getLatitude());
        statement.bindDouble(12, value.getLongitude());
        if (value.getMobile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMobile());
        }
        if (value.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPhone());
        }
        if (value.getRegion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRegion());
        }
        if (value.getStoreId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getStoreId());
        }
        if (value.getWebsiteUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getWebsiteUrl());
        }
        if (value.getZipcode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getZipcode());
        }
        if (value.getCosLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.getCosLatitude());
        }
        if (value.getSinLatitude() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getSinLatitude());
        }
        if (value.getCosLongitude() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getCosLongitude());
        }
        if (value.getSinLongitude() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, value.getSinLongitude());
        }
        // Slot 23 feeds the WHERE clause with the same id written in slot 1, so an update cannot
        // move a row to a new id.
        statement.bindLong(23, value.getStoresPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every store row is removed.
        return "DELETE FROM store_table";
      }
    };
  }

  @Override
  public long insert(final Store obj) {
    // Throws if reached from inside a suspending transaction, where this blocking transaction must
    // not start.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfStore.insertAndReturnId(obj);
      // Only this call lets endTransaction commit; an exception before it rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Store> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stores in the list are written in one transaction; one failure leaves none of them
      // stored.
      __insertionAdapterOfStore.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Store obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds the number of rows removed, 0 when the id is not stored, so the caller can tell
      // whether anything was deleted.
      _total += __deletionAdapterOfStore.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Store> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handleMultiple is not returned; the deletes still commit or roll back
      // together.
      __deletionAdapterOfStore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Store obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 0 when no row has the Store's id; nothing is inserted in that case.
      _total += __updateAdapterOfStore.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Store> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Total changed rows across the list; for example five Stores of which two are stored gives
      // 2.
      _total += __updateAdapterOfStore.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released after it in finally, so the shared statement is
    // given back even if the delete throws.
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
  public List<Store> getStoresData() {
    // Selects every row with no ORDER BY, so the order follows SQLite's scan rather than any
    // field, and the whole table is loaded into memory.
    final String _sql = "SELECT * FROM store_table";
    final int _argCount = 0;
    // Taken from Room's query pool with zero arguments and handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Blocking read on the calling thread; it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name once per query, so the order of columns from SELECT * does
      // not matter; a missing column throws before any row is read.
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Pre-sized to the cursor's row count; an empty table gives an empty list, never null.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        // The primary key is read into an int with no null check, as it is always bound as a
        // number on write.
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        // Each text column is checked for SQL NULL first, so it reaches the Store as null rather
        // than through getString.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        // Latitude and longitude are read straight into doubles with no null check, matching how
        // they are always bound on write.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        // store_id is the text identifier, distinct from the integer id mapped above.
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        // The trig columns keep NULL as a null Double, so a Store read back can carry nulls that
        // later make its location expression NULL.
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on normal return and on
      // exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Store> getLimitedStoresData(final int count) {
    // Same mapping as getStoresData but capped at count rows; with no ORDER BY, which rows are
    // kept is left to SQLite.
    final String _sql = "SELECT * FROM store_table LIMIT ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // count is bound as an integer; SQLite treats a negative LIMIT as no limit and 0 as no rows,
    // so count -1 returns the whole table.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // With a small count this pre-size stays small, as the cursor only holds the limited rows.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returning the pooled query in finally keeps it reusable even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<Store> getAllStoresByLocation(final Double firstPointLat, final Double secondPointLat, final Double firstPointLong, final Double secondPointLong) {
    // The ORDER BY value has the form of the spherical law of cosines, sin_lat·a +
    // cos_lat·b·(cos_lng·c + sin_lng·d). When a, b, c, d are the sine and cosine of a reference
    // point's latitude and longitude, it equals the cosine of the angle between that point and the
    // store, so DESC lists nearest first. Example: store at 0°,0° (sin_lat 0, cos_lat 1, cos_lng
    // 1, sin_lng 0) against reference 0°,90° (a 0, b 1, c 0, d 1) gives 0·0 + 1·1·(1·0 + 0·1) = 0,
    // a quarter circle apart; the same point gives 1.
    final String _sql = "SELECT * FROM store_table ORDER BY (sin_lat * ? + cos_lat * ? * (cos_lng * ? + sin_lng * ?)) DESC";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values fill slots in SQL order, not argument order: slot 1, times sin_lat, gets
    // secondPointLat; slot 2, times cos_lat, gets firstPointLat; slot 3, times cos_lng, gets
    // firstPointLong; slot 4, times sin_lng, gets secondPointLong.
    if (secondPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLat);
    }
    _argIndex++;
    if (firstPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLat);
    }
    _argIndex++;
    if (firstPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLong);
    }
    _argIndex++;
    if (secondPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLong);
    }
    _argIndex++;
    // A null argument, or a store with a null trig column, makes that row's sort value NULL;
    // SQLite sorts NULL lowest, so such stores come last under DESC.
    __db.assertNotSuspendingTransaction();
    // Every store is returned; the expression only orders rows and filters none.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // The list keeps the cursor's order, which is the ranking from the SQL; callers relying on
      // nearest-first should not re-sort it.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        // Trig columns read back here are the same stored values the ORDER BY used to rank this
        // row.
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Store> getLimitedStoresByLocation(final Double firstPointLat, final Double secondPointLat, final Double firstPointLong, final Double secondPointLong, final int count) {
    // Same ranking as getAllStoresByLocation, then keeps the first count rows, that is the count
    // highest expression values.
    final String _sql = "SELECT * FROM store_table ORDER BY (sin_lat * ? + cos_lat * ? * (cos_lng * ? + sin_lng * ?)) DESC LIMIT ?";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same slot mapping as the unlimited variant: secondPointLat, firstPointLat, firstPointLong
    // and secondPointLong feed sin_lat, cos_lat, cos_lng and sin_lng in turn.
    if (secondPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLat);
    }
    _argIndex++;
    if (firstPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLat);
    }
    _argIndex++;
    if (firstPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLong);
    }
    _argIndex++;
    if (secondPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLong);
    }
    _argIndex++;
    // count takes slot 5, after the four ranking values; for example count 10 with 3 stores
    // returns 3, and a negative count returns all.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // At most count stores are held, in ranked order.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned after the cursor closes, even if reading a row throws.
      _statement.release();
    }
  }

  @Override
  public List<Store> getStoresDataBasedOnDistance(final Double calculatedDistance, final Double cosLatitude, final Double sinLatitude, final Double cosLongitude, final Double sinLongitude) {
    // The expression appears twice, in WHERE and in ORDER BY, so the four trig values are bound
    // twice, slots 1–4 and 6–9, with calculatedDistance in slot 5. A row is kept only when its
    // value exceeds calculatedDistance; when the inputs are sin and cos of a reference point, a
    // larger value is a smaller angle, so threshold 0 keeps stores less than a quarter circle away
    // and threshold 1 keeps none.
    final String _sql = "SELECT * FROM store_table WHERE (sin_lat * ? + cos_lat * ? * (cos_lng * ? + sin_lng * ?)) > ? ORDER BY (sin_lat * ? + cos_lat * ? * (cos_lng * ? + sin_lng * ?)) DESC";
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Here each slot gets its like-named value: sinLatitude multiplies sin_lat, cosLatitude
    // cos_lat, cosLongitude cos_lng and sinLongitude sin_lng.
    if (sinLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLatitude);
    }
    _argIndex++;
    if (cosLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLatitude);
    }
    _argIndex++;
    if (cosLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLongitude);
    }
    _argIndex++;
    if (sinLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLongitude);
    }
    _argIndex++;
    // The comparison is strict greater-than, so a store whose value equals calculatedDistance
    // exactly is left out; a null threshold matches no row.
    if (calculatedDistance == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, calculatedDistance);
    }
    _argIndex++;
    // Second copy of the four values for ORDER BY; if one set is changed the other must change the
    // same way, or the sort and the filter would disagree.
    if (sinLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLatitude);
    }
    _argIndex++;
    if (cosLatitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLatitude);
    }
    _argIndex++;
    if (cosLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, cosLongitude);
    }
    _argIndex++;
    if (sinLongitude == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, sinLongitude);
    }
    _argIndex++;
    // A store with a null trig column gives a NULL value, which fails the comparison, so it never
    // appears in this result.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // An empty list, not null, comes back when no store passes the threshold; otherwise nearest
      // stores come first.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released in finally whether the mapping completes or throws.
      _statement.release();
    }
  }

  @Override
  public List<Store> getStoresByAttribute(final List<String> attributeList, final int matchCount) {
    // The SQL is assembled per call because the IN list needs one placeholder per attribute.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // store_table.id, the integer key, is compared with attribute_table.store_id, so an attribute
    // row must hold a store's id value for that store to be found.
    _stringBuilder.append("SELECT * FROM store_table WHERE store_table.id IN (SELECT store_id FROM attribute_table WHERE store_attribute IN (");
    // attributeList must not be null, since size() is called on it directly.
    final int _inputSize0 = attributeList.size();
    // Appends one comma-separated ? per attribute; for example 3 attributes give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    // HAVING COUNT(*) > matchCount is strict: with attributes [a, b, c] and matchCount 2 a store
    // needs 3 matching attribute rows, while matchCount 0 keeps any store with at least one.
    // Duplicate attribute rows for one store are each counted.
    _stringBuilder.append(") GROUP BY store_id HAVING COUNT(*) > ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot per attribute plus one for matchCount; 3 attributes give 4 slots.
    final int _argCount = 1 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Attributes fill slots 1 to n in list order; a null entry is bound NULL, which an IN list
    // never matches.
    for (String _item : attributeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // matchCount lands in slot n + 1, straight after the attributes.
    _statement.bindLong(_argIndex, matchCount);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Stores come back in whatever order SQLite produces, as this query has no ORDER BY.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back in finally, so a different-length attribute list next call gets
      // its own fresh SQL.
      _statement.release();
    }
  }

  @Override
  public List<Store> getLimitedStoresByAttribute(final List<String> attributeList, final int matchCount, final int count) {
    // Built like getStoresByAttribute, with a LIMIT placeholder added at the end.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM store_table WHERE store_table.id IN (SELECT store_id FROM attribute_table WHERE store_attribute IN (");
    final int _inputSize0 = attributeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(") GROUP BY store_id HAVING COUNT(*) > ");
    _stringBuilder.append("?");
    // LIMIT sits on the outer select, after the attribute filter, so it caps the matched stores
    // rather than attribute rows.
    _stringBuilder.append(") LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // n attributes plus matchCount plus count; for example 2 attributes give 4 slots, with count
    // last.
    final int _argCount = 2 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : attributeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // matchCount is bound in slot n + 1, before count.
    _statement.bindLong(_argIndex, matchCount);
    _argIndex++;
    // count fills the final slot; a negative value lifts the cap and 0 returns no stores.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Holds at most count stores, in unspecified order since there is no ORDER BY.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Store> getStoresByAttributeByLocation(final List<String> attributeList, final int matchCount, final Double firstPointLat, final Double secondPointLat, final Double firstPointLong, final Double secondPointLong) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM store_table WHERE store_table.id IN (SELECT store_id FROM attribute_table WHERE store_attribute IN (");
    final int _inputSize0 = attributeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(") GROUP BY store_id HAVING COUNT(*) > ");
    _stringBuilder.append("?");
    // The ORDER BY is assembled from literal pieces around four placeholders, producing the same
    // ranking expression as getAllStoresByLocation.
    _stringBuilder.append(") ORDER BY (sin_lat * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" + cos_lat * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" * (cos_lng * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" + sin_lng * ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) DESC");
    final String _sql = _stringBuilder.toString();
    // n attributes, matchCount and four ranking values; for example 2 attributes give 7 slots.
    final int _argCount = 5 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : attributeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Bind order follows the SQL text: attributes, then matchCount, then the ranking values.
    _statement.bindLong(_argIndex, matchCount);
    _argIndex++;
    // The ranking slots use the same mapping as the location-only queries: secondPointLat with
    // sin_lat, firstPointLat with cos_lat, firstPointLong with cos_lng, secondPointLong with
    // sin_lng.
    if (secondPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLat);
    }
    _argIndex++;
    if (firstPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLat);
    }
    _argIndex++;
    if (firstPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLong);
    }
    _argIndex++;
    if (secondPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLong);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Only stores passing the attribute filter are ranked; those with a null trig column sort
      // after the rest.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on every exit path.
      _statement.release();
    }
  }

  @Override
  public List<Store> getLimitedStoresByAttributeByLocation(final List<String> attributeList, final int matchCount, final Double firstPointLat, final Double secondPointLat, final Double firstPointLong, final Double secondPointLong, final int count) {
    // Combines the attribute filter, the location ranking and a final LIMIT in one statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM store_table WHERE store_table.id IN (SELECT store_id FROM attribute_table WHERE store_attribute IN (");
    final int _inputSize0 = attributeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(") GROUP BY store_id HAVING COUNT(*) > ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY (sin_lat * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" + cos_lat * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" * (cos_lng * ");
    _stringBuilder.append("?");
    _stringBuilder.append(" + sin_lng * ");
    _stringBuilder.append("?");
    // LIMIT follows the DESC ranking, so the count best-ranked matching stores are kept.
    _stringBuilder.append(")) DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Six fixed slots follow the attributes, matchCount, four ranking values and count; for
    // example 3 attributes give 9.
    final int _argCount = 6 + _inputSize0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : attributeList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // matchCount is slot n + 1, before the four ranking values in the same mapping as the other
    // location queries.
    _statement.bindLong(_argIndex, matchCount);
    _argIndex++;
    if (secondPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLat);
    }
    _argIndex++;
    if (firstPointLat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLat);
    }
    _argIndex++;
    if (firstPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, firstPointLong);
    }
    _argIndex++;
    if (secondPointLong == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, secondPointLong);
    }
    _argIndex++;
    // count binds last, in slot n + 6; a negative value returns every ranked match.
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoresPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // At most count stores, already in ranked order.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfStoresPrimaryKeyId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final String _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getString(_cursorIndexOfHours);
        }
        _item.setHours(_tmpHours);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no externally supplied type converters for this DAO; every column maps to a primitive,
  // a boxed number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
