/*
 * Opens a per-user encrypted database through ORMLite on WCDB with SQLCipher 3 settings, and hands
 * out ORMLite DAOs for categories, module history, modules and the map user. The first
 * getHelperWithUid call builds a static helper from that uid's file name, and it is reused until
 * close() clears it. Each DAO is created on first request and cached in a public field. onCreate
 * builds the four tables. onUpgrade moves an older schema forward one version bound at a time.
 * Both then save a RepairKit master-info backup next to the database file.
 */
package com.branoro.map.sdk.database;

import android.content.Context;
import android.util.Printer;
import android.util.StringBuilderPrinter;

import com.j256.ormlite.android.apptools.OrmLiteCipherSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.log.MLog;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.MapUserInfo;
import com.branoro.map.sdk.model.ModuleHistoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.repair.RepairKit;

import java.sql.SQLException;

/**
 * <p> 数据库被加密使⽤用的是sqlcipher 3.x</p>
 */
@Deprecated
public class MSSqliteOpenHelper extends OrmLiteCipherSqliteOpenHelper {
    /**
     * The uid fills the %s, so each user gets a separate file; a null uid puts the text null into
     * the name.
     */
    public final static String DEF_DATABASE_NAME = "midea_map_%s.db";
    /**
     * Passed to the open helper as the target version. A stored database with a lower version runs
     * onUpgrade with that version as oldVersion, and the steps there reach up to 14.
     */
    public final static int VERSION = 14;

    public Dao<ModuleHistoryInfo, Integer> moduleHistoryDao;
    public Dao<CategoryInfo, String> newCategoryDao;
    public Dao<ModuleInfo, String> newModuleDao;
    public Dao<MapUserInfo, String> UserDao;
    /**
     * Kept so that onCreate and onUpgrade can use the same bytes as the key for the RepairKit
     * backup.
     */
    public String mPassphrase;

    /**
     * The shared instance. It is built only while null, so a later call with another uid still
     * gets the first uid's database until close() resets it.
     */
    public static MSSqliteOpenHelper helper;

    public static MSSqliteOpenHelper getHelperWithUid(Context context, String uid) {
        if (helper == null) {
            synchronized (MSSqliteOpenHelper.class) {
                if (MapSDK.isDebug()) {
                    helper = new MSSqliteOpenHelper(context, String.format(DEF_DATABASE_NAME, uid), "");
                } else {
                    // In release builds the passphrase is the uid with a fixed text prefix, so the
                    // same uid always produces the same key.
                    helper = new MSSqliteOpenHelper(context, String.format(DEF_DATABASE_NAME, uid),
                            "test" + uid);
                }
            }
        }
        return helper;
    }

    public MSSqliteOpenHelper(Context context, String databaseName, String passphrase) {
        // The passphrase bytes use the platform default charset. The cipher spec sets 1024-byte
        // pages and SQLCipher 3 compatibility, so an existing file must be reopened with the same
        // key and spec.
        super(context, databaseName, passphrase.getBytes(),
                new SQLiteCipherSpec().setPageSize(1024).setSQLCipherVersion(3),
                null, VERSION, null);
        this.mPassphrase = passphrase;
    }

