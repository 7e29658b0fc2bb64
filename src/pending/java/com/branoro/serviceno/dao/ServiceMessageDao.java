package com.branoro.serviceno.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.branoro.serviceno.info.ServiceMessageInfo;

import app.core.data.db.BaseDao;
import app.core.data.db.helper.DatabaseHelper;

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
        // This DAO adds no queries beyond those inherited from BaseDao.
        return DatabaseHelper.getInstance(this.context).getServiceMessageDao();
    }
}
