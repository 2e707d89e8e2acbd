/*
 * Maps VideoGuide objects to and from rows of video_guide_table for the VideoGuideDao contract.
 * Writes run through statements prepared once in the constructor, each call inside its own
 * transaction that commits only when the statement finishes without throwing. Reads return RxJava
 * Observables that run the SELECT on subscription and again whenever Room reports that
 * video_guide_table changed, so writes through insert, update, delete or deleteAll push fresh
 * lists to subscribers. Each read builds entities column by column, keeping SQL NULL as Java null
 * for every field but rowId.
 */
package com.norsazo.persistance.repository.dao.stores;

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
import com.norsazo.entity.videoguide.VideoGuide;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for video_guide_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoGuideDao_Impl implements VideoGuideDao {
  // The database every statement, transaction and change notification here goes through.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE compiled once and rebinds it for each entity; both insert
  // overloads use it.
  private final EntityInsertionAdapter<VideoGuide> __insertionAdapterOfVideoGuide;

  // Deletion is keyed only by rowId, so the other fields of the passed object do not affect which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<VideoGuide> __deletionAdapterOfVideoGuide;

  // Writes every column of the row whose rowId matches the object's rowId.
  private final EntityDeletionOrUpdateAdapter<VideoGuide> __updateAdapterOfVideoGuide;

  // Statement for deleteAll, acquired and released around each call so one compiled statement is
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoGuide = new EntityInsertionAdapter<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key is removed and the new one stored, so
        // inserting a guide with an existing key overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `video_guide_table` (`rowId`,`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoGuide value) {
        // Positions 1 to 9 follow the column list above in order; rowId is a primitive and is
        // always bound, while the other fields bind NULL when their getter returns null.
        statement.bindLong(1, value.getRowId());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        if (value.getRank() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getRank());
        }
        if (value.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSource());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumbnail());
        }
        if (value.getThumbnailTablet() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThumbnailTablet());
        }
        if (value.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getVideoURL());
        }
      }
    };
    this.__deletionAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        // An object whose rowId is not in the table deletes nothing.
        return "DELETE FROM `video_guide_table` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoGuide value) {
        statement.bindLong(1, value.getRowId());
      }
    };
    this.__updateAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw, which leaves the
        // caller's transaction unsuccessful so it rolls back.
        return "UPDATE OR ABORT `video_guide_table` SET `rowId` = ?,`id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailTablet` = ?,`title` = ?,`videoURL` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoGuide value) {
        // Same binding order as the insert adapter for positions 1 to 9.
        statement.bindLong(1, value.getRowId());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        if (value.getRank() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getRank());
        }
        if (value.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSource());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumbnail());
        }
        if (value.getThumbnailTablet() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThumbnailTablet());
        }
        if (value.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getVideoURL());
        }
        // Position 10 fills the WHERE clause with the object's own rowId, the same value written
        // at position 1.
        statement.bindLong(10, value.getRowId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        return "DELETE FROM video_guide_table";
      }
    };
  }

  @Override
  public long insert(final VideoGuide obj) {
    // Room's check that this blocking call is not made from a suspending transaction's context; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the stored row, which is the new row's id even when OR
      // REPLACE removed an older one.
      long _result = __insertionAdapterOfVideoGuide.insertAndReturnId(obj);
      // Marks the transaction to commit; if the insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VideoGuide> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure on any item rolls back the whole list; an
      // empty list commits with no change.
      __insertionAdapterOfVideoGuide.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final VideoGuide obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the rows affected: 1 when a row with that rowId existed, 0 otherwise.
      _total += __deletionAdapterOfVideoGuide.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VideoGuide> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item inside the same transaction; the per-item counts are dropped because
      // this overload returns nothing.
      __deletionAdapterOfVideoGuide.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final VideoGuide obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Gives 0 when no row carries the object's rowId, so a caller can tell that the update hit
      // nothing.
      _total += __updateAdapterOfVideoGuide.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<VideoGuide> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of rows changed over all items, e.g. three objects of which one has an unknown rowId
      // give 2.
      _total += __updateAdapterOfVideoGuide.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally after it ends, so the
    // shared statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<VideoGuide>> getAllVideoGuideList() {
    // ORDER BY rank is ascending and SQLite puts NULLs first, e.g. ranks 3, NULL, 1 come back as
    // NULL, 1, 3.
    final String _sql = "SELECT * FROM video_guide_table ORDER BY rank";
    final int _argCount = 0;
    // Takes a query object from Room's shared pool; finalize below gives it back, tying it to the
    // life of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The callable runs on each subscription and again after each reported write to
    // video_guide_table, so subscribers get the whole ordered list anew rather than a change set;
    // false means the read is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"video_guide_table"}, new Callable<List<VideoGuide>>() {
      @Override
      public List<VideoGuide> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found once per run by name; a missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailTablet");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          // Sized to the row count; with no rows an empty list is emitted, not an error.
          final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoGuide _item;
            _item = new VideoGuide();
            final int _tmpRowId;
            // rowId is read as a primitive with no null check, unlike every other column.
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            // rank and source are Integer fields, so a NULL column stays null instead of becoming
            // 0.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpThumbnailTablet;
            if (_cursor.isNull(_cursorIndexOfThumbnailTablet)) {
              _tmpThumbnailTablet = null;
            } else {
              _tmpThumbnailTablet = _cursor.getString(_cursorIndexOfThumbnailTablet);
            }
            _item.setThumbnailTablet(_tmpThumbnailTablet);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpVideoURL;
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null;
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            }
            _item.setVideoURL(_tmpVideoURL);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The callable can run many times, so the pooled query must stay bound until the callable
        // itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<VideoGuide>> getVideoGuideById(final String helpId) {
    // id = ? never matches when the bound value is NULL, so a null helpId always yields an empty
    // list.
    final String _sql = "SELECT * FROM video_guide_table WHERE id = ? ORDER BY rank";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound once at call time, so every later re-run of the query uses the same helpId.
    if (helpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, helpId);
    }
    _argIndex++;
    // Same re-running query as getAllVideoGuideList, filtered to one id; several rows may share an
    // id, hence a list.
    return RxRoom.createObservable(__db, false, new String[]{"video_guide_table"}, new Callable<List<VideoGuide>>() {
      @Override
      public List<VideoGuide> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailTablet");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoGuide _item;
            _item = new VideoGuide();
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpThumbnailTablet;
            if (_cursor.isNull(_cursorIndexOfThumbnailTablet)) {
              _tmpThumbnailTablet = null;
            } else {
              _tmpThumbnailTablet = _cursor.getString(_cursorIndexOfThumbnailTablet);
            }
            _item.setThumbnailTablet(_tmpThumbnailTablet);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpVideoURL;
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null;
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            }
            _item.setVideoURL(_tmpVideoURL);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list: no type converters are needed to read or write these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
