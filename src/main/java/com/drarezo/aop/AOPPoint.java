/*
 * Holds AspectJ pointcut expressions as string constants, plus static marker methods the app calls
 * to signal events such as logging in or out. loginOut and loginSuccess each build a JoinPoint
 * from a StaticPart prepared once when the class loads, then pass it straight to the
 * AspectExecutor aspect. The remaining marker methods have empty bodies, so calling them runs no
 * code of their own here.
 */
package com.drarezo.aop;

import android.app.Activity;

import eventbus.index.aop.AspectExecutor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * AOP切点管理类
 */
public class AOPPoint {
    /**
     * 退出登录
     */
    public static final String ON_LOGIN_OUT = "execution(* com.drarezo.aop.AOPPoint.loginOut(..))";
    /**
     * 进入主界面
     */
    public static final String ON_SHOW_MAIN = "execution(* com.drarezo.aop.AOPPoint.showInMain(..))";
    /**
     * 进入聊天页面
     */
    public static final String ON_SHOW_IN_CHAT = "execution(* com.drarezo.aop.AOPPoint.showInChat(..))";
    /**
     * 进入发现页面
     */
    public static final String ON_FOUND_VISIBLE = "execution(* com.drarezo.found.fragment.FoundListFragment.setUserVisibleHint(..))";
    /**
     * 登录成功
     */
    public static final String ON_LOGIN_SUCCESS = "execution(* com.drarezo.aop.AOPPoint.loginSuccess(..))";
    /**
     * 获取用户信息成功
     */
    public static final String GET_USER_INFO_SUCCESS = "execution(* com.drarezo.aop.AOPPoint.getUserInfoSuccess(..))";
    /**
     * 应用初始化，application中onCreate
     */
    public static final String ON_APP_CREATE = "execution(* com.branoro.ConnectApplication.onCreate(..))";

    /**
     * Static join point descriptions, null until initJoinPoints fills them; the static block below
     * does this when the class is first loaded.
     */
    public static JoinPoint.StaticPart loginOutPart = null;
    public static JoinPoint.StaticPart loginSuccessPart = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point descriptions handed to the aspect on each call
    public static void initJoinPoints() {
        // The factory ties every join point it makes to this source file name and to AOPPoint as
        // the declaring type.
        Factory factory = new Factory("AOPPoint.java", AOPPoint.class);
        loginOutPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "loginOut", "com.drarezo.aop.AOPPoint", "", "", "", "void"), 63);
        loginSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "loginSuccess", "com.drarezo.aop.AOPPoint", "", "", "", "void"), 67);
    }

    public static void loginOut() {
        // The target and this arguments are null because loginOut is static and has no instance.
        JoinPoint point = Factory.makeJP(loginOutPart, null, null);
        // The aspect is invoked directly and synchronously, so its handler runs on the caller's
        // thread before loginOut returns.
        AspectExecutor.aspectOf().onLoginOut(point);
    }

    public static void loginSuccess() {
        JoinPoint point = Factory.makeJP(loginSuccessPart, null, null);
        // Same pattern as loginOut, with the loginSuccess static part and the aspect's
        // onLoginSuccess handler.
        AspectExecutor.aspectOf().onLoginSuccess(point);
    }

    public static void getUserInfoSuccess(AOPUserInfo userInfo) {

    }

    public static void showInMain(Activity activity) {

    }

    public static void showInChat(Activity activity) {

    }
}
