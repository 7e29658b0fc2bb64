/*
 * Contract for an IM database that exposes DAOs for messages, sessions, settings, teams, file
 * transfers and group members, plus its name, version, connection source and release. The default
 * methods are aliases that forward to the abstract getters. An implementation supplies only those
 * getters, and each alias returns the same result as its target.
 */
package app.im.store;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.IMSetting;

import app.im.db.dao.FileTransferDao;
import app.im.db.dao.GroupMemberDao;
import app.im.db.dao.TeamInfoDao;

import java.sql.SQLException;

public interface ImDatabase {
    @Deprecated
    String LEGACY_DB_NAME_FORMAT = "%s_IM.db";

    /**
     * The %s slot takes one value: with "42" the name reads "im_42.db", and the legacy pattern
     * gives "42_IM.db".
     */
    String DB_NAME_FORMAT = "im_%s.db";

    int DEFAULT_LIMIT = 20;

    ConnectionSource getConnectionSource();

    String getDbName();

    int getVersion();

    Dao<IMMessage, Integer> getMessageDao() throws SQLException;

    Dao<IMSession, Integer> getSessionDao() throws SQLException;

    Dao<IMSetting, Integer> getSettingDao() throws SQLException;

    TeamInfoDao getTeamInfoDao() throws SQLException;

    FileTransferDao getFileStateDao() throws SQLException;

    GroupMemberDao getMemberDao() throws SQLException;

    String getDatabaseName();

    /**
     * Each default below throws the same SQLException as the getter it forwards to.
     */
    default TeamInfoDao getTeamDao() throws SQLException {
        return getTeamInfoDao();
    }

    default FileTransferDao getFileDao() throws SQLException {
        return getFileStateDao();
    }

    default GroupMemberDao getGroupMemberDao() throws SQLException {
        return getMemberDao();
    }

    default Dao<IMSession, Integer> sessionDao() throws SQLException {
        return getSessionDao();
    }

    default Dao<IMMessage, Integer> messageDao() throws SQLException {
        return getMessageDao();
    }

    default TeamInfoDao teamDao() throws SQLException {
        return getTeamInfoDao();
    }

    default GroupMemberDao memberDao() throws SQLException {
        return getMemberDao();
    }

    default FileTransferDao fileDao() throws SQLException {
        return getFileStateDao();
    }

    default int dbVersion() {
        return getVersion();
    }

    void release();
}
