package com.branoro.luckymoney;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;

/**
 * What the lucky-money screens ask of the application they run in: the signed-in user and its
 * access token, and the names and pictures of the packets' senders and receivers.
 */
public interface RedPacketContext {

    String getLastUid();

    String getAccessToken();

    /**
     * The member's name, or defaultName when it is not known.
     */
    String getNickName(String uid, String defaultName);

    void loadProfilePicture(ImageView imageView, String uid, RequestListener<Drawable> listener);

    /**
     * Shows the member's name in the text view, through format when one is given.
     */
    void loadProfile(TextView textView, String format, String uid, String fullParam);
}
