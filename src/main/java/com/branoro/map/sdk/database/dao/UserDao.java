/*
 * Gives access to stored user records in the employee-specific database and finds the user who
 * logged in most recently. It works through a lazily created single instance whose getDao looks up
 * the DAO again for the current empId on every call.
 */
package com.branoro.map.sdk.database.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.drarezo.mam.MamSdk;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.branoro.map.sdk.model.MapUserInfo;

import java.sql.SQLException;

public class UserDao extends BaseDao<MapUserInfo, String> {

    public Context context;
    public static UserDao instance;

    /**
     * Creates the instance from the application context on the first call; later context arguments
     * are ignored.
     */
    public static UserDao getInstance(Context context) {
        if (instance == null) {
            instance = new UserDao(context.getApplicationContext());
        }
        return instance;
    }

    public UserDao(Context context) {
        this.context = context;
    }


    @Override
    public Dao<MapUserInfo, String> getDao() throws SQLException {
        return MamOpenHelper.getByEmpId(context, MamSdk.empId()).getUserDao();
    }

    /**
     * Skips users with no lastLoginTime, sorts the rest newest first and returns the first one, or
     * null when no user has a login time.
     */
    public MapUserInfo getLastLoginUser() throws SQLException {
        QueryBuilder<MapUserInfo, String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().isNotNull("lastLoginTime");
        queryBuilder.orderBy("lastLoginTime", false);
        return queryBuilder.queryForFirst();
    }
}
