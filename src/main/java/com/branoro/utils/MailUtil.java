package com.branoro.utils;

import android.content.Context;

import com.drarezo.mail.activity.AccountValidateActivity;

/**
 * The mail module as the settings screen reaches it: binding the mail account again.
 */
public final class MailUtil {

    private MailUtil() {
    }

    /** Opens the mail account screen, where the account is checked and bound anew. */
    public static void resetMail(Context context) {
        context.startActivity(AccountValidateActivity.intent(context));
    }

    /** Told when the inbox has been synchronized, or could not be. */
    public interface MailSyncListener {
        void onSuccess();

        void onFail();
    }
}
