package com.branoro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.branoro.IOrgContext;
import com.branoro.model.OrganizationUser;

import org.privario.OrgContextHolder;

/**
 * The app key of a member's source (the organization the member comes from), through the shared
 * SourceIdToAppKeyConverter, which is started with the application on first use.
 */
public final class SourceIdToAppKeyHelper {

    private SourceIdToAppKeyHelper() {
    }

    /** Gives a user without an app key the one its source id maps to. */
    public static void wrap(Context context, OrganizationUser user) {
        init(context);
        if (user != null && TextUtils.isEmpty(user.getAppkey())) {
            user.setAppkey(OrgContextHolder.converter.getAppKey(user));
        }
    }

    /** The app key a source id maps to; the base app key when it maps to none. */
    public static String toAppkey(String sourceId) {
        init(OrgContextHolder.appContext);
        return OrgContextHolder.converter.toAppKey(sourceId);
    }

    private static synchronized void init(Context context) {
        if (!OrgContextHolder.initialized) {
            OrgContextHolder.init((IOrgContext) context.getApplicationContext());
            OrgContextHolder.initialized = true;
        }
    }
}
