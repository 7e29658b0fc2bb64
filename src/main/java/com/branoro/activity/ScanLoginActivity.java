/*
 * Confirms or cancels a login request read from a scanned QR code. The intent carries the scan
 * result as JSON, which Gson parses into MobileScanResult. The login and cancel buttons each post
 * the same requestID to qrcode/mobileLogin, with cmd 1 or 0. A loading dialog appears on subscribe
 * and is hidden in doFinally. Confirming closes the screen only on success, while cancelling
 * closes it whatever the outcome.
 */
package com.branoro.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.http.core.HttpClientFactory;

import com.drarezo.mam.interceptor.MamLanguageInterceptor;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.AlgorithmUtils;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;
import com.zendetro.izijin.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ScanLoginActivity extends McBaseActivity {
    /**
     * 扫码的二维码信息
     */
    public static final String KEY_MOBILE_SCAN_RESULT = "MobileScanResult";
    /**
     * Parsed once in onCreate; both buttons read its requestID.
     */
    private MobileScanResult scanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mas_scan_login);
        scanResult = new Gson().fromJson(getIntent().getStringExtra(KEY_MOBILE_SCAN_RESULT), MobileScanResult.class);
        //登陆点击事件
        RxView.clicks(findViewById(R.id.btn_scan_login)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).doOnNext(v -> clickLogin()).subscribe();
        //取消点击事件
        RxView.clicks(findViewById(R.id.btn_scan_cancel)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).doOnNext(o -> clickCancel()).subscribe();
    }

    /**
     * 登陆
     */
    public void clickLogin() {
        ScanLoginClient client = getClient();
        // The request runs on the io scheduler and results are handled on the main thread; errors
        // are shown by doOnError, and the empty error consumer keeps RxJava from treating them as
        // unhandled.
        client.mobileLogin(getRequest(scanResult.requestID, 1))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(false))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTipsDialog)
                .doOnError(throwable -> ToastUtils.showShort(ScanLoginActivity.this, R.string.scan_login_request_failed))
                .subscribe(result -> {
                    // On success the screen closes; otherwise the server message is shown, or a
                    // generic failure when there is no result, and the screen stays open for
                    // another try.
                    if (result != null && result.isSuccess()) {
                        ToastUtils.showShort(ScanLoginActivity.this, R.string.scan_login_grant_success);
                        finish();
                    } else {
                        ToastUtils.showShort(ScanLoginActivity.this, result != null ? result.getMsg() : getString(R.string.scan_login_request_failed));
                    }
                }, throwable -> {
                });

    }

    /**
     * 取消
     */
    public void clickCancel() {
        ScanLoginClient client = getClient();
        // cmd 0 tells the server the login was declined.
        client.mobileLogin(getRequest(scanResult.requestID, 0))
                .doOnSubscribe(disposable -> showLoading(false)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTipsDialog)
                .doOnError(throwable -> {
                    ToastUtils.showShort(ScanLoginActivity.this, R.string.scan_login_request_failed);
                    finish();
                })
                .subscribe(result -> {
                    if (result == null || !result.isSuccess()) {
                        ToastUtils.showShort(ScanLoginActivity.this, result != null ? result.getMsg() : getString(R.string.scan_login_request_failed));
                    }
                    // The screen closes in every non-error case; the error path closes it in
                    // doOnError.
                    finish();
                }, throwable -> {
                });


    }


    /**
     * A fresh client per request: OkHttp with two network interceptors, the base URL from the
     * build config, and calls made through ScanLoginClient.
     */
    private ScanLoginClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new MapRestInterceptor());
        builder.addNetworkInterceptor(new MamLanguageInterceptor());
        return new HttpClientFactory.Builder()
                .okHttpClientBuilder(builder) // 这里使用OkHttpClient默认的证书验证
                .url(BuildConfigHelper.mucApi())
                .build(ScanLoginClient.class);
    }


    /**
     * Form fields for the request: requestID from the scan, cmd, and seccode, which is the last
     * password encrypted with DES using the app key.
     */
    private Map<String, Object> getRequest(String requestID, int cmd) {
        Map<String, Object> request = new HashMap<>();
        request.put("requestID", requestID);
        request.put("cmd", cmd);
        request.put("seccode", AlgorithmUtils.DES.encryptString(MucSdk.appKey(), MucSdk.getInstance().lastPassword()));
        return request;
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    /**
     * Swipe-back is turned off, so the user must pick login or cancel.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

}
