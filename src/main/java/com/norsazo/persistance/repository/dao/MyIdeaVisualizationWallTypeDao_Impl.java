/*
 * Reads and writes `MyIdeaVisualizationWallType` rows in `my_idea_visualization_wall_type_table`
 * through Room. The entity's `wallTypeSel` value maps to the `wall_type` column in both
 * directions. The constructor builds insert, delete and update adapters over one `RoomDatabase`.
 * Each write method runs its adapter in a transaction that commits only if no exception occurs.
 * `getVisualizationWallTypeByVizId` returns an `Observable` that emits the current rows for one
 * visualization id and emits again whenever the table is invalidated.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public final class MyIdeaVisualizationWallTypeDao_Impl implements MyIdeaVisualizationWallTypeDao {
  /**
   * Database handle that the adapters, the transactions and the query all use.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationWallType> __insertionAdapterOfMyIdeaVisualizationWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType> __deletionAdapterOfMyIdeaVisualizationWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType> __updateAdapterOfMyIdeaVisualizationWallType;

  public MyIdeaVisualizationWallTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationWallType = new EntityInsertionAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // With `nullif(?, 0)`, id 0 is written as NULL so SQLite assigns the key. A non-zero id
        // that already exists replaces that row because of `OR REPLACE`.
        return "INSERT OR REPLACE INTO `my_idea_visualization_wall_type_table` (`id`,`my_idea_visualization_id`,`wall_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // The entity field `wallTypeSel` feeds the `wall_type` column. A null value is stored as
        // SQL NULL.
        if (value.getWallTypeSel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallTypeSel());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationWallType = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id only. Other fields of the passed entity are not compared.
        return "DELETE FROM `my_idea_visualization_wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationWallType = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // Both the SET and WHERE ids come from the same getter, so the update rewrites the other
        // columns without moving the key. `OR REPLACE` drops any row that would violate a
        // constraint.
        return "UPDATE OR REPLACE `my_idea_visualization_wall_type_table` SET `id` = ?,`my_idea_visualization_id` = ?,`wall_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getWallTypeSel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallTypeSel());
        }
        // WHERE placeholder: updating an entity with id 12 touches only the row whose id is 12,
        // and only if it exists.
        stmt.bindLong(4, value.getMyIdeaVisualizationWallTypeId());
      }
    };
  }

  /**
   * The entity uses only integer and text columns, so no converters are registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(MyIdeaVisualizationWallType visualizationWallType) {
    // Room's guard against running this blocking transaction while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new or replacing row's id is returned only after the transaction is marked successful.
      // On an exception, `endTransaction` rolls back.
      long _result = __insertionAdapterOfMyIdeaVisualizationWallType.insertAndReturnId(visualizationWallType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaVisualizationWallType> visualizationWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so one failing element undoes the others.
      __insertionAdapterOfMyIdeaVisualizationWallType.insert(visualizationWallType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaVisualizationWallType visualizationWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 if the id matched a stored row, otherwise 0.
      _total += __deletionAdapterOfMyIdeaVisualizationWallType.handle(visualizationWallType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaVisualizationWallType> visualizationWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are removed by id for each element, and the removed-row count is dropped.
      __deletionAdapterOfMyIdeaVisualizationWallType.handleMultiple(visualizationWallType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaVisualizationWallType visualizationWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // An entity whose id is not in the table updates nothing and returns 0.
      _total += __updateAdapterOfMyIdeaVisualizationWallType.handle(visualizationWallType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaVisualizationWallType> visualizationWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds up rows updated per element, so a list with one unknown id and two known ones returns
      // 2.
      _total += __updateAdapterOfMyIdeaVisualizationWallType.handleMultiple(visualizationWallType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(
      final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_wall_type_table as IDEAVISUALIZATION_WALL_TYPE WHERE IDEAVISUALIZATION_WALL_TYPE.my_idea_visualization_id = ?";
    // Pooled statement with a single argument. `vizId` is widened to long when bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // Room re-runs the callable on each invalidation of the wall-type table and emits the new
    // list. The query runs without a wrapping transaction.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_wall_type_table"}, new Callable<List<MyIdeaVisualizationWallType>>() {
      @Override
      public List<MyIdeaVisualizationWallType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run and throw if a column is missing.
          final int _cursorIndexOfMyIdeaVisualizationWallTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfWallTypeSel = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_type");
          // Sized from the cursor count. An empty result still emits an empty list.
          final List<MyIdeaVisualizationWallType> _result = new ArrayList<MyIdeaVisualizationWallType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationWallType _item;
            _item = new MyIdeaVisualizationWallType();
            final int _tmpMyIdeaVisualizationWallTypeId;
            // The key is read as an int for the entity's int setter.
            _tmpMyIdeaVisualizationWallTypeId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationWallTypeId);
            _item.setMyIdeaVisualizationWallTypeId(_tmpMyIdeaVisualizationWallTypeId);
            final Long _tmpMyIdeaVisualizationId;
            // A NULL visualization id yields a null `Long`, not 0, because `isNull` is checked
            // before reading.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpWallTypeSel;
            // `wall_type` is read back into `wallTypeSel`, with NULL kept as null.
            if (_cursor.isNull(_cursorIndexOfWallTypeSel)) {
              _tmpWallTypeSel = null;
            } else {
              _tmpWallTypeSel = _cursor.getString(_cursorIndexOfWallTypeSel);
            }
            _item.setWallTypeSel(_tmpWallTypeSel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building an item throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released at finalization rather than after each `call`, because the same bound statement
        // serves every re-run of the observable.
        _statement.release();
      }
    });
  }
}
