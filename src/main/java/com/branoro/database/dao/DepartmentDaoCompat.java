/*
 * Declares an older department access contract. Besides the department tree queries, it returns
 * the users of a department and a user count.
 */
package com.branoro.database.dao;

import com.j256.ormlite.dao.Dao;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.pb.PbOrganizationDept;

import java.sql.SQLException;
import java.util.List;

public interface DepartmentDaoCompat {

    int deleteAll() throws SQLException;

    int insertDepartment(PbOrganizationDept.Dept dept, Boolean isLine) throws SQLException;

    List<OrganizationNode> getRoot(OrganizationNode accountBean) throws SQLException;

    int deleteDepartment(String departmentsToSynchronize) throws SQLException;

    <T extends OrganizationNode> T queryForId(String id) throws SQLException;

    Dao<OrganizationDepart, String> getDao() throws SQLException;

    List<OrganizationNode> queryChildrenForId(OrganizationNode accountBean) throws SQLException;

    <T extends OrganizationNode> List<T> queryChildrenDepart(OrganizationNode accountBean) throws SQLException;

    /**
     * Returns concrete OrganizationDepart elements, where queryChildrenDepart leaves the element
     * type for the caller to infer.
     */
    List<OrganizationDepart> queryChildrenDepart2(OrganizationNode accountBean) throws SQLException;

    List<OrganizationUser> queryDepartmentUsers(OrganizationNode accountBean) throws SQLException;

    List<OrganizationUser> queryDepartmentAllUsers(OrganizationNode accountBean) throws SQLException;

    long queryDepartmentUserCount(OrganizationNode accountBean) throws SQLException;
}
