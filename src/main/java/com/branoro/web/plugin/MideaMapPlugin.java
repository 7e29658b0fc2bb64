/*
 * Cordova plugin that gives the web page one-off location, continuous location updates, POI search
 * and navigation in an external map app. The location and POI actions first ask for fine and
 * coarse location through PermissionPlugin.requestPermissions, then call the map service behind
 * WebAidlManger with AIDL callback stubs that answer the page's callback. The two navigation
 * actions build a URI for the app whose package is set on the intent and start it without a
 * permission request. Unknown actions return false.
 */
package com.branoro.web.plugin;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.drarezo.log.MLog;
import com.drarezo.util.GPSUtils;
import com.branoro.web.WebAidlManger;
import com.branoro.web.cb.IMapOnceCallback;
import com.branoro.web.cb.IPoiCallback;
import com.branoro.wrap.R;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定位、POI搜索及高德地图导航插件
 */
public class MideaMapPlugin extends PermissionPlugin {

    /**
     * Both location permissions are requested together by location, startUpdatingLocation and
     * getPois.
     */
    public final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("navTo")) {
            String appName;
            Double destLat;
            Double destLng;
            String poiName;
            try {
                appName = WebAidlManger.getInterface().getIApplication().getAppName();
                // optDouble gives NaN for a missing or non-numeric argument, and that NaN is
                // formatted into the URI as text.
                destLat = args.optDouble(0);
                destLng = args.optDouble(1);
                // poiName falls back to empty only when fewer than three arguments are given.
                poiName = args.length() > 2 ? args.getString(2) : "";
            } catch (RemoteException e) {
                MLog.e(e);
                return true;
            }
            try {
                // A launch failure of any kind is logged and reported with the tips_baidumap_fail
                // string; a successful launch sends nothing back.
                String uri = String.format("androidamap://viewMap?sourceApplication=%s&poiname=%s&lat=%s&lon=%s&dev=0", appName, poiName, destLng, destLat);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                i.addCategory(Intent.CATEGORY_DEFAULT);
                i.setPackage("com.autonavi.minimap");
                cordova.getActivity().startActivity(i);
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(cordova.getActivity().getString(R.string.tips_baidumap_fail));
            }

            return true;
        } else if (action.equals("navToWithFrom")) {
            try {
                String appName = WebAidlManger.getInterface().getIApplication().getAppName();

                // Arguments are destination latitude and longitude, start latitude and longitude,
                // and an optional destination name; the start name is fixed.
                double dlat = args.optDouble(0);
                double dlng = args.optDouble(1);
                double slat = args.optDouble(2);
                double slng = args.optDouble(3);

                String sname = "我的位置";
                String dname = args.length() > 4 ? args.getString(4) : "目的地";

                String uri = String.format("androidamap://route?sourceApplication=%s&slat=%s&slon=%s&sname=%s&dlat=%s&dlon=%s&dname=%s&dev=0&m=0&t=1", appName, slng, slat, sname, dlng, dlat, dname);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                i.addCategory(Intent.CATEGORY_DEFAULT);
                i.setPackage("com.autonavi.minimap");
                cordova.getActivity().startActivity(i);

            } catch (ActivityNotFoundException e) {

                new AlertDialog.Builder(cordova.getActivity())
                        .setMessage("尚未安装高德")
                        .setPositiveButton("去安装",
                                (di, i) ->
                                {
                                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    cordova.getActivity().startActivity(it);
                                }
                        ).setNegativeButton(android.R.string.cancel, null).create().show();

            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(cordova.getActivity().getString(R.string.tips_baidumap_fail));
            }

            return true;

        } else if (action.equals("location")) {

            location(args, callbackContext);
            return true;
        } else if ("startUpdatingLocation".equals(action)) {
            try {
                // The interval defaults to 2000 when no argument is given and is passed unchanged
                // to startUpdatingLocation.
                long time = args.length() > 0 ? args.optLong(0) : 2000;

                requestPermissions(permissions).subscribe(granted -> {
                            if (granted) {
                                WebAidlManger.getInterface().getIMap().startUpdatingLocation(time);
                            }
                        }
                );
                // success is sent right after subscribing, before the permission answer, so it
                // only means the request was made; a denial starts nothing and sends nothing
                // further.
                callbackContext.success();
            } catch (Exception e) {
                MLog.e(e);
            }

            return true;
        } else if ("stopUpdatingLocation".equals(action)) {
            try {
                WebAidlManger.getInterface().getIMap().stopUpdatingLocation();
            } catch (Exception e) {
                MLog.e(e);
            } finally {
                // The finally block sends success whether or not stopping threw.
                callbackContext.success();
            }

            return true;

        } else if ("getPois".equals(action)) {
            try {
                // Arguments are keyword, page, page size, longitude, latitude and city, read with
                // opt getters so missing values become 0, NaN or empty strings.
                String keyword = args.optString(0);
                int page = args.optInt(1);
                int pageCount = args.optInt(2);
                double lng = args.optDouble(3);
                double lat = args.optDouble(4);
                String city = args.optString(5);

                requestPermissions(permissions)
                        .subscribe(granted -> {
                                    if (granted) {
                                        // The IPoiCallback stub passes the service's result string
                                        // to the page unchanged.
                                        WebAidlManger.getInterface().getIMap().poiSearch(keyword, page, pageCount, lng, lat, city, new IPoiCallback.Stub() {
                                            @Override
                                            public void onResult(String result) throws RemoteException {
                                                callbackContext.success(result);
                                            }
                                        });
                                    } else {
                                        handleFetchLocationFailed(callbackContext);
                                    }
                                }
                        );
            } catch (Exception e) {
                MLog.e(e);
                callbackContext.error(e.getMessage());
            }

            return true;
        }

        return false;
    }

    /**
     * Sends the location-failure string and ignores a null callback; used for a denied permission,
     * a service failure, an empty address and a JSON error.
     */
    public void handleFetchLocationFailed(CallbackContext callbackContext) {
        if (callbackContext != null) {
            callbackContext.error(cordova.getActivity().getString(R.string.tips_plugin_location_fail));
        }
    }

    /**
     * Requests permission, then asks the map service for one fix and answers with converted
     * coordinates plus the address fields; errors from the permission stream are only logged
     * through MLog::e.
     */
    public void location(JSONArray args, CallbackContext callbackContext) {
        requestPermissions(permissions)
                .subscribe(granted -> {
                            if (granted) {
                                WebAidlManger.getInterface().getIMap().location(new IMapOnceCallback.Stub() {
                                    @Override
                                    public void onFail() throws RemoteException {
                                        handleFetchLocationFailed(callbackContext);
                                    }

                                    @Override
                                    public void onResult(double lng, double lat, String address, String country, String province, String city, String cityCode, String district, String street) throws RemoteException {
                                        // A fix with an empty address counts as a failure even
                                        // when coordinates are present.
                                        if (!TextUtils.isEmpty(address)) {
                                            try {
                                                JSONObject json = new JSONObject();
                                                // Coordinate type defaults to 0; 1 and 2 convert the
                                                // service's latitude and longitude with GPSUtils,
                                                // whose arrays hold latitude first, while 0 or any
                                                // other value returns them unchanged.
                                                String coordType = args.optString(0, "0");
                                                switch (coordType) {
                                                    case "1"://地球坐标系
                                                        double[] gps84LatLng = GPSUtils.gcj02_To_Gps84(lat, lng);
                                                        json.put("latitude", gps84LatLng[0]);
                                                        json.put("longitude", gps84LatLng[1]);
                                                        break;
                                                    case "2"://百度坐标系
                                                        double[] bdLatLng = GPSUtils.gcj02_To_Bd09(lat, lng);
                                                        json.put("latitude", bdLatLng[0]);
                                                        json.put("longitude", bdLatLng[1]);
                                                        break;
                                                    case "0"://火星坐标系
                                                    default:
                                                        json.put("longitude", lng);
                                                        json.put("latitude", lat);
                                                        break;
                                                }
                                                json.put("address", address);
                                                json.put("country", country);
                                                json.put("province", province);
                                                json.put("city", city);
                                                json.put("citycode", cityCode);
                                                json.put("district", district);
                                                json.put("street", street);
                                                if (callbackContext != null) callbackContext.success(json);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                handleFetchLocationFailed(callbackContext);
                                            }

                                        } else {
                                            handleFetchLocationFailed(callbackContext);
                                        }

                                    }
                                });
                            } else {
                                handleFetchLocationFailed(callbackContext);
                            }
                        }
                        , MLog::e
                );
    }
}
