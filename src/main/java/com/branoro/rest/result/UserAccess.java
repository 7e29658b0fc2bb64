/*
 * Parcelable access-control entry of six string fields that sorts by code, then deptIdPath, then
 * value. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR lets Android rebuild single entries and arrays from a Parcel.
 */
package com.branoro.rest.result;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class UserAccess implements Parcelable, Comparable<UserAccess> {
    public String code;//   访问控制标识
    public String value;//   访问控制值
    public String deptIdPath;//   访问控制的有权查看者Id
    public String deptNamePath;//  访问控制的有权查看者部门路径
    public String name;// 表单名称，用于OA端查看
    public String sourceId;//源控制项ID

    public UserAccess() {
    }

    public String getCode() {
        return code;
    }

    public String getDeptIdPath() {
        return deptIdPath;
    }

    public String getDeptNamePath() {
        return deptNamePath;
    }

    public String getName() {
        return name;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeptIdPath(String deptIdPath) {
        this.deptIdPath = deptIdPath;
    }

    public void setDeptNamePath(String deptNamePath) {
        this.deptNamePath = deptNamePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is code, value, deptIdPath, deptNamePath, name, sourceId, and the Parcel
        // constructor reads in exactly this order, so adding or moving a field means changing both
        // places.
        dest.writeString(this.code);
        dest.writeString(this.value);
        dest.writeString(this.deptIdPath);
        dest.writeString(this.deptNamePath);
        dest.writeString(this.name);
        dest.writeString(this.sourceId);
    }

    public UserAccess(Parcel in) {
        this.code = in.readString();
        this.value = in.readString();
        this.deptIdPath = in.readString();
        this.deptNamePath = in.readString();
        this.name = in.readString();
        this.sourceId = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when unparcelling, and newArray only makes
     * an array of nulls of the given size.
     */
    public static final Creator<UserAccess> CREATOR = new Creator<UserAccess>() {
        @Override
        public UserAccess createFromParcel(Parcel source) {
            return new UserAccess(source);
        }

        @Override
        public UserAccess[] newArray(int size) {
            return new UserAccess[size];
        }
    };

    @Override
    public int compareTo(@NonNull UserAccess o) {
        // Codes are compared first by String ordering, and both must be non-null or this throws
        // NullPointerException.
        int result = this.code.compareTo(o.code);
        if (result == 0) {
            // An empty deptIdPath sorts before a non-empty one; two empty paths count as equal,
            // so ordering falls through to value.
            if (TextUtils.isEmpty(this.deptIdPath) || TextUtils.isEmpty(o.deptIdPath)) {
                result = TextUtils.isEmpty(this.deptIdPath) ? (TextUtils.isEmpty(o.deptIdPath) ? 0 : -1) : 1;
            } else {
                // When both paths are non-empty, plain String ordering applies, so "10/2" sorts
                // before "9" because '1' comes before '9'.
                result = this.deptIdPath.compareTo(o.deptIdPath);
            }
            if (result == 0) {
                // Value is the last tie-breaker and must be non-null on both sides here.
                // deptNamePath, name and sourceId never take part, so entries that differ only in
                // those compare as 0.
                result = this.value.compareTo(o.value);
            }
        }
        return result;
    }
}
