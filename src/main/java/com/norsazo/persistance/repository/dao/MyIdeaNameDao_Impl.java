/*
 * Stores and reads idea records in my_idea_name_table and answers read-only queries that link
 * ideas to colours, products, visualisations, notes, photos and wall types. Writes go through
 * insertion, deletion and update adapters or a shared delete statement, each inside a transaction
 * on the one RoomDatabase the class holds. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it with DBUtil.query and copy each cursor row into an entity, turning SQL
 * NULL into Java null. Blocking readers release the query after one run, while Observable,
 * LiveData and Maybe readers keep it for later runs and release it in finalize.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MyIdeaNameDao against the RoomDatabase passed to the constructor. All fields are
 * final and are set once in the constructor, so the adapters and the shared statement are built a
 * single time and then reused by every write. Reactive readers re-run their SQL when one of the
 * tables named in their array is invalidated, so each such array must name every table the SQL
 * reads, or changes to an unlisted table will not refresh the result.
 */
public final class MyIdeaNameDao_Impl implements MyIdeaNameDao {
    /**
     * The database every method works on: writes use it for beginTransaction and endTransaction,
     * readers pass it to DBUtil.query, and the LiveData readers use its invalidation tracker. The
     * adapters and the shared statement are constructed with this same instance, so they prepare
     * their statements against it.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole MyIdeaName row with INSERT OR REPLACE. Both insert overloads use it: the
     * single-entity form calls insertAndReturnId to get the row id back, and the list form calls
     * insert, which returns nothing.
     */
    private final EntityInsertionAdapter<MyIdeaName> __insertionAdapterOfMyIdeaName;

    /**
     * Deletes by primary key. Its bind method sets only the id, so every other field of the entity
     * passed in is ignored, and two entities that share an id delete the same row.
     */
    private final EntityDeletionOrUpdateAdapter<MyIdeaName> __deletionAdapterOfMyIdeaName;

    /**
     * Rewrites all eight columns of the row whose id equals the entity's id. Both update overloads
     * use it, and it reports how many rows were changed.
     */
    private final EntityDeletionOrUpdateAdapter<MyIdeaName> __updateAdapterOfMyIdeaName;

