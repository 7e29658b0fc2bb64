/*
 * Cordova plugin that dispatches named actions from the web page to native work: AES and RSA
 * string encryption, a signed key-request URL, string storage in the app's private
 * SharedPreferences, app version and update queries over WebAidlManger, and camera-gated launches
 * of capture activities. Actions that open an activity first store their callback in
 * mCallbackContext, and onActivityResult later answers it according to the request code. ID card
 * and bank card results are read from files in the external cache directory. The login action
 * hands its callback to a WToken that waits for a token on the EventBus. Unknown actions return
 * false.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.branoro.IApplication;
import com.branoro.commonui.event.FinanceEvent;
import com.branoro.commonui.event.WTokenEvent;
import com.branoro.commonui.event.WTokenStartEvent;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.model.VersionInfo;
import com.branoro.map.sdk.rest.result.CheckUpdate;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.web.WebAidlManger;
import com.branoro.wrap.R;

import app.util.web.security.crypto.AesUtils;
import app.util.web.security.crypto.RsaUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Random;

import org.apache.cordova.CallbackContext;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金融插件
 */
public class MideaFinancePlugin extends PermissionPlugin {
    /**
     * Callback of the most recent bioassay, bioassayLoginPay, discernIDcard or discernBank call;
     * onActivityResult answers it, so only one pending activity result can be answered at a time
     * and a later such call replaces the earlier callback.
     */
    public CallbackContext mCallbackContext;
    /**
     * Request code shared by both live-detect actions; the ID card and bank card scans use the
     * literal request codes 101 and 102 instead.
     */
    public static final int START_LIVEDETECT = 100;
    /**
     * Request code whose result onActivityResult answers with the URL string carried in the
     * returned Intent.
     */
    public static final int OPENPAYPAGE = 110;


