// Stands in for the compiled statement of the ORMLite-on-WCDB port, which no artifact serves:
// the same statement on Android's SQLite (see OrmLiteCipherSqliteOpenHelper), whose cursor can
// be read with getCursor().
package com.j256.ormlite.android;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.stmt.StatementBuilder;

public class AndroidCipherCompiledStatement extends AndroidCompiledStatement {
    public AndroidCipherCompiledStatement(String sql, SQLiteDatabase db, StatementBuilder.StatementType type,
                                          boolean cancelQueriesEnabled, boolean cacheStore) {
        super(sql, db, type, cancelQueriesEnabled, cacheStore);
    }
}
