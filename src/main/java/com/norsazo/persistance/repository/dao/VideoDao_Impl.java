/*
 * Maps Video objects to rows of video_table through Room on SQLite. The constructor builds one
 * adapter each for insert, delete and update, plus a reusable DELETE statement, all bound to the
 * same RoomDatabase. Each write method wraps its adapter call in its own transaction, which
 * commits only if no exception escapes. getAllVideoList reads every row ordered by rank and turns
 * each cursor row into a Video, keeping SQL NULLs as Java nulls, and Room re-runs it whenever
 * video_table changes.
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
import com.norsazo.entity.videos.Video;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for video_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Database every adapter and the query run against; the write methods open and close
  // transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  // Holds the table-wide DELETE so its compiled statement can be acquired and released across
  // calls instead of being rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a Video whose id already exists replaces that row wholesale:
    // inserting id 5 with a null title over an existing row 5 leaves title NULL, not the old
    // value.
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_table` (`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailIpadTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Video value) {
        // id comes from a primitive getter, so it is bound directly; every other column is a
        // nullable wrapper or String and needs the null branch.
        statement.bindLong(1, value.getId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        // rank and source are Integers bound as long, so a null must go through bindNull instead
        // of being unboxed, which would throw.
        if (value.getRank() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getRank());
        }
        if (value.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getSource());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getThumbnail());
        }
        if (value.getThumbnailIpadTablet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumbnailIpadTablet());
        }
        if (value.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getVideoURL());
        }
      }
    };
    // Matches rows by id only; the other fields of the Video passed in are ignored.
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Video value) {
        statement.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes any constraint violation throw out of the statement, so the surrounding
    // transaction rolls back instead of keeping a partial change.
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `video_table` SET `id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailIpadTablet` = ?,`title` = ?,`videoURL` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Video value) {
        statement.bindLong(1, value.getId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        if (value.getRank() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getRank());
        }
        if (value.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getSource());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getThumbnail());
        }
        if (value.getThumbnailIpadTablet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumbnailIpadTablet());
        }
        if (value.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getVideoURL());
        }
        // Parameter 9 is the WHERE id; SET and WHERE both use the object's own id, so this update
        // rewrites a row in place and never moves it to a new id.
        statement.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM video_table";
      }
    };
  }

  // Returns the row ID SQLite reports for the inserted row.
  @Override
  public long insert(final Video obj) {
    // Room throws here when called from inside a suspending transaction, so the blocking work
    // below never starts in that state; every write method begins with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVideo.insertAndReturnId(obj);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Video> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure on any element leaves none of the list
      // inserted.
      __insertionAdapterOfVideo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the DELETE removed, 0 when no row has this id.
  @Override
  public int delete(final Video obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfVideo.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the whole list in one transaction but discards the row count that the single-object
  // overload reports.
  @Override
  public void delete(final List<Video> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed; 0 means no row carried this id, and nothing is
  // inserted in that case.
  @Override
  public int update(final Video obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfVideo.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Video> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows changed per element, so updating ids 3 and 8 where only 3
      // exists returns 1.
      _total += __updateAdapterOfVideo.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally only after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public Observable<List<Video>> getAllVideoList() {
    // SQLite sorts NULL before any number in ascending order, so ranks 2, null, 1 come back as
    // null, 1, 2.
    final String _sql = "SELECT * FROM video_table ORDER BY rank";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // RxRoom runs the callable once on subscribe and again each time Room reports that video_table
    // changed, emitting a fresh list each time; false means no wrapping transaction.
    return RxRoom.createObservable(__db, false, new String[]{"video_table"}, new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per run, and getColumnIndexOrThrow fails if the
          // result lacks one instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailIpadTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailIpadTablet");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          // Pre-sizes the list to the row count; an empty table yields an empty list, not an
          // error.
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
            _item = new Video();
            final int _tmpId;
            // id is read without a null check, matching the primitive int setter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            // Checking isNull first lets a NULL rank reach the Video as null; getInt returns a
            // primitive and cannot express it.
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
            final String _tmpThumbnailIpadTablet;
            if (_cursor.isNull(_cursorIndexOfThumbnailIpadTablet)) {
              _tmpThumbnailIpadTablet = null;
            } else {
              _tmpThumbnailIpadTablet = _cursor.getString(_cursorIndexOfThumbnailIpadTablet);
            }
            _item.setThumbnailIpadTablet(_tmpThumbnailIpadTablet);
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
          // Closing in finally frees the cursor even if a column lookup throws or mapping fails
          // partway.
          _cursor.close();
        }
      }

      // The acquired query is reused on every re-run, so it is released only when the callable
      // itself is garbage-collected, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps to int, Integer or String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
