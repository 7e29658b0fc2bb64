package com.branoro.common.sdk.util;

import android.os.Environment;
import android.text.TextUtils;

import com.branoro.map.sdk.MapSDK;
import com.branoro.utils.BuildConfigHelper;

import java.io.File;

/**
 * The app's own version as the module platform compares it: build number and version name from
 * the build settings; where app modules are downloaded and installed (under the app's files
 * folder), and the full address of a file the MAM server names by its path.
 */
public class URL {
    public static final int APP_BUILD = BuildConfigHelper.intV("VERSION_CODE", 0);
    public static final String APP_VERSION = BuildConfigHelper.string("VERSION_NAME", "");
    /** The app's package name (actions of its own screens start with it). */
    public static final String APP_PACKAGE_NAME = BuildConfigHelper.string("APPLICATION_ID", "com.zendetro.izijin");
    /** The app's cache folder on the shared storage: downloads kept for display (text files, app updates). */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/Android/data/"
            + BuildConfigHelper.string("APPLICATION_ID", "com.zendetro.izijin") + "/cache";
    /** Where the chat keeps a picture the camera takes before it is sent. */
    public static final String CHAT_SEND_TEMP_FILE = CACHE_PATH + "/chat";

    /**
     * A module's bundle, icon or snapshot as the MAM server names it: a full address stays as it
     * is, a path is taken on the MAM server's address.
     */
    public static String getDownloadUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = MapSDK.getBaseUrl();
        if (TextUtils.isEmpty(base)) return path;
        return (base.endsWith("/") ? base : base + "/") + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The folder an H5 module is unpacked into (its index.html or, for Weex, index.js). */
    public static String getModulePath(String identifier) {
        return new File(new File(MapSDK.getContext().getFilesDir(), "modules"), identifier).getPath();
    }

    /** An installed H5 module's entry page, as a file address. */
    public static String getSDFile(String identifier) {
        return "file://" + getModulePath(identifier) + "/index.html";
    }

    /** The downloaded zip of an H5 module's version. */
    public static String getModuleZipPath(String identifier, String version) {
        return new File(new File(MapSDK.getContext().getFilesDir(), "modules_zip"), identifier + "_" + version + ".zip").getPath();
    }

    /** The downloaded package of a native module's version. */
    public static String getModuleNativePath(String identifier, String version) {
        return new File(new File(MapSDK.getContext().getFilesDir(), "modules_native"), identifier + "_" + version + ".apk").getPath();
    }
}
