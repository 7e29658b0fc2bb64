/*
 * Holds one organization user row, mapped by ORMLite to OrganizationUserTable, and builds it from
 * the protobuf PbOrganizationUser.User message in parseFrom. The static sql string is a prepared
 * 40-column REPLACE statement for the same table, so values bound to it must follow its column
 * order. Equality and hashing use getOrgId when it is set. The object can be copied through Java
 * serialization, or passed through a Parcel via CREATOR and the Parcel constructor, which both
 * hand the work to the base class.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.j256.ormlite.table.DatabaseTable;
import com.branoro.model.pb.PbOrganizationUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

@DatabaseTable(tableName = "OrganizationUserTable")
public class OrganizationUser extends BaseOrganizationUser {

    @Deprecated
    public static final String SEPARATE_FLAG = "separate";

    /**
     * Reads the parcel through the base constructor; CREATOR below calls this to rebuild
     * instances.
     */
    public OrganizationUser(Parcel in) {
        super(in);
    }

    public OrganizationUser() {}

    /*
     * 获取所有用户基础字段，按下面列表顺序
     * cn, companyname, companynumber, departmentname, departmentnumber, displayId, employeenumber,
     * empstatus, gender, mail, manager, mobile, modifytimestamp, position, positionname, positiontype,
     * py, rank, telephonenumber, uid, contactExtras, extras, codeDept, appkey, en, departmentnameEn,
     * positionnameEn, photo, signature, lastQueryHeader, positionIdx, visible, id, departmentId,
     * departmentPathName, mainPosition, isLocalRoot, sourceId, departmentPathNameEn, multiLang
     * */
    public static final String sql = "REPLACE INTO \"main\".\"OrganizationUserTable\" (\"cn\", \"companyname\", \"companynumber\", \"departmentname\", " +
            "\"departmentnumber\", \"displayId\", \"employeenumber\", \"empstatus\", \"gender\", \"mail\", \"manager\", \"mobile\", " +
            "\"modifytimestamp\", \"position\", \"positionname\", \"positiontype\", \"py\", \"rank\", \"telephonenumber\", \"uid\", " +
            "\"contactExtras\", \"extras\", \"codeDept\", \"appkey\", \"en\", \"departmentnameEn\", \"positionnameEn\", \"photo\", " +
            "\"signature\", \"lastQueryHeader\", \"positionIdx\", \"visible\", \"id\", \"departmentId\",\"departmentPathName\"," +
            "\"mainPosition\",\"isLocalRoot\",\"sourceId\",\"departmentPathNameEn\",\"multiLang\") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
            ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Copies fields from the protobuf message one at a time. Columns with no setter call here,
     * such as appkey, signature or visible, keep whatever the no-argument constructor leaves.
     */
    public static OrganizationUser parseFrom(PbOrganizationUser.User user) {
        OrganizationUser OrgUser = new OrganizationUser();

        OrgUser.setCn(user.getCn());
        OrgUser.setCompanyname(user.getCompanyName() );
        OrgUser.setCompanynumber(user.getCompanyNumber());
        OrgUser.setDepartmentname(user.getDepartmentName());
        OrgUser.setDepartmentnumber(user.getDepartmentNumber());
        // A displayId of 0 is stored as the text of Integer.MAX_VALUE, "2147483647"; any other
        // value, e.g. 7, becomes "7".
        OrgUser.setDisplayId(String.valueOf(user.getDisplayId() == 0 ? Integer.MAX_VALUE : user.getDisplayId()));
        OrgUser.setEmployeenumber(user.getEmployeeNumber());
        OrgUser.setEmpstatus(user.getEmpStatus());
        OrgUser.setGender(user.getGender());
        OrgUser.setMail(user.getMail());
        OrgUser.setManager(user.getManager());
        OrgUser.setMobile(user.getMobile());
        OrgUser.setModifytimestamp(user.getModifyTimestamp());
        OrgUser.setPosition(user.getPosition());
        OrgUser.setPositionname(user.getPositionName());
        OrgUser.setPositiontype(user.getPositionType());
        OrgUser.setPy(user.getPy());
        OrgUser.setRank(user.getRank());
        OrgUser.setTelephonenumber(user.getTelephoneNumber());
        OrgUser.setUid(user.getUid());
        OrgUser.setContactExtras(user.getContactExtras());
        OrgUser.setExtras(user.getExtras());
        OrgUser.setDeptIdPath(user.getDepartmentIdPath());
        OrgUser.setEn(user.getEn());
        OrgUser.setDepartmentnameEn(user.getDepartmentNameEn());
        OrgUser.setPositionNameEn(user.getPositionNameEn());
        OrgUser.setPhoto(user.getPhoto());
        OrgUser.setPositionIdx(user.getPositionIdx());
        // A numeric id of 0 becomes null rather than "0", and 1024 becomes "1024"; the department
        // id on the next line follows the same rule.
        OrgUser.setEmpId(user.getId() == 0 ? null : user.getId()+"");
        OrgUser.setDeptId(user.getDepartmentId() == 0 ? null : user.getDepartmentId() + "");
        OrgUser.setSourceId(user.getSourceId());
        OrgUser.setDepartmentPathName(user.getDepartmentPathName());
        
        return OrgUser;
    }

    /**
     * Builds an independent copy by writing this object to an in-memory Java serialization stream
     * and reading it back. writeObject throws if any reachable non-transient field cannot be
     * serialized, and mTag, being transient, comes back null in the copy.
     */
    public OrganizationUser deepClone() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos); // 把对象写到流里
        oos.writeObject(this);
        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bis);
        return (OrganizationUser) ois.readObject();
    }

    @Override
    public int hashCode() {
        // Keyed on getOrgId when it is non-null, to match equals below, so two users with the same
        // orgId land in the same hash bucket whatever their other fields hold.
        if (getOrgId() != null) {
            return getOrgId().hashCode();
        } else {
            return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares by orgId only when the other object is an OrganizationUser and this side's
        // orgId is non-null; every other case defers to the base equals.
        if (obj instanceof OrganizationUser) {
            if (this.getOrgId() == null) {
                return super.equals(obj);
            }
            return this.getOrgId().equals(((OrganizationUser) obj).getOrgId());
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Used by the Android framework to rebuild instances and arrays from a Parcel, delegating to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<OrganizationUser> CREATOR = new Parcelable.Creator<OrganizationUser>() {
        @Override
        public OrganizationUser createFromParcel(Parcel in) {
            return new OrganizationUser(in);
        }

        @Override
        public OrganizationUser[] newArray(int size) {
            return new OrganizationUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only what the base class writes; otherPositions, privateExtras and the tag
        // declared in this class are not put into the parcel here.
        super.writeToParcel(dest, flags);
    }

    /**
     * Other positions held by the same user, each as its own OrganizationUser; parseFrom does not
     * fill this list.
     */
    public List<OrganizationUser> otherPositions;

    public List<OrganizationUser> getOtherPositions() {
        return otherPositions;
    }

    public void setOtherPositions(List<OrganizationUser> otherPositions) {
        this.otherPositions = otherPositions;
    }

    public String privateExtras;

    public void setPrivateExtras(String privateExtras) {
        this.privateExtras = privateExtras;
    }

    @Nullable
    public String getPrivateExtras() {
        return privateExtras;
    }

    /**
     * Runtime-only tag; transient, so Java serialization in deepClone skips it, and writeToParcel
     * here does not write it either.
     */
    public transient Object mTag = null;

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        this.mTag = tag;
    }

    /**
     * 员工状态是否为 1、2、8、9、10 之一
     */
    public boolean isValidState() {
        final String empstatus = getEmpstatus();
        // An empty or non-numeric status counts as invalid. For example, "8" gives true, "3" gives
        // false, "08" parses to 8 and gives true, and a digit string beyond int range makes
        // Integer.valueOf throw NumberFormatException.
        if(TextUtils.isEmpty(empstatus) || !TextUtils.isDigitsOnly(empstatus)) {
            return false;
        }
        int state = Integer.valueOf(empstatus);
        return state == 1 || state == 2 || state == 8 || state == 9 || state == 10;
    }

}
