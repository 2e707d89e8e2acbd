/*
 * Stores and reads masking-tape end points in one SQLite table through Room, each a start and end
 * coordinate pair tied to a nullable visualization id. The constructor builds three statement
 * adapters over the shared database handle: an insert, a delete keyed on id, and a full-row update
 * keyed on id. Every write method runs its adapter call inside its own database transaction, so a
 * list write either lands whole or is rolled back. The read method returns an RxJava Observable
 * that re-runs its query and maps each cursor row to a new entity whenever the table changes.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationMaskingTapeEndPointDao_Impl implements MyIdeaVisualizationMaskingTapeEndPointDao {
  /**
   * Database handle shared by the three adapters and the query; every write begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  public MyIdeaVisualizationMaskingTapeEndPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each entity goes through the same compiled insert statement; bind fills the six placeholders
    // in the column order of the query below.
    this.__insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose id already exists overwrite that row instead of
        // failing, and nullif(?, 0) passes an id of 0 to the table as NULL rather than as key 0.
        return "INSERT OR REPLACE INTO `my_idea_visualization_masking_tape_points_table` (`id`,`my_idea_visualization_id`,`startX`,`startY`,`endX`,`endY`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationMaskingTapeEndPoint value) {
        statement.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        // The visualization id is a nullable Long, so a missing value is written as SQL NULL;
        // unboxing it for bindLong would throw a NullPointerException.
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // Coordinates are bound as doubles in the order startX, startY, endX, endY to match
        // placeholders 3 to 6.
        statement.bindDouble(3, value.getStartX());
        statement.bindDouble(4, value.getStartY());
        statement.bindDouble(5, value.getEndX());
        statement.bindDouble(6, value.getEndY());
      }
    };
    // Deletion matches on id alone, so only the entity's id has to be set for delete to find its
    // row.
    this.__deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_visualization_masking_tape_points_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationMaskingTapeEndPoint value) {
        statement.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as the new value and in WHERE, so an entity rewrites the row that
        // already carries its id; OR REPLACE settles a constraint clash by replacing the clashing
        // row instead of aborting.
        return "UPDATE OR REPLACE `my_idea_visualization_masking_tape_points_table` SET `id` = ?,`my_idea_visualization_id` = ?,`startX` = ?,`startY` = ?,`endX` = ?,`endY` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationMaskingTapeEndPoint value) {
        statement.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        statement.bindDouble(3, value.getStartX());
        statement.bindDouble(4, value.getStartY());
        statement.bindDouble(5, value.getEndX());
        statement.bindDouble(6, value.getEndY());
        // Placeholder 7 is the WHERE id; binding the same id as placeholder 1 keeps the row's key
        // unchanged.
        statement.bindLong(7, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
  }

  /**
   * Returns the row id reported by the insert statement; setTransactionSuccessful runs only after
   * the insert, so an exception skips it and endTransaction rolls back.
   */
  @Override
  public long insert(MyIdeaVisualizationMaskingTapeEndPoint data) {
    // Fails fast when called from inside a suspending (coroutine) transaction on this database,
    // since a blocking transaction is opened next.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in one transaction, so a failure on one entity rolls back those before it;
   * no ids are returned, and an empty list commits without writing.
   */
  @Override
  public void insert(List<MyIdeaVisualizationMaskingTapeEndPoint> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted, 0 when no row has the entity's id.
   */
  @Override
  public int delete(MyIdeaVisualizationMaskingTapeEndPoint data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _count = __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(data);
      __db.setTransactionSuccessful();
      return _count;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple's total row count is dropped here; the whole list is deleted or none of it is.
   */
  @Override
  public void delete(List<MyIdeaVisualizationMaskingTapeEndPoint> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The total starts at 0 and takes the single adapter result, so it is the number of rows
   * updated, 0 when the id matches no row.
   */
  @Override
  public int update(MyIdeaVisualizationMaskingTapeEndPoint data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows changed summed over the list; for three entities of which only two ids exist,
   * the result is 2, and a failure on any entity rolls back all.
   */
  @Override
  public int update(List<MyIdeaVisualizationMaskingTapeEndPoint> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each subscription runs the query and runs it again whenever a write invalidates the table,
   * emitting a fresh list each time; a vizId with no rows emits an empty list.
   */
  @Override
  public io.reactivex.Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(
      int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_masking_tape_points_table as IDEAVISUALIZATION_MASKING_TAPE WHERE IDEAVISUALIZATION_MASKING_TAPE.my_idea_visualization_id = ?";
    // The statement comes from Room's shared pool with room for one argument and is bound once
    // here, so every re-run of the callable reuses the same vizId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // false means no transaction wraps each read; the table array is what Room watches to decide
    // when to re-emit.
    return RxRoom.createObservable(__db, false, new String[] {"my_idea_visualization_masking_tape_points_table"}, new Callable<List<MyIdeaVisualizationMaskingTapeEndPoint>>() {
      @Override
      public List<MyIdeaVisualizationMaskingTapeEndPoint> call() throws Exception {
        // Opened for each run and closed in finally, so an exception while mapping still frees the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run; a column missing from the result throws
          // IllegalArgumentException instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "startX");
          final int _cursorIndexOfStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "startY");
          final int _cursorIndexOfEndX = CursorUtil.getColumnIndexOrThrow(_cursor, "endX");
          final int _cursorIndexOfEndY = CursorUtil.getColumnIndexOrThrow(_cursor, "endY");
          // Sized to the row count so the list does not grow while rows are added.
          final List<MyIdeaVisualizationMaskingTapeEndPoint> _result = new ArrayList<MyIdeaVisualizationMaskingTapeEndPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationMaskingTapeEndPoint _item;
            _item = new MyIdeaVisualizationMaskingTapeEndPoint();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setMyIdeaVisualizationMaskingTapeId(_tmpId);
            final Long _tmpMy_idea_visualization_id;
            // getLong would give 0 for NULL, so NULL is checked first to keep the field null; rows
            // from this query matched vizId with =, which NULL never satisfies, so the branch only
            // keeps the mapping general.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMy_idea_visualization_id = null;
            } else {
              _tmpMy_idea_visualization_id = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMy_idea_visualization_id);
            final double _tmpStartX;
            _tmpStartX = _cursor.getDouble(_cursorIndexOfStartX);
            _item.setStartX(_tmpStartX);
            final double _tmpStartY;
            _tmpStartY = _cursor.getDouble(_cursorIndexOfStartY);
            _item.setStartY(_tmpStartY);
            final double _tmpEndX;
            _tmpEndX = _cursor.getDouble(_cursorIndexOfEndX);
            _item.setEndX(_tmpEndX);
            final double _tmpEndY;
            _tmpEndY = _cursor.getDouble(_cursorIndexOfEndY);
            _item.setEndY(_tmpEndY);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is garbage collected, because the statement
      // must outlive every re-run of the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because no column of this entity needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
