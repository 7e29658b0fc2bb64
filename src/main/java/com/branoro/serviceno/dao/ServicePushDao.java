/*
 * Queries and updates pushed service messages, each method building an ORMLite statement on the
 * Dao taken from the database singleton. Per-service methods filter on the "sid" column and order
 * by pushTime newest first. countUnread and markAllRead work across every service, not a single
 * one.
 */
package com.branoro.serviceno.dao;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.branoro.serviceno.info.ServicePushInfo;

import org.privario.serviceno.dao.BaseDao;
import org.privario.serviceno.dao.db.ServiceDatabase;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 服务号消息数据库访问
 */

public class ServicePushDao extends BaseDao<ServicePushInfo, Integer> {
    public Context context;

    public ServicePushDao(Context context) {
        this.context = context;
    }

    @Override
    public Dao<ServicePushInfo, Integer> getDao() {
        return ServiceDatabase.getInstance(this.context).getServicePushDao();
    }

    public void deleteBySid(String sid) throws SQLException {
        DeleteBuilder<ServicePushInfo,Integer> deleteBuilder = getDao().deleteBuilder();
        deleteBuilder.where().eq("sid", sid);
        deleteBuilder.delete();
    }

    /**
     * Counts rows whose isRead is false across all services; the long count is narrowed to int
     * before boxing.
     */
    public Integer countUnread() throws SQLException {

        QueryBuilder<ServicePushInfo,Integer> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("isRead", false);

        return (int) queryBuilder.countOf();
    }

    public ServicePushInfo getLatestBySid(String sid) throws SQLException {
        QueryBuilder<ServicePushInfo,Integer> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("sid", sid);
        // Descending order makes queryForFirst return the newest push; the result is null when the
        // service has none.
        queryBuilder.orderBy("pushTime", false);
        return queryBuilder.queryForFirst();
    }

    public List<ServicePushInfo> queryPage(String sid, int start, int limit) throws SQLException {
        QueryBuilder<ServicePushInfo,Integer> queryBuilder = getDao().queryBuilder();


        // 以当前时间加 8 小时作为推送时间上限
        long time = new Date().getTime() + 8 * 60 * 60 * 1000;
        // Eight hours is 8*60*60*1000 = 28,800,000 ms, added to the long from getTime; the
        // Calendar only turns those millis back into a Date for the comparison.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // lt is strict, so a push dated exactly at the upper bound is left out.
        queryBuilder.where().eq("sid", sid).and().lt("pushTime", calendar.getTime());
        queryBuilder.orderBy("pushTime", false);
        // start counts rows skipped and limit caps the page: start 20 with limit 10 returns the
        // 21st to 30th newest pushes.
        queryBuilder.offset((long) start);
        queryBuilder.limit((long) limit);
        return queryBuilder.query();
    }

    /**
     * 根据pushId获取消息
     *
     * @param pushID 推送ID
     * @return ServicePushInfo
     * @throws Exception
     */
    public ServicePushInfo getByPushId(String pushID) throws Exception {
        // Null, empty, "0" and "-1" push ids return null at once, without querying the database.
        if (TextUtils.isEmpty(pushID) || TextUtils.equals(pushID, "0") || TextUtils.equals(pushID, "-1")) {
            return null;
        }
        QueryBuilder<ServicePushInfo,Integer> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("pushId", pushID);

        return queryBuilder.queryForFirst();
    }

    /**
     * No where clause, so every push row of every service is set to read.
     */
    public void markAllRead() throws SQLException {
        UpdateBuilder<ServicePushInfo,Integer> updateBuilder = getDao().updateBuilder();
        updateBuilder.updateColumnValue("isRead",true);
        updateBuilder.update();
    }
}
