/*
 * Turns a shared image into a local PNG in the app's external cache and passes that file on to
 * sharing. A base64 payload is decoded and written, and a URL is downloaded and written, each on
 * its own new thread; for base64 an existing cache file is reused. showShareAction is the common
 * last step: with no platform it opens ChooseActivity with the file path, otherwise it decodes a
 * downsampled bitmap and starts the share on the UI thread. The one instance is created lazily
 * under the class lock.
 */
package com.drarezo.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.log.MLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 对于用户选中的分享图片，如果是base64图片，需要本地化转换
 */
public class McShareDownloadBean {

    /**
     * Lazily created single instance; the class keeps no other fields, so all callers share one
     * helper.
     */
    private static McShareDownloadBean INSTANCE = null;

    /**
     * The null check and the creation both sit inside the class lock, so two threads calling at
     * once cannot each build an instance.
     */
    public static McShareDownloadBean getInstance() {
        synchronized (McShareDownloadBean.class) {
            if (INSTANCE == null) {
                INSTANCE = new McShareDownloadBean();
            }
        }
        return INSTANCE;
    }

    /**
     * Work runs on a new thread so the caller is not blocked. Only the application context is used
     * for the cache directory, while the activity is kept for the chooser and the share. The
     * string is expected to begin with the data URL prefix, and a null share_media selects the
     * chooser path.
     */
    public void shareBase64Image(final Activity activity, String base64, SHARE_MEDIA share_media) {
        final Context appContext = activity.getApplicationContext();
        new Thread(() -> {
            // skip the 22-character "data:image/png;base64," prefix
            String data = base64.substring(22);
            // Naming the file by the payload's hash makes repeat shares of one image hit the same
            // cache file, e.g. sharing one payload twice decodes it once and reuses the file the
            // second time.
            String image_name = data.hashCode() + ".png";
            File file = new File(appContext.getExternalCacheDir(), image_name);
            FileOutputStream fileOutputStream = null;

            try {
                // A cached file is shared as it is, with no decoding or writing.
                if (file.exists()) {
                    showShareAction(activity, file, share_media);
                } else {
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // catch logs; the file has not been created yet at that point.
                    byte[] data1 = Base64.decode(data, Base64.DEFAULT);
                    file.createNewFile();
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(data1);
                    // The decoded bytes are copied to the file in 1 KB chunks until read returns
                    // -1.
                    byte[] buf = new byte[1024];

                    int len;
                    fileOutputStream = new FileOutputStream(file);

                    while ((len = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                    }

                    // Called from the worker thread; showShareAction moves to the UI thread itself
                    // for the platform share only.
                    showShareAction(activity, file, share_media);
                }
            } catch (IOException | IllegalArgumentException e) {
                MLog.e(e);
            } finally {
                // The stream is null when the cached file was reused or decoding failed, so close
                // is attempted only after a successful open.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        MLog.e(e);
                    }
                }
            }
        }).start();

    }

    /**
     * Shared last step for a ready image file. It runs on the worker thread: the bitmap is decoded
     * there, and only the ShareAction is posted to the UI thread.
     */
    private void showShareAction(Activity activity, File file, SHARE_MEDIA share_media) {
        if (share_media == null) {
            // With no platform, ChooseActivity is opened with the file path, as a single pick with
            // a custom title; the action type value is passed on as it is.
            ChooseActivity.intent(activity).actionType(7).supportCustomerTitle(true).isSingle(true).qrCodePath(file.getAbsolutePath()).start();
        } else {
            // Decodes at inSampleSize 2, so a 1080x1920 image becomes a 540x960 bitmap, a quarter
            // of the pixels, before it goes into the share.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), getBitmapOption(2));
            activity.runOnUiThread(() -> {
                new ShareAction(activity).setPlatform(share_media).withMedia(new UMImage(activity, bitmap)).share();
            });
        }
    }

    /**
     * Downloads the image at url on a new thread and opens ChooseActivity with the cached file's
     * path. An empty or null url returns without doing anything, and any exception, from a bad URL
     * to a broken download, is logged, after which the chooser is not opened.
     */
    public void shareImageToMeixin(final Activity activity, final String url) {
        final Context appContext = activity.getApplicationContext();
        new Thread(() -> {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            try {
                URL httpUrl = new URL(url);
                URLConnection conn = httpUrl.openConnection();
                InputStream inputStream = conn.getInputStream();
                Log.e("", "文件长度 = " + conn.getContentLength());
                // As with base64 sharing, the URL's hash names the cache file, so one URL always
                // maps to one file name.
                String image_name = url.hashCode() + ".png";
                File file = new File(appContext.getExternalCacheDir(), image_name);

                // When fileIsExists reports the name missing, the body is copied into the cache
                // file in 1 KB chunks; both branches then open the chooser with the same path.
                if (!fileIsExists(image_name)) {
                    byte[] buf = new byte[1024];
                    int len;
                    OutputStream outputStream = new FileOutputStream(file.getAbsolutePath());
                    while ((len = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, len);
                    }
                    // Both streams are closed before the chooser is opened, so the file is
                    // complete when its path is handed on.
                    outputStream.close();
                    inputStream.close();
                    ChooseActivity.intent(activity).actionType(7).supportCustomerTitle(true).isSingle(true).qrCodePath(file.getAbsolutePath()).start();
                } else {
                    ChooseActivity.intent(activity).actionType(7).supportCustomerTitle(true).isSingle(true).qrCodePath(file.getAbsolutePath()).start();
                }

            } catch (Exception e) {
                MLog.e(e);
            }
        }).start();
    }


    /**
     * Returns true when a File for the given path exists; any exception thrown during the check is
     * reported as false.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Builds decode options that downsample by inSampleSize, e.g. 2 keeps every second pixel per
     * row and per column. A garbage collection is requested first, before the decode allocates the
     * bitmap.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }
}
