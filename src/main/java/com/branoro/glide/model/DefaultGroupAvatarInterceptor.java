/*
 * Builds a group avatar for a team. fetchDataSource loads the TeamInfo named by the URI's id
 * parameter. fetchDataStream then either downloads the team's http head image or composes a grid
 * from up to four member avatars, using a text bitmap for any member whose image can't be loaded.
 * onCancel sets a canceled flag that fetchDataStream checks between steps, and it cancels the
 * current network fetcher; cleanup releases that fetcher.
 */
package com.branoro.glide.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.log.MLog;
import com.drarezo.util.SizeUtils;
import com.branoro.glide.FileCacheUtils;
import com.branoro.glide.McUri;
import com.branoro.model.OrganizationUser;

import app.im.service.TeamManager;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.commons.io.IOUtils;

public class DefaultGroupAvatarInterceptor implements AvatarInterceptor<TeamInfo> {
    /**
     * Set only in the http head-image branch, so onCancel and cleanup have a fetcher to reach only
     * after that branch has run.
     */
    public OkHttpStreamFetcher fetcher;
    /**
     * Never cleared once onCancel sets it, so every later fetchDataStream call on this instance
     * throws.
     */
    public boolean canceled;

    @Override
    public void cleanup() {
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @NonNull
    @Override
    public Future<TeamInfo> fetchDataSource(@NonNull Context context, @NonNull Uri uri) {
        String teamId = uri.getQueryParameter("id");
        // A missing or empty id throws before any future is created.
        if (TextUtils.isEmpty(teamId)) {
            throw new IllegalArgumentException("TeamId cannot be null");
        }
        // With no scheduler applied, the callable runs as toFuture subscribes, on the calling
        // thread, so the returned future is already complete; a null team becomes an error that
        // future.get rethrows.
        return Observable.fromCallable(() -> TeamManager.getGroupManager().getTeam(teamId, DataFetchType.LOCAL_REMOTE, false)).toFuture();
    }

    @Override
    public void onCancel() {
        // The flag is set before cancelling the fetcher so the member loop below stops at its next
        // check.
        canceled = true;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public void onDataFetchSuccess(@NonNull Context context, @NonNull Uri uri, @NonNull TeamInfo data) {

    }

    @Override
    public void onDataFetchFailed(@NonNull Context context, @NonNull Uri uri, @NonNull Throwable e) {

    }

    @NonNull
    @Override
    public InputStream fetchDataStream(@NonNull Priority priority, @NonNull Context context, @NonNull Uri uri, @NonNull TeamInfo data, @NonNull Options options) throws Throwable {

        // A download failure here is only logged, and the method falls through to composing the
        // avatar from members.
        if (!TextUtils.isEmpty(data.getHeadinfo()) && data.getHeadinfo().startsWith("http")) {
            if (canceled) {
                throw new IllegalArgumentException("request has been canceled");
            }
            // Stored in the field before fetchStream so a concurrent onCancel can cancel this
            // download.
            fetcher = new OkHttpStreamFetcher((OkHttpUrlLoader.Factory.getInternalClient()), new GlideUrl(data.getHeadinfo()), options);
            try {
                return fetcher.fetchStream(priority);
            } catch (Exception e) {
                MLog.e(e);
            }

        }

        ArrayList<String> topUserUids = data.getTopAccount();
        ArrayList<String> topAppKeys = data.getTopAppkey();
        if (topUserUids == null) {
            throw new IllegalArgumentException("TopAccount cannot be null");
        }


        final int dim = SizeUtils.dp2px(context, 50);
        List<Bitmap> bitmaps = new ArrayList<>(4);

        // At most four tiles: six members give four, two give two. Members with an empty uid are
        // skipped, so they leave a gap rather than a text tile.
        int max = Math.min(4, topUserUids.size());
        for (int i = 0; i < max && !canceled; i++) {
            String uid = topUserUids.get(i);
            if (TextUtils.isEmpty(uid)) {
                continue;
            }
            // App keys are matched to uids by index; a shorter or missing list leaves the key
            // null.
            String appKey = (topAppKeys == null || i >= topAppKeys.size()) ? null : topAppKeys.get(i);
            OrganizationUser user = new OrganizationUser();
            user.setUid(uid);
            user.setAppkey(appKey);
            InputStream inputStream = null;
            try {
                UserUriFetcher userUriFetcher = new UserUriFetcher(context, McUri.toUserUri(user).build(), options);

                inputStream = userUriFetcher.fetchStream(priority);
                if (canceled) {
                    break;
                }
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap == null) {
                    // A stream that doesn't decode is thrown so it takes the same text-avatar
                    // fallback as a failed fetch.
                    throw new IllegalArgumentException();
                }
                bitmaps.add(bitmap);
            } catch (Exception e) {
                // fall back to a text avatar for this member
                try {
                    String colorString = uri.getQueryParameter("user_color");
                    int colorRGB;
                    try {
                        if (!TextUtils.isEmpty(colorString)) {
                            // Parsed as a decimal int; a missing or malformed value falls back to
                            // the default below.
                            colorRGB = Integer.valueOf(colorString);
                        } else {
                            colorRGB = -12736267;
                        }
                    } catch (Exception col) {
                        colorRGB = -12736267;
                    }
                    Bitmap bitmap = FileCacheUtils.getTextBitmap(context, user, dim, colorRGB);
                    bitmaps.add(bitmap);
                } finally {
                    IOUtils.closeQuietly(inputStream);
                }
            } finally {
                IOUtils.closeQuietly(inputStream);
            }

        }
        // Needed because the loop also ends early on cancel, leaving a partial tile list.
        if (canceled) {
            throw new IllegalArgumentException("request has been canceled");
        }
        final int pxSpaceSize = SizeUtils.dp2px(context, 5);
        final int pxCornerRadius = SizeUtils.dp2px(context, 2);
        int rgb = -2104346;
        try {
            if (!TextUtils.isEmpty(uri.getQueryParameter("group_color"))) {
                // group_color overrides the grid background and is also parsed as a decimal int; a
                // bad value keeps the default.
                rgb = Integer.valueOf(uri.getQueryParameter("group_color"));
            }
        } catch (Exception ignored) {
        }

        Bitmap bitmap = FileCacheUtils.getAvatar(bitmaps, dim, pxSpaceSize, pxCornerRadius, rgb);
        // Checked again because composing the bitmap may take long enough for a cancel to arrive.
        if (canceled) {
            throw new IllegalArgumentException("request has been canceled");
        }
        return FileCacheUtils.bitmapToStream(bitmap);
    }

    @NonNull
    @Override
    public InputStream fetchErrorStream(@NonNull Priority priority, @NonNull Context context, @NonNull Uri uri, @Nullable TeamInfo data, @NonNull Throwable cause) throws Throwable {
        // No fallback image for groups: rethrowing makes the load fail.
        throw cause;
    }
}
