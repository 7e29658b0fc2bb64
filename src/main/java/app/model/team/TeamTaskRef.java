/*
 * Deprecated Gson data object that links a "teamId" and a "taskmngId" with a "from" value, each
 * with a getter and setter.
 */
package app.model.team;

import com.google.gson.annotations.SerializedName;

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

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTaskmngId(String taskmngId) {
        this.taskmngId = taskmngId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * This is the only constructor and it sets all three fields. Because there is no no-argument
     * constructor, Gson builds instances while reading JSON without calling it.
     */
    public TeamTaskRef(String teamId, String taskmngId, String from) {
        this.teamId = teamId;
        this.taskmngId = taskmngId;
        this.from = from;
    }
}
