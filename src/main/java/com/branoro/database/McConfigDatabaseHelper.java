package com.branoro.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarezo.base.BaseApplication;

/**
 * The old configuration database (table configinfo: config_key, config_value and the uid of a
 * user's own keys), which ConfigBean moves into its key-value stores once.
 */
public class McConfigDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "mc_config.db";
    public static final int DATABASE_VERSION = 1;

    private static McConfigDatabaseHelper helper;

    public McConfigDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized McConfigDatabaseHelper getHelper() {
        if (helper == null) {
            helper = new McConfigDatabaseHelper(BaseApplication.getInstance());
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS configinfo (config_key TEXT, config_value TEXT, uid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
