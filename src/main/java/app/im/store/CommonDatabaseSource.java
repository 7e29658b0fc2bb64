/*
 * Contract for the common database: its name, schema version, setting and login-record DAOs, and
 * release. getLoginRecordDao is a default alias that returns whatever getLoginHistoryDao gives.
 */
package app.im.store;

import com.j256.ormlite.dao.Dao;
import com.drarezo.im.api.model.IMSetting;

import app.db.entity.LoginRecord;

import java.sql.SQLException;

public interface CommonDatabaseSource {
    @Deprecated
    String LEGACY_DB_NAME = "IM_Common.db";

    String DB_NAME = "im_common.db";

    String getDatabaseName2();

    int getVersion();

    Dao<IMSetting, Integer> getSettingDao() throws SQLException;

    void release();

    Dao<LoginRecord, Integer> getLoginHistoryDao() throws SQLException;

    default Dao<LoginRecord, Integer> getLoginRecordDao() throws SQLException {
        return getLoginHistoryDao();
    }
}
