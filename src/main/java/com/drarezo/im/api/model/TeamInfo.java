/*
 * Represents one team both as an ORMLite row keyed by team_id and as a Parcelable that Android can
 * pass between components, with Gson annotations mapping two fields to their JSON keys. modifyTime
 * and recoverOrginalTime convert the three timestamps between seconds and milliseconds with a
 * digit-count test, and running one and then the other restores a 10-digit seconds value. Equality
 * and hashing rest on team_id alone. Transient tag fields let callers attach arbitrary objects
 * that are neither stored in the table nor written to a parcel.
 */
package com.drarezo.im.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.im.api.type.TeamJoinMode;

import app.im.util.StringTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 团队实体类
 */
@DatabaseTable(tableName = "TeamInfo")
public class TeamInfo implements Serializable, Parcelable {
    /**
     * Primary key for ORMLite, so a team_id identifies exactly one row; equals and hashCode also
     * dereference it, so it must be non-null before either is called.
     */
    @DatabaseField(id = true)
    public String team_id;//团队ID
    @DatabaseField
    public String app_key;
    @DatabaseField
    public String type;//类型
    @DatabaseField
    public String name;
    @DatabaseField
    public String intro;//简介
    @DatabaseField
    public String announcement;//群公告
    @DatabaseField
    public String join_mode;//加群模式
    @DatabaseField
    public String owner;//群拥有者
    @DatabaseField
    public int level;//群等级
    @DatabaseField
    public int member_num;//群成员数量
    @DatabaseField
    public String headinfo;//群头像
    @DatabaseField
    public String custom;//自定义字段
    /**
     * The column string differs from both the field name and the JSON key; stored rows are read by
     * that exact column name, so changing it would leave existing values unread.
     */
    @DatabaseField(columnName = "server_sustom")
    @SerializedName("server_custom")
    public String server_custom;//服务器存储自定义字段
    /**
     * Gson reads this from client_custom through StringTypeAdapter, and ORMLite stores it in a
     * column of the same name.
     */
    @DatabaseField(columnName = "client_custom")
    @SerializedName("client_custom")
    @JsonAdapter(StringTypeAdapter.class)
    public String clientCustom;//客户端自定义字段
    /**
     * The unit is not fixed: modifyTime and recoverOrginalTime treat any value with fewer than 13
     * digits as seconds and convert it, together with member_updated_at and updated_at.
     */
    @DatabaseField
    public long created_at;//创建时间
    @DatabaseField
    public int inviterule;//群邀请验证规则
    @DatabaseField
    public long member_updated_at;//群成员更新时间
    @DatabaseField
    public long updated_at;//群更新时间
    @DatabaseField
    public boolean valid;//是否是有效群
    @DatabaseField
    public boolean enable_member_invite;
    @DatabaseField
    public int max_admin_count;
    @DatabaseField
    public String taskmng_id;
    @DatabaseField
    @Deprecated
    public boolean hideTeamTips;//隐藏群tips
    @DatabaseField
    public String ownerApp;
    @DatabaseField
    public long queryMembersTimestamp;
    /**
     * DataType.SERIALIZABLE makes ORMLite store the whole list as one serialized blob, so rows
     * cannot be queried by element; the declared type is ArrayList, which is Serializable as this
     * column type requires.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<String> topAccount;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<String> topAppkey;

    /**
     * Transient, so Java serialization and Gson's default settings skip both tag fields; the keyed
     * map is created on the first setTag(int, Object) and stays null until then.
     */
    public transient Map<Integer, Object> mKeyedTags;
    public transient Object mTag = null;
    /**
     * 该字段表明当前team是什么类型的群
     */
    @DatabaseField
    public int business_type;//10、组织架构群

    public TeamInfo() {
    }

    // 时间戳小于13位视为秒，否则视为毫秒
    private boolean isValidTime(long time) {
        // Counts the characters of the value as text: 1700000000 has 10 and counts as seconds,
        // 1700000000000 has 13 and does not. For a negative value the minus sign adds to the
        // length.
        return String.valueOf(time).length() < 13;
    }