    /**
     * Compares action against fixed names one by one; each matched branch answers callbackContext
     * itself, either at once or later from an asynchronous callback, and then returns true.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // The callback is stored before dispatch for the four actions whose answer comes back
        // through onActivityResult rather than from execute.
        if (TextUtils.equals(action, "bioassay") || TextUtils.equals(action, "bioassayLoginPay")
                || TextUtils.equals(action, "discernIDcard") || TextUtils.equals(action, "discernBank")) {
            mCallbackContext = callbackContext;
        }
        if (TextUtils.equals(action, "AESEncrypt")) {
            try {
                // optJSONObject returns null when the first argument is not an object; the
                // NullPointerException from the next line is caught and sent through error.
                JSONObject json = args.optJSONObject(0);
                // Key, IV and data are read with optString, so a missing field is passed to
                // AesUtils as an empty string and any failure there is reported through error.
                String s = AesUtils.encrypt(json.optString("key"), json.optString("iv"), json.optString("data"));
                callbackContext.success(s);
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (TextUtils.equals(action, "AESDecrypt")) {
            try {
                JSONObject json = args.optJSONObject(0);
                String s = AesUtils.decrypt(json.optString("key"), json.optString("iv"), json.optString("data"));
                callbackContext.success(s);
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (TextUtils.equals(action, "RSAEncrypt")) {
            try {
                JSONObject json = args.optJSONObject(0);
                // Only the data field of the argument is read; the key comes from getRSAPublicKey
                // and therefore depends on the package name.
                String s = RsaUtils.encrypt(getRSAPublicKey(), json.optString("data"));
                callbackContext.success(s);
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (TextUtils.equals(action, "RSADecrypt")) {
            try {
                JSONObject json = args.optJSONObject(0);
                String s = RsaUtils.decrypt(getRSAPublicKey(), json.optString("data"));
                callbackContext.success(s);
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (TextUtils.equals(action, "getSecurityKeyUrl")) {
            try {
                JSONObject json = args.optJSONObject(0);
                String baseUrl = json.optString("baseUrl");
                String keyGroup = json.optString("keygroup");
                String keyVersion = json.optString("keyversion");

                // Key group and version follow the same isDebugMode test as getRSAPublicKey, so
                // debug values always travel with the debug key.
                String asymmKeyGroup = isDebugMode() ? "10001" : "100000";
                String asymmKeyVersion = isDebugMode() ? "1467264864886" : "1470624475451";

                String rsaPublicKey = getRSAPublicKey();
                String source = getRandomSource();
                // The same random source is sent in clear and, RSA-encrypted with the public key,
                // as the signature parameter.
                String signature = RsaUtils.encrypt(rsaPublicKey, source);

                StringBuilder url = new StringBuilder(baseUrl);
                // Only the signature goes through URLEncoder with UTF-8; baseUrl, keygroup and
                // keyversion are appended as given, and source holds only digits and lowercase
                // letters.
                url.append("?asymmkeygroup=").append(asymmKeyGroup)
                        .append("&asymmkeyversion=").append(asymmKeyVersion)
                        .append("&source=").append(source)
                        .append("&signature=").append(URLEncoder.encode(signature, "UTF-8"))
                        .append("&keygroup=").append(keyGroup)
                        .append("&keyversion=").append(keyVersion);

                callbackContext.success(url.toString());
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;

        } else if (TextUtils.equals(action, "saveJson")) {
            try {
                // Argument 0 is the preference key and argument 1 the string stored under it, in
                // the preferences file named after the package that getJson reads.
                String key = args.optString(0);
                String json = args.optString(1);
                Context context = cordova.getActivity().getBaseContext();
                context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                        .edit()
                        .putString(key, json)
                        .apply();
                // apply writes to disk asynchronously, so success is sent once the in-memory value
                // is updated, not after the write completes.
                callbackContext.success();
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (TextUtils.equals(action, "getJson")) {
            try {
                String key = args.optString(0);
                Context context = cordova.getActivity().getBaseContext();
                // An absent key gives an empty string, so a missing key and a stored empty value
                // look the same to the page.
                String json = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                        .getString(key, "");
                callbackContext.success(json);
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (TextUtils.equals(action, "getVersionInfo")) {
            try {
                // Version data comes over the WebAidlManger interface; any exception from that
                // call chain is caught and reported through error.
                IApplication app = WebAidlManger.getInterface().getIApplication();
                VersionInfo info = app.getVersionInfo();
                JSONObject json = new JSONObject();
                json.put("curBuild", app.getAppBuild());
                json.put("curVersion", app.getAppVersion());
                // newVersion and newBuild are added only when the VersionInfo reports a newer
                // version; otherwise the result carries just curBuild and curVersion.
                if (info != null && info.hasNewVersion()) {
                    json.put("newVersion", info.getVersion());
                    json.put("newBuild", info.getBuildNo());
                }
                callbackContext.success(json);
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (TextUtils.equals(action, "getLatestAppVersion")) {
            // Queries the update service on an io thread and answers on the main thread; results
            // that are null, unsuccessful or without data are filtered out, so no success or error
            // is sent for them, and onFailed only logs.
            MapSDK.provideMapRestClient(cordova.getActivity()).checkUpdate()
                    .subscribeOn(Schedulers.io())
                    .filter(result -> {
                        return result != null && result.isSuccess() && result.getData() != null;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MapObserver<Result<CheckUpdate>>() {
                        @Override
                        public void onFailed(Throwable e) {
                            MLog.e(e);
                        }

                        @Override
                        public void onSuccess(Result<CheckUpdate> result) throws Exception {
                            try {
                                IApplication app = WebAidlManger.getInterface().getIApplication();
                                VersionInfo latestVersion = result.getData().getLatestVersion();
                                JSONObject json = new JSONObject();
                                // When there is no newer version, the installed version and build
                                // go under the same keys, so a successful answer always has both
                                // latestVersion and latestBuildNo.
                                if (latestVersion != null && latestVersion.hasNewVersion()) {
                                    json.put("latestVersion", latestVersion.getVersion());
                                    json.put("latestBuildNo", latestVersion.getBuildNo());
                                } else {
                                    json.put("latestVersion", app.getAppVersion());
                                    json.put("latestBuildNo", app.getAppBuild());
                                }

                                callbackContext.success(json);
                            } catch (Exception e) {
                                callbackContext.error(e.getMessage());
                            }
                        }
                    });
            return true;
        } else if (TextUtils.equals(action, "getUpdateAppTask") || TextUtils.equals(action, "updateApp")) {
            try {
                // Both action names post the same update event; success only means the event was
                // posted.
                WebAidlManger.getInterface().getIApplication().postUpdateAppEvent();
                callbackContext.success();
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }

            return true;
        } else if (TextUtils.equals(action, "uploadUserActionData")) {
            try {
                // Argument 0 is forwarded as a string; this branch catches only RemoteException,
                // unlike the others that catch Exception.
                WebAidlManger.getInterface().getIMop().h5ExtraAction(args.optString(0));
                callbackContext.success();
            } catch (RemoteException e) {
                e.printStackTrace();
                callbackContext.error("report h5action error");
            }

            return true;
        } else if (TextUtils.equals(action, "bioassay")) {
            // requestPermissions from PermissionPlugin reports whether the camera was granted; on
            // grant the live-detect activity is opened by class name with sound off and one action
            // selected, and its result returns under START_LIVEDETECT.
            requestPermissions(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent();
                            Bundle options = new Bundle();
                            options.putBoolean("openSound", false);
                            options.putString("selectActionsNum", "1");
                            intent.putExtra("comprehensive_set", options);
                            intent.setComponent(new ComponentName(cordova.getActivity(),
                                    "com.livedetect.LiveDetectActivity"));
                            cordova.startActivityForResult(this, intent, START_LIVEDETECT);
                        } else {
                            callbackContext.error(R.string.permission_camera_failed);
                        }
                    });
            return true;
        } else if (TextUtils.equals(action, "bioassayLoginPay")) {
            requestPermissions(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent();
                            Bundle options = new Bundle();
                            // Same activity and request code as bioassay but with random actions
                            // enabled, an action list and a per-action detection time passed as
                            // strings; onActivityResult handles both actions alike.
                            options.putBoolean("isRandomable", true);
                            options.putString("actions", "09");
                            options.putString("selectActionsNum", "1");
                            options.putString("singleActionDectTime", "5");
                            options.putBoolean("openSound", false);
                            intent.putExtra("comprehensive_set", options);
                            intent.setComponent(new ComponentName(cordova.getActivity(),
                                    "com.livedetect.LiveDetectActivity"));
                            cordova.startActivityForResult(this, intent, START_LIVEDETECT);
                        } else {
                            callbackContext.error(R.string.permission_camera_failed);
                        }
                    });
            return true;
        } else if (TextUtils.equals("discernIDcard", action)) {
            requestPermissions(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(cordova.getActivity(),
                                    "com.branoro.web.finace.identification.IdCardActivity"));
                            // onActivityResult reads the result for code 101 from a file in the
                            // external cache directory rather than from the Intent.
                            cordova.startActivityForResult(this, intent, 101);//识别身份证
                        } else {
                            callbackContext.error(R.string.permission_camera_failed);
                        }
                    });
            return true;
        } else if (TextUtils.equals("discernBank", action)) {
            requestPermissions(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(cordova.getActivity(),
                                    "com.branoro.web.finace.identification.BankMainActivity"));
                            cordova.startActivityForResult(this, intent, 102);//识别银行卡
                        } else {
                            callbackContext.error(R.string.permission_camera_failed);
                        }
                    });
            return true;
        } else if (TextUtils.equals("userLogin", action)) {
            // WToken registers on the EventBus and requests a token; execute returns without
            // answering, and WToken sends success when the token event arrives.
            new WToken(callbackContext);
            return true;
        }

        return false;
    }

    /**
     * Chooses one of two fixed public keys by isDebugMode; getSecurityKeyUrl and both RSA actions
     * call it, so all of them switch keys together.
     */
    private String getRSAPublicKey() {
        if (isDebugMode()) {//测试库
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCc3gv4N+wMpVNZDsFeAsIrFGrP" +
                    "L6p5HVN+8fHiB+Oq6sVT5czvwPLPTgA2VR7dFBg3ngSmlZrfoz5X9jPnblqJ2pDQ" +
                    "EkNjqDpXLP6hpBV4zJg7dgBe4LFE92akbeKOvXaEcE2su+1tddDMxSi97oyjJapZ" +
                    "B1st8EYorbjjnNhTWwIDAQAB";

        } else {
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoQVGC10RGfxeIUiadDzT6" +
                    "+2ueqOGbbSt4pM4VJzfTxuPTFlSI+8EbB5suqIDan73pJ4fDa3gyYCx4VM5VYYKh" +
                    "yGlNbFEeUhPbJVeUHUAN48XF0LaC318GmiEfgIgLeuk/N3fRXCE5o3sxkXEOuhLY" +
                    "H1+ljV/wfvN8JR4rAZHLqwIDAQAB";

        }
    }

