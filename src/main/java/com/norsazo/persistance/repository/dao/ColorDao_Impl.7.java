package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ColorDao_Impl implements ColorDao {
    private final RoomDatabase __db;
    @Override
    public h_2<List<Color>> getColorPalletteCustomData(final String[] excludeId, final String collectionId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
        final int _inputSize = excludeId.length;
        // Adds one "?" per array element, so the placeholder count always matches
        // excludeId.length. An empty array produces "uid IN ()", which SQLite accepts as an empty
        // set, so the query then returns no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND collectionId = ");
        _stringBuilder.append("?");
        // With SELECT *, SQLite returns one row per distinct displayPage and displayColumn pair.
        // The other columns in each row come from one of the matching rows in that group, and
        // which row is not specified, so the returned Color values depend on the engine rather
        // than on this code.
        _stringBuilder.append(" GROUP BY displayPage,displayColumn");
        final String _sql = _stringBuilder.toString();
        // one argument per uid, plus the collection id
        final int _argCount = _inputSize + 1;
        // The statement is acquired and bound once, when this method is called, not on each query
        // run. Every run of the callable below reuses the same bound arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameter indexes start at 1, not 0. Each uid takes the next slot in array order.
        int _argIndex = 1;
        for (String _item : excludeId) {
            // A null array element is bound as SQL NULL. "uid IN (NULL)" never matches a row, so a
            // null entry adds no results.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The collection id is bound after all the uid slots. For example, with three uids they
        // take indexes 1 to 3 and the collection id takes index 4. If the clause order in the SQL
        // above changes, this index has to change with it.
        _argIndex = 1 + _inputSize;
        // A null collectionId is bound as NULL. "collectionId = NULL" is never true in SQL, so the
        // whole query then returns an empty list.
        if (collectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, collectionId);
        }
        // No database work happens here. The query only runs when the returned callable is
        // invoked, and it runs on whatever thread invokes it.
        return h_2.i(new Callable<List<Color>>() {
            @Override
            public List<Color> call() throws Exception {
                // Each invocation opens a fresh cursor over the same statement, so calling it
                // again re-reads current table contents with the original bindings.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once per cursor, not once per row. Each
                    // lookup throws if the column is absent from the result, so a renamed or
                    // dropped column in color_table fails here before any row is mapped.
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
                    // The list is pre-sized from the cursor's row count. The list still grows as
                    // rows are added; the count only sets its starting capacity.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        // The primary key is read without a null check and stored as a primitive
                        // int. Every other column below has a null branch.
                        _item.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
                        final Float _tmpCieA;
                        // The floats, integers and strings below keep SQL NULL as a Java null
                        // instead of a zero or an empty value. Callers must therefore handle null
                        // for each of them.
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
                        // When the column is NULL, the converter receives null. What it returns in
                        // that case is decided by the converter, not here.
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
                        // A NULL swappable column reaches the converter as null, the same way as
                        // the scheme lists above.
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Integer _tmp_4;
                        // The flag is read as an integer first so that SQL NULL can stay distinct
                        // from false.
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        final Boolean _tmpTesterAvailable;
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            // Any nonzero stored integer maps to true, and only 0 maps to false.
                            // For example, 1 and 2 both give true. Together with null, this gives
                            // three states: true, false and unknown.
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
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        final Boolean _tmpUseInColourPicker;
                        // The same three-state mapping applies here: null stays null, 0 gives
                        // false, and anything else gives true.
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        final Boolean _tmpProductAvailable;
                        // The same three-state mapping applies here: null stays null, 0 gives
                        // false, and anything else gives true.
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
                        // Unlike the other flags, isFavourite is a primitive boolean and has no
                        // null branch. Any nonzero value gives true.
                        final boolean _tmpIsFavourite;
                        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        _item.setFavourite(_tmpIsFavourite);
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
    public io.reactivex.k<ColorWallCount> getColorWallCount() {
        // Counts distinct row and column numbers across the whole wall table. DISTINCT skips
        // NULLs, so cells without a row or column number are not counted.
        final String _sql = "select count(DISTINCT rowNumber),count(DISTINCT columnNumber) from color_wall_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The array names the table this query reads.
        return RxRoom.a(__db, false, new String[]{"color_wall_table"}, new Callable<ColorWallCount>() {
            @Override
            public ColorWallCount call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final ColorWallCount _result;
                    // An aggregate query with no GROUP BY always yields exactly one row in SQLite,
                    // and count returns 0 rather than NULL on an empty table. An empty wall
                    // therefore gives row and column counts of 0.
                    if(_cursor.moveToFirst()) {
                        _result = new ColorWallCount();
                        final Integer _tmpRowCount;
                        // Columns are read by position here: 0 is the distinct row count and 1 is
                        // the distinct column count, in SELECT order.
                        if (_cursor.isNull(0)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getInt(0);
                        }
                        _result.setRowCount(_tmpRowCount);
                        final Integer _tmpColumnCount;
                        if (_cursor.isNull(1)) {
                            _tmpColumnCount = null;
                        } else {
                            _tmpColumnCount = _cursor.getInt(1);
                        }
                        _result.setColumnCount(_tmpColumnCount);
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
    public io.reactivex.k<List<Color>> getColorWalls(final int startColumn, final int endColumn) {
        // BETWEEN is inclusive at both ends. For example, 2 and 4 select columns 2, 3 and 4, and a
        // start greater than the end selects nothing. The column range decides which colours
        // qualify, not which wall cells are joined. A qualifying colour placed in several cells
        // returns one row per cell, including cells outside the range. Rows come back ordered by
        // row number, then column number.
        final String _sql = "select D.rownumber,D.columnNumber,C.rgb,C.primary_key_color_id,C.isFavourite,C.uid, C.r,C.g,C.b,C.cieA,c.cieB,c.cieL,c.primaryLabel,c.secondaryLabel from color_table as C,color_wall_table as D where C.uid in (select colorCollectionColorId from color_wall_table where columnNumber between ? and ?) and C.uid = D.colorCollectionColorId ORDER by D.rowNumber, D.columnNumber";
        // Two parameters: the start column and the end column, in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The int arguments are bound as SQLite integers. Widening to long loses no value.
        _statement.bindLong(_argIndex, startColumn);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endColumn);
        // The array names both tables this join reads.
        return RxRoom.a(__db, false, new String[]{"color_table","color_wall_table"}, new Callable<List<Color>>() {
            @Override
            public List<Color> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are read by position from 0 to 13 in the order of the SELECT list
                    // above. Adding, removing or reordering a selected column shifts every index
                    // after it.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Color _item;
                        // Only the fourteen selected fields are set on each Color. Every other
                        // field keeps whatever default the Color constructor gives it.
                        _item = new Color();
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(0)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(0);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(1)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(1);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        final String _tmpRgb;
                        if (_cursor.isNull(2)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(2);
                        }
                        _item.setRgb(_tmpRgb);
                        // Position 3 is primary_key_color_id, read without a null check, as in the
                        // full-row mapping.
                        _item.setPrimaryKeyColorId(_cursor.getInt(3));
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        // Position 4 is isFavourite, read as an int. Nonzero gives true, and no
                        // null state is kept.
                        _tmp = _cursor.getInt(4);
                        _tmpIsFavourite = _tmp != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        final String _tmpUid;
                        // Position 5 is uid, the value the join matches on.
                        if (_cursor.isNull(5)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(5);
                        }
                        _item.setUid(_tmpUid);
                        final Integer _tmpR;
                        if (_cursor.isNull(6)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(6);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(7)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(7);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(8)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(8);
                        }
                        _item.setB(_tmpB);
                        final Float _tmpCieA;
                        // Positions 9 to 11 are cieA, cieB and cieL. NULL becomes a null Float.
                        if (_cursor.isNull(9)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(9);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(10)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(10);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(11)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(11);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpPrimaryLabel;
                        // Positions 12 and 13 are the primary and secondary labels.
                        if (_cursor.isNull(12)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(12);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(13)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(13);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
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
    public io.reactivex.k<List<Color>> getColors() {
        // Returns every row of color_table with no filter and no ORDER BY. The order is whatever
        // SQLite produces.
        final String _sql = "SELECT * FROM color_table";
        // No parameters are bound, so the statement is acquired with an argument count of zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The array names the single table this query reads.
        return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
            @Override
            public List<Color> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per cursor. A missing column
                    // throws before any row is mapped.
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
                    // The list is pre-sized from the row count. The mapping below matches the
                    // filtered palette query field for field.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        // The primary key is a primitive int with no null branch.
                        _item.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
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
                        // The scheme lists go through the list converter, which receives null when
                        // the column is NULL.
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
                        // The swappable value is converted from its stored string. A NULL column
                        // passes null to the converter.
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        final Boolean _tmpTesterAvailable;
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            // Nonzero gives true, 0 gives false, and SQL NULL stays null, so the
                            // flag has three states.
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
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        final Boolean _tmpUseInColourPicker;
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            // Nonzero gives true, 0 gives false, and SQL NULL stays null, so the
                            // flag has three states.
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        final Boolean _tmpProductAvailable;
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            // Nonzero gives true, 0 gives false, and SQL NULL stays null, so the
                            // flag has three states.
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
                        // isFavourite is primitive: NULL cannot be kept, and any nonzero value
                        // gives true.
                        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        _item.setFavourite(_tmpIsFavourite);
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
}