    /**
     * Multiplies each seconds-looking value by 1000, so 1700000000 becomes 1700000000000. A
     * 10-digit value reaches 13 digits and a second call leaves it alone, but a small value such
     * as 5 becomes 5000 and would be multiplied again; 0 stays 0.
     */
    public void modifyTime() {
        if (isValidTime(created_at)) {
            created_at *= 1000;
        }
        if (isValidTime(member_updated_at)) {
            member_updated_at *= 1000;
        }
        if (isValidTime(updated_at)) {
            updated_at *= 1000;
        }
    }

    /**
     * Divides each value of 13 or more digits by 1000 with integer division, so 1700000000123
     * becomes 1700000000 and the sub-second part is lost.
     */
    public void recoverOrginalTime() {
        if (!isValidTime(created_at)) {
            created_at /= 1000;
        }
        if (!isValidTime(member_updated_at)) {
            member_updated_at /= 1000;
        }
        if (!isValidTime(updated_at)) {
            updated_at /= 1000;
        }
    }

    /**
     * Each constant carries its string form in value, for example NEED_VERIFY holds "needVerify".
     */
    public enum JoinMode {

        NO_VERIFY("noVerify"),
        NEED_VERIFY("needVerify"),
        REJECT_ALL("rejectAll");
        public String value;

