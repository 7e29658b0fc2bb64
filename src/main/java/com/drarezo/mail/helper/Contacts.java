package com.drarezo.mail.helper;

import android.content.Context;

/** The device's contacts, as far as saving a message needs them. */
public class Contacts {
    private final Context context;

    private Contacts(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Contacts getInstance(Context context) {
        return new Contacts(context);
    }
}
