// Stands in for the ORMLite-on-WCDB open helper (encrypted database), which no artifact serves.
// It keeps the encrypted helper's constructors and callbacks, but the database is kept in
// Android's own SQLite through ORMLite's AndroidConnectionSource: WCDB's native library does not
// load under Robolectric, so the WCDB-typed SQLiteDatabase arguments of the callbacks are passed
// as null, getReadable/WritableDatabase give the WCDB SQLiteDatabase stand-in over that database,
// and no cipher is applied.
package com.j256.ormlite.android.apptools;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.android.AndroidCipherCompiledStatement;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.tencent.wcdb.DatabaseErrorHandler;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.sql.SQLException;

public abstract class OrmLiteCipherSqliteOpenHelper {
    protected final Context context;
    protected final String databaseName;
    protected final int databaseVersion;
    protected final SQLiteOpenHelper openHelper;
    protected AndroidConnectionSource connectionSource;
    protected boolean cancelQueriesEnabled;
    private volatile boolean isOpen = true;

    public OrmLiteCipherSqliteOpenHelper(Context context, String databaseName, byte[] password,
                                         SQLiteCipherSpec cipherSpec, SQLiteDatabase.CursorFactory factory,
                                         int databaseVersion, DatabaseErrorHandler errorHandler) {
        this.context = context;
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
        this.openHelper = new SQLiteOpenHelper(context, databaseName, null, databaseVersion) {
            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                wcdbStep("onConfigure", () -> OrmLiteCipherSqliteOpenHelper.this.onConfigure(null));
            }

            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                wcdbStep("onCreate", () -> OrmLiteCipherSqliteOpenHelper.this.onCreate(null, sourceFor(db)));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                wcdbStep("onUpgrade", () -> OrmLiteCipherSqliteOpenHelper.this.onUpgrade(null, sourceFor(db), oldVersion, newVersion));
            }
        };
        this.connectionSource = new CipherConnectionSource(openHelper);
    }

    public OrmLiteCipherSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                         int databaseVersion, String cipherKey) {
        this(context, databaseName, cipherKey == null ? null : cipherKey.getBytes(), null, factory, databaseVersion, null);
    }

    /**
     * Runs a callback of the subclass. The steps the subclass takes on the WCDB database object
     * itself (WAL and trace settings, RepairKit backups, raw ALTERs) have no database object here
     * and fail; that failure is logged so the ORMLite steps done before it (table creation) stay.
     */
    private void wcdbStep(String name, Runnable step) {
        try {
            step.run();
        } catch (RuntimeException e) {
            android.util.Log.w("OrmLiteCipher", name + " of " + databaseName + ": WCDB-only step skipped: " + e);
        }
    }

    /**
     * During onCreate/onUpgrade the database being opened is used directly, as ORMLite's helper
     * does, so the callbacks do not re-enter the opening helper.
     */
    private ConnectionSource sourceFor(android.database.sqlite.SQLiteDatabase db) {
        return new CipherConnectionSource(db);
    }

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);

    public void onConfigure(SQLiteDatabase database) {
    }

    /** The framework helper's form, as ORMLite's helper has it: the upgrade on this helper's connection source. */
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        onUpgrade(database, getConnectionSource(), oldVersion, newVersion);
    }

    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public ConnectionSource getConnectionSource() {
        if (!isOpen) {
            throw new IllegalStateException("the helper of " + databaseName + " is closed");
        }
        return connectionSource;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    /** The database object (the WCDB SQLiteDatabase stand-in) over the Android SQLite database the data lives in. */
    public SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return new SQLiteDatabase(openHelper.getWritableDatabase());
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void close() {
        connectionSource.close();
        openHelper.close();
        isOpen = false;
    }

    @SuppressWarnings("unchecked")
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        Dao<T, ?> dao = DaoManager.createDao(getConnectionSource(), clazz);
        return (D) dao;
    }

    /**
     * Connection source whose statements are AndroidCipherCompiledStatement, so a query's cursor
     * can be read from the compiled statement.
     */
    static class CipherConnectionSource extends AndroidConnectionSource {
        private final SQLiteOpenHelper helper;
        private final android.database.sqlite.SQLiteDatabase fixedDb;
        private DatabaseConnection connection;

        CipherConnectionSource(SQLiteOpenHelper helper) {
            super(helper);
            this.helper = helper;
            this.fixedDb = null;
        }

        CipherConnectionSource(android.database.sqlite.SQLiteDatabase db) {
            super(db);
            this.helper = null;
            this.fixedDb = db;
        }

        @Override
        public synchronized DatabaseConnection getReadWriteConnection(String tableName) throws SQLException {
            DatabaseConnection saved = getSavedConnection();
            if (saved != null) {
                return saved;
            }
            if (connection == null) {
                android.database.sqlite.SQLiteDatabase db = fixedDb != null ? fixedDb : helper.getWritableDatabase();
                connection = new CipherDatabaseConnection(db, isCancelQueriesEnabled());
            }
            return connection;
        }

        @Override
        public DatabaseConnection getReadOnlyConnection(String tableName) throws SQLException {
            return getReadWriteConnection(tableName);
        }

        @Override
        public void close() {
            connection = null;
            super.close();
        }
    }

    static class CipherDatabaseConnection extends AndroidDatabaseConnection {
        private final android.database.sqlite.SQLiteDatabase db;
        private final boolean cancelQueriesEnabled;

        CipherDatabaseConnection(android.database.sqlite.SQLiteDatabase db, boolean cancelQueriesEnabled) {
            super(db, true, cancelQueriesEnabled);
            this.db = db;
            this.cancelQueriesEnabled = cancelQueriesEnabled;
        }

        @Override
        public CompiledStatement compileStatement(String statement, StatementBuilder.StatementType type,
                                                  FieldType[] argFieldTypes, int resultFlags, boolean cacheStore) {
            return new AndroidCipherCompiledStatement(statement, db, type, cancelQueriesEnabled, cacheStore);
        }
    }
}
