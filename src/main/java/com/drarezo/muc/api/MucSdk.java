/*
 * Static facade over the login SDK: init builds one MucCoreImpl and one MucSdk, and every instance
 * method forwards to that core. The static helpers read the cached LoginInfo for the token, user
 * ids and app key, and some swallow exceptions to return an empty value. Auth listeners sit in a
 * shared copy-on-write list that regAuthCallback and regPwdInvalid add to and
 * MucAuthListener.remove takes from when a bound Lifecycle is destroyed. Context-taking variants
 * read through MucContentProvider instead of the in-process core.
 */
package com.drarezo.muc.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;
import com.drarezo.muc.api.callback.MucAuthListener;
import com.drarezo.muc.api.callback.MucLoginCallback;
import com.drarezo.muc.api.callback.MucPwdInvalidListener;
import com.drarezo.muc.api.callback.MucUserInfoCallback;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.api.model.UploadPhotoInfo;
import com.drarezo.muc.api.model.UserDetail;
import com.drarezo.muc.api.model.UserInfo;
import com.drarezo.muc.core.CoreAuthListener;
import com.drarezo.muc.core.MucCoreImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MucSdk implements MucCore {

    /**
     * Set once by init; getContext throws while it is still null.
     */
    public Context context;
    /**
     * The implementation every instance method delegates to; getInstance returns mucSdk, which
     * forwards here.
     */
    public static MucCore mucCore;
    public static MucSdk mucSdk;
    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates the list
     * without a ConcurrentModificationException.
     */
    public static List<MucAuthListener> mucAuthListeners = new CopyOnWriteArrayList<>();

    /**
     * Returns null until init has run, so the static helpers that call it either throw or fall
     * back before init.
     */
    public static MucCore getInstance() {
        return mucSdk;
    }

    /**
     * 当前accessToken
     *
     * @return 用于接口鉴权
     */
    @NonNull
    public static String accessToken() {
        // Any exception, including a null instance before init, is swallowed; a null or empty
        // token and a missing session all end with the empty string below.
        try {
            if (getInstance().getLoginInfo() != null) {
                String accessToken = getInstance().getLoginInfo().getAccessToken();
                if (!TextUtils.isEmpty(accessToken)) {
                    return accessToken;
                }
            }
        } catch (Exception e) {
            //no-op
        }

        return "";
    }

    /**
     * 当前环境对应的AppKey
     *
     * @return AppKey
     */
    public static String appKey() {
        // Requires init to have run; unlike accessToken there is no fallback here.
        return getInstance().getOption().appKey;
    }

    /**
     * 是否可以自动登录
     *
     * @return 有上次的密码、登录信息和雇员ID时为true
     */
    public static boolean canLogin() {
        // Reads mucCore directly rather than getInstance(); if empId() throws, the exception is
        // caught and the result stays false. Example: a stored password and login info but a null
        // userInfo make empId() throw, so canLogin returns false.
        boolean canLogin = false;
        try {
            if (!TextUtils.isEmpty(mucCore.lastPassword())
                    && mucCore.getLoginInfo() != null
                    && !TextUtils.isEmpty(empId())) {
                canLogin = true;
            }
        } catch (Exception e) {
            //no-op
        }
        return canLogin;
    }

    /**
     * 清除缓存的登录信息
     */
    public static void clearLoginInfo() {
        MucCoreImpl.clearLoginInfo();
    }

    public static UserInfo curUserInfo() {
        // A null instance or login info throws and falls back to a fresh UserInfo below; a login
        // info whose userInfo is null is returned as null without falling back.
        try {
            return getInstance().getLoginInfo().getUserInfo();
        } catch (Exception e) {
            //no-op
        }
        return new UserInfo();
    }

    /**
     * 当前雇员ID
     */
    public static String empId() {
        // No fallback here, unlike curUserInfo; a null login info or user info throws to the
        // caller.
        return getInstance().getLoginInfo().getUserInfo().getEmpId();
    }

    @NonNull
    public static Collection<MucAuthListener> getAuthListener() {
        // Hands out the live list itself, which is what lets MucAuthListener.remove take a
        // listener out of it.
        return mucAuthListeners;
    }

    public static Context getContext() {
        if (mucSdk.context == null) {
            throw new RuntimeException("请先初始化SDK");
        }
        return mucSdk.context;
    }

    /**
     * 初始化SDK
     *
     * @param options 初始化参数
     */
    public static void init(Context context, MucOption options) {
        // Each singleton is created only on the first call; later calls keep the first context and
        // options.
        if (mucCore == null) {
            mucCore = new MucCoreImpl(context, options);
        }
        if (mucSdk == null) {
            mucSdk = new MucSdk();
            mucSdk.context = context;
        }
        // Registered with no Lifecycle, so this CoreAuthListener is not removed by ON_DESTROY and
        // stays in the list.
        regAuthCallback(new CoreAuthListener(), null);
    }

    /**
     * 注册sdk自动登录|手动登录|登出回调
     *
     * @param lifecycle 生命周期 null --> 表示全局生效
     */
    public static void regAuthCallback(@NonNull MucAuthListener mucAuthCallback,
                                       @Nullable Lifecycle lifecycle) {
        // Binding to the lifecycle is what makes MucAuthListener.remove run on ON_DESTROY; with
        // null the listener stays in the list.
        if (lifecycle != null) lifecycle.addObserver(mucAuthCallback);
        mucAuthListeners.add(mucAuthCallback);
    }

    /**
     * 注册Api调用时,密码失效 回调
     *
     * @param mucPwdInvalidListener 密码失效回调
     * @param lifecycle             生命周期 null --> 表示全局生效
     */
    public static void regPwdInvalid(@NonNull MucPwdInvalidListener mucPwdInvalidListener,
                                     @Nullable Lifecycle lifecycle) {
        // Adapts the password-invalid listener into a MucAuthListener that reacts only to login
        // failures and ignores success and logout.
        MucAuthListener mucAuthCallback = new MucAuthListener() {
            @Override
            public void onLoginFail(Throwable throwable) {
                // Nothing to notify when no listener was passed.
                if (mucPwdInvalidListener == null) return;
                if (throwable instanceof McHttpException) {
                    final McHttpException exception = (McHttpException) throwable;
                    // Only McHttpException failures with error code 61018 are forwarded; other
                    // codes and other throwables are dropped. Example: code 61018 with message m
                    // calls onResult("61018", m).
                    if (exception.getErrorCode() == 61018) {
                        mucPwdInvalidListener.onResult(String.valueOf(exception.getErrorCode()), exception.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {

            }

            @Override
            public void onLogout() {

            }
        };
        // Same registration as regAuthCallback, so when a lifecycle is given this wrapper leaves
        // the list on ON_DESTROY.
        if (lifecycle != null) lifecycle.addObserver(mucAuthCallback);
        mucAuthListeners.add(mucAuthCallback);
    }

    /**
     * 当前用户唯一标识
     *
     * @return 指的是uid
     */
    public static String uid() {
        return getInstance().getLoginInfo().getUserInfo().getUid();
    }

    @Override
    public void autoLogin(@NonNull MucLoginCallback mucLoginCallback) {
        mucCore.autoLogin(mucLoginCallback);
    }

    @NonNull
    @Override
    public LoginInfo getLoginInfo() {
        return mucCore.getLoginInfo();
    }

    @Override
    public MucOption getOption() {
        return mucCore.getOption();
    }

    @Override
    public Disposable getUserInfo(MucUserInfoCallback mucUserInfoCallback) {
        return mucCore.getUserInfo(mucUserInfoCallback);
    }

    @Override
    public String idmToken() {
        return mucCore.idmToken();
    }

    @Override
    public String lastAccount() {
        return mucCore.lastAccount();
    }

    @Override
    public String lastPassword() {
        return mucCore.lastPassword();
    }

    @Override
    public void logout() {
        mucCore.logout();
    }

    @Override
    public void pwdLogin(@NonNull String userName, @NonNull String password, @NonNull MucLoginCallback mucLoginCallback) {
        mucCore.pwdLogin(userName, password, mucLoginCallback);
    }

    @Override
    public void refreshIdmToken() {
        mucCore.refreshIdmToken();
    }

    @Override
    public Observable<Boolean> updateSignature(String signature) {
        return mucCore.updateSignature(signature);
    }

    @Override
    public Observable<Result<UploadPhotoInfo>> uploadPhoto(String file, String urlPath) {
        return mucCore.uploadPhoto(file, urlPath);
    }

    /**
     * Context variants read through MucContentProvider rather than the in-memory core or its
     * cached LoginInfo.
     */
    public static String appKey(@NonNull Context context) {
        return MucContentProvider.Companion.getAppkey(context);
    }

    public static String empId(@NonNull Context context) {
        return curUserInfo(context).getEmpId();
    }

    public static String uid(@NonNull Context context) {
        return curUserInfo(context).getUid();
    }

    @Override
    public Observable<Result<LoginInfo>> autoLogin() {
        return mucCore.autoLogin();
    }

    @Override
    public UserDetail getUserInfo() {
        return mucCore.getUserInfo();
    }

    @Override
    public Observable<Result<LoginInfo>> pwdLogin(String account, String pwd) {
        return mucCore.pwdLogin(account, pwd);
    }

    /**
     * Shared by empId(Context) and uid(Context), which read their ids from the UserInfo it
     * returns.
     */
    public static UserInfo curUserInfo(@NonNull Context context) {
        return MucContentProvider.Companion.getUserInfo(context);
    }
}
