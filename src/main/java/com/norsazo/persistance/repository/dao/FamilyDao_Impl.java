/*
 * Implements FamilyDao on Room for family_table, with the same per-call transactional insert,
 * delete, update and delete-all pattern used for documents. The chip field is the one non-plain
 * column: ChipConvertor turns a Family.Chip into a String when binding and turns it back when
 * reading. Both reads wrap a pooled query in Maybe.fromCallable, so each subscription runs the
 * query once and emits one list, possibly empty. The table is not watched for later changes.
 * Results come back ordered by rank.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.typeconvertors.ChipConvertor;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for family_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyDao_Impl implements FamilyDao {
  // Database shared by all adapters, shared statements and queries in this class.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: a Family whose id already exists overwrites the stored row.
  private final EntityInsertionAdapter<Family> __insertionAdapterOfFamily;

  private final EntityDeletionOrUpdateAdapter<Family> __deletionAdapterOfFamily;

  private final EntityDeletionOrUpdateAdapter<Family> __updateAdapterOfFamily;

  // Shared DELETE statement for deleteAll, acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFamily = new EntityInsertionAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `family_table` (`id`,`color_collection_id`,`chip`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Family value) {
        // Placeholders 1 to 6 follow the column list in createQuery. id is bound without a null
        // check, while colorCollectionId, key, name and rank bind SQL NULL when absent.
        statement.bindLong(1, value.getFamilyId());
        if (value.getColorCollectionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getColorCollectionId());
        }
        final String _tmp3;
        // chip is stored as the String that ChipConvertor.fromChip returns. A null result is bound
        // as SQL NULL rather than passed to bindString, which does not accept null.
        _tmp3 = ChipConvertor.fromChip(value.getChip());
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp3);
        }
        if (value.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getKey());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the other fields are ignored.
        return "DELETE FROM `family_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Family value) {
        statement.bindLong(1, value.getFamilyId());
      }
    };
    this.__updateAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation throws, and the surrounding transaction ends
        // without being marked successful, so nothing is written.
        return "UPDATE OR ABORT `family_table` SET `id` = ?,`color_collection_id` = ?,`chip` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Family value) {
        statement.bindLong(1, value.getFamilyId());
        if (value.getColorCollectionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getColorCollectionId());
        }
        final String _tmp3;
        // Uses the same conversion as the insert adapter, so chip is stored in one format
        // whichever path writes it.
        _tmp3 = ChipConvertor.fromChip(value.getChip());
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp3);
        }
        if (value.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getKey());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getRank());
        }
        // The WHERE id takes the same value as placeholder 1, so an update never moves a row to
        // another id.
        statement.bindLong(7, value.getFamilyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: removes every family row.
        return "DELETE FROM family_table";
      }
    };
  }

  @Override
  public long insert(final Family obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new or replacing row; on failure, the transaction rolls back in
      // finally.
      long _result = __insertionAdapterOfFamily.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Family> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back together.
      __insertionAdapterOfFamily.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Family obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // 0 when no row has this Family's id.
      _total += __deletionAdapterOfFamily.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Family> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFamily.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Family obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Count of rows changed; 0 when the id has no stored row.
      _total += __updateAdapterOfFamily.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Family> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of rows changed over the list; a Family with no stored row adds 0.
      _total += __updateAdapterOfFamily.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, in finally, so the statement
    // returns to the pool even if the delete throws.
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
  public Maybe<List<Family>> getAllFamiliesForACollection(final int id) {
    // Ordered by rank. In SQLite, NULL sorts before any value in ascending order, so families with
    // no rank come first.
    final String _sql = "SELECT * FROM family_table WHERE color_collection_id = ? ORDER BY rank";
    final int _argCount = 1;
    // Pooled statement that stays bound for the Maybe's lifetime and is released in finalize, so
    // resubscribing reruns it with the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // Maybe.fromCallable runs the query on each subscription. Because call() returns a new list
    // and never null, the Maybe emits a success even when nothing matches (an empty list). It does
    // not track later table changes.
    return Maybe.fromCallable(new Callable<List<Family>>() {
      @Override
      public List<Family> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on each run; a missing column throws.
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final Family.Chip _tmpChip;
            final String _tmpChip_s;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip_s = null;
            } else {
              _tmpChip_s = _cursor.getString(_cursorIndexOfChip);
            }
            // toChip receives the raw String, or null when the column is NULL, and its result is
            // what the Family gets.
            _tmpChip = ChipConvertor.toChip(_tmpChip_s);
            _item.setChip(_tmpChip);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // rank is an Integer, so a NULL column stays null.
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is garbage-collected, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Family>> getFamiliesForColourHueBar(final String colourHueBar) {
    // Matches the key column against the hue-bar string; `key` is quoted so SQLite reads it as a
    // column name.
    final String _sql = "SELECT * FROM family_table WHERE `key` = ? ORDER BY rank";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Since key = NULL is never true in SQL, a null colourHueBar
    // yields an empty list rather than the rows whose key is NULL.
    if (colourHueBar == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colourHueBar);
    }
    _argIndex++;
    // One-shot like getAllFamiliesForACollection; the mapping below is identical and has to change
    // alongside it.
    return Maybe.fromCallable(new Callable<List<Family>>() {
      @Override
      public List<Family> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final Family.Chip _tmpChip;
            final String _tmpChip_s;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip_s = null;
            } else {
              _tmpChip_s = _cursor.getString(_cursorIndexOfChip);
            }
            // Same chip conversion as the collection query; a NULL column reaches toChip as null.
            _tmpChip = ChipConvertor.toChip(_tmpChip_s);
            _item.setChip(_tmpChip);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed mapping does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Deferred release, as in the collection query.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty list: the only converter, ChipConvertor, is reached through static calls above.
    return Collections.emptyList();
  }
}
