/*
 * Declares the department store contract. It inserts from protobuf Dept messages or
 * OrganizationDepart models, walks the tree from a node to its root or children, and counts users
 * and child departments. It also reads and writes user and department query timestamps per account
 * id. Several queries have a variant that returns a Cursor instead of a list.
 */
package com.branoro.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.j256.ormlite.dao.Dao;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.pb.PbOrganizationDept;

import java.sql.SQLException;
import java.util.List;

public interface DepartmentDao {

    int deleteAll() throws SQLException;

    int insertDepartment(PbOrganizationDept.Dept dept, boolean visible) throws SQLException;

    int insertDepartment(@NonNull List<OrganizationDepart> departs) throws SQLException;

    void insertDepartment(@NonNull OrganizationDepart depart) throws SQLException;

    long getDeptUserCount(String accountId) throws SQLException;

    long getDeptUserCountByDeptId(String accountId) throws SQLException;

    List<OrganizationNode> getRoot(OrganizationNode node) throws SQLException;

    Cursor getRootByCursor() throws SQLException;

    List<OrganizationDepart> queryForAll() throws SQLException;

    Cursor queryForAllByCursor() throws SQLException;

    int deleteDepartment(String departmentsToSynchronize) throws SQLException;

    int deleteDepartmentByParentId(String currentLevelDeptId) throws SQLException;

    int updateDepartmentTimestamp(String id, String timestamp) throws SQLException;

    <T extends OrganizationNode> T queryForId(String id) throws SQLException;

    Dao<OrganizationDepart, String> getDao() throws SQLException;

    long getChildDeptCount(String parentId) throws SQLException;

    void updateOrInsertDepartment(@NonNull OrganizationDepart organizationDepart) throws SQLException;

    List<OrganizationNode> queryChildrenForId(OrganizationNode accountBean) throws SQLException;

    Cursor queryChildrenForIdByCursor(OrganizationNode accountBean) throws SQLException;

    long queryTimeStamp(@NonNull String accountId) throws SQLException;

    <T extends OrganizationNode> List<T> queryChildrenDepart(OrganizationNode accountBean) throws SQLException;

    Cursor queryChildrenDepartByCursor(OrganizationNode accountBean) throws SQLException;

    long queryUserTimestamp(@NonNull String accountId) throws SQLException;

    long updateQueryUserTimestamp(@NonNull String accountId, long timestamp) throws SQLException;

    long queryDeptTimestamp(@NonNull String accountId) throws SQLException;

    int updateQueryDeptTimestamp(@NonNull String accountId, long timestamp) throws SQLException;

    /**
     * This differs from the other Dept overload only by the boxed Boolean. Java picks the
     * primitive version for a literal true or false and this one for a Boolean object, and a null
     * second argument compiles only against this one.
     */
    int insertDepartment(PbOrganizationDept.Dept dept, Boolean isLine) throws SQLException;

    List<OrganizationDepart> queryUserDepartTree(String data)throws SQLException ;

    /**
     * Pages through results with offset and limit and, unlike the other methods, declares no
     * SQLException.
     */
    List<OrganizationDepart> queryListByKeyword(String keyword, long offset, long limit);
}
