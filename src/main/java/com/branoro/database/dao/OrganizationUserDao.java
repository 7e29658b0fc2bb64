/*
 * Implements UserDaoCompat with methods that do no work: each returns 0, null or nothing without
 * touching the database. Searches and lookups on an instance of this class therefore find no
 * users. getInstance instead hands out the user DAO supplied by OrgDaoFactory for
 * OrgConstants.DEFAULT, cast to UserDaoCompat.
 */
package com.branoro.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.OrganizationUser;
import com.branoro.model.pb.PbOrganizationUser;

import app.common.OrgConstants;

import java.sql.SQLException;
import java.util.List;

@Deprecated
public final class OrganizationUserDao implements UserDaoCompat {

    /**
     * Throws ClassCastException when the factory's user DAO does not implement UserDaoCompat.
     */
    public static UserDaoCompat getInstance() {
        return (UserDaoCompat) OrgDaoFactory.getUserDao(OrgConstants.DEFAULT);
    }

    @Override
    public int deleteAll() throws SQLException {
        return 0;
    }

    @Nullable
    @Override
    public String[] queryNamesForIds(String... uids) throws SQLException {
        return null;
    }

    @Override
    public int insertUser(PbOrganizationUser.User user, boolean replace) throws SQLException {
        return 0;
    }

    @Override
    public List<OrganizationUser> searchUserByName(String name) {
        return null;
    }

    /**
     * Does nothing, since this class keeps no state.
     */
    @Override
    public void clearCache() {

    }

    @Nullable
    @Override
    public OrganizationUser searchUserByUid(@NonNull String uid, @Nullable String appKey) {
        return null;
    }


    @Deprecated
    @Override
    public OrganizationUser queryForId(@NonNull String uid) {
        return null;
    }

    @Deprecated
    @Nullable
    @Override
    public OrganizationUser queryForId(@NonNull String uid, @Nullable String appKey) {
        return null;
    }

    @Override
    public OrganizationUser queryForPhoneNumber(String phoneNumber) throws SQLException {
        return null;
    }

    @Override
    public List<OrganizationUser> queryListByKeyword(String keyword, String uid) throws SQLException {
        return null;
    }

    @Override
    public List<OrganizationUser> queryListByKeyword(String keyword, String uid, long offset, long limit) throws SQLException {
        return null;
    }

    @Override
    public int deleteUser(String uid, String appKey) throws SQLException {
        return 0;
    }

    /**
     * Like the other overrides here, it omits SQLException and returns null.
     */
    @Override
    public Dao<OrganizationUser, String> getDao() {
        return null;
    }
}
