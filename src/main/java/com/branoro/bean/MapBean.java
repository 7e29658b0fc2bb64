/*
 * Offers a one-shot location fix, a POI search returned as a JSON string, and continuous location
 * updates published on the default EventBus, all through LocationManager. A single instance keeps
 * the application context for POI searches and one reusable listener for the continuous updates.
 * requestStartUpdatingLocation installs that listener and stopUpdatingLocation removes the same
 * object, so the two must be paired. Location results treat error code 0 as success.
 */
package com.branoro.bean;

import android.annotation.SuppressLint;
import android.content.Context;

import com.drarezo.location.ILocation;
import com.drarezo.location.LocationManager;
import com.drarezo.location.LocationRequest;
import com.drarezo.log.MLog;
import com.branoro.map.sdk.event.UpdatingMapLocationEvent;

import map.location.PoiData;
import map.location.LocationListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图相关的接口类
 */
@Deprecated
public class MapBean {

    /**
     * Application context from getInstance; the POI search call needs it.
     */
    public Context context;
    public static MapBean instance;
    /**
     * Created on the first requestStartUpdatingLocation and kept afterwards, including after
     * stopUpdatingLocation, so a later restart reuses the same listener.
     */
    public LocationListener locationListener;

    public MapBean(Context context) {
        this.context = context;
    }

    /**
     * Lazy singleton; repeat calls return the first instance, whatever context they pass.
     */
    public static MapBean getInstance(Context context) {
        if (instance == null) {
            instance = new MapBean(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Same as requestLocation.
     */
    public void location(LocationOnceCallBack locationOnceCallBack) {
        requestLocation(locationOnceCallBack);
    }

    /**
     * The caller must already hold location permission; the lint warning is suppressed here rather
     * than checked.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(final LocationOnceCallBack locationOnceCallBack) {

        LocationRequest build = new LocationRequest.Companion.Builder()
                .setSingleShot2(true)
                .build();

        // Error code 0 delivers the fix to onResult; any other code is logged and reported through
        // onFail without details. A null callback is allowed and simply receives nothing.
        LocationManager.getInstance().requestSingleUpdate(build, aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) {
                if (locationOnceCallBack != null) {
                    locationOnceCallBack.onResult(aMapLocation);
                }
            } else {
                MLog.e("AMapLocation onError errorCode:" + aMapLocation.getErrorCode());
                if (locationOnceCallBack != null) {
                    locationOnceCallBack.onFail();
                }
            }
        });
    }


    /**
     * Results reach callBack as a JSON array string. Nothing is sent when callBack is null, or
     * when building the JSON throws, since the exception is only logged.
     */
    public void requestPoiSearch(String nullKeyword,
                                 int page, int pageSize, double latitude,
                                 double longitude, String city, POICallBack callBack) {
        LocationManager.getInstance().poiSearch(context, nullKeyword, page, pageSize, latitude, longitude, city, (list, code) -> {
            if (callBack != null) {
                try {
                    JSONArray jsonArray = new JSONArray();
                    for (PoiData item : list) {
                        JSONObject itemObject = new JSONObject();
                        itemObject.put("poiId", item.getPoiId());
                        // getLatLng holds latitude at index 0 and longitude at index 1.
                        itemObject.put("longitude", item.getLatLng()[1]);
                        itemObject.put("latitude", item.getLatLng()[0]);
                        // The address is the plain concatenation of province, city, ad name and
                        // snippet with no separators; parts A, B, C and D give "ABCD".
                        itemObject.put("address", item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
                        itemObject.put("province", item.getProvinceName());
                        itemObject.put("city", item.getCityName());
                        itemObject.put("citycode", item.getCityCode());
                        itemObject.put("title", item.getTitle());

                        jsonArray.put(itemObject);
                    }

                    callBack.onResult(jsonArray.toString());
                } catch (Exception e) {
                    MLog.e(e);
                }

            }
        }, null);
    }

    @SuppressLint("MissingPermission")
    public void requestStartUpdatingLocation(long interval) {
        if (locationListener == null) {
            locationListener = aMapLocation -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Success sends the full address fields. Error code 4 and every other failure
                    // send only errorInfo, and the latter is also logged at debug level. Each
                    // callback, good or bad, posts one UpdatingMapLocationEvent carrying the JSON
                    // text.
                    if (aMapLocation.getErrorCode() == 0) {
                        jsonObject.put("longitude", aMapLocation.getLongitude());
                        jsonObject.put("latitude", aMapLocation.getLatitude());
                        jsonObject.put("address", aMapLocation.getAddress());
                        jsonObject.put("province", aMapLocation.getProvince());
                        jsonObject.put("city", aMapLocation.getCity());
                        jsonObject.put("citycode", aMapLocation.getCityCode());
                        jsonObject.put("district", aMapLocation.getDistrict());
                        jsonObject.put("street", aMapLocation.getStreet());
                        EventBus.getDefault().post(new UpdatingMapLocationEvent(jsonObject.toString()));
                    } else if (aMapLocation.getErrorCode() == 4) {
                        jsonObject.put("errorInfo", aMapLocation.getErrorInfo());
                        EventBus.getDefault().post(new UpdatingMapLocationEvent(jsonObject.toString()));
                    } else {
                        MLog.d("AMapLocation onError errorCode:" + aMapLocation.getErrorCode());
                        jsonObject.put("errorInfo", aMapLocation.getErrorInfo());
                        EventBus.getDefault().post(new UpdatingMapLocationEvent(jsonObject.toString()));
                    }
                } catch (JSONException e) {
                    MLog.e(e);
                }


            };
        }

        // Each call builds a new request with the given interval but registers the same stored
        // listener.
        LocationRequest build = new LocationRequest.Companion.Builder().setInterval(interval).build();
        LocationManager.getInstance().requestLocationUpdates(build, locationListener);
    }

    /**
     * Does nothing if updates were never started.
     */
    public void stopUpdatingLocation() {
        if (locationListener != null) {
            LocationManager.getInstance().removeUpdates(locationListener);
        }
    }


    /**
     * One-shot result callback: onResult receives the fix on success, onFail is called otherwise.
     */
    public interface LocationOnceCallBack {
        void onResult(ILocation aMapLocation);

        void onFail();
    }

    public interface POICallBack {
        void onResult(String data);
    }
}
