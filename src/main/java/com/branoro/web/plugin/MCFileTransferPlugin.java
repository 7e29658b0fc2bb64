/*
 * Bridges web file-transfer actions to a file-transfer service obtained over AIDL in
 * pluginInitialize: upload, query and cancel each forward to it and relay its answers to the
 * JavaScript callback. For upload, the fields hold the callback, URL, file map and body parameters
 * so that a later step can reuse them. When local selection is requested, storage permission is
 * asked and a file picker is started with request code 1. onActivityResult then replaces the file
 * map with the picked paths before calling uploadMultipart. Upload replies keep the callback
 * alive, so the service can report more than once.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.drarezo.log.MLog;
import com.drarezo.plugin.IPluginCallback;
import com.drarezo.util.ToastUtils;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.web.IFileTransfer;
import com.branoro.web.WebAidlManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MCFileTransferPlugin extends PermissionPlugin {
    /**
     * Used by every action; it is set in pluginInitialize.
     */
    public IFileTransfer mIFileTransfer;
    /**
     * Callback of the latest upload call; upload service results and errors are sent to it.
     */
    public CallbackContext uploadCallback;
    public String uploadUrl;
    /**
     * Maps each file path to the fixed part type "file"; it is rebuilt on every upload and again
     * from the picker result.
     */
    public Map<String,String> uploadFiles;
    public Map<String,Object> uploadParams;
    /**
     * Only changed when a request carries isChoiceLocalFile, so otherwise the previous value
     * carries over; uploadUrl likewise keeps its old value when url is absent.
     */
    public boolean isChoiceLocalFile = false; //是否从本地选择文件上传

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case "upload": {
                try {
                    uploadCallback = callbackContext;
                    JSONObject message = args.getJSONObject(0);
                    if (message.has("isChoiceLocalFile")) {
                        isChoiceLocalFile = message.getBoolean("isChoiceLocalFile");
                    }
                    if (message.has("url")) {
                        uploadUrl = message.optString("url");
                    }
                    uploadFiles = new HashMap<>();
                    if (message.has("files")) {
                        JSONArray files = message.optJSONArray("files");
                        // Each entry of files becomes a map key, so duplicate paths collapse into
                        // one.
                        for (int i = 0; i < files.length(); i++) {
                            uploadFiles.put(files.optString(i), "file");
                        }
                    }
                    uploadParams = new HashMap<>();
                    if (message.has("body")) {
                        JSONObject body = message.getJSONObject("body");
                        // Body values are copied unchanged, whether strings, numbers or nested
                        // JSON, into the parameter map.
                        Iterator<String> iterable = body.keys();
                        while (iterable.hasNext()) {
                            String key = iterable.next();
                            uploadParams.put(key, body.get(key));
                        }
                    }
                    if (!isChoiceLocalFile) {
                        uploadMultipart(uploadUrl, uploadFiles, uploadParams);
                    } else {

                        // Upload is deferred here: the picker result arrives in onActivityResult,
                        // which uploads with the url and params stored above. A denial only shows
                        // a toast and sends no reply.
                        requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(success -> {
                            if(success){

                                Intent intent = new Intent(cordova.getActivity(), FilePickerAcitivty.class);
                                cordova.startActivityForResult(this, intent, 1);
                            }else {
                                ToastUtils.showShort(cordova.getActivity(),"Access to media permission denied");
                            }
                        }, e -> MLog.e("request external storage error:" + e.getMessage()));
                    }
                } catch (Exception e) {
                    // Any failure while reading the message or starting the upload is reported as
                    // an error, and the action still returns true.
                    callbackContext.error(e.getMessage());
                }
            }
            return true;
            case "query": {
                try {
                    // The service's response string must be a JSON object; a parse failure is
                    // routed to onError so the caller gets an error instead.
                    mIFileTransfer.query(new IPluginCallback.Stub() {
                        @Override
                        public void onSuccess(String responseStr) throws RemoteException {
                            try {
                                callbackContext.success(new JSONObject(responseStr));
                            } catch (JSONException e) {
                                onError(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(String message) throws RemoteException {
                            callbackContext.error(message);
                        }
                    });
                } catch (Exception e) {
                    callbackContext.error(e.getMessage());
                }
            }
            return true;
            case "cancel": {
                try {
                    List<String> cancelFiles = new ArrayList<>();
                    // Without args or a files array, an empty list is sent to the service.
                    if (args.length() > 0) {
                        JSONArray files = args.getJSONObject(0).optJSONArray("files");
                        if (files != null) {
                            for (int i = 0; i < files.length(); i++) {
                                cancelFiles.add(files.optString(i));
                            }
                        }
                    }
                    mIFileTransfer.cancel( cancelFiles.toArray(new String[]{}), new IPluginCallback.Stub() {
                        @Override
                        public void onSuccess(String responseStr) throws RemoteException {
                            callbackContext.success();
                        }

                        @Override
                        public void onError(String message) throws RemoteException {
                            callbackContext.error(message);
                        }
                    });
                } catch (Exception e) {
                    callbackContext.error(e.getMessage());
                }
            }
            return true;
        }
        return false;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only the picker's request code 1 with RESULT_OK; a cancelled picker sends no
        // reply.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                // Picked paths arrive under the data extra and replace any files given in the
                // upload message.
                ArrayList<String> paths = intent.getStringArrayListExtra("data");
                if (paths != null) {
                    uploadFiles = new HashMap<>();
                    for (String p : paths) {
                        uploadFiles.put(p, "file");
                    }
                    uploadMultipart(uploadUrl, uploadFiles, uploadParams);
                }
            }
        }
    }

    @Override
    public void pluginInitialize() {
        super.pluginInitialize();
        mIFileTransfer = WebAidlManger.getInterface().getFileTransfer();
    }

    /**
     * Starts the upload and relays each success or error with keepCallback set, so one JavaScript
     * callback can receive several results. An exception while starting the upload goes to
     * uploadCallback when it is present.
     */
    public void uploadMultipart(String url ,Map<String,String> files,Map<String,Object> parameters) {
        try {
            if(parameters==null){
                parameters = new HashMap<>();
            }
            mIFileTransfer.upload(url, files, parameters, new IPluginCallback.Stub() {
                @Override
                public void onSuccess(final String responseStr) {
                    // Success is skipped when uploadCallback is null, and a response that is not
                    // JSON is turned into an error result.
                    if (uploadCallback != null) {
                        try {
                            PluginResult result = new PluginResult(PluginResult.Status.OK, new JSONObject(responseStr));
                            result.setKeepCallback(true);
                            uploadCallback.sendPluginResult(result);
                        } catch (JSONException e) {
                            onError(e.getMessage());
                        }
                    }
                }

                @Override
                public void onError(final String message) {
                    JSONObject json = null;
                    try {
                        // Error text that is a JSON object is forwarded as an object; any other
                        // text is forwarded as the plain message.
                        json = new JSONObject(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PluginResult result;
                    if (json == null) {
                        result = new PluginResult(PluginResult.Status.ERROR, message);
                    } else {
                        result = new PluginResult(PluginResult.Status.ERROR, json);
                    }
                    result.setKeepCallback(true);
                    uploadCallback.sendPluginResult(result);
                }
            });
        } catch (Exception e) {
            if (uploadCallback != null)
                uploadCallback.error(e.getMessage());
        }
    }
}
