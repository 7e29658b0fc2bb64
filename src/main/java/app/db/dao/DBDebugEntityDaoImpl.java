/*
 * Stores debug records in the `DBDebugEntity` SQLite table and reads them back through the Room
 * database passed to the constructor. The constructor sets up an insertion adapter, a delete-by-id
 * adapter and four reusable update or delete statements. Each write method binds its arguments,
 * runs in its own transaction, and returns either a row id or the number of rows affected. The
 * three query methods bind their arguments to a pooled `RoomSQLiteQuery` and map each cursor row
 * onto a new `DBDebugEntity`. In both directions, `updateTime` is converted between `Date` and a
 * `Long` by `DBTypeConverter`.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branoro.oss.db.JimDB.converter.DBTypeConverter;
import com.branoro.oss.db.JimDB.dao.DBDebugEntityDao;
import com.branoro.oss.db.JimDB.entity.DBDebugEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DBDebugEntityDaoImpl implements DBDebugEntityDao {
  /**
   * Every adapter and statement compiles against this database, and every write method opens and
   * ends its transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Inserts one entity and reports the row id SQLite assigned to it.
   */
  public final EntityInsertionAdapter<DBDebugEntity> __insertionAdapterOfDBDebugEntity;

  /**
   * Deletes entities matching only their `id`; all other fields of the passed entities are
   * ignored.
   */
  public final EntityDeletionOrUpdateAdapter<DBDebugEntity> __deletionAdapterOfDBDebugEntity;

  /**
   * Reusable statement: `acquire()` hands out the compiled statement and `release()` returns it,
   * so each method must release it in `finally` before the next caller acquires it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBDebug;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDBDebugEntity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBDebugModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDebugForTaskid;

  /**
   * The constructor only creates the adapter objects; it runs no SQL.
   */
  public DBDebugEntityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBDebugEntity = new EntityInsertionAdapter<DBDebugEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite picks the next row id. For example,
        // an entity with id 0 gets a fresh id, while id 42 is stored as 42. Under OR ABORT, a key
        // conflict makes the insert fail instead of replacing the existing row.
        return "INSERT OR ABORT INTO `DBDebugEntity` (`id`,`methods`,`url`,`taskid`,`stpeid`,`status`,`isFile`,`uploadFileUrl`,`data`,`token`,`DebugCode`,`DebugMsg`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDebugEntity value) {
        stmt.bindLong(1, value.id);
        if (value.methods == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.methods);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        stmt.bindLong(4, value.taskid);
        if (value.stpeid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.stpeid);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.status);
        }
        if (value.isFile == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.isFile);
        }
        if (value.uploadFileUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uploadFileUrl);
        }
        if (value.data == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.data);
        }
        if (value.token == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.token);
        }
        if (value.DebugCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.DebugCode);
        }
        if (value.DebugMsg == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.DebugMsg);
        }
        // The timestamp stored is whatever `dateToTimestamp` returns, and a null result is stored
        // as NULL. Such a row can never match the range comparison in `searchTime`.
        final Long _tmp = DBTypeConverter.dateToTimestamp(value.updateTime);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
      }
    };
    this.__deletionAdapterOfDBDebugEntity = new EntityDeletionOrUpdateAdapter<DBDebugEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBDebugEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDebugEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateBDebug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is status (1), data (2), id (3), and `updateBDebug` binds its
        // arguments in that order.
        final String _query = "UPDATE DBDebugEntity SET status= ?, data= ? WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDBDebugEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBDebugEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBDebugModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DBDebugEntity SET data= ? WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDebugForTaskid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every row with the given `taskid`, so a single call may delete several rows.
        final String _query = "DELETE FROM DBDebugEntity WHERE taskid =?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id of the new row, which is the id SQLite chose when the entity's id was 0.
   */
  @Override
  public long insertBDebugEntity(final DBDebugEntity model) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction;
    // it runs before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBDebugEntity.insertAndReturnId(model);
      // Marking the transaction successful before `endTransaction` commits the insert. If the
      // insert throws, this line is skipped and `endTransaction` rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All passed entities are deleted in one transaction, so either all deletions commit or none do.
   * Empty varargs delete nothing. The affected count is discarded, so callers cannot tell how many
   * entities matched.
   */
  @Override
  public void delete(final DBDebugEntity... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the delete once for each entity in the array.
      __deletionAdapterOfDBDebugEntity.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when the id exists, 0 otherwise. A null `status` or
   * `data` writes NULL into that column rather than leaving it unchanged.
   */
  @Override
  public int updateBDebug(final long id, final Integer status, final String data) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; it is released only after
    // the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBDebug.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status);
    }
    _argIndex = 2;
    if (data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, data);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in `finally` returns the statement to its shared slot even when the update
      // throws.
      __preparedStmtOfUpdateBDebug.release(_stmt);
    }
  }

  /**
   * Changes only `data` and leaves `status` as it was. Returns 0 when no row has the given id.
   */
  @Override
  public int updateBDebugModel(final long id, final String data) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBDebugModel.acquire();
    int _argIndex = 1;
    if (data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, data);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBDebugModel.release(_stmt);
    }
  }

  /**
   * Removes every row and returns how many were removed, which is 0 on an empty table.
   */
  @Override
  public int deleteAllDBDebugEntity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDBDebugEntity.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDBDebugEntity.release(_stmt);
    }
  }

  /**
   * Returns the number of rows removed; this can be more than one, because `taskid` is not the row
   * key.
   */
  @Override
  public int deleteDebugForTaskid(final long taskid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDebugForTaskid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDebugForTaskid.release(_stmt);
    }
  }

  /**
   * In SQLite, `LIMIT a,b` means skip `a` rows and then return at most `b`, so `page` is a row
   * offset, not a page number. For example, page 20 with limit 10 returns rows 21 to 30. With no
   * ORDER BY the row order is not guaranteed, and a negative limit returns every remaining row.
   */
  @Override
  public List<DBDebugEntity> getAllBDebugEntity(final int page, final int limit) {
    final String _sql = "SELECT * FROM DBDebugEntity limit ?,?";
    final int _argCount = 2;
    // Takes a pooled query object sized for two arguments; it must be released in `finally` at the
    // end of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on this database, with no copy of the cursor and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. `getColumnIndexOrThrow`
      // throws if the table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "methods");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTaskid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskid");
      final int _cursorIndexOfStpeid = CursorUtil.getColumnIndexOrThrow(_cursor, "stpeid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
      final int _cursorIndexOfUploadFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileUrl");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDebugCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DebugCode");
      final int _cursorIndexOfDebugMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "DebugMsg");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is pre-sized to the row count; an empty result gives an empty list, never null.
      final List<DBDebugEntity> _result = new ArrayList<DBDebugEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBDebugEntity _item;
        _item = new DBDebugEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.methods = _cursor.getString(_cursorIndexOfMethods);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.taskid = _cursor.getLong(_cursorIndexOfTaskid);
        // Checking `isNull` first keeps a NULL column as null instead of reading it as 0.
        if (_cursor.isNull(_cursorIndexOfStpeid)) {
          _item.stpeid = null;
        } else {
          _item.stpeid = _cursor.getInt(_cursorIndexOfStpeid);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsFile)) {
          _item.isFile = null;
        } else {
          _item.isFile = _cursor.getInt(_cursorIndexOfIsFile);
        }
        // Text columns need no null check, because `getString` yields null for a NULL column.
        _item.uploadFileUrl = _cursor.getString(_cursorIndexOfUploadFileUrl);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.DebugCode = _cursor.getString(_cursorIndexOfDebugCode);
        _item.DebugMsg = _cursor.getString(_cursorIndexOfDebugMsg);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        // Turns the stored `Long` back into a `Date`, passing null for a NULL column.
        _item.updateTime = DBTypeConverter.fromTimestamp(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given `taskid`, mapped the same way as in `getAllBDebugEntity`; it
   * returns an empty list when none match.
   */
  @Override
  public List<DBDebugEntity> searchTaskid(final long taskid) {
    final String _sql = "SELECT * FROM DBDebugEntity WHERE taskid=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "methods");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTaskid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskid");
      final int _cursorIndexOfStpeid = CursorUtil.getColumnIndexOrThrow(_cursor, "stpeid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
      final int _cursorIndexOfUploadFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileUrl");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDebugCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DebugCode");
      final int _cursorIndexOfDebugMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "DebugMsg");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<DBDebugEntity> _result = new ArrayList<DBDebugEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBDebugEntity _item;
        _item = new DBDebugEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.methods = _cursor.getString(_cursorIndexOfMethods);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.taskid = _cursor.getLong(_cursorIndexOfTaskid);
        if (_cursor.isNull(_cursorIndexOfStpeid)) {
          _item.stpeid = null;
        } else {
          _item.stpeid = _cursor.getInt(_cursorIndexOfStpeid);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsFile)) {
          _item.isFile = null;
        } else {
          _item.isFile = _cursor.getInt(_cursorIndexOfIsFile);
        }
        _item.uploadFileUrl = _cursor.getString(_cursorIndexOfUploadFileUrl);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.DebugCode = _cursor.getString(_cursorIndexOfDebugCode);
        _item.DebugMsg = _cursor.getString(_cursorIndexOfDebugMsg);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.updateTime = DBTypeConverter.fromTimestamp(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both bounds are inclusive and are converted with the same `dateToTimestamp` used on insert, so
   * both sides compare the same representation. If the converter returns null for either bound,
   * NULL is bound; a comparison with NULL is never true, so the list comes back empty.
   */
  @Override
  public List<DBDebugEntity> searchTime(final Date statTime, final Date endTime) {
    final String _sql = "SELECT * FROM DBDebugEntity WHERE updateTime >=(?) and updateTime <=(?)";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The start bound fills the first placeholder, `updateTime >= ?`.
    final Long _tmp = DBTypeConverter.dateToTimestamp(statTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The end bound fills the second placeholder, `updateTime <= ?`.
    final Long _tmp_1 = DBTypeConverter.dateToTimestamp(endTime);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "methods");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTaskid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskid");
      final int _cursorIndexOfStpeid = CursorUtil.getColumnIndexOrThrow(_cursor, "stpeid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
      final int _cursorIndexOfUploadFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileUrl");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDebugCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DebugCode");
      final int _cursorIndexOfDebugMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "DebugMsg");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<DBDebugEntity> _result = new ArrayList<DBDebugEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBDebugEntity _item;
        _item = new DBDebugEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.methods = _cursor.getString(_cursorIndexOfMethods);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.taskid = _cursor.getLong(_cursorIndexOfTaskid);
        if (_cursor.isNull(_cursorIndexOfStpeid)) {
          _item.stpeid = null;
        } else {
          _item.stpeid = _cursor.getInt(_cursorIndexOfStpeid);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsFile)) {
          _item.isFile = null;
        } else {
          _item.isFile = _cursor.getInt(_cursorIndexOfIsFile);
        }
        _item.uploadFileUrl = _cursor.getString(_cursorIndexOfUploadFileUrl);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.DebugCode = _cursor.getString(_cursorIndexOfDebugCode);
        _item.DebugMsg = _cursor.getString(_cursorIndexOfDebugMsg);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        // Same conversion as on insert, so the returned `Date` matches what was stored.
        _item.updateTime = DBTypeConverter.fromTimestamp(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
