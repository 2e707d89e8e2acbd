/*
 * Persists original image records in one table through Room, each holding a nullable visualization
 * id and a nullable file path string, and reads them back by visualization id. Three adapters
 * built in the constructor hold the insert, the id-keyed delete and the id-keyed full update, and
 * every public write runs its adapter inside a transaction of its own that commits only if no
 * exception escapes. The lookup hands Room a callable that turns cursor rows into entities, and
 * RxRoom invokes it again to emit a new list after each change to the table.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationOriginalImageDao_Impl implements MyIdeaVisualizationOriginalImageDao {
  /**
   * Single database handle; the adapters compile their statements against it and every transaction
   * below is opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationOriginalImage> __insertionAdapterOfMyIdeaVisualizationOriginalImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __deletionAdapterOfMyIdeaVisualizationOriginalImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __updateAdapterOfMyIdeaVisualizationOriginalImage;

  public MyIdeaVisualizationOriginalImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationOriginalImage = new EntityInsertionAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of key 0, and OR REPLACE lets an insert
        // with an id already in the table overwrite that row.
        return "INSERT OR REPLACE INTO `my_idea_visualization_original_image_table` (`id`,`my_idea_visualization_id`,`original_image_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationOriginalImage value) {
        statement.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        // A null visualization id is bound with bindNull, since unboxing the Long for bindLong
        // would throw.
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // A null path is written as SQL NULL through bindNull rather than handed to bindString.
        if (value.getOriginalImagePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOriginalImagePath());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row to remove; the path and visualization id play no part.
        return "DELETE FROM `my_idea_visualization_original_image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationOriginalImage value) {
        statement.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `my_idea_visualization_original_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`original_image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationOriginalImage value) {
        statement.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getOriginalImagePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOriginalImagePath());
        }
        // The fourth placeholder repeats the id in WHERE, so the row keeps its key while every
        // other column takes the entity's values, NULLs included.
        statement.bindLong(4, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
  }

  @Override
  public long insert(MyIdeaVisualizationOriginalImage data) {
    // Refuses to run within a suspending transaction on this database, because a blocking
    // transaction is opened next.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the inserted row; the write is committed only after this line succeeds.
      long _result = __insertionAdapterOfMyIdeaVisualizationOriginalImage.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list, so either every entity is stored or none is; an empty
   * list writes nothing.
   */
  @Override
  public void insert(List<MyIdeaVisualizationOriginalImage> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyIdeaVisualizationOriginalImage.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaVisualizationOriginalImage data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // 0 when no row has this id, otherwise the number of rows deleted.
      int _count = __deletionAdapterOfMyIdeaVisualizationOriginalImage.handle(data);
      __db.setTransactionSuccessful();
      return _count;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaVisualizationOriginalImage> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are deleted one after another inside the single transaction, and the total count is
      // discarded.
      __deletionAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaVisualizationOriginalImage data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows changed by this one update, 0 when the id is not in the table.
      _total +=__updateAdapterOfMyIdeaVisualizationOriginalImage.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaVisualizationOriginalImage> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the affected rows across the list; updating ids 4 and 9 when only 4 exists returns 1.
      _total +=__updateAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(
      int vizId) {
    // The alias only qualifies the column name; the filter is exact equality on the visualization
    // id.
    final String _sql = "SELECT * FROM my_idea_visualization_original_image_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.my_idea_visualization_id = ?";
    // Pooled statement with one bind slot, filled with the int vizId widened to long and reused by
    // every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // Room re-runs the callable whenever the named table changes; false means no transaction wraps
    // each read.
    return RxRoom.createObservable(__db, false, new String[] {"my_idea_visualization_original_image_table"}, new Callable<List<MyIdeaVisualizationOriginalImage>>() {
      @Override
      public List<MyIdeaVisualizationOriginalImage> call() throws Exception {
        // The cursor belongs to this run, and closing it in finally covers exceptions thrown while
        // building entities.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A column missing from the result makes getColumnIndexOrThrow throw rather than return
          // a bad index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfOriginalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_path");
          // Capacity comes from getCount, so the list holds every row without growing.
          final List<MyIdeaVisualizationOriginalImage> _result = new ArrayList<MyIdeaVisualizationOriginalImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationOriginalImage _item;
            _item = new MyIdeaVisualizationOriginalImage();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setMyIdeaVisualizationOriginalImageId(_tmpId);
            final Long _tmpMy_idea_visualization_id;
            // isNull comes first because getLong would turn NULL into 0 and lose the difference
            // between no visualization and id 0.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMy_idea_visualization_id = null;
            } else {
              _tmpMy_idea_visualization_id = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMy_idea_visualization_id);
            final String _tmpOriginalImagePath;
            // isNull is checked first because Cursor leaves the result of getString on a NULL
            // column to the implementation.
            if (_cursor.isNull(_cursorIndexOfOriginalImagePath)) {
              _tmpOriginalImagePath = null;
            } else {
              _tmpOriginalImagePath = _cursor.getString(_cursorIndexOfOriginalImagePath);
            }
            _item.setOriginalImagePath(_tmpOriginalImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the statement back to the pool once the callable is collected and can no longer be
      // re-run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No column of this entity uses a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
