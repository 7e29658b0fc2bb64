/*
 * Stores and reads upload records in the `DBUploadEntity` SQLite table through Room, implementing
 * `DBUploadEntityDao`. The constructor builds one insertion adapter, one delete-by-id adapter and
 * six reusable statements, all bound to the shared `__db`. Each write method binds its arguments,
 * runs inside its own transaction, and returns a row id or a count of affected rows. Each read
 * method binds a pooled query, walks the cursor, and copies every column into a new
 * `DBUploadEntity`. Cursors and pooled statements are released in `finally` blocks, so they are
 * returned even when SQLite throws.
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

import com.branoro.oss.db.JimDB.dao.DBUploadEntityDao;
import com.branoro.oss.db.JimDB.entity.DBUploadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state of its own: every field is final and set once in the constructor, so one
 * instance can serve many calls as long as Room's own locking is respected.
 */
public final class UploadEntityDaoImpl implements DBUploadEntityDao {
    /**
     * Database every method goes through, for beginning and ending transactions, for the
     * suspending-transaction check and for running cursor queries.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the twelve-column insert used by `insertUploadEntity`.
     */
    public final EntityInsertionAdapter<DBUploadEntity> __insertionAdapterOfDBUploadEntity;

    /**
     * Deletes one row per entity, matching only on `id`; it is used by `delete`.
     */
    public final EntityDeletionOrUpdateAdapter<DBUploadEntity> __deletionAdapterOfDBUploadEntity;

