/*
 * Stores the links between contact groups and users, where one link is identified by the
 * combination of groupId, uid and appKey and carries a JSON extras column. Inserts come in a plain
 * form and in forms that first check for an existing triple before inserting or updating. Lookups,
 * updates and deletes can match on the full triple, on uid and appKey across all groups, or on
 * groupId alone, and two delete variants clear a whole group or the entire table. Each method
 * obtains the ORMLite Dao from OrgDatabaseHelper through getDao.
 */
package com.branoro.database.impl;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.dao.ContactUserMapDao;
import com.branoro.model.ContactUserMap;

import java.sql.SQLException;
import java.util.List;

public final class ContactUserMapDaoImpl implements ContactUserMapDao {
    public Context mContext;

    public ContactUserMapDaoImpl(final Context context){
        mContext = context;
    }

    private Dao<ContactUserMap, Integer> getDao() throws SQLException {
        return OrgDatabaseHelper.getHelper(mContext).getDao(ContactUserMap.class);
    }

    @Override
    public int create(ContactUserMap contactUserMap) throws SQLException {
        final Dao<ContactUserMap, Integer> dao = getDao();
        // Plain insert with no duplicate check, so calling it twice for the same triple stores two
        // rows; use createIfNoExist to avoid that.
        return dao.create(contactUserMap);
    }

    @Override
    public int createIfNoExist(ContactUserMap contactUserMap) throws SQLException {
        final Dao<ContactUserMap, Integer> dao = getDao();
        // The existence check matches all three of groupId, uid and appKey, so the same user in
        // another group does not count as existing.
        final ContactUserMap isExist = dao.queryBuilder().where()
                .eq("groupId", contactUserMap.getGroupId())
                .and().eq("uid", contactUserMap.getUid())
                .and().eq("appKey", contactUserMap.getAppKey()).queryForFirst();
        if(isExist == null){
            return create(contactUserMap);
        } else {
            return 0;
        }
    }

    @Override
    public int createIfOrUpdate(ContactUserMap contactUserMap) throws SQLException {
        // A result of 0 means a row with the same triple already existed, and only in that case
        // are its extras overwritten through update.
        int result = createIfNoExist(contactUserMap);
        if(result == 0){
            return update(contactUserMap);
        }
        return 0;
    }

    @Override
    public int create(List<ContactUserMap> contactUserMaps) throws SQLException {
        // Sums the counts returned by create, so an empty list yields 0; an exception mid-list
        // leaves the earlier rows inserted.
        int result = 0;
        for(ContactUserMap contactUserMap : contactUserMaps){
            result += create(contactUserMap);
        }
        return result;
    }

    @Override
    public List<ContactUserMap> query(String groupId) throws SQLException {
        final Dao<ContactUserMap, Integer> dao = getDao();
        final QueryBuilder<ContactUserMap, Integer> queryBuilder = dao.queryBuilder();
        final Where<ContactUserMap, Integer> where = queryBuilder.where();
        where.eq("groupId", groupId);
        return queryBuilder.query();
    }

    @Override
    public int update(ContactUserMap contactUserMap) throws SQLException {
        final Dao<ContactUserMap, Integer> dao = getDao();
        final UpdateBuilder<ContactUserMap, Integer> updateBuilder = dao.updateBuilder();
        final Where<ContactUserMap, Integer> where = updateBuilder.where();
        where.eq("groupId", contactUserMap.getGroupId());
        where.and().eq("uid", contactUserMap.getUid());
        where.and().eq("appKey", contactUserMap.getAppKey());
        // Only the extras column changes, for the row matching the full groupId, uid and appKey
        // triple.
        updateBuilder.updateColumnValue("extras", contactUserMap.getExtras());
        return updateBuilder.update();
    }

    @Override
    public int updatePrivateExtras(String uid, String appkey, String json) throws SQLException {
        UpdateBuilder<ContactUserMap, Integer> updateBuilder = getDao().updateBuilder();
        // Matches on uid and appKey without groupId, so when a user belongs to several groups
        // every one of those rows gets the same JSON.
        updateBuilder.where().eq("uid", uid).and().eq("appKey", appkey);
        updateBuilder.updateColumnValue("extras", json);

        return updateBuilder.update();
    }

    @Override
    public int delete(String uid, String appKey) throws SQLException {
        final Dao<ContactUserMap, Integer> dao = getDao();
        final DeleteBuilder<ContactUserMap, Integer> deleteBuilder = dao.deleteBuilder();
        // With a null or empty appKey the filter falls back to uid alone, deleting that user's
        // links under every appKey.
        if(!TextUtils.isEmpty(appKey)){
            deleteBuilder.where().eq("uid", uid).and().eq("appKey", appKey);
        } else {
            deleteBuilder.where().eq("uid", uid);
        }
        return deleteBuilder.delete();
    }

    @Override
    public boolean isExist(String uid, String appKey) {
        try {
            final Dao<ContactUserMap, Integer> dao = getDao();
            final QueryBuilder<ContactUserMap, Integer> queryBuilder = dao.queryBuilder();
            final Where<ContactUserMap, Integer> where = queryBuilder.where();
            where.eq("uid", uid);
            where.and().eq("appKey", appKey);
            // Counts rows rather than loading them; a database error is swallowed and reported as
            // false, the same as not found.
            return queryBuilder.countOf() > 0;
        } catch (SQLException e) {
            return false;
        }
    }

    @Override
    public ContactUserMap query(String uid, String appKey)  throws SQLException{
        final Dao<ContactUserMap, Integer> dao = getDao();
        final QueryBuilder<ContactUserMap, Integer> queryBuilder = dao.queryBuilder();
        final Where<ContactUserMap, Integer> where = queryBuilder.where();
        where.eq("uid", uid);
        where.and().eq("appKey", appKey);
        // No ordering is set, so if the user sits in several groups the row returned is whichever
        // the database yields first; null when none match.
        return queryBuilder.queryForFirst();
    }

    @Override
    public int delete(int groupId) throws SQLException {
        final Dao<ContactUserMap, Integer> dao = getDao();
        final DeleteBuilder<ContactUserMap, Integer> deleteBuilder = dao.deleteBuilder();
        // Removes every link in the given group, whatever the user or appKey.
        deleteBuilder.where().eq("groupId", groupId);
        return deleteBuilder.delete();
    }

    @Override
    public int delete() throws SQLException {
        final Dao<ContactUserMap, Integer> dao = getDao();
        final DeleteBuilder<ContactUserMap, Integer> deleteBuilder = dao.deleteBuilder();
        // No where clause, so every ContactUserMap row is deleted and the count is returned.
        return deleteBuilder.delete();
    }
}
