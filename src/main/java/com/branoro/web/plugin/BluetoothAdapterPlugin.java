/*
 * Maps Cordova actions from the web page onto the shared BTDeviceFinder instance: scanning,
 * turning Bluetooth on, connecting, reading the adapter state and stopping a scan. For a scan, the
 * plugin keeps the caller's CallbackContext and registers a finder callback that pushes each
 * result back with keepCallback set. Several results can therefore reach one JavaScript callback.
 * stopScan clears that context first, so results arriving after it are dropped by the null check
 * in the callback.
 */
package com.branoro.web.plugin;

import android.annotation.SuppressLint;

import com.branoro.web.bluetooth.BTDeviceFinder;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

@SuppressLint("MissingPermission")
public class BluetoothAdapterPlugin extends CordovaPlugin {
    /**
     * Set by scanBLEDevices and set to null by stopScan; the scan callback reads it on every
     * result, so it decides whether results still reach the page.
     */
    public CallbackContext scanCallbackContext;//定义当前回调

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case "scanBLEDevices":
                scanCallbackContext = callbackContext;

                // The result callback is installed before init and startScan, so a receiver is in
                // place by the time the scan begins.
                BTDeviceFinder
                        .getInstance()
                        .setScanCallback(object -> {
                            if (scanCallbackContext != null) {
                                PluginResult result = new PluginResult(PluginResult.Status.OK, object);
                                // Without keepCallback, Cordova would release the JavaScript
                                // callback after the first device and later results would be lost.
                                result.setKeepCallback(true);//向前端发送信息
                                scanCallbackContext.sendPluginResult(result);
                            }
                        });

                BTDeviceFinder.getInstance().init(cordova.getActivity());
                BTDeviceFinder.getInstance().startScan(cordova.getActivity());

                return true;
            case "openBluetooth":
                BTDeviceFinder.getInstance().openBluetooth();
                return true;
            case "connectBle":
                // The raw argument array is passed through unchanged; its layout is interpreted by
                // BTDeviceFinder.connect.
                BTDeviceFinder.getInstance().connect(cordova.getActivity(), args);
                return true;
            // These two actions are accepted but start nothing and send no result.
            case "listenerState":
                return true;
            case "listenerData":
                return true;
            case "getBlueToothState":
                callbackContext.success(BTDeviceFinder.getInstance().getBluetoothState());//返回当前手机蓝牙的状态
                return true;
            case "stopScan":
                stopScan();//停止搜索
                callbackContext.success();
                return true;
        }

        // Unknown actions go to CordovaPlugin, whose default returns false so Cordova reports the
        // action as invalid.
        return super.execute(action, args, callbackContext);
    }

    public void stopScan() {
        if (BTDeviceFinder.getInstance() != null) {
            // Cleared before the finder is stopped so any result delivered during shutdown is
            // ignored.
            scanCallbackContext = null;
            BTDeviceFinder.getInstance().stopScan(cordova.getActivity());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
