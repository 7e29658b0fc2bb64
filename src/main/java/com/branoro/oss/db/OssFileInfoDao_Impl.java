/*
 * Stores, deletes and looks up file records in the FileInfo table, keyed by the text id. Each
 * write runs in its own database transaction, which commits only if the statement finishes without
 * throwing. The adapters and the shared delete statement are built once in the constructor and
 * reused by every call. query maps at most one row back into an OssFileInfo: it builds the object
 * from id and path, then sets the remaining columns afterwards.
 */
package com.branoro.oss.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branoro.oss.model.OssFileInfo;

@SuppressWarnings("unchecked")
public final class OssFileInfoDao_Impl implements OssFileInfoDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE replaces a row whose id already exists instead of raising a conflict. bind
   * fills the placeholders in column-list order and binds a null string getter as SQL NULL. md5,
   * id and path are NOT NULL columns in the schema, so a null in any of them makes the insert
   * fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOssFileInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOssFileInfo;

  /**
   * One compiled DELETE by id, borrowed with acquire and given back with release in
   * delete(String).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OssFileInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOssFileInfo = new EntityInsertionAdapter<OssFileInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FileInfo`(`modify`,`md5`,`sofar`,`total`,`error`,`state`,`id`,`path`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OssFileInfo value) {
        stmt.bindLong(1, value.getModify());
        if (value.getMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMd5());
        }
        stmt.bindLong(3, value.getSoFar());
        stmt.bindLong(4, value.getTotal());
        if (value.getError() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getError());
        }
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfOssFileInfo = new EntityDeletionOrUpdateAdapter<OssFileInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FileInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OssFileInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FileInfo WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(OssFileInfo info) {
    __db.beginTransaction();
    try {
      // Returns the new row id. setTransactionSuccessful is reached only if this does not throw;
      // otherwise endTransaction rolls the insert back.
      long _result = __insertionAdapterOfOssFileInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(OssFileInfo... info) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Deletes each entity by its id and sums the affected rows, so an id with no matching row
      // adds 0. All deletions commit or roll back together.
      _total +=__deletionAdapterOfOssFileInfo.handleMultiple(info);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and id = NULL matches no row in SQL, so the result is 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement returns to the shared holder only
      // once it is no longer in use.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public OssFileInfo query(String id) {
    final String _sql = "SELECT * FROM FileInfo WHERE id = ?";
    // Acquired with room for one bound argument, the id. It is released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so their order in the table does not matter. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfModify = _cursor.getColumnIndexOrThrow("modify");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfSoFar = _cursor.getColumnIndexOrThrow("sofar");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      final OssFileInfo _result;
      // Only the first row is read, which is enough since id is the table's primary key. No row
      // gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result = new OssFileInfo(_tmpId,_tmpPath);
        _result.setModify(_cursor.getLong(_cursorIndexOfModify));
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        _result.setMd5(_tmpMd5);
        _result.setSoFar(_cursor.getLong(_cursorIndexOfSoFar));
        _result.setTotal(_cursor.getLong(_cursorIndexOfTotal));
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _result.setError(_tmpError);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
