/*
 * Parcelable record of one department and position held by a user, with id and name paths, a
 * numeric type, and position names in two languages. Fields are public and also wrapped by getters
 * and setters; isMainPosition is the only derived value. Parcel order follows declaration order,
 * with deptType the only int among eight strings.
 */
package com.drarezo.muc.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDeptInfo implements Parcelable {
    /**
     * 部门ID
     */
    public String deptId;
    /**
     * 部门ID_路径
     */
    public String deptIdPath;
    /**
     * 部门名称
     */
    public String deptName;
    /**
     * 部门名称_路径
     */
    public String deptNamePath;
    /**
     * 编号
     */
    public String deptNumber;
    /**
     * 类型
     */
    public int deptType;
    /**
     * 职位编码
     */
    public String position;
    /**
     * 职位名称-中文
     */
    public String positionName;
    /**
     * 职位名称-英文
     */
    public String positionNameEn;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptIdPath() {
        return deptIdPath;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptNamePath() {
        return deptNamePath;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public int getDeptType() {
        return deptType;
    }

    public String getPosition() {
        return position;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionNameEn() {
        return positionNameEn;
    }

    /**
     * Derived from deptType alone: 1 gives true, while 0 from a default-constructed instance or
     * any other value such as 2 gives false.
     */
    public boolean isMainPosition () {
        // 注意：deptType为1表示是主岗
        return deptType == 1;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptIdPath(String deptIdPath) {
        this.deptIdPath = deptIdPath;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptNamePath(String deptNamePath) {
        this.deptNamePath = deptNamePath;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public void setDeptType(int deptType) {
        this.deptType = deptType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionNameEn(String positionNameEn) {
        this.positionNameEn = positionNameEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values in declaration order; the Parcel constructor must read the same sequence,
        // with the single int in sixth place, or every later field shifts.
        dest.writeString(this.deptId);
        dest.writeString(this.deptIdPath);
        dest.writeString(this.deptName);
        dest.writeString(this.deptNamePath);
        dest.writeString(this.deptNumber);
        dest.writeInt(this.deptType);
        dest.writeString(this.position);
        dest.writeString(this.positionName);
        dest.writeString(this.positionNameEn);
    }

    /**
     * Leaves deptType at 0, so a fresh instance is not a main position until setDeptType(1) is
     * called.
     */
    public UserDeptInfo() {
    }

    /**
     * Reads in writeToParcel's order; reading the int at any other position would put string data
     * into deptType.
     */
    public UserDeptInfo(Parcel in) {
        this.deptId = in.readString();
        this.deptIdPath = in.readString();
        this.deptName = in.readString();
        this.deptNamePath = in.readString();
        this.deptNumber = in.readString();
        this.deptType = in.readInt();
        this.position = in.readString();
        this.positionName = in.readString();
        this.positionNameEn = in.readString();
    }

    /**
     * Creator required by Parcelable; newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserDeptInfo> CREATOR = new Parcelable.Creator<UserDeptInfo>() {
        @Override
        public UserDeptInfo createFromParcel(Parcel source) {
            return new UserDeptInfo(source);
        }

        @Override
        public UserDeptInfo[] newArray(int size) {
            return new UserDeptInfo[size];
        }
    };
}
