/*
 * Bridges Weex script calls to native screens and helpers: contact and share choosers, the barcode
 * scanner, keyboard control, MIME-based file opening and Base64 file reads. Each method that opens
 * a screen stores its callback in the shared jsCallback field and starts an activity for result
 * under one of the FLAG_ request codes. onActivityResult later turns the returned extras into JSON
 * and answers through that same field. Only one callback is kept, so a second chooser or scan
 * started before the first returns replaces the earlier callback. The remaining calls run directly
 * or forward to MideaCommon.
 */
package com.drarezo.weex.module;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.drarezo.contacts.choose.SelectedViewModel;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.log.MLog;
import com.drarezo.scan.MideaScanCallback;
import com.drarezo.util.ConvertUtils;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.weex.impl.MideaCommon;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.ShareInfo;
import com.branoro.utils.AppUtil;
import com.branoro.web.plugin.MideaSalePlugin;
import com.branoro.wrap.R;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import app.permission.PermissionRequester;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class WXCommonModule extends WXModule {
    /**
     * EXTRA_ACTION_TYPE is the intent extra key for a numeric action type, which the builders
     * below set to 4 for contacts and 5 for sharing. EXTRA_ARRAY and EXTRA_RESULT are the keys of
     * the JSON replies built in onActivityResult.
     */
    public static final String EXTRA_ACTION_TYPE = "actionType";

    public static final String EXTRA_ARRAY = "array";
    public static final String EXTRA_RESULT = "result";
    /**
     * Each screen-launching call sets this field and onActivityResult reads it, so it only ever
     * holds the most recent callback.
     */
    public JSCallback jsCallback;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to pick how
     * the returned intent is read.
     */
    public static final int FLAG_GET_USER_LIST = 0;
    public static final int FLAG_GET_DEPT_LIST = 1;
    public static final int FLAG_DEPART_CHOOSE = 2;
    public static final int FLAG_SHARE = 3;
    public static final int FLAG_SCAN = 4;
    private Intent buildContactChooser(boolean isSingle, String from) {
        // The target is an implicit action made from the package name plus ".ChooseActivity". It
        // resolves only to an activity that declares that action.
        Intent intent = new Intent(mWXSDKInstance.Q().getPackageName() + ".ChooseActivity");
        intent.putExtra("isSingle", isSingle)
                .putExtra(EXTRA_ACTION_TYPE, 4)
                .putExtra("cancelAble", false)
                .putExtra("canChooseOwn", true);
        // "from" is added only when non-null, so a null leaves the extra absent instead of storing
        // a null value.
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    private Intent buildShareChooser() {
        // Uses the same target as the contact chooser but in single mode with action type 5.
        // mcShare attaches the ShareInfo before launching.
        Intent intent = new Intent(mWXSDKInstance.Q().getPackageName() + ".ChooseActivity");
        intent.putExtra("isSingle", true)
                .putExtra(EXTRA_ACTION_TYPE, 5);
        return intent;
    }

    /**
     * 根据文件名获取对应MIME类型
     *
     * @param fileName 文件名称或路径
     * @return 文件名对应的MIME类型
     */
    public static String getMimeType(String fileName) {
        // The map resolves by file extension, so a path such as "docs/report.pdf" is looked up by
        // ".pdf". An unknown extension gives null.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(fileName);
        return contentTypeFor;
    }

    private void openMimeType(String url) throws UnsupportedEncodingException {
        if (null == url) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        url = url.trim();

        // The decoded form is used only for the MIME lookup, so an escaped name like "a%20b.pdf"
        // still matches by its extension. The Uri below keeps the original encoded text.
        String mimeType = getMimeType(URLDecoder.decode(url, "utf-8"));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets startActivity be called from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse(url);
        intent.setDataAndType(uri, mimeType);
        mWXSDKInstance.Q().startActivity(intent);
    }

    @JSMethod
    public void orgMultiSelect(JSONObject data, final JSCallback jsCallback) {
        this.jsCallback = jsCallback;

        ArrayList<UserSelectedItem> preSelectedItems = new ArrayList<>();
        try {
            //add pre check
            if (!TextUtils.isEmpty(data.getString("names"))) {
                // names is a comma-separated list, and each entry becomes one UserSelectedItem, so
                // "a,b" yields two pre-selected items.
                String[] preSelectedUserArrays = data.getString("names").split(",");
                for (int i = 0; i < preSelectedUserArrays.length; i++) {
                    UserSelectedItem userSelectedItem = UserSelectedItem.compact(preSelectedUserArrays[i]);
                    preSelectedItems.add(userSelectedItem);
                }
            }
        } catch (Exception e) {
            MLog.e(e);
            // After this error reply the method continues, and the chooser below still opens with
            // whatever items were built before the failure.
            jsCallback.invoke("入参不正确");
        }

        // The pre-selection reaches the chooser through a view model tied to the host activity,
        // not through the intent. The host must therefore be a FragmentActivity, or this cast
        // throws ClassCastException.
        SelectedViewModel attachViewModelProvider = SelectedViewModel.attachViewModelProvider((FragmentActivity) mWXSDKInstance.Q());
        attachViewModelProvider.setSelectedItems(preSelectedItems, true);
        Intent intent = buildContactChooser(false, "contactPluginNotDel");
        ((Activity) mWXSDKInstance.Q()).startActivityForResult(intent, FLAG_GET_USER_LIST);
    }

    @JSMethod
    public void orgSingleSelect(final JSCallback jsCallback) {
        this.jsCallback = jsCallback;

        // Same flow as multi-select, but in single mode, with no pre-selection and a different
        // "from" value. The answer still arrives under FLAG_GET_USER_LIST.
        Intent intent = buildContactChooser(true, "contactPlugin");
        ((Activity) mWXSDKInstance.Q()).startActivityForResult(intent, FLAG_GET_USER_LIST);
    }

    @JSMethod
    public void hideSoftKeyBoard(final JSCallback jsCallback) {
        // The callback parameter is ignored, so neither keyboard call answers the script.
        KeyboardUtils.hideSoftInput((Activity) mWXSDKInstance.Q());
    }

    @JSMethod
    public void showSoftKeyBoard(final JSCallback jsCallback) {
        KeyboardUtils.toggleSoftInput(mWXSDKInstance.Q());
    }


    // Each request code has its own value, so every result reaches its own branch
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Any other result code leaves the stored callback
        // unanswered.
        if (resultCode == Activity.RESULT_OK) {
            // User and department list results share one reply shape: {"result":
            // EXTRA_CHOOSE_RESULT, "array": parsed EXTRA_CHOOSE_USER}. When the user extra is
            // absent, array is set to an empty string.
            if (requestCode == FLAG_GET_USER_LIST || requestCode == FLAG_GET_DEPT_LIST) {
                try {
                    org.json.JSONObject j = new org.json.JSONObject();
                    Bundle bundle = data.getExtras();
                    boolean result = data.getBooleanExtra("EXTRA_CHOOSE_RESULT", false);
                    if (bundle != null && bundle.containsKey("EXTRA_CHOOSE_USER")) {
                        String res = data.getStringExtra("EXTRA_CHOOSE_USER");
                        j.put(EXTRA_RESULT, result);
                        // EXTRA_CHOOSE_USER must hold JSON array text. Anything else throws
                        // JSONException, and the error text below is sent instead.
                        j.put(EXTRA_ARRAY, new JSONArray(res));
                    } else {
                        j.put(EXTRA_RESULT, result);
                        j.put(EXTRA_ARRAY, "");
                    }
                    if (jsCallback != null) {
                        jsCallback.invoke(j.toString());
                    }
                } catch (JSONException e) {
                    MLog.e(e.getLocalizedMessage());
                    jsCallback.invoke("错误");
                }
            } else if (requestCode == FLAG_DEPART_CHOOSE) {
                try {
                    OrganizationDepart[] orgArray;
                    Gson gson = new Gson();
                    String departListString = data.getStringExtra("choose_depart");
                    // Gson reads the chosen departments as an array. A missing extra makes
                    // fromJson return null, which takes the empty branch below.
                    orgArray = gson.fromJson(departListString, OrganizationDepart[].class);
                    if (orgArray != null && orgArray.length > 0) {
                        org.json.JSONArray departJsonArray = new org.json.JSONArray();
                        for (OrganizationNode orgDepart : orgArray) {
                            org.json.JSONObject departJson = new org.json.JSONObject();
                            // Each department is reduced to its id and name, so the script
                            // receives {"array":[{"orgId":…,"orgName":…}],"result":true}.
                            departJson.put("orgId", orgDepart.getId());
                            departJson.put("orgName", orgDepart.getName());
                            departJsonArray.put(departJson);
                        }
                        org.json.JSONObject result = new org.json.JSONObject();
                        result.put(EXTRA_ARRAY, departJsonArray);
                        result.put(EXTRA_RESULT, true);
                        jsCallback.invoke(result.toString());
                        MLog.i("chooseDepart : " + result.toString());
                    } else {
                        org.json.JSONObject result = new org.json.JSONObject();
                        // An empty or missing selection still answers, with result false.
                        result.put(EXTRA_ARRAY, new String[]{});
                        result.put(EXTRA_RESULT, false);
                        jsCallback.invoke(result.toString());
                        MLog.i("chooseDepart : empty");
                    }
                } catch (Exception e) {
                    jsCallback.invoke("error occurred:" + e.getMessage());
                    MLog.e(e);
                }
            } else if (requestCode == FLAG_SCAN) {
                // Scan text and format arrive as extras. Unlike the other branches, the JSONObject
                // itself is passed to invoke rather than its string form.
                String result = data.getStringExtra("SCAN_RESULT");
                String format = data.getStringExtra("SCAN_RESULT_TYPE");
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject();
                    jsonObject.put("text", result);
                    jsonObject.put("format", format);
                    if (jsCallback != null) {
                        jsCallback.invoke(jsonObject);
                    }
                } catch (Exception e) {
                    MLog.e(e);
                    jsCallback.invoke(e.getMessage());


                }
            } else if (requestCode == FLAG_SHARE) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The share screen returns recipients as a "mips" string array, forwarded
                        // as a JSON array in the same order. If the extra is missing, the
                        // resulting exception is only logged and the script gets no answer.
                        String[] mipList = data.getStringArrayExtra("mips");
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < mipList.length; i++) {
                            jsonArray.put(mipList[i]);
                        }
                        jsCallback.invoke(jsonArray);
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    jsCallback.invoke(mWXSDKInstance.Q().getString(R.string.share_has_canceled));
                } else {
                    jsCallback.invoke(mWXSDKInstance.Q().getString(R.string.error_to_share));
                }
            }
        }
    }

    @JSMethod
    public void scan(final JSCallback jsCallback) {
        this.jsCallback = jsCallback;
        // The permission request needs the host to be a FragmentActivity.
        final PermissionRequester requester = new PermissionRequester((FragmentActivity) mWXSDKInstance.Q());
        requester.request(Manifest.permission.CAMERA)
                .doOnTerminate(() -> {
                    if (!AppUtil.hasCameraPermission(mWXSDKInstance.Q())) {
                        Toast.makeText(mWXSDKInstance.Q(), R.string.permission_camera_failed, Toast.LENGTH_SHORT).show();
                    }
                    Intent intent = new Intent(mWXSDKInstance.Q().getPackageName() + ".CaptureActivity");
                    intent.putExtra("from", MideaScanCallback.FROM_TYPE_H5)
                            .putExtra("show_manual_input", true);
                    ((Activity) mWXSDKInstance.Q()).startActivityForResult(intent, FLAG_SCAN);
                })
                .subscribe(aBoolean -> {
                    // The subscriber sees the grant result, so a refusal can show the same message
                    // both here and from the terminate action.
                    if (!aBoolean) {
                        ToastUtils.showShort(mWXSDKInstance.Q(), R.string.permission_camera_failed);
                    }
                });
    }

    @JSMethod
    public void mcShare(JSONObject share, final JSCallback jsCallback) {
        this.jsCallback = jsCallback;
        // A null share object returns without answering the script.
        if (share != null) {
            try {
                // parse throws when actionType or shareRange is missing. Any failure here,
                // including that one, becomes the failure text below.
                ShareInfo shareInfo = parse(share);
                Intent intent = buildShareChooser();
                intent.putExtra("share", shareInfo);
                ((Activity) mWXSDKInstance.Q()).startActivityForResult(intent, FLAG_SHARE);
            } catch (Exception e) {
                jsCallback.invoke("分享失败");
            }
        }
    }

    public static ShareInfo parse(JSONObject livingShareJson) {
        // Absent string fields come back from fastjson as null and are passed on as null. The two
        // integer fields are required, because the Integer from getInteger is unboxed to int and a
        // missing value throws NullPointerException.
        String title = livingShareJson.getString("title");
        String subTitle = livingShareJson.getString("subTitle");
        String action = livingShareJson.getString("action");
        String widgetId = livingShareJson.getString("widgetId");
        String widgetExtra = livingShareJson.getString("widgetExtra");
        String url = livingShareJson.getString("url");
        String imageUrl = livingShareJson.getString("imageUrl");
        int actionType = livingShareJson.getInteger("actionType");

        String sendJid = livingShareJson.getString("sendJid");
        int shareRange = livingShareJson.getInteger("shareRange");
        String sharePageTitle = livingShareJson.getString("sharePageTitle");
        String sid = livingShareJson.getString("sid");

        ShareInfo shareInfo = new ShareInfo(title, subTitle, action, widgetId, widgetExtra, url, imageUrl, actionType, sendJid, shareRange, sid);
        // sharePageTitle is not among the constructor arguments, so it is set afterward.
        shareInfo.setSharePageTitle(sharePageTitle);
        return shareInfo;
    }

    @JSMethod(uiThread = true)
    public void getUser(JSCallback jsCallback) {
        // This and the next three calls pass the host object, the script data and the callback
        // straight to MideaCommon. Only getUser and openWeexPage are marked to run on the UI
        // thread.
        MideaCommon.getUserInfo(mWXSDKInstance.Q(), jsCallback);
    }

    @JSMethod
    public void showPDF(JSONObject data, JSCallback jsCallback) {
        MideaCommon.showPDF(mWXSDKInstance.Q(), data, jsCallback);
    }

    @JSMethod(uiThread = true)
    public void openWeexPage(JSONObject data, JSCallback jsCallback) {
        MideaCommon.openWeexPage(data, mWXSDKInstance.Q(), jsCallback);
    }

    @JSMethod
    public void showWidget(com.alibaba.fastjson.JSONArray data, JSCallback jsCallback) {
        MideaCommon.showWidget(mWXSDKInstance.Q(), data, jsCallback);
    }

    @JSMethod
    public void openByMimeType(JSONObject data, JSCallback jsCallback) {
        // A missing url gives null, which openMimeType ignores without answering. Decoding errors
        // or a failure to start an activity are reported by their message.
        String url = data.getString("url");
        try {
            openMimeType(url);
        } catch (Exception e) {
            jsCallback.invoke(e.getMessage());
        }
    }

    @JSMethod
    public void getBase64(JSONObject data, JSCallback jsCallback) {
        // The "base64" key holds the path or URI of the file to read, not encoded data. The reply
        // is a JSON object whose "base64" property carries the encoded content.
        String base64 = data.getString("base64");
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("base64", readFile(mWXSDKInstance.Q(), base64));
            jsCallback.invoke(jsonObject.toString());
        } catch (IOException e) {
            jsCallback.invoke(e.getMessage());
        }
    }

    @Nullable
    public static String readFile(Context context, String uri) throws IOException {
        // pageFile decides whether uri names a local file. When it gives null, the string is
        // parsed as a URI and read through the ContentResolver.
        File file = MideaSalePlugin.pageFile(context, uri);
        if (file == null) {
            Uri parseUri = Uri.parse(uri);
            try (InputStream inputStream = context.getContentResolver().openInputStream(parseUri)) {
                // openInputStream can return null, and in that case the method returns null after
                // the try block.
                if (inputStream != null) {
                    return ConvertUtils.inputStream2Base64(inputStream);
                }
            }
            return null;
        }
        try (InputStream inputStream = new FileInputStream(file)) {
            // The buffer is sized to the whole file, so the content is encoded in one piece.
            // NO_WRAP keeps the Base64 text on a single line.
            byte[] buffer = new byte[(int) file.length()];
            // read returns -1 only at end of stream. An empty file gives a zero-length buffer, for
            // which read returns 0, so the result is an empty string rather than null.
            if (inputStream.read(buffer) > -1) {
                return Base64.encodeToString(buffer, Base64.NO_WRAP);
            } else {
                return null;
            }
        }
    }
}
