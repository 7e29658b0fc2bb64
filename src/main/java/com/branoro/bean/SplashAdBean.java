/*
 * Caches the splash-screen advertisement in default preferences, so startup can read it without a
 * network call. refreshStartAdvertisement fetches the start-page ads on an IO thread, bound to the
 * host's lifecycle. It downloads the first media file through Glide and then stores its url, link,
 * title, time window, stay duration and skip flag. The static readers return those stored values.
 * An empty answer resets every key to its default.
 */
package com.branoro.bean;

import androidx.annotation.NonNull;

import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.util.McPreferences;
import com.branoro.glide.GlideApp;
import com.branoro.map.sdk.model.AdPage;
import com.branoro.map.sdk.rest.result.MapObserver;

import eventbus.index.rx.transformer.ResultTransformer;
import base.activity.LifecycleHost;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SplashAdBean {
    public static final String adUrl = "current_ad_url";
    public static final String adLink = "current_ad_link";
    public static final String startTimeKey = "current_start_time";
    public static final String expiredTimeKey = "current_expired_time";
    public static final String stayDurationKey = "current_stay_duration";
    public static final String adSkipKey = "current_ad_skip";
    public static final String adTitleKey = "current_ad_title";

    public static long getExpiredTime() {
        return McPreferences.Companion.getDefault().getLong(expiredTimeKey, 0);
    }

    public static long getStartTime() {
        return McPreferences.Companion.getDefault().getLong(startTimeKey, 0);
    }

    public static boolean canSkip() {
        return McPreferences.Companion.getDefault().getBoolean(adSkipKey, false);
    }

    public static int duration() {
        return McPreferences.Companion.getDefault().getInt(stayDurationKey, 0);
    }

    /**
     * Both bounds are exclusive and are compared with currentTimeMillis, so the stored times are
     * treated as epoch milliseconds. With nothing stored both are 0, and the result is false.
     */
    public static boolean inExpriedTime() {
        long now = System.currentTimeMillis();
        return getStartTime() < now && now < getExpiredTime();
    }

    public static String link() {
        return McPreferences.Companion.getDefault().getString(adLink, null);
    }

    public static void refreshStartAdvertisement(@NonNull LifecycleHost host) {
        MamSdk.restClient().getStartPage().subscribeOn(Schedulers.io()).compose(new ResultTransformer<>())
                .compose(host.bindToLifecycle()).subscribe(new MapObserver<Result<List<AdPage.Advertisement>>>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }

            @Override
            public void onSuccess(Result<List<AdPage.Advertisement>> result) throws Exception {
                // A null or empty list clears all seven keys, so url() and link() return null and
                // inExpriedTime() turns false.
                if (result.getData() == null || result.getData().size() == 0) {
                    McPreferences.Companion.getDefault().putString(adUrl, null);
                    McPreferences.Companion.getDefault().putString(adTitleKey, null);
                    McPreferences.Companion.getDefault().putString(adLink, null);
                    McPreferences.Companion.getDefault().putLong(startTimeKey, 0);
                    McPreferences.Companion.getDefault().putInt(stayDurationKey, 0);
                    McPreferences.Companion.getDefault().putBoolean(adSkipKey, false);
                    McPreferences.Companion.getDefault().putLong(expiredTimeKey, 0);
                } else {
                    // Only the first advertisement and its first media are used. If that
                    // advertisement is null or has no media, nothing is written and the previously
                    // stored ad stays in place.
                    AdPage.Advertisement advertisement = result.getData().get(0);
                    if (advertisement != null && advertisement.getMedias() != null && advertisement.getMedias().size() > 0) {
                        AdPage.Media media = advertisement.getMedias().get(0);
                        // submit().get() blocks this IO thread until Glide has the file, so the
                        // keys below are written only after the image is cached. If the download
                        // throws, none of them are written.
                        GlideApp.with(host.getContext().getApplicationContext()).asFile().load(media.getUrl()).submit().get();
                        McPreferences.Companion.getDefault().putString(adTitleKey, advertisement.getTitle());
                        McPreferences.Companion.getDefault().putString(adUrl, media.getUrl());
                        McPreferences.Companion.getDefault().putString(adLink, media.getLink());
                        // The start and end times arrive as strings and are parsed as longs. A
                        // value that is not a number throws here, after title, url and link are
                        // already written but before the remaining keys.
                        McPreferences.Companion.getDefault().putLong(startTimeKey, Long.parseLong(advertisement.getStartTime()));
                        McPreferences.Companion.getDefault().putInt(stayDurationKey, advertisement.getStayDuration());
                        McPreferences.Companion.getDefault().putBoolean(adSkipKey, advertisement.isJump());
                        McPreferences.Companion.getDefault().putLong(expiredTimeKey, Long.parseLong(advertisement.getEndTime()));
                    }
                }
            }

            @Override
            public boolean showToast(Throwable e) {
                return false;
            }
        });
    }

    public static String title() {
        return McPreferences.Companion.getDefault().getString(adTitleKey, null);
    }

    public static String url() {
        return McPreferences.Companion.getDefault().getString(adUrl, null);
    }
}
