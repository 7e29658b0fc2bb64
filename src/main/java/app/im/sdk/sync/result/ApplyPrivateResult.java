package app.im.sdk.sync.result;

import com.drarezo.im.api.model.TeamInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to apply_private_group: the private group.
 */
public class ApplyPrivateResult {
    @SerializedName("team")
    public TeamInfo team;

    public TeamInfo getTeam() {
        return team;
    }

    public void setTeam(TeamInfo team) {
        this.team = team;
    }
}
