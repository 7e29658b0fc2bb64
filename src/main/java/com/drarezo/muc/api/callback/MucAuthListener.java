/*
 * Contract for login-start, login and logout events that is also a Lifecycle observer, so a
 * listener registered through MucSdk with a Lifecycle removes itself from the shared list when its
 * owner is destroyed. onStartLogin has an empty default, leaving three methods to implement.
 */
package com.drarezo.muc.api.callback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;

public interface MucAuthListener extends LifecycleObserver {

    /**
     * 开始登录 或 结束登录
     * @param start 是否开始登录
     */
    default void onStartLogin(boolean start){

    }

    /**
     * 登录成功
     * @param loginInfo 包含token跟用户信息userInfo的实体
     */
    void onLoginSuccess(LoginInfo loginInfo);

    /**
     * 登录失败
     * @param throwable 失败原因
     */
    void onLoginFail(Throwable throwable);

    void onLogout();

    /**
     * 生命周期结束时注销监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void remove() {
        MucSdk.getAuthListener().remove(this);
    }

}
