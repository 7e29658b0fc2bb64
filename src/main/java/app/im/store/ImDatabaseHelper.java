/*
 * Opens the app's encrypted SQLite database through an ORMLite helper and hands out its DAOs,
 * creating each on first request and caching it. getInstance builds one shared helper, and release
 * closes it and clears it so the next getInstance opens a new one. onConfigure turns on WAL and
 * installs a trace callback that reports pool stalls and corruption to the registered
 * ImOptionListeners. onCreate builds the tables, and onUpgrade applies schema steps by version.
 * Both then save a repair backup of the master info next to the database file, keyed with the
 * password.
 */
package app.im.store;

import android.content.Context;
import android.util.StringBuilderPrinter;

import com.j256.ormlite.android.apptools.OrmLiteCipherSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.ImOptionListener;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.IMSetting;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.database.ImSqlBusyException;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteTrace;
import com.tencent.wcdb.repair.RepairKit;

import app.im.util.AppLogger;
import im.sync.DbCipher;
import im.sync.ListenerRegistry;
import app.im.db.dao.FileTransferDao;
import app.im.db.dao.GroupMemberDao;
import app.im.db.dao.TeamInfoDao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImDatabaseHelper extends OrmLiteCipherSqliteOpenHelper implements ImDatabase {
    /**
     * Passed to the base helper by getInstance and returned by getVersion. The highest onUpgrade
     * step is guarded by oldVersion < 30, so raising this number needs a matching new step there.
     */
    public static final int DB_VERSION = 30;
    public Dao<IMMessage, Integer> messageDao;
    public Dao<com.drarezo.im.api.model.IMSession, Integer> sessionDao;
    public FileTransferDao fileStateDao;
    public GroupMemberDao memberDao;
    public TeamInfoDao teamInfoDao;
    public Dao<IMSetting, Integer> settingDao;
    /**
     * Kept so onCreate and onUpgrade can key the repair backup with the same bytes as the
     * database.
     */
    public String password;

    public static ImDatabaseHelper instance = null;

    /**
     * The file name and password are read from DbCipher only when the instance is first built;
     * later calls return that same instance.
     */
    public static synchronized ImDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new ImDatabaseHelper(MIMClient.getContext(), DbCipher.getDbFileName(), DbCipher.getDbPassword(), DB_VERSION);
        }
        return instance;
    }

    public static synchronized boolean isInstanceNull() {
        return instance == null;
    }

    public ImDatabaseHelper(Context context, String databaseName, String password, int databaseVersion) {
        // The password bytes are the cipher key, and the spec fixes a 1024-byte page and SQLCipher
        // version 3 settings, which an existing file must match to be opened.
        super(context, databaseName, password.getBytes(), new SQLiteCipherSpec().setPageSize(1024).setSQLCipherVersion(3), null, databaseVersion, null);
        this.password = password;
    }

    @Override
    public Dao<IMSetting, Integer> getSettingDao() throws SQLException {
        // Cached after the first call; close resets this field, so the next call asks ORMLite
        // again.
        if (settingDao == null) {
            settingDao = getDao(IMSetting.class);
        }
        return settingDao;
    }

    @Override
    public String getDbName() {
        return getDatabaseName();
    }

    @Override
    public void close() {
        messageDao = null;
        teamInfoDao = null;
        sessionDao = null;
        memberDao = null;
        settingDao = null;
        // If a transaction is still open on this connection, it is ended and logged before the
        // database is closed; then the base helper closes its own state.
        SQLiteDatabase db = getReadableDatabase();
        if (db != null && db.isOpen()) {
            if (db.inTransaction()) {
                db.endTransaction();
                AppLogger.getInstance().info("close db:endTransaction");
            }
            db.close();
        }
        super.close();
    }

    @Override
    public Dao<com.drarezo.im.api.model.IMSession, Integer> getSessionDao() throws SQLException {
        if (sessionDao == null) {
            sessionDao = getDao(com.drarezo.im.api.model.IMSession.class);
        }

        return sessionDao;
    }

    @Override
    public FileTransferDao getFileStateDao() throws SQLException {
        // Wraps the raw FileStateInfo DAO in FileTransferDao once and returns the same wrapper
        // afterwards.
        if (fileStateDao == null) {
            Dao<FileStateInfo, Integer> fileTransferStateDao = getDao(FileStateInfo.class);
            fileStateDao = new FileTransferDao(fileTransferStateDao);
        }
        return fileStateDao;
    }

    @Override
    public String getDatabaseName() {
        // Overrides the base name with the DbCipher file name, which getDbName also returns.
        return DbCipher.getDbFileName();
    }

    @Override
    public GroupMemberDao getMemberDao() throws SQLException {
        if (memberDao == null) {
            Dao<Member, Integer> groupDao = getDao(Member.class);
            memberDao = new GroupMemberDao(groupDao);
        }
        return memberDao;
    }

    @Override
    public Dao<IMMessage, Integer> getMessageDao() throws SQLException {
        if (messageDao == null) {
            messageDao = getDao(IMMessage.class);
        }
        return messageDao;
    }

    @Override
    public TeamInfoDao getTeamInfoDao() throws SQLException {
        if (teamInfoDao == null) {
            Dao<TeamInfo, String> teamDao = getDao(TeamInfo.class);
            teamInfoDao = new TeamInfoDao(teamDao);
        }
        return teamInfoDao;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        //开启SQLite的Write-Ahead Logging模式
        db.enableWriteAheadLogging();
        //打开数据库异步检查点功能
        db.setAsyncCheckpointEnabled(true);
        // The callback object is created once per configure call, so its busy flag lives as long
        // as that configured database.
        db.setTraceCallback(new SQLiteTrace() {
            //if having db busy,we don't inform the twice.
            public AtomicBoolean busyFlag = new AtomicBoolean();
            @Override
            public void onConnectionPoolBusy(SQLiteDatabase db, String sql, List<String> connections, String waitingThread) {
                // The flag is set only after the dump and report, and it is never cleared, so
                // later busy events are skipped.
                if (!busyFlag.get()) {
                    StringBuilder message = new StringBuilder();
                    db.dump(new StringBuilderPrinter(message), true);
                    AppLogger.getInstance().info(message.toString());
                    ListenerRegistry.dispatcher().listenersOf(ImOptionListener.class).snapshot()
                            .forEach(listener -> ((ImOptionListener) listener)
                            .report(new ImSqlBusyException("SQL: " + sql + " is waiting for execution " + "in thread: " + waitingThread)));
                    busyFlag.getAndSet(true);
                }
            }

            @Override
            public void onDatabaseCorrupted(SQLiteDatabase db) {
                // Unlike the busy case, every corruption event is reported to every listener.
                ListenerRegistry.dispatcher().listenersOf(ImOptionListener.class).snapshot()
                        .forEach(listener -> ((ImOptionListener) listener).report(new Exception("Database corrupted!")));
            }

            @Override
            public void onConnectionObtained(SQLiteDatabase db, String connection, long timeCost, boolean isReservedConnection) {
            }

            @Override
            public void onSQLExecuted(SQLiteDatabase db, String statement, int err, long timeCost) {
                MIMClient.isDebug();
            }
        });
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Each table is created only if missing, so running this on a database that already has
        // some of them is harmless. A SQLException is printed and swallowed, and the backup line
        // after it is then skipped.
        try {
            AppLogger.getInstance().info("ImSQLiteOpenHelper onCreate");
            TableUtils.createTableIfNotExists(connectionSource, IMMessage.class);
            TableUtils.createTableIfNotExists(connectionSource, TeamInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, FileStateInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, Member.class);
            TableUtils.createTableIfNotExists(connectionSource, IMSetting.class);
            TableUtils.createTableIfNotExists(connectionSource, com.drarezo.im.api.model.IMSession.class);
            //创建数据库备份
            RepairKit.MasterInfo.save(database, database.getPath() + "-mbak", password.getBytes());
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public static int getDefaultVersion() {
        return DB_VERSION;
    }

    @Override
    public int getVersion() {
        return DB_VERSION;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Each step runs when oldVersion is below its number, so an upgrade from 27 runs steps 28,
        // 29 and 30 in order. A step without its own try stops every later step and the backup on
        // error, and the outer catch logs and reports it to the listeners.
        long begin = System.currentTimeMillis();
        try {
            if (oldVersion < 2) {
                db.execSQL("ALTER TABLE FileStateInfo ADD `error_code` INTEGER;");
            }
            if (oldVersion < 3) {
                db.execSQL("ALTER TABLE Message ADD COLUMN `app_key` TEXT;");
                db.execSQL("ALTER TABLE Message ADD COLUMN `fApp` TEXT;");
                db.execSQL("ALTER TABLE Message ADD `atAppkeys` TEXT;");
                db.execSQL("ALTER TABLE Message ADD `readAppkeys` TEXT;");
                db.execSQL("ALTER TABLE TeamInfo ADD `ownerApp` VARCHAR;");
                db.execSQL("ALTER TABLE Member ADD `accountApp` VARCHAR;");
            }
            if (oldVersion < 6) {
                db.execSQL("DELETE FROM Message WHERE type = 3 AND subtype = 3");
                db.execSQL("DELETE FROM Message WHERE type = 3 AND subtype = 1");
            }
            if (oldVersion < 8) {
                db.execSQL("DELETE FROM Message WHERE type = 3 AND subtype = 2");
            }
            if (oldVersion < 11) {
                db.execSQL("DROP TABLE IF EXISTS NickInTeam");
            }
            if (oldVersion < 12) {
                db.execSQL("ALTER TABLE TeamInfo ADD `queryMembersTimestamp` INTEGER DEFAULT 0;");
            }
            if (oldVersion < 13) {
                db.execSQL("DROP TABLE  IF EXISTS SentMessage");
            }

            if (oldVersion < 16) {
                db.execSQL("ALTER TABLE Message ADD `visible` SMALLINT default 1;");

            }
            if (oldVersion < 17) {
                db.execSQL("ALTER TABLE Message ADD `flags` INT default 0;");

            }
            if (oldVersion < 18) {
                db.execSQL("DROP TABLE  IF EXISTS SentMessage");
            }
            if (oldVersion < 19) {
                db.execSQL("DROP INDEX IF EXISTS talkerId");
                db.execSQL("DROP TABLE IF EXISTS Talker");
            }
            if (oldVersion < 20) {
                db.execSQL("ALTER TABLE Message ADD `sq` INT default 0;");
            }
            if (oldVersion < 21) {
                db.execSQL("ALTER TABLE Message ADD `isAtMe` SMALLINT default 0;");
                if (!ImTextUtils.isEmpty(MIMClient.getUsername())) {
                    // The user name is wrapped in % signs and bound to both LIKE parameters,
                    // marking messages whose atIds contain it and whose readIds are null or do not
                    // contain it.
                    String userAtMeDbFilter = "%" + MIMClient.getUsername() + "%";
                    //初始化@我的消息
                    db.execSQL("update Message set `isAtMe` = 1 where `msgDeliveryState` = 0 and `atIds` like ? and (`readIds` not like ? or `readIds` ISNULL) and msgIsDeleted <> 2 AND visible = 1",
                            new String[]{userAtMeDbFilter, userAtMeDbFilter});
                }

                // Index creation errors, such as an existing index or duplicate mid values for the
                // unique one, are ignored so the upgrade goes on.
                try {
                    db.execSQL("CREATE UNIQUE INDEX `Message_mid_idx` ON `Message` ( `mid` );");
                } catch (Exception e) {

                }
                try {
                    db.execSQL("CREATE INDEX `Message_sid_idx` ON `Message` ( `sId` )");

                } catch (Exception e) {

                }
            }

            if (oldVersion < 22) {
                TableUtils.createTableIfNotExists(connectionSource, com.drarezo.im.api.model.IMSession.class);
            }
            if (oldVersion < 23) {
                // Repeats the step 12 column inside a try, since SQLite rejects adding a column
                // that already exists.
                try {
                    db.execSQL("ALTER TABLE TeamInfo ADD `queryMembersTimestamp` INTEGER DEFAULT 0;");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (oldVersion < 24) {
                try {
                    db.execSQL("ALTER TABLE TeamInfo ADD `topAccount` TEXT;");
                    db.execSQL("ALTER TABLE TeamInfo ADD `topAppkey` TEXT;");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (oldVersion < 25) {
                try {
                    db.execSQL("ALTER TABLE Session ADD `mute` INTEGER DEFAULT 0;");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (oldVersion < 26) {
                try {
                    db.execSQL("ALTER TABLE TeamInfo ADD `business_type` INT default 0;");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (oldVersion < 27) {
                try {
                    db.execSQL("ALTER TABLE Session ADD `weight` INT default 0;");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (oldVersion < 28) {
                try {
                    db.execSQL("ALTER TABLE TeamInfo ADD `client_custom` TEXT;");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (oldVersion < 29) {
                // One try covers all seven columns, so the first failing ALTER skips the rest of
                // this step; the error is logged and later steps still run.
                try {
                    db.execSQL("ALTER TABLE Session ADD `subTitle` TEXT;");
                    db.execSQL("ALTER TABLE Session ADD `draft` TEXT;");
                    db.execSQL("ALTER TABLE Session ADD `icon` TEXT;");
                    db.execSQL("ALTER TABLE Session ADD `msgId` INT default 0;");
                    db.execSQL("ALTER TABLE Session ADD `msgSendState` INT default 0;");
                    db.execSQL("ALTER TABLE Session ADD `flags` INT default 0;");
                    db.execSQL("ALTER TABLE Session ADD `sidType` INT default 0;");
                } catch (Exception e) {
                    AppLogger.getInstance().error(e);
                }
            }
            if (oldVersion < 30) {
                // Has no try of its own, so a failure here goes to the outer catch and skips the
                // backup.
                db.execSQL("ALTER TABLE Session ADD `appkey` TEXT;");
            }
            //升级后创建备份
            RepairKit.MasterInfo.save(db, db.getPath() + "-mbak", password.getBytes());

        } catch (Exception e) {
            AppLogger.getInstance().error(e);
            ListenerRegistry.dispatcher().listenersOf(ImOptionListener.class).snapshot()
                    .forEach(listener -> ((ImOptionListener) listener).report(e));

        }
        // The elapsed time is logged whether or not the upgrade failed.
        AppLogger.getInstance().debug("onUpgrade cost:" + (System.currentTimeMillis() - begin) + "ms");
    }

    @Override
    public void release() {
        // Close errors are logged by message only; the finally block clears the singleton either
        // way, so getInstance builds a fresh helper next time.
        try {
            if (instance != null) {
                instance.close();
            }
        } catch (Exception e) {
            AppLogger.getInstance().error(e.getMessage());
        } finally {
            instance = null;
        }

    }
}
