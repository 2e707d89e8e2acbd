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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access object that reads rows of color_table and maps each one, column by
 * column, onto a new Color.
 */
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  @Override
  public io.reactivex.k<List<Color>> getColorsByCollectionId(final String collectionId) {
    // Binds a single argument, the collection id, at position 1.
    final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, "collectionId = NULL" is never true, so a null
    // argument yields an empty list rather than the rows whose collectionId is NULL.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // The query is handed over together with the list of tables it reads. If another table is
    // joined into the SQL, it must be added to this array as well.
    return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() {
        // The statement is built and bound once, outside the callable, so every run of this
        // callable executes it with the same arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. This makes the
          // mapping independent of the column order that SELECT * returns.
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
          // Pre-sizing the list to the row count avoids growth while it is filled. A query with no
          // matching rows gives an empty list, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // The primary key is read as a primitive with no null check, unlike the boxed fields
            // below. Whatever the cursor returns for it is stored as is.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            // Each nullable column is checked with isNull before it is read. Without the check, a
            // missing value would come back as 0 or 0.0 and could not be told apart from a real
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
            // Text columns follow the same pattern, so an absent value stays null instead of
            // becoming an empty string.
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
            // Display placement fields stay boxed, so null means "not placed" and is distinct from
            // position 0.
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
            final String _tmpSchemesDesignerCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmpSchemesDesignerCombinations = null;
            } else {
              _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The stored string, which may be null, is passed to the converter as is. The three
            // scheme lists below depend on the converter to cope with a null input.
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
            final String _tmpSchemesNeutralCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmpSchemesNeutralCombinations = null;
            } else {
              _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
            final String _tmpSchemesTonalCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmpSchemesTonalCombinations = null;
            } else {
              _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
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
            // The swappable column is stored as text and turned into its object form by the
            // converter, which also receives null when the column is empty.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            // Booleans are stored as integers. Any non-zero value reads as true, so 1 and 2 both
            // give true, 0 gives false, and NULL stays null. This preserves three states: yes, no
            // and unknown.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            if(_tmp == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            // The same three-state integer-to-Boolean mapping applies to useInColourPicker.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if(_tmp_1 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_1 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            // The same three-state mapping applies to productAvailable.
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if(_tmp_2 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_2 != 0;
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
            // isFavourite is a primitive flag with no null check, so it is always either true or
            // false, whereas the flags above can be null.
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

      // Hands the pooled query back once this callable is collected.
      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }

  /**
   * Returns the colors whose uid is in colorIds and that belong to collectionId, with one row kept
   * per display position.
   */
  @Override
  public io.reactivex.k<List<Color>> getColorsData(final List<String> colorIds, final String collectionId) {
    // The SQL has to be assembled at run time because the number of IN placeholders depends on the
    // list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
    // colorIds must not be null, because size() is called on it directly. An empty list produces
    // "uid IN ()", which SQLite accepts and which matches no rows.
    final int _inputSize = colorIds.size();
    // For example, three uids give "uid IN (?,?,?) AND collectionId = ?" with four arguments in
    // total.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // Grouping by page, row and column returns one row per distinct position. When several colors
    // share a position, SQLite does not specify which row's other columns are returned. Rows whose
    // three positions are all NULL collapse into a single group.
    _stringBuilder.append(" GROUP BY displayPage, displayRow, displayColumn");
    final String _sql = _stringBuilder.toString();
    // one argument per uid plus the collection id
    final int _argCount = _inputSize + 1;
    int _argIndex = 1;
    // The statement can only be acquired once the SQL string exists and the argument count is
    // known.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Uids are bound in list order starting at position 1, matching the placeholders left to
    // right. A null entry is bound as NULL and so can never match a uid.
    for (String _item : colorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Duplicate uids each take their own placeholder. They do not produce duplicate rows,
      // because IN only tests membership.
      _argIndex ++;
    }
    // The collection id always takes the last position, one past the uids. With three uids, it is
    // bound at position 4. Setting the index explicitly keeps this correct even if the loop above
    // is changed.
    _argIndex = 1 + _inputSize;
    // As in the single-argument query, a null collection id matches no rows.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // Only color_table is listed, which matches the single table named in the SQL.
    return RxRoom.a(__db, false, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() {
        // The statement and its bound arguments are reused unchanged on every run of this
        // callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so adding GROUP BY does not change the mapping. The row
          // is still SELECT * from color_table.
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
          // The result is an empty list when nothing matches, including the empty-uid case.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            final int _tmpPrimaryKeyColorId;
            // As above, the primary key is read without a null check.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            // The nullable columns below use the same isNull-then-read pattern, so absent values
            // stay null rather than becoming zero.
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
            final String _tmpSchemesDesignerCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmpSchemesDesignerCombinations = null;
            } else {
              _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The scheme lists pass through the same converter, which may receive null.
            _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
            final String _tmpSchemesNeutralCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmpSchemesNeutralCombinations = null;
            } else {
              _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
            final String _tmpSchemesTonalCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmpSchemesTonalCombinations = null;
            } else {
              _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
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
            // Stored integers become Booleans here too: non-zero is true, 0 is false, and NULL
            // stays null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            if(_tmp == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp != 0;
            }
            _item_1.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item_1.setUid(_tmpUid);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if(_tmp_1 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_1 != 0;
            }
            _item_1.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if(_tmp_2 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_2 != 0;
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
            final boolean _tmpIsFavourite;
            // isFavourite is never null. Any non-zero value reads as true.
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back once this callable is collected.
      @Override
      public void finalize() {
        _statement.n();
      }
    });
  }
}
