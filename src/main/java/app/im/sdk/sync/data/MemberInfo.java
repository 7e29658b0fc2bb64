package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

/**
 * os and appVersion come from the ClientInfo constructor. The server sees the annotation names
 * (group_id, app_key, nick_in_team), not the field names.
 */
public class MemberInfo extends ClientInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("app_key")
    public String appKey;
    @SerializedName("from")
    public String from;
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

    public void setAppKey(String str) {
        this.appKey = str;
    }

    public void setFrom(String str) {
        this.from = str;
    }

    public void setGroupId(String str) {
        this.groupId = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setNickInTeam(String str) {
        this.nickInTeam = str;
    }
}
