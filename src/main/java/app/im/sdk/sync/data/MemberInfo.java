/*
 * Gson data object for one member of a group: a member id, "group_id", app key, sender and a
 * "nick_in_team" value. As a ClientInfo subclass, its JSON also carries "os" and "appVersion",
 * which are set at construction.
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

public class MemberInfo extends ClientInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("app_key")
    public String appKey;
    @SerializedName("from")
    public String from;
    /**
     * Gson reads and writes this field under the annotation's key, not the Java field name, so the
     * key string sets the JSON shape.
     */
    @SerializedName("nick_in_team")
    public String nickInTeam;

    public String getAppKey() {
        return this.appKey;
    }

    public String getFrom() {
        return this.from;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getId() {
        return this.id;
    }

    public String getNickInTeam() {
        return this.nickInTeam;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickInTeam(String nickInTeam) {
        this.nickInTeam = nickInTeam;
    }
}
