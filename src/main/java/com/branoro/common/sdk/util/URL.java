package com.branoro.common.sdk.util;

import com.branoro.utils.BuildConfigHelper;

/**
 * The app's own version as the module platform compares it: build number and version name from
 * the build settings.
 */
public class URL {
    public static final int APP_BUILD = BuildConfigHelper.intV("VERSION_CODE", 0);
    public static final String APP_VERSION = BuildConfigHelper.string("VERSION_NAME", "");
}
