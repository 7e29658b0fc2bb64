/*
 * Hooks view creation in every BaseActivity as an AspectJ aspect: after afterCreateView runs, a
 * created view that is a WebView gets a long-press listener, and only once per WebView.
 * Long-pressing an image shows an action sheet with a save item. At the same time the image is
 * decoded off the main thread and checked for a QR code, and a QR item is appended to the open
 * sheet if one is found. Saving asks for storage permission, downloads the image with Glide on an
 * IO thread and writes it to the gallery on the main thread. The listener's fields mUrl, qrResult
 * and options are shared between the sheet's item handler and these asynchronous pipelines.
 */
package com.drarezo.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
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
import com.drarezo.util.WebViewCompat;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.brcode.activity.CodeUtils;
import com.branoro.glide.GlideApp;
import com.branoro.news.R;
import com.branoro.utils.GalleryUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class WebviewQrcodeHelper {
     /**
      * Returns the singleton aspect. If creating it in the static initializer failed, it throws
      * NoAspectBoundException carrying the recorded cause instead.
      */
     public static WebviewQrcodeHelper aspectOf(){
        if (null==ajc$perSingletonInstance){
            throw new NoAspectBoundException("com.drarezo.scan.WebviewQrcodeHelper",ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
     }

    private static Throwable ajc$initFailureCause;
    static {
        // Failures while creating the singleton are caught and stored rather than thrown from
        // class initialization, so that aspectOf can report them later.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }

    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new WebviewQrcodeHelper();
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance!=null;
    }

    // No initializer here: it would run after the static block and clear the instance
    public static WebviewQrcodeHelper ajc$perSingletonInstance;

    /**
     * Runs after each execution of BaseActivity.afterCreateView, whatever its return type or
     * parameters. The advice casts the first argument to View and so relies on that method's first
     * parameter being the created view.
     */
    @After("execution(* com.drarezo.base.BaseActivity.afterCreateView(..))")
    public void afterCreateView(JoinPoint joinPoint){
        Object[] args = joinPoint.getArgs();
        View view = (View)args[0];
        attachWebView(view);
    }

    private void attachWebView(View view){
        // The tag marks a WebView as already wired, so a repeated afterCreateView call on the same
        // view does not replace its listener with a new one.
        if(view instanceof WebView&& view.getTag(R.ViewIds.tag1)==null){
            WebView webView = (WebView) view;
            view.setTag(R.ViewIds.tag1,true);
            webView.setOnLongClickListener(new OnWebViewLongClickListener(webView));
        }
    }

    /**
     * One instance exists per WebView. It keeps the URL and QR decode result from the latest image
     * long-press, and the sheet's item handler reads them when an item is tapped.
     */
    private static class OnWebViewLongClickListener implements View.OnLongClickListener {

        private Result qrResult;
        private WebView webView;
        private BaseActivity activity;
        private String mUrl;
        private final Option qrCodeOption=new Option(com.zendetro.izijin.R.string.photo_view_action_more_qr);
        private ArrayList<Option> options;
        private McActionSheet.ListAdapter<Option> mAdapter;

        @SuppressLint("MissingPermission")
        OnWebViewLongClickListener(@NonNull WebView webView){
            this.webView = webView;
            this.activity = (BaseActivity) (webView.getContext());
            this.options=new ArrayList<>();
            options.add(new Option(com.zendetro.izijin.R.string.photo_view_action_more_save));
            mAdapter=new McActionSheet.ListAdapter<>(options);
            // Items are dispatched by their string resource id, which is also what makes two
            // Option objects equal.
            mAdapter.setOnItemClickListener((sheet, holder, option) -> {
                switch (option.id){
                    case com.zendetro.izijin.R.string.photo_view_action_more_save:// 保存图片到本地
                        // The image is saved only when the permission is granted. A denial does
                        // nothing, and errors from the request are logged.
                        RxPermissions rxPermissions= new RxPermissions(activity);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean){
                                        saveToLocal();
                                    }
                                },MLog::e);
                        break;
                    case com.zendetro.izijin.R.string.photo_view_action_more_qr:
                        if(qrResult!=null){
                            // The flag is set on the activity's intent only for the duration of
                            // the synchronous callback call, then removed, so later readers of the
                            // intent do not see it.
                            activity.getIntent().putExtra("finish_after_scan",false);
                            new MideaScanCallback(activity).onAnalyzeSuccess(null,qrResult);
                            activity.getIntent().removeExtra("finish_after_scan");
                        }
                        break;
                }
            });
        }

        @Override
        public boolean onLongClick(View view) {
            // Only a press on an image is consumed. Other hit types return false so the WebView's
            // default long-press handling still runs.
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            if (hitTestResult == null) {
                return false;
            }
            switch (hitTestResult.getType()) {
                case WebView.HitTestResult.IMAGE_TYPE:
                    // 显示长按菜单
                    mUrl=hitTestResult.getExtra();
                    // Clears the QR item left from an earlier press before showing the sheet. This
                    // works because Option equality compares ids only, so the sheet starts with
                    // just the save item until detection succeeds.
                    options.remove(qrCodeOption);
                    new McActionSheet.Builder().setAdapter(mAdapter).build().show(activity.getSupportFragmentManager());
                    //查找二维码
                    detectQrCode(mUrl);
                    return true;
                default:
                    return false;
            }
        }

        /**
         * 保存图片至相册
         */
        @RequiresPermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
        @SuppressLint("MissingPermission")
        private void saveToLocal(){
            final WebViewClient webViewClient;
            // WebView.getWebViewClient exists only from Android O. Below that, only a
            // WebViewCompat can supply its client; otherwise it is null, and only URLs with the
            // listed schemes can be loaded.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                webViewClient =webView.getWebViewClient();
            }else if(webView instanceof WebViewCompat){
                webViewClient=((WebViewCompat) webView).getWebViewClient();
            }else {
                webViewClient=null;
            }

            // Glide's submit().get() blocks, so the download runs on the IO scheduler and only the
            // gallery write and the tips run on the main thread. bindToLifecycle ties the pipeline
            // to the activity's lifecycle.
            Observable.just(mUrl)
                    .subscribeOn(Schedulers.io())
                    .map(url -> {
                        // A URL with any other scheme is served through the page's
                        // WebViewClient.shouldInterceptRequest, and its stream is handed to Glide.
                        // If there is no client or no data, the error path shows the failure tip.
                        if(!(url.startsWith("http")||url.startsWith("data:")||url.startsWith("file")||url.startsWith("content")||url.startsWith("android.resource"))){
                            if (webViewClient != null) {
                                WebResourceResponse response = webViewClient.shouldInterceptRequest(webView, url);
                                if (response != null && response.getData() != null) {
                                    // 下载文件流
                                    return Glide.with(activity).download(response.getData()).submit().get();
                                }
                            }
                            throw new IllegalArgumentException("Url not support to download :"+url);
                        }else {
                            // 下载文件
                            return Glide.with(activity).download(Uri.parse(url)).submit().get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(file -> {
                        // 保存图片至相册
                        return GalleryUtil.saveImageToGallery(activity, file.getAbsolutePath());
                    })
                    .compose(activity.bindToLifecycle())
                    .subscribe(s -> {
                        activity.showTips(2, activity.getString(com.zendetro.izijin.R.string.p_session_save_to_gallery_success));
                    }, throwable -> {
                        MLog.e(throwable);
                        activity.showTips(3,activity.getString(com.zendetro.izijin.R.string.p_session_save_to_gallery_failed));
                    });
        }

        private void detectQrCode(String url){
            final WebViewClient webViewClient;
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                webViewClient =webView.getWebViewClient();
            }else if(webView instanceof WebViewCompat){
                webViewClient=((WebViewCompat) webView).getWebViewClient();
            }else {
                webViewClient=null;
            }
            // Resolves the image the same way as saveToLocal, by scheme first and then through the
            // client's intercepted stream. The image is loaded as a drawable bounded to 1000 by
            // 1000 so decoding stays small.
            Observable.fromCallable(() -> {
                Drawable drawable = null;
                if(url.startsWith("http")||url.startsWith("data:")||url.startsWith("file")||url.startsWith("content")||url.startsWith("android.resource")){
                    drawable = GlideApp.with(activity).load(url).submit(1000,1000).get();
                }else if (webViewClient != null) {
                    WebResourceResponse response = webViewClient.shouldInterceptRequest(webView, url);
                    if (response != null && response.getData() != null) {
                        drawable = GlideApp.with(activity).load(response.getData()).submit(1000,1000).get();
                    }
                }
                return ((BitmapDrawable) drawable).getBitmap();
            })
                    .subscribeOn(Schedulers.io())
                    .compose(activity.<Bitmap>bindToLifecycle())
                    .map(bitmap -> {
                        // The result is kept in a field for the item handler. RxJava 2 rejects a
                        // null from map and routes it to the error consumer, so the QR item is
                        // only added when a code was decoded.
                        qrResult = CodeUtils.analyzeBitmap(activity, bitmap);
                        return qrResult;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        options.add(qrCodeOption);
                        // The item is appended last, so the inserted position is count minus one.
                        // With only the save item present, the count becomes 2 and position 1 is
                        // notified.
                        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
                    }, MLog::e);
        }

        /**
         * Equality and hash depend only on the string resource id. That lets remove(qrCodeOption)
         * match, and lets any two Option objects with the same id count as the same item.
         */
        private class Option{
            int id;
            Option(int resId){
                this.id=resId;
            }

            @Override
            public String toString() {
                // The sheet shows this text as the item label, resolved from the id through the
                // enclosing listener's activity.
                return activity.getString(id);
            }

            @Override
            public boolean equals(Object obj) {
                if(obj instanceof Option){
                    return ((Option) obj).id==id;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return id;
            }
        }
    }
}
