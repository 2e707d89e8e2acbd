/*
 * Keeps image paths attached to visualizations in SQLite by binding each entity's id,
 * visualization id, path and timestamp to statement parameters. The constructor prepares three
 * entity adapters and one reusable delete-by-id statement, all bound to the shared database. Each
 * public call checks the calling context, then wraps its one statement in a transaction. The
 * transaction is marked successful only after the statement completes, and it is ended in finally.
 * A thrown error therefore rolls back every write of that call.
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
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_idea_visualization_image_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationImageDao_Impl implements MyIdeaVisualizationImageDao {
  // Handle shared by all four holders and by the per-call transactions.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: writing an entity with an existing id overwrites that row instead
  // of throwing a conflict.
  private final EntityInsertionAdapter<MyIdeaVisualizationImage> __insertionAdapterOfMyIdeaVisualizationImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __deletionAdapterOfMyIdeaVisualizationImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __updateAdapterOfMyIdeaVisualizationImage;

  // Holds one compiled DELETE that is acquired for each call and must be released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationImage;

  public MyIdeaVisualizationImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationImage = new EntityInsertionAdapter<MyIdeaVisualizationImage>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder goes through nullif, so an id of 0 is stored as NULL and the
        // database picks the key; the other three placeholders carry the remaining columns in
        // listed order.
        return "INSERT OR REPLACE INTO `my_idea_visualization_image_table` (`id`,`my_idea_visualization_id`,`image_path`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationImage value) {
        // Parameters 1 to 4 line up with id, visualization id, image path and timestamp;
        // reordering the binds would misplace data.
        statement.bindLong(1, value.getId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // A null path is written as SQL NULL rather than handed to bindString.
        if (value.getImagePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImagePath());
        }
        statement.bindLong(4, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row with the entity's id; a missing id changes nothing.
        return "DELETE FROM `my_idea_visualization_image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationImage value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE receive the same id, so the row's key stays fixed; OR ABORT throws on a
        // constraint violation and the transaction is rolled back.
        return "UPDATE OR ABORT `my_idea_visualization_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`image_path` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationImage value) {
        statement.bindLong(1, value.getId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getImagePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImagePath());
        }
        statement.bindLong(4, value.getTimeStamp());
        // Parameter 5 selects the row to rewrite by id.
        statement.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteIdeaVisualizationImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_visualization_image_table WHERE id = ?";
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationImage obj) {
    // Performed before the transaction opens, so a failing check never leaves one behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Hands back the inserted row id, or -1 if no row went in; a zero-id image gets its assigned
      // key.
      long _result = __insertionAdapterOfMyIdeaVisualizationImage.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationImage> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction: either all images are stored or none are.
      __insertionAdapterOfMyIdeaVisualizationImage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationImage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The row count from handle is 1 when the id exists and 0 when it does not.
      _total += __deletionAdapterOfMyIdeaVisualizationImage.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationImage> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rows removed are not returned, because this overload is void.
      __deletionAdapterOfMyIdeaVisualizationImage.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationImage obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMyIdeaVisualizationImage.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationImage> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds up rows changed per entity, so entities with unknown ids add 0 to the total.
      _total += __updateAdapterOfMyIdeaVisualizationImage.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaVisualizationImage(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens; the finally block returns it after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationImage.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 if the id is absent.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released whether the delete succeeded or threw, so the compiled statement stays available.
      __preparedStmtOfDeleteIdeaVisualizationImage.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty list: this table needs no type converters.
    return Collections.emptyList();
  }
}
