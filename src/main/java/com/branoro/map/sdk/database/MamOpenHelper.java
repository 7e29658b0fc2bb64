/*
 * Opens a per-employee encrypted database through ORMLite on WCDB with SQLCipher 3 settings, and
 * offers the same four lazily cached DAOs as MSSqliteOpenHelper. getByEmpId builds one static
 * helper under a class lock, and close() clears it so that another can be built. When a new file
 * is first created, onCreate makes the tables, saves a RepairKit backup and deletes files that
 * follow MSSqliteOpenHelper's naming in the same directory. onUpgrade adds module-table columns by
 * version and then refreshes the backup.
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

import java.io.File;
import java.sql.SQLException;

public class MamOpenHelper extends OrmLiteCipherSqliteOpenHelper {
    /**
     * The empId fills the %s. This prefix differs from the one removed in onCreate, so the current
     * file and its backup are not deleted.
     */
    public final static String DEF_DATABASE_NAME = "mam_%s.db";
    /**
     * onUpgrade has steps for stored versions 1 and 2.
     */
    public final static int VERSION = 3;

    public Dao<ModuleHistoryInfo, Integer> moduleHistoryDao;
    public Dao<CategoryInfo, String> newCategoryDao;
    public Dao<ModuleInfo, String> newModuleDao;
    public Dao<MapUserInfo, String> UserDao;
    public String mPassphrase;

    /**
     * Marked volatile so that the unlocked null check in getByEmpId sees a fully built helper
     * published by another thread.
     */
    public static volatile MamOpenHelper helper;

    /**
     * Same singleton rule as before: the first empId wins until close(). In release builds the
     * empId itself is the passphrase; with no one logged in (empId null) it is "null", as in the
     * file name mam_null.db, the modules offered without a user.
     */
    public static MamOpenHelper getByEmpId(Context context, String empId) {
        if (helper == null) {
            synchronized (MamOpenHelper.class) {
                // The second check inside the lock means a thread that waited here returns the
                // helper another thread just built, instead of replacing it.
                if (helper != null) return helper;
                if (MapSDK.isDebug()) {
                    helper = new MamOpenHelper(context, String.format(DEF_DATABASE_NAME, empId), "");
                } else {
                    helper = new MamOpenHelper(context, String.format(DEF_DATABASE_NAME, empId),
                            String.valueOf(empId));
                }
            }
        }
        return helper;
    }

    public MamOpenHelper(Context context, String databaseName, String passphrase) {
        super(context, databaseName, passphrase.getBytes(),
                new SQLiteCipherSpec().setPageSize(1024).setSQLCipherVersion(3),
                null, VERSION, null);
        // Kept so that the RepairKit backup in onCreate and onUpgrade is saved under the
        // database's own key.
        this.mPassphrase = passphrase;
    }

    @Override
    public void close() {
        // getReadableDatabase opens the database if needed. Any open transaction is ended before
        // the connection is closed.
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            sqLiteDatabase.close();
        }
        super.close();
        // Clearing the static lets getByEmpId open another employee's file on its next call.
        helper = null;
    }

    public String dump() {
        StringBuilder builder = new StringBuilder();
        Printer pw = new StringBuilderPrinter(builder);
        getReadableDatabase().dump(pw, true);
        return builder.toString();
    }

    /**
     * A failed getDao leaves the field null. The caller receives null, and a later call retries.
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
            // createTableIfNotExists leaves existing tables untouched.
            TableUtils.createTableIfNotExists(connectionSource, CategoryInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ModuleHistoryInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ModuleInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, MapUserInfo.class);
            //create backup database
            RepairKit.MasterInfo.save(sqLiteDatabase, sqLiteDatabase.getPath() + "-mbak", mPassphrase.getBytes());

            //清除本地旧数据库
            File dataParent = new File(sqLiteDatabase.getPath()).getParentFile();
            // This cleanup runs only inside onCreate, that is, when this employee's file is new.
            // It deletes every file in the database directory whose name starts with
            // MSSqliteOpenHelper's prefix, including that helper's -mbak backups. The return value
            // of delete is not checked.
            if (dataParent.exists()) {
                for (File file : dataParent.listFiles()) {
                    if (file.getName().startsWith("midea_map_")) {
                        file.delete();
                    }
                }
            }
        } catch (SQLException e) {
            // Only logged. Steps after the failing one, including the cleanup of old files, do not
            // run.
            MLog.e(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {

            // The steps add up: stored version 1 gets appDownloadUrl and then the four card
            // columns, while version 2 gets only the card columns.
            if (oldVersion < 2) {
                database.execSQL("ALTER TABLE ModuleTable ADD `appDownloadUrl` VARCHAR;");
            }
            if (oldVersion < 3) {
                database.execSQL("ALTER TABLE ModuleTable ADD `cardStatus` INTEGER default 0;");
                database.execSQL("ALTER TABLE ModuleTable ADD `widgetId` INTEGER default 0;");
                database.execSQL("ALTER TABLE ModuleTable ADD `cardSeq` INTEGER default 0;");
                database.execSQL("ALTER TABLE ModuleTable ADD `showCard` INTEGER default 0;");
            }
            //create backup database
            RepairKit.MasterInfo.save(database, database.getPath() + "-mbak", mPassphrase.getBytes());
        } catch (Exception e) {
            // Unlike MSSqliteOpenHelper, the failure is only logged and not rethrown, so opening
            // continues after a failed step.
            MLog.e("Can't drop databases:" + e.getMessage());
        }
    }
}
