/*
 * Gson data model for a login payload: the outer object holds one "login" member whose AuthParams
 * carries the account, access token and app key, the browser, app, device and OS descriptors,
 * three integer version fields and a session string. Every field is public and also has a plain
 * getter and setter, so Gson, which reads fields directly, and code using accessors see the same
 * values.
 */
package app.db.entity;

import com.google.gson.annotations.SerializedName;

public class AuthData {

    /**
     * Null until set or until Gson reads a "login" member; Gson leaves it null when the key is
     * absent.
     */
    @SerializedName("login")
    public AuthParams login;

    public AuthParams getLogin() {
        return login;
    }

    public void setLogin(AuthParams login) {
        this.login = login;
    }

    /**
     * Static nested class with an implicit no-argument constructor, which Gson uses; keys missing
     * from the JSON leave String fields null and int fields 0.
     */
    public static class AuthParams {

        @SerializedName("account")
        public String account;

        @SerializedName("accessToken")
        public String accessToken;

        @SerializedName("appKey")
        public String appKey;

        @SerializedName("browser")
        public String browser;

        @SerializedName("appVersion")
        public String appVersion;

        @SerializedName("deviceId")
        public String deviceId;

        @SerializedName("deviceName")
        public String deviceName;

        @SerializedName("os")
        public String os;

        @SerializedName("osVersion")
        public String osVersion;

        /**
         * Maps the camel-case key "protocolVersion"; the next field maps the distinct snake-case
         * key "protocol_version", so the two are read and written independently and both appear in
         * serialized output.
         */
        @SerializedName("protocolVersion")
        public int protocolVersionNum;

        @SerializedName("protocol_version")
        public int protocolVersion;

        /**
         * Being a primitive int, it is serialized as 0 when never set, unlike the String fields,
         * which Gson omits when null under its default settings.
         */
        @SerializedName("sdk_version")
        public int sdkVersion;

        @SerializedName("session")
        public String session;

        public String getAccessToken() {
            return accessToken;
        }

        public String getAccount() {
            return account;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getBrowser() {
            return browser;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getOs() {
            return os;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public int getProtocolVersionNum() {
            return protocolVersionNum;
        }

        public int getProtocolVersion() {
            return protocolVersion;
        }

        public int getSdkVersion() {
            return sdkVersion;
        }

        public String getSession() {
            return session;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setProtocolVersionNum(int protocolVersionNum) {
            this.protocolVersionNum = protocolVersionNum;
        }

        public void setProtocolVersion(int protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public void setSdkVersion(int sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public void setSession(String session) {
            this.session = session;
        }
    }
}
