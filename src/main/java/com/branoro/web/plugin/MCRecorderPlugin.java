/*
 * Cordova plugin that runs audio recording from the web layer through three actions. Start creates
 * a fresh MediaRecorderMangerImpl and, once permissions are granted on the UI thread, readies and
 * starts it. Stop returns the manager's JSON result, and cancel discards the recording. The
 * manager field is the only state kept between calls, so stop and cancel act on whichever manager
 * the latest start created.
 */
package com.branoro.web.plugin;

import android.Manifest;

import com.drarezo.log.MLog;
import com.drarezo.util.ToastUtils;
import com.branoro.wrap.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class MCRecorderPlugin extends CordovaPlugin {

    public static final String RECORD_START = "startRecord";
    public static final String RECORD_STOP = "stopRecord";
    public static final String RECORD_CANCELED = "cancelRecord";

    /**
     * Requested as one batch; the subscriber below gets a single boolean that is true only when
     * every one of these is granted.
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Replaced on every start and null until the first one, which is the case stop and cancel
     * check for.
     */
    public MediaRecorderMangerImpl mediaRecorderManger;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case RECORD_START:
                mediaRecorderManger = new MediaRecorderMangerImpl();

                // The permission request is asynchronous, so the "start" success further down is
                // sent before the user answers and before recording begins.
                cordova.getActivity().runOnUiThread(() ->
                        new RxPermissions(this.cordova.getActivity())
                                .request(permissions)
                                .subscribe(b -> {
                                    if (b) {
                                        mediaRecorderManger.ready();
                                        mediaRecorderManger.start();
                                    } else {
                                        // A denial only shows a toast; nothing is sent back
                                        // through the callback.
                                        ToastUtils.showShort(cordova.getActivity(), R.string.permission_denied);
                                    }
                                })
                );
                MLog.i("MCRecorder start...");
                callbackContext.success("start");
                return true;
            case RECORD_STOP:
                if (mediaRecorderManger != null) {
                    // Replies with the manager's JSON holding the file path and duration.
                    callbackContext.success(mediaRecorderManger.stop());
                    MLog.i("MCRecorder stop...");
                } else {
                    // Reached only when start has never been called on this plugin instance.
                    callbackContext.error("record failed");
                    MLog.i("MCRecorder failed...");
                }
                return true;
            case RECORD_CANCELED:
                if (mediaRecorderManger != null) {
                    mediaRecorderManger.cancel();
                    MLog.i("MCRecorder cancel...");
                }
                callbackContext.success("cancel");
                return true;
        }
        // Unknown actions return false so Cordova reports the action as invalid.
        return false;
    }


}
