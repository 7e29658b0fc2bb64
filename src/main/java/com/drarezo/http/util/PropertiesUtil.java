package com.drarezo.http.util;

import android.content.Context;

import app.properties.PropertyFile;

/**
 * A properties file from the app's assets, read through PropertyFile's typed getters; a missing
 * file gives an empty table, so every lookup falls back to its default.
 */
public class PropertiesUtil extends PropertyFile {

    public static PropertiesUtil readProperties(Context context, String fileName) {
        PropertiesUtil util = new PropertiesUtil();
        util.properties = PropertyFile.load(context, fileName).properties;
        return util;
    }
}
