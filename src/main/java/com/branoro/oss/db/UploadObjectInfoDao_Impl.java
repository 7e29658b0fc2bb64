/*
 * Stores UploadObjectInfo records in a SQLite table through Room and reads them back. The
 * constructor builds two reusable statements on the database. The insert-or-replace adapter serves
 * save, and the shared delete serves removeById. The methods all and fetchUploadObjectInfo each
 * take a fresh pooled query per call. Writes run inside a transaction on the shared RoomDatabase,
 * and every read maps cursor columns by name into a new UploadObjectInfo through its
 * seven-argument constructor.
 */
package com.branoro.oss.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branoro.oss.model.UploadObjectInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UploadObjectInfoDao_Impl implements UploadObjectInfoDao {
  /**
   * Database that runs every statement; it also supplies the transaction calls used by save and
   * removeById.
   */
  private final RoomDatabase __db;

  /**
   * Binds one UploadObjectInfo to the seven placeholders of the insert statement and is reused
   * across save calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUploadObjectInfo;

  /**
   * Delete statement handed out by acquire and returned by release; removeById returns it on every
   * path so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public UploadObjectInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadObjectInfo = new EntityInsertionAdapter<UploadObjectInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key instead of failing.
        // The backticked lowercase table name here and the unquoted UploadObjectInfo in the other
        // queries name the same table, because SQLite compares table names case-insensitively.
        return "INSERT OR REPLACE INTO `uploadObjectInfo`(`uploadId`,`appId`,`bucket`,`id`,`md5`,`filePath`,`partSize`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadObjectInfo value) {
        // Placeholders are 1-based and follow the column order of the query; each null string is
        // bound as SQL NULL rather than passed to bindString.
        if (value.getUploadId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUploadId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getBucket() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBucket());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMd5());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        // partSize is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(7, value.getPartSize());
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UploadObjectInfo WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(UploadObjectInfo info) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadObjectInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and 'id = NULL' is never true in SQL, so the delete then matches no
      // rows and returns 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // Returns the count of deleted rows, e.g. 1 when one record has this id and 0 when none
      // does.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Both steps run whether the delete succeeds or throws, so the shared statement is always
      // handed back.
      __db.endTransaction();
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  @Override
  public List<UploadObjectInfo> all() {
    final String _sql = "SELECT * FROM UploadObjectInfo";
    // Takes no bound arguments; the query object comes from a pool and goes back through release
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the order in which SELECT * returns them does not
      // matter; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUploadId = _cursor.getColumnIndexOrThrow("uploadId");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfPartSize = _cursor.getColumnIndexOrThrow("partSize");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<UploadObjectInfo> _result = new ArrayList<UploadObjectInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadObjectInfo _item;
        final String _tmpUploadId;
        _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        final String _tmpBucket;
        _tmpBucket = _cursor.getString(_cursorIndexOfBucket);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final long _tmpPartSize;
        _tmpPartSize = _cursor.getLong(_cursorIndexOfPartSize);
        // String columns holding NULL come back as null from getString and pass into the object
        // unchanged.
        _item = new UploadObjectInfo(_tmpUploadId,_tmpAppId,_tmpBucket,_tmpId,_tmpMd5,_tmpFilePath,_tmpPartSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UploadObjectInfo fetchUploadObjectInfo(String id) {
    final String _sql = "SELECT * FROM UploadObjectInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in removeById, a null id matches nothing, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUploadId = _cursor.getColumnIndexOrThrow("uploadId");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfPartSize = _cursor.getColumnIndexOrThrow("partSize");
      final UploadObjectInfo _result;
      // Only the first matching row is read; if several rows share the id the rest are ignored,
      // and with no match the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpUploadId;
        _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        final String _tmpBucket;
        _tmpBucket = _cursor.getString(_cursorIndexOfBucket);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final long _tmpPartSize;
        _tmpPartSize = _cursor.getLong(_cursorIndexOfPartSize);
        _result = new UploadObjectInfo(_tmpUploadId,_tmpAppId,_tmpBucket,_tmpId,_tmpMd5,_tmpFilePath,_tmpPartSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
