/*
 * Holds extra cookie pairs in one static map shared by all callers. Setting an existing key
 * replaces its value. getCookies returns the map itself, so changes made through it, or later
 * setCookie calls, are visible to every holder.
 */
package com.drarezo.hybird;

import java.util.HashMap;
import java.util.Map;

public class CookieExtBean {
    public static Map<String, String> extCookies = new HashMap<>();

    public static void setCookie(String key, String value) {
        extCookies.put(key, value);

    }

    public static Map<String, String> getCookies() {
        return extCookies;
    }

    public static void clear() {
        extCookies.clear();
    }

}
