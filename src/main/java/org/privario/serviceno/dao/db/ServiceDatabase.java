/*
 * Opens and migrates a per-employee service-number database through OrmLite on an encrypted SQLite
 * helper. getInstance builds one shared instance, first moving an older uid-named file to the
 * empId-named one and deleting other old-format files. It also counts every call in openCount, and
 * close only releases the helper when the count falls back to zero, so each getInstance needs one
 * matching close. onCreate creates all four tables, and onUpgrade applies version-gated schema
 * steps up to DB_VERSION.
 */
package org.privario.serviceno.dao.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.j256.ormlite.android.apptools.OrmLiteCipherSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.base.BaseApplication;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.branoro.serviceno.R;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMenuLocalInfo;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;

import io.reactivex.Observable;

import java.io.File;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The type Service database.
 */
public class ServiceDatabase extends OrmLiteCipherSqliteOpenHelper {

    /** 数据库名称 */
    public static final String OLD_DB_NAME_FORMAT = "mc_service_%s.db";
    /**
     * Filled with the employee id, where the old format took the uid; the cleanup in getInstance
     * spares files because their names contain mc_service_no_.
     */
    public static final String DB_NAME_FORMAT = "mc_service_no_%s.db";
    /** 数据库密码 */
    public static final String DB_PASSWORD = "<db-password>";
    /**
     * DB版本
     */
    public static final  int DB_VERSION = 28;
    /**
     * Set by getInstance; close clears it when the count reaches zero, and reset always does.
     */
    public static volatile ServiceDatabase instance = null;
    /** 引用计数 */
    public static final AtomicInteger openCount = new AtomicInteger(0);
    /** 服务列表 */
    public Dao<ServiceInfo, String> serviceDao;
    /** 推送消息列表 */
    public Dao<ServicePushInfo, Integer> servicePushDao;
    /** 消息明细 */
    public Dao<ServiceMessageInfo, Integer> serviceMessageDao;
    /** 服务号窗口列表 */
    public Dao<ServiceMenuLocalInfo, String> serviceMenuDao;

    /**
     * Instantiates a new Service database.
     *
     * @param appContext the application context
     * @param name       the name
     */
    public ServiceDatabase(Context appContext, String name) {
        // A null key opens the file unencrypted, as in test-suffixed packages or when
        // service_db_not_encrypt is true; otherwise DB_PASSWORD's bytes are the key, with a
        // 1024-byte page and SQLCipher 3 settings.
        super(appContext,
                name,
                (isTestEnv() || appContext.getResources().getBoolean(R.bool.service_db_not_encrypt)) ? null : DB_PASSWORD.getBytes(),
                new SQLiteCipherSpec().setPageSize(1024).setSQLCipherVersion(3),
                null, DB_VERSION, null);
    }

    /**
     * Gets instance.
     *
     * @param appContext the application context
     * @return the instance
     */
    public static synchronized ServiceDatabase getInstance(@NonNull Context appContext) {
        // Synchronized, so only one thread can create the instance and run the file migration.
        if (instance == null) {
            // A missing empId is reported and logged but not fatal; the name is still formatted
            // from whatever empId returns.
            if (TextUtils.isEmpty(MucSdk.empId())) {
                RuntimeException exception = new RuntimeException("MucSdk.empId is null !!");
                BaseApplication.getInstance().reportException(exception);
                MLog.e(exception);
            }
            final String dbName = String.format(DB_NAME_FORMAT, MucSdk.empId());
            // 数据库名称变更   从 mc_service_{uid}.db --> mc_service_{emp}.db
            try {
                String oldDbName = String.format(OLD_DB_NAME_FORMAT, MucSdk.uid());
                File newDbFile = appContext.getDatabasePath(dbName);
                // Migration runs only while no empId-named file exists, so an already migrated or
                // created file is left alone.
                if (!newDbFile.exists()) {
                    File oldDbFile = appContext.getDatabasePath(oldDbName);
                    if (oldDbFile.exists()) {
                        // Renaming keeps the uid-era data under the new name instead of starting
                        // empty.
                        oldDbFile.renameTo(newDbFile);
                    }
                    // 删除旧版本数据库
                    File dir = new File(newDbFile.getPath());
                    dir = dir.getParentFile();
                    if (dir.exists()) {
                        // Deletes every file in the databases directory whose name starts with
                        // mc_service_ but lacks mc_service_no_. For example, mc_service_42.db goes
                        // while mc_service_no_7.db stays. Matching is by name only, so other
                        // accounts' old-format files go too.
                        Observable.fromArray(dir.listFiles())
                                .filter(it -> it.getName().startsWith("mc_service_") && !it.getName().contains("mc_service_no_"))
                                .doOnNext(File::delete)
                                .subscribe();
                    }
                }
            } catch (Exception e) {
                // A failed rename or cleanup is only logged; the database is still opened under
                // the new name.
                MLog.e(e);
            }
            instance = new ServiceDatabase(appContext, dbName);
        }

        // Counted on every call, including the first, so each caller owns one reference that its
        // close releases.
        openCount.incrementAndGet();

        return instance;
    }

