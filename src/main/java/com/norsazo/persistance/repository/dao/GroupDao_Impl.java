/*
 * Stores and reads Group rows in group_table through Room. The constructor builds one insert, one
 * delete and one update adapter, plus a shared delete-all statement, and every write method runs
 * one of them inside its own transaction on the same database. The three queries bind their
 * argument, then map each cursor row back into a Group column by column. colourChips is kept in
 * one text column through StringListTypeConvertor, and the nullable isRecommended flag is kept as
 * 1, 0 or NULL. getAllGroupsForAFamily and getAllGroupsForFirstFamily run once per subscription.
 * getGroupDetailsOfAFamily re-runs when any of its tables changes.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupDao_Impl implements GroupDao {
  /**
   * Database shared by every adapter, statement and query here; each write opens and closes its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Because the SQL is INSERT OR REPLACE, inserting a Group whose id already exists overwrites
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  /**
   * Deletes by id alone, so only getGroupId of the passed Group matters.
   */
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  /**
   * Rewrites all six columns of the row found by the Group's id.
   */
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  /**
   * Reusable DELETE statement; each acquire in deleteAll must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders are filled by index in bind below, so column order here and bind
        // indices must change together.
        return "INSERT OR REPLACE INTO `group_table` (`id`,`family_id`,`colourChips`,`isRecommended`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // The id comes from a primitive getter and is always bound; the other columns go through
        // null checks because their getters return wrapper or reference types.
        stmt.bindLong(1, value.getGroupId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        // The chip list is flattened into one string; if the converter yields null the column is
        // stored as NULL.
        final String _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        // The nullable Boolean is stored as a number: TRUE becomes 1, FALSE becomes 0, and null
        // stays NULL, so the three states survive a round trip.
        if (value.getRecommended() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRecommended() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a stale Group with other fields changed still deletes the
        // matching row.
        return "DELETE FROM `group_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE id. With OR REPLACE, a new value that clashes with
        // a uniqueness constraint of another row removes that other row instead of aborting the
        // update.
        return "UPDATE OR REPLACE `group_table` SET `id` = ?,`family_id` = ?,`colourChips` = ?,`isRecommended` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        final String _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getRecommended() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRecommended() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        // The WHERE id comes from the same getter as the SET id, so the row is matched by its
        // current id and the id itself is rewritten unchanged.
        stmt.bindLong(7, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every group row is removed.
        final String _query = "DELETE FROM group_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Group entity) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Group> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element leaves none of the
      // list stored.
      __insertionAdapterOfGroup.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Group entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns rows affected: 1 when a row with that id existed, 0 when none did.
      _total +=__deletionAdapterOfGroup.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Group> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Per-entity counts from handleMultiple are discarded because this overload returns void.
      __deletionAdapterOfGroup.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Group entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfGroup.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Group> entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-entity counts. For example, three Groups of which two ids
      // exist give 2.
      _total +=__updateAdapterOfGroup.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared statement even if the delete throws.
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
  public Maybe<List<Group>> getAllGroupsForAFamily(final int familyId) {
    // Rows whose family_id is NULL never match, since NULL = ? is not true in SQL.
    final String _sql = "SELECT * FROM group_table WHERE family_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyId);
    // fromCallable defers the query until subscription and runs it on each subscription. The
    // callable always returns a list, so a family without groups yields an empty list rather than
    // an empty Maybe.
    return Maybe.fromCallable(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop; a missing column throws here
          // rather than inside the loop.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // The list is sized to the cursor's row count to avoid regrowth.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            // A NULL column is passed to the converter as null, so the converter decides the
            // resulting chip list.
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            // Any nonzero value reads as true, for example 2 gives true, and NULL gives a null
            // Boolean rather than false.
            _tmpRecommended = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRecommended(_tmpRecommended);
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
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement must stay usable while the callable can still be called again, so it
        // is only returned to Room's pool when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Group>> getGroupDetailsOfAFamily(final String collectionId) {
    // The middle subquery is scalar, and SQLite takes its first row, so ORDER BY rank picks the
    // collection's family with the lowest rank. Groups of only that one family are returned, in no
    // set order.
    final String _sql = "SELECT * FROM group_table WHERE family_id = (SELECT id FROM family_table WHERE color_collection_id = (SELECT id FROM collection_table WHERE collectionId = ?) ORDER BY rank)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collectionId binds NULL, which no collectionId equals, so the query returns an empty
    // list.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // createObservable re-runs the callable whenever any of the three listed tables is
    // invalidated, so edits to families or collections also cause a new emission. false means the
    // query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"group_table","family_table","collection_table"}, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            _tmpRecommended = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRecommended(_tmpRecommended);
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
  public Maybe<List<Group>> getAllGroupsForFirstFamily(final String collectionId) {
    // Picks the family with rank = 1 in the collection. If several share rank 1, the first row of
    // the scalar subquery is used. If none does, family_id = NULL matches nothing and the Maybe
    // emits an empty list.
    final String _sql = "Select * From group_table where family_id = (Select id from family_table where color_collection_id =(SELECT id from collection_table where collectionId = ?)And rank =1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return Maybe.fromCallable(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            _tmpRecommended = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRecommended(_tmpRecommended);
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The chip list conversion is made through static calls on StringListTypeConvertor, so no
   * converter instance is declared here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
