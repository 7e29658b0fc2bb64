/*
 * Opens documents for the web page in native viewers: showPdf, showTxt and showDocuments each
 * start an activity whose intent action is the package name plus a fixed suffix. choiceOtherApp
 * hands an existing local file to any app that can view it. When one of the three viewer
 * activities returns, onActivityResult answers the stored callback with a plain success, whatever
 * the result code. Other actions are passed to the parent plugin class.
 */
package com.branoro.web.plugin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.drarezo.util.FileProvider7;

import app.chat.MimeTypeResolver;

import java.io.File;
import java.util.ArrayList;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  showPdf  args array  object {title name url}
 */

public class PdfPlugin extends MideaUserPlugin {
    /**
     * Action name for opening a local file in an external app.
     */
    public static final String CHOICE_OTHER_APP = "choiceOtherApp";
    /**
     * Last callback seen by execute; openFile and onActivityResult answer through it.
     */
    public CallbackContext mCallbackContext;


    @Override
    public boolean execute(String action, JSONArray args,
                           final CallbackContext callbackContext) throws JSONException {
        this.mCallbackContext = callbackContext;
        if (action.equals("showPdf")) {
            // With no arguments the action is reported as not handled instead of opening an empty
            // viewer.
            if (args == null) {
                return false;
            }
            try {
                ArrayList<String> titleArrayList = new ArrayList<>(args.length());
                ArrayList<String> urlArrayList = new ArrayList<>(args.length());
                for (int i = 0; i < args.length(); i++) {
                    // Caps the viewer at MAX_PAGE_SIZE entries; e.g. 600 objects → only the first
                    // 500 are passed.
                    if (i >= MAX_PAGE_SIZE) {
                        break;
                    }
                    // getJSONObject throws on a non-object element, which the catch turns into an
                    // error object with result false and the exception under msg.
                    JSONObject object = args.getJSONObject(i);
                    // optString gives "" for missing keys, so titles and urls always stay paired
                    // by index.
                    String name = object.optString("title");
                    titleArrayList.add(name);
                    String url = object.optString("url");
                    urlArrayList.add(url);
                }

                Intent intent = new Intent(cordova.getActivity().getPackageName() + ".PdfPagerActivity");
                intent.putExtra("titleArray", titleArrayList.toArray(new String[0]));
                intent.putExtra("urlArray", urlArrayList.toArray(new String[0]));
                cordova.startActivityForResult(this, intent, REQUEST_PDF);
            } catch (Exception e) {
                MLog.e(e);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("result", false);
                jsonObject.put("msg", e);

                callbackContext.error(jsonObject);
            }
            return true;
        } else if (action.equals("showTxt")) {
            try {
                if (args != null) {
                    // Only the first argument object is read; its url, title and identifier go to
                    // the viewer as txt_url, txt_title and txt_identifier.
                    JSONObject object = args.getJSONObject(0);
                    String name = object.optString("url");
                    String title = object.optString("title");
                    String fileId = object.optString("identifier");


                    cordova.setActivityResultCallback(this);

                    Intent intent = new Intent(cordova.getActivity().getPackageName() + ".TxtDisplayActivity");
                    intent.putExtra("txt_identifier", fileId);
                    intent.putExtra("txt_title", title);
                    intent.putExtra("txt_url", name);

                    cordova.startActivityForResult(this, intent, REQUEST_TXT);
                }
            } catch (Exception e) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("result", false);
                jsonObject.put("msg", e);
                callbackContext.error(jsonObject);
            }

            return true;
        } else if (action.equals(CHOICE_OTHER_APP)) {
            // getString throws JSONException when there is no first argument, and that exception
            // leaves execute uncaught here.
            String path = args.getString(0);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                // Only an existing file is opened; openFile then answers the callback itself.
                if (file.exists()) openFile(path);
                else
                    callbackContext.error("file is not exists");
            } else
                callbackContext.error("filePath can not be null");

            return true;
        } else if (action.equals("showDocuments")) {
            if (args != null) {
                Intent intent = new Intent(cordova.getActivity().getPackageName() + ".DocumentDetailActivity");
                // The document id comes from the first argument; getString throws if it is absent.
                intent.putExtra("docId", args.getString(0));
                if (!args.isNull(0)) {
                    // The security level is read from the second argument, defaulting to 0, and is
                    // added only when the first argument is not null.
                    intent.putExtra("security", args.optInt(1));
                }
                intent.putExtra("forceHide", true);

                cordova.startActivityForResult(this, intent, REQUEST_DOCUMENT);
            }
            return true;
        }
        return super.execute(action, args, callbackContext);
    }

    /**
     * Wraps the path in a content URI via FileProvider7, grants read access, guesses the MIME type
     * from the path, and starts a VIEW activity. Success is sent as soon as the activity starts,
     * not when the viewer closes. If no app handles the type, ActivityNotFoundException is
     * reported with its message.
     */
    private void openFile(String path) {

        try {
            File file = new File(path);
            Uri data = FileProvider7.getUriForFile(cordova.getActivity(), file);
            Intent intent = new Intent();
            // The read grant lets the receiving app open the content URI; NEW_TASK starts the
            // viewer in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            String type = MimeTypeResolver.getMimeType(path);
            intent.setDataAndType(data, type);
            cordova.getActivity().startActivity(intent);

            Intent.createChooser(intent, "请选择对应的软件打开该附件！");
            mCallbackContext.success();

        } catch (ActivityNotFoundException e) {
            mCallbackContext.error(e.getMessage());
        }
    }

    /**
     * Request codes for the three viewer activities; onActivityResult answers only for these.
     */
    public static final int REQUEST_PDF = 1;
    public static final int REQUEST_TXT = 2;
    public static final int REQUEST_DOCUMENT = 3;
    /**
     * Upper bound on the number of pages sent to the PDF viewer.
     */
    public static final int MAX_PAGE_SIZE = 500;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code counts as success; the page learns only that the viewer closed.
        if (requestCode == REQUEST_PDF || requestCode == REQUEST_TXT || requestCode == REQUEST_DOCUMENT) {
            if (mCallbackContext != null) {
                mCallbackContext.success();
            }
        }
    }
}
