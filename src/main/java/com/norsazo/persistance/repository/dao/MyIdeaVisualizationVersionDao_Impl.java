/*
 * Persists `MyIdeaVisualizationVersion` rows in `my_idea_visualization_version_table` through
 * Room. Each write runs one prebuilt statement inside its own transaction. Reads return an RxJava
 * `Observable` that re-queries all versions for a visualization id whenever the table is
 * invalidated. The three statement adapters are built once in the constructor and share the same
 * `RoomDatabase`. The read statement is released back to Room's pool only when its query callable
 * is finalized.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public final class MyIdeaVisualizationVersionDao_Impl implements MyIdeaVisualizationVersionDao {
  /**
   * Shared database handle used by all three adapters and by the observable query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationVersion> __insertionAdapterOfMyIdeaVisualizationVersion;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __deletionAdapterOfMyIdeaVisualizationVersion;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __updateAdapterOfMyIdeaVisualizationVersion;

  public MyIdeaVisualizationVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationVersion = new EntityInsertionAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through `nullif`, so the row gets a key chosen by SQLite. Any
        // other id replaces an existing row with that key because of `OR REPLACE`.
        return "INSERT OR REPLACE INTO `my_idea_visualization_version_table` (`id`,`my_idea_visualization_id`,`version`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
        // Both the visualization id and the version string may be null, and each is bound as SQL
        // NULL rather than passed on.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a stale entity whose other fields differ from the stored row
        // still deletes it.
        return "DELETE FROM `my_idea_visualization_version_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // The same id fills `SET id` and `WHERE id`, leaving the key as it was. A
        // unique-constraint clash removes the other row instead of aborting.
        return "UPDATE OR REPLACE `my_idea_visualization_version_table` SET `id` = ?,`my_idea_visualization_id` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationVersion value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationVersionId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        // Fourth placeholder is the WHERE id: for id 3 the statement updates the row whose id is
        // 3.
        stmt.bindLong(4, value.getMyIdeaVisualizationVersionId());
      }
    };
  }

  /**
   * No type converters are needed since the columns are plain integers and text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(MyIdeaVisualizationVersion visualizationVersion) {
    // Prevents this blocking transaction from being opened while a suspending (coroutine)
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Without `setTransactionSuccessful`, `endTransaction` in `finally` rolls back. So the
      // returned row id is committed only when no exception occurs.
      long _result = __insertionAdapterOfMyIdeaVisualizationVersion.insertAndReturnId(visualizationVersion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaVisualizationVersion> visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: either every version is written or none is.
      __insertionAdapterOfMyIdeaVisualizationVersion.insert(visualizationVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaVisualizationVersion visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Yields 1 when a row with the entity's id was deleted and 0 when none matched.
      _total += __deletionAdapterOfMyIdeaVisualizationVersion.handle(visualizationVersion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaVisualizationVersion> visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id. The number of affected rows is not returned by this overload.
      __deletionAdapterOfMyIdeaVisualizationVersion.handleMultiple(visualizationVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaVisualizationVersion visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMyIdeaVisualizationVersion.handle(visualizationVersion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaVisualizationVersion> visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is the total of updated rows across the list, e.g. two matching ids out of four
      // entities gives 2.
      _total += __updateAdapterOfMyIdeaVisualizationVersion.handleMultiple(visualizationVersion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(
      final int vizId) {
    final String _sql = "SELECT * FROM my_idea_visualization_version_table as IDEAVISUALIZATIONVERSION WHERE IDEAVISUALIZATIONVERSION.my_idea_visualization_id = ?";
    // One-argument pooled statement, bound now and kept bound for every later emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // Re-executes the callable whenever Room marks the version table as changed. The query itself
    // runs outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_version_table"}, new Callable<List<MyIdeaVisualizationVersion>>() {
      @Override
      public List<MyIdeaVisualizationVersion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name and throws if the column is absent from the
          // result.
          final int _cursorIndexOfMyIdeaVisualizationVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // No matching rows produce an empty list.
          final List<MyIdeaVisualizationVersion> _result = new ArrayList<MyIdeaVisualizationVersion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationVersion _item;
            _item = new MyIdeaVisualizationVersion();
            final int _tmpMyIdeaVisualizationVersionId;
            // The id column is read as an int to fit the entity's setter.
            _tmpMyIdeaVisualizationVersionId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationVersionId);
            _item.setMyIdeaVisualizationVersionId(_tmpMyIdeaVisualizationVersionId);
            final Long _tmpMyIdeaVisualizationId;
            // The visualization id is checked for NULL first, so a NULL column yields a null
            // `Long` rather than 0.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpVersion;
            // A NULL version column becomes a null string on the entity.
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Always closes the cursor, including when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement goes back to the pool on finalization, since every emission reuses
        // it.
        _statement.release();
      }
    });
  }
}
