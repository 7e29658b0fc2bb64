/*
 * Reads public static fields of the com.branoro.connect BuildConfig class by name through
 * reflection, looking the class up again on each call. Any failure, such as a missing class or
 * field or a value of the wrong type, prints the stack trace and returns the given default.
 */
package com.branoro.utils;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

import javax.annotation.Nullable;

/**
 * 通过反射统一获取 BuildConfig 的值
 */
@Deprecated
public class BuildConfigHelper {
    public static final String PACKAGE_NAME = "com.branoro.connect";

    public static boolean booleanV(@NonNull String name, boolean defaultValue) {
        try {
            Class<?> c = Class.forName(PACKAGE_NAME + ".BuildConfig");
            Field f = c.getField(name);
            return (boolean) f.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static Integer intV(@NonNull String name) {
        return intV(name, null);
    }

    public static Integer intV(@NonNull String name, @Nullable Integer defaultValue) {
        try {
            Class<?> c = Class.forName(PACKAGE_NAME + ".BuildConfig");
            Field f = c.getField(name);
            return (Integer) f.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static String string(@NonNull String name) {
        return string(name, null);
    }

    /**
     * Accepts any field type through toString, so an int field holding 3 yields "3"; a null field
     * value throws inside the try and yields the default.
     */
    public static String string(@NonNull String name, @Nullable String defaultValue) {
        try {
            Class<?> c = Class.forName(PACKAGE_NAME + ".BuildConfig");
            Field f = c.getField(name);
            return f.get(null).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
