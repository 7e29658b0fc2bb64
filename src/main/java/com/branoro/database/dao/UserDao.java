/*
 * Declares the storage contract for OrganizationUser records, and OrgDaoFactory hands out a
 * UserDaoImpl as its implementation. Writes accept a list, a single user or a protobuf user, and
 * return an int. Updates and deletes can target one user by uid and appKey, or a whole department
 * code. Reads return lists, single users, name arrays or raw Cursors. Each write and most reads
 * declare SQLException, while the searchUserByUid overloads, searchUserByEmpId, searchUserByName,
 * queryUserPrivateExtras and the cache methods declare no checked exception.
 */
package com.branoro.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.j256.ormlite.dao.Dao;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.pb.PbOrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;

import java.sql.SQLException;
import java.util.List;

public interface UserDao {

    int insertUser(@NonNull List<OrganizationUser> list) throws SQLException;

    int insertUser(OrganizationUser user) throws SQLException;

    /**
     * The isNoCache flag is part of the contract, so callers state explicitly whether the protobuf
     * user should bypass the cache.
     */
    int insertUser(PbOrganizationUser.User pbUser, boolean isNoCache) throws SQLException;

    int updateUser(OrganizationUser user) throws SQLException;

    int updateOrInsertUser(@NonNull OrganizationUser user) throws SQLException;

    int deleteUser(OrganizationUser user) throws SQLException;

    int deleteUser(String uid, String appKey) throws SQLException;

    int deleteUsersByDepartment(String deptCode) throws SQLException;

    int updateUserPhoto(String photoUrl, String uid, String appKey) throws SQLException;

    int updateUserSignature(String signature, String uid, String appKey) throws SQLException;

    int deleteAll() throws SQLException;


    /**
     * Returns a Cursor rather than mapped objects, so callers read the columns themselves;
     * getDeptAllUser below additionally requires a non-null node.
     */
    Cursor getDeptUser(OrganizationNode node) throws SQLException;

    Cursor getDeptAllUser(@NonNull OrganizationNode node) throws SQLException;

    @Nullable
    List<OrganizationUser> getUserByDeptCode(String... deptCodes) throws SQLException;

    /**
     * Three searchUserByUid overloads differ only by an optional orgCode and request-header
     * builder; every one of them may return null.
     */
    @Nullable
    OrganizationUser searchUserByUid(@NonNull String uid, @Nullable String appKey);

    @Nullable
    OrganizationUser searchUserByUid(@NonNull String uid,  @Nullable String appKey, @Nullable OrgRequestHeaderBuilder headerBuilder);

    /**
     * Unlike the uid lookups, this one carries no nullability annotations, so its null behaviour
     * is not stated by the contract.
     */
    OrganizationUser searchUserByEmpId(String empId, String appKey, String orgCode, OrgRequestHeaderBuilder headerBuilder);

    @Nullable
    OrganizationUser searchUserByUid(@NonNull String uid, @Nullable String orgCode, @Nullable String appKey, @Nullable OrgRequestHeaderBuilder headerBuilder);

    @Nullable
    List<OrganizationUser> searchUserByUids(@NonNull String... uids) throws SQLException;

    List<OrganizationUser> searchUserByUids(@NonNull String[] orgCodes, @NonNull String[] uids) throws SQLException;

    List<OrganizationUser> searchUserByName(String keyword);

    @Nullable
    List<OrganizationUser> searchUserByEmpIds(@NonNull String... empIds) throws SQLException;

    @Nullable
    String[] queryNamesForIds(String... id) throws SQLException;

    @Nullable
    Cursor queryByKeyword(String like, String appKey) throws SQLException;

    @NonNull
    @WorkerThread
    OrganizationUser queryUserPrivateExtras(@NonNull OrganizationUser cached);

    List<OrganizationUser> queryDepartmentUsers(OrganizationNode node) throws SQLException;

    List<OrganizationUser> queryDepartmentAllUsers(OrganizationNode node) throws SQLException;

    long queryDepartmentUserCount(OrganizationNode node) throws SQLException;

    @Nullable
    OrganizationUser queryForPhoneNumber(String phone) throws SQLException;

    /**
     * <p>根据部门编码  deptCode 查询</p>
     **/
    List<OrganizationUser> queryListByKeyword(String keyword, String deptCode) throws SQLException;

    @NonNull
    List<OrganizationUser> queryListByKeyword(String keyword, String appkey, long page, long pageSize) throws SQLException;

    List<OrganizationUser> queryContactUsers(String org_code, String appKey) throws SQLException;

    /**
     * Exposes the underlying ORMLite Dao, keyed by a String id, for queries this interface does
     * not cover.
     */
    Dao<OrganizationUser, String> getDao() throws SQLException;

    /**清空内存缓存*/
    void clearCache();

    /**
     * Looks up the in-memory cache by orgCode and uid; null means the user is not cached.
     */
    @Nullable
    OrganizationUser getUserFromCache(@NonNull String orgCode, String uid);

    long queryTimeStamp(String account) throws SQLException;
}
