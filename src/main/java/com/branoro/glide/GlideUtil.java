package com.branoro.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drarezo.muc.api.MucSdk;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.branoro.glide.model.DeptUriLoader;
import com.branoro.glide.model.McUriLoader;
import com.branoro.glide.signature.AvatarSignature;
import com.branoro.glide.target.DeptTarget;
import com.branoro.glide.target.UserTarget;
import com.branoro.glide.transformations.AvatarMaskTransformation;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

/**
 * The app's image loads on its Glide loaders: a member's avatar and card (mc://user), a
 * department (mc://dept), a group's and an app's icon.
 */
public final class GlideUtil {

    private GlideUtil() {
    }

    /**
     * A member's avatar, masked round.
     */
    public static void createContactHead(ImageView view, String uid, String appkey) {
        createContactHead(view, uid, appkey, true, null);
    }

    /**
     * A member of the user's own organization (the logged-in app key): its avatar, masked round when asked.
     */
    public static void createContactHead(ImageView view, String uid, boolean mask, @Nullable RequestListener<Drawable> listener) {
        createContactHead(view, uid, MucSdk.appKey(), mask, listener);
    }

    /**
     * The avatar of a message's sender, masked round.
     */
    public static void createContactHead(ImageView view, IMMessage message) {
        createContactHead(view, message.getFId(), message.getfApp());
    }

    /**
     * A member's avatar (a drawn one with the initials when the member has no photo); masked round
     * when asked.
     */
    public static void createContactHead(ImageView view, String uid, String appkey, boolean mask, @Nullable RequestListener<Drawable> listener) {
        GlideRequest<Drawable> request = GlideApp.with(view).load(McUri.toUserUri(uid, appkey).build())
                .signature(new AvatarSignature(view.getContext(), uid + "@" + appkey)).listener(listener);
        if (mask) {
            request = request.transform(createProfileTransform(view.getContext()));
        }
        request.into(view);
    }

    /**
     * A member's head photo by its URL, masked round; the default head while it loads, or when there is none.
     */
    public static void loadHeadFromUrl(ImageView view, @Nullable String url) {
        GlideApp.with(view).load(url).placeholder(R.drawable.wrap_default_profile_icon)
                .error(R.drawable.wrap_default_profile_icon).transform(createProfileTransform(view.getContext())).into(view);
    }

    /**
     * A member's avatar from its card, masked round.
     */
    public static void loadContactHead(ImageView view, OrganizationUser user, @Nullable RequestListener<Drawable> listener) {
        createContactHead(view, user.getUid(), user.getAppkey(), true, listener);
    }

    /**
     * The round mask of an avatar.
     */
    public static Transformation<Bitmap> createProfileTransform(Context context) {
        return new AvatarMaskTransformation(ContextCompat.getDrawable(context, R.drawable.wrap_default_profile_mask));
    }

    /**
     * A member's card (the organization's, kept or fetched) for the target.
     */
    public static void loadContactInfo(UserTarget<?> target, @Nullable String empId, String uid, String appkey) {
        GlideApp.with(target.getView()).as(OrganizationUser.class)
                .load(McUri.toUserUri(uid, appkey).appendQueryParameter("data", "true").build())
                .into(target);
    }

    /**
     * A department (the organization's, kept or fetched) for the target.
     */
    public static void loadDeptInfo(DeptTarget<?> target, String deptId) {
        Uri uri = new Uri.Builder().scheme(McUriLoader.SCHEME).authority(DeptUriLoader.AUTHORITY)
                .appendQueryParameter("deptid", deptId).build();
        GlideApp.with(target.getView()).as(OrganizationDepart.class).load(uri).into(target);
    }

    public static void loadGroupHead(ImageView view, @Nullable TeamInfo team) {
        loadGroupHead(view, team == null ? null : team.getHeadinfo());
    }

    /**
     * A group's picture, masked round when asked.
     */
    public static void loadGroupHead(ImageView view, @Nullable TeamInfo team, boolean mask) {
        GlideRequest<Drawable> request = GlideApp.with(view).load(team == null ? null : team.getHeadinfo())
                .placeholder(R.drawable.wrap_default_group_icon).error(R.drawable.wrap_default_group_icon);
        if (mask) {
            request = request.transform(createProfileTransform(view.getContext()));
        }
        request.into(view);
    }

    /**
     * A group's picture; the default group picture while it loads, or when there is none.
     */
    public static void loadGroupHead(ImageView view, @Nullable String head) {
        GlideApp.with(view).load(head).placeholder(R.drawable.wrap_default_group_icon)
                .error(R.drawable.wrap_default_group_icon).into(view);
    }

    /**
     * A group's picture of the app's own address (mc://); the default group picture while it loads.
     */
    public static void loadGroupHead(ImageView view, Uri head) {
        GlideApp.with(view).load(head).placeholder(R.drawable.wrap_default_group_icon)
                .error(R.drawable.wrap_default_group_icon).into(view);
    }

    /**
     * Lets the context's paused image requests run again (a list stopped scrolling).
     */
    public static void resume(Context context) {
        GlideApp.with(context).resumeRequests();
    }

    /**
     * Holds the context's image requests back while a list scrolls.
     */
    public static void pause(Context context) {
        GlideApp.with(context).pauseRequests();
    }

    /**
     * An app's icon; the default app icon while it loads, or when there is none.
     */
    public static void loadModuleIcon(ImageView view, @Nullable String icon) {
        GlideApp.with(view).load(icon).placeholder(R.drawable.wrap_default_image_placeholder)
                .error(R.drawable.wrap_default_image_error).into(view);
    }

    /**
     * A picture of the app's own resources.
     */
    public static void loadFromResId(ImageView view, int resId) {
        GlideApp.with(view).load(resId).into(view);
    }

    /**
     * A member's avatar as a file of Glide's cache (fetched first when it is not kept); blocks, so not on the main thread.
     */
    public static File getContactHeadFile(Context context, String uid, String appkey) throws Exception {
        return GlideApp.with(context).download(McUri.toUserUri(uid, appkey).build())
                .signature(new AvatarSignature(context, uid + "@" + appkey)).submit().get();
    }

    /**
     * After a member's avatar changed: a new stamp for its signature, so the avatar kept in the caches is fetched again.
     */
    public static void updateHeaderCache(Context context, String uid, String appkey) {
        AvatarSignature.Companion.getAVATAR_PREFERENCES().putString(uid + "@" + appkey, String.valueOf(System.currentTimeMillis()));
    }

    public static Drawable getImagePlaceholderDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.wrap_default_image_placeholder);
    }

    public static Drawable getImageErrorDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.wrap_default_image_error);
    }
}
