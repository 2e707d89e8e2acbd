/*
 * Maps rows of my_idea_colors_table to and from MyIdeaColors objects for the MyIdeaColorsDao
 * contract, using a Room database. The constructor prepares reusable insert, delete and update
 * adapters and three shared delete statements, all tied to one RoomDatabase. Each write method
 * runs one of them inside a transaction that commits only if the statement finishes without
 * throwing. Read methods bind their arguments when called, then either query at once or hand a
 * Callable to an RxJava Maybe, a Room Observable or a LiveData, which run the query later and may
 * run it again. Every read that maps whole rows fills the same twelve fields in the same way,
 * turning SQL NULL into a Java null for the nullable ones.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor, so a single instance serves every caller
 * of the database it was built with.
 */
public final class MyIdeaColorsDao_Impl implements MyIdeaColorsDao {
  /**
   * Database that every adapter, shared statement and query below runs against; the write methods
   * open and close transactions on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a row that clashes with an existing key or unique
   * value replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<MyIdeaColors> __insertionAdapterOfMyIdeaColors;

  /**
   * Deletes by primary key only; every other field of the passed object is ignored when matching.
   */
  private final EntityDeletionOrUpdateAdapter<MyIdeaColors> __deletionAdapterOfMyIdeaColors;

  /**
   * Rewrites all twelve columns of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<MyIdeaColors> __updateAdapterOfMyIdeaColors;

  /**
   * Shared statement for deleting one row by a plain int id, so callers need no entity object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColor;

  /**
   * Shared statement that removes every colour row tied to one idea in a single pass.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColorsForIdea;

  /**
   * Shared statement with no parameters that clears rows holding an asset id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllColorWithAssetsId;

  /**
   * Only builds the adapters and statements; none of their SQL is compiled or run until a method
   * first acquires it.
   */
  public MyIdeaColorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaColors = new EntityInsertionAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 gets a key picked by the
        // database, while an object with id 7 is written as row 7 and, through OR REPLACE,
        // replaces any row already holding 7.
        return "INSERT OR REPLACE INTO `my_idea_colors_table` (`id`,`my_idea_name_id`,`name`,`ref`,`type`,`space_id`,`asset_id`,`uid`,`collection_id`,`modifiedAssetDate`,`createdAssetDate`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        // Positions 1 to 12 follow the column list in the query above; changing the order on one
        // side only would write values into the wrong columns.
        stmt.bindLong(1, value.getMyIdeaColorsId());
        // Each nullable field is checked first and bound as SQL NULL when absent, because the bind
        // methods take primitive or non-null values.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRef_uid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef_uid());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionId());
        }
        if (value.getModifiedAssetDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAssetDate());
        }
        // The timestamp is bound with no null check, unlike the fields above, so this column
        // always receives a number.
        stmt.bindLong(12, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // Matching on id alone means an outdated object still deletes whatever row now holds its
        // id.
        return "DELETE FROM `my_idea_colors_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        stmt.bindLong(1, value.getMyIdeaColorsId());
      }
    };
    this.__updateAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, once in SET and once in WHERE; both come from the same getter, so this
        // adapter never changes a row's key. OR REPLACE removes any other row that the new values
        // would clash with on a unique column.
        return "UPDATE OR REPLACE `my_idea_colors_table` SET `id` = ?,`my_idea_name_id` = ?,`name` = ?,`ref` = ?,`type` = ?,`space_id` = ?,`asset_id` = ?,`uid` = ?,`collection_id` = ?,`modifiedAssetDate` = ?,`createdAssetDate` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaColors value) {
        stmt.bindLong(1, value.getMyIdeaColorsId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRef_uid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef_uid());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionId());
        }
        if (value.getModifiedAssetDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAssetDate());
        }
        stmt.bindLong(12, value.getTimeStamp());
        // Parameter 13 is the WHERE id; an object whose id matches no row changes nothing and
        // counts as 0.
        stmt.bindLong(13, value.getMyIdeaColorsId());
      }
    };
    this.__preparedStmtOfDeleteIdeaColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, keyed by an int argument instead of an entity.
        final String _query = "DELETE FROM my_idea_colors_table WHERE  id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaColorsForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can remove zero, one or many rows; the count of removed rows is returned by
        // deleteIdeaColorsForIdea.
        final String _query = "DELETE FROM my_idea_colors_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllColorWithAssetsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose asset_id is NULL are kept, because comparing NULL with != gives NULL in SQL,
        // which the WHERE clause treats as false.
        final String _query = "DELETE FROM my_idea_colors_table WHERE asset_id != ''";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps straight to a number or a String, so no type converter is
   * involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(MyIdeaColors myIdeaColorsCT) {
    // Room check that throws when this blocking call is made while a suspending transaction is
    // active elsewhere.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the work back, so no partial write is kept.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMyIdeaColors.insertAndReturnId(myIdeaColorsCT);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaColors> myIdeaColorsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and run in turn on the same compiled statement; an exception part
      // way through skips the commit below and undoes the rows already inserted.
      __insertionAdapterOfMyIdeaColors.insert(myIdeaColorsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaColors myIdeaColorsCT) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed, added to the running total that
      // starts at 0.
      _total +=__deletionAdapterOfMyIdeaColors.handle(myIdeaColorsCT);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaColors> myIdeaColorsCTList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An element whose id matches no row simply adds nothing; it does not stop the others.
      __deletionAdapterOfMyIdeaColors.handleMultiple(myIdeaColorsCTList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaColors colors) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyIdeaColors.handle(colors);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaColors> colors) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so a failure on any element rolls back the ones before
      // it.
      _total +=__updateAdapterOfMyIdeaColors.handleMultiple(colors);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaColor(int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it;
    // it must be matched by release, done in the finally block after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaColor.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens, and stays on the statement until the
    // next acquire rebinds it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteIdeaColor.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaColorsForIdea(int ideaNameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaColorsForIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ideaNameId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaColorsForIdea.release(_stmt);
    }
  }

  @Override
  public int deleteAllColorWithAssetsId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllColorWithAssetsId.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllColorWithAssetsId.release(_stmt);
    }
  }

  @Override
  public int isColorAssetsPresent(String assetId) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE asset_id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; release in the
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assetId binds NULL, and asset_id = NULL is never true in SQL, so a null argument
    // always yields 0.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread, unlike the reactive reads below which run when
    // subscribed or observed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<MyIdeaColors> checkColorAvailability(final int myIdeaNameId,
      final String color_uid) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (color_uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, color_uid);
    }
    // Maybe.fromCallable waits for subscription to run the query; when call returns null the Maybe
    // completes empty instead of emitting a value.
    return Maybe.fromCallable(new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() throws Exception {
        // The statement was bound when checkColorAvailability was called, so each run of this
        // Callable queries with those same arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; getColumnIndexOrThrow throws if the
          // result lacks one of them.
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          // Only the first matching row is mapped; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            // id is read as an int with no null check, like the timestamp further down.
            _result.setMyIdeaColorsId(_cursor.getInt(_cursorIndexOfMyIdeaColorsId));
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
                _result.setMyIdeaNameId(null);
            } else {
                _result.setMyIdeaNameId(_cursor.getInt(_cursorIndexOfMyIdeaNameId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
            } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
                _result.setRef_uid(null);
            } else {
                _result.setRef_uid(_cursor.getString(_cursorIndexOfRefUid));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
                _result.setType(null);
            } else {
                _result.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                _result.setSpaceId(null);
            } else {
                _result.setSpaceId(_cursor.getString(_cursorIndexOfSpaceId));
            }
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
                _result.setAssetId(null);
            } else {
                _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            }
            if (_cursor.isNull(_cursorIndexOfUid)) {
                _result.setUid(null);
            } else {
                _result.setUid(_cursor.getString(_cursorIndexOfUid));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _result.setCollectionId(null);
            } else {
                _result.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
                _result.setModifiedAssetDate(null);
            } else {
                _result.setModifiedAssetDate(_cursor.getString(_cursorIndexOfModifiedAssetDate));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
                _result.setCreatedAssetDate(null);
            } else {
                _result.setCreatedAssetDate(_cursor.getString(_cursorIndexOfCreatedAssetDate));
            }
            // The timestamp is read as a long with no null check, so a NULL cell would come back
            // as 0.
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
          } else {
            // No match gives null, which the Maybe turns into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is given back only when this Callable is garbage-collected, because the
      // Callable may run more than once and needs its bound statement each time.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MyIdeaColors> checkColorAvailability(final int myIdeaNameId, final String color_uid,
      final String collection_uid) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? AND collection_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (color_uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, color_uid);
    }
    // Argument positions follow the placeholders in order: 1 is the idea id, 2 the colour uid, 3
    // the collection id.
    _argIndex = 3;
    if (collection_uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collection_uid);
    }
    return Maybe.fromCallable(new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          // As in the shorter lookup, only the first row is turned into an object.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            _result.setMyIdeaColorsId(_cursor.getInt(_cursorIndexOfMyIdeaColorsId));
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
                _result.setMyIdeaNameId(null);
            } else {
                _result.setMyIdeaNameId(_cursor.getInt(_cursorIndexOfMyIdeaNameId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
            } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
                _result.setRef_uid(null);
            } else {
                _result.setRef_uid(_cursor.getString(_cursorIndexOfRefUid));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
                _result.setType(null);
            } else {
                _result.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                _result.setSpaceId(null);
            } else {
                _result.setSpaceId(_cursor.getString(_cursorIndexOfSpaceId));
            }
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
                _result.setAssetId(null);
            } else {
                _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            }
            if (_cursor.isNull(_cursorIndexOfUid)) {
                _result.setUid(null);
            } else {
                _result.setUid(_cursor.getString(_cursorIndexOfUid));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _result.setCollectionId(null);
            } else {
                _result.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
                _result.setModifiedAssetDate(null);
            } else {
                _result.setModifiedAssetDate(_cursor.getString(_cursorIndexOfModifiedAssetDate));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
                _result.setCreatedAssetDate(null);
            } else {
                _result.setCreatedAssetDate(_cursor.getString(_cursorIndexOfCreatedAssetDate));
            }
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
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
  public io.reactivex.Observable<MyIdeaColors> getIdeaColorByID(final int id) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE  id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // When no row has this id, call returns null and that run emits nothing rather than emitting
    // null.
    return RxRoom.createObservable(__db, false, new String[] {"my_idea_colors_table"},new Callable<MyIdeaColors>() {
      @Override
      public MyIdeaColors call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaColors _result;
          // Since id is the key, at most one row is expected, and only the first is mapped.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaColors();
            _result.setMyIdeaColorsId(_cursor.getInt(_cursorIndexOfMyIdeaColorsId));
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
                _result.setMyIdeaNameId(null);
            } else {
                _result.setMyIdeaNameId(_cursor.getInt(_cursorIndexOfMyIdeaNameId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
                _result.setName(null);
            } else {
                _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
                _result.setRef_uid(null);
            } else {
                _result.setRef_uid(_cursor.getString(_cursorIndexOfRefUid));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
                _result.setType(null);
            } else {
                _result.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                _result.setSpaceId(null);
            } else {
                _result.setSpaceId(_cursor.getString(_cursorIndexOfSpaceId));
            }
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
                _result.setAssetId(null);
            } else {
                _result.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            }
            if (_cursor.isNull(_cursorIndexOfUid)) {
                _result.setUid(null);
            } else {
                _result.setUid(_cursor.getString(_cursorIndexOfUid));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _result.setCollectionId(null);
            } else {
                _result.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
                _result.setModifiedAssetDate(null);
            } else {
                _result.setModifiedAssetDate(_cursor.getString(_cursorIndexOfModifiedAssetDate));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
                _result.setCreatedAssetDate(null);
            } else {
                _result.setCreatedAssetDate(_cursor.getString(_cursorIndexOfCreatedAssetDate));
            }
            _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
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
  public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(final String myIdeaNameId) {
    final String _sql = "SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (myIdeaNameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myIdeaNameId);
    }
    // The false flag means the query is not wrapped in a transaction when it runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, false, new Callable<List<MyIdeaColors>>() {
      @Override
      public List<MyIdeaColors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // Capacity is taken from the row count so the list never has to grow; no rows give an
          // empty list, never null.
          final List<MyIdeaColors> _result = new ArrayList<MyIdeaColors>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once in order
          // and stops when none are left.
          while(_cursor.moveToNext()) {
            final MyIdeaColors _item;
            _item = new MyIdeaColors();
            _item.setMyIdeaColorsId(_cursor.getInt(_cursorIndexOfMyIdeaColorsId));
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _item.setMyIdeaNameId(null);
            } else {
              _item.setMyIdeaNameId(_cursor.getInt(_cursorIndexOfMyIdeaNameId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
              _item.setRef_uid(null);
            } else {
              _item.setRef_uid(_cursor.getString(_cursorIndexOfRefUid));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _item.setSpaceId(null);
            } else {
              _item.setSpaceId(_cursor.getString(_cursorIndexOfSpaceId));
            }
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _item.setAssetId(null);
            } else {
              _item.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            }
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _item.setUid(null);
            } else {
              _item.setUid(_cursor.getString(_cursorIndexOfUid));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _item.setCollectionId(null);
            } else {
              _item.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _item.setModifiedAssetDate(null);
            } else {
              _item.setModifiedAssetDate(_cursor.getString(_cursorIndexOfModifiedAssetDate));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _item.setCreatedAssetDate(null);
            } else {
              _item.setCreatedAssetDate(_cursor.getString(_cursorIndexOfCreatedAssetDate));
            }
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
            // Every row becomes its own new object; none are reused between iterations.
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
  public LiveData<List<MyIdeaColors>> getAllColors() {
    final String _sql = "SELECT * FROM my_idea_colors_table";
    // Zero arguments, so nothing is bound and the pooled query is reused as is for each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, false, new Callable<List<MyIdeaColors>>() {
      @Override
      public List<MyIdeaColors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyIdeaColorsId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaColors> _result = new ArrayList<MyIdeaColors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColors _item;
            _item = new MyIdeaColors();
            _item.setMyIdeaColorsId(_cursor.getInt(_cursorIndexOfMyIdeaColorsId));
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _item.setMyIdeaNameId(null);
            } else {
              _item.setMyIdeaNameId(_cursor.getInt(_cursorIndexOfMyIdeaNameId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfRefUid)) {
              _item.setRef_uid(null);
            } else {
              _item.setRef_uid(_cursor.getString(_cursorIndexOfRefUid));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getString(_cursorIndexOfType));
            }
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _item.setSpaceId(null);
            } else {
              _item.setSpaceId(_cursor.getString(_cursorIndexOfSpaceId));
            }
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _item.setAssetId(null);
            } else {
              _item.setAssetId(_cursor.getString(_cursorIndexOfAssetId));
            }
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _item.setUid(null);
            } else {
              _item.setUid(_cursor.getString(_cursorIndexOfUid));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _item.setCollectionId(null);
            } else {
              _item.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _item.setModifiedAssetDate(null);
            } else {
              _item.setModifiedAssetDate(_cursor.getString(_cursorIndexOfModifiedAssetDate));
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _item.setCreatedAssetDate(null);
            } else {
              _item.setCreatedAssetDate(_cursor.getString(_cursorIndexOfCreatedAssetDate));
            }
            _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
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
  public Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(List<String> colorUids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The joins keep only uids that also appear in color_table and whose row points at an existing
    // idea; one uid tied to two ideas yields two items.
    _stringBuilder.append("SELECT IDEA.idea_name, MYIDEACOLOR.uid FROM color_table as COLOR ");
    _stringBuilder.append("JOIN my_idea_colors_table as MYIDEACOLOR ON MYIDEACOLOR.uid = COLOR.uid ");
    _stringBuilder.append("JOIN my_idea_name_table as IDEA ON IDEA.id = MYIDEACOLOR.my_idea_name_id ");
    // The IN list is built at call time because its length depends on how many uids were passed.
    _stringBuilder.append("WHERE MYIDEACOLOR.uid IN (");
    final int _inputSize = colorUids.size();
    // appendPlaceholders writes one ? per uid joined by commas; for three uids the clause becomes
    // IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per uid, with no other parameters in the query; three uids give an argument
    // count of 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Uids are bound in list order to positions 1, 2, 3 and so on, matching the placeholders; a
    // null entry binds NULL, which matches no row.
    for (String _item : colorUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<MyIdeaWIthColorUid>>() {
      @Override
      public List<MyIdeaWIthColorUid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result gives an empty list, so the Maybe emits that list rather than
          // completing empty.
          final List<MyIdeaWIthColorUid> _result = new ArrayList<MyIdeaWIthColorUid>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaWIthColorUid _item;
            _item = new MyIdeaWIthColorUid();
            // Columns are read by position because the SELECT names exactly two: 0 is idea_name
            // and 1 is uid.
            if (_cursor.isNull(0)) {
              _item.setIdeaName(null);
            } else {
              _item.setIdeaName(_cursor.getString(0));
            }
            if (_cursor.isNull(1)) {
              _item.setUid(null);
            } else {
              _item.setUid(_cursor.getString(1));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // As with the other reactive reads, the pooled query goes back to the pool only once the
        // Callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
