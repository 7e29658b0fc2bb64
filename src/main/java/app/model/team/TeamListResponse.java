/*
 * Gson holder for the "teamlist" array of TeamInfo. Unlike NameMatchList, its getter returns null
 * when the key is missing.
 */
package app.model.team;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.TeamInfo;

import java.util.List;

public class TeamListResponse {

    @SerializedName("teamlist")
    public List<TeamInfo> teamList;

    public List<TeamInfo> getTeamList() {
        return this.teamList;
    }

    public void setTeamList(List<TeamInfo> list) {
        this.teamList = list;
    }
}
