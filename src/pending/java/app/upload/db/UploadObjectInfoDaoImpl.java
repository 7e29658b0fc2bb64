/*
 * Persists upload records for the UploadObjectInfo table through Room. Each row carries uploadId,
 * appId, bucket, id, md5, filePath and partSize. save upserts a whole record and removeById
 * deletes rows whose `id` column matches. all and fetchUploadObjectInfo read rows back through the
 * seven-argument constructor. Each write runs in its own transaction, each read uses a pooled
 * query that is released once its cursor is closed, and all statements are created once in the
 * constructor against the shared database.
 */
package app.upload.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branoro.oss.db.UploadObjectInfoDao;

import app.upload.oss.entity.UploadObjectInfo;

import java.util.ArrayList;
import java.util.List;

public final class UploadObjectInfoDaoImpl implements UploadObjectInfoDao {
    /**
     * Shared by the adapter, the delete statement and both queries, so all of them see the same
     * transactions.
     */
    public final RoomDatabase database;

    /**
     * Upsert adapter: a record that collides with an existing row on a uniqueness constraint
     * replaces that row. SQLite matches table names without regard to case, so `uploadObjectInfo`
     * here and UploadObjectInfo in the queries name one table.
     */
    public final EntityInsertionAdapter<UploadObjectInfo> insertAdapter;

    /**
     * Matches on the `id` column, not on uploadId, so removing a record needs the same id value
     * that fetchUploadObjectInfo looks up by.
     */
    public final SharedSQLiteStatement deleteStatement;

    public UploadObjectInfoDaoImpl(final RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<UploadObjectInfo>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `uploadObjectInfo` (`uploadId`,`appId`,`bucket`,`id`,`md5`,`filePath`,`partSize`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final UploadObjectInfo value) {
                // Indexes 1 to 7 follow the INSERT column list; each of the six string getters may
                // return null and is bound as SQL NULL, while partSize is a primitive long bound
                // directly.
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
                stmt.bindLong(7, value.getPartSize());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UploadObjectInfo WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void save(final UploadObjectInfo info) {
        this.database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back, so a failed save leaves the table unchanged.
        this.database.beginTransaction();
        try {
            // The new row id is not returned to the caller.
            this.insertAdapter.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int removeById(final String id) {
        this.database.assertNotSuspendingTransaction();
        // Acquired before binding and released in finally, so the compiled statement goes back for
        // reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            // Returns how many rows matched the id; 0 means nothing was deleted.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<UploadObjectInfo> all() {
        final String _sql = "SELECT * FROM UploadObjectInfo";
        // The query has no placeholders, so it is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Uncopied cursor with no cancellation signal; it is closed in finally alongside the
        // pooled query.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are resolved once by name before the loop, and a missing column throws here
            // instead of reading misaligned data.
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfPartSize = CursorUtil.getColumnIndexOrThrow(_cursor, "partSize");
            // Sized to the cursor's row count; an empty table yields an empty list, never null.
            final List<UploadObjectInfo> _result = new ArrayList<UploadObjectInfo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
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
                // Every column is passed through the constructor; the arguments appear in the same
                // order as the columns in the INSERT statement.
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
    public UploadObjectInfo fetchUploadObjectInfo(final String id) {
        final String _sql = "SELECT * FROM UploadObjectInfo WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfPartSize = CursorUtil.getColumnIndexOrThrow(_cursor, "partSize");
            // Stays null when no row has this id; if several do, only the first one returned is
            // mapped.
            UploadObjectInfo _result = null;
            if (_cursor.moveToFirst()) {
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
            }
            return _result;
        } finally {
            // Cleanup runs even if mapping throws, closing the cursor and returning the query to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
