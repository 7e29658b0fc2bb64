/*
 * Deprecated Parcelable value holding three strings: code, deptCode and value. It can cross
 * Android component boundaries, and it sorts by code, then deptCode, then value.
 */
package com.branoro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

@Deprecated
public class ContactAccess implements Parcelable, Comparable<ContactAccess> {

    public String code;
    public String deptCode;
    public String value;


    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<ContactAccess> CREATOR = new Creator<ContactAccess>() {
        @Override
        public ContactAccess createFromParcel(Parcel in) {
            return new ContactAccess(in);
        }

        @Override
        public ContactAccess[] newArray(int size) {
            return new ContactAccess[size];
        }
    };

    public ContactAccess() {
    }

    public String getCode() {
        return code;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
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
        // Keep this order (code, deptCode, value) identical to the Parcel constructor; if only one
        // side changes, every field shifts on read.
        dest.writeString(code);
        dest.writeString(deptCode);
        dest.writeString(value);
    }

    public ContactAccess(Parcel in) {
        code = in.readString();
        deptCode = in.readString();
        value = in.readString();
    }

    @Override
    public int compareTo(@NonNull ContactAccess o) {
        // code and value are compared directly, so a null in either object throws
        // NullPointerException. deptCode counts only when both sides are non-empty. For example,
        // ("A", "", "x") against ("A", "D1", "y") skips deptCode and compares "x" with "y", giving
        // a negative result.
        int ret = code.compareTo(o.code);
        if (ret == 0) {
            ret = (!TextUtils.isEmpty(this.deptCode) && !TextUtils.isEmpty(o.deptCode)) ? this.deptCode.compareTo(o.deptCode) : 0;
            if (ret == 0) {
                ret = this.value.compareTo(o.value);
            }
        }
        return ret;
    }
}
