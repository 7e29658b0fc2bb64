/*
 * Gives access to service message rows keyed by Integer; it adds no queries of its own and only
 * hands the base class the Dao from the database singleton for the given Context.
 */
package com.branoro.serviceno.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.branoro.serviceno.info.ServiceMessageInfo;

import org.privario.serviceno.dao.BaseDao;
import org.privario.serviceno.dao.db.ServiceDatabase;

/**
 * 服务号消息数据库访问
 */

public class ServiceMessageDao extends BaseDao<ServiceMessageInfo, Integer> {
    public Context context;

    public ServiceMessageDao(Context context) {
        this.context = context;
    }

    @Override
    public Dao<ServiceMessageInfo, Integer> getDao() {
        return ServiceDatabase.getInstance(this.context).getServiceMessageDao();
    }
}
