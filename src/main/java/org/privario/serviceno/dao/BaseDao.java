package org.privario.serviceno.dao;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * The type Base dao.
 */
public abstract class BaseDao<T, ID> {
    /**
     * Gets dao.
     *
     * @return the dao
     * @throws SQLException the sql exception
     */
    public abstract Dao<T, ID> getDao() throws SQLException;

    /**
     * Save.
     *
     * @param info the info
     * @throws SQLException the sql exception
     */
    public void save(T info) throws SQLException {
        // createOrUpdate inserts when no row has this id and updates it otherwise, so repeated
        // saves keep one row.
        getDao().createOrUpdate(info);
    }

    /**
     * Find all list.
     *
     * @return the list
     * @throws SQLException the sql exception
     */
    public List<T> findAll() throws SQLException {
        // Loads every row into memory at once.
        return getDao().queryForAll();
    }
}
