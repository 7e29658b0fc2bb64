/*
 * Receives a create result through Gson, with each SerializedName tying a field to its JSON key;
 * account and app_key arrive as lists of strings, while group_id and id are single strings.
 */
package com.drarezo.im.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivateCreateResult {
    /**
     * Gson leaves this list null when its key is absent from the response.
     */
    @SerializedName("account")
    public List<String> account;
    @SerializedName("app_key")
    public List<String> app_key;
    @SerializedName("group_id")
    public String group_id;
    @SerializedName("id")
    public String id;

    public List<String> getAccount() {
        return account;
    }

    public void setAccount(List<String> account) {
        this.account = account;
    }

    public List<String> getApp_key() {
        return app_key;
    }

    public void setApp_key(List<String> app_key) {
        this.app_key = app_key;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
