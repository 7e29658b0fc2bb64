package app.im.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtils {

    public static String getStringValue(JsonObject jo, String name) {

        if (jo == null || name == null)
            return null;

        // A missing key gives null. An explicit JSON null is not a primitive, so it becomes the
        // four-character string "null".
        return jo.has(name) ? jo.get(name).isJsonPrimitive() ? jo.get(name).getAsString() : jo.get(name).toString() : null;
    }

    public static JsonObject getJsonObject(JsonObject jo, String name) {
        if (jo == null || name == null)
            return null;

        // The value is cast, so a present value that is not an object, including JSON null, throws
        // instead of returning null.
        return jo.has(name) ? jo.getAsJsonObject(name) : null;
    }

    public static JsonArray getJsonArray(JsonObject jo, String name){
        if (jo == null || name == null)
            return null;

        return jo.has(name) ? jo.getAsJsonArray(name) : null;
    }

    /**
     * A missing key gives 0. A present value that is JSON null or non-numeric throws rather than
     * defaulting. getBoolean, getFloat, getLong and getDouble follow the same rule.
     */
    public static int getInt(JsonObject jo, String name) {
        if (jo == null || name == null)
            return 0;

        return jo.has(name) ? jo.get(name).getAsInt() : 0;
    }

    public static String getElementString(JsonElement el) {
        if (el == null)
            return null;

        // Arrays and JSON null both return null here.
        if (el.isJsonPrimitive())
            return el.getAsString();
        else if (el.isJsonObject())
            return el.toString();
        return null;
    }

    public static boolean getBoolean(JsonObject jo, String name) {
        if (jo == null || name == null)
            return false;
        return jo.has(name) ? jo.get(name).getAsBoolean() : false;
    }

    public static float getFloat(JsonObject jo, String name) {
        if (jo == null || name == null)
            return 0;

        return jo.has(name) ? jo.get(name).getAsFloat() : 0;

    }

    public static long getLong(JsonObject jo, String name) {
        if (jo == null || name == null)
            return 0;

        return jo.has(name) ? jo.get(name).getAsLong() : 0;
    }

    public static double getDouble(JsonObject jo, String name) {
        if (jo == null || name == null)
            return 0;

        return jo.has(name) ? jo.get(name).getAsDouble() : 0;

    }

    public static String getString(JsonObject jo, String name) {
        return getStringValue(jo, name);
    }

    public static JsonObject getObject(JsonObject jo, String name) {
        return getJsonObject(jo, name);
    }

    public static JsonArray getArray(JsonObject jo, String name) {
        return getJsonArray(jo, name);
    }

    public static String asString(JsonElement el) {
        return getElementString(el);
    }
}
