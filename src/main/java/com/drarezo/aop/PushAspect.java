package com.drarezo.aop;

import android.content.Context;

import com.drarezo.muc.api.MucSdk;
import com.drarezo.push.bean.HuaweiBean;
import com.drarezo.push.bean.PushBean;
import com.drarezo.util.BuildConfigHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class PushAspect {
    /**
     * Each advice expects the first argument of the PushUtil method to be a Context. A missing or
     * non-Context argument throws.
     */
    @After("execution(* com.drarezo.util.PushUtil.register(..))")
    public void register(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        // Binds the push account after register returns, using the build config keys and the
        // current user id as the username.
        PushBean.builder(context)
                .baseAppkey(BuildConfigHelper.appKey())
                .masterSecret(BuildConfigHelper.pushSecret())
                .rootUrl(BuildConfigHelper.pushApi())
                .miPush(BuildConfigHelper.miAppId(), BuildConfigHelper.miAppkey())
                .username(MucSdk.uid())
                .bind();
    }

    @After("execution(* com.drarezo.util.PushUtil.unregister(..))")
    public void unregister(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        PushBean.unbindAccount(MucSdk.uid());
    }

    @After("execution(* com.drarezo.util.PushUtil.destroy(..))")
    public void destroy(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        PushBean.destroy();
    }

    /**
     * Around advice that never calls proceed, so PushUtil.getHuaWeiToken's own body never runs and
     * the token always comes from HuaweiBean.
     */
    @Around("execution(* com.drarezo.util.PushUtil.getHuaWeiToken(..))")
    public String getHuaWeiToken(JoinPoint joinPoint) {
        Context context = (Context) joinPoint.getArgs()[0];
        return HuaweiBean.getInstance().getToken();
    }
}
