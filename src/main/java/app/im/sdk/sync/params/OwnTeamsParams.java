package app.im.sdk.sync.params;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the search_own_teams request.
 */
public class OwnTeamsParams {
    @SerializedName("from")
    public String username;

    @SerializedName("app_key")
    public String appKey;

    @SerializedName("value")
    public String key;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
