/*
 * Abstract application base that shared UI code reaches through a static accessor to get the host,
 * app key, last user, login state, access token, logout and avatar or profile rendering.
 * Subclasses must supply the abstract members, and the concrete ones are no-op or null defaults
 * for them to override.
 */
package com.branoro.commonui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bumptech.glide.request.RequestListener;
import com.drarezo.base.BaseApplication;

import io.reactivex.Observable;

/**
 * Mc通用组件级别的App
 */

public abstract class CommonApplication extends BaseApplication {
    @Deprecated
    public static CommonApplication getApp() {
        // Delegates to getAppContext, so both accessors return the same instance.
        return getAppContext();
    }

    @Deprecated
    public static CommonApplication getAppContext() {
        // Casts the singleton held by BaseApplication, which throws ClassCastException if the
        // running application is not a CommonApplication subclass.
        return (CommonApplication) BaseApplication.getInstance();
    }

    public abstract String getHost();

    @NonNull
    public abstract String getBaseAppKey();

    public abstract String getLastUid();

    public abstract String getLastName();

    public abstract boolean isLogin();

    public abstract void createH5Extra(Object callback);


    /**
     * 退出登录
     */
    public abstract Observable<String> logout();


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public abstract void loadProfilePicture(final ImageView imageView, final String uid, @Nullable RequestListener<Drawable> listener);

    /**
     * 加载通讯录中成员头像，默认不做任何处理
     *
     * @param imageView 图片控件
     * @param uid       成员id
     * @param useCache  是否使用缓存
     */
    public void loadProfilePicture(final ImageView imageView, final String uid, boolean useCache, @Nullable RequestListener<Drawable> listener) {

    }

    /**
     * 替换HeadImageView #{@link #loadProfilePicture(ImageView, String, RequestListener)}
     */
    @Deprecated
    public void loadHeadImage(final ImageView imageView, final String displayName, final String displayAvatar) {
        // Routes to the three-argument loader, passing displayName in the uid position with no
        // listener; displayAvatar is not read.
        loadProfilePicture(imageView, displayName, null);
    }

    public void loadProfile(TextView textView, String displayName, String userName, String departmentName) {

    }

    @Deprecated
    @NonNull
    public abstract String getAccessToken();

    /**
     * 使用userID批量查询用户信息，默认返回null
     */
    @Nullable
    @WorkerThread
    public Observable preLoadUsers(String ... uids){
        // The default returns null rather than an Observable, so callers must null-check before
        // subscribing unless a subclass overrides this.
        return null;
    }

}
