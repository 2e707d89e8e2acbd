/*
 * Implements DocumentDao on Room for document_table. The constructor builds three entity adapters
 * and one shared delete-all statement, and each write method runs its adapter inside its own
 * database transaction, which commits only if setTransactionSuccessful is reached before
 * endTransaction. The two read methods bind a product id and a category id into a pooled query and
 * wrap it in an RxRoom Observable. That Observable reruns the Callable and emits a fresh list
 * whenever document_table is invalidated. Between them, the two reads split every matching row by
 * whether its type is 'pictogram', and both map cursor columns onto Document setters in the same
 * fixed order.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norsazo.entity.brands.Document;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for document_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl implements DocumentDao {
  // Database that every adapter, shared statement and query in this class is bound to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Upsert adapter: INSERT OR REPLACE means a Document whose id already exists replaces the stored
  // row instead of failing.
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  // Removes rows by id only; used by both delete overloads.
  private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  // Rewrites every column of the row whose id matches; used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  // Reusable DELETE statement for deleteAll; it must be acquired before each use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `document_table` (`id`,`products_id`,`category_id`,`title`,`type`,`url`,`filepath`,`order`,`description`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 9 follow the column list in createQuery, so reordering either side
      // stores values in the wrong columns. Nullable Integer and String getters bind SQL NULL when
      // absent, while id and order are bound with bindLong and no null check.
      @Override
      public void bind(SupportSQLiteStatement statement, Document value) {
        statement.bindLong(1, value.getDocumentId());
        if (value.getProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductsId());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUrl());
        }
        if (value.getFilepath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFilepath());
        }
        statement.bindLong(8, value.getOrder());
        if (value.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed Document play no part.
        return "DELETE FROM `document_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Document value) {
        statement.bindLong(1, value.getDocumentId());
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts the statement and throws, and the
        // caller's transaction then ends without being marked successful, so nothing is kept.
        return "UPDATE OR ABORT `document_table` SET `id` = ?,`products_id` = ?,`category_id` = ?,`title` = ?,`type` = ?,`url` = ?,`filepath` = ?,`order` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Document value) {
        // Placeholder 1 rewrites id with the same value that placeholder 10 uses in the WHERE
        // clause, so an update never moves a row to another id. A Document whose id has no stored
        // row updates nothing.
        statement.bindLong(1, value.getDocumentId());
        if (value.getProductsId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductsId());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUrl());
        }
        if (value.getFilepath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFilepath());
        }
        statement.bindLong(8, value.getOrder());
        if (value.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDescription());
        }
        statement.bindLong(10, value.getDocumentId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in document_table is removed.
        return "DELETE FROM document_table";
      }
    };
  }

  @Override
  public long insert(final Document obj) {
    // Room's guard, run before the transaction opens, against calling this blocking method from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfDocument.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Document> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any element rolls back the whole list.
      __insertionAdapterOfDocument.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Document obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed, which is 0 when no row has this id.
      _total += __deletionAdapterOfDocument.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Document> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted by id in the same transaction; the count that handleMultiple
      // returns is discarded here.
      __deletionAdapterOfDocument.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Document obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Count of rows changed, 0 when no stored row has the Document's id.
      _total += __updateAdapterOfDocument.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Document> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows changed across the list; for example, three Documents of
      // which one has no stored row give 2.
      _total += __updateAdapterOfDocument.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction in the finally block. This hands it back even when the delete throws.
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
  public Observable<List<Document>> getAllDocumentsForProduct(final int id, final int brandId) {
    // Rows must match both the product id and the category id, and their type must not be
    // 'pictogram'. The IS NULL branch is needed because NULL != 'pictogram' is not true in SQL, so
    // untyped rows would otherwise be dropped. For types 'pdf', NULL and 'pictogram', this returns
    // the first two. `order` is quoted because ORDER is an SQL keyword.
    final String _sql = "SELECT * FROM document_table WHERE products_id = ? AND category_id = ? AND (type IS NULL OR type != 'pictogram') ORDER BY `order`";
    final int _argCount = 2;
    // Pooled two-argument query; it stays bound for the life of the Observable and is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The id parameter fills products_id and brandId fills category_id, in that placeholder order.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, brandId);
    _argIndex++;
    // Observes document_table, so any committed change to that table makes Room rerun call() and
    // emit the new list. The false flag runs the query outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"document_table"}, new Callable<List<Document>>() {
      @Override
      public List<Document> call() throws Exception {
        // Each rerun executes the same bound statement, without copying the cursor and with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if
          // the result lacks any of these columns.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Presized to the row count so the list does not grow while filling.
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final int _tmpDocumentId;
            // id and order are read into primitive ints with no isNull check. Every other column
            // is checked first, so a NULL stays null in the Document instead of going through
            // getInt or getString.
            _tmpDocumentId = _cursor.getInt(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final Integer _tmpProductsId;
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            _item.setFilepath(_tmpFilepath);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup or setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, because the Observable may rerun
        // the statement for as long as it lives.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Document>> getAllPictosForProduct(final int id, final int brandId) {
    // Same filters as the documents query, but keeps only rows whose type equals 'pictogram'. Rows
    // with a NULL type fail this test, so each row for a given product and category lands in
    // exactly one of the two queries.
    final String _sql = "SELECT * FROM document_table WHERE products_id = ? AND category_id = ? AND type = 'pictogram' ORDER BY `order`";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same binding order as the documents query: id to products_id, brandId to category_id.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    _statement.bindLong(_argIndex, brandId);
    _argIndex++;
    // Also observes document_table, so a change to any document, pictogram or not, reruns this
    // query.
    return RxRoom.createObservable(__db, false, new String[]{"document_table"}, new Callable<List<Document>>() {
      @Override
      public List<Document> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The mapping below mirrors getAllDocumentsForProduct column for column; a schema change
          // has to be applied to both.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final int _tmpDocumentId;
            _tmpDocumentId = _cursor.getInt(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final Integer _tmpProductsId;
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            _item.setFilepath(_tmpFilepath);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping failure does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in the documents query, for the same reason.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Document needs no type converters, so Room gets an empty list.
    return Collections.emptyList();
  }
}
