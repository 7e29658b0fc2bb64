package com.branoro.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.drarezo.im.api.model.TeamInfo;
import com.branoro.glide.model.DeptUriLoader;
import com.branoro.glide.model.McUriLoader;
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
     * A member's avatar (a drawn one with the initials when the member has no photo); masked round
     * when asked.
     */
    public static void createContactHead(ImageView view, String uid, String appkey, boolean mask, @Nullable RequestListener<Drawable> listener) {
        GlideRequest<Drawable> request = GlideApp.with(view).load(McUri.toUserUri(uid, appkey).build()).listener(listener);
        if (mask) {
            request = request.transform(createProfileTransform(view.getContext()));
        }
        request.into(view);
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
     * A group's picture; the default group picture while it loads, or when there is none.
     */
    public static void loadGroupHead(ImageView view, @Nullable String head) {
        GlideApp.with(view).load(head).placeholder(R.drawable.wrap_default_group_icon)
                .error(R.drawable.wrap_default_group_icon).into(view);
    }

    /**
     * An app's icon; the default app icon while it loads, or when there is none.
     */
    public static void loadModuleIcon(ImageView view, @Nullable String icon) {
        GlideApp.with(view).load(icon).placeholder(R.drawable.wrap_default_image_placeholder)
                .error(R.drawable.wrap_default_image_error).into(view);
    }

    /**
     * The picture shown while an image loads, and the one shown when it can't be loaded.
     */
    public static Drawable getImagePlaceholderDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.wrap_default_image_placeholder);
    }

    public static Drawable getImageErrorDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.wrap_default_image_error);
    }
}
