/*
 * Bridges string action names sent from web pages through Cordova to native Android work: the
 * clipboard, SMS and phone calls, title bar and floating controls on the host activity, stored
 * key/value pairs, sharing, cache handling, media recording, image compression and module package
 * lookup. On its first call, execute captures the callback, the action and the host activity as a
 * MideaCommonListener, then walks a long if/else chain on the action name. Flows that leave the
 * page (lock screen, recording, service chat, sharing) finish later in onActivityResult, through
 * callback contexts kept in fields. getPackageRoot registers the plugin on EventBus so that module
 * refresh events can answer its stored callback, and onDestroy unregisters it.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.plugin.CommonPluginImpl;
import com.drarezo.util.AppUtils;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.FileProvider7;
import com.drarezo.util.FileUtils;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.IApplication;
import com.drarezo.web.McCordovaActivity;
import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.widget.watermark.WaterMarkDrawable;
import com.branoro.events.TitleBarEvent;
import com.branoro.glide.GlideApp;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.plugin.MideaCommonListener;
import com.branoro.map.sdk.util.PreferencesUtil;
import com.branoro.serviceno.ServiceChatActivity;
import com.branoro.utils.GalleryUtil;
import com.branoro.web.IModule;
import com.branoro.web.IPlugin;
import com.branoro.web.ISetting;
import com.branoro.web.WebAidlManger;
import com.branoro.web.cb.IAfterGetWidgets;
import com.branoro.web.cb.IShakeCallBack;
import com.branoro.web.inter.ICommon;
import com.branoro.wrap.R;

import lib.common.file.uri.helper.UriFileHelper;
import lib.media.image.compress.core.ImageCompressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Permission checks go through the inherited requestPermissions, which emits one Boolean through
 * an Observable; the call, saveToGallery and videoRecord branches chain their work onto that
 * result.
 */
public class MideaCommonPlugin extends PermissionPlugin {
    /**
     * Request code checked in the RESULT_OK switch of onActivityResult, where a serialized
     * ModuleInfo under "widgetInfo" is turned into cname/wid/wname JSON for mCallbackContext.
     */
    public static final int FLAG_WIDGET = 1;
    /**
     * Request code used by authPassword when it opens the lock-pattern screen; onActivityResult
     * answers "1" or "0" depending on the EXTRA_UNLOCK flag.
     */
    public static final int FLAG_PATTERN = 101;
    /**
     * Boolean extra read from the lock screen's result; only true produces success "1", and a
     * missing extra counts as false.
     */
    public static final String EXTRA_UNLOCK = "unlock";
    /**
     * Request code for the video recorder started by videoRecord; onActivityResult tells result
     * code 102 (picture only) apart from 101 (picture, video and duration).
     */
    public static final int REQUEST_RECORD = 18232;
    /**
     * Request code for the service chat screen opened by openServiceNo; a returned "msg" extra is
     * sent as an error through mCallbackContext.
     */
    public static final int REQUEST_SERVICE_NO = 18233;

    // 已经初始化
    public boolean isInit = false;
    /**
     * Set only by init, so it keeps the action of the first execute call; onDestroy stops shaking
     * only when that first action was "shake".
     */
    public String action;
    /**
     * Callback of the first execute call, kept for the life of the plugin; call(), sendSms(),
     * chooseError() and most of onActivityResult answer through it rather than through the
     * callback of the current invocation.
     */
    public CallbackContext mCallbackContext;
    /**
     * The host activity when it implements MideaCommonListener, otherwise null; branches that
     * drive the title bar, menu or exit check it before use.
     */
    public MideaCommonListener listener;

    /**
     * Opens the SMS composer for one recipient with the body prefilled; NEW_TASK lets the intent
     * start from any context, and any exception thrown while launching is reported as an error
     * through mCallbackContext.
     */
    private void sendSms(String contact, String sms) {
        try {
            // The smsto: scheme with the contact appended selects SMS apps for ACTION_SENDTO; the
            // "sms_body" extra carries the prefilled text.
            Uri uri = Uri.parse("smsto:" + contact);
            Intent it = new Intent(Intent.ACTION_SENDTO, uri);
            it.putExtra("sms_body", sms);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cordova.getActivity().startActivity(it);
        } catch (Exception e) {
            mCallbackContext.error("no support sms");
        }
    }

