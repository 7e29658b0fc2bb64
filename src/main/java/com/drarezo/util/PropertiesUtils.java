package com.drarezo.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Settings read from a .properties file in res/raw.
 */
public class PropertiesUtils {

    private final Properties properties;

    private PropertiesUtils(Properties properties) {
        this.properties = properties;
    }

    /**
     * Reads the raw resource; a missing or unreadable file gives empty settings.
     */
    public static PropertiesUtils readProperties(Context context, int rawResId) {
        Properties properties = new Properties();
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            properties.load(in);
        } catch (Exception ignore) {
            // defaults apply
        }
        return new PropertiesUtils(properties);
    }

    public long getLong(String key, long defaultValue) {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
