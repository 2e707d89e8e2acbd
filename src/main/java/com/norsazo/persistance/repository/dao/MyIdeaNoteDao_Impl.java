/*
 * Maps MyIdeaNote objects to rows of my_idea_note_table through SQLite statements that are
 * prepared once in the constructor and reused by every call. Each write method runs inside its own
 * transaction on the shared RoomDatabase: it begins, executes through an adapter or shared
 * statement, marks the transaction successful, then ends it in finally. A thrown exception
 * therefore leaves the transaction unmarked, and it is rolled back. Inserts and whole-object
 * updates bind every column from the entity's getters. Deletes match on the id column alone, or on
 * my_idea_name_id when removing all notes of one idea.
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
import com.norsazo.entity.myidea.MyIdeaNote;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for my_idea_note_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaNoteDao_Impl implements MyIdeaNoteDao {
  // Database whose transactions wrap every method; the adapters and shared statements below are
  // all built against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaNote> __insertionAdapterOfMyIdeaNote;

  private final EntityDeletionOrUpdateAdapter<MyIdeaNote> __deletionAdapterOfMyIdeaNote;

  private final EntityDeletionOrUpdateAdapter<MyIdeaNote> __updateAdapterOfMyIdeaNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNotesForIdea;

  public MyIdeaNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a note whose id already exists overwrites that row instead of
    // failing; nullif(?, 0) binds NULL rather than 0 for the id, so a note still carrying id 0 is
    // not stored under the literal key 0.
    this.__insertionAdapterOfMyIdeaNote = new EntityInsertionAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `my_idea_note_table` (`id`,`my_idea_name_id`,`note_name`,`note_desc`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaNote value) {
        // Position 1 is the value nullif compares with 0; e.g. getMyNoteId() of 0 inserts NULL,
        // while 7 inserts or replaces row 7.
        statement.bindLong(1, value.getMyNoteId());
        // The Integer idea id and the two strings may be null and are bound as SQL NULL, since
        // unboxing a null Integer into bindLong would throw.
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getNoteName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNoteName());
        }
        if (value.getNoteDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNoteDesc());
        }
        // The timestamp is a primitive long and is bound without a null check.
        statement.bindLong(5, value.getTimeStamp());
      }
    };
    // Deletion binds only the id; the other fields of the passed note are ignored, so a note with
    // a stale name still deletes its row.
    this.__deletionAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_note_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaNote value) {
        statement.bindLong(1, value.getMyNoteId());
      }
    };
    // UPDATE OR ABORT: a constraint conflict aborts the statement and throws, which skips
    // setTransactionSuccessful and rolls the update back.
    this.__updateAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `my_idea_note_table` SET `id` = ?,`my_idea_name_id` = ?,`note_name` = ?,`note_desc` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaNote value) {
        statement.bindLong(1, value.getMyNoteId());
        if (value.getMyIdeaNameId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getNoteName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNoteName());
        }
        if (value.getNoteDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNoteDesc());
        }
        statement.bindLong(5, value.getTimeStamp());
        // Parameter 6 is the WHERE key and comes from the same getter as parameter 1, so an update
        // never moves a row to a different id; a note whose id matches no row changes nothing.
        statement.bindLong(6, value.getMyNoteId());
      }
    };
    // Shared statements compile once, are handed out by acquire and returned by release; only the
    // bound argument changes between calls.
    this.__preparedStmtOfDeleteIdeaNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_note_table WHERE id = ?";
      }
    };
    // Rows whose my_idea_name_id is NULL never satisfy '= ?', so they survive this delete for any
    // ideaId.
    this.__preparedStmtOfDeleteIdeaNotesForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM my_idea_note_table WHERE my_idea_name_id = ?";
      }
    };
  }

  @Override
  public long insert(final MyIdeaNote obj) {
    // Checks that no suspending transaction is active before this blocking one begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid reported by the insert.
      long _result = __insertionAdapterOfMyIdeaNote.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; without the success mark set above, the transaction is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaNote> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All notes go in one transaction: if any insert throws, none of the list is committed.
      __insertionAdapterOfMyIdeaNote.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MyIdeaNote obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the rows deleted, so 1 when the id existed and 0 when it did not.
      _total += __deletionAdapterOfMyIdeaNote.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaNote> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handleMultiple is discarded; this overload reports nothing to the caller.
      __deletionAdapterOfMyIdeaNote.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaNote obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMyIdeaNote.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaNote> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of rows changed across the list; e.g. three notes of which one has an unknown id
      // yields 2.
      _total += __updateAdapterOfMyIdeaNote.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteIdeaNote(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens and released only in
    // finally, after endTransaction, so it goes back to sharing only once this delete is finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNote.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Number of rows removed, 0 when no note has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaNote.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaNotesForIdea(final int ideaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNotesForIdea.acquire();
    // Example: ideaId 4 removes every note whose my_idea_name_id is 4 and returns how many went.
    _stmt.bindLong(1, ideaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaNotesForIdea.release(_stmt);
    }
  }

  // Empty, because every column binds and reads as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
