/*
 * Stores and reads department rows of the organization tree through ORMLite on Android SQLite.
 * Each call fetches the department Dao from OrgDatabaseHelper, and user data comes from the user
 * DAO obtained from OrgDaoFactory. Tree browsing builds a cursor of the visible child departments
 * and merges it with a cursor of the users under the same parent through CursorUtils. That cursor
 * is returned as-is or parsed into node lists. Writes use query builders, a raw UPDATE with an
 * insert fallback, or raw REPLACE statements that fill every listed column from a protobuf
 * department. The only shared state is the Context.
 */
package com.branoro.database.impl;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.drarezo.log.MLog;
import com.drarezo.util.SqlUtils;
import com.branoro.database.CursorUtils;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.dao.DepartmentDao;
import com.branoro.database.dao.DepartmentDaoCompat;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.pb.PbOrganizationDept;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DepartmentDaoImpl implements DepartmentDao, DepartmentDaoCompat {
    /**
     * The only state: every method uses it to reach the database helper or the user DAO, so no DAO
     * reference is cached between calls.
     */
    public Context mContext;
    public DepartmentDaoImpl(Context context) {
        mContext = context;
    }

    @Override
    public Dao<OrganizationDepart, String> getDao() throws SQLException {
        // The Dao is looked up on each call, so every query in this class goes through whatever
        // instance the helper hands back at that moment.
        return OrgDatabaseHelper.getHelper(mContext).getDao(OrganizationDepart.class);
    }

    @Override
    public long getDeptUserCount(String deptCode) throws SQLException {
        // The prefix LIKE counts users of the department and of every department whose code starts
        // with the same text. For example, "A1" matches codeDept "A1" and "A1B2".
        QueryBuilder dqb = OrgDaoFactory.getUserDao(mContext).getDao().queryBuilder();
        dqb.where().like("codeDept", deptCode + "%");
        return dqb.countOf();
    }

    @Override
    public long getDeptUserCountByDeptId(String deptId) throws SQLException {
        // Uses the stored empCount column rather than counting user rows, and returns 0 when no
        // department has this id.
        Dao<OrganizationDepart, String> dao = getDao();
        QueryBuilder<OrganizationDepart, String> dqb = dao.queryBuilder();
        dqb.where().eq("id", deptId);
        OrganizationDepart dept = dqb.queryForFirst();
        if (dept != null) {
            return dept.getEmpCount();
        }
        return 0;
    }

    @Override
    public long getChildDeptCount(String code) throws SQLException {
        Dao<OrganizationDepart, String> dao = getDao();
        QueryBuilder<OrganizationDepart, String> dqb = dao.queryBuilder();
        dqb.where().like("code", code + "%");
        // The prefix match also counts the department itself, so one is subtracted; Math.max turns
        // the no-match case (0 - 1) into 0. For example, code "01" with rows "01", "0101",
        // "010101" gives 3 - 1 = 2, which counts all descendants, not only direct children.
        return Math.max(0, dqb.countOf() - 1);
    }

    @Override
    public Cursor getRootByCursor() throws SQLException {
        // A null parent selects the departments with isRoot "1" and the users the user DAO returns
        // for null; the merge puts users first, then departments.
        Cursor dcursor = queryChildrenDepartByCursor(null);
        Cursor ucursor = OrgDaoFactory.getUserDao(mContext).getDeptUser(null);
        return CursorUtils.merge(ucursor, dcursor);
    }

    @Override
    public List<OrganizationNode> getRoot(OrganizationNode node) throws SQLException {
        Cursor root = getRootByCursor();
        return CursorUtils.parseAsList(root, node);
    }

    @Override
    public int deleteDepartment(String id) throws SQLException {
        DeleteBuilder<OrganizationDepart, String> db = getDao().deleteBuilder();
        db.where().eq("id", id);
        return db.delete();
    }

    @Override
    public int deleteDepartmentByParentId(String parentId) throws SQLException {
        // A null parentId returns 0 at once, so no delete runs with a null comparison.
        if (parentId == null) return 0;
        DeleteBuilder<OrganizationDepart, String> db = getDao().deleteBuilder();
        db.where().eq("parentId", parentId);
        return db.delete();

    }

    @Override
    public int updateDepartmentTimestamp(String id, String modifyTimestamp) throws SQLException {
        UpdateBuilder<OrganizationDepart, String> ub = getDao().updateBuilder();
        ub.where().eq("id", id);
        // modifyTimestamp is kept as text, which is why queryTimeStamp below parses it back to a
        // long.
        ub.updateColumnValue("modifyTimestamp", modifyTimestamp);
        return ub.update();
    }

    /**
     * Walks up the parentId chain one query at a time, appending each department found. It stops
     * at a row with isRoot "1", at an empty parentId, or when an id has no row, so the list runs
     * from the starting department up to the top.
     */
    private List<OrganizationDepart> queryDepartTreeById(List<OrganizationDepart> departs, String deptId) throws SQLException {
        OrganizationDepart depart = getDao().queryBuilder().where().eq("id", deptId).queryForFirst();
        if (depart != null) {
            departs.add(depart);
            if (TextUtils.equals("1", depart.getIsRoot())) {
                return departs;
            }
            if (!TextUtils.isEmpty(depart.getParentId())) {
                return queryDepartTreeById(departs, depart.getParentId());
            }
        }
        return departs;
    }

    @Override
    public List<OrganizationDepart> queryUserDepartTree(String deptId) throws SQLException {
        List<OrganizationDepart> departs = new ArrayList<>();
        departs = queryDepartTreeById(departs, deptId);
        // Reversal makes the list start at the top. For example, a chain C -> B -> A(root) is
        // collected as [C, B, A] and returned as [A, B, C]; an unknown deptId gives an empty list.
        Collections.reverse(departs);
        return departs;
    }


    @Override
    public <T extends OrganizationNode> List<T> queryChildrenDepart(OrganizationNode parent) throws SQLException {
        Cursor cursor = queryChildrenDepartByCursor(parent);
        return CursorUtils.parseAsList(cursor, parent);
    }

    @Override
    public List<OrganizationDepart> queryChildrenDepart2(OrganizationNode parent) throws SQLException {
        Cursor cursor = queryChildrenDepartByCursor(parent);
        return CursorUtils.parseAsList(cursor);
    }

    @Override
    public Cursor queryChildrenDepartByCursor(OrganizationNode parent) throws SQLException {
        Dao<OrganizationDepart, String> dao = getDao();
        QueryBuilder<OrganizationDepart, String> db = dao.queryBuilder();
        Where<OrganizationDepart, String> where = db.where();
        // A null parent or one with an empty id both mean "top level", so these queries select
        // rows flagged isRoot "1" instead of matching parentId.
        if (parent == null || TextUtils.isEmpty(parent.getId())) {
            where.eq("isRoot", "1");
        } else {
            where.eq("parentId", parent.getId());
        }
        where.and().eq("visible", true);
        // Multiplying by 1 makes SQLite compare displayId as a number, so "9" sorts before "10"
        // instead of after it as text would.
        QueryBuilder<OrganizationDepart, String> orderBy = db.orderByRaw("displayId * 1 ASC " );
        CloseableIterator<OrganizationDepart> it = orderBy.iterator();
        // Returns the Android cursor behind the open iterator rather than mapped objects; the
        // caller reads and closes it, and the cast holds only on the Android ORMLite backend.
        AndroidDatabaseResults rawResults = (AndroidDatabaseResults) it.getRawResults();
        return rawResults.getRawCursor();
    }



    @Override
    public List<OrganizationNode> queryChildrenForId(OrganizationNode parent) throws SQLException {
        Cursor cursor = queryChildrenForIdByCursor(parent);
        return CursorUtils.parseAsList(cursor, parent);
    }

    @Override
    public Cursor queryChildrenForIdByCursor(OrganizationNode parent) throws SQLException {
        // Same merge as getRootByCursor, but scoped to the given parent: the parent's users come
        // first, then its visible sub-departments.
        Cursor dcursor = queryChildrenDepartByCursor(parent);
        Cursor ucursor = OrgDaoFactory.getUserDao(mContext).getDeptUser(parent);
        return CursorUtils.merge(ucursor, dcursor);
    }


    @Override
    public int updateQueryDeptTimestamp(@NonNull String id, long queryDeptTimestamp) throws SQLException {
        UpdateBuilder<OrganizationDepart, String> ub = getDao().updateBuilder();
        ub.where().eq("id", id);
        ub.updateColumnValue("queryDeptTimestamp", queryDeptTimestamp);
        return ub.update();
    }

    @Override
    public long updateQueryUserTimestamp(@NonNull String id, long queryUserTimestamp) throws SQLException {
        UpdateBuilder<OrganizationDepart, String> ub = getDao().updateBuilder();
        ub.where().eq("id", id);
        ub.updateColumnValue("queryUserTimestamp", queryUserTimestamp);
        return ub.update();
    }

    @Override
    public long queryTimeStamp(@NonNull String parentId) throws SQLException {
        // The stored value is text; a null or non-numeric modifyTimestamp throws
        // NumberFormatException, which is swallowed, so the result is 0, the same as for a missing
        // row.
        OrganizationDepart first = getDao().queryBuilder().where().eq("id", parentId).queryForFirst();
        if (first != null) {
            try {
                return Long.parseLong(first.getModifytimestamp());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;

    }

    @Override
    public long queryDeptTimestamp(@NonNull String id) throws SQLException {
        OrganizationDepart first = getDao().queryBuilder().where().eq("id", id).queryForFirst();
        if (first != null) {
            // 0 when the row is missing, so callers cannot tell "never queried" from "no such
            // department".
            return first.getQueryDeptTimestamp();

        }
        return 0;
    }

    @Override
    public long queryUserTimestamp(@NonNull String id) throws SQLException {
        OrganizationDepart first = getDao().queryBuilder().where().eq("id", id).queryForFirst();
        if (first != null) {
            return first.getQueryUserTimestamp();
        }
        return 0;
    }


    @Override
    public <T extends OrganizationNode> T queryForId(String id) throws SQLException {
        // Unchecked cast: the row is an OrganizationDepart, so a caller binding T to another node
        // type gets a ClassCastException at assignment, and a missing id yields null.
        return (T) getDao().queryForId(id);
    }

    @Override
    public void updateOrInsertDepartment(@NonNull OrganizationDepart department) throws SQLException {
        // A department marked removed is deleted by its entity id instead of being written.
        if (department.isRemoved()) {
            getDao().delete(department);
        } else {
            // Placeholders pair with the argument list in order, so a column added to the SET list
            // needs an argument at the same position. visible, empCount and hasSubs are passed as
            // strings, with visible as "1" or "0".
            int updated = getDao().executeRaw("UPDATE \"main\".\"OrganizationDepartTable\" SET "
                    + "departmentName=?,"
                    + "departmentNumber=?,"
                    + "displayId=?,"
                    + "displayName=?,"
                    + "isRoot=?,"
                    + "mail=?,"
                    + "modifyTimestamp=?,"
                    + "ostyle=?,"
                    + "parentId=?,"
                    + "parentName=?,"
                    + "personIncharge=?,"
                    + "code=?,"
                    + "visible=?,"
                    + "displayNameEn=?,"
                    + "empCount=?,"
                    + "hasSubs=?,"
                    + "departmentNameEn=?,"
                    + "departmentPathName=?,"
                    + "departmentPathNameEn=?,"
                    + "multiLang=?"
                            + " WHERE id=?",
                    department.getDepartmentNameOriginal(),
                    department.getDepartmentNumber(),
                    department.getDisplayId(),
                    department.getDisplayName(),
                    department.getIsRoot(),
                    department.getMail(),
                    department.getModifytimestamp(),
                    department.getOstyle(),
                    department.getParentId(),
                    department.getParentName(),
                    department.getPersonIncharge(),
                    department.getDeptIdPath(), //真正存储的是path而非code
                    department.isVisible() ? "1" : "0",
                    department.getDisplayNameEn(),
                    String.valueOf(department.getEmpCount()),
                    String.valueOf(department.getHasSubs()),
                    department.getDepartmentNameEn(),
                    department.getDepartmentPathNameOriginal(),
                    department.getDepartmentPathNameEn(),
                    department.getMultiLang(),
                    department.getDeptId()
            );

            // Zero updated rows means no row has this id, so the department is inserted;
            // createIfNotExists checks by id before creating.
            if (updated == 0) {
                getDao().createIfNotExists(department);
            }
        }
    }

    @Override
    public int insertDepartment(@NonNull List<OrganizationDepart> departs) throws SQLException {
        // Creates all rows in one call and returns the number created; unlike the single-row
        // overload it does not check for existing ids first.
        return getDao().create(departs);
    }

    @Override
    public void insertDepartment(@NonNull OrganizationDepart department) throws SQLException {
        getDao().createIfNotExists(department);
    }

    @Override
    public int deleteAll() throws SQLException {
        // No where clause is set, so every department row is deleted and the count of deleted rows
        // is returned.
        return getDao().deleteBuilder().delete();
    }

    @Override
    public List<OrganizationDepart> queryForAll() throws SQLException {
        return getDao().queryForAll();
    }

    @Override
    public Cursor queryForAllByCursor() throws SQLException {
        // Unfiltered and unordered, handed back as the raw cursor in the same way as
        // queryChildrenDepartByCursor.
        QueryBuilder<OrganizationDepart, String> dqb = getDao().queryBuilder();
        CloseableIterator<OrganizationDepart> it = dqb.iterator();
        return ((AndroidDatabaseResults) it.getRawResults()).getRawCursor();
    }


    /**
     * Searches departments whose displayName contains the keyword, joined with the parent's displayName.
     */
    @Override
    public List<OrganizationDepart> queryListByKeyword(String keyword, long limit, long offset) {
        try {
            // Each selected column's position is the raw[] index read in the loop below, so the
            // two lists must change together.
            List<String> selects = new ArrayList<>();
            selects.add("`T`.displayName");
            selects.add("`T`.departmentName");
            selects.add("`T`.displayId");
            selects.add("`T`.id");
            selects.add("`T`.code");//ID_PATH
            selects.add("`T`.empCount");
            selects.add("`P`.displayName as parentName");

            Dao<OrganizationDepart, String> departDao = getDao();
            // A second builder on the same table, aliased P, supplies the parent's displayName.
            // The LEFT join keeps departments with no matching parent, whose parentName is then
            // null.
            QueryBuilder<OrganizationDepart, String> parentQueryBuilder = departDao.queryBuilder().setAlias("P");

            // Paging comes from limit and offset applied after sorting by displayId ascending, so
            // offset counts matched rows in that order.
            QueryBuilder<OrganizationDepart, String> queryBuilder = departDao.queryBuilder().selectRaw(selects.toArray(new String[selects.size()]))
                    .setAlias("T")
                    .join("parentId", "id", parentQueryBuilder, QueryBuilder.JoinType.LEFT, QueryBuilder.JoinWhereOperation.AND)
                    .limit(limit).offset(offset)
                    .orderBy("displayId",true);
            // The keyword goes through SqlUtils.sqliteEscape and is matched with ESCAPE '/', then
            // wrapped in % so it matches anywhere in displayName. For example, "Sales" becomes
            // "%Sales%".
            List<String[]> queryRaw = queryBuilder.where().raw("`T`.displayName LIKE ? ESCAPE '/'", new SelectArg("displayName", "%" + SqlUtils.sqliteEscape(keyword) + "%"))
                    .queryRaw().getResults();
            List<OrganizationDepart> departs = new ArrayList<>();
            for (String[] raw : queryRaw) {
                OrganizationDepart depart = new OrganizationDepart();
                depart.setDisplayName(raw[0]);
                depart.setDepartmentName(raw[1]);
                depart.setDisplayId(raw[2]);
                depart.setDeptId(raw[3]);
                depart.setDeptIdPath(raw[4]);//ID_PATH
                // Integer.valueOf throws on a null or non-numeric empCount; the catch below then
                // discards the whole page and returns an empty list.
                depart.setEmpCount(Integer.valueOf(raw[5]));
                depart.setParentName(raw[6]);
                departs.add(depart);
            }
            return departs;
        } catch (Exception e) {
            // Any failure, including SQLException, is logged here and the method returns an empty
            // list, never null and never an exception.
            MLog.e(e);
        }
        return new ArrayList<>();
    }

    @Override
    public List<OrganizationUser> queryDepartmentUsers(OrganizationNode node) throws SQLException {
        // Pure delegation to the user DAO; this DAO adds no filtering of its own.
        return OrgDaoFactory.getUserDao(mContext).queryDepartmentUsers(node);
    }

    @Override
    public List<OrganizationUser> queryDepartmentAllUsers(OrganizationNode node) throws SQLException {
        return OrgDaoFactory.getUserDao(mContext).queryDepartmentAllUsers(node);
    }

    @Override
    public long queryDepartmentUserCount(OrganizationNode node) throws SQLException {
        return OrgDaoFactory.getUserDao(mContext).queryDepartmentUserCount(node);
    }

    @Override
    public int insertDepartment(PbOrganizationDept.Dept dept, Boolean root) throws SQLException {
        // REPLACE inserts the row, or first removes any row that conflicts on a unique key, so
        // columns not listed here, such as queryDeptTimestamp and queryUserTimestamp, are not
        // carried over from a replaced row.
        String sql = "REPLACE INTO \"main\".\"OrganizationDepartTable\" (\""
                + "departmentName\", \"departmentNumber\", \"displayId\", \"displayName\", \"isRoot\", "
                + "\"mail\", \"modifytimestamp\", \"ostyle\", \"parentId\", \"parentName\", \"personIncharge\", "
                + "\"code\", \"displayNameEn\", \"empCount\", \"hasSubs\",\"id\",\"departmentNameEn\",\"departmentPathName\","
                + "\"departmentPathNameEn\",\"multiLang\",\"visible\") "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // A null root keeps the protobuf's isRoot, otherwise it is forced to "1" or "0". visible
        // is always written as "1" in this overload, and the "" + prefix turns numeric and text
        // fields into strings for the raw bind.
        return getDao().executeRaw(sql,
                dept.getDepartmentName(),
                dept.getDepartmentNumber(),
                dept.getDisplayId(),
                dept.getDisplayName(),
                root == null ? dept.getIsRoot() : (root ? "1" : "0"),
                dept.getMail(),
                dept.getModifytimestamp(),
                dept.getOstyle(),
                dept.getParentId(),
                dept.getParentName(),
                dept.getPersonIncharge(),
                dept.getDeptIdPath(),//真正存储的是path而非code
                dept.getDisplayNameEn(),
                "" + dept.getEmpCount(),
                dept.hasHasSubs() ? "1" : "0",
                "" + dept.getId(),
                "" + dept.getDepartmentNameEn(),
                "" + dept.getDepartmentPathName(),
                "" + dept.getDepartmentPathNameEn(),
                "" + dept.getMultiLang(),
                "1"
        );
    }

    /**
     * @param visible stored in the visible column as 1/0
     */
    @Override
    public int insertDepartment(PbOrganizationDept.Dept dept, boolean visible) throws SQLException {
        // Same column list and REPLACE behaviour as the overload above, except that isRoot always
        // comes from the protobuf and visible comes from the parameter.
        String sql = "REPLACE INTO \"main\".\"OrganizationDepartTable\" (\""
                + "departmentName\", \"departmentNumber\", \"displayId\", \"displayName\", \"isRoot\", "
                + "\"mail\", \"modifytimestamp\", \"ostyle\", \"parentId\", \"parentName\", \"personIncharge\", "
                + "\"code\", \"displayNameEn\", \"empCount\", \"hasSubs\",\"id\",\"departmentNameEn\",\"departmentPathName\","
                + "\"departmentPathNameEn\",\"multiLang\",\"visible\") "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Only the last argument differs from the other overload, so the two argument lists must
        // stay in the same order as the shared column list.
        return getDao().executeRaw(sql,
                dept.getDepartmentName(),
                dept.getDepartmentNumber(),
                dept.getDisplayId(),
                dept.getDisplayName(),
                dept.getIsRoot(),
                dept.getMail(),
                dept.getModifytimestamp(),
                dept.getOstyle(),
                dept.getParentId(),
                dept.getParentName(),
                dept.getPersonIncharge(),
                dept.getDeptIdPath(),//真正存储的是path而非code
                dept.getDisplayNameEn(),
                "" + dept.getEmpCount(),
                dept.hasHasSubs() ? "1" : "0",
                "" + dept.getId(),
                "" + dept.getDepartmentNameEn(),
                "" + dept.getDepartmentPathName(),
                "" + dept.getDepartmentPathNameEn(),
                "" + dept.getMultiLang(),
                visible ? "1" : "0"
        );
    }
}
