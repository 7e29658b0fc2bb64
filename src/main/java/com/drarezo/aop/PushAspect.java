package com.drarezo.aop;

import android.content.Context;

import com.drarezo.muc.api.MucSdk;
import com.drarezo.push.core.PushConfig;
import com.drarezo.push.core.UnifiedPush;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.LocaleHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class PushAspect {
    private static final PushAspect INSTANCE = new PushAspect();

    /** The aspect PushUtil's join points call (this build weaves no aspect into PushUtil). */
    public static PushAspect getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the unified push client up with the build's push server, secret and vendor keys, and
     * registers the app's push receiver.
     */
    public void init(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        UnifiedPush.getInstance().initContext(context, new PushConfig.Builder()
                .setUrl(BuildConfigHelper.pushApi())
                .setSecret(BuildConfigHelper.pushSecret())
                .setAppKey(BuildConfigHelper.appKey())
                .setXiaomiAppId(BuildConfigHelper.miAppId())
                .setXiaomiAppKey(BuildConfigHelper.miAppkey())
                .build());
        new AppPushReceiver().register(context);
    }

    /**
     * Each advice expects the first argument of the PushUtil method to be a Context. A missing or
     * non-Context argument throws.
     */
    @After("execution(* com.drarezo.util.PushUtil.register(..))")
    public void register(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        UnifiedPush.getInstance().register(MucSdk.uid(), MucSdk.accessToken(), LocaleHelper.getLanguage(context));
    }

    @After("execution(* com.drarezo.util.PushUtil.unregister(..))")
    public void unregister(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        UnifiedPush.getInstance().unRegister();
    }

    @After("execution(* com.drarezo.util.PushUtil.destroy(..))")
    public void destroy(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
    }

    /**
     * Around advice that never calls proceed, so PushUtil.getHuaWeiToken's own body never runs and
     * the token always comes from the unified push client.
     */
    @Around("execution(* com.drarezo.util.PushUtil.getHuaWeiToken(..))")
    public String getHuaWeiToken(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        return UnifiedPush.getInstance().getToken();
    }
}
