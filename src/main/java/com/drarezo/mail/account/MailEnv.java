/*
 * Classifies an account's mail provider: Yahoo by email domain suffix, QQ by incoming server host
 * suffix, and MIDEA for everything else.
 */
package com.drarezo.mail.account;

import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.store.RemoteStore;
import com.drarezo.mail.Account;

public enum MailEnv {

    MIDEA,
    QQ,//腾讯QQ
    YAHOO,//雅虎
    ;
    public static MailEnv getEnv(Account account) {
        // Index 1 requires an "@" in the email; without one this throws
        // ArrayIndexOutOfBoundsException.
        String[] spilted = account.getEmail().split("@");
        if (spilted[1].endsWith(".yahoo.com")) {
            return MailEnv.YAHOO;
        }
        String storeUri = account.getStoreUri();
        ServerSettings stettings = RemoteStore.decodeStoreUri(storeUri);
        String host = stettings.host;
        if (host.endsWith(".qq.com")) {
            return QQ;
        }
        return MIDEA;
    }
}
