package com.drarezo.widget.link;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns of the texts that are turned into links.
 */
public class SDKPatterns {
    /** A web address, with or without its scheme. */
    public static final Pattern AUTOLINK_WEB_URL = Patterns.WEB_URL;
}
