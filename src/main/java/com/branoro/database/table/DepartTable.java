/*
 * Constants naming the department table and the key of each of its fields, so every query and
 * insert spells them alike. A second table name, NAME_ACCESS, sits beside NAME. Changing any
 * string here changes the stored key, so data already written under the old spelling would no
 * longer match.
 */
package com.branoro.database.table;

/**
 * 部门表
 */
public final class DepartTable {

    public static final String NAME = "OrganizationDepartTable";

    public static final String FIELD_DEPT_ID = "id";
    public static final String FIELD_DEPART_NUMBER = "departmentNumber";
    public static final String FIELD_PARENT_ID = "parentId";
    public static final String FIELD_IS_ROOT = "isRoot";    //服务器定义的根部门
    /**
     * The constant is called an id path but its stored key is code, so trace data by the string
     * value rather than the constant name.
     */
    public static final String FIELD_DEPT_ID_PATH = "code";
    public static final String FIELD_DEPART_NAME = "departmentName";
    public static final String FIELD_DEPART_NAME_EN = "departmentNameEn";
    public static final String FIELD_PARENT_NAME = "parentName";
    public static final String FIELD_DEPARTMENT_PATH_NAME = "departmentPathName";
    public static final String FIELD_DEPARTMENT_PATH_NAME_EN = "departmentPathNameEn";
    public static final String FIELD_OSTYLE = "ostyle";

    public static final String FIELD_PERSON_INCHARGE = "personIncharge";
    public static final String FIELD_HAS_SUBS = "hasSubs";
    public static final String FIELD_MAIL = "mail";
    public static final String FIELD_MULTI_LANG = "multiLang";
    public static final String FIELD_DISPLAY_NAME = "displayName";
    public static final String FIELD_DISPLAY_NAME_EN = "displayNameEn";
    public static final String FIELD_DISPLAY_ID ="displayId";
    public static final String FIELD_VISIBLE = "visible";
    public static final String FIELD_MODIFY_TIMESTAMP = "modifyTimestamp";
    public static final String FIELD_EMP_COUNT = "empCount";
    /**
     * 组织机构部门信息更新时间戳
     */
    public static final String FIELD_QUERY_DEPT_TIMESTAMP = "queryDeptTimestamp";
    /**
     * Kept apart from FIELD_QUERY_DEPT_TIMESTAMP, so department and user query times are stored
     * under two separate keys.
     */
    public static final String FIELD_QUERY_USER_TIMESTAMP = "queryUserTimestamp";

    /**
     * A second table name next to NAME; the two strings differ, so each points at its own table.
     */
    public static final String NAME_ACCESS ="AccessOrganizationDepartTable";

}
