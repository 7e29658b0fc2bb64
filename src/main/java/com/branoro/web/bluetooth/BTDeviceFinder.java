package com.branoro.web.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.text.TextUtils;

import com.drarezo.log.MLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bluetooth LE for the pages' Bluetooth plugin: turns Bluetooth on, scans for devices and tells
 * each one found (name, address, signal strength), and connects to a device by its address.
 */
@SuppressLint("MissingPermission")
public class BTDeviceFinder {
    public interface ScanCallback {
        void onDeviceFound(JSONObject device);
    }

    private static BTDeviceFinder instance;

    private BluetoothAdapter adapter;
    private ScanCallback scanCallback;
    private BluetoothGatt gatt;

    private final android.bluetooth.le.ScanCallback leScanCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanCallback callback = scanCallback;
            if (callback == null) {
                return;
            }
            BluetoothDevice device = result.getDevice();
            try {
                callback.onDeviceFound(new JSONObject()
                        .put("name", device.getName())
                        .put("address", device.getAddress())
                        .put("rssi", result.getRssi()));
            } catch (JSONException e) {
                MLog.e(e);
            }
        }
    };

    public static synchronized BTDeviceFinder getInstance() {
        if (instance == null) {
            instance = new BTDeviceFinder();
        }
        return instance;
    }

    public void setScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public void init(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    private BluetoothAdapter adapter() {
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter;
    }

    public void startScan(Context context) {
        BluetoothLeScanner scanner = adapter() == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(leScanCallback);
        }
    }

    public void stopScan(Context context) {
        BluetoothLeScanner scanner = adapter() == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(leScanCallback);
        }
    }

    public void openBluetooth() {
        if (adapter() != null && !adapter.isEnabled()) {
            adapter.enable();
        }
    }

    /** Connects to the device whose address is the first argument. */
    public void connect(Context context, JSONArray args) {
        String address = args == null ? null : args.optString(0);
        if (adapter() == null || TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        if (gatt != null) {
            gatt.close();
        }
        gatt = adapter.getRemoteDevice(address).connectGatt(context, false, new BluetoothGattCallback() {
        });
    }

    /** The adapter's state (BluetoothAdapter.STATE_OFF, STATE_TURNING_ON, STATE_ON, STATE_TURNING_OFF); STATE_OFF without Bluetooth. */
    public int getBluetoothState() {
        return adapter() == null ? BluetoothAdapter.STATE_OFF : adapter.getState();
    }
}
