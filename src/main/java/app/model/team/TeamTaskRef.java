package app.model.team;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is serialized under the key of the same name.
 */
@Deprecated
public class TeamTaskRef {
    @SerializedName("teamId")
    public String teamId;
    @SerializedName("taskmngId")
    public String taskmngId;
    @SerializedName("from")
    public String from;

    public String getFrom() {
        return this.from;
    }

    public String getTaskmngId() {
        return this.taskmngId;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public void setFrom(String str) {
        this.from = str;
    }

    public void setTaskmngId(String str) {
        this.taskmngId = str;
    }

    public void setTeamId(String str) {
        this.teamId = str;
    }

    /**
     * Argument order is teamId, taskmngId, from. All three are Strings, so swapped arguments still
     * compile.
     */
    public TeamTaskRef(String str, String str2, String str3) {
        this.teamId = str;
        this.taskmngId = str2;
        this.from = str3;
    }
}