    /**
     * Lint's MissingPermission check is suppressed because CALL_PHONE is requested at run time
     * just below, before the ACTION_CALL intent is built.
     */
    @SuppressLint("MissingPermission")
    private void call(String phone) {
        // Asks for CALL_PHONE and dials directly with ACTION_CALL once it is granted; if it is
        // denied, the subscriber sends nothing back to the page.
        requestPermissions(Manifest.permission.CALL_PHONE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Only a granted permission leads to dialing; the result is observed on the
                    // main thread so the activity can be started from there.
                    if (aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        cordova.getActivity().startActivity(intent);
                        // Success goes to mCallbackContext, the callback captured by init, not to
                        // the callback passed to the current callPhone call.
                        mCallbackContext.success();
                    }
                }, throwable -> {
                    mCallbackContext.error(throwable.getMessage());
                });
    }

    /**
     * Copies fields from the first JSON argument into a Bundle for the share screen; note that the
     * page's "subTitle" is stored under "content", and integer fields default to 0 when absent.
     */
    private void showShare(JSONArray args, CallbackContext callbackContext) {
        try {
            Bundle bundle = new Bundle();
            // Throws JSONException when the first argument is missing or not an object, which the
            // catch below turns into a toast and an error.
            JSONObject object = args.getJSONObject(0);
            bundle.putString("title", object.optString("title"));
            bundle.putString("content", object.optString("subTitle"));
            bundle.putString("action", object.optString("action"));
            bundle.putString("widgetId", object.optString("widgetId"));
            bundle.putString("widgetExtra", object.optString("widgetExtra"));
            bundle.putString("url", object.optString("url"));
            //分享时使用这个，并且采用base64格式
            String imageUrl = object.optString("imageUrl");
            // The image may be either a web address or a base64 data URI; the size check below
            // only applies to the second form.
            bundle.putString("imageUrl", imageUrl);
            //分享类型
            bundle.putInt("actionType", object.optInt("actionType"));
            //分享范围
            bundle.putInt("shareRange", object.optInt("shareRange"));
            //分享页面标题
            bundle.putString("sharePageTitle", object.optString("sharePageTitle"));
            //服务号id
            bundle.putString("sid", object.optString("sid"));
            //图片分享：检查图片地址和base64图片大小
            if (object.optInt("actionType") == 5) {
                // For actionType 5 an image is required, so an empty imageUrl ends the call with
                // an error before any screen opens.
                if (TextUtils.isEmpty(imageUrl)) {
                    callbackContext.error("\u56fe\u7247\u5730\u5740\u4e0d\u5bf9");
                    return;
                }
                // A string containing "http" is taken as a link and passes unchecked; anything
                // else is measured by base64ImageSize against 300 * 1024 = 307200 bytes.
                if (!imageUrl.contains("http")) {
                    if (base64ImageSize(imageUrl) > 300 * 1024) {
                        callbackContext.error("\u56fe\u7247\u5927\u5c0f\u4e0d\u80fd\u8d85\u8fc7300KB");
                        return;
                    }
                }
            }
            // The intent action is the app's own package name plus ".share", so it resolves to a
            // share activity declaring that action; request code 2020 has no case in
            // onActivityResult, so a non-OK result falls to chooseError.
            Intent socialIntent = new Intent(cordova.getActivity().getPackageName() + ".share");
            socialIntent.putExtras(bundle);
            cordova.startActivityForResult(this, socialIntent, 2020);
        } catch (JSONException e) {
            ToastUtils.showShort(cordova.getActivity(), "\u53c2\u6570\u683c\u5f0f\u6709\u8bef");
            callbackContext.error("\u53c2\u6570\u683c\u5f0f\u6709\u8bef");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

    /**
     * Supplies one SocialSharePlugin as a sub-plugin; a new instance is created on each call.
     */
    @Nullable
    @Override
    public List<CordovaPlugin> attachSubPluginList() {
        return Collections.singletonList(new SocialSharePlugin());
    }

    /**
     * Runs once per plugin instance, because execute only calls it while isInit is false; the
     * callback and action given here stay in the fields for later asynchronous replies.
     */
    public void init(CallbackContext callbackContext, String action) {
        this.mCallbackContext = callbackContext;
        this.action = action;
        // Only an activity implementing MideaCommonListener becomes the listener; otherwise the
        // field stays null.
        if (cordova.getActivity() instanceof MideaCommonListener) {
            listener = (MideaCommonListener) cordova.getActivity();
        }
        isInit = true;
    }

    /**
     * Lint's MissingPermission warnings are suppressed here because the branches that need
     * permissions request them at run time before use.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // On the first call a null callback or empty action rejects the call without initialising;
        // after init, a host that isn't a MideaCommonListener makes this first call return false,
        // but isInit is already true, so later calls go on with a null listener.
        if (!isInit) {
            if (callbackContext == null || TextUtils.isEmpty(action)) {
                return false;
            }
            init(callbackContext, action);
            if (listener == null) {
                return false;
            }
        }
        // Shows the first argument as a toast and answers with a fixed success string; getString
        // throws JSONException when the argument is missing.
        if (action.equals("remoteTestToast")) {
            String message = args.getString(0);// parameter:就是接受到的参数
            ToastUtils.showShort(cordova.getActivity(), message);
            callbackContext.success("\u63a5\u6536\u6210\u529f!");
        } else if (action.equals("fooTest")) {
            // Builds a FileProvider content URI for a fixed file name in the app's external files
            // directory and returns its string form.
            File file = new File(cordova.getActivity().getExternalFilesDir(null).getAbsolutePath() + File.separator + "strings-cn.xml");
            Uri picUri = FileProvider7.getUriForFile(cordova.getActivity(), file);
            callbackContext.success(picUri.toString());
            return true;
        } else if (action.equals("copy")) {
            // Puts the first argument on the clipboard through ClipboardManager.setText; getString
            // throws JSONException if there is no argument.
            if (args != null) {
                String copy = args.getString(0);
                ClipboardManager cmb = (ClipboardManager) cordova.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(copy);
                callbackContext.success();
            }
            return true;
        } else if (action.equals("paste")) {
            // Returns the current clipboard text as a plain string.
            ClipboardManager cmb = (ClipboardManager) cordova.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            callbackContext.success(cmb.getText().toString());
            return true;
        } else if (action.equals("showWidget")) {
            if (args != null) {
                try {
                    String identifier = args.optString(0);
                    if (TextUtils.isEmpty(identifier)) {
                        callbackContext.error(cordova.getActivity().getString(R.string.tips_module_id_null));
                        return true;
                    }
                    // Only with exactly two arguments is the second value handed over: it is
                    // wrapped as {"showWidgetKey": value} and stored through IPlugin.setExtra,
                    // where the opened module's getExtra call can read it.
                    if (args.length() == 2) {
                        //若将id的模块打开后正在使用的js获取参数
                        Object object = args.opt(1);
                        JSONObject json = new JSONObject();
                        json.put("showWidgetKey", object);
                        FragmentActivity activity = cordova.getActivity();
                        // When the second value is a JSON object with "H5CallBackFunction", the
                        // host McCordovaActivity is given that function name.
                        if (activity instanceof McCordovaActivity && object instanceof JSONObject) {
                            String h5CallbackFunction = ((JSONObject) object).optString("H5CallBackFunction");
                            if (!TextUtils.isEmpty(h5CallbackFunction)) {
                                ((McCordovaActivity) activity).setH5CallbackFunction(h5CallbackFunction);
                            }
                        }
                        IPlugin plugin = WebAidlManger.getInterface().getIPlugin();
                        plugin.setExtra(json.toString());
                    }

                    // Opens the module with an update check and From.MAIN; success is sent as soon
                    // as the screen is started, not when the module finishes loading.
                    WebHelper.intent(cordova.getActivity()).identifier(identifier).updateCheck(true).from(From.MAIN).start();
                    callbackContext.success();
                } catch (Exception e) {
                    callbackContext.error(e.getMessage());
                }
            }
            return true;
        } else if (action.equals("sendSms")) {
            // Success is sent right after the composer is launched; if launching fails, sendSms
            // has already sent an error through mCallbackContext.
            if (args != null) {
                sendSms(args.optString(0), args.optString(1));
                callbackContext.success();
            } else {
                callbackContext.error(cordova.getActivity().getString(R.string.tips_plugin_send_sms_fail));
            }
            return true;
        } else if (action.equals("callPhone")) {
            // Needs at least one argument; the reply comes later from call() through
            // mCallbackContext once the permission result arrives.
            if (args != null && args.length() > 0) {
                call(args.optString(0));
            } else {
                callbackContext.error(cordova.getActivity().getString(R.string.tips_plugin_call_phone_fail));
            }
            return true;
        } else if (action.equals("language")) {
            // Maps the application language to a short code, checked in this order: any "zh" gives
            // "cn", then "ja", then "sr", then a value ending in "VN" gives "vi" and one ending in
            // "ID" gives "id"; e.g. "vi_VN" fails the first three checks and returns "vi", while
            // "fr_FR" falls through to "en".
            try {
                IApplication application = WebAidlManger.getInterface().getIApplication();
                String language = application.getLanguage();
                JSONObject object = new JSONObject();
                if (language.contains("zh")) {
                    object.put("language", "cn");
                } else if (language.contains("ja")) {
                    object.put("language", "ja");
                } else if (language.contains("sr")) {
                    object.put("language", "sr");
                } else if (language.endsWith("VN")) {//越南
                    object.put("language", "vi");
                } else if (language.endsWith("ID")) {//印尼
                    object.put("language", "id");
                } else {
                    object.put("language", "en");
                }
                callbackContext.success(object);
            } catch (RemoteException e) {
                MLog.e(e);
            }
            return true;
        } else if (action.equals("showMenu")) {
            // Menu, float, exit and goBack actions all report success even when no listener is
            // present and nothing happened.
            if (listener != null) {
                listener.showMenu();
            }
            callbackContext.success();
            return true;
        } else if (action.equals("showNav")) {
            // With a listener the title bar is shown directly; without one a sticky TitleBarEvent
            // is posted, which EventBus also delivers to subscribers that register after posting.
            if (listener != null) {
                listener.showTitle();
                listener.setFrom(false);
            } else {
                EventBus.getDefault().postSticky(new TitleBarEvent(true, null));
            }
            callbackContext.success();
            return true;
        } else if (action.equals("hideNav")) {
            // Mirror of showNav: hides the title and marks setFrom(true), or posts a sticky
            // TitleBarEvent(false) when no listener exists.
            if (listener != null) {
                listener.hideTitle();
                listener.setFrom(true);
            } else {
                EventBus.getDefault().postSticky(new TitleBarEvent(false, null));
            }
            callbackContext.success();
            return true;
        } else if (TextUtils.equals(action, "exit") || TextUtils.equals(action, "exitPreWidgetWeb")) {
            if (listener != null) {
                listener.exit();
            }
            callbackContext.success();
            return true;
        } else if (action.equals("goBack")) {
            if (listener != null) {
                listener.goBack();
            }
            callbackContext.success();
            return true;
        } else if (action.equals("logout") || action.equals("h5logOutSucceed")) {
            // Success is sent before listener.logout(), so the page gets its answer before the
            // host reacts to the logout.
            callbackContext.success();
            if (listener != null) {
                listener.logout();
            }
            return true;
        } else if (action.equals("webview")) {
            // Reports the default display's pixel size; the height key is spelled "webviewHeigh",
            // and pages must read it under that exact name.
            DisplayMetrics dm = new DisplayMetrics();
            cordova.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            JSONObject webview = new JSONObject();
            webview.put("webviewWidth", dm.widthPixels);
            webview.put("webviewHeigh", dm.heightPixels);
            callbackContext.success(webview);
            return true;
        } else if (action.equals("screen")) {
            // Same display metrics as "webview" but under the keys "width" and "height".
            DisplayMetrics dm = new DisplayMetrics();
            cordova.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            JSONObject json = new JSONObject();
            json.put("width", dm.widthPixels);
            json.put("height", dm.heightPixels);
            callbackContext.success(json);
        } else if (action.equals("getExtra")) {
            // Sends the argument array as a JSON string to getExtra2 and parses the reply as a
            // JSON object; a reply that isn't valid JSON ends in the error branch.
            try {
                IPlugin plugin = WebAidlManger.getInterface().getIPlugin();
                String extraStr = plugin.getExtra2(args.toString());
                callbackContext.success(new JSONObject(extraStr));
                // The stored extra is cleared only after success has been sent, so a failed parse
                // leaves it in place for a retry.
                plugin.setExtraNull();
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("authPassword")) {
            // Verifies the user either by lock pattern or by password, depending on the settings
            // service.
            ISetting setting = WebAidlManger.getInterface().getISetting();
            try {
                // The pattern screen is used when the lock pattern is enabled and
                // isVerifyPwdPattern5Times is false; its result arrives in onActivityResult under
                // FLAG_PATTERN and is answered through mCallbackContext.
                if (setting.isLockPatternEnable() && !setting.isVerifyPwdPattern5Times()) {
                    Intent intent = new Intent(cordova.getActivity().getPackageName() + ".LockActivity");
                    intent.putExtra("mode", 6);
                    cordova.startActivityForResult(this, intent, FLAG_PATTERN);
                } else {
                    // Password path: a dialog built from view_plugin_dialog with one input field,
                    // compared against the stored user password.
                    View dialog = LayoutInflater.from(cordova.getActivity()).inflate(R.layout.view_plugin_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(cordova.getActivity());
                    builder.setTitle(R.string.midea_plugin_auth_password);
                    builder.setView(dialog);
                    // Not cancelable, so the dialog closes only through one of its two buttons and
                    // each path answers the page.
                    builder.setCancelable(false);
                    EditText inputPassword = dialog.findViewById(R.id.input_password);
                    // Cancel answers with error "-1", which the page can tell apart from a wrong
                    // password ("0").
                    builder.setNegativeButton(android.R.string.cancel, (dialog1, which) -> {
                        callbackContext.error("-1");
                    }).setPositiveButton(android.R.string.ok, (dialog12, which) -> {
                        try {
                            IApplication iApplication = WebAidlManger.getInterface().getIApplication();
                            String mapUid = iApplication.getMapUid();
                            // Without a map user id the OK button just closes the dialog and no
                            // reply is sent.
                            if (TextUtils.isEmpty(mapUid)) {
                                return;
                            }
                            String password = inputPassword.getEditableText().toString().trim();
                            String currentPassword = iApplication.getUserPassword();
                            // Empty input, or no stored password to compare against, counts as a
                            // failed check.
                            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(currentPassword)) {
                                callbackContext.error("0");
                                return;
                            }
                            // An exact, case-sensitive match of the trimmed input clears the
                            // pattern verification flag and answers "1"; any mismatch answers "0".
                            if (password.equals(currentPassword)) {
                                setting.setVerifyPwdPattern(false);//成功或失败都返回成功1
                                callbackContext.success("1");
                            } else {
                                callbackContext.error("0");
                            }
                        } catch (RemoteException e) {
                            MLog.e(e);
                        }
                    });
                    builder.create().show();
                }
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("shake")) {
            try {
                IPlugin plugin = WebAidlManger.getInterface().getIPlugin();
                // Starts shake detection in the remote service; the page gets success only when
                // the service calls back OnFinish through this AIDL stub.
                plugin.shakeStart(new IShakeCallBack.Stub() {
                    @Override
                    public void OnFinish() throws RemoteException {
                        callbackContext.success();
                    }
                });
            } catch (Exception e) {
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("shakeStop")) {
            // Stops shake detection on request; onDestroy also stops it, but only when the first
            // recorded action was "shake".
            try {
                IPlugin plugin = WebAidlManger.getInterface().getIPlugin();
                plugin.shakeStop();
                callbackContext.success();
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("selectWidget")) {
            // Opens the app store screen by explicit class name inside this app; no reply is sent
            // to the page.
            Intent listIntent = new Intent();
            listIntent.setComponent(new ComponentName(cordova.getActivity(), "com.drarezo.app.activity.AppStoreActivity"));
            cordova.getActivity().startActivity(listIntent);
            return true;
        } else if (action.equals("getDeviceInfo")) {
            // CommonPluginImpl is obtained from the activity's fragment manager, so the work runs
            // on the UI thread; PluginCallback carries the result back to the callback.
            cordova.getActivity().runOnUiThread(() -> CommonPluginImpl.obtain(cordova.getActivity().getSupportFragmentManager()).getDeviceInfo(new com.drarezo.plugin.PluginCallback(callbackContext)));
            return true;
        } else if (action.equals("orientation")) {
            if (args != null) {
                // 0 forces portrait and 1 landscape; 2 and 3 also write the system auto-rotate
                // setting (on and off) before choosing sensor or no-sensor orientation. Other
                // values change nothing, and no reply is sent.
                int type = args.optInt(0);
                if (type == 0) {
                    cordova.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (type == 1) {
                    cordova.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (type == 2) {
                    Settings.System.putInt(cordova.getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                    cordova.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                } else if (type == 3) {
                    Settings.System.putInt(cordova.getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                    cordova.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
                }
            }
            return true;
        } else if (action.equals("openSysBrowser")) {
            // Opens the first argument with ACTION_VIEW so the system picks a handler, usually a
            // browser for http links.
            if (args != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(args.optString(0));
                intent.setData(content_url);
                cordova.getActivity().startActivity(intent);
                callbackContext.success();
            }
            return true;
        } else if (action.equals("showFloat")) {
            if (listener != null) {
                listener.showFloat();
            }
            callbackContext.success();
            return true;
        } else if (action.equals("hideFloat")) {
            if (listener != null) {
                listener.hideFloat();
            }
            callbackContext.success();
            return true;
        } else if (action.equals("apk")) {//para2:应用包名
            // Answers "true" or "false" as a string, according to whether a package with that name
            // is installed.
            if (args != null) {
                String packageName = args.optString(0);
                boolean isInstall = AppUtils.isPkgInstalled(cordova.getActivity(), packageName);
                callbackContext.success(String.valueOf(isInstall));

            }
            return true;
        } else if (action.equals("startApp")) {
            // Accepted as a known action, but does nothing and sends no reply.
            return true;
        } else if (action.equals("showSetView")) {
            // Starts the settings screen through an implicit action built from the app's package
            // name.
            Intent intent = new Intent();
            intent.setAction(cordova.getActivity().getPackageName() + ".SettingActivity");
            cordova.getActivity().startActivity(intent);
            callbackContext.success();
            return true;
        } else if (action.equals("saveH5Info")) {
            try {
                // Stores the second argument under the key given by the first; getH5Info reads and
                // cleanH5Info removes the same key through PreferencesUtil.
                if (args != null) {
                    PreferencesUtil.setValue(cordova.getActivity(), args.optString(0),
                            args.optString(1));
                    callbackContext.success();
                } else {
                    callbackContext.error("args can not be null");
                }
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("cleanH5Info")) {
            try {
                if (args != null) {
                    PreferencesUtil.removeValue(cordova.getActivity(), args.optString(0));
                    callbackContext.success();
                } else {
                    callbackContext.error("args can not be null");
                }
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("getH5Info")) {
            try {
                // Returns the stored value for the key in the first argument, as whatever
                // PreferencesUtil.getValue yields.
                if (args != null) {
                    String respValue = PreferencesUtil.getValue(cordova.getActivity(),
                            args.optString(0));
                    callbackContext.success(respValue);
                } else {
                    callbackContext.error("args can not be null");
                }
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("showAppView")) {

            try {
                // Opens an app screen chosen by the first argument; unknown names and
                // "messageView" do nothing but still report success.
                if (args != null) {
                    String viewName = args.optString(0);
                    if (TextUtils.equals(viewName, "aboutView")) {
                        Intent intent = new Intent();
                        intent.setAction(cordova.getActivity().getPackageName() + ".AboutActivity");
                        cordova.getActivity().startActivity(intent);
                    } else if (TextUtils.equals(viewName, "messageView")) {
                        // 不做处理
                    } else if (TextUtils.equals(viewName, "messageListView")) {
                        // For "messageListView" the module is looked up by the second argument;
                        // the lookup result isn't used further here.
                        String identifier = args.optString(1);
                        IModule module = WebAidlManger.getInterface().getIModule();
                        module.queryForIdentifier(identifier);
                    } else if (TextUtils.equals(viewName, "main")) {
                        // "main" opens the home screen only for a logged-in user; otherwise the
                        // thrown IllegalStateException is caught below and its message is returned
                        // as the error.
                        IApplication stub = WebAidlManger.getInterface().getIApplication();
                        if (stub.isMapLogin()) {
                            Intent intent = new Intent();
                            intent.setAction(cordova.getActivity().getPackageName() + ".MainActivity");
                            cordova.getActivity().startActivity(intent);
                        } else {
                            throw new IllegalStateException("\u5c1a\u672a\u767b\u5f55");
                        }
                    }
                    callbackContext.success();
                } else {
                    callbackContext.error("args can not be null");
                }
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("statusBarColor4Android") || action.equals("statusBarColor")) {
            // Inside MainActivity the call is accepted and ignored, with no reply.
            FragmentActivity act = cordova.getActivity();
            if (act instanceof MainActivity) {
                return true;
            }
            // Needs exactly four arguments (red, green, blue, alpha); any other count is accepted
            // silently.
            if (args != null && args.length() == 4) {
                // Alpha is clamped to 0..1 and then scaled to 0..255; e.g. 0.5 becomes (int) 127.5
                // = 127, and 1.7 is clamped to 1 and gives 255.
                double alpha = args.optDouble(3);
                if (alpha < 0) {
                    alpha = 0;
                } else if (alpha > 1) {
                    alpha = 1;
                }
                int color = Color.argb((int) (alpha * 255), args.optInt(0), args.optInt(1), args.optInt(2));
                if (cordova.getActivity() != null) {
                    cordova.getActivity().runOnUiThread(() -> {
                        StatusBarUtil.setColor(cordova.getActivity(), color);
                        // Light mode is chosen only when all three channels exceed 230, so only
                        // near-white bars get it; e.g. (240, 240, 200) still uses dark mode.
                        if (args.optInt(0) > 230 && args.optInt(1) > 230 && args.optInt(2) > 230) {
                            StatusBarUtil.setLightMode(cordova.getActivity());
                        } else {
                            StatusBarUtil.setDarkMode(cordova.getActivity());
                        }
                    });
                }
            }
            return true;
        } else if (action.equals("toggleInput")) {
            // Keyboard actions act on the current activity and send no reply to the page.
            KeyboardUtils.toggleSoftInput(cordova.getActivity());
            return true;
        } else if (action.equals("showInput")) {
            KeyboardUtils.showSoftInput(cordova.getActivity());
            return true;
        } else if (action.equals("hideInput")) {
            KeyboardUtils.hideSoftInput(cordova.getActivity());
            return true;
        } else if (action.equals("getBase64s")) {
            // Each argument is a file path or content URI; the reply is {"base64": [...]} with one
            // entry per input in the same order.
            if (args != null) {
                JSONObject res = new JSONObject();
                try {
                    // An IOException from any single file aborts the whole batch and becomes the
                    // error message.
                    JSONArray base64Array = getBase64s(args);
                    res.put("base64", base64Array);
                    callbackContext.success(res);
                } catch (Exception e) {
                    callbackContext.error(e.getMessage());
                }
            }
            return true;
        } else if (action.equals("openMimeType")) {
            {
                try {
                    // Expects an object with "url" as the first argument; opening the file sends
                    // no success reply.
                    if (args != null) {
                        if (args.length() > 0) {
                            JSONObject config = args.getJSONObject(0);
                            String url = config.optString("url");

                            openMimeType(url);
                        }
                    } else {
                        callbackContext.error("args can not be null");
                    }
                } catch (Exception e) {
                    // On failure the error is an object with result false and the exception under
                    // "msg".
                    MLog.e(e);
                    JSONObject result = new JSONObject();
                    result.put("result", false);
                    result.put("msg", e);
                    callbackContext.error(result);
                }
            }
        } else if (action.equals("gotoSystemSetting")) {
            // Matches the setting name case-insensitively against WIFI, CellularNetWork, GPS and
            // Development; unrecognised names open nothing, and no reply is sent.
            String settingName = args.optString(0);
            if (!TextUtils.isEmpty(settingName)) {
                settingName = settingName.toUpperCase();
                Intent intent = null;
                if ("WIFI".equalsIgnoreCase(settingName)) {
                    intent = new Intent(Settings.ACTION_WIFI_SETTINGS);   //进入无线网络配置界面
                } else if ("CellularNetWork".equalsIgnoreCase(settingName)) {
                    intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);  //进入移动网络漫游设置界面
                } else if ("GPS".equalsIgnoreCase(settingName)) {
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);  //进入GPS
                } else if ("Development".equalsIgnoreCase(settingName)) {
                    intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                }
                if (intent != null) {
                    cordova.getActivity().startActivity(intent);
                }
                return true;
            }

        } else if ("openServiceNo".equals(action)) {
            // The service number id is read as an int (0 if missing or not numeric); the chat
            // screen's result is handled under REQUEST_SERVICE_NO.
            int sid = args.optInt(0);
            Intent intent = new Intent(cordova.getActivity(), ServiceChatActivity.class);
            intent.putExtra("sid", sid);
            cordova.startActivityForResult(this, intent, REQUEST_SERVICE_NO);
            return true;
        } else if (action.equals("openUrl")) {
            // The callback is kept in openUrlCallbackContext so that a later openUrlResult call
            // can complete it.
            openUrlCallbackContext = callbackContext;
            String url = args.optString(0);

            // Options come from an optional second argument; a missing one is replaced with an
            // empty object so the defaults below apply.
            JSONObject param = args.optJSONObject(1);
            if (param == null) {
                param = new JSONObject();
            }
            // "title" 0 opens the page without a title bar, and any other value, including the
            // default 1, opens it with one; shareRange defaults to 2 and "mtitle" sets the share
            // page title only when non-empty.
            int showShareMenu = param.optInt("title", 1);//是否显示标题栏
            final int shareRange = param.optInt("shareRange", 2);//应用内分享范围
            String sharePageTitle = param.optString("mtitle", "");
            FragmentActivity activity = cordova.getActivity();
            // As in showWidget, a page-supplied H5CallBackFunction name is handed to the host
            // McCordovaActivity.
            if (activity instanceof McCordovaActivity) {
                String h5CallbackFunction = param.optString("H5CallBackFunction");
                if (!TextUtils.isEmpty(h5CallbackFunction)) {
                    ((McCordovaActivity) activity).setH5CallbackFunction(h5CallbackFunction);
                }
            }
            WebHelper.Builder builder = WebHelper.intent(cordova.getActivity()).url(url);
            if (showShareMenu == 0) {
                builder.from(From.WEB_NO_TITLE);
            } else {
                builder.from(From.WEB);
            }

            if (!TextUtils.isEmpty(sharePageTitle)) {
                builder.sharePageTitle(sharePageTitle);
            }
            builder.shareRange(shareRange);
            // The new page is started for a result with request code 1001 through the WebHelper
            // builder.
            builder.startDirectlyForResult(cordova.getActivity(), 1001);
            return true;
        } else if (action.equals("openUrlResult")) {
            try {
                // With arguments, the pending openUrl callback receives the first object, and the
                // whole argument array is set as this activity's result under "data" with
                // RESULT_OK.
                if (args != null && args.length() > 0) {
                    if (openUrlCallbackContext != null) {
                        openUrlCallbackContext.success(args.optJSONObject(0));
                        Intent data = new Intent();
                        String value = args.toString();
                        data.putExtra("data", value);
                        int resultCode = Activity.RESULT_OK;
                        cordova.getActivity().setResult(resultCode, data);
                    }
                } else {
                    // Without arguments, the pending callback gets an empty error.
                    if (openUrlCallbackContext != null) {
                        openUrlCallbackContext.error("");
                    }
                }
                // The current call is answered and the pending callback is cleared, so a second
                // openUrlResult can't answer the same openUrl twice.
                callbackContext.success();
                openUrlCallbackContext = null;
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            } finally {
                // The finally block runs even after an error, so the host is always asked to exit
                // at the end of this action.
                MideaCommonListener listener = (MideaCommonListener) cordova.getActivity();
                if (null != listener) {
                    listener.exit();
                }
            }
            return true;
        } else if (action.equals("openSchemeUrl")) {
            // Opens a scheme URL in one of three ways: as a parsed intent, as a plain view intent,
            // or in the in-app web page.
            String schemeUrl = args.optString(0);
            try {
                Uri uri = Uri.parse(schemeUrl);
                String pkg = uri.getQueryParameter("scheme");
                if (!TextUtils.isEmpty(pkg)) {
                    // If the decoded value isn't found verbatim in the raw string, indexOf returns
                    // -1, substring throws, and the catch below falls back to the web page.
                    int index = schemeUrl.indexOf(pkg);
                    String target = schemeUrl.substring(index);
                    Intent intent = Intent.parseUri(target, Intent.URI_INTENT_SCHEME);
                    // The target is treated as a browsable link: the explicit component and
                    // selector are cleared and URI grant flags are stripped before launch, so it
                    // can't carry URI permission grants.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags()
                            & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    cordova.getActivity().startActivity(intent);
                } else if (!TextUtils.isEmpty(uri.getScheme()) && !uri.getScheme().startsWith("http")) {
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, uri);
                    cordova.getActivity().startActivity(launchIntent);
                } else {
                    // http(s) URLs, or ones without a scheme, open in the in-app web page.
                    WebHelper.Builder builder = WebHelper.intent(cordova.getActivity()).url(schemeUrl);
                    cordova.getActivity().startActivity(builder.startDirectlyIntent());
                }
                callbackContext.success();
            } catch (Exception e) {
                // After any failure the page gets the error message, and the URL is still opened
                // in the in-app web page as a fallback.
                callbackContext.error(e.getMessage());
                WebHelper.Builder builder = WebHelper.intent(cordova.getActivity()).url(schemeUrl);
                cordova.getActivity().startActivity(builder.startDirectlyIntent());
            }
            return true;
        } else if (action.equals("showShare")) {
            // showShare reports its own argument and size errors; success here is sent once
            // showShare returns.
            try {
                showShare(args, callbackContext);
                callbackContext.success();
            } catch (Exception e) {
                callbackContext.error("\u5206\u4eab\u51fa\u9519");
                ToastUtils.showShort(cordova.getActivity(), "\u5206\u4eab\u51fa\u9519:" + e.getMessage());
                MLog.e(e);
            }
        } else if (action.equals("setBounces")) {
            // Accepted and acknowledged with no effect.
            callbackContext.success();
            return true;
        } else if (action.equals("saveToGallery")) {
            // Pipeline: permission check, then the first argument as URL, or an error "-1" when
            // storage permission is denied.
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).concatMap(aBoolean -> {
                if (aBoolean) {
                    String url = args.getString(0);
                    return Observable.just(url);
                }
                return Observable.error(new Exception("-1"));
            }).observeOn(Schedulers.io()).map(url -> {
                return Glide.with(cordova.getActivity().getApplicationContext())
                        .download(Uri.parse(url))
                        .submit().get();
            }).observeOn(AndroidSchedulers.mainThread())
                    .map(file -> {
                        // Saving into the gallery runs on the main thread, using the downloaded
                        // cache file's absolute path.
                        return GalleryUtil.saveImageToGallery(cordova.getActivity(), file.getAbsolutePath());
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        callbackContext.success();
                    }, throwable -> {
                        callbackContext.error(throwable.getMessage());
                    });
            return true;
        } else if (action.equals("videoRecord")) {
            // optInt yields 0 when the limit is missing, so the recorder always gets a limit extra
            // unless a negative value is passed.
            int timeLimit = args.optInt(0);
            requestPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                callbackContext.error("-1");
                                return;
                            }
                            Intent intent = new Intent(cordova.getActivity().getPackageName() + ".VideoRecordActivity");
                            // Only non-negative limits are passed as "record_time_limit"; a
                            // negative value leaves the recorder's own default in effect.
                            if (timeLimit >= 0) {
                                intent.putExtra("record_time_limit", timeLimit);
                            }
                            // Stored before starting the recorder so that onActivityResult can
                            // answer this call under REQUEST_RECORD.
                            recordCallbackContext = callbackContext;
                            cordova.startActivityForResult(MideaCommonPlugin.this, intent, REQUEST_RECORD);
                        }
                    }, throwable -> {
                        callbackContext.error(throwable.getMessage());
                    });
            return true;
        } else if (TextUtils.equals(action, "uploadUserActionData")) {
            try {
                // Forwards the first argument as a string to the remote h5ExtraAction; any failure
                // returns a fixed error message.
                String value = args.optString(0);
                WebAidlManger.getInterface().getIMop().h5ExtraAction(value);
                callbackContext.success();
            } catch (Exception e) {
                callbackContext.error("report h5action error");
            }
            return true;
        } else if (action.equals("launchExternalAPP")) {
            String pkgName = args.optString(0);
            // An empty package name is rejected here; otherwise the launch attempt and its reply
            // happen in doStartApplicationWithPackageName.
            if (TextUtils.isEmpty(pkgName)) {
                callbackContext.error("\u8bf7\u4f20\u9012\u5305\u540d");
            } else {
                doStartApplicationWithPackageName(callbackContext, pkgName);
            }
            return true;
        } else if (action.equals("photoBrowser")) {
            // Opens the image viewer with a list of URLs and a start position.
            JSONArray urls = args.optJSONArray(0);
            int current = args.optInt(1);

            // An empty list ends with an error and returns false.
            if (urls.length() <= 0) {
                callbackContext.error("\u8bf7\u4f20\u5165\u56fe\u7247");
                return false;
            }
            // A position greater than the list length is reset to 0.
            if (current > urls.length()) {
                current = 0;
            }
            // Copies the JSON array into a String[] because the viewer reads "urls" as a string
            // array extra.
            String[] array = new String[urls.length()];
            for (int i = 0; i < urls.length(); i++) {
                String url = urls.optString(i);
                array[i] = url;
            }
            Intent intent = new Intent();
            // The viewer is addressed by explicit class name within this app.
            intent.setComponent(new ComponentName(cordova.getActivity(), "com.branoro.activity.PicViewerActivity"));
            intent.putExtra("urls", array);
            intent.putExtra("url_pos", current);
            cordova.getActivity().startActivity(intent);
            return true;
        } else if ("getCacheSize".equals(action)) {
            try {
                // Replies with FileUtils.getDirLength of the cache directory as a decimal string.
                long cacheSize = FileUtils.getDirLength(URL.CACHE_PATH);
                callbackContext.success(Long.valueOf(cacheSize).toString());
            } catch (Exception e) {
                MLog.e(e.getMessage());
                callbackContext.error(e.getMessage());
            }
        } else if ("cleanCache".equals(action)) {
            try {
                // The filter accepts only regular files, so subdirectories under the cache path
                // are not passed to the delete.
                FileUtils.deleteFilesInDirWithFilter(URL.CACHE_PATH, new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return pathname.isFile();
                    }
                });
                // Clears Glide's disk cache after the app cache files are deleted.
                GlideApp.get(cordova.getActivity()).clearDiskCache();
                // The reported size is measured after cleanup, so it shows what remained rather
                // than what was freed.
                long cacheSize = FileUtils.getDirLength(URL.CACHE_PATH);
                GlideApp.get(cordova.getActivity()).clearMemory();
                callbackContext.success(String.valueOf(cacheSize));
            } catch (Exception e) {
                MLog.e(e.getMessage());
                callbackContext.error(e.getMessage());
            }
        } else if ("addWaterMark".equals(action)) {
            // Reads watermark options from the first object; "waterMark" is required, and a
            // missing key returns an error and false.
            JSONObject object = args.getJSONObject(0);
            if (!object.has("waterMark")) {
                callbackContext.error("no necessary parma: waterMark");
                return false;
            }
            // Default colour in #AARRGGBB form, parsed later by Color.parseColor.
            String textColor = "#1E010101";
            if (object.has("textColor")) {
                textColor = object.getString("textColor");
            }
            // Default size is 14 sp; a supplied "textSize" is read as an int, so 12.5 becomes 12.
            float textSize = 14f;
            if (object.has("textSize")) {
                textSize = object.getInt("textSize");
            }
            addWaterMark(object.getString("waterMark"), textColor, textSize);
            return true;
        } else if ("getPackageRoot".equals(action)) {
            // Registers only once, because EventBus rejects a second registration of the same
            // subscriber; the subscription lets the onEvent handlers answer after a module update.
            if (!EventBus.getDefault().isRegistered(MideaCommonPlugin.this)) {
                EventBus.getDefault().register(MideaCommonPlugin.this);
            }
            // The callback is kept because update results arrive later, through onEvent.
            packageRootCallbackContext = callbackContext;
            final String identifier = args.optString(0);
            // Module files sit under the external files directory at www/<identifier>/; e.g.
            // identifier "abc" gives ".../www/abc/".
            final String modulePath = cordova.getActivity().getExternalFilesDir("").getAbsolutePath() + "/www/" + identifier + "/";
            IModule module = WebAidlManger.getInterface().getIModule();

            try {
                // The lookup also sets mModuleInfo, which the onEvent handlers use to match
                // refresh events to this request.
                mModuleInfo = module.queryForIdentifier(identifier);
                if (mModuleInfo == null) {
                    // An unknown module triggers a widget list refresh; AfterGetWidget repeats the
                    // lookup once the list arrives.
                    module.getWidgets(new AfterGetWidget(MideaCommonPlugin.this, identifier, module, callbackContext), true);
                } else {
                    // Only widget type 0 is served; a module that isn't updatable and already
                    // exists answers at once with its path.
                    if (mModuleInfo.getWidgetType() == 0) {
                        if (!mModuleInfo.isUpdatable() && module.isExits(mModuleInfo)) {
                            callbackContext.success(modulePath);
                        } else {
                            // Otherwise an update starts, and the path is returned later when a
                            // refresh progress or failure event for this module arrives.
                            module.update(mModuleInfo);
                        }
                    } else {
                        callbackContext.error("\u4e0d\u652f\u6301");
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException is printed and the page gets no reply.
                e.printStackTrace();
            }
            return true;
        } else if (action.equals("onBackPressed")) {
            // Sends the user to the home screen with an ACTION_MAIN/HOME intent instead of closing
            // the page; no reply is sent.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            cordova.getActivity().startActivity(intent);
            return true;
        } else if (action.equals("compress")) {
            // Compresses the images named by the argument array, working on the io scheduler.
            Observable.just(args).subscribeOn(Schedulers.io()).map(new Function<JSONArray, List<Uri>>() {

                @Override
                public List<Uri> apply(JSONArray uris) throws Exception {
                    // Each argument string is parsed as a Uri and resolved by UriFileHelper before
                    // compression.
                    ArrayList<Uri> list = new ArrayList<>();
                    for (int i = 0; i < uris.length(); i++) {
                        String uri = uris.optString(i);
                        list.add(UriFileHelper.resolveUri(cordova.getActivity(), Uri.parse(uri)));
                    }
                    return list;
                }
            }).map(uris -> {
                // Compressed files go into the external cache directory; ignoreBy(200) is passed
                // to the compressor as given.
                String cachePath = cordova.getActivity().getExternalCacheDir().getPath();
                return ImageCompressor.with(cordova.getActivity())
                        .load(uris)
                        .setTargetDir(cachePath)
                        .ignoreBy(200)
                        .get();
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new McObserver<List<File>>(cordova.getActivity()) {
                @Override
                public void onSuccess(List<File> list) throws Exception {
                    // The output files are returned to the page as FileProvider URIs, in the order
                    // the compressor lists them.
                    JSONArray paths = new JSONArray();
                    for (File file : list) {
                        paths.put(FileProvider7.getUriForFile(cordova.getActivity().getApplicationContext(), file));
                    }
                    callbackContext.success(paths);
                }

                // Overridden with an empty body, so the observer's failure reporting does nothing
                // here; errors still reach onFailed.
                @Override
                public void report(Context context, Throwable e) {

                }

                // Any failure in resolving or compressing ends the chain and is returned as the
                // error message.
                @Override
                public void onFailed(Throwable e) {
                    callbackContext.error(e.getMessage());
                }
            });
            return true;
        } else if ("navigationRightButtons".equals(action)) {
            // The first argument equal to 1 shows the right-hand navigation buttons, and any other
            // value hides them; this runs on the UI thread.
            cordova.getActivity().runOnUiThread(() -> CommonPluginImpl
                    .obtain(cordova.getActivity().getSupportFragmentManager()).showNavigatorButtonGroup(args.optInt(0) == 1));
            return true;
        } else if ("getAppKey".equals(action)) {
            // Replies with result true, a fixed message and the app key from BuildConfigHelper.
            JSONObject result = new JSONObject();
            result.put("result", true);
            result.put("msg", "\u6210\u529f");
            result.put("appKey", BuildConfigHelper.appKey());
            callbackContext.success(result);
            return true;
        }
        // Cordova treats false as an unknown action and reports it to the page.
        return false;
    }

    /**
     * Sends an empty error through mCallbackContext; used after a non-OK activity result or a
     * failure while reading a returned widget.
     */
    private void chooseError() {
        if (mCallbackContext != null) {
            mCallbackContext.error("");
        }
    }

    /**
     * Checks that the package is installed, then starts its first launcher activity in a new task.
     */
    private void doStartApplicationWithPackageName(CallbackContext callbackContext, String packagename) {
        if (TextUtils.isEmpty(packagename)) {
            return;
        }
        PackageInfo packageinfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed,
            // leaving packageinfo null.
            packageinfo = cordova.getActivity().getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An uninstalled package yields a localized error, and the launch stops here.
        if (packageinfo == null) {
            callbackContext.error("\u627e\u4e0d\u5230\u7a0b\u5e8f\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u5df2\u5b89\u88c5");
            return;
        }

        // Searches the package for an activity matching MAIN plus LAUNCHER, the same filter the
        // home screen uses.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        List<ResolveInfo> resolveinfoList = cordova.getActivity().getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // When the package has no launcher activity, the list is empty and no reply is sent.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            String packageName = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            // NEW_TASK starts the other app in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cordova.getActivity().startActivity(intent);
            callbackContext.success();
        }

    }

    /**
     * Reads each argument through readFile in order; the first IOException aborts the whole loop.
     */
    private JSONArray getBase64s(JSONArray args) throws IOException {
        int length = args.length();
        JSONArray base64Array = new JSONArray();
        for (int index = 0; index < length; index++) {
            String path = args.optString(index);
            base64Array.put(readFile(cordova.getActivity(), path));
        }
        return base64Array;
    }


    /**
     * Draws a text watermark on the host, which must implement ICommon; an empty text does
     * nothing.
     */
    private void addWaterMark(String waterMark, String textColor, float textSize) {
        ICommon common = (ICommon) cordova.getActivity();
        if (!TextUtils.isEmpty(waterMark)) {
            // Color.parseColor throws IllegalArgumentException for a malformed colour, and that
            // propagates out of execute; the size is converted from sp to pixels for this screen.
            WaterMarkDrawable colorDrawable = new WaterMarkDrawable.Builder().setTextColor(Color.parseColor(textColor))
                    .setTextSize(com.drarezo.util.SizeUtils.sp2px(cordova.getActivity(), textSize)).build(waterMark);
            common.showWaterMark(colorDrawable);
        }
    }

    /**
     * Pending callback from openUrl; openUrlResult completes it and sets it to null.
     */
    public CallbackContext openUrlCallbackContext;

    /**
     * AIDL callback invoked after getWidgets finishes; it repeats getPackageRoot's decision for a
     * module that wasn't known before the refresh.
     */
    public class AfterGetWidget extends IAfterGetWidgets.Stub {

        /**
         * The plugin is held through a WeakReference, and doAfter does nothing once that reference
         * has been cleared.
         */
        public WeakReference<MideaCommonPlugin> obj;
        public String identifier;
        public IModule iModule;
        public CallbackContext callback;
        public String modulePath;

        public AfterGetWidget(MideaCommonPlugin mediaCommonPlugin, String identifier, IModule iModule, CallbackContext callback) {
            this.obj = new WeakReference<>(mediaCommonPlugin);
            this.identifier = identifier;
            this.iModule = iModule;
            this.callback = callback;
            // Same module path rule as getPackageRoot, computed when the callback is created.
            this.modulePath = cordova.getActivity().getExternalFilesDir("").getAbsolutePath() + "/www/" + identifier + "/";
        }

        @Override
        public void doAfter() {
            try {
                // Returns quietly when the plugin is no longer reachable, so the page gets no
                // reply.
                if (obj == null || obj.get() == null) {
                    return;
                }
                // Repeats the lookup after the refresh and stores the result in the plugin's
                // mModuleInfo, so onEvent can match later update events.
                ModuleInfo moduleInfo = iModule.queryForIdentifier(identifier);
                if (obj.get() != null) {
                    obj.get().mModuleInfo = moduleInfo;
                    // A module still missing after the refresh is answered with a localized error.
                    if (moduleInfo == null) {
                        callback.error("\u6ca1\u6743\u9650");
                    } else {
                        // Same rule as getPackageRoot: type 0, not updatable and present answers
                        // with the path; otherwise an update starts, and a non-zero type is
                        // refused.
                        if (moduleInfo.getWidgetType() == 0) {
                            if (!moduleInfo.isUpdatable() && iModule.isExits(moduleInfo)) {
                                callback.success(modulePath);
                            } else {
                                iModule.update(moduleInfo);
                            }
                        } else {
                            callback.error("\u4e0d\u652f\u6301");
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions, including RemoteException from the module service, are logged and
                // send no reply.
                MLog.e(e);
            }
        }
    }

    /**
     * Module last looked up by getPackageRoot or AfterGetWidget; the onEvent handlers compare
     * event identifiers against it.
     */
    public ModuleInfo mModuleInfo;
    /**
     * Set by videoRecord before the recorder starts and answered in onActivityResult.
     */
    private CallbackContext recordCallbackContext;
    /**
     * Set by getPackageRoot and answered by the onEvent handlers once the module update ends.
     */
    private CallbackContext packageRootCallbackContext;

    /**
     * Recording and service chat results return early whatever their result code; other request
     * codes need RESULT_OK, and anything else reaches chooseError.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD) {
            // Result code 102 carries only a picture path under "data_picture", which is returned
            // as a FileProvider URI.
            if (resultCode == 102) {
                if (data != null) {
                    String filePath = data.getStringExtra("data_picture");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        File pictureFile = new File(filePath);
                        // File paths are turned into content URIs before they are returned, so the
                        // page gets shareable URIs rather than raw paths.
                        Uri picUri = FileProvider7.getUriForFile(cordova.getActivity(), pictureFile);
                        jsonObject.put("picture", picUri.toString());
                        recordCallbackContext.success(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } else if (resultCode == 101) {
                // Result code 101 carries a picture, a video and a duration; other codes,
                // including cancellation, send no reply to the recording callback.
                if (data != null) {
                    String picturePath = data.getStringExtra("data_picture");
                    String videoPath = data.getStringExtra("data_video");
                    // The duration arrives as a long and is cast to int; when the extra is missing
                    // the value is 10.
                    int duration = (int) data.getLongExtra("data_duration", 10);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        File pictureFile = new File(picturePath);
                        File videoFile = new File(videoPath);
                        Uri picUri = FileProvider7.getUriForFile(cordova.getActivity(), pictureFile);
                        Uri videoUri = FileProvider7.getUriForFile(cordova.getActivity(), videoFile);
                        jsonObject.put("picture", picUri.toString());
                        jsonObject.put("video", videoUri.toString());
                        jsonObject.put("duration", duration);
                        recordCallbackContext.success(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            return;
        } else if (requestCode == REQUEST_SERVICE_NO) {
            // Only a result with a "msg" extra produces a reply, sent as an error through
            // mCallbackContext.
            if (data != null) {
                if (data.hasExtra("msg")) {
                    String msg = data.getStringExtra("msg");
                    mCallbackContext.error(msg);
                }
            }
            return;
        }
        // For the remaining request codes only RESULT_OK is examined; any other result code sends
        // an empty error.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // The lock screen's EXTRA_UNLOCK flag decides between "1" and "0".
                case FLAG_PATTERN:
                    if (mCallbackContext != null) {
                        if (data != null && data.getBooleanExtra(EXTRA_UNLOCK, false)) {
                            mCallbackContext.success("1");
                        } else {
                            mCallbackContext.error("0");
                        }
                    }
                    break;
                // A returned widget is described as cname/wid/wname; without a "widgetInfo" extra
                // nothing is sent.
                case FLAG_WIDGET:
                    try {
                        Intent extras = data;
                        if (extras.hasExtra("widgetInfo")) {
                            // The widget arrives as a Serializable ModuleInfo; a failed read or
                            // cast lands in the catch and calls chooseError.
                            ModuleInfo widgetInfo = (ModuleInfo) extras.getSerializableExtra("widgetInfo");
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("cname", widgetInfo.getCategoryName());
                            jsonObject.put("wid", widgetInfo.getIdentifier());
                            jsonObject.put("wname", widgetInfo.getName());
                            if (mCallbackContext != null) {
                                mCallbackContext.success(jsonObject);
                            }
                        }
                    } catch (Exception e) {
                        MLog.e(e);
                        chooseError();
                    }
                    break;
                default:
                    break;
            }
        } else {
            chooseError();
        }
    }



    /**
     * 通过图片url获取base64字符串数据
     */
    @Nullable
    public static String readFile(Context context, String url) throws IOException {
        //File 或 Content Uri
        File file = MideaSalePlugin.pageFile(context, url);
        // When pageFile returns no file, the string is treated as a URI and read through the
        // ContentResolver.
        if (file == null) {
            Uri uri = Uri.parse(url);
            // openInputStream throws FileNotFoundException for a URI it can't open; a null stream
            // leads to the null return at the end.
            InputStream inStream = context.getContentResolver().openInputStream(uri);
            if (inStream != null) {
                String base64Str = null;
                try {
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    // Copies the stream in 8 KB chunks into memory, so the whole content is held
                    // before encoding.
                    byte[] buffer = new byte[8192];
                    int len;
                    // read returns -1 only at end of stream, so a 0-byte read keeps the loop
                    // going.
                    while ((len = inStream.read(buffer)) > -1) {
                        outStream.write(buffer, 0, len);
                    }
                    // NO_WRAP keeps the Base64 output on one line with no line breaks.
                    base64Str = Base64.encodeToString(outStream.toByteArray(), Base64.NO_WRAP);
                } catch (Throwable throwable) {
                    // On failure the stream is closed, any close error is attached as suppressed,
                    // and the original error is rethrown.
                    if (inStream != null) {
                        try {
                            inStream.close();
                        } catch (Throwable throwable2) {
                            throwable.addSuppressed(throwable2);
                        }
                    }
                    throw throwable;
                }
                // On success the stream is closed before the string is returned.
                if (inStream != null) {
                    inStream.close();
                }
                return base64Str;
            }
        } else {
            // For a local file the buffer is sized to the file length and filled by a single read;
            // try-with-resources closes the stream.
            try (InputStream inStream = new FileInputStream(file)) {
                // The cast to int limits the buffer to files below 2 GB.
                byte[] buffer = new byte[(int) file.length()];
                if (inStream.read(buffer) > -1) {
                    return Base64.encodeToString(buffer, Base64.NO_WRAP);
                }
            }
        }
        // Reached when the ContentResolver gives no stream, or when a file read returns -1 at
        // once.
        return null;
    }

    /**
     * 获取Base64数据大小
     */
    public static int base64ImageSize(String base64Str) {
        // 去掉 "data:image/png;base64," 前缀
        base64Str = base64Str.substring(22);
        // After the 22-character prefix is removed, everything from the first '=' padding
        // character on is dropped.
        int equalIndex = base64Str.indexOf('=');
        if (base64Str.indexOf('=') > -1) {
            base64Str = base64Str.substring(0, equalIndex);
        }
        int strLength = base64Str.length();
        // Estimates the decoded size as length minus 2 for every full 8 characters, close to three
        // quarters of the length; e.g. 400 characters gives 400 - 50 * 2 = 300 bytes, and 410
        // gives 410 - 51 * 2 = 308.
        return strLength - (strLength / 8) * 2;
    }

    /**
     * 获取文件类型
     */
    public static String getMimeType(String fileName) {
        // Looks up the type from the file name's extension in the JDK's URLConnection file name
        // map; it returns null for unknown extensions.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(fileName);
    }

    /**
     * 根据文件类型外开文件
     */
    private void openMimeType(String url) {
        // Opens a file URL in an external app chosen by its MIME type; a null URL does nothing.
        if (url == null) {
            return;
        }
        url = url.trim();
        try {
            // The URL is decoded as UTF-8 only for the type lookup; e.g. "a%20b.pdf" is looked up
            // as "a b.pdf", so the type comes from ".pdf".
            String mime = getMimeType(URLDecoder.decode(url, "utf-8"));
            // The trimmed but undecoded string is what is passed to the viewer as data.
            Uri fileUri = Uri.parse(url);

            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            mIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the viewer open in its own task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mIntent.setDataAndType(fileUri, mime);
            cordova.getActivity().startActivity(mIntent);
        } catch (UnsupportedEncodingException e) {
            MLog.e(e);
        }


    }

    /**
     * Releases what execute may have set up: the EventBus registration from getPackageRoot and
     * shake detection from "shake".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further module refresh events from reaching the onEvent handlers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Shaking is stopped only when the first recorded action was "shake"; shake started by a
        // later call isn't stopped here.
        if (!TextUtils.isEmpty(action) && action.equals("shake")) {
            try {
                IPlugin plugin = WebAidlManger.getInterface().getIPlugin();
                plugin.shakeStop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Delivered on the main thread; events for modules other than mModuleInfo are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        // No module recorded yet, or a different identifier, means this event belongs to another
        // request.
        if (mModuleInfo == null || !mModuleInfo.getIdentifier().equals(event.getModuleId())) {
            return;
        }
        // Only state 3 answers the stored callback with the module path; every other state is
        // ignored.
        if (event.getState() == 3) {
            String modulePath = cordova.getActivity().getExternalFilesDir("").getAbsolutePath() + "/www/" + mModuleInfo.getIdentifier() + "/";
            packageRootCallbackContext.success(modulePath);
        }
    }

    /**
     * A failed refresh of the same module also answers the stored callback with success and the
     * module path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        if (mModuleInfo == null || !mModuleInfo.getIdentifier().equals(event.getModule().getIdentifier())) {
            return;
        }
        // The path is rebuilt from mModuleInfo's identifier using the same www/<identifier>/ rule
        // as getPackageRoot.
        String modulePath = cordova.getActivity().getExternalFilesDir("").getAbsolutePath() + "/www/" + mModuleInfo.getIdentifier() + "/";
        packageRootCallbackContext.success(modulePath);
    }
}
