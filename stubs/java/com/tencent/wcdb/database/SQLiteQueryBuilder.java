// Stands in for WCDB's SQLiteQueryBuilder where WCDB's native library cannot load (Robolectric): the
// query the IM content provider builds (tables, distinct, where) is built by the framework's
// builder and run on the SQLiteDatabase stand-in.
package com.tencent.wcdb.database;

import android.database.Cursor;

public class SQLiteQueryBuilder {
    private final android.database.sqlite.SQLiteQueryBuilder builder = new android.database.sqlite.SQLiteQueryBuilder();

    public void setDistinct(boolean distinct) {
        builder.setDistinct(distinct);
    }

    public void setTables(String tables) {
        builder.setTables(tables);
    }

    public void appendWhere(CharSequence where) {
        builder.appendWhere(where);
    }

    public Cursor query(SQLiteDatabase db, String[] projection, String selection, String[] selectionArgs,
                        String groupBy, String having, String sortOrder, String limit) {
        return db.rawQuery(builder.buildQuery(projection, selection, groupBy, having, sortOrder, limit), selectionArgs);
    }
}
