/*
 * Stores and loads file records in the `FileInfo` table through Room. Each record holds an id, a
 * path, a modify value, an md5, a sofar/total pair and error and state strings. Writes go through
 * adapters or a shared statement, each in its own transaction that commits only if the statement
 * returns without throwing. Reads map at most one cursor row back into a FileInfo2. The four
 * fields are built once in the constructor against one database and reused on every call.
 */
package app.upload.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branoro.oss.db.OssFileInfoDao;

import oss.upload.db.FileInfo2;
public final class FileInfoDaoImpl implements OssFileInfoDao {
    /**
     * Owns every transaction here; the adapters and the shared statement are all bound to this
     * same instance.
     */
    public final RoomDatabase database;

    /**
     * Because the SQL is INSERT OR REPLACE, a record that breaks a uniqueness constraint replaces
     * the conflicting row instead of failing the insert.
     */
    public final EntityInsertionAdapter<FileInfo2> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<FileInfo2> deleteAdapter;

    /**
     * Deletes by id string alone, so callers need not build a FileInfo2; Room hands the compiled
     * statement out through acquire and release.
     */
    public final SharedSQLiteStatement deleteStatement;

    public FileInfoDaoImpl(final RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<FileInfo2>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FileInfo` (`id`,`path`,`modify`,`md5`,`sofar`,`total`,`error`,`state`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final FileInfo2 value) {
                // Placeholders are 1-based and follow the INSERT column order; nullable strings
                // bind SQL NULL, while modify, sofar and total are primitives bound directly.
                if (value.id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id());
                }
                if (value.path() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.path());
                }
                stmt.bindLong(3, value.modify());
                if (value.md5() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.md5());
                }
                stmt.bindLong(5, value.sofar());
                stmt.bindLong(6, value.total());
                if (value.error() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.error());
                }
                if (value.state() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.state());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FileInfo2>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FileInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final FileInfo2 value) {
                // Only the id is bound, so the other fields of the passed entity have no effect on
                // which row is deleted.
                if (value.id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM FileInfo WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public int delete(final FileInfo2... data) {
        this.database.assertNotSuspendingTransaction();
        // One transaction covers the whole batch, so if any delete throws, endTransaction rolls
        // all of them back; the result sums rows removed, e.g. three entities of which two exist
        // yield 2.
        this.database.beginTransaction();
        try {
            final int _total = this.deleteAdapter.handleMultiple(data);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insert(final FileInfo2 file) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the SQLite row id of the row written, whether it was new or replaced an old
            // one.
            long _retVal = this.insertAdapter.insertAndReturnId(file);
            this.database.setTransactionSuccessful();
            return _retVal;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public FileInfo2 query(final String id) {
        final String _sql = "SELECT * FROM FileInfo WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than an in-memory copy and null passes no
        // cancellation signal, so the cursor must be closed in finally.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Looking columns up by name means a table missing any of them throws here rather than
            // mapping the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfSofar = CursorUtil.getColumnIndexOrThrow(_cursor, "sofar");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            // Stays null when no row matches; if several rows share the id, only the first is
            // read.
            FileInfo2 _result = null;
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                // Only id and path go through the constructor; every other column is copied in
                // afterwards through setters.
                _result = new FileInfo2(_tmpId, _tmpPath);
                final long _tmpModify;
                _tmpModify = _cursor.getLong(_cursorIndexOfModify);
                _result.setModify(_tmpModify);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _result.setMd5(_tmpMd5);
                final long _tmpSofar;
                _tmpSofar = _cursor.getLong(_cursorIndexOfSofar);
                _result.setSofar(_tmpSofar);
                final long _tmpTotal;
                _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
                _result.setTotal(_tmpTotal);
                final String _tmpError;
                _tmpError = _cursor.getString(_cursorIndexOfError);
                _result.setError(_tmpError);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                _result.setState(_tmpState);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, closing the cursor and returning the pooled query to
            // Room.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int delete(final String id) {
        this.database.assertNotSuspendingTransaction();
        // The acquired statement is released in finally so later calls can reuse it.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            // Returns the number of rows removed; 0 when no row has this id, which is not treated
            // as an error.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }
}
