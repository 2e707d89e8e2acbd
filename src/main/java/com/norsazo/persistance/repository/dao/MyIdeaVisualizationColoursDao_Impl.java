/*
 * Persists a visualization's colour entries to SQLite by binding each entity's fields to statement
 * parameters. The constructor builds four holders on the shared RoomDatabase: an insert-or-replace
 * adapter, a delete-by-id adapter, an update adapter and a reusable raw delete statement. Every
 * public method runs the same sequence. It checks the calling context, begins a transaction, runs
 * one holder, marks the transaction successful, then ends it in finally. If the holder throws, the
 * success mark is never set and the write is rolled back. Single-entity writes return a row id or
 * an affected-row count.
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
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_idea_visualization_colour_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationColoursDao_Impl implements MyIdeaVisualizationColoursDao {
  // Shared database handle: every adapter and the reusable statement compile against it, and each
  // method opens and ends its transaction on it.
  private final RoomDatabase __db;

  // Its SQL replaces any row it conflicts with, so inserting an entity whose id already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<MyIdeaVisualizationColour> __insertionAdapterOfMyIdeaVisualizationColour;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __deletionAdapterOfMyIdeaVisualizationColour;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __updateAdapterOfMyIdeaVisualizationColour;

  // Compiled once and reused: acquire hands the statement out and release gives it back, so every
  // use has to release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationColor;

  public MyIdeaVisualizationColoursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationColour = new EntityInsertionAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new entity with id 0 gets a key chosen by
        // the database, while a nonzero id is stored as given. The five placeholders follow the
        // column list in order.
        return "INSERT OR REPLACE INTO `my_idea_visualization_colour_table` (`id`,`my_idea_visualization_id`,`colour_uid`,`collection_id`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationColour value) {
        // Parameter positions are 1-based and must match the column order in the INSERT; shifting
        // one writes a value into the wrong column.
        statement.bindLong(1, value.getId());
        // Absent nullable fields are bound as SQL NULL rather than passing null to bindLong or
        // bindString; the id and timestamp are bound with no null branch.
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getColourUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColourUid());
        }
        if (value.getCollectionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCollectionId());
        }
        statement.bindLong(5, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a delete whose id matches no row affects 0 rows and raises no
        // error.
        return "DELETE FROM `my_idea_visualization_colour_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationColour value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the enclosing transaction then ends
        // without the success mark. The id goes into both SET and WHERE with the same value, so an
        // update never changes a row's id.
        return "UPDATE OR ABORT `my_idea_visualization_colour_table` SET `id` = ?,`my_idea_visualization_id` = ?,`colour_uid` = ?,`collection_id` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationColour value) {
        statement.bindLong(1, value.getId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getColourUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColourUid());
        }
        if (value.getCollectionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCollectionId());
        }
        statement.bindLong(5, value.getTimeStamp());
        // The sixth parameter feeds the WHERE clause: an entity with id 12 rewrites only row 12,
        // and nothing changes if no such row exists.
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteIdeaVisualizationColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_visualization_colour_table WHERE id = ?";
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualizationColour obj) {
    // Runs before the transaction begins, so a call rejected by this check leaves no transaction
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, or -1 if no row was inserted; for an entity
      // with id 0 this is the newly assigned key.
      long _result = __insertionAdapterOfMyIdeaVisualizationColour.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction always ends here; if setTransactionSuccessful has not run, ending it
      // discards the write.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationColour> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure partway through leaves none
      // of the entities stored.
      __insertionAdapterOfMyIdeaVisualizationColour.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationColour obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the DELETE removed, 0 when no row has the entity's id.
      _total += __deletionAdapterOfMyIdeaVisualizationColour.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationColour> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This overload returns nothing, so the count from handleMultiple is not passed on.
      __deletionAdapterOfMyIdeaVisualizationColour.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationColour obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMyIdeaVisualizationColour.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationColour> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows changed across the list: updating ids 3 and 4 plus a missing
      // 9 yields 2.
      _total += __updateAdapterOfMyIdeaVisualizationColour.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaVisualizationColor(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the finally
    // block below, after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationColor.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, 0 when no row has the given id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released on both success and failure, so the next call can acquire the compiled statement
      // again.
      __preparedStmtOfDeleteIdeaVisualizationColor.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list: no column of this table needs a type converter.
    return Collections.emptyList();
  }
}
