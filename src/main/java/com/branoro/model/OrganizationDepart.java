/*
 * ORMLite-mapped department row of OrganizationDepartTable. It is built from a protobuf Dept
 * through parseFrom, and it is equal to another department when both share a non-null org id. It
 * also carries raw REPLACE and UPDATE statements whose placeholders callers bind themselves.
 * Parceling is done entirely by BaseOrganizationDepart, so this class adds no parceled state.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.j256.ormlite.table.DatabaseTable;
import com.branoro.model.pb.PbOrganizationDept;

@DatabaseTable(tableName = "OrganizationDepartTable")
public class OrganizationDepart extends BaseOrganizationDepart {

    /**
     * Lists 21 columns with 21 placeholders, and values must be bound in exactly this column
     * order. In SQLite, REPLACE INTO deletes and rewrites any existing row that clashes on a
     * primary or unique key.
     */
    public static final String sql = "REPLACE INTO \"main\".\"OrganizationDepartTable\"" +
            " (\"departmentName\", \"departmentNumber\", \"displayId\", \"displayName\", \"isRoot\", \"mail\", \"modifytimestamp\", \"ostyle\", \"parentId\", \"parentName\", \"personIncharge\", \"code\", \"displayNameEn\", \"empCount\", \"hasSubs\",\"id\",\"departmentNameEn\",\"departmentPathName\",\"departmentPathNameEn\",\"multiLang\",\"visible\")" +
            " VALUES" + " (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";



    public OrganizationDepart() {
    }


    /**
     * Copies fields from Dept one setter at a time; any field not set here keeps whatever
     * BaseOrganizationDepart starts it with. A protobuf id of 0 becomes a null deptId, while an id
     * of 42 becomes "42".
     */
    public static OrganizationDepart parseFrom(PbOrganizationDept.Dept dept) {
        OrganizationDepart org = new OrganizationDepart();
        org.setDepartmentName(dept.getDepartmentName());// 部门名称
        org.setDepartmentNumber(dept.getDepartmentNumber());// 部门代码
        // An empty or "0" displayId is replaced by Integer.MAX_VALUE, so it is stored as
        // "2147483647"; any other value is copied as is.
        if (TextUtils.isEmpty(dept.getDisplayId()) || TextUtils.equals(dept.getDisplayId(), "0")) {
            org.setDisplayId(String.valueOf(Integer.MAX_VALUE));// 用于构建组织显示的sql语句(部门或人员的Id)
        } else {
            org.setDisplayId(dept.getDisplayId());// 用于构建组织显示的sql语句(部门或人员的Id)
        }

        org.setDisplayName(dept.getDisplayName());// 用于构建组织显示的sql语句(部门或人员的名称)
        org.setIsRoot(dept.getIsRoot());// 根部门节点是否标识为真,true表示本节点是根节点；false表示本节点不是根节点
        org.setMail(dept.getMail());// 邮箱
        org.setModifytimestamp(dept.getModifytimestamp());// 组织多维度时间戳
        org.setOstyle(dept.getOstyle());// 组织类型(J:部门编号;D:部门)
        org.setParentId(dept.getParentId());// 父部门id
        org.setParentName(dept.getParentName());// 父部门名称
        org.setPersonIncharge(dept.getPersonIncharge());// 部门主管名称
        org.setDeptIdPath(dept.getDeptIdPath());//部门ID层级关系路径,没有根节点


        org.setDisplayNameEn(dept.getDisplayNameEn());//英文名称
        org.setEmpCount(dept.getEmpCount());//部门人数
        org.setHasSubs(dept.getHasSubs());//是否有子的标识
        // id 为 0 表示未设置
        org.setDeptId(dept.getId() == 0 ? null : (dept.getId() + ""));

        return org;
    }

    @Override
    public boolean equals(Object o) {
        // Compares by org id only when this object's id is non-null and the other object is an
        // OrganizationDepart; otherwise the superclass equals decides.
        if (o instanceof OrganizationDepart && getOrgId() != null) {
            return getOrgId().equals(((OrganizationDepart) o).getOrgId());
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: departments with the same non-null org id hash alike, and the rest use
        // the superclass hash.
        if (getOrgId() == null) {
            return super.hashCode();
        }
        return getOrgId().hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing to the base Parcel layout, so the Parcel constructor below only calls
        // super.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrganizationDepart(Parcel in) {
        super(in);
    }

    /**
     * Produces OrganizationDepart rather than the base type when unparceling.
     */
    public static final Parcelable.Creator<OrganizationDepart> CREATOR = new Parcelable.Creator<OrganizationDepart>() {
        @Override
        public OrganizationDepart createFromParcel(Parcel source) {
            return new OrganizationDepart(source);
        }

        @Override
        public OrganizationDepart[] newArray(int size) {
            return new OrganizationDepart[size];
        }
    };

    /**
     * Has 21 placeholders: 20 SET values, then the id in WHERE. The order differs from sql (code
     * and visible come before displayNameEn, and id comes last), so bind values in this
     * statement's own order.
     */
    public static final String UPDATE_SQL = "UPDATE \"main\".\"OrganizationDepartTable\" " +
            "SET " +
            "departmentName=?,departmentNumber=?,displayId=?,displayName=?,isRoot=?,mail=?,modifyTimestamp=?,ostyle=?,parentId=?,parentName=?,personIncharge=?,code=?,visible=?," +
            "displayNameEn=?,empCount=?,hasSubs=?,departmentNameEn=?,departmentPathName=?,departmentPathNameEn=?,multiLang=? " +
            "WHERE id=?";
}
