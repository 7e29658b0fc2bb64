/*
 * Wraps java.util.Properties read from an app asset and offers typed lookups that fall back to a
 * caller-given default. load never throws: if the asset cannot be opened or read, it logs the
 * error and returns an empty Properties, so every getter then returns its default.
 */
package app.properties;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class PropertyFile {
    public Properties properties = null;

    // 加载资源文件
    public static PropertyFile load(Context context, String fileName) {
        PropertyFile propertyFile = new PropertyFile();
        propertyFile.properties = new Properties();
        try {
            // 取得资源文件
            AssetManager am = context.getAssets();
            // 载入资源文件
            propertyFile.properties.load(am.open(fileName));
        } catch (Exception e) {
            Log.e("PropertiesUtil", "Could not find the properties file.", e);
        }
        return propertyFile;
    }

    public boolean hasKey(String key) {
        return this.properties.containsKey(key);
    }

    public Boolean getBoolean(String key, Boolean defualt) {
        if (this.properties == null) return defualt;
        String value = this.properties.getProperty(key);
        // Boolean.valueOf never throws: "TRUE" gives true, while "yes" or "1" gives false rather
        // than the default.
        return value != null ? Boolean.valueOf(value) : defualt;
    }

    public Byte getByte(String key, Byte defualt) {
        if (this.properties == null) return defualt;
        String value = this.properties.getProperty(key);
        return value != null ? Byte.valueOf(value) : defualt;
    }

    public Integer getInteger(String key, Integer defualt) {
        if (this.properties == null) return defualt;
        String value = this.properties.getProperty(key);
        // A present but malformed value such as "12a" makes Integer.valueOf throw
        // NumberFormatException instead of returning the default; the Byte, Short and Long getters
        // act the same way.
        return value != null ? Integer.valueOf(value) : defualt;
    }

    public Long getLong(String key, Long defualt) {
        if (this.properties == null) return defualt;
        String value = this.properties.getProperty(key);
        return value != null ? Long.valueOf(value) : defualt;
    }

    public Short getShort(String key, Short defualt) {
        if (this.properties == null) return defualt;
        String value = this.properties.getProperty(key);
        return value != null ? Short.valueOf(value) : defualt;
    }

    public String getString(String key, String defualt) {
        if (this.properties == null) return defualt;
        String value = this.properties.getProperty(key);
        try {
            // An empty value counts as missing, so a line such as "key=" yields the default.
            if (!TextUtils.isEmpty(value)) {
                // Properties.load(InputStream) reads bytes as ISO-8859-1. Turning the value back
                // into those bytes and decoding them as UTF-8 recovers non-Latin text from UTF-8
                // asset files.
                value = new String(value.getBytes("ISO-8859-1"), "utf-8");
                return value;
            }
            return defualt;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return defualt;
    }

}
