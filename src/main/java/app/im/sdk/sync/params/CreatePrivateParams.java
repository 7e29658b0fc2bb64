package app.im.sdk.sync.params;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the create_private_group request.
 */
public class CreatePrivateParams {
    @SerializedName("to")
    public String toUserName;

    @SerializedName("from")
    public String fromUserName;

    @SerializedName("app_key")
    public String appKey;

    @SerializedName("ext")
    public String ext;

    @SerializedName("lat")
    public float lat;

    @SerializedName("lng")
    public float lng;

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }
}
