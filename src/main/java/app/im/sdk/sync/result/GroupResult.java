package app.im.sdk.sync.result;

import com.drarezo.im.api.model.TeamInfo;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer to get_teams: the user's groups.
 */
public class GroupResult {
    @SerializedName("teamlist")
    public List<TeamInfo> teams;

    public List<TeamInfo> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamInfo> teams) {
        this.teams = teams;
    }
}
