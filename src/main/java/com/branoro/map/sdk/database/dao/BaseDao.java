/*
 * Generic base whose queryAll and createOrUpdate forward straight to the ORMLite Dao each subclass
 * returns from getDao().
 */
package com.branoro.map.sdk.database.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public abstract class BaseDao<T, ID> {

    public List<T> queryAll() throws SQLException {
        return getDao().queryForAll();
    }

    public abstract Dao<T, ID> getDao() throws SQLException;

    public void createOrUpdate(T element) throws SQLException {
        getDao().createOrUpdate(element);
    }
}