    /**
     * Each `SharedSQLiteStatement` below compiles its SQL once and hands it out through
     * `acquire`/`release`. Every caller must release the statement after use so the next call can
     * reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDBUpload;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllDBUploadEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteDownloadQueueForTaskId;

    public final SharedSQLiteStatement __preparedStmtOfUpdateDBStorageModel;

    public final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatusForTaskId;

    public final SharedSQLiteStatement __preparedStmtOfUpdateUploadIsFileForTaskId;

    /**
     * Only wires each adapter and statement to `__db` and supplies its SQL text; no SQL runs here.
     */
    public UploadEntityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBUploadEntity = new EntityInsertionAdapter<DBUploadEntity>(__db) {
            @Override
            public String createQuery() {
                // `nullif(?, 0)` turns a bound id of 0 into NULL, so an entity whose id was never
                // set is inserted without an explicit key. Any other id is inserted as given. OR
                // ABORT makes a key clash throw instead of replacing the existing row.
                return "INSERT OR ABORT INTO `DBUploadEntity` (`id`,`methods`,`url`,`taskid`,`stpeid`,`status`,`isFile`,`isRandomCheck`,`uploadFileUrl`,`uploadTokenUrl`,`data`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBUploadEntity value) {
                // Placeholder positions 1 to 12 follow the column list above in order. Adding or
                // reordering a column means shifting every index after it.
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
                // `taskid` is a primitive long, so it is always bound and can never be stored as
                // NULL from here, unlike the nullable fields around it.
                stmt.bindLong(4, value.taskid);
                // The boxed Integer fields keep SQL NULL distinct from 0: a null field is bound as
                // NULL, and the read methods turn NULL back into null.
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
                if (value.isRandomCheck == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.isRandomCheck);
                }
                if (value.uploadFileUrl == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.uploadFileUrl);
                }
                if (value.uploadTokenUrl == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.uploadTokenUrl);
                }
                if (value.data == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.data);
                }
                if (value.token == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.token);
                }
            }
        };
        this.__deletionAdapterOfDBUploadEntity = new EntityDeletionOrUpdateAdapter<DBUploadEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key matters here; the other fields of the passed entity are
                // ignored.
                return "DELETE FROM `DBUploadEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBUploadEntity value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfUpdateDBUpload = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders are status, data and id, in that order; `updateDBUpload` binds them
                // in the same order.
                final String _query = "UPDATE DBUploadEntity SET status= ?, data= ? WHERE `id` = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDBUploadEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: this clears the whole table.
                final String _query = "DELETE FROM DBUploadEntity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteDownloadQueueForTaskId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row sharing the task id, which can be several rows at once.
                final String _query = "DELETE FROM DBUploadEntity WHERE taskid =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDBStorageModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only `data`, leaving `status` untouched, unlike the statement that
                // updates both.
                final String _query = "UPDATE DBUploadEntity SET data= ? WHERE `id` = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUploadStatusForTaskId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keyed by `taskid`, not `id`, so all rows of one task change together.
                final String _query = "UPDATE DBUploadEntity SET status= ? WHERE `taskid` = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUploadIsFileForTaskId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keyed by `taskid` like the status update above; only `isFile` is written.
                final String _query = "UPDATE DBUploadEntity SET isFile= ? WHERE `taskid` = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the new row's id as reported by SQLite. A constraint failure throws, and the
     * transaction then ends without being marked successful, so nothing is written.
     */
    @Override
    public long insertUploadEntity(final DBUploadEntity dbDownloadEntity) {
        // Room throws here if the calling thread is inside a suspending transaction, where a
        // blocking call like this one is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds the entity through `bind` above and runs the insert. With an id of
            // 0, the returned value is the id SQLite chose, not 0.
            long _result = __insertionAdapterOfDBUploadEntity.insertAndReturnId(dbDownloadEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ending without `setTransactionSuccessful` having run rolls the insert back; this is
            // how an exception from the adapter leaves the table unchanged.
            __db.endTransaction();
        }
    }

    /**
     * Deletes each given entity by id in one transaction and returns the total rows removed. An
     * empty argument list returns 0, and entities whose id has no row add 0 to the total.
     */
    @Override
    public int delete(final DBUploadEntity... params) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // `handleMultiple` runs the delete once per entity and sums the affected-row counts.
            // For example, three entities of which two exist give 2.
            _total += __deletionAdapterOfDBUploadEntity.handleMultiple(params);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets `status` and `data` on the row with this id and returns the number of rows changed, 1
     * if the id exists and 0 otherwise. A null status or data is written as SQL NULL rather than
     * skipped.
     */
    @Override
    public int updateDBUpload(final long id, final Integer status, final String data) {
        __db.assertNotSuspendingTransaction();
        // The acquired statement is exclusively held until `release` in the finally block;
        // skipping that release would stop the shared statement from being reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDBUpload.acquire();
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
        // `id` goes to the third placeholder because it appears after both SET values in the SQL.
        _stmt.bindLong(_argIndex, id);
        // Binding happens before the transaction opens, so a bind error never leaves a transaction
        // open.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release follows `endTransaction` so the statement is not reused while this
            // transaction is still closing.
            __preparedStmtOfUpdateDBUpload.release(_stmt);
        }
    }

    /**
     * Deletes every row in one transaction and returns how many rows were removed, 0 for an empty
     * table.
     */
    @Override
    public int deleteAllDBUploadEntity() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDBUploadEntity.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDBUploadEntity.release(_stmt);
        }
    }

    /**
     * Removes all rows with the given `taskid` and returns how many were deleted, 0 if none match.
     */
    @Override
    public int deleteDownloadQueueForTaskId(final long taskid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadQueueForTaskId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskid);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDownloadQueueForTaskId.release(_stmt);
        }
    }

    /**
     * Overwrites only `data` on the row with this id, writing NULL when `data` is null, and
     * returns 0 or 1.
     */
    @Override
    public int updateDBStorageModel(final long id, final String data) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDBStorageModel.acquire();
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
            __preparedStmtOfUpdateDBStorageModel.release(_stmt);
        }
    }

    /**
     * `status` is a primitive int, so this method cannot clear status to NULL. The return value
     * counts every row of the task that was updated, for example 3 for a task with three rows.
     */
    @Override
    public int updateUploadStatusForTaskId(final long taskid, final int status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatusForTaskId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, taskid);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUploadStatusForTaskId.release(_stmt);
        }
    }

    /**
     * Same pattern as the status update: the value goes to placeholder 1 and the task id to
     * placeholder 2, and the method returns how many rows of the task changed.
     */
    @Override
    public int updateUploadIsFileForTaskId(final long taskid, final int isFile) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadIsFileForTaskId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isFile);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, taskid);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUploadIsFileForTaskId.release(_stmt);
        }
    }

    /**
     * Returns one page of rows whose status is exactly 0; rows with NULL or any other status are
     * skipped. The list is empty, not null, when nothing matches.
     */
    @Override
    public List<DBUploadEntity> getAllBDuploadEntity(final int offset, final int limit) {
        // In SQLite, `LIMIT a, b` means skip a rows and return at most b. With offset 20 and limit
        // 10, the 21st to 30th matching rows come back. A negative limit means no upper bound.
        // Without ORDER BY, the page follows whatever order SQLite scans the rows in.
        final String _sql = "SELECT * FROM DBUploadEntity WHERE status=0 limit ?,?";
        // The argument count 2 must equal the number of placeholders; the query object comes from
        // Room's pool and is handed back by `release` below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Offset binds first because it is the first value after LIMIT in the SQL.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on `__db` with no cancellation signal; unlike the writes, no
        // explicit transaction is opened.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, not assumed from `SELECT *`. A column
            // missing from the result throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "methods");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTaskid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskid");
            final int _cursorIndexOfStpeid = CursorUtil.getColumnIndexOrThrow(_cursor, "stpeid");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
            final int _cursorIndexOfIsRandomCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomCheck");
            final int _cursorIndexOfUploadFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileUrl");
            final int _cursorIndexOfUploadTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTokenUrl");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            // The list is sized to the cursor's row count, so it does not grow while rows are
            // added.
            final List<DBUploadEntity> _result = new ArrayList<DBUploadEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DBUploadEntity _item;
                _item = new DBUploadEntity();
                final long _tmpId;
                // `id` and `taskid` are read straight as longs with no null check, matching their
                // primitive fields.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpMethods;
                // String columns need no null check: a NULL column comes back as a null String
                // from the SQLite cursor.
                _tmpMethods = _cursor.getString(_cursorIndexOfMethods);
                _item.methods = _tmpMethods;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.url = _tmpUrl;
                final long _tmpTaskid;
                _tmpTaskid = _cursor.getLong(_cursorIndexOfTaskid);
                _item.taskid = _tmpTaskid;
                final Integer _tmpStpeid;
                // The check comes before `getInt` because reading a NULL as int would give a
                // number instead of null and lose the difference from 0.
                if (_cursor.isNull(_cursorIndexOfStpeid)) {
                    _tmpStpeid = null;
                } else {
                    _tmpStpeid = _cursor.getInt(_cursorIndexOfStpeid);
                }
                _item.stpeid = _tmpStpeid;
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.status = _tmpStatus;
                final Integer _tmpIsFile;
                if (_cursor.isNull(_cursorIndexOfIsFile)) {
                    _tmpIsFile = null;
                } else {
                    _tmpIsFile = _cursor.getInt(_cursorIndexOfIsFile);
                }
                _item.isFile = _tmpIsFile;
                final Integer _tmpIsRandomCheck;
                if (_cursor.isNull(_cursorIndexOfIsRandomCheck)) {
                    _tmpIsRandomCheck = null;
                } else {
                    _tmpIsRandomCheck = _cursor.getInt(_cursorIndexOfIsRandomCheck);
                }
                _item.isRandomCheck = _tmpIsRandomCheck;
                final String _tmpUploadFileUrl;
                _tmpUploadFileUrl = _cursor.getString(_cursorIndexOfUploadFileUrl);
                _item.uploadFileUrl = _tmpUploadFileUrl;
                final String _tmpUploadTokenUrl;
                _tmpUploadTokenUrl = _cursor.getString(_cursorIndexOfUploadTokenUrl);
                _item.uploadTokenUrl = _tmpUploadTokenUrl;
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                _item.data = _tmpData;
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.token = _tmpToken;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query must both happen, even when column
            // lookup throws, or the query object is never returned to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row with the given `taskid`, whatever its status. The mapping loop is the same
     * as in the paged query, and the list is empty when the task has no rows.
     */
    @Override
    public List<DBUploadEntity> searchTaskid(final long taskid) {
        final String _sql = "SELECT * FROM DBUploadEntity WHERE taskid=?";
        // One placeholder, so the pooled query is acquired with an argument count of 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, taskid);
        __db.assertNotSuspendingTransaction();
        // Read without an explicit transaction, like the other queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "methods");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTaskid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskid");
            final int _cursorIndexOfStpeid = CursorUtil.getColumnIndexOrThrow(_cursor, "stpeid");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
            final int _cursorIndexOfIsRandomCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomCheck");
            final int _cursorIndexOfUploadFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileUrl");
            final int _cursorIndexOfUploadTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTokenUrl");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            // Presized from the cursor's count, as in the paged query.
            final List<DBUploadEntity> _result = new ArrayList<DBUploadEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DBUploadEntity _item;
                _item = new DBUploadEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpMethods;
                _tmpMethods = _cursor.getString(_cursorIndexOfMethods);
                _item.methods = _tmpMethods;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.url = _tmpUrl;
                final long _tmpTaskid;
                _tmpTaskid = _cursor.getLong(_cursorIndexOfTaskid);
                _item.taskid = _tmpTaskid;
                final Integer _tmpStpeid;
                // Nullable integer columns stay null in the entity instead of turning into 0.
                if (_cursor.isNull(_cursorIndexOfStpeid)) {
                    _tmpStpeid = null;
                } else {
                    _tmpStpeid = _cursor.getInt(_cursorIndexOfStpeid);
                }
                _item.stpeid = _tmpStpeid;
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.status = _tmpStatus;
                final Integer _tmpIsFile;
                if (_cursor.isNull(_cursorIndexOfIsFile)) {
                    _tmpIsFile = null;
                } else {
                    _tmpIsFile = _cursor.getInt(_cursorIndexOfIsFile);
                }
                _item.isFile = _tmpIsFile;
                final Integer _tmpIsRandomCheck;
                if (_cursor.isNull(_cursorIndexOfIsRandomCheck)) {
                    _tmpIsRandomCheck = null;
                } else {
                    _tmpIsRandomCheck = _cursor.getInt(_cursorIndexOfIsRandomCheck);
                }
                _item.isRandomCheck = _tmpIsRandomCheck;
                final String _tmpUploadFileUrl;
                _tmpUploadFileUrl = _cursor.getString(_cursorIndexOfUploadFileUrl);
                _item.uploadFileUrl = _tmpUploadFileUrl;
                final String _tmpUploadTokenUrl;
                _tmpUploadTokenUrl = _cursor.getString(_cursorIndexOfUploadTokenUrl);
                _item.uploadTokenUrl = _tmpUploadTokenUrl;
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                _item.data = _tmpData;
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.token = _tmpToken;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as the other reads: cursor first, then the pooled statement.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the whole table, with no status filter and no paging, so the returned list holds one
     * entity per row currently stored.
     */
    @Override
    public List<DBUploadEntity> getAllDBUploadEntity() {
        final String _sql = "SELECT * FROM DBUploadEntity";
        // No placeholders, so the pooled query is acquired with an argument count of 0 and nothing
        // is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No binding step precedes the query, unlike the other two reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "methods");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTaskid = CursorUtil.getColumnIndexOrThrow(_cursor, "taskid");
            final int _cursorIndexOfStpeid = CursorUtil.getColumnIndexOrThrow(_cursor, "stpeid");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFile");
            final int _cursorIndexOfIsRandomCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isRandomCheck");
            final int _cursorIndexOfUploadFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileUrl");
            final int _cursorIndexOfUploadTokenUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTokenUrl");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            // For an empty table the loop never runs and an empty list is returned.
            final List<DBUploadEntity> _result = new ArrayList<DBUploadEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DBUploadEntity _item;
                _item = new DBUploadEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpMethods;
                _tmpMethods = _cursor.getString(_cursorIndexOfMethods);
                _item.methods = _tmpMethods;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.url = _tmpUrl;
                final long _tmpTaskid;
                _tmpTaskid = _cursor.getLong(_cursorIndexOfTaskid);
                _item.taskid = _tmpTaskid;
                final Integer _tmpStpeid;
                // Same NULL handling as the other reads, so entities from all three queries can be
                // compared field by field.
                if (_cursor.isNull(_cursorIndexOfStpeid)) {
                    _tmpStpeid = null;
                } else {
                    _tmpStpeid = _cursor.getInt(_cursorIndexOfStpeid);
                }
                _item.stpeid = _tmpStpeid;
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.status = _tmpStatus;
                final Integer _tmpIsFile;
                if (_cursor.isNull(_cursorIndexOfIsFile)) {
                    _tmpIsFile = null;
                } else {
                    _tmpIsFile = _cursor.getInt(_cursorIndexOfIsFile);
                }
                _item.isFile = _tmpIsFile;
                final Integer _tmpIsRandomCheck;
                if (_cursor.isNull(_cursorIndexOfIsRandomCheck)) {
                    _tmpIsRandomCheck = null;
                } else {
                    _tmpIsRandomCheck = _cursor.getInt(_cursorIndexOfIsRandomCheck);
                }
                _item.isRandomCheck = _tmpIsRandomCheck;
                final String _tmpUploadFileUrl;
                _tmpUploadFileUrl = _cursor.getString(_cursorIndexOfUploadFileUrl);
                _item.uploadFileUrl = _tmpUploadFileUrl;
                final String _tmpUploadTokenUrl;
                _tmpUploadTokenUrl = _cursor.getString(_cursorIndexOfUploadTokenUrl);
                _item.uploadTokenUrl = _tmpUploadTokenUrl;
                final String _tmpData;
                _tmpData = _cursor.getString(_cursorIndexOfData);
                _item.data = _tmpData;
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                _item.token = _tmpToken;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is not left open.
            _cursor.close();
            _statement.release();
        }
    }
}
