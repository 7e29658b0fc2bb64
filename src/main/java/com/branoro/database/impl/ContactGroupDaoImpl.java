/*
 * Stores ContactGroup rows through ORMLite, addressing each group by its integer id. Every
 * operation fetches the Dao afresh from OrgDatabaseHelper using the stored context. createOrUpdate
 * tries an update by id first and only inserts when no row changed, and the list variants just
 * loop over the single-item calls.
 */
package com.branoro.database.impl;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.dao.ContactGroupDao;
import com.branoro.model.ContactGroup;

import java.sql.SQLException;
import java.util.List;

public final class ContactGroupDaoImpl implements ContactGroupDao {

    /**
     * Read by getDao on every operation; OrgDaoFactory supplies the application context here.
     */
    public Context mContext;

    public ContactGroupDaoImpl(final Context context){
        mContext = context;
    }

    @Override
    public void create(ContactGroup group) throws SQLException {
        final Dao<ContactGroup, Integer> dao = getDao();
        // createIfNotExists leaves an existing row with the same id untouched rather than
        // overwriting it.
        dao.createIfNotExists(group);
    }

    @Override
    public void createOrUpdate(ContactGroup contactGroup) throws SQLException {
        final int count = update(contactGroup);
        // Example: for a group with id 5 that is not yet stored, update matches no row and returns
        // 0, so the group is inserted instead.
        if(count <= 0){
             create(contactGroup);
        }
    }

    @Override
    public void create(List<ContactGroup> contacts) throws SQLException {
        for(ContactGroup contactGroup : contacts){
            // getDao is called per item; an exception on one item stops the loop, leaving earlier
            // items already stored.
            getDao().createIfNotExists(contactGroup);
        }
    }

    @Override
    public void createOrUpdate(List<ContactGroup> contacts) throws SQLException {
        for(ContactGroup contactGroup : contacts){
            createOrUpdate(contactGroup);
        }
    }


    @Override
    public int update(ContactGroup group) throws SQLException {
        final Dao<ContactGroup, Integer> dao = getDao();
        final UpdateBuilder<ContactGroup, Integer> updateBuilder = dao.updateBuilder();
        // Only name, createTime, seq and type are written; any other column keeps its stored
        // value.
        updateBuilder.updateColumnValue("name", group.getName());
        updateBuilder.updateColumnValue("createTime", group.getCreateTime());
        updateBuilder.updateColumnValue("seq", group.getSeq());
        updateBuilder.updateColumnValue("type", group.getType());
        final Where<ContactGroup, Integer> where = updateBuilder.where();
        where.eq("id", group.getId());
        // Returns the number of rows matched by id, which is 0 when the group does not exist yet.
        return updateBuilder.update();
    }

    @Override
    public ContactGroup queryById(int id) throws SQLException {
        final Dao<ContactGroup, Integer> dao = getDao();
        final QueryBuilder<ContactGroup, Integer> queryBuilder = dao.queryBuilder();
        final Where<ContactGroup, Integer> where = queryBuilder.where();
        where.eq("id", id);
        // queryForFirst yields null when no group has this id.
        return queryBuilder.queryForFirst();
    }

    @Override
    public List<ContactGroup> queryForAll() throws SQLException {
        return getDao().queryForAll();
    }

    @Override
    public void delete(int id) throws SQLException {
        getDao().deleteById(id);
    }

    public Dao<ContactGroup, Integer> getDao() throws SQLException {
        return OrgDatabaseHelper.getHelper(mContext).getDao(ContactGroup.class);
    }

    @Override
    public int deleteAll() throws SQLException {
        final Dao<ContactGroup, Integer> dao = getDao();
        final DeleteBuilder<ContactGroup, Integer> deleteBuilder = dao.deleteBuilder();
        // No where clause is set, so every ContactGroup row is removed and the deleted count is
        // returned.
        return deleteBuilder.delete();
    }
}
