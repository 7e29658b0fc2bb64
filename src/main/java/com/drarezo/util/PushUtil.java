/*
 * Routes the push lifecycle calls (init, register, unregister, destroy) through the PushAspect
 * singleton as AspectJ join points. A static initializer fills the shared StaticPart fields once.
 * Each lifecycle method then wraps its Context in a JoinPoint built from its field and hands it to
 * the matching aspect method. Token lookup instead calls a helper that reads UnifiedPush and
 * caches the result in DeveloperBean.
 */
package com.drarezo.util;

import android.content.Context;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.dev.DeveloperBean;
import com.drarezo.push.core.UnifiedPush;

import com.drarezo.aop.PushAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushUtil {
    /**
     * Stays null until initJoinPoints runs, and Factory.makeJP in the public methods reads it.
     */
    public static JoinPoint.StaticPart initPoint = null;
    public static JoinPoint.StaticPart registerPoint = null;
    public static JoinPoint.StaticPart unregisterPoint = null;
    public static JoinPoint.StaticPart destroyPoint = null;
    public static JoinPoint.StaticPart getPushTokenPoint = null;

    static {
        // Runs before any static method here is called, so the join point fields are set before
        // init, register and the rest read them.
        initJoinPoints();
    }

    /**
     * Builds the static join point descriptions of the methods handled by {@link PushAspect}.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("PushUtil.java", PushUtil.class);
        initPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "init", "com.drarezo.util.PushUtil", "android.content.Context", "context",
                "", "void"), 33);
        registerPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "register", "com.drarezo.util.PushUtil", "android.content.Context",
                "context", "", "void"), 43);
        unregisterPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "unregister", "com.drarezo.util.PushUtil", "android.content.Context",
                "context", "", "void"), 53);
        destroyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "destroy", "com.drarezo.util.PushUtil", "android.content.Context",
                "context", "", "void"), 58);
        getPushTokenPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPushToken", "com.drarezo.util.PushUtil", "", "", "", "java.lang.String"),
                72);
    }

    @McAspect
    public static void destroy(Context context) {
        // No this or target is passed because the method is static, so the context is the only
        // argument the aspect can read from the join point.
        JoinPoint point = Factory.makeJP(destroyPoint, null, null, context);
        PushAspect.getInstance().destroy(point);
    }

    @McAspect
    public static String getPushToken() {
        JoinPoint point = Factory.makeJP(getPushTokenPoint, null, null);
        return getPushTokenAdvice(point, PushAspect.getInstance(), point);
    }

    /**
     * Replaces the body of {@link #getPushToken()}: caches and returns the token of the unified push client.
     */
    public static final String getPushTokenAdvice(JoinPoint point, PushAspect aspect, JoinPoint thisJoinPoint) {
        // The chained assignment stores the client's token in DeveloperBean.sPushToken and returns
        // that same value, null included.
        return DeveloperBean.sPushToken = UnifiedPush.getInstance().getToken();
    }

    @McAspect
    public static void init(Context context) {
        JoinPoint point = Factory.makeJP(initPoint, null, null, context);
        PushAspect.getInstance().init(point);
    }

    @McAspect
    public static void register(Context context) {
        JoinPoint point = Factory.makeJP(registerPoint, null, null, context);
        PushAspect.getInstance().register(point);
    }

    @McAspect
    public static void unregister(Context context) {
        JoinPoint point = Factory.makeJP(unregisterPoint, null, null, context);
        PushAspect.getInstance().unregister(point);
    }

    @McAspect
    public static String getHuaWeiToken(Context context) {
        // Unlike the other annotated methods, builds no join point and always returns null.
        return null;
    }

    public static final String getPushTokenBody(JoinPoint point) {
        return "";
    }
}