        JoinMode(String value) {

            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public Object getTag() {
        return mTag;
    }

    /**
     * Compares team_id only, so two objects with different names or counts but the same id are
     * equal; a null or non-TeamInfo argument returns false, but a null team_id on this object
     * throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TeamInfo) {
            return team_id.equals(((TeamInfo) obj).team_id);
        } else {
            return false;
        }
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * Keyed tags live in a map separate from the single tag set by setTag(Object); getTag(int)
     * returns null for a key never set or when no keyed tag exists at all.
     */
    public void setTag(int key, Object tag) {
        setKeyedTag(key, tag);
    }

    public Object getTag(int key) {
        return mKeyedTags != null ? mKeyedTags.get(key) : null;
    }

    private void setKeyedTag(int key, Object tag) {
        if (mKeyedTags == null) {
            mKeyedTags = new HashMap<Integer, Object>(2);
        }
        mKeyedTags.put(key, tag);
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getJoin_mode() {
        return join_mode;
    }

    public void setJoin_mode(String join_mode) {
        this.join_mode = join_mode;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public String getHeadinfo() {
        return headinfo;
    }

    public void setHeadinfo(String headinfo) {
        this.headinfo = headinfo;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getServer_custom() {
        return server_custom;
    }

    public void setServer_custom(String server_custom) {
        this.server_custom = server_custom;
    }

    public String getClientCustom() {
        return clientCustom;
    }

    public void setClientCustom(String clientCustom) {
        this.clientCustom = clientCustom;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getInviterule() {
        return inviterule;
    }

    public void setInviterule(int inviterule) {
        this.inviterule = inviterule;
    }

    public long getMember_updated_at() {
        return member_updated_at;
    }

    public void setMember_updated_at(long member_updated_at) {
        this.member_updated_at = member_updated_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isEnable_member_invite() {
        return enable_member_invite;
    }

    public void setEnable_member_invite(boolean enable_member_invite) {
        this.enable_member_invite = enable_member_invite;
    }

    public int getMax_admin_count() {
        return max_admin_count;
    }

    public void setMax_admin_count(int max_admin_count) {
        this.max_admin_count = max_admin_count;
    }

    public String getTaskmng_id() {
        return taskmng_id;
    }

    public void setTaskmng_id(String taskmng_id) {
        this.taskmng_id = taskmng_id;
    }

    public boolean isHideTeamTips() {
        return hideTeamTips;
    }

    public void setHideTeamTips(boolean hideTeamTips) {
        this.hideTeamTips = hideTeamTips;
    }

    public String getOwnerApp() {
        return ownerApp;
    }

    public void setOwnerApp(String ownerApp) {
        this.ownerApp = ownerApp;
    }

    public long getQueryMembersTimestamp() {
        return queryMembersTimestamp;
    }

    public void setQueryMembersTimestamp(long queryMembersTimestamp) {
        this.queryMembersTimestamp = queryMembersTimestamp;
    }

    public ArrayList<String> getTopAccount() {
        return topAccount;
    }

    public void setTopAccount(ArrayList<String> topAccount) {
        this.topAccount = topAccount;
    }

    public ArrayList<String> getTopAppkey() {
        return topAppkey;
    }

    public void setTopAppkey(ArrayList<String> topAppkey) {
        this.topAppkey = topAppkey;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    /**
     * Only business_type 10 counts; 0, the default when a row or JSON lacks the field, returns
     * false.
     */
    public boolean isDepartGroup() {
        return business_type == 10;
    }

    /**
     * Uses team_id alone, matching equals, so a team whose other fields change keeps its slot in a
     * HashSet or HashMap.
     */
    @Override
    public int hashCode() {
        return team_id.hashCode();
    }

    public TeamJoinMode getJoinModeType() {
        return TeamJoinMode.getType(join_mode);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor must read back with the same
     * types and sequence; adding or reordering a field here without the same change there shifts
     * every later value. Booleans go out as bytes 1 or 0, and the tag fields are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(team_id);
        dest.writeString(app_key);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(intro);
        dest.writeString(announcement);
        dest.writeString(join_mode);
        dest.writeString(owner);
        dest.writeInt(level);
        dest.writeInt(member_num);
        dest.writeString(headinfo);
        dest.writeString(custom);
        dest.writeString(server_custom);
        dest.writeString(clientCustom);
        dest.writeLong(created_at);
        dest.writeInt(inviterule);
        dest.writeLong(member_updated_at);
        dest.writeLong(updated_at);
        dest.writeByte(valid ? (byte) 1 : (byte) 0);
        dest.writeByte(enable_member_invite ? (byte) 1 : (byte) 0);
        dest.writeInt(max_admin_count);
        dest.writeString(taskmng_id);
        dest.writeByte(hideTeamTips ? (byte) 1 : (byte) 0);
        dest.writeString(ownerApp);
        dest.writeLong(queryMembersTimestamp);
        dest.writeStringList(topAccount);
        dest.writeStringList(topAppkey);
        dest.writeInt(business_type);
    }

    /**
     * Reads in exactly the writeToParcel order; any byte other than 0 reads as true, and
     * createStringArrayList returns null for a list that was written as null.
     */
    public TeamInfo(Parcel in) {
        team_id = in.readString();
        app_key = in.readString();
        type = in.readString();
        name = in.readString();
        intro = in.readString();
        announcement = in.readString();
        join_mode = in.readString();
        owner = in.readString();
        level = in.readInt();
        member_num = in.readInt();
        headinfo = in.readString();
        custom = in.readString();
        server_custom = in.readString();
        clientCustom = in.readString();
        created_at = in.readLong();
        inviterule = in.readInt();
        member_updated_at = in.readLong();
        updated_at = in.readLong();
        valid = in.readByte() != 0;
        enable_member_invite = in.readByte() != 0;
        max_admin_count = in.readInt();
        taskmng_id = in.readString();
        hideTeamTips = in.readByte() != 0;
        ownerApp = in.readString();
        queryMembersTimestamp = in.readLong();
        topAccount = in.createStringArrayList();
        topAppkey = in.createStringArrayList();
        business_type = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling, which
     * requires this public static final field with this name.
     */
    public static final Creator<TeamInfo> CREATOR = new Creator<TeamInfo>() {
        @Override
        public TeamInfo createFromParcel(Parcel in) {
            return new TeamInfo(in);
        }

        @Override
        public TeamInfo[] newArray(int size) {
            return new TeamInfo[size];
        }
    };
}
