/*
 * Serializable holder for one department and its group: the group id, department name and id,
 * their paths, a member count and a flag. Fields are public and are also reached through getters
 * and setters, so both routes read and write the same state. Nothing here validates, parses or
 * derives any value.
 */
package com.drarezo.im.model;

import java.io.Serializable;

public class DepartmentGroup implements Serializable {

    /**
     * 群id
     */
    public String groupId;
    /**
     * 部门名字
     */
    public String deptName;
    /**
     * 部门名字路径
     */
    public String deptNamePath;

    /**
     * 部门id
     */
    public String deptId;
    /**
     * 部门id路径
     */
    public String deptIdPath;

    /**
     * 部门人数
     */
    public String deptMemberCount;

    /**
     * Flag read through isExistGroup and written through setExistGroup; a primitive boolean, so it
     * is false until set.
     */
    public boolean existGroup;

    /**
     * The count is held as a String, so callers must parse it to get a number; it is null when
     * never set.
     */
    public String getDeptMemberCount() {
        return deptMemberCount;
    }

    public void setDeptMemberCount(String deptMemberCount) {
        this.deptMemberCount = deptMemberCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNamePath() {
        return deptNamePath;
    }

    public void setDeptNamePath(String deptNamePath) {
        this.deptNamePath = deptNamePath;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptIdPath() {
        return deptIdPath;
    }

    public void setDeptIdPath(String deptIdPath) {
        this.deptIdPath = deptIdPath;
    }

    public boolean isExistGroup() {
        return existGroup;
    }

    public void setExistGroup(boolean existGroup) {
        this.existGroup = existGroup;
    }
}
