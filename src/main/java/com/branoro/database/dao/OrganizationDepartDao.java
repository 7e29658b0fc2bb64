/*
 * Implements DepartmentDaoCompat with methods that do no work: each returns 0 or null without
 * touching the database. getInstance does not build this class; it returns whatever OrgDaoFactory
 * supplies for OrgConstants.DEFAULT, cast to the compat interface.
 */
package com.branoro.database.dao;

import com.j256.ormlite.dao.Dao;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.pb.PbOrganizationDept;

import app.common.OrgConstants;

import java.sql.SQLException;
import java.util.List;

@Deprecated
public final class OrganizationDepartDao implements DepartmentDaoCompat {

    /**
     * The cast throws ClassCastException when the factory's department DAO does not also implement
     * DepartmentDaoCompat; a null from the factory passes the cast unchanged.
     */
    public static DepartmentDaoCompat getInstance() {
        return (DepartmentDaoCompat) OrgDaoFactory.getDepartmentDao(OrgConstants.DEFAULT);
    }

    @Override
    public int deleteAll() throws SQLException {
        return 0;
    }

    @Override
    public int insertDepartment(PbOrganizationDept.Dept dept, Boolean isLine) throws SQLException {
        return 0;
    }

    @Override
    public List<OrganizationNode> getRoot(OrganizationNode accountBean) throws SQLException {
        return null;
    }

    @Override
    public int deleteDepartment(String departmentsToSynchronize) throws SQLException {
        return 0;
    }

    /**
     * Overrides the generic interface method with the fixed type OrganizationDepart, which Java
     * accepts as an unchecked override; it still returns null.
     */
    @Override
    public OrganizationDepart queryForId(String id) throws SQLException {
        return null;
    }

    /**
     * Omits the interface's SQLException, so callers of this class directly need no catch.
     */
    @Override
    public Dao<OrganizationDepart, String> getDao() {
        return null;
    }

    @Override
    public List<OrganizationNode> queryChildrenForId(OrganizationNode accountBean) throws SQLException {
        return null;
    }

    @Override
    public List<OrganizationNode> queryChildrenDepart(OrganizationNode accountBean) throws SQLException {
        return null;
    }

    @Override
    public List<OrganizationDepart> queryChildrenDepart2(OrganizationNode accountBean) throws SQLException {
        return null;
    }

    @Override
    public List<OrganizationUser> queryDepartmentUsers(OrganizationNode accountBean) throws SQLException {
        return null;
    }

    @Override
    public List<OrganizationUser> queryDepartmentAllUsers(OrganizationNode accountBean) throws SQLException {
        return null;
    }

    @Override
    public long queryDepartmentUserCount(OrganizationNode accountBean) throws SQLException {
        return 0;
    }

}
