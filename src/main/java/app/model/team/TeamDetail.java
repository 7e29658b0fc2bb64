/*
 * Gson holder that pairs a TeamInfo under "team" with a "private_num" value kept as a String.
 * Absent keys leave the fields null.
 */
package app.model.team;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.TeamInfo;

public class TeamDetail {

    @SerializedName("team")
    public TeamInfo team;

    @SerializedName("private_num")
    public String privateNum;

    public String getPrivateNum() {
        return privateNum;
    }

    public TeamInfo getTeam() {
        return team;
    }

    public void setPrivateNum(String privateNum) {
        this.privateNum = privateNum;
    }

    public void setTeam(TeamInfo team) {
        this.team = team;
    }
}
