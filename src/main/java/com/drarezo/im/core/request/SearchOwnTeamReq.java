/*
 * Holds three strings that Gson maps to the JSON keys from, app_key and value; each setter stores
 * its argument without checks.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;

public class SearchOwnTeamReq {
    public SearchOwnTeamReq() {
    }

    @SerializedName("from")
    private String from;

    /**
     * The JSON key comes from this annotation, not the field name, so renaming appkey leaves the
     * wire format unchanged.
     */
    @SerializedName("app_key")
    private String appkey;

    @SerializedName("value")
    private String value;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
