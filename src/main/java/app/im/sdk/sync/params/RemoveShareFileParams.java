package app.im.sdk.sync.params;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the remove_team_sharefile request.
 */
public class RemoveShareFileParams {
    @SerializedName("team_id")
    public String teamId;

    @SerializedName("file_id")
    public String fileId;

    @SerializedName("from")
    public String from;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
