/*
 * Declares a narrower user-table contract, several of whose methods repeat UserDao signatures such
 * as queryForPhoneNumber, queryNamesForIds, getDao, clearCache, deleteAll and searchUserByUid.
 */
package com.branoro.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.branoro.model.OrganizationUser;
import com.branoro.model.pb.PbOrganizationUser;

import java.sql.SQLException;
import java.util.List;

public interface UserDaoCompat {

    OrganizationUser queryForId(@NonNull String uid);

    /**
     * Note the argument order here is appKey first, then uid, the reverse of searchUserByUid.
     */
    OrganizationUser queryForId(@NonNull String appKey,  @Nullable String uid);

    @Nullable
    OrganizationUser queryForPhoneNumber(String phone) throws SQLException;

    List<OrganizationUser> queryListByKeyword(String keyword, String deptCode) throws SQLException;

    /**
     * Paging here is expressed as offset and limit, whereas UserDao's paged overload takes page
     * and pageSize.
     */
    List<OrganizationUser> queryListByKeyword(String keyword, String departCode, long offset, long limit) throws SQLException;

    String[] queryNamesForIds(String... id) throws SQLException;

    /**
     * The second argument is named detpCode here, whereas UserDao's two-string deleteUser takes
     * appKey in that position.
     */
    int deleteUser(String uid, String detpCode) throws SQLException;

    Dao<OrganizationUser, String> getDao() throws SQLException;

    List<OrganizationUser> searchUserByName(String keyword);

    void clearCache();

    int insertUser(PbOrganizationUser.User pbUser, boolean isNoCache) throws SQLException;

    int deleteAll() throws SQLException;


    @Nullable
    OrganizationUser searchUserByUid(@NonNull String uid, @Nullable String appKey);
}
