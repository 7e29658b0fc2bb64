/*
 * Gson data object that pairs an id, app key, sender and username with a longitude and latitude.
 * As a ClientInfo subclass, its JSON also holds "os" and "appVersion", which the inherited
 * constructor fills in.
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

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
     * The coordinates are floats, which keep about seven significant digits. Near 116 the step
     * between values is about 0.0000076, so 116.397128 is stored rounded to that step.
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

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
