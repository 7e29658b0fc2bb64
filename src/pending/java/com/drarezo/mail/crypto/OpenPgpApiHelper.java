/*
 * Builds a user ID of the form name, space, then the email in angle brackets; a null or empty name
 * yields just the bracketed email.
 */
package com.drarezo.mail.crypto;

import android.text.TextUtils;

import com.drarezo.mail.Identity;

public class OpenPgpApiHelper {
    public static String buildUserId(Identity identity) {
        StringBuilder sb = new StringBuilder();

        String name = identity.getName();
        if (!TextUtils.isEmpty(name)) {
            sb.append(name);
            sb.append(" ");
        }
        sb.append("<").append(identity.getEmail()).append(">");

        return sb.toString();
    }
}