    @Override
    public void close() {
        // getReadableDatabase opens the database if it is not already open. Any open transaction
        // is ended first, which under the Android-style API rolls it back unless it was marked
        // successful.
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            sqLiteDatabase.close();
        }
        super.close();
        // Clearing the static lets the next getHelperWithUid call build a fresh helper, possibly
        // for a different uid.
        helper = null;
    }

    public String dump() {
        StringBuilder builder = new StringBuilder();
        Printer pw = new StringBuilderPrinter(builder);
        // Writes WCDB's verbose dump of the connection state into the builder, which is then
        // returned as one string.
        getReadableDatabase().dump(pw, true);
        return builder.toString();
    }

    /**
     * If ORMLite cannot build the DAO, the error is printed and null is returned. Because the
     * field stays null, the next call tries again.
     */
    public Dao<ModuleHistoryInfo, Integer> getModuleHistoryDao() {
        if (moduleHistoryDao == null) {
            try {
                moduleHistoryDao = getDao(ModuleHistoryInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
        return moduleHistoryDao;
    }

    /**
     * Same lazy caching as the history DAO, but the error goes to MLog. Callers may still receive
     * null.
     */
    public Dao<CategoryInfo, String> getNewCategoryDao() {
        if (newCategoryDao == null) {
            try {
                newCategoryDao = getDao(CategoryInfo.class);
            } catch (SQLException e) {
                MLog.e(e);
            }
        }
        return newCategoryDao;
    }

    public Dao<ModuleInfo, String> getNewModuleDao() {
        if (newModuleDao == null) {
            try {
                newModuleDao = getDao(ModuleInfo.class);
            } catch (SQLException e) {
                MLog.e(e);
            }
        }
        return newModuleDao;
    }

    public Dao<MapUserInfo, String> getUserDao() {
        if (UserDao == null) {
            try {
                UserDao = getDao(MapUserInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return UserDao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists leaves existing tables as they are. The backup save after
            // these calls records the new schema under the same passphrase.
            TableUtils.createTableIfNotExists(connectionSource, CategoryInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ModuleHistoryInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ModuleInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, MapUserInfo.class);
            //create backup database
            RepairKit.MasterInfo.save(sqLiteDatabase, sqLiteDatabase.getPath() + "-mbak", mPassphrase.getBytes());
        } catch (SQLException e) {
            // Only logged. The steps after the failing one, including the backup save, do not run.
            MLog.e(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Each step applies to every stored version below its bound, and the steps run in
            // ascending order, so older databases pass through all the later steps too. For
            // example, oldVersion 6 skips everything up to the <6 step, then runs every ALTER from
            // the <7 step through the <14 step and also recreates the history table.
            if (oldVersion < 2) {
                TableUtils.dropTable(connectionSource, ModuleInfo.class, false);
                TableUtils.createTableIfNotExists(connectionSource, ModuleInfo.class);
                TableUtils.createTableIfNotExists(connectionSource, ModuleHistoryInfo.class);
            }
            if (oldVersion < 3) {
                // Adds a column to the user table in place. No step here drops or rebuilds
                // MapUserInfo, so its rows survive.
                database.execSQL("ALTER table MapUserInfo ADD `fullDeptName` VARCHAR;");
            }
            if (oldVersion >= 2 && oldVersion < 4) {
                database.execSQL("ALTER table ModuleTable ADD `taskCountUrl` VARCHAR;");
            }
            if (oldVersion < 5) {
                // Any database below version 5 loses its module rows here. The table is rebuilt
                // from the current ModuleInfo mapping.
                TableUtils.dropTable(connectionSource, ModuleInfo.class, false);
                TableUtils.createTableIfNotExists(connectionSource, ModuleInfo.class);
            }
            // The >=5 guards skip these ALTERs for databases whose module table was just rebuilt
            // from the current ModuleInfo mapping by the <5 step.
            if (oldVersion >= 5 && oldVersion < 6) {
                database.execSQL("ALTER table ModuleTable ADD `summary` VARCHAR;");
            }
            if (oldVersion >= 5 && oldVersion < 7) {
                database.execSQL("ALTER table ModuleTable ADD `frequent` INTEGER DEFAULT 0;");
                database.execSQL("ALTER table ModuleTable ADD `cornerPicAvailable` INTEGER DEFAULT 0;");
                database.execSQL("ALTER table ModuleTable ADD `cornerPic` VARCHAR;");
                database.execSQL("ALTER table ModuleTable ADD `modType` INTEGER DEFAULT 0;");
                database.execSQL("ALTER table ModuleTable ADD `foreignUrl` VARCHAR;");
                database.execSQL("ALTER table ModuleTable ADD `androidPackage` VARCHAR;");
            }
            if (oldVersion >= 5 && oldVersion < 8) {
                database.execSQL("ALTER table ModuleTable ADD `taskCount` INTEGER DEFAULT 0;");
            }
            if (oldVersion >= 5 && oldVersion < 9) {
                database.execSQL("ALTER table ModuleTable ADD `h5GuideUrl` VARCHAR;");
            }
            if (oldVersion >= 5 && oldVersion < 10) {
                database.execSQL("ALTER table ModuleTable ADD `seqShopping` INTEGER DEFAULT 0;");
            }
            if (oldVersion < 11) {
                // Every database below version 11 loses its module history here. The table is
                // recreated empty from the current ModuleHistoryInfo mapping.
                database.execSQL("DROP TABLE ModuleHistoryTable;");
                TableUtils.createTableIfNotExists(connectionSource, ModuleHistoryInfo.class);
            }
            if (oldVersion >= 5 && oldVersion < 12) {
                database.execSQL("ALTER table ModuleTable ADD `extras` VARCHAR;");
            }
            if (oldVersion >= 5 && oldVersion < 13) {
                database.execSQL("ALTER table ModuleTable ADD `upgrade` INTEGER DEFAULT 0;");
            }
            if (oldVersion >= 5 && oldVersion < 14) {
                // widgetType defaults to -1, while the other integer columns added here default to
                // 0.
                database.execSQL("ALTER table ModuleTable ADD `widgetType` INTEGER DEFAULT -1;");
            }
            //create backup database
            RepairKit.MasterInfo.save(database, database.getPath() + "-mbak", mPassphrase.getBytes());
        } catch (Exception e) {
            MLog.e("Can't drop databases:" + e.getMessage());
            // Any failure is logged and rethrown unchecked, so opening the database fails rather
            // than going on with a partly upgraded schema.
            throw new RuntimeException(e);
        }
    }
}
