package com.branoro.luckymoney.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.branoro.luckymoney.RedPacketContext;
import com.bumptech.glide.request.RequestListener;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.BaseApplication;
import com.drarezo.base.TipsDialogDelegate;
import com.drarezo.widget.dialog.McTipsDialogDelegate;

/**
 * Base of the lucky-money screens: the app's screen (toolbar, the loading and tips dialogs of
 * McTipsDialogDelegate) with the user, token, names and pictures of the application, a
 * {@link RedPacketContext}.
 */
public class BaseRpActivity extends BaseActivity<BaseApplication> {

    @Override
    public TipsDialogDelegate getTipsDialogDelegate() {
        return new McTipsDialogDelegate(this);
    }

    public Context getContext() {
        return this;
    }

    private RedPacketContext redPacketContext() {
        return (RedPacketContext) getApplicationContext();
    }

    public String getLastUid() {
        return redPacketContext().getLastUid();
    }

    public String getAccessToken() {
        return redPacketContext().getAccessToken();
    }

    public String getNickName(String uid, String defaultName) {
        return redPacketContext().getNickName(uid, defaultName);
    }

    public void loadProfilePicture(ImageView imageView, String uid, RequestListener<Drawable> listener) {
        redPacketContext().loadProfilePicture(imageView, uid, listener);
    }

    public void loadProfile(TextView textView, String format, String uid, String fullParam) {
        redPacketContext().loadProfile(textView, format, uid, fullParam);
    }
}
