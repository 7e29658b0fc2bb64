package com.branoro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.branoro.luckymoney.RedPacketContext;
import com.branoro.news.NewsContext;
import com.bumptech.glide.request.RequestListener;
import com.drarezo.base.BaseApplication;
import com.drarezo.muc.api.MucSdk;
import com.tencent.mmkv.MMKV;

/**
 * The application as the news and lucky-money screens see it (the app's own, ConnectApplication,
 * is not built yet): the user signed in through MucSdk; images are not loaded, an image view
 * keeps the address it was asked to show as its content description; names are uids.
 */
public class SignedInTestApp extends BaseApplication implements NewsContext, RedPacketContext {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void reportException(Throwable throwable) {
    }

    @Override
    public void loadUrlImage(ImageView imageView, String path, int holder) {
        imageView.setImageResource(holder);
        imageView.setContentDescription(path);
    }

    @Override
    public String getAccessToken() {
        return MucSdk.accessToken();
    }

    @Override
    public String getLastUid() {
        return MucSdk.uid();
    }

    @Override
    public String getLastName() {
        return MucSdk.curUserInfo().name;
    }

    @Override
    public String getServerPackageName() {
        return getPackageName();
    }

    @Override
    public String getNickName(String uid, String defaultName) {
        return defaultName;
    }

    @Override
    public void loadProfilePicture(ImageView imageView, String uid, RequestListener<Drawable> listener) {
        imageView.setContentDescription(uid);
    }

    @Override
    public void loadProfile(TextView textView, String format, String uid, String fullParam) {
        textView.setText(format == null ? uid : String.format(format, uid));
    }
}