    /**
     * Deletes by a bare int id, for callers that have no MyIdeaName object to hand. deleteIdea
     * brackets each use with acquire and release, which lets the compiled statement be reused
     * across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteIdea;

    /**
     * Builds the three adapters and the shared statement, each of which supplies its SQL through
     * createQuery. No SQL runs here; statements are prepared and executed only when a DAO method
     * uses them.
     */
    public MyIdeaNameDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind method below fills eight parameters in the same order as the column list in
        // createQuery. Adding or removing a column therefore means changing the SQL text and every
        // later bind index together, or values will land in the wrong columns.
        this.__insertionAdapterOfMyIdeaName = new EntityInsertionAdapter<MyIdeaName>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set
                // reaches SQLite without an explicit key. Any other id is written as given, and
                // because of OR REPLACE a row that already has that id is replaced instead of
                // causing a constraint error.
                return "INSERT OR REPLACE INTO `my_idea_name_table` (`id`,`idea_name`,`idea_desc`,`type`,`space_id`,`modifiedSpaceDate`,`createdSpaceDate`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyIdeaName entity) {
                // The id is bound even when it is 0; the decision that 0 means no key is made by
                // nullif in the SQL, not here. Changing this to skip or alter 0 would bypass that
                // rule.
                statement.bindLong(1, entity.getIdeaId());
                // Each nullable String column gets bindNull when its getter returns null, so a
                // null field is stored as SQL NULL. The same pattern repeats for description,
                // type, space id and both date strings at positions 3 to 7.
                if (entity.getIdeaName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIdeaName());
                }
                if (entity.getIdeaDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getIdeaDesc());
                }
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getType());
                }
                if (entity.getSpaceId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSpaceId());
                }
                if (entity.getModifiedSpaceDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getModifiedSpaceDate());
                }
                if (entity.getCreatedSpaceDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreatedSpaceDate());
                }
                // The timestamp comes from a primitive long getter, so it is always bound as a
                // number and this statement never writes NULL into time_stamp.
                statement.bindLong(8, entity.getTimeStamp());
            }
        };
        // Deletion adapter: createQuery and bind together make a key-only delete, so the outcome
        // depends on nothing but getIdeaId.
        this.__deletionAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only. An entity whose id is not in the table deletes nothing, and
                // handle then reports 0 for that entity.
                return "DELETE FROM `my_idea_name_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyIdeaName entity) {
                // Binds the one placeholder of the DELETE; for an entity with id 12 the statement
                // removes the row with id 12 and nothing else.
                statement.bindLong(1, entity.getIdeaId());
            }
        };
        // Update adapter: positions 1 to 8 carry the new values and position 9 carries the id used
        // in the WHERE clause.
        this.__updateAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE lets the statement succeed when the new values clash with
                // another row on a uniqueness constraint: SQLite deletes the clashing row rather
                // than aborting. A plain UPDATE would fail with a constraint error in that case.
                return "UPDATE OR REPLACE `my_idea_name_table` SET `id` = ?,`idea_name` = ?,`idea_desc` = ?,`type` = ?,`space_id` = ?,`modifiedSpaceDate` = ?,`createdSpaceDate` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyIdeaName entity) {
                // Positions 1 to 8 follow the SET list in createQuery in the same order as the
                // insertion adapter's column list; keep both lists and both bind methods in step
                // when the entity changes.
                statement.bindLong(1, entity.getIdeaId());
                if (entity.getIdeaName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIdeaName());
                }
                if (entity.getIdeaDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getIdeaDesc());
                }
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getType());
                }
                if (entity.getSpaceId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSpaceId());
                }
                if (entity.getModifiedSpaceDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getModifiedSpaceDate());
                }
                if (entity.getCreatedSpaceDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCreatedSpaceDate());
                }
                statement.bindLong(8, entity.getTimeStamp());
                // The id is bound a second time for the WHERE clause. Since both bindings come
                // from getIdeaId, this update finds the row by its id and writes the same id back,
                // so it cannot move a row to another id; an entity with id 0 matches no row.
                statement.bindLong(9, entity.getIdeaId());
            }
        };
        // Shared statement used only by deleteIdea. It has no bind method of its own, so the
        // caller binds the id after acquire and before executing.
        this.__preparedStmtOfDeleteIdea = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same effect as the deletion adapter's SQL, but driven by a plain int instead of
                // an entity; for id 5 it removes the row with id 5 if there is one.
                return "DELETE FROM my_idea_name_table WHERE id = ?";
            }
        };
    }

    /**
     * Returns an empty list because the conversions in this class call StringListTypeConvertor and
     * SwappableConvertor through static methods, so no converter instances have to be supplied to
     * the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts one idea and returns the row id SQLite reports for the inserted row. With an id of 0
     * the nullif rule lets the database pick the key, so the return value is how a caller learns
     * which key the new idea received.
     */
    @Override
    public long insert(final MyIdeaName myIdeaName) {
        // Room's guard against running this blocking call inside a suspending transaction. It runs
        // before beginTransaction, so a failing check throws without leaving a transaction open.
        this.__db.assertNotSuspendingTransaction();
        // Every write runs between beginTransaction and endTransaction. Only a call to
        // setTransactionSuccessful makes endTransaction commit; without it the work done inside is
        // rolled back.
        this.__db.beginTransaction();
        try {
            // insertAndReturnId binds the entity through the adapter's bind method and executes
            // the INSERT OR REPLACE.
            long _result = this.__insertionAdapterOfMyIdeaName.insertAndReturnId(myIdeaName);
            // Reached only when the insert did not throw. An exception skips this call, so the
            // finally block ends the transaction without marking it successful and the insert is
            // rolled back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both the success and the exception path, so the transaction is always closed
            // before the method returns or the exception propagates.
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole list inside one transaction, so either every row is written or, if one
     * insert throws, none are kept. An empty list commits an empty transaction and changes
     * nothing.
     */
    @Override
    public void insert(final List<MyIdeaName> myIdeaNameList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each element goes through the same INSERT OR REPLACE, so two elements with the same
            // non-zero id leave only the later one in the table, while elements with id 0 each get
            // their own row.
            this.__insertionAdapterOfMyIdeaName.insert(myIdeaNameList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows deleted for this entity: 1 when a row with its id existed and 0
     * otherwise, in which case the empty transaction still commits.
     */
    @Override
    public int delete(final MyIdeaName myIdeaName) {
        this.__db.assertNotSuspendingTransaction();
        // _total starts at 0 and receives the count from handle. The value is returned from inside
        // try, and the finally block still ends the transaction before the caller sees it.
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // handle binds the id through the deletion adapter and returns how many rows the
            // DELETE affected.
            _total += this.__deletionAdapterOfMyIdeaName.handle(myIdeaName);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes each element by id inside one transaction. handleMultiple reports a total count, but
     * this overload is declared void, so the caller gets no count back.
     */
    @Override
    public void delete(final List<MyIdeaName> myIdeaNameList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the key-only DELETE once per element; elements whose id is
            // missing simply remove nothing.
            this.__deletionAdapterOfMyIdeaName.handleMultiple(myIdeaNameList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed: 1 when a row has the entity's id and 0 when none does,
     * so 0 also means nothing was created.
     */
    @Override
    public int update(final MyIdeaName myIdeaName) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // handle executes the UPDATE OR REPLACE for this entity and returns its affected-row
            // count.
            _total += this.__updateAdapterOfMyIdeaName.handle(myIdeaName);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the update once per element and sums the affected rows. For a list of
     * three ideas of which two exist in the table the result is 2, and an empty list gives 0.
     */
    @Override
    public int update(final List<MyIdeaName> myIdeaNameList) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            _total += this.__updateAdapterOfMyIdeaName.handleMultiple(myIdeaNameList);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes by id without loading an entity and returns the number of rows removed, either 0 or
     * 1, since id is the key the deletion adapter also uses.
     */
    @Override
    public int deleteIdea(final int ideaId) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if it is already in use.
        // The release in the finally block returns it so later calls can reuse it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteIdea.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts; binding only sets the parameter and does
        // not touch the table, so only the execute step needs to be inside the transaction.
        _stmt.bindLong(_argIndex, ideaId);
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows the DELETE affected, and that count is the
            // method's result.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction and inside finally, so the statement is handed back
            // even when execution threw.
            this.__preparedStmtOfDeleteIdea.release(_stmt);
        }
    }

    /**
     * Emits how many ideas have exactly this name and re-queries each time my_idea_name_table
     * changes, so callers can compare the count against 0 to see whether the name is taken.
     */
    @Override
    public io.reactivex.Observable<Integer> isIdeaExists(String name) {
        // COUNT(idea_name) counts only non-NULL names among the matches. A name bound as NULL
        // matches nothing, because idea_name = NULL is never true in SQL, so the count for a null
        // name is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(idea_name) FROM my_idea_name_table WHERE idea_name = ?", 1);
        int _argIndex = 1;
        // The statement is bound once, here, and every later run re-executes it with this same
        // name.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }

        // A named local class so the query can be released from finalize. The Observable runs call
        // again after every change, with the same bound statement, so the statement cannot be
        // released at the end of a single call.
        final class IdeaCountCallable implements Callable<Integer> {
            @Override
            public Integer call() throws Exception {
                Integer numRows = null;
                // DBUtil.query is called with no cancellation signal, so a run cannot be cancelled
                // from here once it starts.
                Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An aggregate COUNT without GROUP BY always yields one row, so moveToFirst
                    // succeeds; the isNull test leaves numRows null only if that value were NULL.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        numRows = Integer.valueOf(cursor.getInt(0));
                    }
                    // Returned from inside try; the finally block still closes the cursor before
                    // the value leaves call.
                    return numRows;
                } finally {
                    cursor.close();
                }
            }

            /**
             * Runs when the callable is garbage collected, giving the pooled query back only once
             * nothing can run it again.
             */
            @Override
            public void finalize() {
                _statement.release();
            }
        }
        // inTransaction is false, so each run is a plain read. The one-element table array is what
        // ties re-runs to writes on my_idea_name_table.
        return RxRoom.createObservable(this.__db, false, new String[]{"my_idea_name_table"}, new IdeaCountCallable());
    }

    /**
     * LiveData holding every idea, in the order SQLite returns them, recomputed whenever
     * my_idea_name_table is invalidated while the LiveData is observed.
     */
    @Override
    public LiveData<List<MyIdeaName>> getAllColorIdeas1() {
        // There is no ORDER BY, so row order is not guaranteed; getAllIdeaNames returns the same
        // rows newest first.
        final String _sql = "SELECT * FROM my_idea_name_table";
        // Acquired with 0 arguments, so nothing is bound, but the pooled query is still held until
        // the callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // inTransaction is false; the tracker re-runs the callable below after each invalidation
        // of the listed table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, false, new Callable<List<MyIdeaName>>() {
            @Override
            public List<MyIdeaName> call() throws Exception {
                // Each recomputation opens a new cursor on the same statement and closes it in
                // finally before returning the list.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing, so a renamed column in
                    // my_idea_name_table fails the whole query rather than one field.
                    final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    // Capacity is set from getCount so the list does not grow while filling. An
                    // empty table yields an empty list, never null.
                    final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
                    // moveToNext starts before the first row, so the first call moves to row one
                    // and the loop ends after the last row.
                    while(_cursor.moveToNext()) {
                        final MyIdeaName _item;
                        _item = new MyIdeaName();
                        final int _tmpIdeaId;
                        // id and time_stamp are read without a NULL check because MyIdeaName
                        // stores them as int and long. Every other column here maps NULL to null.
                        _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
                        _item.setIdeaId(_tmpIdeaId);
                        final String _tmpIdeaName;
                        // NULL-to-null mapping; getString alone is not used for NULL cells, so a
                        // stored NULL becomes a null field rather than some text.
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName = null;
                        } else {
                            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _item.setIdeaName(_tmpIdeaName);
                        final String _tmpIdeaDesc;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc = null;
                        } else {
                            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _item.setIdeaDesc(_tmpIdeaDesc);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpSpaceId;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _item.setSpaceId(_tmpSpaceId);
                        final String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        final String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        final long _tmpTimeStamp;
                        // time_stamp is a long, so it keeps millisecond-sized values without
                        // truncation when read.
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        _result.add(_item);
                    }
                    // The full list is built before it is returned; nothing is streamed row by
                    // row.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable is collected, once the LiveData can no
            // longer recompute.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable of every idea ordered newest first by time_stamp, re-emitted after each change to
     * my_idea_name_table.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaName>> getAllIdeaNames() {
        // DESC puts the largest time_stamp first; ideas with equal timestamps come in no
        // guaranteed order among themselves.
        final String _sql = "SELECT * from my_idea_name_table ORDER BY my_idea_name_table.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // Named local class with finalize, so the bound statement lives as long as the Observable
        // can re-run the query.
        final class IdeaNamesCallable implements Callable<List<MyIdeaName>> {
            @Override
            public List<MyIdeaName> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    // Same columns as getAllColorIdeas1, mapped with ternaries in place of if
                    // blocks; an empty table gives an empty list.
                    List<MyIdeaName> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        MyIdeaName _item = new MyIdeaName();
                        _item.setIdeaId(_cursor.getInt(_cursorIndexOfIdeaId));
                        // str is declared inside the loop, so it is null at the start of every row
                        // and serves as the null value in the ternaries below.
                        String str = null;
                        // Each ternary yields str, which is still null at this point, when the
                        // column is NULL, and the column text otherwise.
                        _item.setIdeaName(_cursor.isNull(_cursorIndexOfIdeaName) ? str : _cursor.getString(_cursorIndexOfIdeaName));
                        _item.setIdeaDesc(_cursor.isNull(_cursorIndexOfIdeaDesc) ? str : _cursor.getString(_cursorIndexOfIdeaDesc));
                        _item.setType(_cursor.isNull(_cursorIndexOfType) ? str : _cursor.getString(_cursorIndexOfType));
                        _item.setSpaceId(_cursor.isNull(_cursorIndexOfSpaceId) ? str : _cursor.getString(_cursorIndexOfSpaceId));
                        _item.setModifiedSpaceDate(_cursor.isNull(_cursorIndexOfModifiedSpaceDate) ? str : _cursor.getString(_cursorIndexOfModifiedSpaceDate));
                        // str is reassigned only here, after every other string field of the row
                        // is set. Moving this block above the ternaries would make those fields
                        // copy createdSpaceDate instead of null.
                        if (!_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            str = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        // Null when createdSpaceDate is NULL, because str was not reassigned in
                        // that case; otherwise the column text.
                        _item.setCreatedSpaceDate(str);
                        // time_stamp goes straight to the setter as a long with no NULL check.
                        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }
        // The callable is created once here, so every re-run shares its bound statement until it
        // is collected.
        return RxRoom.createObservable(this.__db, false, new String[]{"my_idea_name_table"}, new IdeaNamesCallable());
    }

    /**
     * Single-shot form of getAllIdeaNames: the query runs when the Maybe is subscribed and is not
     * re-run on table changes.
     */
    @Override
    public Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe() {
        final String _sql = "SELECT * from my_idea_name_table ORDER BY my_idea_name_table.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable completes empty only for a null result. This callable always returns
        // a list, so an empty table gives success with an empty list rather than an empty Maybe.
        return Maybe.fromCallable(new Callable<List<MyIdeaName>>() {
            @Override
            public List<MyIdeaName> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    // Same mapping as the other idea-list readers; each subscription calls call
                    // again, using the one statement bound in this method.
                    final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MyIdeaName _item;
                        _item = new MyIdeaName();
                        final int _tmpIdeaId;
                        _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
                        _item.setIdeaId(_tmpIdeaId);
                        final String _tmpIdeaName;
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName = null;
                        } else {
                            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _item.setIdeaName(_tmpIdeaName);
                        final String _tmpIdeaDesc;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc = null;
                        } else {
                            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _item.setIdeaDesc(_tmpIdeaDesc);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpSpaceId;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _item.setSpaceId(_tmpSpaceId);
                        final String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        final String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        _result.add(_item);
                    }
                    // Returned inside try; the cursor is closed in finally before the Maybe
                    // delivers the list.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released at garbage collection, so subscribing to the same Maybe a
            // second time can still run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup of colours whose uid is in the given list. The SQL is built per call because
     * the number of placeholders depends on the list size.
     */
    @Override
    public List<Color> getAllColorForGivenUids(List<String> listOfUid) {
        // StringUtil.newStringBuilder gives the builder the SQL is assembled into. A null
        // listOfUid fails at size() before any query is built.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM color_table WHERE uid IN (");
        int _inputSize = listOfUid.size();
        // appendPlaceholders adds one ? per element, comma separated: for three uids the finished
        // text is SELECT * FROM color_table WHERE uid IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // With an empty list the text ends in IN (), which SQLite accepts and which matches no
        // row, so the method returns an empty list.
        _stringBuilder.append(")");
        // The fixed part of the query has no parameters, so the total equals the number of
        // placeholders; acquire uses this count to size its bind slots.
        final int _totalArgCount = 0 + _inputSize;

        // Acquired from the pool with the exact text and argument count built above, and released
        // in the finally block at the end.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _totalArgCount);
        int _argIndex = 1;
        // Binds each uid at the next position, starting at 1. A null element is bound as NULL and,
        // since uid = NULL is never true, matches nothing.
        for (String _item_1: listOfUid) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            // _argIndex advances after every element, so for three uids the bindings go to
            // positions 1, 2 and 3 in list order.
            ++_argIndex;
        }
        // This reader and the other List-returning ones are blocking: they run the query on the
        // calling thread and return once the cursor has been read in full.
        this.__db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the read runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Thirty-one column indexes are resolved by name, one per Color field read below. A
            // renamed column in color_table makes getColumnIndexOrThrow throw before any row is
            // read.
            final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
            final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
            final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
            final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
            final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
            final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
            final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
            final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
            final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
            final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
            final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
            final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
            final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
            final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
            final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
            final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
            final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
            final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
            final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
            final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            // One Color per matching row. Duplicate uids in the input list do not duplicate
            // results, because IN only tests membership.
            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Color _item;
                _item = new Color();
                final int _tmpPrimaryKeyColorId;
                // primary_key_color_id is read as a plain int; the other numeric fields are boxed
                // so that NULL can survive as null.
                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                // CIE values are Float: a NULL cell gives null, otherwise getFloat reads the
                // stored number.
                final Float _tmpCieA;
                if (_cursor.isNull(_cursorIndexOfCieA)) {
                    _tmpCieA = null;
                } else {
                    _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                }
                _item.setCieA(_tmpCieA);
                final Float _tmpCieB;
                if (_cursor.isNull(_cursorIndexOfCieB)) {
                    _tmpCieB = null;
                } else {
                    _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                }
                _item.setCieB(_tmpCieB);
                final Float _tmpCieL;
                if (_cursor.isNull(_cursorIndexOfCieL)) {
                    _tmpCieL = null;
                } else {
                    _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                }
                _item.setCieL(_tmpCieL);
                final String _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                }
                _item.setCollectionId(_tmpCollectionId);
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                    _tmpCollectionName = null;
                } else {
                    _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _item.setCollectionName(_tmpCollectionName);
                final String _tmpFamily;
                if (_cursor.isNull(_cursorIndexOfFamily)) {
                    _tmpFamily = null;
                } else {
                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                }
                _item.setFamily(_tmpFamily);
                final String _tmpColorId;
                if (_cursor.isNull(_cursorIndexOfColorId)) {
                    _tmpColorId = null;
                } else {
                    _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                }
                _item.setColorId(_tmpColorId);
                // Display position fields are boxed Integers, so a colour with no stored position
                // keeps null instead of 0.
                final Integer _tmpDisplayColumn;
                if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                    _tmpDisplayColumn = null;
                } else {
                    _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                }
                _item.setDisplayColumn(_tmpDisplayColumn);
                final Integer _tmpDisplayPage;
                if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                    _tmpDisplayPage = null;
                } else {
                    _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                }
                _item.setDisplayPage(_tmpDisplayPage);
                final Integer _tmpDisplayRow;
                if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                    _tmpDisplayRow = null;
                } else {
                    _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                }
                _item.setDisplayRow(_tmpDisplayRow);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpLuminosity;
                if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                    _tmpLuminosity = null;
                } else {
                    _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                }
                _item.setLuminosity(_tmpLuminosity);
                final String _tmpPrimaryLabel;
                if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                    _tmpPrimaryLabel = null;
                } else {
                    _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                }
                _item.setPrimaryLabel(_tmpPrimaryLabel);
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                    _tmpRgb = null;
                } else {
                    _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                }
                _item.setRgb(_tmpRgb);
                // r, g and b are separate boxed channels next to the rgb text; each one maps NULL
                // to null on its own.
                final Integer _tmpR;
                if (_cursor.isNull(_cursorIndexOfR)) {
                    _tmpR = null;
                } else {
                    _tmpR = _cursor.getInt(_cursorIndexOfR);
                }
                _item.setR(_tmpR);
                final Integer _tmpG;
                if (_cursor.isNull(_cursorIndexOfG)) {
                    _tmpG = null;
                } else {
                    _tmpG = _cursor.getInt(_cursorIndexOfG);
                }
                _item.setG(_tmpG);
                final Integer _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getInt(_cursorIndexOfB);
                }
                _item.setB(_tmpB);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                }
                // The three scheme columns hold text that
                // StringListTypeConvertor.toPaintCategoryList turns into a list. The raw string,
                // which may be null, is passed to the converter exactly as read.
                _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                }
                _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                }
                _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                final String _tmpSecondaryLabel;
                if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                    _tmpSecondaryLabel = null;
                } else {
                    _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                }
                _item.setSecondaryLabel(_tmpSecondaryLabel);
                final String _tmpSensation;
                if (_cursor.isNull(_cursorIndexOfSensation)) {
                    _tmpSensation = null;
                } else {
                    _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                }
                _item.setSensation(_tmpSensation);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSwappable)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                }
                // swappable is stored as text and turned into its object form by
                // SwappableConvertor.toSwappable; a NULL cell reaches the converter as null.
                _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                // Nullable booleans are first read as Integer so that NULL can be told apart from
                // 0.
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                }
                final Boolean _tmpTesterAvailable;
                // NULL gives null, 0 gives false and any other stored value gives true, so a
                // stored 2 reads as true.
                if (_tmp_4 == null) {
                    _tmpTesterAvailable = null;
                } else {
                    _tmpTesterAvailable = _tmp_4 != 0;
                }
                _item.setTesterAvailable(_tmpTesterAvailable);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                }
                final Boolean _tmpUseInColourPicker;
                if (_tmp_5 == null) {
                    _tmpUseInColourPicker = null;
                } else {
                    _tmpUseInColourPicker = _tmp_5 != 0;
                }
                _item.setUseInColourPicker(_tmpUseInColourPicker);
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                }
                final Boolean _tmpProductAvailable;
                if (_tmp_6 == null) {
                    _tmpProductAvailable = null;
                } else {
                    _tmpProductAvailable = _tmp_6 != 0;
                }
                _item.setProductAvailable(_tmpProductAvailable);
                final Integer _tmpRowNumber;
                if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                    _tmpRowNumber = null;
                } else {
                    _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                }
                _item.setRowNumber(_tmpRowNumber);
                final Integer _tmpColumnNumber;
                if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                    _tmpColumnNumber = null;
                } else {
                    _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                }
                _item.setColumnNumber(_tmpColumnNumber);
                final boolean _tmpFavourite;
                // isFavourite has no NULL check because the field is a primitive boolean; only a
                // stored 0 gives false.
                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                _item.setFavourite(_tmpFavourite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Blocking readers release the query as soon as the cursor is closed, since it will
            // not be run again.
            _statement.release();
        }
    }

    /**
     * Colours linked to one idea through my_idea_colors_table, newest link first. Because this is
     * a join, a colour linked twice appears twice, unlike the IN form in
     * getColorsFromMyIdeaColorsByIdeaId.
     */
    @Override
    public List<Color> getAllIdeaColorObjectByIdeaId(final int myIdeaNameId) {
        // The join is on uid alone, so a uid present in several collections of color_table pairs
        // each link with every such colour row.
        final String _sql = "SELECT * FROM color_table AS COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid WHERE IDEACOLOUR.my_idea_name_id = ? ORDER BY IDEACOLOUR.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The idea id is bound as a long at position 1; an idea with no links gives an empty list.
        _statement.bindLong(_argIndex, myIdeaNameId);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread; the cursor holds columns from both tables, colour columns
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
            final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
            final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
            final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
            final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
            final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
            final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
            final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
            final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
            final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
            final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
            final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
            final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
            final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
            final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
            final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
            final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
            final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
            final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
            final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            // the joined idea colour table brings a second "id" and "uid" column
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Color _item;
                _item = new Color();
                final int _tmpPrimaryKeyColorId;
                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                final Float _tmpCieA;
                if (_cursor.isNull(_cursorIndexOfCieA)) {
                    _tmpCieA = null;
                } else {
                    _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                }
                _item.setCieA(_tmpCieA);
                final Float _tmpCieB;
                if (_cursor.isNull(_cursorIndexOfCieB)) {
                    _tmpCieB = null;
                } else {
                    _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                }
                _item.setCieB(_tmpCieB);
                final Float _tmpCieL;
                if (_cursor.isNull(_cursorIndexOfCieL)) {
                    _tmpCieL = null;
                } else {
                    _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                }
                _item.setCieL(_tmpCieL);
                final String _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                }
                _item.setCollectionId(_tmpCollectionId);
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                    _tmpCollectionName = null;
                } else {
                    _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _item.setCollectionName(_tmpCollectionName);
                final String _tmpFamily;
                if (_cursor.isNull(_cursorIndexOfFamily)) {
                    _tmpFamily = null;
                } else {
                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                }
                _item.setFamily(_tmpFamily);
                final String _tmpColorId;
                if (_cursor.isNull(_cursorIndexOfColorId)) {
                    _tmpColorId = null;
                } else {
                    _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                }
                _item.setColorId(_tmpColorId);
                final Integer _tmpDisplayColumn;
                if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                    _tmpDisplayColumn = null;
                } else {
                    _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                }
                _item.setDisplayColumn(_tmpDisplayColumn);
                final Integer _tmpDisplayPage;
                if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                    _tmpDisplayPage = null;
                } else {
                    _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                }
                _item.setDisplayPage(_tmpDisplayPage);
                final Integer _tmpDisplayRow;
                if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                    _tmpDisplayRow = null;
                } else {
                    _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                }
                _item.setDisplayRow(_tmpDisplayRow);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpLuminosity;
                if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                    _tmpLuminosity = null;
                } else {
                    _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                }
                _item.setLuminosity(_tmpLuminosity);
                final String _tmpPrimaryLabel;
                if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                    _tmpPrimaryLabel = null;
                } else {
                    _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                }
                _item.setPrimaryLabel(_tmpPrimaryLabel);
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                    _tmpRgb = null;
                } else {
                    _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                }
                _item.setRgb(_tmpRgb);
                final Integer _tmpR;
                if (_cursor.isNull(_cursorIndexOfR)) {
                    _tmpR = null;
                } else {
                    _tmpR = _cursor.getInt(_cursorIndexOfR);
                }
                _item.setR(_tmpR);
                final Integer _tmpG;
                if (_cursor.isNull(_cursorIndexOfG)) {
                    _tmpG = null;
                } else {
                    _tmpG = _cursor.getInt(_cursorIndexOfG);
                }
                _item.setG(_tmpG);
                final Integer _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getInt(_cursorIndexOfB);
                }
                _item.setB(_tmpB);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                }
                _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                }
                _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                }
                _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                final String _tmpSecondaryLabel;
                if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                    _tmpSecondaryLabel = null;
                } else {
                    _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                }
                _item.setSecondaryLabel(_tmpSecondaryLabel);
                final String _tmpSensation;
                if (_cursor.isNull(_cursorIndexOfSensation)) {
                    _tmpSensation = null;
                } else {
                    _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                }
                _item.setSensation(_tmpSensation);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSwappable)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                }
                _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                }
                final Boolean _tmpTesterAvailable;
                if (_tmp_4 == null) {
                    _tmpTesterAvailable = null;
                } else {
                    _tmpTesterAvailable = _tmp_4 != 0;
                }
                _item.setTesterAvailable(_tmpTesterAvailable);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                }
                final Boolean _tmpUseInColourPicker;
                if (_tmp_5 == null) {
                    _tmpUseInColourPicker = null;
                } else {
                    _tmpUseInColourPicker = _tmp_5 != 0;
                }
                _item.setUseInColourPicker(_tmpUseInColourPicker);
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                }
                final Boolean _tmpProductAvailable;
                if (_tmp_6 == null) {
                    _tmpProductAvailable = null;
                } else {
                    _tmpProductAvailable = _tmp_6 != 0;
                }
                _item.setProductAvailable(_tmpProductAvailable);
                final Integer _tmpRowNumber;
                if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                    _tmpRowNumber = null;
                } else {
                    _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                }
                _item.setRowNumber(_tmpRowNumber);
                final Integer _tmpColumnNumber;
                if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                    _tmpColumnNumber = null;
                } else {
                    _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                }
                _item.setColumnNumber(_tmpColumnNumber);
                final boolean _tmpFavourite;
                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                _item.setFavourite(_tmpFavourite);
                // These two reads use the same column names as the earlier id and uid lookups.
                final Integer _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                }
                // This setId, and the setUid below, run after the first pair, so these values are
                // the last ones given to the item.
                _item.setId(_tmpId_1);
                final String _tmpUid_1;
                if (_cursor.isNull(_cursorIndexOfUid_1)) {
                    _tmpUid_1 = null;
                } else {
                    _tmpUid_1 = _cursor.getString(_cursorIndexOfUid_1);
                }
                _item.setUid(_tmpUid_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observable of colour details for one idea, newest link first, re-run when color_table or
     * my_idea_colors_table changes.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(int myIdeaNameId) {
        // Joining on both uid and collection_id drops any link whose collection_id does not match
        // the colour row's collectionId, so such links are absent from this result.
        final String _sql = "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp, IDEACOLOUR.space_id, IDEACOLOUR.asset_id from color_table as COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid AND COLOR.collectionId = IDEACOLOUR.collection_id where IDEACOLOUR.my_idea_name_id = ?  ORDER BY IDEACOLOUR.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // One placeholder, bound once to the idea id; every re-run reuses this binding.
        _statement.bindLong(_argIndex, myIdeaNameId);
        // Both joined tables are listed, so a change to either re-runs the query.
        return RxRoom.createObservable(__db, false, new String[]{"color_table", "my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
            @Override
            public List<MyIdeaColourDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are read by position 0 to 11 in select-list order with no name
                    // lookup, so inserting a column into the SELECT shifts every later index.
                    final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // str is declared per row and never reassigned, so it is null and serves
                        // only as the fallback for the id column.
                        String str = null;
                        final MyIdeaColourDetails _item = new MyIdeaColourDetails();
                        // IDEACOLOUR.id is read as a String; SQLite converts a stored integer to
                        // text, so id 7 arrives as "7".
                        _item.setId(_cursor.isNull(0) ? str : _cursor.getString(0));
                        final String _tmpColorUid;
                        if (_cursor.isNull(1)) {
                            _tmpColorUid = null;
                        } else {
                            _tmpColorUid = _cursor.getString(1);
                        }
                        _item.setColorUid(_tmpColorUid);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(2)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(2);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpColourRgb;
                        if (_cursor.isNull(3)) {
                            _tmpColourRgb = null;
                        } else {
                            _tmpColourRgb = _cursor.getString(3);
                        }
                        _item.setColourRgb(_tmpColourRgb);
                        final Integer _tmpColourR;
                        if (_cursor.isNull(4)) {
                            _tmpColourR = null;
                        } else {
                            _tmpColourR = _cursor.getInt(4);
                        }
                        _item.setColourR(_tmpColourR);
                        final Integer _tmpColourG;
                        if (_cursor.isNull(5)) {
                            _tmpColourG = null;
                        } else {
                            _tmpColourG = _cursor.getInt(5);
                        }
                        _item.setColourG(_tmpColourG);
                        final Integer _tmpColourB;
                        if (_cursor.isNull(6)) {
                            _tmpColourB = null;
                        } else {
                            _tmpColourB = _cursor.getInt(6);
                        }
                        _item.setColourB(_tmpColourB);
                        final String _tmpColourPrimaryLabel;
                        if (_cursor.isNull(7)) {
                            _tmpColourPrimaryLabel = null;
                        } else {
                            _tmpColourPrimaryLabel = _cursor.getString(7);
                        }
                        _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(8)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(8);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final long _tmpTimeStamp;
                        // Position 9 is IDEACOLOUR.time_stamp, read as a primitive long with no
                        // NULL check.
                        _tmpTimeStamp = _cursor.getLong(9);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpSpaceId;
                        if (_cursor.isNull(10)) {
                            _tmpSpaceId = null;
                        } else {
                            // Position 10 is IDEACOLOUR.space_id and position 11, read next, is
                            // IDEACOLOUR.asset_id.
                            _tmpSpaceId = _cursor.getString(10);
                        }
                        _item.setSpaceId(_tmpSpaceId);
                        final String _tmpAssetId;
                        if (_cursor.isNull(11)) {
                            _tmpAssetId = null;
                        } else {
                            _tmpAssetId = _cursor.getString(11);
                        }
                        _item.setAssetId(_tmpAssetId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same columns and order as getAllIdeaColorsByIdeaId, but the join uses uid only.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(int myIdeaNameId) {
        // Without the collection condition, a link is kept whatever its collection_id; if its uid
        // exists in two collections of color_table, the link appears once per collection.
        final String _sql = "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp, IDEACOLOUR.space_id, IDEACOLOUR.asset_id from color_table as COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid where IDEACOLOUR.my_idea_name_id = ?  ORDER BY IDEACOLOUR.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);
        // Watches the same two tables as the collection-matched variant.
        return RxRoom.createObservable(__db, false, new String[]{"color_table", "my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
            @Override
            public List<MyIdeaColourDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MyIdeaColourDetails _item;
                        _item = new MyIdeaColourDetails();
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        // Unlike the variant above, the id here is read with an if block; the
                        // result is the same, null for NULL and the text otherwise.
                        _item.setId(_tmpId);
                        final String _tmpColorUid;
                        if (_cursor.isNull(1)) {
                            _tmpColorUid = null;
                        } else {
                            _tmpColorUid = _cursor.getString(1);
                        }
                        _item.setColorUid(_tmpColorUid);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(2)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(2);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpColourRgb;
                        if (_cursor.isNull(3)) {
                            _tmpColourRgb = null;
                        } else {
                            _tmpColourRgb = _cursor.getString(3);
                        }
                        _item.setColourRgb(_tmpColourRgb);
                        final Integer _tmpColourR;
                        if (_cursor.isNull(4)) {
                            _tmpColourR = null;
                        } else {
                            _tmpColourR = _cursor.getInt(4);
                        }
                        _item.setColourR(_tmpColourR);
                        final Integer _tmpColourG;
                        if (_cursor.isNull(5)) {
                            _tmpColourG = null;
                        } else {
                            _tmpColourG = _cursor.getInt(5);
                        }
                        _item.setColourG(_tmpColourG);
                        final Integer _tmpColourB;
                        if (_cursor.isNull(6)) {
                            _tmpColourB = null;
                        } else {
                            _tmpColourB = _cursor.getInt(6);
                        }
                        _item.setColourB(_tmpColourB);
                        final String _tmpColourPrimaryLabel;
                        if (_cursor.isNull(7)) {
                            _tmpColourPrimaryLabel = null;
                        } else {
                            _tmpColourPrimaryLabel = _cursor.getString(7);
                        }
                        _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(8)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(8);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(9);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpSpaceId;
                        if (_cursor.isNull(10)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(10);
                        }
                        _item.setSpaceId(_tmpSpaceId);
                        final String _tmpAssetId;
                        if (_cursor.isNull(11)) {
                            _tmpAssetId = null;
                        } else {
                            _tmpAssetId = _cursor.getString(11);
                        }
                        _item.setAssetId(_tmpAssetId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the idea with this exact name and re-runs on every change to my_idea_name_table.
     */
    @Override
    public io.reactivex.Observable<MyIdeaName> getIdeaByName(String name) {
        // No LIMIT or ORDER BY: all matching rows are fetched, but only the first is mapped, and
        // which row comes first is not defined when several share the name.
        final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as NULL, which idea_name = ? never matches, so the query finds no
        // row.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }

        // Named local class so finalize can release the statement after the Observable is done
        // with it.
        final class IdeaByNameCallable implements Callable<MyIdeaName> {
            @Override
            public MyIdeaName call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {

                    int _cursorIndexOfIdeaId;
                    _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIdeaName;
                    _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    int _cursorIndexOfIdeaDesc;
                    _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    int _cursorIndexOfType;
                    _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfSpaceId;
                    _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    int _cursorIndexOfModifiedSpaceDate;
                    _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    int _cursorIndexOfCreatedSpaceDate;
                    _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    int _cursorIndexOfTimeStamp;
                    _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    // Stays null when no row matches.
                    MyIdeaName _tmpMyIdeaName = null;
                    // moveToFirst returns false for an empty cursor, and call then returns null.
                    if (_cursor.moveToFirst()) {
                        _tmpMyIdeaName = new MyIdeaName();
                        int _tmpIdeaId_2 = _cursor.getInt(_cursorIndexOfIdeaId);
                        _tmpMyIdeaName.setIdeaId(_tmpIdeaId_2);
                        String _tmpIdeaName_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName_2 = null;
                        } else {
                            _tmpIdeaName_2 = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _tmpMyIdeaName.setIdeaName(_tmpIdeaName_2);
                        String _tmpIdeaDesc_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc_2 = null;
                        } else {
                            _tmpIdeaDesc_2 = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _tmpMyIdeaName.setIdeaDesc(_tmpIdeaDesc_2);
                        String _tmpType_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpMyIdeaName.setType(_tmpType_2);
                        String _tmpSpaceId;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _tmpMyIdeaName.setSpaceId(_tmpSpaceId);
                        String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _tmpMyIdeaName.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _tmpMyIdeaName.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        // time_stamp is read as a long with no NULL check, like the id.
                        long _tmpTimeStamp_2 = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _tmpMyIdeaName.setTimeStamp(_tmpTimeStamp_2);
                    }
                    return _tmpMyIdeaName;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }
        // The table array makes every write to my_idea_name_table trigger a fresh lookup by this
        // name.
        return RxRoom.createObservable(this.__db, false, new String[]{"my_idea_name_table"}, new IdeaByNameCallable());
    }

    /**
     * Single-shot form of getIdeaByName: runs once per subscription and completes without a value
     * when no idea has the name, since Maybe.fromCallable treats a null result as empty.
     */
    @Override
    public Maybe<MyIdeaName> getMaybeIdeaByName(String name) {
        final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }

        // Named local class so the bound statement can be released from finalize.
        final class MaybeIdeaByNameCallable implements Callable<MyIdeaName> {
            @Override
            public MyIdeaName call() throws Exception {

                // Index variables are declared before the query and assigned inside try, once the
                // cursor exists.
                int _cursorIndexOfIdeaId;
                int _cursorIndexOfIdeaName;
                int _cursorIndexOfIdeaDesc;
                int _cursorIndexOfType;
                int _cursorIndexOfSpaceId;
                int _cursorIndexOfModifiedSpaceDate;
                int _cursorIndexOfCreatedSpaceDate;
                int _cursorIndexOfTimeStamp;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    MyIdeaName _tmpMyIdeaName_2 = null;
                    // Only the first matching row is mapped; a null result makes the Maybe
                    // complete empty.
                    if (_cursor.moveToFirst()) {
                        _tmpMyIdeaName_2 = new MyIdeaName();
                        int _tmpIdeaId_2;
                        _tmpIdeaId_2 = _cursor.getInt(_cursorIndexOfIdeaId);
                        _tmpMyIdeaName_2.setIdeaId(_tmpIdeaId_2);
                        String _tmpIdeaName_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName_2 = null;
                        } else {
                            _tmpIdeaName_2 = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _tmpMyIdeaName_2.setIdeaName(_tmpIdeaName_2);
                        String _tmpIdeaDesc_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc_2 = null;
                        } else {
                            _tmpIdeaDesc_2 = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _tmpMyIdeaName_2.setIdeaDesc(_tmpIdeaDesc_2);
                        String _tmpType_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpMyIdeaName_2.setType(_tmpType_2);
                        String _tmpSpaceId_2;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId_2 = null;
                        } else {
                            _tmpSpaceId_2 = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _tmpMyIdeaName_2.setSpaceId(_tmpSpaceId_2);
                        String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _tmpMyIdeaName_2.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _tmpMyIdeaName_2.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        long _tmpTimeStamp_2 = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _tmpMyIdeaName_2.setTimeStamp(_tmpTimeStamp_2);
                    }
                    return _tmpMyIdeaName_2;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }
        // Maybe.fromCallable calls call on each subscription, and all those calls share the
        // statement bound above.
        return Maybe.fromCallable(new MaybeIdeaByNameCallable());
    }

    /**
     * LiveData holding the idea with the given name, or null when there is none, recomputed on
     * changes to my_idea_name_table.
     */
    @Override
    public LiveData<MyIdeaName> getIdeaName(final String name) {
        final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as NULL and matches no row, so the LiveData value is null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The invalidation tracker recomputes the value after the table changes; the same callable
        // and statement serve every recomputation.
        return __db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, false, new Callable<MyIdeaName>() {
            @Override
            public MyIdeaName call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    // Declared final and assigned in both branches, so the compiler checks it is
                    // set before it is returned.
                    final MyIdeaName _result;
                    if(_cursor.moveToFirst()) {
                        _result = new MyIdeaName();
                        final int _tmpIdeaId;
                        _tmpIdeaId = _cursor.getInt(_cursorIndexOfIdeaId);
                        _result.setIdeaId(_tmpIdeaId);
                        final String _tmpIdeaName;
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName = null;
                        } else {
                            _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _result.setIdeaName(_tmpIdeaName);
                        final String _tmpIdeaDesc;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc = null;
                        } else {
                            _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _result.setIdeaDesc(_tmpIdeaDesc);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.setType(_tmpType);
                        final String _tmpSpaceId;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _result.setSpaceId(_tmpSpaceId);
                        final String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        final String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _result.setTimeStamp(_tmpTimeStamp);
                    } else {
                        // No row: the LiveData value becomes null rather than keeping the previous
                        // idea.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query only when the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Colours whose uid appears among this idea's links; each colour row appears at most once
     * however many links point to it.
     */
    @Override
    public List<Color> getColorsFromMyIdeaColorsByIdeaId(final int myIdeaNameId) {
        // IN with a subquery, not a join: no columns from my_idea_colors_table are returned and
        // there is no ORDER BY, so row order is not guaranteed.
        final String _sql = "SELECT * FROM color_table where uid in ( select uid from my_idea_colors_table where my_idea_name_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // An idea with no links gives an empty list.
        _statement.bindLong(_argIndex, myIdeaNameId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
            final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
            final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
            final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
            final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
            final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
            final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
            final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
            final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
            final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
            final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
            final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
            final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
            final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
            final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
            final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
            final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
            final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
            final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
            final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            // The mapping below is the same as in getAllColorForGivenUids, including the nullable
            // boolean rule for the three availability flags.
            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Color _item;
                _item = new Color();
                final int _tmpPrimaryKeyColorId;
                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                final Float _tmpCieA;
                if (_cursor.isNull(_cursorIndexOfCieA)) {
                    _tmpCieA = null;
                } else {
                    _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                }
                _item.setCieA(_tmpCieA);
                final Float _tmpCieB;
                if (_cursor.isNull(_cursorIndexOfCieB)) {
                    _tmpCieB = null;
                } else {
                    _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                }
                _item.setCieB(_tmpCieB);
                final Float _tmpCieL;
                if (_cursor.isNull(_cursorIndexOfCieL)) {
                    _tmpCieL = null;
                } else {
                    _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                }
                _item.setCieL(_tmpCieL);
                final String _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                }
                _item.setCollectionId(_tmpCollectionId);
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                    _tmpCollectionName = null;
                } else {
                    _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _item.setCollectionName(_tmpCollectionName);
                final String _tmpFamily;
                if (_cursor.isNull(_cursorIndexOfFamily)) {
                    _tmpFamily = null;
                } else {
                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                }
                _item.setFamily(_tmpFamily);
                final String _tmpColorId;
                if (_cursor.isNull(_cursorIndexOfColorId)) {
                    _tmpColorId = null;
                } else {
                    _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                }
                _item.setColorId(_tmpColorId);
                final Integer _tmpDisplayColumn;
                if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                    _tmpDisplayColumn = null;
                } else {
                    _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                }
                _item.setDisplayColumn(_tmpDisplayColumn);
                final Integer _tmpDisplayPage;
                if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                    _tmpDisplayPage = null;
                } else {
                    _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                }
                _item.setDisplayPage(_tmpDisplayPage);
                final Integer _tmpDisplayRow;
                if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                    _tmpDisplayRow = null;
                } else {
                    _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                }
                _item.setDisplayRow(_tmpDisplayRow);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpLuminosity;
                if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                    _tmpLuminosity = null;
                } else {
                    _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                }
                _item.setLuminosity(_tmpLuminosity);
                final String _tmpPrimaryLabel;
                if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                    _tmpPrimaryLabel = null;
                } else {
                    _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                }
                _item.setPrimaryLabel(_tmpPrimaryLabel);
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                    _tmpRgb = null;
                } else {
                    _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                }
                _item.setRgb(_tmpRgb);
                final Integer _tmpR;
                if (_cursor.isNull(_cursorIndexOfR)) {
                    _tmpR = null;
                } else {
                    _tmpR = _cursor.getInt(_cursorIndexOfR);
                }
                _item.setR(_tmpR);
                final Integer _tmpG;
                if (_cursor.isNull(_cursorIndexOfG)) {
                    _tmpG = null;
                } else {
                    _tmpG = _cursor.getInt(_cursorIndexOfG);
                }
                _item.setG(_tmpG);
                final Integer _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getInt(_cursorIndexOfB);
                }
                _item.setB(_tmpB);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                }
                _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                }
                _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                }
                _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                final String _tmpSecondaryLabel;
                if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                    _tmpSecondaryLabel = null;
                } else {
                    _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                }
                _item.setSecondaryLabel(_tmpSecondaryLabel);
                final String _tmpSensation;
                if (_cursor.isNull(_cursorIndexOfSensation)) {
                    _tmpSensation = null;
                } else {
                    _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                }
                _item.setSensation(_tmpSensation);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSwappable)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                }
                _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                }
                final Boolean _tmpTesterAvailable;
                if (_tmp_4 == null) {
                    _tmpTesterAvailable = null;
                } else {
                    _tmpTesterAvailable = _tmp_4 != 0;
                }
                _item.setTesterAvailable(_tmpTesterAvailable);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                }
                final Boolean _tmpUseInColourPicker;
                if (_tmp_5 == null) {
                    _tmpUseInColourPicker = null;
                } else {
                    _tmpUseInColourPicker = _tmp_5 != 0;
                }
                _item.setUseInColourPicker(_tmpUseInColourPicker);
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                }
                final Boolean _tmpProductAvailable;
                if (_tmp_6 == null) {
                    _tmpProductAvailable = null;
                } else {
                    _tmpProductAvailable = _tmp_6 != 0;
                }
                _item.setProductAvailable(_tmpProductAvailable);
                final Integer _tmpRowNumber;
                if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                    _tmpRowNumber = null;
                } else {
                    _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                }
                _item.setRowNumber(_tmpRowNumber);
                final Integer _tmpColumnNumber;
                if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                    _tmpColumnNumber = null;
                } else {
                    _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                }
                _item.setColumnNumber(_tmpColumnNumber);
                final boolean _tmpFavourite;
                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                _item.setFavourite(_tmpFavourite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, because this query will not be run again.
            _statement.release();
        }
    }

    /**
     * Colours referenced by this idea's product entries through colour_uid.
     */
    @Override
    public List<Color> getColorsFromMyIdeaProductsByIdeaId(final int myIdeaNameId) {
        // Entries whose colour_uid is NULL contribute nothing, since a NULL in the IN list matches
        // no uid; each colour appears once.
        final String _sql = "SELECT * FROM color_table where uid in ( select colour_uid from my_idea_product_table where my_idea_name_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The idea id fills the only placeholder, which sits inside the subquery.
        _statement.bindLong(_argIndex, myIdeaNameId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
            final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
            final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
            final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
            final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
            final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
            final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
            final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
            final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
            final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
            final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
            final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
            final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
            final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
            final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
            final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
            final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
            final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
            final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
            final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Color _item;
                _item = new Color();
                final int _tmpPrimaryKeyColorId;
                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                final Float _tmpCieA;
                if (_cursor.isNull(_cursorIndexOfCieA)) {
                    _tmpCieA = null;
                } else {
                    _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                }
                _item.setCieA(_tmpCieA);
                final Float _tmpCieB;
                if (_cursor.isNull(_cursorIndexOfCieB)) {
                    _tmpCieB = null;
                } else {
                    _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                }
                _item.setCieB(_tmpCieB);
                final Float _tmpCieL;
                if (_cursor.isNull(_cursorIndexOfCieL)) {
                    _tmpCieL = null;
                } else {
                    _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                }
                _item.setCieL(_tmpCieL);
                final String _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                }
                _item.setCollectionId(_tmpCollectionId);
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                    _tmpCollectionName = null;
                } else {
                    _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _item.setCollectionName(_tmpCollectionName);
                final String _tmpFamily;
                if (_cursor.isNull(_cursorIndexOfFamily)) {
                    _tmpFamily = null;
                } else {
                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                }
                _item.setFamily(_tmpFamily);
                final String _tmpColorId;
                if (_cursor.isNull(_cursorIndexOfColorId)) {
                    _tmpColorId = null;
                } else {
                    _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                }
                _item.setColorId(_tmpColorId);
                final Integer _tmpDisplayColumn;
                if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                    _tmpDisplayColumn = null;
                } else {
                    _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                }
                _item.setDisplayColumn(_tmpDisplayColumn);
                final Integer _tmpDisplayPage;
                if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                    _tmpDisplayPage = null;
                } else {
                    _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                }
                _item.setDisplayPage(_tmpDisplayPage);
                final Integer _tmpDisplayRow;
                if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                    _tmpDisplayRow = null;
                } else {
                    _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                }
                _item.setDisplayRow(_tmpDisplayRow);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpLuminosity;
                if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                    _tmpLuminosity = null;
                } else {
                    _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                }
                _item.setLuminosity(_tmpLuminosity);
                final String _tmpPrimaryLabel;
                if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                    _tmpPrimaryLabel = null;
                } else {
                    _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                }
                _item.setPrimaryLabel(_tmpPrimaryLabel);
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                    _tmpRgb = null;
                } else {
                    _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                }
                _item.setRgb(_tmpRgb);
                final Integer _tmpR;
                if (_cursor.isNull(_cursorIndexOfR)) {
                    _tmpR = null;
                } else {
                    _tmpR = _cursor.getInt(_cursorIndexOfR);
                }
                _item.setR(_tmpR);
                final Integer _tmpG;
                if (_cursor.isNull(_cursorIndexOfG)) {
                    _tmpG = null;
                } else {
                    _tmpG = _cursor.getInt(_cursorIndexOfG);
                }
                _item.setG(_tmpG);
                final Integer _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getInt(_cursorIndexOfB);
                }
                _item.setB(_tmpB);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                }
                _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                }
                _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                }
                _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                final String _tmpSecondaryLabel;
                if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                    _tmpSecondaryLabel = null;
                } else {
                    _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                }
                _item.setSecondaryLabel(_tmpSecondaryLabel);
                final String _tmpSensation;
                if (_cursor.isNull(_cursorIndexOfSensation)) {
                    _tmpSensation = null;
                } else {
                    _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                }
                _item.setSensation(_tmpSensation);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSwappable)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                }
                _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                }
                final Boolean _tmpTesterAvailable;
                if (_tmp_4 == null) {
                    _tmpTesterAvailable = null;
                } else {
                    _tmpTesterAvailable = _tmp_4 != 0;
                }
                _item.setTesterAvailable(_tmpTesterAvailable);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                }
                final Boolean _tmpUseInColourPicker;
                if (_tmp_5 == null) {
                    _tmpUseInColourPicker = null;
                } else {
                    _tmpUseInColourPicker = _tmp_5 != 0;
                }
                _item.setUseInColourPicker(_tmpUseInColourPicker);
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                }
                final Boolean _tmpProductAvailable;
                if (_tmp_6 == null) {
                    _tmpProductAvailable = null;
                } else {
                    _tmpProductAvailable = _tmp_6 != 0;
                }
                _item.setProductAvailable(_tmpProductAvailable);
                final Integer _tmpRowNumber;
                if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                    _tmpRowNumber = null;
                } else {
                    _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                }
                _item.setRowNumber(_tmpRowNumber);
                final Integer _tmpColumnNumber;
                if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                    _tmpColumnNumber = null;
                } else {
                    _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                }
                _item.setColumnNumber(_tmpColumnNumber);
                final boolean _tmpFavourite;
                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                _item.setFavourite(_tmpFavourite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Colours used in any visualisation of this idea.
     */
    @Override
    public List<Color> getColorsFromMyIdeaVisualzerByIdeaId(final int myIdeaNameId) {
        // Resolved from the inside out: visualisation ids for the idea, then the colour uids those
        // visualisations use, then the colour rows. For an idea with visualisations 4 and 9 using
        // uids A, B and A, each of A and B is returned once.
        final String _sql = "SELECT * FROM color_table where uid in ( SELECT colour_uid from my_idea_visualization_colour_table where my_idea_visualization_id in (SELECT id from my_idea_visualization_table where my_idea_name_id = ?))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The idea id fills the placeholder in the innermost subquery.
        _statement.bindLong(_argIndex, myIdeaNameId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
            final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
            final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
            final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
            final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
            final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
            final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
            final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
            final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
            final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
            final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
            final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
            final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
            final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
            final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
            final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
            final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
            final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
            final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
            final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
            final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Color _item;
                _item = new Color();
                final int _tmpPrimaryKeyColorId;
                _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                final Float _tmpCieA;
                if (_cursor.isNull(_cursorIndexOfCieA)) {
                    _tmpCieA = null;
                } else {
                    _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                }
                _item.setCieA(_tmpCieA);
                final Float _tmpCieB;
                if (_cursor.isNull(_cursorIndexOfCieB)) {
                    _tmpCieB = null;
                } else {
                    _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                }
                _item.setCieB(_tmpCieB);
                final Float _tmpCieL;
                if (_cursor.isNull(_cursorIndexOfCieL)) {
                    _tmpCieL = null;
                } else {
                    _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                }
                _item.setCieL(_tmpCieL);
                final String _tmpCollectionId;
                if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                    _tmpCollectionId = null;
                } else {
                    _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                }
                _item.setCollectionId(_tmpCollectionId);
                final String _tmpCollectionName;
                if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                    _tmpCollectionName = null;
                } else {
                    _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                }
                _item.setCollectionName(_tmpCollectionName);
                final String _tmpFamily;
                if (_cursor.isNull(_cursorIndexOfFamily)) {
                    _tmpFamily = null;
                } else {
                    _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                }
                _item.setFamily(_tmpFamily);
                final String _tmpColorId;
                if (_cursor.isNull(_cursorIndexOfColorId)) {
                    _tmpColorId = null;
                } else {
                    _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                }
                _item.setColorId(_tmpColorId);
                final Integer _tmpDisplayColumn;
                if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                    _tmpDisplayColumn = null;
                } else {
                    _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                }
                _item.setDisplayColumn(_tmpDisplayColumn);
                final Integer _tmpDisplayPage;
                if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                    _tmpDisplayPage = null;
                } else {
                    _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                }
                _item.setDisplayPage(_tmpDisplayPage);
                final Integer _tmpDisplayRow;
                if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                    _tmpDisplayRow = null;
                } else {
                    _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                }
                _item.setDisplayRow(_tmpDisplayRow);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpLuminosity;
                if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                    _tmpLuminosity = null;
                } else {
                    _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                }
                _item.setLuminosity(_tmpLuminosity);
                final String _tmpPrimaryLabel;
                if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                    _tmpPrimaryLabel = null;
                } else {
                    _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                }
                _item.setPrimaryLabel(_tmpPrimaryLabel);
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                    _tmpRgb = null;
                } else {
                    _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                }
                _item.setRgb(_tmpRgb);
                final Integer _tmpR;
                if (_cursor.isNull(_cursorIndexOfR)) {
                    _tmpR = null;
                } else {
                    _tmpR = _cursor.getInt(_cursorIndexOfR);
                }
                _item.setR(_tmpR);
                final Integer _tmpG;
                if (_cursor.isNull(_cursorIndexOfG)) {
                    _tmpG = null;
                } else {
                    _tmpG = _cursor.getInt(_cursorIndexOfG);
                }
                _item.setG(_tmpG);
                final Integer _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getInt(_cursorIndexOfB);
                }
                _item.setB(_tmpB);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                }
                _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                }
                _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                }
                _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                final String _tmpSecondaryLabel;
                if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                    _tmpSecondaryLabel = null;
                } else {
                    _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                }
                _item.setSecondaryLabel(_tmpSecondaryLabel);
                final String _tmpSensation;
                if (_cursor.isNull(_cursorIndexOfSensation)) {
                    _tmpSensation = null;
                } else {
                    _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                }
                _item.setSensation(_tmpSensation);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSwappable)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                }
                _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                }
                final Boolean _tmpTesterAvailable;
                if (_tmp_4 == null) {
                    _tmpTesterAvailable = null;
                } else {
                    _tmpTesterAvailable = _tmp_4 != 0;
                }
                _item.setTesterAvailable(_tmpTesterAvailable);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                }
                final Boolean _tmpUseInColourPicker;
                if (_tmp_5 == null) {
                    _tmpUseInColourPicker = null;
                } else {
                    _tmpUseInColourPicker = _tmp_5 != 0;
                }
                _item.setUseInColourPicker(_tmpUseInColourPicker);
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                }
                final Boolean _tmpProductAvailable;
                if (_tmp_6 == null) {
                    _tmpProductAvailable = null;
                } else {
                    _tmpProductAvailable = _tmp_6 != 0;
                }
                _item.setProductAvailable(_tmpProductAvailable);
                final Integer _tmpRowNumber;
                if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                    _tmpRowNumber = null;
                } else {
                    _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                }
                _item.setRowNumber(_tmpRowNumber);
                final Integer _tmpColumnNumber;
                if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                    _tmpColumnNumber = null;
                } else {
                    _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                }
                _item.setColumnNumber(_tmpColumnNumber);
                final boolean _tmpFavourite;
                _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                _item.setFavourite(_tmpFavourite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Product entries of an idea that have no colour, re-run when my_idea_product_table or
     * products_table changes.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(int myIdeaNameId) {
        // Nine real columns are followed by seven literal NULLs. The reader uses positions 0 and 2
        // to 8, so these nine must keep their order. Joining on productId and category_id keeps
        // only entries whose product exists in that category, and colour_uid IS NULL selects
        // exactly the entries the inner colour join elsewhere excludes.
        final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.space_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath, IDEAPRODUCT.asset_id, \n" +
                "null, null, null, null, null, null, null \n" +
                "FROM my_idea_product_table AS IDEAPRODUCT\n" +
                "JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n" +
                "WHERE IDEAPRODUCT.my_idea_name_id = ? AND IDEAPRODUCT.colour_uid IS NULL";
        // One argument, for the idea id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);
        // color_table is not listed, since this query does not read it.
        return RxRoom.createObservable(__db, false, new String[] {"my_idea_product_table", "products_table"}, new Callable<List<MyIdeaProductDetails>>() {
            @Override
            public List<MyIdeaProductDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MyIdeaProductDetails _item;
                        _item = new MyIdeaProductDetails();
                        final String _tmpId;
                        // Position 0 is IDEAPRODUCT.id, read as text.
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        _item.setId(_tmpId);
                        final String _tmpSpaceId;
                        // Position 2 here is IDEAPRODUCT.space_id; position 1 holds
                        // my_idea_name_id.
                        if (_cursor.isNull(2)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(2);
                        }
                        _item.setSpaceId(_tmpSpaceId);
                        final long _tmpTimeStamp;
                        // Position 3 is IDEAPRODUCT.time_stamp, read as a long with no NULL check.
                        _tmpTimeStamp = _cursor.getLong(3);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpProductId;
                        if (_cursor.isNull(4)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(4);
                        }
                        _item.setProductId(_tmpProductId);
                        final int _tmpProductCategoryId;
                        // category_id is read as an int with no NULL check because the setter
                        // takes a primitive.
                        _tmpProductCategoryId = _cursor.getInt(5);
                        _item.setProductCategoryId(_tmpProductCategoryId);
                        final String _tmpProductName;
                        if (_cursor.isNull(6)) {
                            _tmpProductName = null;
                        } else {
                            _tmpProductName = _cursor.getString(6);
                        }
                        _item.setProductName(_tmpProductName);
                        final String _tmpPackShotFilepath;
                        if (_cursor.isNull(7)) {
                            _tmpPackShotFilepath = null;
                        } else {
                            _tmpPackShotFilepath = _cursor.getString(7);
                        }
                        _item.setPackShotFilepath(_tmpPackShotFilepath);
                        final String _tmpAssetId;
                        if (_cursor.isNull(8)) {
                            _tmpAssetId = null;
                        } else {
                            // Position 8 is IDEAPRODUCT.asset_id.
                            _tmpAssetId = _cursor.getString(8);
                        }
                        _item.setAssetId(_tmpAssetId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Product entries of an idea together with their colour, re-run when any of the three joined
     * tables changes.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(int myIdeaNameId) {
        // Both joins are inner joins: an entry is dropped if its product and category pair is
        // missing from products_table or its colour uid and collection pair is missing from
        // color_table, so uncoloured entries never appear here.
        final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,IDEAPRODUCT.space_id, IDEAPRODUCT.asset_id, IDEAPRODUCT.association_id, IDEAPRODUCT.type, IDEAPRODUCT.createdAssetDate, IDEAPRODUCT.modifiedAssetDate,IDEAPRODUCT.ref_pid,IDEAPRODUCT.association_ref,IDEAPRODUCT.association_type, \n"
                +"            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n"
                +"            FROM my_idea_product_table AS IDEAPRODUCT\n"
                +"            JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n"
                +"            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid AND IDEAPRODUCT.colour_collection_id = COLOR.collectionId)\n"
                +"            WHERE IDEAPRODUCT.my_idea_name_id = ? ";


        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);

        // All three tables the SQL reads are listed for invalidation.
        return RxRoom.createObservable(__db, false, new String[]{"my_idea_product_table", "products_table", "color_table"}, new Callable<List<MyIdeaProductDetails>>() {

            @Override
            public List<MyIdeaProductDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MyIdeaProductDetails _item;
                        _item = new MyIdeaProductDetails();
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        _item.setId(_tmpId);
                        final long _tmpTimeStamp;
                        // Position 2 is time_stamp in this select list, unlike the uncoloured
                        // query where it sits at 3.
                        _tmpTimeStamp = _cursor.getLong(2);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpProductId;
                        if (_cursor.isNull(3)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(3);
                        }
                        _item.setProductId(_tmpProductId);
                        final int _tmpProductCategoryId;
                        _tmpProductCategoryId = _cursor.getInt(4);
                        _item.setProductCategoryId(_tmpProductCategoryId);
                        final String _tmpProductName;
                        if (_cursor.isNull(5)) {
                            _tmpProductName = null;
                        } else {
                            _tmpProductName = _cursor.getString(5);
                        }
                        _item.setProductName(_tmpProductName);
                        final String _tmpPackShotFilepath;
                        if (_cursor.isNull(6)) {
                            _tmpPackShotFilepath = null;
                        } else {
                            _tmpPackShotFilepath = _cursor.getString(6);
                        }
                        _item.setPackShotFilepath(_tmpPackShotFilepath);

                        // Positions 7 to 9 are space_id, asset_id and association_id.
                        final String spaceId;
                        if (_cursor.isNull(7)) {
                            spaceId = null;
                        } else {
                            spaceId = _cursor.getString(7);
                        }
                        _item.setSpaceId(spaceId);

                        final String assetId;
                        if (_cursor.isNull(8)) {
                            assetId = null;
                        } else {
                            assetId = _cursor.getString(8);
                        }
                        _item.setAssetId(assetId);

                        final String association_id;
                        if (_cursor.isNull(9)) {
                            association_id = null;
                        } else {
                            association_id = _cursor.getString(9);
                        }
                        _item.setAssociation_id(association_id);

                        // Position 11 is createdAssetDate and 12 is modifiedAssetDate; position
                        // 10, the type column, is passed over by this reader.
                        final String createdAssetDate ;
                        if (_cursor.isNull(11)) {
                            createdAssetDate = null;
                        } else {
                            createdAssetDate = _cursor.getString(11);
                        }
                        _item.setCreatedAssetDate(createdAssetDate);

                        final String modifiedAssetDate;
                        if (_cursor.isNull(12)) {
                            modifiedAssetDate = null;
                        } else {
                            modifiedAssetDate = _cursor.getString(12);
                        }
                        _item.setModifiedAssetDate(modifiedAssetDate);

                        // Position 14 is association_ref and 15 is association_type; position 13,
                        // ref_pid, is passed over.
                        final String association_ref;
                        if (_cursor.isNull(14)) {
                            association_ref = null;
                        } else {
                            association_ref  = _cursor.getString(14);
                        }
                        _item.setAssociation_ref(association_ref);

                        final String association_type;
                        if (_cursor.isNull(15)) {
                            association_type = null;
                        } else {
                            association_type = _cursor.getString(15);
                        }
                        _item.setAssociation_type(association_type);

                        // Positions 16 to 23 come from the colour side: uid, the entry's
                        // colour_collection_id, rgb, r, g, b and the two labels.
                        final String uid;
                        if (_cursor.isNull(16)) {
                            uid = null;
                        } else {
                            uid= _cursor.getString(16);
                        }
                        _item.setColorUid(uid);

                        final String  colour_collection_id;
                        if (_cursor.isNull(17)) {
                            colour_collection_id  = null;
                        } else {
                            colour_collection_id = _cursor.getString(17);
                        }
                        _item.setCollectionId(colour_collection_id);

                        final String rgb;
                        if (_cursor.isNull(18)) {
                            rgb = null;
                        } else {
                            rgb = _cursor.getString(18);
                        }
                        _item.setColourRgb(rgb);


                        // r, g and b are boxed so that NULL channels stay null.
                        final Integer r;
                        if (_cursor.isNull(19)) {
                            r  = null;
                        } else {
                            r  = _cursor.getInt(19);
                        }
                        _item.setColorR(r);

                        final Integer g;
                        if (_cursor.isNull(20)) {
                            g  = null;
                        } else {
                            g  = _cursor.getInt(20);
                        }
                        _item.setColorG(g);

                        final Integer b;
                        if (_cursor.isNull(21)) {
                            b  = null;
                        } else {
                            b  = _cursor.getInt(21);
                        }
                        _item.setColorB(b);

                        final String primaryLabel;
                        if (_cursor.isNull(22)) {
                            primaryLabel = null;
                        } else {
                            primaryLabel   = _cursor.getString(22);
                        }
                        _item.setColourPrimaryLabel(primaryLabel);


                        final String SecondaryLabel;
                        if (_cursor.isNull(23)) {
                            SecondaryLabel = null;
                        } else {
                            SecondaryLabel   = _cursor.getString(23);
                        }
                        _item.setColourSecondaryLabel(SecondaryLabel);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });

    }

    /**
     * Same select list and reading as getAllIdeaProductsWithColoursByIdeaId; only the colour join
     * differs.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(int myIdeaNameId) {
        // Matching the colour by uid alone means an entry whose colour_collection_id differs from
        // the colour row's collectionId is still returned, and a uid stored in two collections
        // yields two rows for one entry.
        final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,IDEAPRODUCT.space_id, IDEAPRODUCT.asset_id, IDEAPRODUCT.association_id, IDEAPRODUCT.type, IDEAPRODUCT.createdAssetDate, IDEAPRODUCT.modifiedAssetDate,IDEAPRODUCT.ref_pid,IDEAPRODUCT.association_ref,IDEAPRODUCT.association_type, \n"
                +"            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n"
                +"            FROM my_idea_product_table AS IDEAPRODUCT\n"
                +"            JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n"
                +"            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid )\n"
                +"            WHERE IDEAPRODUCT.my_idea_name_id = ? ";


        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);

        // Watches the same three tables as the collection-matched variant.
        return RxRoom.createObservable(__db, false, new String[]{"my_idea_product_table", "products_table", "color_table"}, new Callable<List<MyIdeaProductDetails>>() {

            @Override
            public List<MyIdeaProductDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MyIdeaProductDetails _item;
                        _item = new MyIdeaProductDetails();
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        _item.setId(_tmpId);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(2);
                        _item.setTimeStamp(_tmpTimeStamp);
                        final String _tmpProductId;
                        if (_cursor.isNull(3)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(3);
                        }
                        _item.setProductId(_tmpProductId);
                        final int _tmpProductCategoryId;
                        _tmpProductCategoryId = _cursor.getInt(4);
                        _item.setProductCategoryId(_tmpProductCategoryId);
                        final String _tmpProductName;
                        if (_cursor.isNull(5)) {
                            _tmpProductName = null;
                        } else {
                            _tmpProductName = _cursor.getString(5);
                        }
                        _item.setProductName(_tmpProductName);
                        final String _tmpPackShotFilepath;
                        if (_cursor.isNull(6)) {
                            _tmpPackShotFilepath = null;
                        } else {
                            _tmpPackShotFilepath = _cursor.getString(6);
                        }
                        _item.setPackShotFilepath(_tmpPackShotFilepath);

                        final String spaceId;
                        if (_cursor.isNull(7)) {
                            spaceId = null;
                        } else {
                            spaceId = _cursor.getString(7);
                        }
                        _item.setSpaceId(spaceId);

                        final String assetId;
                        if (_cursor.isNull(8)) {
                            assetId = null;
                        } else {
                            assetId = _cursor.getString(8);
                        }
                        _item.setAssetId(assetId);

                        final String association_id;
                        if (_cursor.isNull(9)) {
                            association_id = null;
                        } else {
                            association_id = _cursor.getString(9);
                        }
                        _item.setAssociation_id(association_id);

                        final String createdAssetDate ;
                        if (_cursor.isNull(11)) {
                            createdAssetDate = null;
                        } else {
                            createdAssetDate = _cursor.getString(11);
                        }
                        _item.setCreatedAssetDate(createdAssetDate);

                        final String modifiedAssetDate;
                        if (_cursor.isNull(12)) {
                            modifiedAssetDate = null;
                        } else {
                            modifiedAssetDate = _cursor.getString(12);
                        }
                        _item.setModifiedAssetDate(modifiedAssetDate);

                        final String association_ref;
                        if (_cursor.isNull(14)) {
                            association_ref = null;
                        } else {
                            association_ref  = _cursor.getString(14);
                        }
                        _item.setAssociation_ref(association_ref);

                        final String association_type;
                        if (_cursor.isNull(15)) {
                            association_type = null;
                        } else {
                            association_type = _cursor.getString(15);
                        }
                        _item.setAssociation_type(association_type);

                        final String uid;
                        if (_cursor.isNull(16)) {
                            uid = null;
                        } else {
                            uid= _cursor.getString(16);
                        }
                        _item.setColorUid(uid);

                        final String  colour_collection_id;
                        if (_cursor.isNull(17)) {
                            colour_collection_id  = null;
                        } else {
                            colour_collection_id = _cursor.getString(17);
                        }
                        _item.setCollectionId(colour_collection_id);

                        final String rgb;
                        if (_cursor.isNull(18)) {
                            rgb = null;
                        } else {
                            rgb = _cursor.getString(18);
                        }
                        _item.setColourRgb(rgb);


                        final Integer r;
                        if (_cursor.isNull(19)) {
                            r  = null;
                        } else {
                            r  = _cursor.getInt(19);
                        }
                        _item.setColorR(r);

                        final Integer g;
                        if (_cursor.isNull(20)) {
                            g  = null;
                        } else {
                            g  = _cursor.getInt(20);
                        }
                        _item.setColorG(g);

                        final Integer b;
                        if (_cursor.isNull(21)) {
                            b  = null;
                        } else {
                            b  = _cursor.getInt(21);
                        }
                        _item.setColorB(b);

                        final String primaryLabel;
                        if (_cursor.isNull(22)) {
                            primaryLabel = null;
                        } else {
                            primaryLabel   = _cursor.getString(22);
                        }
                        _item.setColourPrimaryLabel(primaryLabel);


                        final String SecondaryLabel;
                        if (_cursor.isNull(23)) {
                            SecondaryLabel = null;
                        } else {
                            SecondaryLabel   = _cursor.getString(23);
                        }
                        _item.setColourSecondaryLabel(SecondaryLabel);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });

    }

    /**
     * Colours used by one visualisation, oldest first, re-run when color_table or
     * my_idea_visualization_colour_table changes.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(int myIdeaVisualizationId) {
        // ORDER BY time_stamp ASC, the reverse of the idea readers; DISTINCT drops rows whose ten
        // selected values are all equal.
        final String _sql = "SELECT DISTINCT COLOR.uid, IDEAVIZCOLOR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM color_table"
                + " AS COLOR " +
                "JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid AND IDEAVIZCOLOR.collection_id = COLOR.collectionId), " +
                "my_idea_visualization_colour_table as IDEAVIZCOLOR " +
                "WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?) AND IDEAVIZCOLOR.my_idea_visualization_id = ? ORDER BY IDEAVIZCOLOR.time_stamp ASC";

        // Two placeholders: one in the IN subquery and one in the outer WHERE.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both positions receive the same visualisation id.
        _statement.bindLong(_argIndex, myIdeaVisualizationId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, myIdeaVisualizationId);

        // Only these two tables are watched.
        return RxRoom.createObservable(__db, false, new String[]{"color_table", "my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
            @Override
            public List<MyIdeaVisualizationColorDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are read by position in select-list order, from uid at 0 to
                    // IDEAVIZCOLOR.id at 9.
                    final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyIdeaVisualizationColorDetails _item = new MyIdeaVisualizationColorDetails();

                        final String colorUid;
                        if (_cursor.isNull(0)) {
                            colorUid = null;
                        } else {
                            colorUid = _cursor.getString(0);
                        }
                        _item.setColorUid(colorUid);

                        final String collectionId;
                        if (_cursor.isNull(1)) {
                            collectionId = null;
                        } else {
                            collectionId = _cursor.getString(1);
                        }
                        _item.setCollectionId(collectionId);

                        final String rgb;
                        if (_cursor.isNull(2)) {
                            rgb = null;
                        } else {
                            rgb = _cursor.getString(2);
                        }
                        _item.setColourRgb(rgb);

                        final Integer colorR;
                        if (_cursor.isNull(3)) {
                            colorR = null;
                        } else {
                            colorR = _cursor.getInt(3);
                        }
                        _item.setColourR(colorR);

                        final Integer colorG;
                        if (_cursor.isNull(4)) {
                            colorG = null;
                        } else {
                            colorG = _cursor.getInt(4);
                        }
                        _item.setColourG(colorG);

                        final Integer colorB;
                        if (_cursor.isNull(5)) {
                            colorB = null;
                        } else {
                            colorB = _cursor.getInt(5);
                        }
                        _item.setColourB(colorB);

                        final String primaryLabel;
                        if (_cursor.isNull(6)) {
                            primaryLabel = null;
                        } else {
                            primaryLabel = _cursor.getString(6);
                        }
                        _item.setColourPrimaryLabel(primaryLabel);

                        final String secondaryLabel;
                        if (_cursor.isNull(7)) {
                            secondaryLabel = null;
                        } else {
                            secondaryLabel = _cursor.getString(7);
                        }
                        _item.setSecondaryLabel(secondaryLabel);

                        // time_stamp and id are primitives here and are read without NULL checks.
                        final long timeStamp;
                        timeStamp = _cursor.getLong(8);
                        _item.setTimeStamp(timeStamp);

                        final int id;
                        id = _cursor.getInt(9);
                        _item.setId(id);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same as getAllVisualizationColorsByVizId, but the colour is matched by uid alone and the
     * collection column comes from COLOR.collectionId.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(int myIdeaVisualizationId) {
        final String _sql = "SELECT DISTINCT COLOR.uid, COLOR.collectionId, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM color_table"
                + " AS COLOR " +
                "JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid), " +
                "my_idea_visualization_colour_table as IDEAVIZCOLOR " +
                "WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?) AND IDEAVIZCOLOR.my_idea_visualization_id = ? ORDER BY IDEAVIZCOLOR.time_stamp ASC";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaVisualizationId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, myIdeaVisualizationId);

        return RxRoom.createObservable(__db, false, new String[]{"color_table", "my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
            @Override
            public List<MyIdeaVisualizationColorDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyIdeaVisualizationColorDetails _item = new MyIdeaVisualizationColorDetails();

                        final String colorUid;
                        if (_cursor.isNull(0)) {
                            colorUid = null;
                        } else {
                            colorUid = _cursor.getString(0);
                        }
                        _item.setColorUid(colorUid);

                        // The reader goes from position 0 to position 2, so collectionId is not
                        // set on items from this method.
                        final String rgb;
                        if (_cursor.isNull(2)) {
                            rgb = null;
                        } else {
                            rgb = _cursor.getString(2);
                        }
                        _item.setColourRgb(rgb);

                        final Integer colorR;
                        if (_cursor.isNull(3)) {
                            colorR = null;
                        } else {
                            colorR = _cursor.getInt(3);
                        }
                        _item.setColourR(colorR);

                        final Integer colorG;
                        if (_cursor.isNull(4)) {
                            colorG = null;
                        } else {
                            colorG = _cursor.getInt(4);
                        }
                        _item.setColourG(colorG);

                        final Integer colorB;
                        if (_cursor.isNull(5)) {
                            colorB = null;
                        } else {
                            colorB = _cursor.getInt(5);
                        }
                        _item.setColourB(colorB);

                        final String primaryLabel;
                        if (_cursor.isNull(6)) {
                            primaryLabel = null;
                        } else {
                            primaryLabel = _cursor.getString(6);
                        }
                        _item.setColourPrimaryLabel(primaryLabel);

                        final String secondaryLabel;
                        if (_cursor.isNull(7)) {
                            secondaryLabel = null;
                        } else {
                            secondaryLabel = _cursor.getString(7);
                        }
                        _item.setSecondaryLabel(secondaryLabel);

                        final long timeStamp;
                        timeStamp = _cursor.getLong(8);
                        _item.setTimeStamp(timeStamp);

                        final int id;
                        id = _cursor.getInt(9);
                        _item.setId(id);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the first idea whose space_id equals the argument and re-runs after every change to
     * my_idea_name_table.
     */
    @Override
    public io.reactivex.Observable<MyIdeaName> getMyIdeaBySpaceId(String spaceId) {
        // A null spaceId is bound as NULL and so matches no row.
        final String _sql = "SELECT * FROM my_idea_name_table WHERE space_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (spaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, spaceId);
        }

        // Named local class so the bound statement can be released from finalize.
        final class IdeaBySpaceIdCallable implements Callable<MyIdeaName> {
            @Override
            public MyIdeaName call() throws Exception {
                int _cursorIndexOfTimeStamp;
                int _cursorIndexOfIdeaName;
                int _cursorIndexOfType;
                int _cursorIndexOfIdeaId;
                int _cursorIndexOfSpaceId;
                int _cursorIndexOfIdeaDesc;
                int _cursorIndexOfModifiedSpaceDate;
                int _cursorIndexOfCreatedSpaceDate;
                // Starts null and stays null when the cursor is empty.
                MyIdeaName _tmpMyIdeaName_2 = null;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {

                    _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");

                    // Only the first matching row is mapped; any other row with the same space id
                    // is ignored.
                    if (_cursor.moveToFirst()) {
                        _tmpMyIdeaName_2 = new MyIdeaName();
                        int _tmpIdeaId_2 = _cursor.getInt(_cursorIndexOfIdeaId);
                        _tmpMyIdeaName_2.setIdeaId(_tmpIdeaId_2);
                        String _tmpIdeaName_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName_2 = null;
                        } else {
                            _tmpIdeaName_2 = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _tmpMyIdeaName_2.setIdeaName(_tmpIdeaName_2);
                        String _tmpIdeaDesc_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc_2 = null;
                        } else {
                            _tmpIdeaDesc_2 = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _tmpMyIdeaName_2.setIdeaDesc(_tmpIdeaDesc_2);
                        String _tmpType_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpMyIdeaName_2.setType(_tmpType_2);
                        String _tmpSpaceId;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _tmpMyIdeaName_2.setSpaceId(_tmpSpaceId);
                        String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _tmpMyIdeaName_2.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _tmpMyIdeaName_2.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        long _tmpTimeStamp_2 = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _tmpMyIdeaName_2.setTimeStamp(_tmpTimeStamp_2);
                    }
                    return _tmpMyIdeaName_2;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }
        return RxRoom.createObservable(this.__db, false, new String[]{"my_idea_name_table"}, new IdeaBySpaceIdCallable());
    }

    /**
     * Single-shot form of getMyIdeaBySpaceId: an empty result completes the Maybe without a value.
     */
    @Override
    public Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String spaceId) {
        final String _sql = "SELECT * FROM my_idea_name_table WHERE space_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (spaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, spaceId);
        }

        final class IdeaNameBySpaceIdCallable implements Callable<MyIdeaName> {
            @Override
            public MyIdeaName call() throws Exception {

                int _cursorIndexOfIdeaId;
                MyIdeaName _tmpMyIdeaName;
                int _cursorIndexOfIdeaName;
                int _cursorIndexOfIdeaDesc;
                int _cursorIndexOfType;
                int _cursorIndexOfSpaceId;
                int _cursorIndexOfModifiedSpaceDate;
                int _cursorIndexOfCreatedSpaceDate;
                int _cursorIndexOfTimeStamp;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    // Reset to null inside try, so call returns null when moveToFirst finds no
                    // row.
                    _tmpMyIdeaName = null;
                    if (_cursor.moveToFirst()) {
                        _tmpMyIdeaName = new MyIdeaName();
                        int _tmpIdeaId_2 = _cursor.getInt(_cursorIndexOfIdeaId);
                        _tmpMyIdeaName.setIdeaId(_tmpIdeaId_2);
                        String _tmpIdeaName_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName_2 = null;
                        } else {
                            _tmpIdeaName_2 = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _tmpMyIdeaName.setIdeaName(_tmpIdeaName_2);
                        String _tmpIdeaDesc_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc_2 = null;
                        } else {
                            _tmpIdeaDesc_2 = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _tmpMyIdeaName.setIdeaDesc(_tmpIdeaDesc_2);
                        String _tmpType_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpMyIdeaName.setType(_tmpType_2);
                        String _tmpSpaceId_2;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId_2 = null;
                        } else {
                            _tmpSpaceId_2 = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _tmpMyIdeaName.setSpaceId(_tmpSpaceId_2);
                        String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _tmpMyIdeaName.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _tmpMyIdeaName.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        long _tmpTimeStamp_2 = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _tmpMyIdeaName.setTimeStamp(_tmpTimeStamp_2);
                    }
                    return _tmpMyIdeaName;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }
        // A new callable is built each time this method runs, so each returned Maybe holds its own
        // statement.
        return Maybe.fromCallable(new IdeaNameBySpaceIdCallable());
    }

    /**
     * Looks up an idea by an id passed as a String. SQLite compares it with the stored id under
     * its type affinity rules, so "5" finds id 5 when the column has integer affinity.
     */
    @Override
    public io.reactivex.Observable<MyIdeaName> getIdeaById(String ideaId) {
        final String _sql = "SELECT * FROM my_idea_name_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL and matches no row.
        if (ideaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ideaId);
        }

        final class IdeaByIdCallable implements Callable<MyIdeaName> {
            @Override
            public MyIdeaName call() throws Exception {
                int _cursorIndexOfTimeStamp;
                int _cursorIndexOfIdeaName;
                int _cursorIndexOfType;
                int _cursorIndexOfIdeaId;
                int _cursorIndexOfSpaceId;
                int _cursorIndexOfIdeaDesc;
                int _cursorIndexOfModifiedSpaceDate;
                int _cursorIndexOfCreatedSpaceDate;
                MyIdeaName _tmpMyIdeaName_2 = null;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {

                    _cursorIndexOfIdeaId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
                    _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
                    _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
                    _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
                    _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
                    _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");

                    // Only the first row is mapped; since the query filters on id, there is at
                    // most one match when id is the key.
                    if (_cursor.moveToFirst()) {
                        _tmpMyIdeaName_2 = new MyIdeaName();
                        int _tmpIdeaId_2 = _cursor.getInt(_cursorIndexOfIdeaId);
                        _tmpMyIdeaName_2.setIdeaId(_tmpIdeaId_2);
                        String _tmpIdeaName_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaName)) {
                            _tmpIdeaName_2 = null;
                        } else {
                            _tmpIdeaName_2 = _cursor.getString(_cursorIndexOfIdeaName);
                        }
                        _tmpMyIdeaName_2.setIdeaName(_tmpIdeaName_2);
                        String _tmpIdeaDesc_2;
                        if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
                            _tmpIdeaDesc_2 = null;
                        } else {
                            _tmpIdeaDesc_2 = _cursor.getString(_cursorIndexOfIdeaDesc);
                        }
                        _tmpMyIdeaName_2.setIdeaDesc(_tmpIdeaDesc_2);
                        String _tmpType_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        _tmpMyIdeaName_2.setType(_tmpType_2);
                        String _tmpSpaceId;
                        if (_cursor.isNull(_cursorIndexOfSpaceId)) {
                            _tmpSpaceId = null;
                        } else {
                            _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
                        }
                        _tmpMyIdeaName_2.setSpaceId(_tmpSpaceId);
                        String _tmpModifiedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
                            _tmpModifiedSpaceDate = null;
                        } else {
                            _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
                        }
                        _tmpMyIdeaName_2.setModifiedSpaceDate(_tmpModifiedSpaceDate);
                        String _tmpCreatedSpaceDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
                            _tmpCreatedSpaceDate = null;
                        } else {
                            _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
                        }
                        _tmpMyIdeaName_2.setCreatedSpaceDate(_tmpCreatedSpaceDate);
                        long _tmpTimeStamp_2 = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _tmpMyIdeaName_2.setTimeStamp(_tmpTimeStamp_2);
                    }
                    return _tmpMyIdeaName_2;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }
        return RxRoom.createObservable(this.__db, false, new String[]{"my_idea_name_table"}, new IdeaByIdCallable());
    }

    /**
     * Emits the image details of one visualisation, re-run when my_idea_visualization_image_table
     * changes.
     */
    @Override
    public io.reactivex.Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(int myIdeaVisualizationId) {
        // Selects three columns read by position: id at 0, image_path at 1 and time_stamp at 2.
        final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.image_path, IDEAVISUALIZATION.time_stamp FROM my_idea_visualization_image_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.my_idea_visualization_id = ?";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaVisualizationId);

        return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_image_table"}, new Callable<MyIdeaVisualizationImageDetails>() {
            @Override
            public MyIdeaVisualizationImageDetails call() throws Exception {
                // Null unless the cursor has a row; only the first row is used when several images
                // share the visualisation id.
                MyIdeaVisualizationImageDetails _result = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        _result = new MyIdeaVisualizationImageDetails();

                        final int id;
                        id = _cursor.getInt(0);
                        _result.setId(id);

                        final String imagePath;
                        if (_cursor.isNull(1)) {
                            imagePath = null;
                        } else {
                            imagePath = _cursor.getString(1);
                        }
                        _result.setImagePath(imagePath);

                        final long timeStamp;
                        timeStamp = _cursor.getLong(2);
                        _result.setTimeStamp(timeStamp);
                    }
                } finally {
                    _cursor.close();
                }
                // Returned after the finally block, so the cursor is closed before the value
                // leaves call.
                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the visualisation row with the given id, re-run on changes to
     * my_idea_visualization_table.
     */
    @Override
    public io.reactivex.Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(int myIdeaVisualizationId) {
        final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.my_idea_name_id, IDEAVISUALIZATION.time_stamp FROM my_idea_visualization_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.id = ?";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaVisualizationId);

        return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_table"}, new Callable<MyIdeaVisualizationData>() {
            @Override
            public MyIdeaVisualizationData call() throws Exception {
                MyIdeaVisualizationData _result = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        _result = new MyIdeaVisualizationData();

                        final int id;
                        id = _cursor.getInt(0);
                        _result.setId(id);

                        // my_idea_name_id is read as text because the setter takes a String; a
                        // stored integer 12 arrives as "12".
                        final String myIdeaNameId;
                        if (_cursor.isNull(1)) {
                            myIdeaNameId = null;
                        } else {
                            myIdeaNameId = _cursor.getString(1);
                        }
                        _result.setMyIdeaNameId(myIdeaNameId);

                        final long timeStamp;
                        timeStamp = _cursor.getLong(2);
                        _result.setTimeStamp(timeStamp);
                    }
                } finally {
                    _cursor.close();
                }
                // Null when no visualisation has this id.
                return _result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the ids of all visualisations of an idea, re-run on changes to
     * my_idea_visualization_table.
     */
    @Override
    public io.reactivex.Observable<List<Integer>> getAllVisualizationIdsByIdeaId(int myIdeaNameId) {
        final String _sql = "SELECT id FROM my_idea_visualization_table WHERE my_idea_visualization_table.my_idea_name_id = ?";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);

        return RxRoom.createObservable(__db, false, new String[]{"my_idea_visualization_table"}, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _item;
                        // Each element is boxed; a NULL id becomes a null entry in the list
                        // instead of being skipped.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getInt(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Notes of one idea, newest first, re-run on changes to my_idea_note_table.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int myIdeaNameId) {
        final String _sql = "SELECT * from my_idea_note_table WHERE my_idea_name_id = ? ORDER BY my_idea_note_table.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);

        return RxRoom.createObservable(__db, false, new String[]{"my_idea_note_table"}, new Callable<List<MyIdeaNote>>() {
            @Override
            public List<MyIdeaNote> call() throws Exception {
                // str is declared once and never reassigned, so it is always null and stands in
                // for NULL note text.
                String str = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMyIdeaNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
                    final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
                    final int _cursorIndexOfNoteDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "note_desc");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");

                    final List<MyIdeaNote> _result = new ArrayList<MyIdeaNote>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyIdeaNote _item;
                        _item = new MyIdeaNote();
                        final int _tmpMyNoteId;
                        // The note's own id is a primitive int; the owning idea id is an Integer
                        // so NULL survives.
                        _tmpMyNoteId = _cursor.getInt(_cursorIndexOfMyIdeaNoteId);
                        _item.setMyNoteId(_tmpMyNoteId);
                        final Integer _tmpMyIdeaNameId;
                        if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
                            _tmpMyIdeaNameId = null;
                        } else {
                            _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
                        }
                        _item.setMyIdeaNameId(_tmpMyIdeaNameId);
                        final String _tmpNoteName;
                        if (_cursor.isNull(_cursorIndexOfNoteName)) {
                            _tmpNoteName = str;
                        } else {
                            _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
                        }
                        _item.setNoteName(_tmpNoteName);
                        final String _tmpNoteDesc;
                        if (_cursor.isNull(_cursorIndexOfNoteDesc)) {
                            _tmpNoteDesc = str;
                        } else {
                            _tmpNoteDesc = _cursor.getString(_cursorIndexOfNoteDesc);
                        }
                        _item.setNoteDesc(_tmpNoteDesc);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Photos of one idea, newest first, re-run on changes to my_idea_photo_table.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(int myIdeaNameId) {
        final String _sql = "SELECT * from my_idea_photo_table WHERE my_idea_name_id = ? ORDER BY my_idea_photo_table.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);

        return RxRoom.createObservable(__db, false, new String[]{"my_idea_photo_table"}, new Callable<List<MyIdeaPhoto>>() {
            @Override
            public List<MyIdeaPhoto> call() throws Exception {
                // str is never reassigned, so it is always null.
                String str = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMyIdeaPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
                    final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    final List<MyIdeaPhoto> _result = new ArrayList<MyIdeaPhoto>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyIdeaPhoto _item;
                        _item = new MyIdeaPhoto();
                        final int _tmpMyPhotoId;
                        _tmpMyPhotoId = _cursor.getInt(_cursorIndexOfMyIdeaPhotoId);
                        _item.setMyPhotoId(_tmpMyPhotoId);
                        final Integer _tmpMyIdeaNameId;
                        if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
                            _tmpMyIdeaNameId = null;
                        } else {
                            _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
                        }
                        _item.setMyIdeaNameId(_tmpMyIdeaNameId);
                        final String _tmpPhotoPath;
                        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                            // A NULL photo_path gives a null path.
                            _tmpPhotoPath = str;
                        } else {
                            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
                        }
                        _item.setPhotoPath(_tmpPhotoPath);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Wall types of one idea, newest first, re-run on changes to my_idea_wall_type_table.
     */
    @Override
    public io.reactivex.Observable<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(int myIdeaNameId) {
        final String _sql = "SELECT * from my_idea_wall_type_table WHERE my_idea_name_id = ? ORDER BY my_idea_wall_type_table.time_stamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, myIdeaNameId);

        return RxRoom.createObservable(__db, false, new String[]{"my_idea_wall_type_table"}, new Callable<List<MyIdeaWallType>>() {
            @Override
            public List<MyIdeaWallType> call() throws Exception {
                String str = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMyWALLID = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
                    final int _cursorIndexOfWallType = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_type");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                    final List<MyIdeaWallType> _result = new ArrayList<MyIdeaWallType>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyIdeaWallType _item;
                        _item = new MyIdeaWallType();
                        final int _tmpMyPhotoId;
                        // id is a primitive int; my_idea_name_id is boxed so NULL survives.
                        _tmpMyPhotoId = _cursor.getInt(_cursorIndexOfMyWALLID);
                        _item.setMyWallTypeId(_tmpMyPhotoId);
                        final Integer _tmpMyIdeaNameId;
                        if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
                            _tmpMyIdeaNameId = null;
                        } else {
                            _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
                        }
                        _item.setMyIdeaNameId(_tmpMyIdeaNameId);
                        final String _tmpPhotoPath;
                        if (_cursor.isNull(_cursorIndexOfWallType)) {
                            _tmpPhotoPath = str;
                        } else {
                            _tmpPhotoPath = _cursor.getString(_cursorIndexOfWallType);
                        }
                        // The wall_type text, or null when the column is NULL.
                        _item.setWall_type(_tmpPhotoPath);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        _item.setTimeStamp(_tmpTimeStamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
