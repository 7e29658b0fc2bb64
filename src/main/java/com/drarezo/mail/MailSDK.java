package com.drarezo.mail;

import android.content.Context;

import com.drarezo.log.MLog;
import com.drarezo.mail.activity.AccountValidateActivity;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.mailstore.LocalFolder;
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

    /** The mailbox: the default account's inbox when one is bound, else the account check. */
    public static void enter(Context context) {
        context.startActivity(AccountValidateActivity.intent(context));
    }

    /** The unread messages of the default account's folders; 0 without an account. */
    public static int getUnreadCount(Context context) {
        Account account = Preferences.getPreferences(context).getDefaultAccount();
        int unread = 0;
        if (account != null) {
            try {
                for (LocalFolder folder : account.getLocalStore().getPersonalNamespaces(false)) {
                    unread += folder.getUnreadMessageCount();
                }
            } catch (Exception e) {
                MLog.e(e);
            }
        }
        return unread;
    }

    /** Opens one mail of the account with this address. */
    public static void jumpMailDetail(Context context, String address, String folder, String uid) {
        for (Account account : Preferences.getPreferences(context).getAccounts()) {
            if (address != null && address.equalsIgnoreCase(account.getEmail())) {
                MessageViewActivity.start(context, new MessageReference(account.getUuid(), folder, uid, null), 0);
                return;
            }
        }
        enter(context);
    }

    /** Removes the bound mail accounts and their local mail. */
    public static void clearMail(Context context) {
        Preferences.getPreferences(context).deleteAllAccount();
    }

    /** Forgets the host app's Config (after a logout). */
    public static void clear() {
        sConfig = null;
    }
}
