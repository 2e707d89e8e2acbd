/*
 * Saves the wall type chosen for an idea in SQLite, with each entity's key read from
 * getMyWallTypeId and bound to the id column. The constructor builds insert, delete and update
 * adapters and one reusable delete that clears all rows of an idea. Every public method checks the
 * calling context and then runs one statement inside a transaction. The transaction is ended in
 * finally and committed only if the success mark was set, so failures undo the write.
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
import com.norsazo.entity.myidea.MyIdeaWallType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_idea_wall_type_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaWallTypeDao_Impl implements MyIdeaWallTypeDao {
  // Every adapter and the shared statement use this handle, and each method's transaction runs on
  // it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an entity whose id already exists replaces the stored wall-type
  // row.
  private final EntityInsertionAdapter<MyIdeaWallType> __insertionAdapterOfMyIdeaWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaWallType> __deletionAdapterOfMyIdeaWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaWallType> __updateAdapterOfMyIdeaWallType;

  // Reusable DELETE keyed on the idea id; a single execution can remove several rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaWallTypeForIdea;

  public MyIdeaWallTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaWallType = new EntityInsertionAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns the key; nonzero ids are kept.
        return "INSERT OR REPLACE INTO `my_idea_wall_type_table` (`id`,`my_idea_name_id`,`wall_type`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaWallType value) {
        // The entity's key comes from getMyWallTypeId and fills the id column; positions 2 to 4
        // follow the idea id, wall type and timestamp columns.
        statement.bindLong(1, value.getMyWallTypeId());
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        // A missing wall type is bound as SQL NULL instead of passing null to bindString.
        if (value.getWall_type() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getWall_type());
        }
        statement.bindLong(4, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaWallType = new EntityDeletionOrUpdateAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaWallType value) {
        // Only the key is bound; deleting an entity whose key is not stored removes nothing.
        statement.bindLong(1, value.getMyWallTypeId());
      }
    };
    this.__updateAdapterOfMyIdeaWallType = new EntityDeletionOrUpdateAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, which leaves the transaction unmarked so it
        // rolls back.
        return "UPDATE OR ABORT `my_idea_wall_type_table` SET `id` = ?,`my_idea_name_id` = ?,`wall_type` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaWallType value) {
        statement.bindLong(1, value.getMyWallTypeId());
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getWall_type() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getWall_type());
        }
        statement.bindLong(4, value.getTimeStamp());
        // The same key goes into WHERE as into SET, so an update never moves a row to a new id.
        statement.bindLong(5, value.getMyWallTypeId());
      }
    };
    this.__preparedStmtOfDeleteIdeaWallTypeForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_wall_type_table WHERE my_idea_name_id = ?";
      }
    };
  }

  @Override
  public long insert(final MyIdeaWallType obj) {
    // Performed before the transaction starts, so a refused call opens nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is the new key when the entity's id was 0, or -1 if no row was
      // inserted.
      long _result = __insertionAdapterOfMyIdeaWallType.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaWallType> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction spans the list, so an error on any entity discards them all.
      __insertionAdapterOfMyIdeaWallType.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaWallType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle reports 0 when no stored row has the entity's key.
      _total += __deletionAdapterOfMyIdeaWallType.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaWallType> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaWallType.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaWallType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts the row rewritten, 0 if the key is absent.
      _total += __updateAdapterOfMyIdeaWallType.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaWallType> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums changed rows across all entities in the list.
      _total += __updateAdapterOfMyIdeaWallType.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaWallTypeForIdea(final int ideaId) {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts and handed back in finally once it has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaWallTypeForIdea.acquire();
    // For idea 8, every row with my_idea_name_id 8 is removed; rows with a NULL idea id never
    // match.
    _stmt.bindLong(1, ideaId);
    __db.beginTransaction();
    try {
      // Returns the number of wall-type rows removed, 0 if the idea had none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released on both paths so later calls can acquire the compiled statement.
      __preparedStmtOfDeleteIdeaWallTypeForIdea.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed for any column of this table.
    return Collections.emptyList();
  }
}
