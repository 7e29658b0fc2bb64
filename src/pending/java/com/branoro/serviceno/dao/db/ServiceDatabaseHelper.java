/*
 * Provides one shared, per-user, optionally encrypted ORMLite database for service-account data.
 * getHelper builds or reuses a single instance, opening a file named after the employee id and
 * first moving or deleting older mc_service_ files. Callers then fetch lazily created DAOs for the
 * four entity tables. getHelper and close share a usage counter, so each getHelper should be
 * matched by one close, and the connection is released only when the count returns to zero.
 * onCreate builds the tables and onUpgrade steps older schemas up to version 28.
 */
package com.branoro.serviceno.dao.db;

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

public class ServiceDatabaseHelper extends OrmLiteCipherSqliteOpenHelper {
    /**
     * Single cached instance; it is volatile so the unsynchronized check in logout sees writes
     * made by getHelper and close under the class lock.
     */
    private static volatile ServiceDatabaseHelper helper = null;
    /**
     * Number of getHelper calls not yet balanced by close; close releases the database when it
     * drops to zero.
     */
    private static final AtomicInteger usageCounter = new AtomicInteger(0);

    /**
     * The old name is formatted with MucSdk.uid(), the new one with MucSdk.empId(); for example
     * empId 1001 gives mc_service_no_1001.db.
     */
    private static final String DATABASE_NAME = "mc_service_%s.db";// 数据库name，防止id冲突，格式化id
    private static final String NEW_DATABASE_NAME = "mc_service_no_%s.db";// 数据库name，防止id冲突，格式化id
    /**
     * Raising this makes onUpgrade run with the stored version as oldVersion.
     */
    private static final int DATABASE_VERSION = 28;

    private Dao<ServiceMessageInfo, Integer> serviceMessageDao = null;
    private Dao<ServiceInfo, String> serviceDao = null;
    private Dao<ServicePushInfo, Integer> servicePushDao = null;
    private Dao<ServiceMenuLocalInfo, String> serviceMenuLocalDao = null;

    /**
     * Passphrase bytes for the cipher, used only when the build is not a debug variant and the
     * service_db_not_encrypt resource is false.
     */
    private static final String DATABASE_KEY = "DATABASE_KEY_PLACEHOLDER";

    public ServiceDatabaseHelper(Context context, String databaseName) {
        // A null key opens the file unencrypted; otherwise the key is applied with 1024-byte pages
        // and SQLCipher version 3 settings, which must match the settings the file was written
        // with.
        super(context, databaseName, (isDebug() || context.getResources().getBoolean(R.bool.service_db_not_encrypt)) ? null:
                DATABASE_KEY.getBytes(), new SQLiteCipherSpec().setPageSize(1024).setSQLCipherVersion(3), null, DATABASE_VERSION, null);
    }

    /**
     * Treats package names ending in any of five suffixes as non-production builds; for example a
     * name ending in uat returns true.
     */
    private static boolean isDebug() {
        String pkgName = BaseApplication.getInstance().getPackageName();
        return pkgName.endsWith("test") || pkgName.endsWith("uat") || pkgName.endsWith("poc") || pkgName.endsWith("dev") || pkgName.endsWith("exdemo");
    }