    /**
     * Appends three characters drawn with SecureRandom from the 36 lowercase letters and digits to
     * the current millisecond count; if currentTimeMillis returned 123 and the draws were 4, k and
     * x, the result would be 1234kx.
     */
    public static String getRandomSource() {
        Random random = new SecureRandom();
        String src = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuffer result = new StringBuffer();
        result.append(System.currentTimeMillis());
        for (int i = 0; i < 3; i++) {
            char c = src.charAt(random.nextInt(src.length()));
            result.append(c);
        }
        return result.toString();
    }

    /**
     * 是否是Debug模式
     */
    private boolean isDebugMode() {
        // Any package name containing .test counts as debug, which selects the debug RSA key and
        // key group and version.
        return cordova.getActivity().getPackageName().contains(".test");
    }


    /**
     * Dispatches on request code and answers mCallbackContext; every branch also requires a stored
     * callback, so a result arriving with none is ignored. The field is never cleared here, so it
     * keeps the last callback.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == START_LIVEDETECT && mCallbackContext != null) {
            // Any result other than RESULT_OK, including cancel, is sent as an error whose message
            // is a JSON string with isSuccess false, a failure text and errCode 1.
            if (resultCode != Activity.RESULT_OK) {
                JSONObject json = new JSONObject();
                try {
                    json.put("isSuccess", false);
                    json.put("message", "检测失败");
                    json.put("errCode", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mCallbackContext.error(json.toString());
                return;
            }
            // On success the returned Intent is turned into the page's result by
            // FinanceEvent.handleResult.
            mCallbackContext.success(FinanceEvent.handleResult(data));
        } else if (requestCode == OPENPAYPAGE && mCallbackContext != null) {
            if (resultCode != Activity.RESULT_OK) {
                mCallbackContext.error("获取失败");
                return;
            }
            if (data != null) {
                // The URL comes from the extra named retrun_url; a non-OK result, a null Intent
                // and a missing or empty value all send the same error text.
                String drarezo_url = data.getStringExtra("retrun_url");

                if (TextUtils.isEmpty(drarezo_url)) {
                    mCallbackContext.error("获取失败");
                } else {
                    mCallbackContext.success(drarezo_url);
                }

            } else {
                mCallbackContext.error("获取失败");
            }


        } else if (requestCode == 101 && mCallbackContext != null) {
            try {
                // The ID card result is read from EXIDCardResult in the external cache on an io
                // thread, and the file is deleted after either success or error so the next scan
                // starts without it.
                final File fw = new File(cordova.getActivity().getExternalCacheDir() + File.separator + "EXIDCardResult");
                Observable.just(fw)
                        .subscribeOn(Schedulers.io())
                        .map(this::readFile)
                        .doOnError(throwable -> {
                            mCallbackContext.error("识别错误");
                            fw.delete();
                        })
                        .subscribe(result -> {
                            mCallbackContext.success(result);
                            fw.delete();
                        });
            } catch (Exception e) {
                mCallbackContext.error(e.getMessage());
            }
        } else if (requestCode == 102 && mCallbackContext != null) {
            try {
                // The bank card file is read on the calling thread and deleted only after success
                // is sent; an exception before that leaves the file in place.
                File fw = new File(cordova.getActivity().getExternalCacheDir() + File.separator + "EXBankCardInfo");
                mCallbackContext.success(readFile(fw));
                fw.delete();
            } catch (Exception e) {
                mCallbackContext.error(e.getMessage());
            }
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public String readFile(File file) {
        StringBuffer result = new StringBuffer();
        try (BufferedReader input = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = input.readLine()) != null) {
                result.append(line);
            }

        } catch (IOException e) {
            MLog.e(e);
        }
        return result.toString();
    }

    /**
     * One-shot bridge from the EventBus to a page callback: the constructor subscribes and asks
     * for a token, and the first WTokenEvent answers the callback and ends the subscription. No
     * field in the plugin keeps the instance; only the EventBus registration refers to it.
     */
    public static class WToken {
        public CallbackContext callbackContext;

        public WToken(CallbackContext callbackContext) {
            // Registering before posting WTokenStartEvent lets a WTokenEvent sent in direct reply
            // reach this instance.
            EventBus.getDefault().register(this);
            this.callbackContext = callbackContext;
            EventBus.getDefault().post(new WTokenStartEvent());
        }

        /**
         * Runs on the main thread; after the first token the callback is cleared and the object
         * unregistered, so it answers at most once.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(WTokenEvent event) {
            callbackContext.success(event.getToken());
            callbackContext = null;
            EventBus.getDefault().unregister(this);
        }

    }
}
