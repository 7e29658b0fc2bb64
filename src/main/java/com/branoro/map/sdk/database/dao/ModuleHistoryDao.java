/*
 * Keeps per-module usage history in the employee-specific database, one row per module with a use
 * count and a last-use time. A single cached instance holds the application context and the module
 * DAO. Every query reopens its DAO through getDao, so rows always come from the database of the
 * empId that is current at call time. increaseCount updates or inserts a row, the delete methods
 * remove rows by identifier or by membership in the module table, and the query methods return the
 * most recent or most used entries, capped by a limit.
 */
package com.branoro.map.sdk.database.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.drarezo.mam.MamSdk;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.branoro.map.sdk.model.ModuleHistoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class ModuleHistoryDao extends BaseDao<ModuleHistoryInfo, Integer> {

    public Context context;
    public ModuleDao mModuleDao;
    public static ModuleHistoryDao instance;

    /**
     * The first call builds the instance from the application context and runs init; later calls
     * return that same instance and ignore their context argument.
     */
    public static ModuleHistoryDao getInstance(Context context) {
        if (instance == null) {
            instance = new ModuleHistoryDao(context.getApplicationContext());
            instance.init();
        }
        return instance;
    }

    public ModuleHistoryDao(Context context) {
        this.context = context;
    }

    /**
     * Must run after construction, since mModuleDao is null until then and deleteAll and
     * queryForLastTime dereference it.
     */
    private void init() {
        this.mModuleDao = ModuleDao.getInstance(this.context);
    }

    @Override
    public Dao<ModuleHistoryInfo, Integer> getDao() throws SQLException {
        return MamOpenHelper.getByEmpId(context, MamSdk.empId()).getModuleHistoryDao();
    }


    /**
     * Returns the new count when an existing row is updated (a count of 3 becomes 4, and 4 is
     * returned), or the old count if the update changed no rows. For a first use it returns the
     * value from create, which is the number of rows inserted.
     */
    public int increaseCount(ModuleInfo moduleInfo) throws SQLException {
        ModuleHistoryInfo info = queryForModuleId(moduleInfo.getIdentifier());
        if (info != null) {
            info.setCount(info.getCount() + 1);
            info.setLastTime(new Date());
            return info.update() > 0 ? info.getCount() : info.getCount() - 1;
        } else {
            info = new ModuleHistoryInfo();
            info.setModule(moduleInfo);
            info.setCount(1);
            info.setLastTime(new Date());
            return getDao().create(info);
        }
    }

    /**
     * Removes every history row whose identifier column equals id; finding no matching row is not
     * an error.
     */
    public void deleteForModuleId(int id) throws SQLException {
        DeleteBuilder<ModuleHistoryInfo, Integer> deleteBuilder = getDao().deleteBuilder();
        deleteBuilder.where().eq("identifier", id);
        deleteBuilder.delete();
    }

    /**
     * History rows whose identifier has no match in the module table are left in place.
     */
    public void deleteAll() throws SQLException {
        DeleteBuilder<ModuleHistoryInfo, Integer> deleteBuilder = getDao().deleteBuilder();
        QueryBuilder<ModuleInfo, String> queryBuilder = mModuleDao.getDao().queryBuilder();
        // Deletes the history rows whose identifier is among the stored modules
        deleteBuilder.where().in("identifier", queryBuilder.selectColumns("identifier"));
        deleteBuilder.delete();
    }

    public ModuleHistoryInfo queryForModuleId(String moduleId) throws SQLException {
        QueryBuilder<ModuleHistoryInfo, Integer> builder = getDao().queryBuilder();
        builder.where().eq("identifier", moduleId);
        return builder
                .queryForFirst();
    }

    /**
     * Joins each history row to its module, sorts newest lastTime first and keeps at most limit
     * rows. Modules that fail the displayType filter are dropped before the limit applies.
     */
    public List<ModuleHistoryInfo> queryForLastTime(long limit) throws SQLException {
        QueryBuilder<ModuleHistoryInfo, Integer> builder = getDao().queryBuilder();
        QueryBuilder<ModuleInfo, String> moduleBuilder = mModuleDao.getDao().queryBuilder();

        builder.join(moduleBuilder);
        builder.orderBy("lastTime", false);
        // Only modules with a display type below 3
        moduleBuilder.where().lt("displayType", 3);
        builder.limit(limit);
        return builder.query();
    }

    /**
     * Unlike queryForLastTime, this applies no join and no displayType filter: it returns the
     * limit most-counted rows of any module, highest count first.
     */
    public List<ModuleHistoryInfo> queryForCount(long limit) throws SQLException {
        QueryBuilder<ModuleHistoryInfo, Integer> builder = getDao().queryBuilder();
        builder.orderBy("count", false);
        builder.limit(limit);
        return builder.query();
    }
}