    /**
     * Class-level synchronized so two threads can't each create an instance; every call, new or
     * reused, increments the usage count.
     */
    public synchronized static ServiceDatabaseHelper getHelper(@NonNull Context context) {
        if (helper == null) {
            // 生成唯一数据库name,防止不同用户ID冲突
            if (TextUtils.isEmpty(MucSdk.empId())) {
                // A missing employee id is reported and logged but not fatal, so the name is still
                // formatted with what empId returns; a null id yields mc_service_no_null.db.
                RuntimeException e = new RuntimeException("MucSdk.empId is null !!");
                BaseApplication.getInstance().reportException(e);
                MLog.e(e);
            }
            String newDbName = String.format(NEW_DATABASE_NAME, MucSdk.empId());
            try {
                String oldDbName = String.format(DATABASE_NAME, MucSdk.uid());
                File newDb = context.getDatabasePath(newDbName);
                // Migration and cleanup run only when the new-format file is absent, that is, the
                // first time this employee's database is opened under the new name.
                if (!newDb.exists()) {
                    File oldDb = context.getDatabasePath(oldDbName);
                    if (oldDb.exists()) {
                        // An existing uid-named file is moved to the new name so its data is kept.
                        oldDb.renameTo(newDb);
                    }
                    File newDbPath = new File(newDb.getPath());
                    File dataPath = newDbPath.getParentFile();
                    // 只保留新DB文件
                    if (dataPath.exists()) {
                        // Deletes each file in the databases directory whose name starts with
                        // mc_service_ but does not contain mc_service_no_, such as
                        // mc_service_42.db, leaving all new-format databases, including other
                        // employees'.
                        Observable.fromArray(dataPath.listFiles())
                                .filter(file -> file.getName().startsWith("mc_service_")
                                        && !file.getName().contains("mc_service_no_"))
                                .doOnNext(File::delete)
                                .subscribe();
                    }
                }
            } catch (Exception e) {
                // A failure in migration or cleanup is only logged; the helper is still created
                // with the new name.
                MLog.e(e);
            }

            helper = new ServiceDatabaseHelper(context, newDbName);
        }
        usageCounter.incrementAndGet();
        return helper;
    }

