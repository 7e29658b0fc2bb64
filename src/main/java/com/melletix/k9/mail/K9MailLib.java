package com.melletix.k9.mail;

import android.content.Context;

/** The application context the mail library works in, set once when the mail SDK starts. */
public class K9MailLib {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
