/*
 * Entry in the getServers list: a string code paired with a value kept as an unparsed Gson
 * element.
 */
package com.drarezo.client.result;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ServerInfoResult {
    private String code;
    private JsonElement value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public JsonElement getValue() {
        return value;
    }

    public void setValue(JsonObject value) {
        this.value = value;
    }
}
