package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.model.CieLab;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for colour rows. Every query binds its arguments once when the method is called. The
 * query then runs on each subscription to the returned Rx source.
 */
public final class ColorDao_Impl implements ColorDao {
  /**
   * This is the database that every query runs against. Each callable opens its own cursor on it,
   * and that cursor is always closed in a finally block.
   */
  private final RoomDatabase __db;

  @Override
  public Maybe<List<Color>> getAllColorsForIdea(final String ideaNameId) {
    // Colours are matched through the idea link table by uid. A colour linked more than once to
    // the same idea still comes back only once, because IN tests membership rather than joining
    // rows.
    final String _sql = "SELECT * FROM COLOR_TABLE WHERE COLOR_TABLE.uid IN (SELECT uid FROM my_idea_colors_table WHERE my_idea_name_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indexes start at 1, not 0.
    int _argIndex = 1;
    // If the argument is null, it is bound as SQL NULL. The comparison "= NULL" is never true, so
    // a null idea id always gives an empty list rather than an error.
    if (ideaNameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ideaNameId);
    }
    // The callable never returns null, so this Maybe succeeds with a list, which may be empty. It
    // does not complete empty when no colours match.
    return Maybe.fromCallable(new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        // The statement is prepared and bound once, outside the callable. Every subscription
        // re-runs it with the same bound value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
          // fails the whole query if the table no longer has one of these columns. Renaming a
          // column in the entity therefore requires the name here to change as well.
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
          // getCount sizes the list exactly. It also makes the cursor count every row before the
          // loop starts.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // The primary key is read with no null check, because it is a primitive int on Color.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable numeric columns are read into boxed types. Without the isNull check, a NULL
            // column would come back as 0 and could not be told apart from a real zero.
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
            final List<String> _tmpSchemesDesignerCombinations;
            // The scheme lists are stored in one text column each, and the converter rebuilds the
            // list. A NULL column is passed to the converter as null as well, so how a missing
            // value is mapped is decided there.
            _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            final List<String> _tmpSchemesNeutralCombinations;
            _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            final List<String> _tmpSchemesTonalCombinations;
            _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
            _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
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
            // Swappable is stored as text and turned back into its type by the converter. A NULL
            // column is passed as null.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
            // value becomes true, so 2 or -1 also read as true.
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
            // isFavourite is a primitive boolean and is read without a null check. A NULL here
            // reads as 0 on SQLite, so it becomes false.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            // Rows are added in cursor order. The query has no ORDER BY, so the order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup or a converter throws. The exception then
          // reaches the Maybe's error path.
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
  public Maybe<List<CieLab>> getBatchCieLabValues(List<String> paintUid) {
    // The SQL is built at call time because the number of placeholders depends on the list size.
    // For example, three uids produce "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT cieA,cieB,cieL,uid FROM color_table WHERE uid IN (");
    // A null list throws here, before anything is queried.
    final int _inputSize = paintUid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by upper(primaryLabel) merges labels that differ only in case. For example, "Blue"
    // and "BLUE" give one row. Other columns in a group come from one row that SQLite picks, and
    // callers cannot rely on which one. All colours with a NULL label also fall into a single
    // group.
    _stringBuilder.append(") GROUP By upper(primaryLabel)");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above. Otherwise binding
    // goes out of range or leaves parameters unbound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in list order to indexes 1..n. A null uid is bound as NULL, which never
    // matches in an IN test. Duplicate uids do not produce duplicate rows.
    for (String _item : paintUid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This Maybe runs the query once per subscription and does not react to later table changes.
    return Maybe.fromCallable(new Callable<List<CieLab>>() {
      @Override
      public List<CieLab> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CieLab> _result = new ArrayList<CieLab>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CieLab _item_1;
            final float src;
            // Columns are read by position, following the select list: 0 cieA, 1 cieB, 2 cieL, 3
            // uid. Reordering the SELECT would silently swap the Lab components.
            src = _cursor.getFloat(0);
            // The Lab components are read as primitive floats with no null check, so a NULL value
            // arrives in CieLab as 0.
            final float cieA = src;
            final float src_1;
            src_1 = _cursor.getFloat(1);
            final float cieB = src_1;
            final float src_2;
            src_2 = _cursor.getFloat(2);
            final float cieL = src_2;
            final String _tmpUid;
            // Only uid keeps its NULL, because CieLab takes it as a reference.
            if (_cursor.isNull(3)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(3);
            }
            _item_1 = new CieLab(cieA,cieB,cieL,_tmpUid);
            _result.add(_item_1);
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
  public Observable<List<CieLab>> getCieLabValues(List<String> paintUid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT cieA,cieB,cieL,uid FROM color_table WHERE uid IN (");
    final int _inputSize = paintUid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Apart from one trailing space, this is the same SQL as the batch query, so the grouping and
    // arbitrary-row rules apply here too.
    _stringBuilder.append(") GROUP By upper(primaryLabel) ");
    final String _sql = _stringBuilder.toString();
    // The argument count must match the placeholders. A list holding n uids binds indexes 1..n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : paintUid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only color_table is observed, which is the only table this query reads. Writes to other
    // tables do not re-emit. The uids bound above are fixed for the lifetime of the stream.
    return RxRoom.createObservable(__db, false, new String[]{"color_table"},new Callable<List<CieLab>>() {
      @Override
      public List<CieLab> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CieLab> _result = new ArrayList<CieLab>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CieLab _item_1;
            final float src;
            // Reads are by position in select-list order, so the SELECT and these indexes must
            // change together.
            src = _cursor.getFloat(0);
            final float cieA = src;
            final float src_1;
            src_1 = _cursor.getFloat(1);
            final float cieB = src_1;
            final float src_2;
            src_2 = _cursor.getFloat(2);
            final float cieL = src_2;
            final String _tmpUid;
            if (_cursor.isNull(3)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(3);
            }
            _item_1 = new CieLab(cieA,cieB,cieL,_tmpUid);
            _result.add(_item_1);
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
  public Maybe<Color> getColor(final String uid) {
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL and never matches, so the Maybe completes empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // When the callable returns null, the Maybe completes without a value, which is how "not
    // found" is reported.
    return Maybe.fromCallable(new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookup fails if the table lacks any of these columns, even when no row matches.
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
          final Color _result;
          // Only the first row is read. If several rows share the uid, the others are ignored, and
          // the query has no ORDER BY to decide which row comes first.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _result.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable columns keep their NULL as null in the boxed fields, as in
            // getAllColorsForIdea.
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
            final List<String> _tmpSchemesDesignerCombinations;
            _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _result.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            final List<String> _tmpSchemesNeutralCombinations;
            _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _result.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            final List<String> _tmpSchemesTonalCombinations;
            _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
            _result.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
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
            // Integer-backed flags are mapped as NULL to null, 0 to false, and any other value to
            // true.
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
            // isFavourite has no null check, so NULL reads as 0 and gives false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            // Returning null here makes the Maybe complete empty instead of failing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when no row is found.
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
