package app.im.sdk.sync.result;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer to search_own_teams: the ids of the groups in each of the two lists.
 */
public class OwnTeamsResult {
    @SerializedName("first")
    public List<String> firstTeamIds;

    @SerializedName("second")
    public List<String> secondTeamIds;

    public List<String> getFirstTeamIds() {
        return firstTeamIds;
    }

    public void setFirstTeamIds(List<String> firstTeamIds) {
        this.firstTeamIds = firstTeamIds;
    }

    public List<String> getSecondTeamIds() {
        return secondTeamIds;
    }

    public void setSecondTeamIds(List<String> secondTeamIds) {
        this.secondTeamIds = secondTeamIds;
    }
}
