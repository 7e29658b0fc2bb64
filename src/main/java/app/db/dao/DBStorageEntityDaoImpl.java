/*
 * Keeps JSON text in `DBStorageEntity` rows that are looked up by a `key` column, using the Room
 * database passed to the constructor. The insertion adapter returns the new row id. The deletion
 * adapter removes rows by entity id, while the two reusable statements update or delete by key.
 * Each write runs in its own transaction and returns a row id or an affected count.
 * `getDBStorageByKey` binds the key to a pooled query and maps each matching row back onto an
 * entity.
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

import com.branoro.oss.db.JimDB.dao.DBStorageEntityDao;
import com.branoro.oss.db.JimDB.entity.DBStorageEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DBStorageEntityDaoImpl implements DBStorageEntityDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DBStorageEntity> __insertionAdapterOfDBStorageEntity;

  public final EntityDeletionOrUpdateAdapter<DBStorageEntity> __deletionAdapterOfDBStorageEntity;

  /**
   * Reusable statement that must be released after each use so the next call can acquire it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDBStorageModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDBStorageModelForKey;

  public DBStorageEntityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBStorageEntity = new EntityInsertionAdapter<DBStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` makes an id of 0 insert as NULL, so SQLite assigns a new row id. Any
        // other id is inserted as given, and a key conflict aborts the insert.
        return "INSERT OR ABORT INTO `DBStorageEntity` (`id`,`jsonString`,`key`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBStorageEntity value) {
        stmt.bindLong(1, value.id);
        if (value.jsonString == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jsonString);
        }
        if (value.key == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.key);
        }
      }
    };
    // Deletes by `id` only; the `key` and `jsonString` of the passed entities are not consulted.
    this.__deletionAdapterOfDBStorageEntity = new EntityDeletionOrUpdateAdapter<DBStorageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBStorageEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBStorageEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateDBStorageModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites `jsonString` on every row whose `key` matches, not just one.
        final String _query = "UPDATE DBStorageEntity SET jsonString= ? WHERE `key` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDBStorageModelForKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM DBStorageEntity where `key`=?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id of the inserted row; a failed insert rolls back and throws.
   */
  @Override
  public long insertDBStorageModel(final DBStorageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBStorageEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows removed across all passed entities. For example, if three
   * entities are passed and only two exist, the result is 2. Empty varargs return 0.
   */
  @Override
  public int deleteDBStorageModel(final DBStorageEntity... entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the delete once per entity and adds up each affected-row count.
      _total +=__deletionAdapterOfDBStorageEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The placeholder order (`jsonString` first, then `key`) is the reverse of the parameter order,
   * which is why `jsonString` is bound at index 1. A null `key` binds NULL, which never equals any
   * key, so the update changes 0 rows.
   */
  @Override
  public int updateDBStorageModel(final String key, final String jsonString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDBStorageModel.acquire();
    int _argIndex = 1;
    if (jsonString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jsonString);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDBStorageModel.release(_stmt);
    }
  }

  /**
   * Removes every row with the given key and returns the count. A null key binds NULL, which
   * matches nothing, so the result is 0.
   */
  @Override
  public int deleteDBStorageModelForKey(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDBStorageModelForKey.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDBStorageModelForKey.release(_stmt);
    }
  }

  /**
   * Returns a list because this query matches every row with that key. When none match, including
   * for a null key, the result is an empty list.
   */
  @Override
  public List<DBStorageEntity> getDBStorageByKey(final String key) {
    final String _sql = "SELECT * FROM DBStorageEntity WHERE `key`=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
      // Column positions are looked up once by name, and a missing column throws before any rows
      // are read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final List<DBStorageEntity> _result = new ArrayList<DBStorageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBStorageEntity _item;
        _item = new DBStorageEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.jsonString = _cursor.getString(_cursorIndexOfJsonString);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
