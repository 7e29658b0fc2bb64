/*
 * User profile that ORMLite persists in the table "MapUserInfo" and that can also travel in a
 * Parcel. The extras field is an untyped object that is neither a column nor Java-serialized data:
 * it leaves through writeToParcel as a JSON string, comes back from readFromParcel as that string,
 * and getExtras converts either a string or a live object into a requested UserExtras type with
 * Gson. setExtras also copies the position name out of the extras, and arg is a transient slot
 * that is neither stored nor parceled.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 用户信息对象
 */
@DatabaseTable(tableName = "MapUserInfo")
public class MapUserInfo extends BaseDaoEnabled<MapUserInfo, Integer> implements Parcelable {

    /**
     * Generated by the database on insert and also parceled, so a copy read from a Parcel keeps
     * the row id.
     */
    @DatabaseField(generatedId = true)
    public int id;
    /**
     * 用户id
     */
    @DatabaseField
    public String uid;
    /**
     * 用户名
     */
    @DatabaseField
    public String username;
    /**
     * 姓名
     */
    @DatabaseField
    public String name;
    /**
     * 头像url
     */
    @DatabaseField
    public String avatar;
    /**
     * 性别
     */
    @DatabaseField
    public String sex;
    /**
     * 手机号
     */
    @DatabaseField
    public String mobile;
    /**
     * 邮箱
     */
    @DatabaseField
    public String email;
    /**
     * 部门名称
     */
    @DatabaseField
    public String deptName;
    /**
     * 部门代码
     */
    @DatabaseField
    public String deptCode;
    /**
     * 地址
     */
    @DatabaseField
    public String address;
    /**
     * 登录来源
     */
    @DatabaseField
    public String origin;
    /**
     * 职位
     */
    @DatabaseField
    public String positionName;

    /**
     * 完整部门名称
     */
    @DatabaseField
    public String fullDeptName;
    /**
     * 最后登录时间
     */
    @DatabaseField
    public long lastLoginTime;

    /**
     * No column, so a row loaded from the database has null extras; after unparceling it always
     * holds a String, and after setExtras it holds the UserExtras object.
     */
    public Object extras;

    //不参与序列化，也不映射到数据库
    public transient Object arg;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A String is parsed directly, while any other value is first turned into JSON and then
     * parsed, giving a fresh object of the requested class. For example, the string
     * {"positionName":"Lead"} yields a UserExtras whose positionName is "Lead". Null extras become
     * the JSON text "null" and so yield null, and any parse failure also yields null instead of
     * throwing.
     */
    public <T extends UserExtras> T getExtras(Class<T> clazz) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(extras instanceof String ? extras.toString() : gson.toJson(extras), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public String getFullDeptName() {
        return fullDeptName;
    }

    public int getId() {
        return id;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Sets extras before reading from the argument, so a null argument throws NullPointerException
     * with extras already assigned; a non-null argument always overwrites positionName, even with
     * null.
     */
    public void setExtras(UserExtras extras) {
        this.extras = extras;
        this.positionName = extras.getPositionName();
    }

    public void setFullDeptName(String fullDeptName) {
        this.fullDeptName = fullDeptName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints every profile field plus extras through its own toString, which for a UserExtras
        // object is the default one because no toString is defined for it here.
        return "MapUserInfo{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex='" + sex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", deptName='" + deptName + '\'' +
                ", deptCode='" + deptCode + '\'' +
                ", address='" + address + '\'' +
                ", origin='" + origin + '\'' +
                ", positionName='" + positionName + '\'' +
                ", lastLoginTime=" + lastLoginTime +
                "', fullDeptName=" + fullDeptName +
                "', extras=" + extras +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match readFromParcel exactly, from id through fullDeptName and
        // then extras.
        dest.writeInt(id);
        dest.writeString(uid);
        dest.writeString(username);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(sex);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(deptName);
        dest.writeString(deptCode);
        dest.writeString(address);
        dest.writeString(origin);
        dest.writeString(positionName);
        dest.writeLong(lastLoginTime);
        dest.writeString(fullDeptName);
        // A String is written as is and anything else is written as Gson JSON; null extras become
        // the text "null", which getExtras later turns back into null.
        if (extras instanceof String) {
            dest.writeString(extras.toString());
        } else {
            dest.writeString(new Gson().toJson(extras));
        }
    }

    public MapUserInfo() {
    }

    /**
     * Delegates to readFromParcel, which is public so an existing instance can also be refilled
     * from a Parcel.
     */
    public MapUserInfo(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readString();
        this.username = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.deptName = in.readString();
        this.deptCode = in.readString();
        this.address = in.readString();
        this.origin = in.readString();
        this.positionName = in.readString();
        this.lastLoginTime = in.readLong();
        this.fullDeptName = in.readString();
        // Always read back as a String, whatever type extras had before parceling, so callers must
        // use getExtras rather than casting the field.
        this.extras = in.readString();
    }

    public static final Parcelable.Creator<MapUserInfo> CREATOR = new Parcelable.Creator<MapUserInfo>() {
        @Override
        public MapUserInfo createFromParcel(Parcel source) {
            return new MapUserInfo(source);
        }

        @Override
        public MapUserInfo[] newArray(int size) {
            return new MapUserInfo[size];
        }
    };

    /**
     * Plain class that Gson fills by field name, so JSON keys employeeNumber and positionName map
     * to these fields; getExtras accepts this class or any subclass.
     */
    public static class UserExtras {

        public String employeeNumber;
        public String positionName;

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setEmployeeNumber(String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }
}
