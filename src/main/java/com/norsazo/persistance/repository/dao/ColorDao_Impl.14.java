package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for color_table. Write methods run synchronously inside a transaction,
 * and the search methods return observables that emit again when the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDao_Impl implements ColorDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<Color> __updateAdapterOfColor;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFavoritesForColor;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteColors;

    @Override
    public int update(final Color color) {
        // Blocking writes must not run inside a suspending transaction, so this fails early
        // instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        // The single-entity update runs in its own transaction. If it is called inside an outer
        // transaction, it joins that one and commits only when the outer transaction does.
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 when no row matches the
            // entity's primary key.
            _total +=__updateAdapterOfColor.handle(color);
            // setTransactionSuccessful must come after the update. If handle throws,
            // endTransaction in finally rolls back.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Color> color) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // The whole list is updated in one transaction, so either every row changes or none
            // do. An empty list changes nothing and returns 0.
            _total +=__updateAdapterOfColor.handleMultiple(color);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateFavoritesForColor(final String collectionId, final String colorId,
            final int isFavorite) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired for this call and released in finally so it can be
        // reused. Binding must happen before execution, because the statement is reused across
        // calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoritesForColor.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the favourite flag and 2 and 3 are the collection and colour IDs. This
        // order must match the SQL of the prepared statement.
        _stmt.bindLong(_argIndex, isFavorite);
        _argIndex = 2;
        // A null ID is bound as NULL. A condition such as "= NULL" never matches, so the update
        // then changes 0 rows.
        if (collectionId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, collectionId);
        }
        _argIndex = 3;
        if (colorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, colorId);
        }
        __db.beginTransaction();
        try {
            // The returned count is the number of rows changed and may be 0.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The statement is released only after endTransaction, so the next caller can reuse it
            // even if the update threw.
            __preparedStmtOfUpdateFavoritesForColor.release(_stmt);
        }
    }

    @Override
    public int updateFavouriteColors() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteColors.acquire();
        __db.beginTransaction();
        try {
            // This statement binds no arguments, so its effect is fixed by its SQL. The result is
            // the number of rows changed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFavouriteColors.release(_stmt);
        }
    }

    @Override
    public io.reactivex.k<List<Color>> searchColorListForExpert(String mText, String collectionId) {
        // The same text is bound twice because each LIKE needs its own placeholder, and both
        // compare primaryLabel, so the second condition never widens the match. A null search text
        // makes both LIKE tests null, and the query then returns no rows.
        final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ? AND (color_table.primaryLabel LIKE '%' || ? || '%' OR color_table.primaryLabel LIKE '%' || ? || '%' )";
        // The 3 must equal the number of placeholders in _sql. Binding index 1 is collectionId,
        // and 2 and 3 are the search text, in the order the placeholders appear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (collectionId == null) {
            // collectionId is matched with "=", so a null value binds NULL and no rows match.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        _argIndex = 2;
        if (mText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mText);
        }
        _argIndex = 3;
        if (mText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mText);
        }
        // RxRoom.a is given the table name color_table so the returned stream runs the query again
        // whenever that table changes. The statement is shared by every run, so it is released
        // only when this Callable is finalized and not after each call.
        return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Color> call() {
                // A null cancellation signal and false for the copy flag mean the cursor reads the
                // live result, so it must be closed in the finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All column indexes are resolved once, before the loop, and
                    // getColumnIndexOrThrow fails fast if the table no longer has a column this
                    // mapping expects.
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
                    // The cursor count is used only as an initial capacity. An empty result
                    // returns an empty list, never null.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        final int _tmpPrimaryKeyColorId;
                        // primary_key_color_id is read with getInt and no null check, so it is
                        // treated as a column that is always present.
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        final Float _tmpCieA;
                        // Each nullable column is checked with isNull first, because getFloat and
                        // getInt return 0 for a SQL NULL and would turn "unknown" into a real
                        // zero.
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item.setB(_tmpB);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        // The three scheme columns are stored as single strings and turned back
                        // into lists by StringListTypeConvertor. A null column is passed straight
                        // through, so the converter decides what null becomes.
                        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item.setSensation(_tmpSensation);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        // swappable is stored as text and rebuilt through SwappableConvertor, and
                        // null is forwarded to the converter unchanged.
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        // Nullable booleans are stored as integers. Null stays null, 0 becomes
                        // false, and any other value, such as 1 or -1, becomes true.
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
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
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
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
                        _item.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        final boolean _tmpIsFavourite;
                        final int _tmp_7;
                        // isFavourite has no null check. It maps to a primitive boolean, so a NULL
                        // value reads as 0 and becomes false.
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_7 != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        // Rows are added in cursor order, so the list order is whatever the query
                        // produces.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public io.reactivex.k<List<Color>> searchColorListForTester(String mText) {
        // The inner query sorts by primary_key_color_id descending and the outer query groups by
        // upper(primaryLabel) and rgb, so labels that differ only in letter case collapse into one
        // row per colour value. SQLite does not promise which row of a group supplies the bare
        // columns, so the ordering does not guarantee the highest key wins; do not rely on it.
        final String _sql = "SELECT colors.* FROM (SELECT * FROM color_table WHERE (color_table.primaryLabel LIKE '%' || ? || '%' OR color_table.secondaryLabel LIKE '%' || ? || '%')ORDER BY color_table.primary_key_color_id DESC)  as colors GROUP By upper(primaryLabel),rgb";
        // The 2 must equal the placeholder count. The first placeholder is matched against
        // primaryLabel and the second against secondaryLabel, and both get the same text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (mText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mText);
        }
        _argIndex = 2;
        if (mText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mText);
        }
        return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Color> call() {
                // This mapping is the same as in searchColorListForExpert. A column added to
                // color_table must be read in both places.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        final int _tmpPrimaryKeyColorId;
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item.setB(_tmpB);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item.setSensation(_tmpSensation);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4!=0;
                        }
                        _item.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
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
                            _tmpUseInColourPicker = _tmp_5!=0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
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
                            _tmpProductAvailable = _tmp_6!=0;
                        }
                        _item.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        final boolean _tmpIsFavourite;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        // A NULL isFavourite reads as 0, which becomes false, as in the expert
                        // search.
                        _tmpIsFavourite = _tmp_7 != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

}
