package com.branoro.serviceno;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;

import eventbus.index.ExceptionReporter;

/**
 * Host app hooks for service numbers: the server host and detail path, credentials, avatar loading
 * and per-type settings.
 */
public interface SnContext extends ExceptionReporter {

    @NonNull
    Context getApplicationContext();

    /**
     * 获取App对应的host
     * 数据域: App之间隔离
     */
    @NonNull
    String getSnHost();

    /**
     * 获取App对应图文消息详情路径
     */
    @NonNull
    String getSnImgTextDetailUrl();

    /**
     * 获取AccessToken
     *
     * @return accessToken
     */
    @NonNull
    String getAccessToken();

    /**
     * 获取BaseAppKey
     * @return baseAppKey
     */
    @NonNull
    String getBaseAppKey();

    /**
     * 加载头像到ImageView
     *
     * @param imageView
     * @param url
     */
    void loadProfilePicture(ImageView imageView, String url, @Nullable  RequestListener<Drawable> listener);

    /**
     * 是否开启前台服号透传
     * @param type
     * @param defaultValue
     */
    int getServiceRecMode(String type, int defaultValue);

    /**
     * 获取上次登录用户 UID
     * @return uid
     */
    String getLastUid();
}
