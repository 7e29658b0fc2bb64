/*
 * ORMLite helper, opened with a cipher key, for the common database "im_common.db", which holds
 * login, setting and file task tables. getInstance builds one static helper on first use; release
 * closes it and nulls it, so the next call opens a new one. The setting and login DAOs are cached
 * on each helper, while the file task methods fetch their DAO through getInstance on every call.
 */
package app.im.store;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteCipherSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.IMSetting;
import com.tencent.wcdb.database.SQLiteDatabase;

import app.file.db.FileInfoDao;
import app.file.db.FileTaskRecord;
import app.im.service.AppLogger;
import app.db.entity.LoginRecord;
import im.sync.DbCipher;

import java.sql.SQLException;

public class CommonDatabaseHelper extends OrmLiteCipherSqliteOpenHelper implements FileInfoDao, CommonDatabaseSource {

    /**
     * Raising this number makes the open path call onUpgrade with the stored version as oldVer.
     * Each new step needs its own oldVer < N guard there.
     */
    public static final int DATABASE_VERSION = 8;

    @Deprecated
    public static final String LEGACY_DB_NAME2 = "IM_Common.db";

    public static final String DB_NAME2 = "im_common.db";
    public static CommonDatabaseHelper instance;
    public Dao<LoginRecord, Integer> loginHistoryDao;
    public Dao<IMSetting, Integer> settingDao;

    public CommonDatabaseHelper(Context context, String databaseName, int databaseVersion, String cipherKey) {
        this(context, databaseName, null, databaseVersion, cipherKey);
    }

    public CommonDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion, String cipherKey) {
        super(context, databaseName, factory, databaseVersion, cipherKey);
    }

    /**
     * synchronized, so two threads racing on first use still get one helper.
     */
    public static synchronized CommonDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new CommonDatabaseHelper(MIMClient.getContext(), DB_NAME2, DATABASE_VERSION, DbCipher.getKeySeed());
        }

        return instance;
    }

    public static synchronized boolean isInstanceNull() {
        return instance == null;
    }

    @Override
    public Dao<IMSetting, Integer> getSettingDao() throws SQLException {
        // The DAO is cached on this helper. release clears it, so the next helper fetches its
        // own.
        if (settingDao == null) {
            settingDao = getDao(IMSetting.class);
        }
        return settingDao;
    }

    @Override
    public String getDatabaseName2() {
        return getDatabaseName();
    }

    @Override
    public void close() {
        // If a transaction is still open, it is ended first. In the Android-style SQLite API,
        // ending a transaction that was not marked successful rolls it back.
        if (getReadableDatabase().inTransaction()) {

            getReadableDatabase().endTransaction();
        }
        getReadableDatabase().close();
        super.close();
    }

    /**
     * Goes through getInstance rather than this, so after release this call creates a new
     * singleton.
     */
    @Override
    public void createFileInfo(FileTaskRecord b_) throws SQLException {
        getInstance().getDao(FileTaskRecord.class).createOrUpdate(b_);
    }

    @Override
    public Dao<LoginRecord, Integer> getLoginHistoryDao() throws SQLException {
        if (loginHistoryDao == null) {
            loginHistoryDao = getDao(LoginRecord.class);
        }
        return loginHistoryDao;
    }

    @Override
    public void updateFileInfo(FileTaskRecord b_) throws SQLException {
        // createOrUpdate overwrites an existing row with the same id, or inserts it.
        getInstance().getDao(FileTaskRecord.class).createOrUpdate(b_);
    }

    @Override
    public int getVersion() {
        return DATABASE_VERSION;
    }

    /**
     * A SQLException is only logged, so a failed create leaves the file without that table.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, LoginRecord.class);
            TableUtils.createTableIfNotExists(connectionSource, IMSetting.class);
            TableUtils.createTableIfNotExists(connectionSource, FileTaskRecord.class);
        } catch (SQLException ex) {
            AppLogger.getLogManager().e(ex);
        }
    }

    /**
     * Steps run in order, and each runs only when the stored version is below its number. For
     * example, oldVer 3 skips the first two steps, then creates IMSetting, rebuilds the file table
     * and trims LoginHistory; oldVer 7 runs only the trim.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVer, int newVer) {
        // A java.sql.SQLException ends the remaining steps. It is logged, and the upgrade returns
        // normally.
        try {
            if (oldVer < 1) {
                TableUtils.createTableIfNotExists(connectionSource, LoginRecord.class);
            }
            if (oldVer < 2) {
                // Adds the empId column that the version-8 step groups by.
                sqLiteDatabase.execSQL("ALTER TABLE LoginHistory ADD `empId` TEXT;");
            }
            if (oldVer < 4) {
                TableUtils.createTableIfNotExists(connectionSource, IMSetting.class);
            }
            if (oldVer < 7) {
                // Drops im_file_info with all its rows, then creates the FileTaskRecord table.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS im_file_info;");
                TableUtils.createTableIfNotExists(connectionSource, FileTaskRecord.class);
            }
            // Example: ids 1, 2 and 5 with empId "a" and id 3 with "b" leave only 5 and 3. Rows
            // with a null empId form one group, so only the highest such id survives.
            if (oldVer < 8) {
                // keep only the latest login record per employee
                sqLiteDatabase.execSQL("DELETE FROM LoginHistory WHERE id NOT IN(SELECT MAX(id) FROM LoginHistory GROUP BY empId);");
            }
        } catch (SQLException ex) {
            AppLogger.getLogManager().e(ex);
        }
    }

    /**
     * Looks up by the "filekey" column, not the primary key, and returns the first match, or null
     * when no row matches.
     */
    @Override
    public FileTaskRecord queryForId(String fileKey) throws SQLException {
        QueryBuilder<FileTaskRecord, ?> builder = getInstance().getDao(FileTaskRecord.class).queryBuilder();
        Where<FileTaskRecord, ?> where = builder.where();
        return where.eq("filekey", fileKey).queryForFirst();
    }

    /**
     * Acts on the static instance, which need not be this object. A close error is logged by its
     * message only, and finally always nulls instance so the next getInstance opens a new helper.
     */
    @Override
    public void release() {
        try {
            if (instance != null) {
                instance.loginHistoryDao = null;
                instance.settingDao = null;
                instance.close();
            }
        } catch (Exception ex) {
            AppLogger.getLogManager().e(ex.getMessage());
        } finally {
            instance = null;
        }
    }

}
