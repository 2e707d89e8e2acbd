/*
 * Stores and reads seed-point rows of `my_idea_visualization_seed_point_table` through Room, one
 * row per `MyIdeaVisualizationSeedPoint`. The constructor builds three statement adapters over the
 * same `RoomDatabase`: insert, delete and update. Each write method wraps its adapter call in its
 * own transaction. `getVisualizationSeedPointsByVizId` binds the visualization id once and returns
 * an RxJava `Observable`. Room re-runs that query and emits a fresh list whenever the table is
 * marked changed. The statement behind the query is released only when the query callable is
 * finalized.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public final class MyIdeaVisualizationSeedPointDao_Impl implements MyIdeaVisualizationSeedPointDao {
  /**
   * Database every adapter and query here runs against; all transactions below are opened and
   * closed on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationSeedPoint> __insertionAdapterOfMyIdeaVisualizationSeedPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __deletionAdapterOfMyIdeaVisualizationSeedPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __updateAdapterOfMyIdeaVisualizationSeedPoint;

  public MyIdeaVisualizationSeedPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationSeedPoint = new EntityInsertionAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a new entity with id 0 is inserted without
        // an explicit key and SQLite picks one for an integer primary key. `OR REPLACE` means an
        // entity whose non-zero id already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `my_idea_visualization_seed_point_table` (`id`,`my_idea_visualization_id`,`x`,`y`,`r`,`g`,`b`,`colour_uid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        // The visualization id is a nullable `Long`, so it is bound as NULL explicitly; passing a
        // null `Long` to `bindLong` would fail while unboxing.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // Coordinates and the r, g, b fields are bound with no null check, so the inserted row
        // always carries values for them.
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindLong(5, value.getR());
        stmt.bindLong(6, value.getG());
        stmt.bindLong(7, value.getB());
        if (value.getColourUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColourUid());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on `id` alone, so only the entity's id field matters to this statement.
        return "DELETE FROM `my_idea_visualization_seed_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // `id` is both set and matched, and both placeholders receive the same id, so the key
        // itself never changes. `OR REPLACE` resolves a constraint clash by removing the
        // conflicting row.
        return "UPDATE OR REPLACE `my_idea_visualization_seed_point_table` SET `id` = ?,`my_idea_visualization_id` = ?,`x` = ?,`y` = ?,`r` = ?,`g` = ?,`b` = ?,`colour_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationSeedPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getX());
        stmt.bindDouble(4, value.getY());
        stmt.bindLong(5, value.getR());
        stmt.bindLong(6, value.getG());
        stmt.bindLong(7, value.getB());
        if (value.getColourUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColourUid());
        }
        // Placeholder 9 feeds the WHERE clause: an entity with id 7 gives `SET id = 7 ... WHERE id
        // = 7`.
        stmt.bindLong(9, value.getMyIdeaVisualizationSeedPointId());
      }
    };
  }

  /**
   * Empty because every column maps directly to a number or a string, so Room needs no type
   * converters for this entity.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
    // Room rejects the call if a suspending (coroutine) transaction is active. The blocking
    // transaction below must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The commit happens only if `setTransactionSuccessful` is reached. Any exception skips it,
    // and `endTransaction` in `finally` then rolls the insert back.
    try {
      // Returns the SQLite row id of the written row, which is the new key when the entity's id
      // was 0.
      long _result = __insertionAdapterOfMyIdeaVisualizationSeedPoint.insertAndReturnId(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaVisualizationSeedPoint> visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements are written inside the one transaction, so a failure on any element
      // rolls back the whole batch.
      __insertionAdapterOfMyIdeaVisualizationSeedPoint.insert(visualizationSeedPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handle` returns the number of rows removed: 1 if a row with this id existed, 0 otherwise.
      _total += __deletionAdapterOfMyIdeaVisualizationSeedPoint.handle(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaVisualizationSeedPoint> visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` counts the rows it removes, but this overload discards that count.
      __deletionAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(visualizationSeedPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 0 when no row has the entity's id. An update never inserts a missing row.
      _total += __updateAdapterOfMyIdeaVisualizationSeedPoint.handle(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaVisualizationSeedPoint> visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is summed over the list: updating three entities of which two exist in the table
      // returns 2.
      _total += __updateAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(
      final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_seed_point_table as IDEAVISUALIZATION_SEED_POINT WHERE IDEAVISUALIZATION_SEED_POINT.my_idea_visualization_id = ?";
    // Takes a pooled statement with room for one bound argument. It stays bound to `vizId` for
    // every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // `false` runs the query outside a transaction. The table array tells Room which invalidations
    // trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_seed_point_table"}, new Callable<List<MyIdeaVisualizationSeedPoint>>() {
      @Override
      public List<MyIdeaVisualizationSeedPoint> call() throws Exception {
        // The query runs on each emission, not when this method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run. A missing column throws instead of yielding
          // -1.
          final int _cursorIndexOfMyIdeaVisualizationSeedPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfColourUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          // `getCount` presizes the list. An empty result emits an empty list, not null.
          final List<MyIdeaVisualizationSeedPoint> _result = new ArrayList<MyIdeaVisualizationSeedPoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationSeedPoint _item;
            _item = new MyIdeaVisualizationSeedPoint();
            final int _tmpMyIdeaVisualizationSeedPointId;
            // The key is read with `getInt`, matching the entity's int id setter.
            _tmpMyIdeaVisualizationSeedPointId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationSeedPointId);
            _item.setMyIdeaVisualizationSeedPointId(_tmpMyIdeaVisualizationSeedPointId);
            final Long _tmpMyIdeaVisualizationId;
            // Nullable columns are tested with `isNull` first so that SQL NULL maps to Java null
            // instead of a default number.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final double _tmpX;
            _tmpX = _cursor.getDouble(_cursorIndexOfX);
            _item.setX(_tmpX);
            final double _tmpY;
            _tmpY = _cursor.getDouble(_cursorIndexOfY);
            _item.setY(_tmpY);
            final int _tmpR;
            _tmpR = _cursor.getInt(_cursorIndexOfR);
            _item.setR(_tmpR);
            final int _tmpG;
            _tmpG = _cursor.getInt(_cursorIndexOfG);
            _item.setG(_tmpG);
            final int _tmpB;
            _tmpB = _cursor.getInt(_cursorIndexOfB);
            _item.setB(_tmpB);
            final String _tmpColourUid;
            if (_cursor.isNull(_cursorIndexOfColourUid)) {
              _tmpColourUid = null;
            } else {
              _tmpColourUid = _cursor.getString(_cursorIndexOfColourUid);
            }
            _item.setColourUid(_tmpColourUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in `finally` so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable is finalized, not after each `call`,
        // because every re-run of the observable reuses the same bound statement.
        _statement.release();
      }
    });
  }
}
