package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

/**
 * os and appVersion are inherited and set by the ClientInfo constructor.
 */
public class LocationInfo extends ClientInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("app_key")
    public String appKey;
    @SerializedName("from")
    public String from;
    @SerializedName("username")
    public String username;
    /**
     * Stored as float, so only about seven significant digits survive. For example, 113.123456
     * keeps roughly 113.1235. Unset coordinates hold 0.
     */
    @SerializedName("longitude")
    public float longitude;
    @SerializedName("latitude")
    public float latitude;

    public String getAppKey() {
        return this.appKey;
    }

    public String getFrom() {
        return this.from;
    }

    public String getId() {
        return this.id;
    }

    public float getLatitude() {
        return this.latitude;
    }

    public float getLongitude() {
        return this.longitude;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAppKey(String str) {
        this.appKey = str;
    }

    public void setFrom(String str) {
        this.from = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setLatitude(float f) {
        this.latitude = f;
    }

    public void setLongitude(float f) {
        this.longitude = f;
    }

    public void setUsername(String str) {
        this.username = str;
    }
}
