/*
 * Gson data object for the client's OS and app version under "os" and "appVersion". LocationInfo
 * and MemberInfo extend it, so their JSON carries both keys too.
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

import app.im.service.DeviceInfo;

public class ClientInfo {
    @SerializedName("os")
    public String os;
    @SerializedName("appVersion")
    public String appVersion;

    /**
     * Each instance starts with "Android" and the version name read from DeviceInfo, so callers
     * need not set either field.
     */
    public ClientInfo() {
        setOs("Android");
        setAppVersion(DeviceInfo.getAndroidManager().versionName());
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getOs() {
        return this.os;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
