/*
 * Keeps one encrypted SQLite database per employee for organization users, departments, contact
 * groups and contact-user maps. getHelper lazily builds a process-wide instance. Before that, it
 * renames an older per-uid database file to the per-employee name and deletes leftover files that
 * carry the old name prefix. On open, onConfigure turns on write-ahead logging, onCreate either
 * imports a legacy database file or creates the four tables, and onUpgrade steps the stored schema
 * version up to DATABASE_VERSION. close ends any open transaction and clears the shared instance,
 * so the next getHelper call builds a fresh one.
 */
package com.branoro.database;

import android.content.Context;
import android.util.Log;
import android.util.StringBuilderPrinter;

import androidx.annotation.RestrictTo;

import com.j256.ormlite.android.apptools.OrmLiteCipherSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.log.MLog;
import com.branoro.IOrgContext;
import com.branoro.model.ContactGroup;
import com.branoro.model.ContactUserMap;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationUser;
import com.tencent.wcdb.DatabaseUtils;
import com.tencent.wcdb.database.SQLiteDatabase;

import io.reactivex.Observable;

import java.io.File;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class OrgDatabaseHelper extends OrmLiteCipherSqliteOpenHelper {
    public static final String TAG = OrgDatabaseHelper.class.getName();
    /**
     * In non-debug builds its bytes go to the cipher helper as the database password.
     */
    public static final String DATABASE_KEY = "drarezo_v4";

    /**
     * The stored schema version is compared with this on open; raising it needs a matching
     * oldVersion < N block in onUpgrade, or existing databases keep the old schema.
     */
    public static final int DATABASE_VERSION = 34;

    /**
     * 数据库已弃用，改用 {@link OrgDatabaseHelper#DATABASE_NAME_V5}
     */
    @Deprecated
    public static final String DATABASE_NAME = "mc_organization_%s.db";
    /**
     * Formatted with the employee id from IOrgContext; for example, an employee id of E7 gives
     * contacts_E7.db.
     */
    public static final String DATABASE_NAME_V5 = "contacts_%s.db";
    @Deprecated
    public static final String OLD_DATABASE_NAME = "midea_v4.db";

    /**
     * Volatile so that the double-checked locking in getHelper sees a fully built instance; close
     * resets it to null.
     */
    public static volatile OrgDatabaseHelper helper = null;
    /**
     * onCreate uses it to find the legacy database file.
     */
    public Context mContext;

    public OrgDatabaseHelper(Context context, String dbName, boolean isDebug) {
        // Debug builds pass a null key, so no password is given; getBytes() encodes the key with
        // the platform default charset.
        super(context, dbName, isDebug ? null : OrgDatabaseHelper.DATABASE_KEY.getBytes(), null, null, DATABASE_VERSION, null);
        this.mContext = context;
    }

    public static OrgDatabaseHelper getHelper(Context context) {
        if (helper == null) {
            synchronized (OrgDatabaseHelper.class) {
                if (helper == null) {
                    // The application context must implement IOrgContext; the cast sits outside
                    // the try, so a ClassCastException propagates and no helper is created.
                    IOrgContext iOrg = (IOrgContext) context.getApplicationContext();
                    try {
                        File newDbFile = context.getDatabasePath(String.format(DATABASE_NAME_V5, iOrg.getEmpId()));
                        // Once the per-employee file exists, this whole migration block is
                        // skipped.
                        if (!newDbFile.exists()) {
                            // migrate db
                            File dbFile = context.getDatabasePath(String.format(DATABASE_NAME, iOrg.getUid()));
                            if (dbFile.exists()) {
                                dbFile.renameTo(newDbFile);
                            }
                            File parentFile = new File(newDbFile.getPath()).getParentFile();
                            if (parentFile.exists()) {
                                // Deletes every file in the database directory whose name starts
                                // with mc_organization_, including other uids' old files and
                                // companion files such as mc_organization_42.db-wal. The renamed
                                // file has lost that prefix, so it survives.
                                Observable.fromArray(parentFile.listFiles())
                                        .filter(file -> file.getName().startsWith("mc_organization_"))
                                        .doOnNext(file -> {
                                            file.delete();
                                        })
                                        .subscribe();
                            }
                        }
                    } catch (Exception e) {
                        // A failure in the rename or the cleanup is only logged, and the finally
                        // block still builds the helper.
                        MLog.e(e);
                    } finally {
                        // The helper is built in finally from the application context, so a failed
                        // migration still yields a helper over the per-employee file name.
                        helper = new OrgDatabaseHelper(context.getApplicationContext(), String.format(DATABASE_NAME_V5, iOrg.getEmpId()), iOrg.isDebug());
                    }
                }
            }
        }
        return helper;
    }

    @Override
    public void close() {
        SQLiteDatabase database = getReadableDatabase();
        if (database != null && database.isOpen()) {
            // An open transaction is ended without being marked successful, so its changes are
            // rolled back before the database closes.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            database.close();
        }
        super.close();
        // Clearing the shared instance lets the next getHelper call open the database again.
        helper = null;
    }

    public String dump() {
        StringBuilder builder = new StringBuilder();
        StringBuilderPrinter builderPrinter = new StringBuilderPrinter(builder);
        // The true flag asks for the verbose form of the database's diagnostic dump, which the
        // printer collects into the builder.
        getReadableDatabase().dump(builderPrinter, true);
        return builder.toString();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Set here, before any schema work, so create and upgrade already run under write-ahead
        // logging.
        db.enableWriteAheadLogging();
        db.setAsyncCheckpointEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource cs) {
        File oldDbFile = mContext.getDatabasePath(OrgDatabaseHelper.OLD_DATABASE_NAME);
        if (oldDbFile.exists()) {
            Log.i(TAG, "Migrating plain-text database to encrypted one.");
            // onCreate is entered with a transaction already open, and SQLite refuses ATTACH
            // inside a transaction, so it is ended first.
            db.endTransaction();
            // sqlEscapeString quotes the file path so it forms a valid SQL string literal.
            db.execSQL(String.format("ATTACH DATABASE %s AS old KEY '';", DatabaseUtils.sqlEscapeString(oldDbFile.getPath())));
            db.beginTransaction();
            // sqlcipher_export copies the schema and rows of the attached database into main,
            // inside a transaction that is committed right after.
            DatabaseUtils.stringForQuery(db, "SELECT sqlcipher_export('main', 'old');", null);
            db.setTransactionSuccessful();
            db.endTransaction();

            // user_version is read before DETACH because the alias old exists only until then.
            int oldVersion = (int) DatabaseUtils.longForQuery(db, "PRAGMA old.user_version;", null);
            db.execSQL("DETACH DATABASE old;");
            oldDbFile.delete();

            // A new transaction is opened so the caller, which began the first one, still finds
            // one to end; the version steps below run inside it.
            db.beginTransaction();
            // Example: a legacy file at version 20 leads to onUpgrade(db, 20, 34), and one already
            // at 34 needs no step.
            if (oldVersion > DATABASE_VERSION) {
                onDowngrade(db, oldVersion, DATABASE_VERSION);
            } else if (oldVersion < DATABASE_VERSION) {
                onUpgrade(db, oldVersion, DATABASE_VERSION);
            }
        } else {
            Log.i(TAG, "Creating new encrypted database.");
            try{
                TableUtils.createTableIfNotExists(cs, OrganizationUser.class);
                TableUtils.createTableIfNotExists(cs, OrganizationDepart.class);
                TableUtils.createTableIfNotExists(cs, ContactGroup.class);
                TableUtils.createTableIfNotExists(cs, ContactUserMap.class);
            } catch (Exception e) {
                MLog.e("Can't create database:" + e.getMessage());
                // Rethrown unchecked so that opening the database fails rather than continuing
                // without tables.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Before version 9 the tables are rebuilt from the entities, which already hold every
            // later column, hence the else on the next branch and the version 9 guards below.
            if(oldVersion < 9){
                database.execSQL("DROP TABLE IF EXISTS OrganiztionUserTable");
                database.execSQL("DROP TABLE IF EXISTS OrganizationUserTable");
                database.execSQL("DROP TABLE IF EXISTS OrganizationDepartTable");
                TableUtils.createTableIfNotExists(connectionSource, OrganizationUser.class);
                TableUtils.createTableIfNotExists(connectionSource, OrganizationDepart.class);
            }else if(oldVersion < 14){
                database.execSQL("ALTER table OrganizationUserTable ADD `positionnameEn` VARCHAR;");
            }
            if(oldVersion >= 9 && oldVersion < 16){
                database.execSQL("ALTER table OrganizationUserTable ADD `positionIdx` INTEGER;");
                TableUtils.createTableIfNotExists(connectionSource, ContactGroup.class);
                TableUtils.createTableIfNotExists(connectionSource, ContactUserMap.class);
                database.execSQL("DROP TABLE IF EXISTS ContactTable");
            }
            if(oldVersion >= 9 && oldVersion < 17){
                database.execSQL("ALTER TABLE OrganizationUserTable ADD `photo` VARCHAR;");
            }
            if(oldVersion >= 9 && oldVersion < 18){
                database.execSQL("ALTER TABLE OrganizationDepartTable ADD `queryUserTimestamp` INTEGER DEFAULT 0;");
                database.execSQL("ALTER TABLE OrganizationDepartTable ADD `queryDeptTimestamp` INTEGER DEFAULT 0;");
            }
            if(oldVersion >= 9 && oldVersion < 19){
                database.execSQL("ALTER TABLE OrganizationDepartTable ADD `empCount` INTEGER DEFAULT 0;");
                database.execSQL("ALTER TABLE OrganizationDepartTable ADD `hasSubs` INTEGER DEFAULT 0;");
            }
            if(oldVersion >= 9 && oldVersion < 20){
                database.execSQL("ALTER TABLE OrganizationUserTable ADD `signature` VARCHAR;");
                database.execSQL("ALTER TABLE OrganizationUserTable ADD `lastQueryHeader` VARCHAR;");
            }
            // Re-adds positionIdx for every version below 21 and swallows the error. For versions
            // 9 to 15 the block above already added the column, so this ALTER fails on the
            // duplicate and is ignored.
            if(oldVersion < 21){
                try {
                    database.execSQL("ALTER table OrganizationUserTable ADD `positionIdx` INTEGER;");
                }catch (Exception e){
                    //skip
                }
            }
            if(oldVersion >= 9 && oldVersion < 22){
                // Runs only for versions 9 to 21. It has no IF NOT EXISTS, so an index of this
                // name that is already present makes it throw and fails the whole upgrade.
                database.execSQL("CREATE INDEX `index_uid_appkey` ON `OrganizationUserTable` ( `uid` ASC, `appkey` )");
            }
            if(oldVersion < 23){
                TableUtils.createTableIfNotExists(connectionSource, ContactGroup.class);
                TableUtils.createTableIfNotExists(connectionSource, ContactUserMap.class);
                try {
                    database.execSQL("DROP TABLE IF EXISTS ContactTable");
                }catch (Exception e){
                    //skip
                }
            }
            // Every version below 30 ends here, with all four tables dropped and rebuilt and their
            // rows lost. Example: version 25 matches none of the blocks above and comes straight
            // here.
            if (oldVersion < 30){
                database.execSQL("DROP TABLE IF EXISTS OrganizationUserTable");
                database.execSQL("DROP TABLE IF EXISTS OrganizationDepartTable");
                TableUtils.createTableIfNotExists(connectionSource, OrganizationUser.class);
                TableUtils.createTableIfNotExists(connectionSource, OrganizationDepart.class);
                database.execSQL("DROP TABLE IF EXISTS ContactUserMapTable");
                database.execSQL("DROP TABLE IF EXISTS ContactGroup");
                TableUtils.createTableIfNotExists(connectionSource, ContactUserMap.class);
                TableUtils.createTableIfNotExists(connectionSource, ContactGroup.class);
                // Returning skips the steps for versions 31 to 34, so they never alter the tables
                // just rebuilt.
                return;
            }
            // Only versions 30 to 33 get this far. Each step catches its own error, so a failed
            // ALTER is logged and the steps after it still run.
            if (oldVersion < 31){
                try {
                    database.execSQL("ALTER TABLE OrganizationUserTable ADD `isLocalRoot` INTEGER DEFAULT 0;");
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
            if (oldVersion < 32){
                try {
                    database.execSQL("ALTER TABLE ContactUserMapTable ADD `extras` VARCHAR;");
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
            if (oldVersion < 33){
                try {
                    database.execSQL("ALTER TABLE OrganizationUserTable ADD `sourceId` VARCHAR;");
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
            // The six ALTERs share one try, so if one fails, for example on a duplicate column,
            // the rest in this block are skipped.
            if (oldVersion < 34){
                try {
                    database.execSQL("ALTER TABLE OrganizationUserTable ADD `multiLang` TEXT;");
                    database.execSQL("ALTER TABLE OrganizationDepartTable ADD `multiLang` TEXT;");

                    database.execSQL("ALTER TABLE OrganizationUserTable ADD `departmentPathNameEn` VARCHAR;");
                    database.execSQL("ALTER TABLE OrganizationDepartTable ADD `departmentNameEn` VARCHAR;");
                    database.execSQL("ALTER TABLE OrganizationDepartTable ADD `departmentPathName` VARCHAR;");
                    database.execSQL("ALTER TABLE OrganizationDepartTable ADD `departmentPathNameEn` VARCHAR;");
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
        } catch (Exception e) {
            // Any error not caught by an inner try is rethrown unchecked, which aborts the open.
            MLog.e("Can't drop databases:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }
}
