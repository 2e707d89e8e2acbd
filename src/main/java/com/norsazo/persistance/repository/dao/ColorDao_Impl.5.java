package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import java.util.concurrent.Callable;

// Room-generated query methods of the color DAO. Each method builds a statement, binds its
// arguments, and maps the matching color row into a Color object.
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  /**
   * Emits the first color whose uid matches, or null when none does. The value is re-read whenever
   * color_table changes, so observers see later updates without asking again.
   */
  @Override
  public LiveData<Color> getColorDetails(final String uid) {
    // SELECT * ties the mapping below to the table's column names, not to their positions. A
    // renamed column changes the index lookups below.
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as SQL NULL. In SQL, "uid = NULL" is never true, so a null argument
    // always yields no row and a null result.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Arguments are bound once, before the LiveData exists, and the same statement is reused on
    // every re-query. Rebinding it after this point would change what every later refresh returns.
    // The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<Color>() {
      @Override
      public Color call() {
        // The callable runs again on each invalidation of color_table, so it must open and close
        // its own cursor every time rather than keep one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Closing in finally releases the cursor even when a setter or converter below throws part
        // way through the row.
        try {
          // Indices are looked up by name once per query, before the row is read, so the
          // per-column reads below do not depend on column order in the table.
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
          final Color _result;
          // Only the first row is mapped; any further matches are ignored. An empty result leaves
          // the value null instead of throwing.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            // The primary key is read as a primitive int with no null check, unlike the nullable
            // columns that follow.
            _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
            // Nullable numeric columns are checked with isNull first, because getFloat and getInt
            // return a primitive and cannot express NULL. Without the check, a missing value would
            // arrive as a number rather than null.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _result.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _result.setB(_tmpB);
            // List columns are stored as a single string and turned into a list by the converter.
            // A NULL column passes null into the converter unchanged.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The designer, neutral and tonal scheme columns all go through the same converter, so
            // they must share one stored string format.
            _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            // The swappable column is stored as text and rebuilt by its own converter. NULL is
            // handed to that converter as null.
            _result.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Booleans are stored as integers. Any nonzero value maps to true, for example 1 or 2
            // gives true, 0 gives false, and NULL stays null.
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
              // The comparison runs only after the null check above, because unboxing a null
              // Integer here would throw.
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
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
            _result.setUseInColourPicker(_tmpUseInColourPicker);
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
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            // isFavourite is read as a primitive with no isNull check, so the setter always
            // receives true or false and never null. A nonzero value gives true.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            // Null here is what an observer receives when no row matches the arguments.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call() because every re-query reuses it. That is why its
      // handling sits in finalize of the callable rather than after the query.
      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }

  /**
   * Same mapping as the single-argument form, but a row must match both uid and collectionId.
   */
  @Override
  public LiveData<Color> getColorDetails(final String uid, final String collectionId) {
    // A null in either argument binds SQL NULL, which never compares equal, so the result is null
    // even when the other argument matches.
    final String _sql = "SELECT * FROM color_table WHERE uid = ? AND collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Placeholders are numbered from 1 in statement order. The uid goes to 1 and the collectionId
    // goes to 2, matching their order in the query text.
    _argIndex = 2;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // Both arguments are already bound at this point. Each invalidation of color_table re-runs the
    // query with these same values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, false, new Callable<Color>() {
      @Override
      public Color call() {
        // The cursor is opened fresh on every refresh and closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final Color _result;
          // Only the first matching row is used. With both keys given, more than one match still
          // yields just that first row.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _result.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _result.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _result.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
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
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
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
            _result.setUseInColourPicker(_tmpUseInColourPicker);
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
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            // As in the other forms, isFavourite is read without a null check and becomes true for
            // any nonzero value.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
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
        _statement.n();
      }
    });
  }

  /**
   * This runs the same uid query as getColorDetails(String), despite the name, and returns it
   * through RxRoom instead of LiveData. Matching happens on uid, not on colorId.
   */
  @Override
  public io.reactivex.k<Color> getColorDetailsByColorId(final String uid) {
    // The query text is identical to the single-argument LiveData form, so changes to the filter
    // must be made in both places to keep them consistent.
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds SQL NULL and can never match, so the callable returns null for it.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The statement is bound here, once, and reused whenever color_table changes and the callable
    // runs again.
    return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public Color call() {
        // Each run opens its own cursor, and the finally below closes it whether mapping succeeds
        // or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final Color _result;
          // An empty result is not an error here. The callable returns null instead of a Color.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _result.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _result.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _result.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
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
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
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
            _result.setUseInColourPicker(_tmpUseInColourPicker);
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
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            // isFavourite is taken as a primitive, so a stored 0 and a stored nonzero value are
            // the only outcomes. Nonzero gives true.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            // Null is returned when no row has this uid. Anything consuming this stream must
            // handle a null color.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is tied to this callable's lifetime rather than to a single call,
      // because later re-queries still need it.
      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }

}
