// Stands in for WCDB's SQLiteDatabase where WCDB's native library cannot load (Robolectric): the
// calls the app makes on the database object of its ORMLite cipher helpers, made on the Android
// SQLite database the helper stand-in (OrmLiteCipherSqliteOpenHelper) keeps the data in. There is
// no cipher, checkpointing or tracing here, so those settings have no effect.
package com.tencent.wcdb.database;

import android.database.Cursor;
import android.util.Printer;

public final class SQLiteDatabase {

    /** WCDB's cursor factory; the app passes none. */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public String getPath() {
        return db.getPath();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, Object[] selectionArgs) {
        return db.rawQuery(sql, strings(selectionArgs));
    }

    public Cursor query(String table, String[] columns, String selection, Object[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, strings(selectionArgs), groupBy, having, orderBy);
    }

    public int delete(String table, String whereClause, Object[] whereArgs) {
        return db.delete(table, whereClause, strings(whereArgs));
    }

    public boolean enableWriteAheadLogging() {
        return db.enableWriteAheadLogging();
    }

    public void setAsyncCheckpointEnabled(boolean enabled) {
    }

    public void setTraceCallback(SQLiteTrace callback) {
    }

    /** What there is to tell of the database: its file and state. */
    public void dump(Printer printer, boolean verbose) {
        printer.println("SQLiteDatabase " + db.getPath() + (db.isOpen() ? " open" : " closed")
                + (db.inTransaction() ? ", in a transaction" : ""));
    }

    private static String[] strings(Object[] args) {
        if (args == null) {
            return null;
        }
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return strings;
    }
}
