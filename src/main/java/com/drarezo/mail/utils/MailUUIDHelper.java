/*
 * Builds an account identifier by prefixing "mail_" to the login name's MD5 string.
 */
package com.drarezo.mail.utils;

import com.drarezo.util.EncryptUtils;

public class MailUUIDHelper {
    public static String getUUid(String loginName) {
        return "mail_" + EncryptUtils.encryptMD5ToString(loginName);
    }
}
