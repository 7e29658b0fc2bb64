package com.branoro.glide;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.branoro.glide.target.UserTarget;
import com.branoro.model.OrganizationUser;

/**
 * The app's image helpers over GlideApp and the "mc" URIs (McUri): a member's head in an image
 * view, and a member's organization record for a view (the user loader with data=true, decoded by
 * StreamUserDecoder).
 */
public final class GlideUtil {

    private GlideUtil() {
    }

    /**
     * Shows the head of the member uid of the app appKey (null: the signed-in app's) in the view;
     * a member without a photo gets the text head the user loader draws.
     */
    public static void createContactHead(ImageView imageView, String uid, @Nullable String appKey) {
        GlideApp.with(imageView)
                .load(McUri.toUserUri(uid, appKey).build())
                .into(imageView);
    }

    /**
     * Hands the organization record of the member uid of the app appKey to the target.
     */
    public static <T extends View> void loadContactInfo(UserTarget<T> target, @Nullable RequestListener<OrganizationUser> listener,
                                                        String uid, @Nullable String appKey) {
        GlideApp.with(target.getView())
                .as(OrganizationUser.class)
                .load(McUri.toUserUri(uid, appKey).appendQueryParameter("data", "true").build())
                .listener(listener)
                .into(target);
    }
}
