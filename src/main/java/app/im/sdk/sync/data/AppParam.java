/*
 * Gson data object for a JSON body with "from", "app_key" and "value" keys. Each key maps to one
 * public String field with a plain getter and setter, and a field that is never set stays null.
 */
package app.im.sdk.sync.data;

import com.google.gson.annotations.SerializedName;

public class AppParam {
    @SerializedName("from")
    public String from;
    @SerializedName("app_key")
    public String appKey;
    @SerializedName("value")
    public String value;

    public String getAppKey() {
        return this.appKey;
    }

    public String getFrom() {
        return this.from;
    }

    public String getValue() {
        return this.value;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