    /**
     * Is test env boolean.
     *
     * @return the boolean
     */
    public static boolean isTestEnv() {
        // Matched by suffix: a package ending in uat counts as a test environment, and the
        // constructor then skips encryption.
        String packageName = BaseApplication.getInstance().getPackageName();
        return packageName.endsWith("test") ||
                packageName.endsWith("uat") ||
                packageName.endsWith("poc") ||
                packageName.endsWith("dev") ||
                packageName.endsWith("exdemo");
    }

    /**
     * Reset.
     */
    public static void reset() {
        // This close drops only one reference; the next lines then force the instance away and the
        // count to zero, whatever other holders remain.
        if (instance != null) {
            instance.close();
        }
        instance = null;
        openCount.set(0);
    }

    @Override
    public void close() {
        // Only the call that brings the count to zero closes the helper and clears the message,
        // push and menu DAO caches and the instance. For example, after two getInstance calls the
        // second close is the one that closes.
        if (openCount.decrementAndGet() == 0) {
            super.close();
            serviceMessageDao = null;
            servicePushDao = null;
            serviceMenuDao = null;
            instance = null;
        }
    }

    /**
     * Gets service dao.
     *
     * @return the service dao
     */
    public Dao<ServiceInfo, String> getServiceDao() {
        // Created on first use and cached. On SQLException the trace is printed and null is
        // returned, and the next call tries again. The other three DAO getters work the same way.
        if (serviceDao == null) {
            try {
                serviceDao = getDao(ServiceInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return serviceDao;
    }

    /**
     * Gets service menu dao.
     *
     * @return the service menu dao
     */
    public Dao<ServiceMenuLocalInfo, String> getServiceMenuDao() {
        if (serviceMenuDao == null) {
            try {
                serviceMenuDao = getDao(ServiceMenuLocalInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return serviceMenuDao;
    }

    /**
     * Runs for a brand-new file and creates all four tables if absent; any failure is logged and
     * rethrown as RuntimeException.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            MLog.d("onCreate");
            TableUtils.createTableIfNotExists(connectionSource, ServiceInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ServiceMessageInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ServicePushInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ServiceMenuLocalInfo.class);
        } catch (Exception e) {
            MLog.e("Can't create database:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Each step runs when its gate is above oldVersion; newVersion is never read, so the gates are
     * written against the stored version alone.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            MLog.i("onUpgrade");
            // Steps are cumulative: an upgrade from 10 runs every block in order, except the
            // message and push column additions already present after the version 13 rebuild.
            // The first failure skips the rest and is rethrown below.
            if (oldVersion < 11) {
                //增加msgType字段
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `msgType` INTEGER;");
            }
            if (oldVersion < 12) {
                //增加isBlock和isDeleted
                sqLiteDatabase.execSQL("alter table ServiceInfo ADD `isBlock` INTEGER;");
                sqLiteDatabase.execSQL("alter table ServiceInfo ADD `isDeleted` INTEGER;");
            }
            // From oldVersion 12 this gives 28, skipping the push and message column additions
            // gated from below 14 to below 24. From oldVersion 16 it stays 16 and runs the gates
            // from below 17 to below 24.
            int pushTablesVersion = oldVersion < 13 ? DB_VERSION : oldVersion;
            if (oldVersion < 13) {
				// Dropping and recreating discards every message and push stored before version
				// 13.
				TableUtils.dropTable(connectionSource, ServiceMessageInfo.class, true);
                TableUtils.createTable(connectionSource, ServiceMessageInfo.class);
				TableUtils.dropTable(connectionSource, ServicePushInfo.class, true);
                TableUtils.createTable(connectionSource, ServicePushInfo.class);
            }
            if (pushTablesVersion < 14) {
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `pushId` INTEGER;");
            }
            if (pushTablesVersion < 15) {
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `pushId` INTEGER;");
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `sid` INTEGER;");
            }
            if (pushTablesVersion < 17) {
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `sourceType` VARCHAR;");
            }

            if (pushTablesVersion < 18) {
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `mc_widget_identifier` VARCHAR;");
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `extras` VARCHAR;");
            }
            if(pushTablesVersion<19){
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `openType` INTEGER;");
            }

            // Gated on oldVersion, so it runs even after the version 13 rebuild. It keeps only the
            // highest rowid per pushId, so three rows with pushId 5 become one, and rows whose
            // pushId isn't positive stay.
            if(oldVersion<20){
                /* 删除重复pushId的消息 */
                sqLiteDatabase.execSQL("DELETE FROM ServiceMessageTable where rowid " +
                        "not in (select max(rowid) from ServiceMessageTable group by pushId) " +
                        "and pushId > 0;");
            }
            if(pushTablesVersion<21){
                //多语言支持
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `contentEn` VARCHAR;");
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `contentJp` VARCHAR;");
            }
            if(pushTablesVersion < 22){
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `languageType` INTEGER;");
            }

            if(oldVersion < 23){
                // Its own try means a failure here, such as an existing column, is only printed
                // and the later steps still run.
                try {
                    sqLiteDatabase.execSQL("alter table ServiceInfo ADD `businessType` INTEGER DEFAULT 0;");
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            if(pushTablesVersion < 24){
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `msgMika` VARCHAR;");
            }

            if(oldVersion<25){
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `titleAll` TEXT;");
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `summaryAll` TEXT;");
            }

            // Because this reads oldVersion, stores rebuilt at 13 also get the pushId rebuild.
            if (oldVersion < 26 && canMigratePushIds()) {
                // Times the log line below; the delete keeps the highest pid per pushId and leaves
                // rows with a null pushId.
                long t = System.currentTimeMillis();
                // 删除重复pushId的冗余数据
                sqLiteDatabase.execSQL("DELETE FROM ServicePushInfo " +
                        "WHERE ( pid NOT IN ( SELECT max( pid ) FROM ServicePushInfo GROUP BY pushId ) " +
                        ") AND ( pushId is NOT NULL )");
                // 重建 ServicePushInfo 表并迁移数据
                String oldTableName = "ServicePushInfo_old_" + System.currentTimeMillis();
                // A millisecond suffix keeps the temporary name clear of any earlier leftover; the
                // table is then recreated from the current ServicePushInfo class.
                sqLiteDatabase.execSQL("ALTER TABLE ServicePushInfo RENAME TO " + oldTableName + ";");
                TableUtils.createTableIfNotExists(connectionSource, ServicePushInfo.class);
                // SELECT * copies by column position, so the recreated table must have the same
                // columns in the same order.
                sqLiteDatabase.execSQL("INSERT INTO ServicePushInfo SELECT * FROM " + oldTableName + ";");
                sqLiteDatabase.execSQL("DROP TABLE " + oldTableName + ";");
                MLog.i("建立唯一字段 pushId , 重建表+数据迁移耗时 : " + (System.currentTimeMillis() - t) + " ms");
            }

            if (oldVersion < 27) {
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `clientFlag` INTEGER DEFAULT 0;");
            }

            if (oldVersion < 28) {
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `hasSubed` INTEGER DEFAULT 0;");
            }
        } catch (Exception e) {
            MLog.e("Can't drop databases:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Always true, so only the version gates the pushId rebuild.
     */
    private boolean canMigratePushIds() {
        return true;
    }

    /**
     * Gets service message dao.
     *
     * @return the service message dao
     */
    public Dao<ServiceMessageInfo, Integer> getServiceMessageDao() {
        if (serviceMessageDao == null) {
            try {
                serviceMessageDao = getDao(ServiceMessageInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return serviceMessageDao;
    }

    /**
     * Gets service push dao.
     *
     * @return the service push dao
     */
    public Dao<ServicePushInfo, Integer> getServicePushDao() {
        if (servicePushDao == null) {
            try {
                servicePushDao = getDao(ServicePushInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return servicePushDao;
    }
}
