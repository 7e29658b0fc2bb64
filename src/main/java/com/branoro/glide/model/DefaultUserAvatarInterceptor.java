/*
 * Loads a user's avatar. fetchDataSource looks the user up by the uid and appkey query parameters,
 * and fetchDataStream downloads the user's photo or, when data=true, returns the user itself as
 * JSON. fetchErrorStream answers any failure with a text bitmap built from whatever user data is
 * available. The network fetcher is kept in a field so onCancel and cleanup can reach it.
 */
package com.branoro.glide.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.Gson;
import com.drarezo.util.SizeUtils;
import com.branoro.core.impl.Organization;
import com.branoro.glide.FileCacheUtils;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;

import java.io.InputStream;
import java.util.concurrent.Future;

import org.apache.commons.io.IOUtils;

public class DefaultUserAvatarInterceptor implements AvatarInterceptor<OrganizationUser> {
    /**
     * Set only in fetchDataStream's photo branch.
     */
    public OkHttpStreamFetcher fetcher;

    @Override
    public void cleanup() {
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @NonNull
    @Override
    public Future<OrganizationUser> fetchDataSource(@NonNull Context context, @NonNull Uri uri) {
        final String uid = uri.getQueryParameter("uid");
        final String appKey = uri.getQueryParameter("appkey");
        // Only uid is required; appkey may be absent and is passed through as null.
        if (TextUtils.isEmpty(uid)) {
            throw new IllegalArgumentException("data source can not be null");
        }
        return Organization.getInstance(context).getUser(OrgRequestHeaderBuilder.min(), uid, appKey, null).toFuture();
    }

    @Override
    public void onDataFetchSuccess(@NonNull Context context, @NonNull Uri uri, @NonNull OrganizationUser data) {

    }

    @Override
    public void onDataFetchFailed(@NonNull Context context, @NonNull Uri uri, @NonNull Throwable e) {
        boolean getData = uri.getBooleanQueryParameter("data", false);
        // For data requests a failed lookup is turned into an exception instead of continuing to
        // the text-avatar error stream.
        if(getData){
            throw new IllegalArgumentException("Fail to get user from organization");
        }
    }

    @NonNull
    @Override
    public InputStream fetchDataStream(@NonNull Priority priority, @NonNull Context context, @NonNull Uri uri, @NonNull OrganizationUser data, @NonNull Options options) throws Throwable {

        boolean getData = uri.getBooleanQueryParameter("data", false);
        if (getData) {
            // Returns the user object serialized by Gson in place of image bytes, using the
            // platform default charset.
            return IOUtils.toInputStream(new Gson().toJson(data));
        }
        if (TextUtils.isEmpty(data.getPhoto())) {
            // An empty photo URL throws so the load goes on to the text-avatar error stream.
            throw new IllegalArgumentException("User photo can not be null");
        }
        fetcher = new OkHttpStreamFetcher((OkHttpUrlLoader.Factory.getInternalClient()), new GlideUrl(data.getPhoto()), options);
        return fetcher.fetchStream(priority);
    }

    @NonNull
    @Override
    public InputStream fetchErrorStream(@NonNull Priority priority, @NonNull Context context, @NonNull Uri uri, @Nullable OrganizationUser data, @NonNull Throwable cause) throws Throwable {
        final int dim = SizeUtils.dp2px(context, 50);
        String colorString = uri.getQueryParameter("user_color");
        // Default tile color, replaced by user_color when that parses as a decimal int.
        int colorRGB = -12736267;
        try {
            if (!TextUtils.isEmpty(colorString)) {
                colorRGB = Integer.valueOf(colorString);
            }
        } catch (Exception ignored) {
        }
        if (data == null) {
            // When the lookup itself failed there is no user, so a stub holding only the uid from
            // the URI is used for the text bitmap.
            data = new OrganizationUser();
            data.setUid(uri.getQueryParameter("uid"));
        }
        Bitmap textBitmap = FileCacheUtils.getTextBitmap(context, data, dim, colorRGB);
        return FileCacheUtils.bitmapToStream(textBitmap);
    }


    @Override
    public void onCancel() {
        if (fetcher != null) {
            fetcher.cancel();
        }
    }
}
