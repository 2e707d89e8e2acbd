/*
 * Implements the ActiveCampaignDao contract on a Room database, storing campaigns in
 * active_campaign_table with the columns id, eventName and formName. The constructor builds one
 * adapter or shared statement per write query. Each write method wraps its adapter in a
 * transaction, and the list query returns an RxJava Observable that Room runs again after the
 * table changes.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.feedback.ActiveCampaign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActiveCampaignDao_Impl implements ActiveCampaignDao {
  /**
   * The database every transaction, statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActiveCampaign> __insertionAdapterOfActiveCampaign;

  private final EntityDeletionOrUpdateAdapter<ActiveCampaign> __deletionAdapterOfActiveCampaign;

  private final EntityDeletionOrUpdateAdapter<ActiveCampaign> __updateAdapterOfActiveCampaign;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActiveCampaignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveCampaign = new EntityInsertionAdapter<ActiveCampaign>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a campaign whose id already exists overwrites the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `active_campaign_table` (`id`,`eventName`,`formName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCampaign value) {
        stmt.bindLong(1, value.getId());
        // Null strings must be bound as SQL NULL, because bindString is not given a null value
        // here.
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
      }
    };
    this.__deletionAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only, so the other fields of the passed object do not affect
        // which row is deleted.
        return "DELETE FROM `active_campaign_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCampaign value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id come from the same getId, so an update never changes a
        // row's id.
        return "UPDATE OR REPLACE `active_campaign_table` SET `id` = ?,`eventName` = ?,`formName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCampaign value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every campaign row is removed.
        final String _query = "DELETE FROM active_campaign_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ActiveCampaign t) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replaced row.
      long _result = __insertionAdapterOfActiveCampaign.insertAndReturnId(t);
      // If the insert throws, this line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ActiveCampaign> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveCampaign.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ActiveCampaign t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfActiveCampaign.handle(t);
      __db.setTransactionSuccessful();
      // The number of rows removed: 0 if no row has that id, otherwise 1.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ActiveCampaign> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActiveCampaign.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ActiveCampaign t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfActiveCampaign.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ActiveCampaign> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the rows changed across the whole list. Campaigns whose ids are absent add 0.
      _total += __updateAdapterOfActiveCampaign.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement and given back in the finally
    // block, after the transaction ends, so it can be reused on later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Observable<List<ActiveCampaign>> getActiveCampaignList() {
    // SQLite matches table names regardless of case, so the upper-case name reads
    // active_campaign_table.
    final String _sql = "SELECT * FROM ACTIVE_CAMPAIGN_TABLE ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable on subscription and again whenever the listed table changes, and each
    // run emits a fresh list. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"ACTIVE_CAMPAIGN_TABLE"}, new Callable<List<ActiveCampaign>>() {
      @Override
      public List<ActiveCampaign> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result has no column with this name, instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          // Pre-sizes the list to the row count; an empty table emits an empty list.
          final List<ActiveCampaign> _result = new ArrayList<ActiveCampaign>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActiveCampaign _item;
            _item = new ActiveCampaign();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            _item.setEventName(_tmpEventName);
            final String _tmpFormName;
            if (_cursor.isNull(_cursorIndexOfFormName)) {
              _tmpFormName = null;
            } else {
              _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            }
            _item.setFormName(_tmpFormName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the callable is finalized, because every re-run
        // of the Observable reuses the same statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to an int or a String.
    return Collections.emptyList();
  }
}
