/*
 * Stores visualization rows that link an idea id to a timestamp, mapping each entity onto SQLite
 * statement parameters. The constructor prepares insert, delete and update adapters plus two
 * reusable raw deletes: one by row id, and one removing every row of a given idea. Each public
 * method checks the calling context, then opens a transaction, executes one holder and marks it
 * successful. It ends the transaction in finally, so any exception rolls the write back. Counts
 * returned are rows affected, and a single insert returns the row id.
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
import com.norsazo.entity.myidea.MyIdeaVisualization;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_idea_visualization_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaVisualizationDao_Impl implements MyIdeaVisualizationDao {
  // Every holder below is compiled on this handle, and each method's transaction begins and ends
  // on it.
  private final RoomDatabase __db;

  // Its statement is INSERT OR REPLACE, so an entity whose id is already present replaces the
  // stored row.
  private final EntityInsertionAdapter<MyIdeaVisualization> __insertionAdapterOfMyIdeaVisualization;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __deletionAdapterOfMyIdeaVisualization;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __updateAdapterOfMyIdeaVisualization;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualization;

  // Unlike the id-based delete, this statement can remove many rows in one execution, one for each
  // row sharing the idea id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationByIdeaId;

  public MyIdeaVisualizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualization = new EntityInsertionAdapter<MyIdeaVisualization>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches the table as NULL through nullif, letting the database assign the
        // key; any other id is written as is.
        return "INSERT OR REPLACE INTO `my_idea_visualization_table` (`id`,`my_idea_name_id`,`time_stamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualization value) {
        // Bind positions track the column list: 1 is id, 2 is the idea id and 3 is the timestamp.
        statement.bindLong(1, value.getId());
        // A missing idea id is stored as SQL NULL rather than passing null to bindLong.
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        statement.bindLong(3, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
      @Override
      public String createQuery() {
        // Deleting matches on id alone; the entity's other fields play no part.
        return "DELETE FROM `my_idea_visualization_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualization value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
      @Override
      public String createQuery() {
        // The same id fills SET and WHERE, so the row keeps its key. OR ABORT turns a constraint
        // violation into an exception, which leaves the transaction unmarked and rolled back.
        return "UPDATE OR ABORT `my_idea_visualization_table` SET `id` = ?,`my_idea_name_id` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualization value) {
        statement.bindLong(1, value.getId());
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        statement.bindLong(3, value.getTimeStamp());
        // Position 4 is the WHERE id; if no row holds that id, the update changes 0 rows.
        statement.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteIdeaVisualization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_visualization_table WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteIdeaVisualizationByIdeaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose my_idea_name_id is NULL never match, since comparing NULL with = is never
        // true.
        return "DELETE FROM my_idea_visualization_table WHERE my_idea_name_id = ?";
      }
    };
  }

  @Override
  public long insert(final MyIdeaVisualization obj) {
    // Checked first, before any transaction exists, so a refused call leaves nothing to end.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the row id of the stored row, or -1 if nothing was inserted; a zero-id entity gets
      // back its new key.
      long _result = __insertionAdapterOfMyIdeaVisualization.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualization> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single transaction covers the whole list, so one failing entity cancels the others too.
      __insertionAdapterOfMyIdeaVisualization.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaVisualization obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Yields 1 if a row with the entity's id was removed, 0 otherwise.
      _total += __deletionAdapterOfMyIdeaVisualization.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualization> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows removed are not counted back, because this overload returns void.
      __deletionAdapterOfMyIdeaVisualization.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualization obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMyIdeaVisualization.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualization> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Totals the changed rows over the list; three entities where only two ids exist give 2.
      _total += __updateAdapterOfMyIdeaVisualization.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaVisualization(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before beginTransaction; the finally block gives the statement back once
    // the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualization.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaVisualization.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaVisualizationByIdeaId(final int ideaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationByIdeaId.acquire();
    // Binds the idea id; for idea 5 every visualization row with my_idea_name_id 5 is deleted, and
    // the result reports how many.
    _stmt.bindLong(1, ideaId);
    __db.beginTransaction();
    try {
      // Returns 0 when the idea has no visualization rows; this is not an error.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned to the holder even when the delete throws, so later calls can reuse the compiled
      // statement.
      __preparedStmtOfDeleteIdeaVisualizationByIdeaId.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: none of this table's columns relies on a type converter.
    return Collections.emptyList();
  }
}
