/*
 * Wraps an OrganizationDepart as a selectable department in the chooser. It reports the DEPT group
 * type and uses the employee count as its item count. Its identity is the department's unique key.
 */
package com.drarezo.contacts.choose.item;

import androidx.annotation.NonNull;

import com.branoro.model.OrganizationDepart;

import java.util.Locale;

public class DeptSelectedItem implements SelectedItem {

    public OrganizationDepart dept;

    public DeptSelectedItem(OrganizationDepart dept) {
        this.dept = dept;
    }


    /**
     * Builds a minimal department that holds only the id and name. The other fields keep whatever
     * values a new OrganizationDepart starts with.
     */
    public static DeptSelectedItem compact(String deptId, String deptName) {
        OrganizationDepart depart = new OrganizationDepart();
        depart.setDeptId(deptId);
        depart.setDepartmentName(deptName);
        return new DeptSelectedItem(depart);
    }

    @Override
    public int getGroupType() {
        return SelectedGroupType.DEPT;
    }

    @Override
    public Object avatarKey() {
        return dept.getUniqueKey();
    }

    @Override
    public String name() {
        // Puts the employee count in parentheses after the name; for example, Sales with 12
        // employees becomes Sales(12).
        return String.format(Locale.getDefault(), "%s(%d)", dept.getDepartmentName(), dept.getEmpCount());
    }

    @Override
    public int count() {
        return dept.getEmpCount();
    }


    @Override
    public boolean equals(Object obj) {
        // Any SelectedItem kind with the same unique key counts as equal.
        if (obj instanceof SelectedItem) {
            SelectedItem that = (SelectedItem) obj;
            return uniqueKey().equals(that.uniqueKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return uniqueKey().hashCode();
    }

    @NonNull
    @Override
    public String uniqueKey() {
        return dept.getUniqueKey();
    }


    public OrganizationDepart getDept() {
        return dept;
    }

    public void setDept(OrganizationDepart dept) {
        this.dept = dept;
    }
}
