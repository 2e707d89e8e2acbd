package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// The colour search queries bind a search text, run the query and map each row to a Color.
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  /**
   * Binds the keyword as-is, so any wildcards must come from the caller; without % or _ the LIKE
   * compares the whole label, case-insensitively for ASCII letters under SQLite's default LIKE.
   */
  @Override
  public Single<List<Color>> searchAllColourWithSameName(final String keyword) {
    final String _sql = "SELECT * FROM color_table WHERE color_table.secondaryLabel LIKE ? OR color_table.primaryLabel LIKE ?";
    // Two placeholders, one per label column; the count passed here must match the number of ? in
    // the SQL, or binding index 2 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword binds SQL NULL, and NULL LIKE anything is never true, so the query then
    // returns an empty list rather than every row.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The same keyword is bound twice because SQLite placeholders are positional; one value cannot
    // fill both ? marks.
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The query runs only when the Single is subscribed, on whatever scheduler the caller picks,
    // and each subscription reads the table afresh once with no change tracking.
    return Single.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // Passing false skips the cancellation signal, and the null means the query is not wrapped
        // for cancellation either.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column indexes are looked up once before the loop; getColumnIndexOrThrow fails the
          // whole query if the table lacks any of these columns, so renaming a Color column
          // without updating this list breaks every search.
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
          // Presizing to getCount() avoids list growth; an empty cursor yields an empty list,
          // never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // The primary key is read as a plain int with no null check, so a NULL here would come
            // back as 0.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable numeric columns go through isNull first because getFloat and getInt return
            // 0 for SQL NULL, which would hide a missing value behind a real zero.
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
            // The scheme columns hold one string each that StringListTypeConvertor turns back into
            // a list; a NULL column reaches the converter as null.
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
            // The swappable column is stored as text and rebuilt by SwappableConvertor; a NULL
            // column reaches the converter as null.
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Nullable booleans are stored as integers; NULL stays null, 0 maps to false and any
            // other value to true, so 2 or -1 also read as true.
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
            // Unlike the other flags, isFavourite is a primitive boolean with no null check, so a
            // NULL row reads as false.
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

      // The pooled statement goes back to the pool only when this callable is garbage-collected,
      // not after each run, because a Single can be subscribed again and needs its bound
      // arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Substring search, emitting a new list each time color_table changes.
   */
  @Override
  public Flowable<List<Color>> searchColorList(final String keyword) {
    // The keyword is wrapped in % on both sides inside SQL, so callers pass the bare text; "blue"
    // matches any label containing "blue". Any % or _ in the keyword still act as wildcards, since
    // no ESCAPE clause is given.
    final String _sql = "SELECT * FROM color_table WHERE color_table.secondaryLabel LIKE '%' || ? || '%' OR color_table.primaryLabel LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword makes '%' || NULL || '%' evaluate to NULL, so nothing matches, and the stream
    // emits empty lists.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // RxRoom re-runs the callable whenever color_table is invalidated, so writes to that table
    // push a fresh result; changes to other tables do not trigger a re-query. The false means the
    // query is not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // Each re-run reuses the same bound statement, which is why it is released only in
        // finalize and not after the first query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in the exact-match search, every column must exist or this throws, and the Flowable
          // then ends with that error instead of emitting.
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
            // A NULL key would read as 0 here, with no null check.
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
            // A NULL isFavourite reads as false, since getInt returns 0 for NULL.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          // Each emission is a new list built from scratch, so subscribers can hold on to earlier
          // results without them changing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to the pool only once this callable is collected, after the
      // Flowable and all its re-runs are done with it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
