package com.drarezo.im.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.im.util.JsonUtils;

/**
 * Null-safe field reads on Gson objects; the work is done by {@link JsonUtils}.
 */
public class GsonHelper {

    public static String getString(JsonObject jo, String name) {
        return JsonUtils.getStringValue(jo, name);
    }

    public static int getInt(JsonObject jo, String name) {
        return JsonUtils.getInt(jo, name);
    }

    public static long getLong(JsonObject jo, String name) {
        return JsonUtils.getLong(jo, name);
    }

    public static boolean getBoolean(JsonObject jo, String name) {
        return JsonUtils.getBoolean(jo, name);
    }

    public static JsonArray getJsonArray(JsonObject jo, String name) {
        return JsonUtils.getJsonArray(jo, name);
    }

    public static JsonObject getJsonObject(JsonObject jo, String name) {
        return JsonUtils.getJsonObject(jo, name);
    }
}
