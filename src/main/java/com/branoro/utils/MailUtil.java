package com.branoro.utils;

import android.content.Context;

import com.drarezo.aop.MailAspect;
import com.drarezo.mail.activity.AccountValidateActivity;

import org.aspectj.runtime.reflect.Factory;

/**
 * The mail module as the settings screen reaches it: binding the mail account again.
 */
public final class MailUtil {

    private MailUtil() {
    }

    /** Starts the mail module: MailAspect's advice hands the app's Config to MailSDK. */
    public static void init(Context context) {
        Factory factory = new Factory("MailUtil.java", MailUtil.class);
        MailAspect.aspectOf().init(Factory.makeJP(factory.makeSJP("method-execution", factory.makeMethodSig("9", "init",
                "com.branoro.utils.MailUtil", "android.content.Context", "context", "", "void"), 0), null, null, context));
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
