/*
 * AspectJ aspect that runs after each BaseActivity.afterCreateView call and, when the view passed
 * in is a WebView, attaches a long-click listener once. A long press on an image opens an action
 * sheet with a save option, then decodes the image in the background and adds a QR option if a
 * code is found. Saving asks for storage permission, downloads the image with Glide, and writes it
 * to the gallery. Scheme URLs are loaded directly; any other URL is resolved through the page's
 * WebViewClient.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.bumptech.glide.Glide;
import com.google.zxing.Result;
import com.drarezo.base.BaseActivity;
import com.drarezo.log.MLog;
import com.drarezo.scan.MideaScanCallback;
import com.drarezo.util.WebViewCompat;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.brcode.activity.CodeUtils;
import com.branoro.glide.GlideApp;
import com.branoro.news.R;
import com.branoro.utils.GalleryUtil;

import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ViewTracker {

    public static ViewTracker instance               = null;
    public static Throwable   initError;

    static {
        // Any failure while creating the instance is kept in initError, so getInstance can report
        // it instead of failing during class loading.
        try {
            ViewTracker.init();
        } catch (Throwable e) {
            initError = e;
        }
    }

    public static void init() {
        instance = new ViewTracker();
    }


    public static ViewTracker getInstance() {
        // Throws when the static initializer failed, attaching the stored cause.
        if (instance == null) throw new NoAspectBoundException("com.drarezo.scan.WebviewQrcodeHelper", initError);
        return instance;
    }

    private void registerLongClick(View v) {
        if (v instanceof WebView) {
            final WebView webView = ((WebView) v);
            // The tag marks a WebView that already has the listener, so later afterCreateView
            // calls for the same view do not replace it.
            if (webView.getTag(R.id.tag1) == null) {
                webView.setTag(R.id.tag1, Boolean.TRUE);
                webView.setOnLongClickListener(new ImageLongClickListener(webView));
            }
        }
    }


    public static boolean hasInstance() {
        return instance != null;
    }

    @After("execution(* com.drarezo.base.BaseActivity.afterCreateView(..))")
    public void onAfterCreateView(final JoinPoint joinPoint) {
        Object[] objs = joinPoint.getArgs();
        // Assumes the first argument of afterCreateView is a View; any other type throws
        // ClassCastException here.
        View v = (View) objs[0];
        registerLongClick(v);
    }


    /**
     * State is shared between callbacks: onLongClick sets imageUrl, the background decode sets
     * qrResult, and items is the list backing the adapter, which gains qrItem only after a code is
     * found.
     */
    public static class ImageLongClickListener implements View.OnLongClickListener {

        public BaseActivity         activity;
        public String               imageUrl;
        public WebView              webView;
        public Result               qrResult;
        public McActionSheet.ListAdapter<MenuItem2> adapter;
        public ArrayList<MenuItem2>                 items;
        /**
         * One shared instance, so items.remove(qrItem) in onLongClick finds it by its titleRes.
         */
        public final MenuItem2 qrItem = new MenuItem2(com.zendetro.izijin.R.string.photo_view_action_more_qr);

        @SuppressLint("MissingPermission")
        public ImageLongClickListener(@NonNull WebView webView) {
            this.webView = webView;
            // The WebView's context must be a BaseActivity, or this cast throws.
            this.activity = (BaseActivity) webView.getContext();
            items = new ArrayList<>();
            items.add(new MenuItem2(com.zendetro.izijin.R.string.photo_view_action_more_save));
            adapter = new McActionSheet.ListAdapter<>(items);


            adapter.setOnItemClickListener((sheet, holder, item) -> {
                switch (item.titleRes) {
                    case com.zendetro.izijin.R.string.photo_view_action_more_save: {
                        // Saving starts only after the permission is granted; a refusal does
                        // nothing, and errors from the request are logged.
                        new PermissionRequester(activity)
                                .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        saveImage();
                                    }
                                }, MLog::e);

                        break;
                    }
                    case com.zendetro.izijin.R.string.photo_view_action_more_qr: {
                        if (qrResult != null) {
                            // The extra is set to false only for this scan callback and then
                            // removed, so the activity's intent does not keep it afterward.
                            activity.getIntent().putExtra("finish_after_scan", false);
                            new MideaScanCallback(activity).onAnalyzeSuccess(null, qrResult);
                            activity.getIntent().removeExtra("finish_after_scan");
                        }
                        break;
                    }
                }
            });

        }

        public class MenuItem2 {
            public int titleRes;

            public MenuItem2(int titleRes) {
                this.titleRes = titleRes;
            }

            @Override
            public boolean equals(Object obj) {
                // Equality and hash depend only on titleRes, so two items with the same title
                // count as the same menu entry.
                return obj instanceof MenuItem2 && ((MenuItem2) obj).titleRes == this.titleRes;
            }

            @Override
            public int hashCode() {
                return titleRes;
            }

            @Override
            public String toString() {
                // The label text is read through the outer listener's activity.
                return getActivity(ImageLongClickListener.this).getString(titleRes);
            }


        }


        private void loadQrFromImage(String imageUrl) {
            WebViewClient webViewClient = null;
            // From API 26 (O) the WebView exposes its client directly; on older versions a client
            // is found only when the view is a WebViewCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webViewClient = webView.getWebViewClient();
            } else {
                if (webView instanceof WebViewCompat) {
                    webViewClient = ((WebViewCompat) webView).getWebViewClient();
                }
            }
            final WebViewClient finalWebViewClient = webViewClient;
            Observable.fromCallable(() -> {
                Drawable drawable = null;
                // These scheme prefixes go straight to Glide at up to 1000 by 1000; for other
                // URLs, such as a relative path, the page's client supplies the data. If neither
                // path gives a drawable, getBitmap fails and the error goes to MLog::e.
                if (imageUrl.startsWith("http") || imageUrl.startsWith("data:") || imageUrl.startsWith("file") || imageUrl.startsWith("content") || imageUrl.startsWith("android.resource")) {
                    drawable = GlideApp.with(activity).load(imageUrl).submit(1000, 1000).get();
                } else {
                    if (finalWebViewClient != null) {
                        WebResourceResponse resourceResponse = finalWebViewClient.shouldInterceptRequest(webView, imageUrl);
                        if (resourceResponse != null && resourceResponse.getData() != null) {
                            drawable = GlideApp.with(activity).load(resourceResponse.getData()).submit(1000, 1000).get();
                        }
                    }
                }
                return ((BitmapDrawable) drawable).getBitmap();
            })
                    .subscribeOn(Schedulers.io())
                    .compose(activity.bindToLifecycle())
                    .map(bitmap -> {
                        // Runs on the io thread; the result is stored so the QR menu handler can
                        // pass it to the scan callback.
                        qrResult = CodeUtils.decodeBitmapSync(activity, bitmap);
                        return qrResult;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // RxJava 2 rejects a null returned from map, so this handler runs only
                        // when decoding produced a result. It then appends qrItem on the main
                        // thread and reports the insert at the last position.
                        items.add(qrItem);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    }, MLog::e);
        }

        /**
         * Static accessor for the outer activity, used by MenuItem2.toString.
         */
        public static BaseActivity getActivity(ImageLongClickListener listener) {
            return listener.activity;
        }

        @SuppressLint("MissingPermission")
        @RequiresPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private void saveImage() {
            WebViewClient webViewClient = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webViewClient = webView.getWebViewClient();
            } else {
                if (webView instanceof WebViewCompat) {
                    webViewClient = ((WebViewCompat) webView).getWebViewClient();
                }
            }
            final WebViewClient finalWebViewClient = webViewClient;
            Observable.just(imageUrl)
                    .subscribeOn(Schedulers.io())
                    .map(s -> {
                        // The download runs on the io thread. A URL that matches no prefix and
                        // that no client can resolve throws IllegalArgumentException, which ends
                        // in the failure tip.
                        if (s.startsWith("http") || s.startsWith("data:") || s.startsWith("file") || s.startsWith("content") || s.startsWith("android.resource")) {
                            return Glide.with(activity).download(Uri.parse(s)).submit().get();
                        } else {
                            if (finalWebViewClient != null) {
                                WebResourceResponse resourceResponse = finalWebViewClient.shouldInterceptRequest(webView, s);
                                if (resourceResponse != null && resourceResponse.getData() != null) {
                                    return Glide.with(activity).download(resourceResponse.getData()).submit().get();
                                }
                            }
                            throw new IllegalArgumentException("Url not support to download :" + s);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(file -> {
                        // Runs on the main thread after observeOn, with the downloaded file's
                        // path.
                        return GalleryUtil.saveImageToGallery(activity, file.getAbsolutePath());
                    }).compose(activity.bindToLifecycle())
                    .subscribe(s -> {
                        activity.showTips(2, activity.getString(com.zendetro.izijin.R.string.p_session_save_to_gallery_success));
                    }, throwable -> {
                        MLog.e(throwable);
                        activity.showTips(3, activity.getString(com.zendetro.izijin.R.string.p_session_save_to_gallery_failed));
                    });
        }

        @Override
        public boolean onLongClick(View v) {
            WebView.HitTestResult result = webView.getHitTestResult();
            // Returning false for a missing or non-image hit lets the WebView handle the long
            // press as usual.
            if (result == null) return false;
            if (result.getType() != WebView.HitTestResult.IMAGE_TYPE) {
                return false;
            }
            imageUrl = result.getExtra();
            // Removes the QR entry left from an earlier press before the sheet opens; the decode
            // that follows adds it back only if this image holds a code.
            items.remove(qrItem);
            new McActionSheet.Builder()
                    .setAdapter(adapter)
                    .build().show(activity.getSupportFragmentManager());

            // The sheet is already showing, so the QR option can appear after it opens.
            loadQrFromImage(imageUrl);


            return true;
        }
    }

}
