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
import io.reactivex.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room-generated implementation of ColorDao; these queries read Color rows from color_table,
// mapping each column to its field.
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  /**
   * Returns the rows whose colorId equals the argument. The statement is built and bound once,
   * here, and the same bound statement is used every time call() runs.
   */
  @Override
  public k<List<Color>> getColorListUsingColorId(final String colorId) {
    final String _sql = "SELECT * FROM color_table WHERE colorId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null colorId is bound as SQL NULL. "colorId = NULL" is never true in SQLite, so a null
    // argument always yields an empty list, not the rows with a null colorId.
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // SQLite bind indices start at 1, not 0.
      _statement.bindString(_argIndex, colorId);
    }
    // The table name listed here must match the table in the SQL above, or the call is tied to a
    // different table.
    return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // The cursor is opened inside call(), so each run of the callable re-reads the current
        // table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name instead of assumed from SELECT *. Reordering or
          // adding columns in color_table therefore does not shift these mappings, but renaming a
          // column must be matched here.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.d(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.d(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.d(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.d(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.d(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.d(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.d(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.d(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.d(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.d(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.d(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.d(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.d(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.d(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.d(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.d(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.d(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.d(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.d(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.d(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.d(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.d(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.d(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.d(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.d(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.d(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.d(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.d(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.d(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.d(_cursor, "isFavourite");
          // getCount() only sizes the list up front. It has no effect on how many rows are read.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // primary_key_color_id is read with getInt and no null check. A NULL there would come
            // back as 0.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            // Float, Integer and String fields check isNull first. Without that check, getFloat or
            // getInt would turn a NULL into 0 and the field could not tell "unset" from zero.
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
            // The three scheme columns are stored as a single string and expanded by
            // StringListTypeConvertor. A NULL column passes null into the converter.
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
            final String _tmpSwappable;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmpSwappable = null;
            } else {
              _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            }
            // swappable is stored as text and turned into its field type by SwappableConvertor. A
            // NULL column passes null into the converter.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            // Boolean columns are stored as integers. Any nonzero value counts as true: for
            // example 1 or 2 gives true, 0 gives false and NULL gives null.
            final Boolean _tmpTesterAvailable;
            if(_tmp_3 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_3 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if(_tmp_4 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_4 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if(_tmp_5 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_5 != 0;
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
            // isFavourite is read without an isNull check, unlike the other flags. A NULL there
            // becomes 0 and so false, never null.
            final boolean _tmpIsFavourite;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_6 != 0;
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
        _statement.n();
      }
    });
  }

  /**
   * Returns the rows whose uid is one of the given uids and whose collectionId equals the
   * argument. At most one row is returned per (displayRow, displayColumn) pair.
   */
  @Override
  public h_2<List<Color>> getColorPalleteData(final String[] uids, final String collectionId) {
    // The IN list length depends on uids.length, so the SQL text is built here instead of being a
    // constant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    // A null uids array throws NullPointerException at this line, before any SQL is built.
    final int _inputSize = uids.length;
    // This writes one "?" per uid. For example, 3 uids give "uid IN (?,?,?)". With 0 uids the list
    // is "IN ()", which SQLite accepts and which matches no row, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // GROUP BY collapses rows that share both displayRow and displayColumn into one. With SELECT
    // *, SQLite takes the other columns from one row of the group and does not say which, so
    // duplicate grid cells keep an unspecified row. Rows whose displayRow and displayColumn are
    // both NULL fall into a single group.
    _stringBuilder.append(" GROUP BY displayRow,displayColumn");
    final String _sql = _stringBuilder.toString();
    // One bind slot per uid plus one for collectionId. For example, 3 uids give 4 arguments, with
    // collectionId at index 4.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // uids fill indices 1 to uids.length in array order, matching the placeholders. A null element
    // is bound as NULL, and NULL never matches inside IN. Duplicate uids add no extra rows.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // collectionId always takes the slot just after the last uid, whatever the loop left in
    // _argIndex. This keeps it aligned with the final "?" in the SQL.
    _argIndex = 1 + _inputSize;
    // A null collectionId is bound as NULL, and "collectionId = NULL" is never true, so the whole
    // result is empty.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return h_2.i(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // The statement was bound once outside call(), so every run of the callable uses the same
        // uids and collectionId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column mapping as getColorListUsingColorId. A change to one mapping must be made
          // to both methods or the two queries will fill Color differently.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.d(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.d(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.d(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.d(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.d(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.d(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.d(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.d(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.d(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.d(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.d(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.d(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.d(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.d(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.d(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.d(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.d(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.d(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.d(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.d(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.d(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.d(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.d(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.d(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.d(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.d(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.d(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.d(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.d(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.d(_cursor, "isFavourite");
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_3));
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
            final String _tmpSwappable;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmpSwappable = null;
            } else {
              _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item_1.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            if(_tmp_4 == null) {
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
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if(_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item_1.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if(_tmp_6 == null) {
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
            // As in the other query, a NULL isFavourite becomes false here, never null.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }
}
