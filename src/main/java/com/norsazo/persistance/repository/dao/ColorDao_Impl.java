package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDao_Impl implements ColorDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Color> __insertionAdapterOfColor;

    private final EntityDeletionOrUpdateAdapter<Color> __deletionAdapterOfColor;

    private final EntityDeletionOrUpdateAdapter<Color> __updateAdapterOfColor;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFavoritesForColor;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteColors;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ColorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the bind index of every field below, from 1 for
                // primary_key_color_id to 31 for isFavourite. Adding, removing or reordering a
                // column means renumbering every bind call in both the insert and the update
                // adapter. OR REPLACE means a row whose primary key already exists is deleted and
                // fully rewritten, so any column left null on the Color overwrites a stored value.
                return "INSERT OR REPLACE INTO `color_table` (`primary_key_color_id`,`cieA`,`cieB`,`cieL`,`collectionId`,`collectionName`,`family`,`colorId`,`displayColumn`,`displayPage`,`displayRow`,`id`,`luminosity`,`primaryLabel`,`rgb`,`r`,`g`,`b`,`schemesDesignerCombinations`,`schemesNeutralCombinations`,`schemesTonalCombinations`,`secondaryLabel`,`sensation`,`swappable`,`testerAvailable`,`uid`,`useInColourPicker`,`productAvailable`,`rowNumber`,`columnNumber`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Color value) {
                // The primary key is read through a primitive getter and is always bound, never
                // NULL.
                stmt.bindLong(1, value.getPrimaryKeyColorId());
                if (value.getCieA() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.getCieA());
                }
                if (value.getCieB() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getCieB());
                }
                if (value.getCieL() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getCieL());
                }
                if (value.getCollectionId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCollectionId());
                }
                if (value.getCollectionName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCollectionName());
                }
                if (value.getFamily() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFamily());
                }
                if (value.getColorId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getColorId());
                }
                if (value.getDisplayColumn() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getDisplayColumn());
                }
                if (value.getDisplayPage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDisplayPage());
                }
                if (value.getDisplayRow() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getDisplayRow());
                }
                if (value.getId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getId());
                }
                if (value.getLuminosity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getLuminosity());
                }
                if (value.getPrimaryLabel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPrimaryLabel());
                }
                if (value.getRgb() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRgb());
                }
                if (value.getR() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getR());
                }
                if (value.getG() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getG());
                }
                if (value.getB() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getB());
                }
                final String _tmp;
                // The list converter may return null, for example when there is no list, and that
                // is stored as NULL instead of an encoded empty value.
                _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
                if (_tmp == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
                if (_tmp_1 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
                if (_tmp_2 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_2);
                }
                if (value.getSecondaryLabel() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSecondaryLabel());
                }
                if (value.getSensation() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getSensation());
                }
                final String _tmp_3;
                // Swappable is stored as the string produced by SwappableConvertor. A null result
                // is kept as NULL.
                _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_3);
                }
                // A Boolean is stored as 1 or 0, and a null Boolean stays NULL, so the column has
                // three states: true, false and unknown.
                final Integer _tmp_4;
                if (value.getTesterAvailable() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getTesterAvailable() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_4);
                }
                if (value.getUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getUid());
                }
                final Integer _tmp_5;
                if (value.getUseInColourPicker() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getUseInColourPicker() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.getProductAvailable() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getProductAvailable() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, _tmp_6);
                }
                if (value.getRowNumber() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getRowNumber());
                }
                if (value.getColumnNumber() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getColumnNumber());
                }
                // isFavourite comes from a primitive boolean, so it is always 1 or 0 and never
                // NULL.
                stmt.bindLong(31, (value.isFavourite()) ? 1 : 0);
            }
        };
        this.__deletionAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key identifies the row. Every other field of the passed Color
                // is ignored, so a stale copy still deletes the current row.
                return "DELETE FROM `color_table` WHERE `primary_key_color_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Color value) {
                stmt.bindLong(1, value.getPrimaryKeyColorId());
            }
        };
        this.__updateAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
            @Override
            public String createQuery() {
                // There are 31 SET placeholders plus the WHERE key as placeholder 32. The same key
                // is bound twice, so the row keeps its key. OR REPLACE means that if the new
                // values clash with a unique constraint on another row, that other row is deleted
                // and the update proceeds.
                return "UPDATE OR REPLACE `color_table` SET `primary_key_color_id` = ?,`cieA` = ?,`cieB` = ?,`cieL` = ?,`collectionId` = ?,`collectionName` = ?,`family` = ?,`colorId` = ?,`displayColumn` = ?,`displayPage` = ?,`displayRow` = ?,`id` = ?,`luminosity` = ?,`primaryLabel` = ?,`rgb` = ?,`r` = ?,`g` = ?,`b` = ?,`schemesDesignerCombinations` = ?,`schemesNeutralCombinations` = ?,`schemesTonalCombinations` = ?,`secondaryLabel` = ?,`sensation` = ?,`swappable` = ?,`testerAvailable` = ?,`uid` = ?,`useInColourPicker` = ?,`productAvailable` = ?,`rowNumber` = ?,`columnNumber` = ?,`isFavourite` = ? WHERE `primary_key_color_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Color value) {
                // Indices 1 to 31 must follow the SET order exactly as in the insert adapter. Only
                // index 32 differs.
                stmt.bindLong(1, value.getPrimaryKeyColorId());
                if (value.getCieA() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.getCieA());
                }
                if (value.getCieB() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getCieB());
                }
                if (value.getCieL() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getCieL());
                }
                if (value.getCollectionId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCollectionId());
                }
                if (value.getCollectionName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCollectionName());
                }
                if (value.getFamily() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFamily());
                }
                if (value.getColorId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getColorId());
                }
                if (value.getDisplayColumn() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getDisplayColumn());
                }
                if (value.getDisplayPage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDisplayPage());
                }
                if (value.getDisplayRow() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getDisplayRow());
                }
                if (value.getId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getId());
                }
                if (value.getLuminosity() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getLuminosity());
                }
                if (value.getPrimaryLabel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPrimaryLabel());
                }
                if (value.getRgb() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRgb());
                }
                if (value.getR() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getR());
                }
                if (value.getG() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getG());
                }
                if (value.getB() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getB());
                }
                final String _tmp;
                _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
                if (_tmp == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
                if (_tmp_1 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
                if (_tmp_2 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_2);
                }
                if (value.getSecondaryLabel() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSecondaryLabel());
                }
                if (value.getSensation() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getSensation());
                }
                final String _tmp_3;
                _tmp_3 = SwappableConvertor.fromSwappable(value.getSwappable());
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.getTesterAvailable() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getTesterAvailable() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_4);
                }
                if (value.getUid() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getUid());
                }
                final Integer _tmp_5;
                if (value.getUseInColourPicker() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getUseInColourPicker() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.getProductAvailable() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getProductAvailable() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, _tmp_6);
                }
                if (value.getRowNumber() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getRowNumber());
                }
                if (value.getColumnNumber() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getColumnNumber());
                }
                stmt.bindLong(31, (value.isFavourite()) ? 1 : 0);
                // This is the old key used in the WHERE clause. Binding a different value here
                // than at index 1 would move the row to a new key.
                stmt.bindLong(32, value.getPrimaryKeyColorId());
            }
        };
        this.__preparedStmtOfUpdateFavoritesForColor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on the uid and collectionId pair, not on the primary key, so every row
                // sharing that pair is updated. A NULL uid or collectionId never matches with =,
                // so such rows are never changed here.
                final String _query = "UPDATE color_table SET isFavourite = ? WHERE uid = ? AND collectionId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFavouriteColors = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the favourite flag on every favourite whose uid does not appear in
                // my_idea_colors_table. Favourites referenced there stay set. If that table holds
                // any NULL uid, NOT IN yields no matches and nothing is cleared.
                final String _query = "UPDATE color_table SET isFavourite = 0 WHERE uid IN (SELECT uid FROM color_table WHERE isFavourite = 1 AND uid NOT IN (SELECT DISTINCT my_idea_colors_table.uid FROM my_idea_colors_table))";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in color_table is removed.
                final String _query = "DELETE FROM color_table";
                return _query;
            }
        };
    }

    // Returns an empty list because the type converters used here are called as static methods and
    // need no instances supplied.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(List<Color> colorList) {
        // Blocking access is rejected here when the caller is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfColor.handleMultiple(colorList);
            // Only marking success before endTransaction commits the work. An exception skips this
            // line, so the finally block rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(Color color) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfColor.handle(color);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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

}
