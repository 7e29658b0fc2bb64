package app.im.sdk.sync.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to remove_team_sharefile.
 */
public class RemoveShareFileResult {
    @SerializedName("result")
    public boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
