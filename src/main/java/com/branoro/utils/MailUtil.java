package com.branoro.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.drarezo.aop.MailAspect;
import com.drarezo.mail.activity.AccountValidateActivity;

import org.aspectj.lang.ProceedingJoinPoint;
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

    /** The newest count mails of the inbox (MailAspect's advice); MailAuthException without an account. */
    public static JSONArray getMailList(int count) {
        return MailAspect.aspectOf().weaveToGetMailList(execution("getMailList", "int", "count", "com.alibaba.fastjson.JSONArray", count));
    }

    /** The inbox's unread mails (MailAspect's advice); MailAuthException without an account. */
    public static int getUnreadCount() {
        return MailAspect.aspectOf().weaveToGetMailUnreadCount(execution("getUnreadCount", "", "", "int"));
    }

    /** Synchronizes the inbox and tells the listener (MailAspect's advice). */
    public static void sync(MailSyncListener listener) {
        MailAspect.aspectOf().syncMail(execution("sync", "com.branoro.utils.MailUtil$MailSyncListener", "listener", "void", listener));
    }

    /** The join point of one of these methods' execution, for its around advice (which does not proceed). */
    private static ProceedingJoinPoint execution(String name, String paramTypes, String paramNames, String returnType, Object... args) {
        Factory factory = new Factory("MailUtil.java", MailUtil.class);
        return (ProceedingJoinPoint) Factory.makeJP(factory.makeSJP("method-execution", factory.makeMethodSig("9", name,
                "com.branoro.utils.MailUtil", paramTypes, paramNames, "", returnType), 0), null, null, args);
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
