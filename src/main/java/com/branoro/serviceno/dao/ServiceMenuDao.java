/*
 * Caches each service's menu as one local row per service id, with the menu list stored as a JSON
 * string through Gson. saveMenu looks up the existing row through findBySid, sets new content on
 * it or builds a fresh row when none exists, and writes it with createOrUpdate. getMenu reads the
 * same row and parses the JSON back into a list.
 */
package com.branoro.serviceno.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.branoro.serviceno.info.ServiceMenuInfo;
import com.branoro.serviceno.info.ServiceMenuLocalInfo;

import org.privario.serviceno.dao.BaseDao;
import org.privario.serviceno.dao.db.ServiceDatabase;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;

/**
 * 服务号菜单数据库访问
 */
public class ServiceMenuDao extends BaseDao<ServiceMenuLocalInfo, String> {
    public Context context;

    public ServiceMenuDao(Context context) {
        this.context = context;
    }

    @Override
    public Dao<ServiceMenuLocalInfo, String> getDao() {
        return ServiceDatabase.getInstance(this.context).getServiceMenuDao();
    }

    public void saveMenu(String sid, List<ServiceMenuInfo> result) {
        try {

            // Reusing the found row keeps its identity, so createOrUpdate updates it instead of
            // adding a second row for the same service.
            ServiceMenuLocalInfo localInfo = findBySid(sid);
            if(localInfo == null){
                localInfo = new ServiceMenuLocalInfo();
                localInfo.setServiceId(sid);
            }
            localInfo.setContent(new Gson().toJson(result));
            getDao().createOrUpdate(localInfo);
        } catch (SQLException e) {
            // A database failure is only printed, and the caller gets no sign that the menu was
            // not saved.
            e.printStackTrace();
        }
    }

    public List<ServiceMenuInfo> getMenu(String sid) {
        try {
            ServiceMenuLocalInfo localInfo = findBySid(sid);
            // TypeToken keeps the generic element type so Gson builds ServiceMenuInfo objects
            // rather than generic maps.
            Type type = new TypeToken<List<ServiceMenuInfo>>() {}.getType();
            // Returns null both when no row exists for sid and, through the catch, when reading or
            // parsing fails, so callers cannot tell these cases apart.
            return localInfo == null ? null : (List<ServiceMenuInfo>) new Gson().fromJson(localInfo.getContent(),
                    type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ServiceMenuLocalInfo findBySid(String sid) throws SQLException {
        QueryBuilder<ServiceMenuLocalInfo,String> queryBuilder = getDao().queryBuilder();
        queryBuilder.where().eq("sid", sid);
        return queryBuilder.queryForFirst();
    }
}
