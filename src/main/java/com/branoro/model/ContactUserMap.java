/*
 * ORMLite-mapped row of ContactUserMapTable linking a uid to an appKey, a groupId and an extras
 * string. Gson also reads it. The user and tag fields live only in memory: neither has a column,
 * so loading a row from the table leaves both null.
 */
package com.branoro.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ContactUserMapTable")
public class ContactUserMap implements Serializable {


    /**
     * When reading JSON, Gson fills uid from either "uid" or "fUid"; when writing, it always uses
     * "uid".
     */
    @SerializedName(value = "uid", alternate = "fUid")
    @DatabaseField(columnName = "uid")
    public String uid;// (常用软件) 关注列表的对象

    @DatabaseField(columnName = "appKey")
    public String appKey;// "10001"

    @DatabaseField(columnName = "groupId")
    public String groupId;// (常用软件)创建时的时间

    @DatabaseField(columnName = "extras")
    public String extras;// (常用软件)存放时间戳

    /**
     * Transient, so Java serialization skips it, and Gson skips it by default. With no column
     * either, it must be set again after every load or deserialization.
     */
    public transient OrganizationUser user;

    /**
     * Not a column, but as a non-transient Object it is included in Java serialization, which
     * fails if the stored value is not serializable.
     */
    public Object tag;


    public String getAppKey() {
        return appKey;
    }

    public String getExtras() {
        return extras;
    }

    public String getGroupId() {
        return groupId;
    }

    public Object getTag() {
        return tag;
    }

    public String getUid() {
        return uid;
    }

    public OrganizationUser getUser() {
        return user;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser(OrganizationUser user) {
        this.user = user;
    }
}
