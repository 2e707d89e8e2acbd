/*
 * Reads and writes MyIdeaPhoto rows of my_idea_photo_table through statements compiled once in the
 * constructor and reused for the life of this object. Every write method follows the same sequence
 * on the shared RoomDatabase: assert no suspending transaction, begin, run the adapter or shared
 * statement, mark successful, end in finally. An exception therefore rolls the change back.
 * Inserts and updates bind the id, the optional idea id, the optional photo path and the
 * timestamp. Deletes match on id, or on my_idea_name_id to drop all photos of one idea.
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
import com.norsazo.entity.myidea.MyIdeaPhoto;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_idea_photo_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaPhotoDao_Impl implements MyIdeaPhotoDao {
  // Owner of the transactions and statements every method below uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaPhoto> __insertionAdapterOfMyIdeaPhoto;

  private final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __deletionAdapterOfMyIdeaPhoto;

  private final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __updateAdapterOfMyIdeaPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhotosForIdea;

  public MyIdeaPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a photo row whose id is already taken instead of failing;
    // nullif(?, 0) stores NULL instead of 0 in id.
    this.__insertionAdapterOfMyIdeaPhoto = new EntityInsertionAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `my_idea_photo_table` (`id`,`my_idea_name_id`,`photo_path`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaPhoto value) {
        // Position 1 feeds nullif: a photo with id 0 inserts NULL there, one with id 3 inserts or
        // replaces row 3.
        statement.bindLong(1, value.getMyPhotoId());
        // A null idea id or photo path binds SQL NULL; unboxing a null Integer into bindLong would
        // throw.
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getPhotoPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPhotoPath());
        }
        // The timestamp is a primitive long and always binds as a number.
        statement.bindLong(4, value.getTimeStamp());
      }
    };
    // Matches on id only, so the other fields of the photo passed in need not match the stored
    // row.
    this.__deletionAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_photo_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaPhoto value) {
        statement.bindLong(1, value.getMyPhotoId());
      }
    };
    // UPDATE OR ABORT: a constraint conflict throws, so the transaction is not marked successful
    // and rolls back.
    this.__updateAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `my_idea_photo_table` SET `id` = ?,`my_idea_name_id` = ?,`photo_path` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaPhoto value) {
        statement.bindLong(1, value.getMyPhotoId());
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getPhotoPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPhotoPath());
        }
        statement.bindLong(4, value.getTimeStamp());
        // The WHERE id comes from the same getter as parameter 1, so the row keeps its id; a photo
        // id with no stored row updates 0 rows.
        statement.bindLong(5, value.getMyPhotoId());
      }
    };
    // Acquired per call, bound, then released in finally so the compiled statement can be reused.
    this.__preparedStmtOfDeleteIdeaPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_photo_table WHERE id = ?";
      }
    };
    // Deletes by idea: e.g. ideaId 2 removes all photos with my_idea_name_id 2; rows with NULL
    // there never match.
    this.__preparedStmtOfDeleteIdeaPhotosForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_photo_table WHERE my_idea_name_id = ?";
      }
    };
  }

  @Override
  public long insert(final MyIdeaPhoto obj) {
    // Ensures no suspending transaction is active before this blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid reported for the inserted or replaced row.
      long _result = __insertionAdapterOfMyIdeaPhoto.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Rolls back unless setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaPhoto> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together or not at all.
      __insertionAdapterOfMyIdeaPhoto.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaPhoto obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows deleted: 1 if the id was stored, otherwise 0.
      _total += __deletionAdapterOfMyIdeaPhoto.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaPhoto> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns a count, but this overload discards it.
      __deletionAdapterOfMyIdeaPhoto.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaPhoto obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMyIdeaPhoto.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaPhoto> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Total rows changed across the list; e.g. two photos that both exist give 2.
      _total += __updateAdapterOfMyIdeaPhoto.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaPhoto(final int id) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction begins and released after it ends, in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhoto.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Rows removed, 0 when no photo has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaPhoto.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaPhotosForIdea(final int ideaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhotosForIdea.acquire();
    // Bound to my_idea_name_id; the result is how many photos the idea lost.
    _stmt.bindLong(1, ideaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaPhotosForIdea.release(_stmt);
    }
  }

  // No converters: every column maps to a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
