package com.drarezo.mail;

import android.content.Context;

import com.melletix.k9.mail.K9MailLib;

/** The mail module's entry: the host app hands in its Config once at start. */
public class MailSDK {
    private static Context sAppContext;
    private static Config sConfig;

    public static void init(Context context, Config config) {
        sAppContext = context.getApplicationContext();
        sConfig = config;
        K9MailLib.setContext(sAppContext);
    }

    public static Config getConfig() {
        return sConfig;
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
