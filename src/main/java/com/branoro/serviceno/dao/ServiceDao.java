/*
 * Reads and writes service-number rows through an ORMLite Dao taken from a database singleton for
 * the stored Context. Every lookup filters on the "sid" column, and the active and subscribed
 * queries also require isBlock and isDeleted to be 0. saveIfAbsent calls countBySid first, so a
 * row already present under that sid is left as it is, even if it is deleted or blocked.
 */
package com.branoro.serviceno.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.branoro.serviceno.info.ServiceInfo;

import org.privario.serviceno.dao.BaseDao;
import org.privario.serviceno.dao.db.ServiceDatabase;

import java.sql.SQLException;
import java.util.List;

/**
 * 服务号数据库访问
 */
public class ServiceDao extends BaseDao<ServiceInfo, String> {
    public Context context;

    public ServiceDao(Context context) {
        this.context = context;
    }

    /**
     * Fetched from the database singleton on every call rather than cached, so each builder below
     * uses whatever Dao the singleton holds at that moment.
     */
    @Override
    public Dao<ServiceInfo, String> getDao() {
        return ServiceDatabase.getInstance(this.context).getServiceDao();
    }

    /**
     * 根据服务号ID查询服务号不同包括删除和拉黑的
     * @param sid 服务号ID
     * @return 相同ID条数
     */
    public long countBySid(String sid) throws SQLException {
        QueryBuilder<ServiceInfo,String> countBuilder = getDao().queryBuilder();
        countBuilder.where().eq("sid", sid);
        return countBuilder.countOf();
    }

    /**
     * Removes every row with this sid, whatever its blocked or deleted state.
     */
    public void deleteBySid(String sid) throws SQLException {
        DeleteBuilder<ServiceInfo,String> deleteBuilder = getDao().deleteBuilder();
        deleteBuilder.where().eq("sid", sid);
        deleteBuilder.delete();
    }

    /**
     * countBySid also counts deleted and blocked rows, so a service deleted or blocked locally is
     * not re-created here; createIfNotExists also skips a row whose primary key already exists.
     */
    public void saveIfAbsent(ServiceInfo serviceInfo) throws SQLException {
        if (countBySid(serviceInfo.getSid()) > 0)
            return;
        getDao().createIfNotExists(serviceInfo);
    }

    /**
     * 根据服务号ID查询未拉黑且未删除的服务号
     * @param sid 服务号ID
     * @return 相同ID服务号
     */
    public ServiceInfo getActiveBySid(String sid) throws SQLException {
        QueryBuilder<ServiceInfo,String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("sid", sid)
                .and().eq("isBlock", 0)
                .and().eq("isDeleted", 0);
       // Returns null when no row passes all three conditions; if several pass, only the first is
       // returned.
       return queryBuilder.queryForFirst();
    }

    /**
     * 获取所有已收藏服务号。未拉黑或者删除

     * @return 所有服务号
     * @throws SQLException
     */
    public List<ServiceInfo> getSubscribed() throws SQLException {
        QueryBuilder<ServiceInfo,String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("isBlock", 0)
                .and().eq("isDeleted", 0)
                .and().eq("hasSubed", true);
        // Besides being active, a row must have hasSubed true; a service that is stored but not
        // subscribed is left out.
        return queryBuilder.query();
    }

}