    /**
     * Calls close once, then drops the cached instance and resets the count, so the next
     * getHelper, for example after a user switch, builds a fresh helper for the current id.
     */
    public static void logout() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        usageCounter.set(0);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            MLog.d("onCreate");
            // IfNotExists lets creation succeed over tables that already exist; any failure is
            // rethrown unchecked.
            TableUtils.createTableIfNotExists(connectionSource, ServiceInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ServiceMessageInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ServicePushInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ServiceMenuLocalInfo.class);
        } catch (Exception e) {
            MLog.e("Can't create database:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            MLog.i("onUpgrade");
            // Each step is guarded by oldVersion, so steps apply cumulatively in ascending order;
            // column additions to the tables rebuilt below 13 are skipped for versions below 13.
            // A new schema change needs a new block here and a higher DATABASE_VERSION.
            if (oldVersion < 11) {
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `msgType` INTEGER;");
            }

            if (oldVersion < 12) {
                sqLiteDatabase.execSQL("alter table ServiceInfo ADD `isBlock` INTEGER;");
                sqLiteDatabase.execSQL("alter table ServiceInfo ADD `isDeleted` INTEGER;");
            }

            if (oldVersion < 13) {
                // 删除重建  服务号消息
                TableUtils.dropTable(connectionSource,ServiceMessageInfo.class,true);
                TableUtils.createTable(connectionSource, ServiceMessageInfo.class);

                // 删除重建 服务号推送
                TableUtils.dropTable(connectionSource,ServicePushInfo.class,true);
                TableUtils.createTable(connectionSource, ServicePushInfo.class);
            }

            if (oldVersion >= 13 && oldVersion < 14) {
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `pushId` INTEGER;");
            }

            if (oldVersion >= 13 && oldVersion < 15) {
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `pushId` INTEGER;");
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `sid` INTEGER;");
            }

            if (oldVersion >= 13 && oldVersion < 17) {
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `sourceType` VARCHAR;");
            }

            if (oldVersion >= 13 && oldVersion < 18) {
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `mc_widget_identifier` VARCHAR;");
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `extras` VARCHAR;");
            }

            if (oldVersion >= 13 && oldVersion < 19) {
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `openType` INTEGER;");
            }
            // 按 pushId 去重会话消息
            if (oldVersion < 20) {
                // Keeps only the newest row (highest rowid) for each positive pushId; rows with
                // pushId zero, negative or null are untouched. For example rows 3, 5 and 9 sharing
                // pushId 7 leave only row 9.
                sqLiteDatabase.execSQL("DELETE FROM ServiceMessageTable where rowid not in (select max(rowid) from ServiceMessageTable group by pushId) and pushId > 0;");
            }

            if (oldVersion >= 13 && oldVersion < 21) {
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `contentEn` VARCHAR;");
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `contentJp` VARCHAR;");
            }

            if (oldVersion >= 13 && oldVersion < 22) {
                sqLiteDatabase.execSQL("alter table ServiceMessageTable ADD `languageType` INTEGER;");
            }

            if (oldVersion < 23) {
                try {
                    // Wrapped in its own try so a failure here, such as the column already being
                    // present, doesn't abort the remaining steps.
                    sqLiteDatabase.execSQL("alter table ServiceInfo ADD `businessType` INTEGER DEFAULT 0;");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            if (oldVersion >= 13 && oldVersion < 24) {
                sqLiteDatabase.execSQL("alter table ServicePushInfo ADD `msgMika` VARCHAR;");
            }
            if (oldVersion < 25) {
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `titleAll` TEXT;");
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `summaryAll` TEXT;");
            }
            // distinctPushId returns true, so this rebuild runs for every database older than
            // version 26.
            if (oldVersion < 26 && distinctPushId()) {
                long t1 = System.currentTimeMillis();
                // 去重现存重复 Push 消息
                sqLiteDatabase.execSQL("DELETE FROM ServicePushInfo WHERE ( pid NOT IN ( SELECT max( pid ) FROM ServicePushInfo GROUP BY pushId ) ) AND ( pushId is NOT NULL )");
                // 数据库备份及转移表操作
                String oldTable = "ServicePushInfo_old_" + System.currentTimeMillis();
                // The timestamp suffix gives the backup table a fresh name.
                sqLiteDatabase.execSQL("ALTER TABLE ServicePushInfo RENAME TO " + oldTable + ";");
                // 重建表
                TableUtils.createTableIfNotExists(connectionSource, ServicePushInfo.class);
                // 从旧表迁移数据
                sqLiteDatabase.execSQL("INSERT INTO ServicePushInfo SELECT * FROM " + oldTable + ";");
                // 删除旧表
                sqLiteDatabase.execSQL("DROP TABLE " + oldTable + ";");
                MLog.i("建立唯一字段 pushId , 重建表+数据迁移耗时 : " + (System.currentTimeMillis() - t1) + " ms");
            }
            if (oldVersion < 27) {
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `clientFlag` INTEGER DEFAULT 0;");
            }
            if (oldVersion < 28) {
                sqLiteDatabase.execSQL("ALTER TABLE ServiceInfo ADD `hasSubed` INTEGER DEFAULT 0;");
            }
        } catch (Exception e) {
            // Any failed step except the guarded businessType column aborts the upgrade with an
            // unchecked exception.
            MLog.e("Can't drop databases:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    // pushId 字段是否建立唯一
    private boolean distinctPushId() {
        // Gates the version-26 pushId deduplication and rebuild in onUpgrade.
        return true;
    }

    /**
     * 释放数据源
     */
    @Override
    public void close() {
        synchronized (ServiceDatabaseHelper.class) {
            // An instance that is no longer the cached one returns without touching the shared
            // count.
            if (helper != this) {
                return;
            }
            // Only the close that brings the count to zero releases the connection and clears the
            // cached instance, so the next getHelper creates a new one.
            if (usageCounter.decrementAndGet() == 0) {
                super.close();
                serviceMessageDao = null;
                servicePushDao = null;
                serviceMenuLocalDao = null;
                helper = null;
            }
        }

    }

    /**
     * Each DAO getter creates its DAO on first use and caches it; if getDao throws, the error is
     * printed, null is returned and the next call tries again.
     */
    public Dao<ServiceInfo, String> getServiceDao() {
        if (serviceDao == null) {
            try {
                serviceDao = getDao(ServiceInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return serviceDao;
    }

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

    public Dao<ServiceMenuLocalInfo, String> getServiceMenuLocalDao() {
        if (serviceMenuLocalDao == null) {
            try {
                serviceMenuLocalDao = getDao(ServiceMenuLocalInfo.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return serviceMenuLocalDao;
    }
}
