/*
 * Implements the logging and login-history interface. The level methods forward to the AppLogger
 * singleton, and the login methods read and write LoginRecord rows through the ORMLite DAO from
 * CommonDbHelper. Database errors are printed and answered with false, an empty string or no
 * write, so callers never receive an exception.
 */
package app.file;

import com.j256.ormlite.stmt.QueryBuilder;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.utils.ImTextUtils;

import app.im.store.CommonDbHelper;
import app.db.entity.LoginRecord;
import app.im.util.AppLogger;
import java.sql.SQLException;

public class LogManagerImpl implements LogManager {
    @Override
    public void d(String message) {
        AppLogger.getInstance().debug(message);
    }

    @Override
    public void e(String message) {
        AppLogger.getInstance().error(message);
    }

    @Override
    public boolean existsLoginUser(String email) {
        try {
            QueryBuilder<LoginRecord, Integer> qb = CommonDbHelper.getInstance().getLoginRecordDao().queryBuilder();
            // The username column is compared with the email argument, and any count above zero
            // counts as existing.
            qb.where().eq("username", email);
            return qb.countOf() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public void i(String message) {
        AppLogger.getInstance().info(message);
    }

    @Override
    public String lastLoginEmpId() {
        try {
            QueryBuilder<LoginRecord, Integer> qb = CommonDbHelper.getInstance().getLoginRecordDao().queryBuilder();
            // Sorting by time descending makes queryForFirst return the newest record. No rows, a
            // blank empId and an SQLException all give the same empty string.
            qb.orderBy("time", false);
            LoginRecord loginRecord = qb.queryForFirst();
            if (loginRecord != null && !ImTextUtils.isEmpty(loginRecord.getEmpId())) {
                return loginRecord.getEmpId();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String lastLoginUser() {
        try {
            QueryBuilder<LoginRecord, Integer> qb = CommonDbHelper.getInstance().getLoginRecordDao().queryBuilder();
            qb.orderBy("time", false);
            LoginRecord loginRecord = qb.queryForFirst();
            // Only the newest record is examined. If it has an empty username, the result is ""
            // even when older records have one.
            if (loginRecord != null && !ImTextUtils.isEmpty(loginRecord.getUsername())) {
                return loginRecord.getUsername();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void saveLoginHistory(String email, String empId) {
        try {
            QueryBuilder<LoginRecord, Integer> qb = CommonDbHelper.getInstance().getLoginRecordDao().queryBuilder();
            // The lookup matches both username and empId. Only the newest matching row gets its
            // time refreshed, and if none matches a new record is created. createOrUpdate then
            // writes the row in either case.
            qb.where().eq("username", email).and().eq("empId", empId);
            qb.orderBy("time", false);
            LoginRecord record = qb.queryForFirst();
            if (record != null) {
                record.setTime(System.currentTimeMillis());
            } else {
                record = new LoginRecord(email, empId);
            }
            CommonDbHelper.getInstance().getLoginRecordDao().createOrUpdate(record);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void v(String message) {
        AppLogger.getInstance().verbose(message);
    }

    @Override
    public void w(String message) {
        AppLogger.getInstance().warn(message);
    }

    @Override
    public void d(String format, Object... args) {
        // A format string that does not match its arguments throws inside String.format. That
        // exception is printed and nothing is logged; the same holds for each formatted variant
        // below.
        try {
            AppLogger.getInstance().debug(String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e(String format, Object... args) {
        try {
            AppLogger.getInstance().error(String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void i(String format, Object... args) {
        try {
            AppLogger.getInstance().info(String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void v(String format, Object... args) {
        try {
            AppLogger.getInstance().verbose(String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void w(String format, Object... args) {
        try {
            AppLogger.getInstance().warn(String.format(format, args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e(Throwable throwable) {
        // Only the message is logged, with no stack trace. Calls with an Exception-typed argument
        // resolve at compile time to the e(Exception) overload, so this one is reached only with
        // other Throwable types or Throwable-typed references.
        AppLogger.getInstance().error(throwable.getMessage());
    }

    @Override
    public void e(Exception e) {
        AppLogger.getInstance().logException(e);
    }

}
