package com.branoro.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's contact group (table ContactGroup, columns of ContactGroupTable) with the contacts the
 * server lists in it; the contacts themselves are kept in ContactUserMapTable.
 */
@DatabaseTable(tableName = "ContactGroup")
public class ContactGroup implements Serializable {
    @DatabaseField(columnName = "id", id = true)
    public String id;
    @DatabaseField(columnName = "name")
    public String name;
    @DatabaseField(columnName = "seq")
    public int seq;
    @DatabaseField(columnName = "type")
    public int type;
    @DatabaseField(columnName = "createTime")
    public long createTime;
    // How many members the group shows; counted from its members when the contacts tab lists it.
    public int members;
    @SerializedName("contactUserMaps")
    public List<ContactUserMap> contactUserMaps;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public List<ContactUserMap> getContactUserMaps() {
        if (contactUserMaps == null) {
            contactUserMaps = new ArrayList<>();
        }
        return contactUserMaps;
    }
}
