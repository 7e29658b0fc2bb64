/*
 * Static helpers behind Weex module calls that read user profile data, files and share parameters
 * from the host app and start the matching screens. Results go back to JavaScript through
 * JSCallback: getUserInfo wraps them in WXSuccessResult or WXErrorResult, and the other callback
 * methods pass plain strings. readFile feeds getBase64s, which turns a list of paths into Base64
 * text. showShare uses base64ImageSize to check inline image data before it starts the share
 * screen. The class has no fields, so each method works only on its arguments and on services it
 * looks up.
 */
package com.drarezo.weex.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.util.ConvertUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.weex.WXErrorResult;
import com.drarezo.weex.WXSuccessResult;
import com.branoro.IApplication;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.utils.AppUtil;
import com.branoro.web.WebAidlManger;
import com.branoro.web.impl.IModuleImpl;
import com.branoro.web.plugin.MideaSalePlugin;
import com.branoro.wrap.R;
import com.taobao.weex.bridge.JSCallback;

import app.chat.MimeTypeResolver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MideaCommon {


    /**
     * Estimates the decoded byte size of Base64 image text after a fixed 22-character prefix;
     * input shorter than 22 characters makes substring throw.
     */
    public static int base64ImageSize(String image) {
        image = image.substring(22);

        // 获取不带前缀的值
        String distResult = image;

        // 获取等号之前数据用以判定什么情况
        int local = distResult.indexOf('=');

        // Only the part before the first '=' is counted, so padding characters add nothing to the
        // size.
        if (distResult.indexOf('=') > -1) {
            distResult = distResult.substring(0, local);
        }

        // 计算大小
        int strLength = distResult.length();

        // Each 8 Base64 characters decode to 6 bytes, so 2 bytes are removed for every full
        // 8-character step; 800 characters give 800 - 100*2 = 600, and 10 characters give 10 - 1*2
        // = 8.
        int size = strLength - (strLength / 8) * 2;

        return size;

    }

    /**
     * Converts each path in order through readFile; a path it cannot read yields a null entry, and
     * the first IOException aborts the whole call with no partial array.
     */
    public static JSONArray getBase64s(Activity context, JSONArray paths) throws IOException {
        int size = paths.size();
        JSONArray array = new JSONArray();
        for (int i = 0; i < size; i++) {
            array.add(readFile(context, paths.getString(i)));
        }
        return array;
    }

    /**
     * Collects the current user's profile into a JSON string and answers the callback
     * asynchronously.
     */
    public static void getUserInfo(Context context, JSCallback callback) {
        try {
            // These lookups run synchronously, so a failure here skips the Rx chain and reaches
            // the outer catch, which sends the same failure text.
            IApplication iApplication = WebAidlManger.getInterface().getIApplication();
            LoginInfo mCUser = iApplication.getCurrentUser5();
            // The chain continues only when the map-login flag is true and a user with user info
            // exists; otherwise switchIfEmpty turns the empty stream into an error, so the error
            // branch answers the callback.
            Observable.just(iApplication.isMapLogin())
                    .filter(aBoolean -> {
                        boolean userNull = mCUser == null || mCUser.getUserInfo() == null;
                        return aBoolean && !userNull;
                    }).switchIfEmpty(Observable.error(new IllegalStateException("user not logged in")))
                    .map(aBoolean -> {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("uid", mCUser.getUserInfo().getUid());

                // Extras are optional: vendorId is taken from them when they parse as JSON, and
                // the raw text is still passed on as extra when parsing fails.
                String extra = iApplication.getOrgUserExtras5(mCUser.getUserInfo().getEmpId());
                if (!TextUtils.isEmpty(extra)) {
                    MLog.d("extra " + extra);
                    try {
                        JSONObject config = new JSONObject(extra);
                        jsonObject.put("vendorId", config.optString("vendorId"));
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                    jsonObject.put("extra", extra);
                }

                jsonObject.put("mail", mCUser.getUserInfo().getEmail());
                jsonObject.put("avatar", iApplication.getAvatar(mCUser.getUserInfo().getUid(),
                        iApplication.getAppkey()));
                jsonObject.put("cn", mCUser.getUserInfo().getName());
                jsonObject.put("gender", mCUser.getUserInfo().getGender());
                jsonObject.put("mobile", mCUser.getUserInfo().getMobile());
                jsonObject.put("empId", mCUser.getUserInfo().getEmpId());
                // Department and position fields come only from the first department entry and are
                // left out when the list is null or empty.
                if (mCUser.getUserInfo().getUserDeptInfoList() != null && mCUser.getUserInfo().getUserDeptInfoList().size() > 0) {
                    jsonObject.put("fullDeptName", mCUser.getUserInfo().getUserDeptInfoList().get(0).getDeptNamePath());
                    jsonObject.put("departmentName", mCUser.getUserInfo().getUserDeptInfoList().get(0).getDeptName());
                    jsonObject.put("dept", mCUser.getUserInfo().getUserDeptInfoList().get(0).getDeptName());
                    jsonObject.put("deptId", mCUser.getUserInfo().getUserDeptInfoList().get(0).getDeptId());
                    jsonObject.put("positionName", mCUser.getUserInfo().getUserDeptInfoList().get(0).getPositionName());
                }
                jsonObject.put("address", mCUser.getUserInfo().getAddress());
                jsonObject.put("employeenumber", mCUser.getUserInfo().getEmployeeNumber());
                // The access token is added only when a last uid is recorded.
                if (!TextUtils.isEmpty(iApplication.getLastUid())) {
                    jsonObject.put("ssoToken", iApplication.getAccessToken());
                }
                String extraToken = iApplication.getExtraToken();
                if (!TextUtils.isEmpty(extraToken))
                    jsonObject.put("extraToken", extraToken);
                return jsonObject;
            }).subscribeOn(AppUtil.appPool())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jsonObject -> {
                        // The profile is built on the app pool and delivered on the main thread;
                        // with a null callback the result is dropped.
                        if (callback != null) {
                            callback.invoke(new WXSuccessResult(jsonObject.toString()));
                        }
                    }, throwable -> {
                        // Errors from the filter, the JSON building or the service calls inside
                        // map all end here with one localized failure text.
                        MLog.e(throwable);
                        if (callback != null)
                            callback.invoke(new WXErrorResult(context.getString(R.string.tips_plugin_userinfo_fail)));
                    });

        } catch (Exception e) {
            if (callback != null) {
                callback.invoke(new WXErrorResult(context.getString(R.string.tips_plugin_userinfo_fail)));
            }
        }
    }

    /**
     * 打开文件
     */
    public static void openMimeType(Activity activity, String fileRef) {
        // Null input returns at once, with no log.
        if (fileRef == null) {
            return;
        }
        fileRef = fileRef.trim();
        try {
            // The decoded text is used only for the MIME lookup; the intent still carries the
            // trimmed, undecoded reference as its URI.
            String url = URLDecoder.decode(fileRef, "utf-8");
            String type = MimeTypeResolver.getMimeType(url);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(fileRef);
            intent.setDataAndType(uri, type);
            activity.startActivity(intent);
        } catch (UnsupportedEncodingException | IllegalArgumentException | ActivityNotFoundException e) {
            // A bad encoding, a malformed escape or a missing viewer app is logged and otherwise
            // ignored.
            MLog.e(e);
        }
    }

    /**
     * Opens the Weex page activity, which is named by a class string, and passes the copied param
     * entries and a title that defaults to "weex page".
     */
    public static void openWeexPage(com.alibaba.fastjson.JSONObject data, Context context, JSCallback callback) {
        String url = data.getString("weexUrl");
        String title = data.getString("title");
        HashMap<String, Object> attrs = new HashMap<>();
        // Param entries are copied into a HashMap so they can travel as a Serializable intent
        // extra.
        if (data.containsKey("param")) {
            com.alibaba.fastjson.JSONObject paramObject = data.getJSONObject("param");
            for (String key : paramObject.keySet()) {
                attrs.put(key, paramObject.get(key));
            }
        }
        // An empty weexUrl answers the callback with an error string, so this branch needs a
        // non-null callback.
        if (TextUtils.isEmpty(url)) {
            callback.invoke("目标weex页面不能为空");
        } else {
            String scheme = Uri.parse(url).getScheme();
            StringBuilder builder = new StringBuilder();
            if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme) || TextUtils.equals("file", scheme)) {
                builder.append(url);
            } else {
                builder.append("http:");
                builder.append(url);
            }
            Uri uri = Uri.parse(builder.toString());
            ComponentName componentName = new ComponentName(context, "com.drarezo.dev.uikit.activity.weex.WXPageActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setData(uri);
            intent.putExtra("param", attrs);
            intent.putExtra("title", TextUtils.isEmpty(title) ? "weex page" : title);
            context.startActivity(intent);
            MLog.d("targetClz: " + url);
        }
    }

    /**
     * Returns the content at path as NO_WRAP Base64 text, or null when no stream or no data is
     * available.
     */
    @Nullable
    public static String readFile(Context context, String path) throws IOException {
        String filePath = path;
        // A path that pageFile resolves to a local File is read directly; otherwise it is parsed
        // as a URI and opened through the ContentResolver, which throws an IOException when the
        // target is missing.
        File file = MideaSalePlugin.pageFile(context, filePath);
        if (file == null) {
            Uri uri = Uri.parse(filePath);
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            //noinspection TryFinallyCanBeTryWithResources
            try {
                if (inputStream != null) {
                    return ConvertUtils.inputStream2Base64(inputStream);
                }
            } finally {
                // The stream is closed in finally even when the conversion throws.
                if (inputStream != null)
                    inputStream.close();
            }
        } else {
            try (InputStream inputStream = new FileInputStream(file)) {
                // The buffer is sized to the file length and filled by one read call; an empty
                // file reads 0, not -1, so it returns an empty string.
                byte[] buffer = new byte[(int) file.length()];
                if (inputStream.read(buffer) > -1) {
                    return android.util.Base64.encodeToString(buffer, Base64.NO_WRAP);
                }
            }
        }
        return null;
    }

    /**
     * 打开PDF展示页面
     */
    public static void showPDF(Context context, com.alibaba.fastjson.JSONObject data, JSCallback callback) {
        // A null data object returns silently without invoking the callback.
        if (data != null) {
            String title = data.getString("title");
            String url = data.getString("url");
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
                callback.invoke("参数不正确");
            } else {
                // The target screen is found by an action built from the package name, and the
                // title and URL are sent as one-element arrays.
                Intent intent = new Intent(context.getPackageName() + ".PdfPagerActivity");
                intent.putExtra("titleArray", new String[]{title});
                intent.putExtra("urlArray", new String[]{url});
                context.startActivity(intent);
            }
        }
    }

    /**
     * 分享
     */
    public static void showShare(org.json.JSONArray params, FragmentActivity activity) {
        try {
            Bundle bundle = new Bundle();
            // Only the first object of params is used; a missing or non-object entry raises
            // JSONException, which the catch below handles.
            org.json.JSONObject share = params.getJSONObject(0);
            // optString and optInt give empty text or 0 for missing keys, so absent fields still
            // go into the bundle.
            bundle.putString("title", share.optString("title"));
            bundle.putString("content", share.optString("subTitle"));
            bundle.putString("action", share.optString("action"));
            bundle.putString("widgetId", share.optString("widgetId"));
            bundle.putString("widgetExtra", share.optString("widgetExtra"));
            bundle.putString("url", share.optString("url"));
            String imgUrl = share.optString("imageUrl");
            bundle.putString("imageUrl", imgUrl);
            bundle.putInt("actionType", share.optInt("actionType"));
            bundle.putInt("shareRange", share.optInt("shareRange"));
            bundle.putString("sharePageTitle", share.optString("sharePageTitle"));
            bundle.putString("sid", share.optString("sid"));

            // For actionType 5 an image is required; a value without "http" is taken as inline
            // Base64 data and rejected when base64ImageSize estimates more than 300 * 1024 =
            // 307200 bytes. These exceptions are not caught here and reach the caller.
            if (share.optInt("actionType") == 5) {
                if (TextUtils.isEmpty(imgUrl)) {
                    throw new IllegalArgumentException("图片地址不对");
                } else {
                    if (!imgUrl.contains("http")) {
                        int length = base64ImageSize(imgUrl);
                        if (length > 300 * 1024) {
                            throw new IllegalArgumentException("图片大小不能超过300KB");
                        }
                    }
                }
            }
            Intent intent = new Intent(activity.getPackageName() + ".share");
            intent.putExtras(bundle);
            // The share result returns to this activity's onActivityResult with request code 2020.
            activity.startActivityForResult(intent, 2020);
        } catch (JSONException e) {
            // Format errors show a toast and are rethrown as IllegalArgumentException, so callers
            // get one exception type for any bad input.
            MLog.e(e);
            ToastUtils.showShort(activity, "参数格式有误");
            throw new IllegalArgumentException("参数格式有误");
        }
    }

    /**
     * 显示工作台挂件
     */
    public static void showWidget(Context context, JSONArray widgetIds, JSCallback callback) {
        // A null widgetIds array does nothing and leaves the callback uninvoked.
        if (widgetIds != null) {
            try {
                // The first element is the widget identifier; an empty identifier and one that
                // queryForIdentifier cannot find get the same error text.
                String identifier = widgetIds.getString(0);
                if (TextUtils.isEmpty(identifier)) {
                    if (callback != null) {
                        callback.invoke("widgetId参数不能为空");
                    }
                    return;
                }
                if (new IModuleImpl(context).queryForIdentifier(identifier) == null) {
                    if (callback != null) {
                        callback.invoke("widgetId参数不能为空");
                    }
                    return;
                }

                JSONObject newStyle = null;
                // A second element is read as showWidgetKey only when the array has exactly two
                // entries; longer arrays send no extra.
                if (widgetIds.size() == 2) {
                    String showWidgetKey = widgetIds.getString(1);
                    newStyle = new JSONObject();
                    newStyle.put("showWidgetKey", showWidgetKey);
                }
                // Starts the widget page from the main entry and then reports success; any
                // exception in this block, including a missing first element, reports failure
                // instead.
                WebHelper.intent(context).identifier(identifier).from(From.MAIN)
                        .extra(newStyle)
                        .start();
                if (callback != null) {
                    callback.invoke("成功");
                }

            } catch (Exception e) {
                if (callback != null) {
                    callback.invoke("失败");
                }
            }
        }
    }

}
