/*
 * Serves location features over the IMap binder interface by forwarding to the MapBean singleton.
 * A POI search and a one-shot location fix answer through remote callbacks, while
 * startUpdatingLocation and stopUpdatingLocation only start and stop continuous updates. Each
 * callback is checked for null, and a RemoteException from the calling process is printed rather
 * than thrown back into MapBean.
 */
package com.branoro.web.impl;

import android.os.RemoteException;

import com.drarezo.location.ILocation;
import com.branoro.bean.MapBean;
import com.branoro.commonui.CommonApplication;
import com.branoro.web.IMap;
import com.branoro.web.cb.IMapOnceCallback;
import com.branoro.web.cb.IPoiCallback;

/**
 * 类描述：获取地图模块信息
 */
public class IMapImpl extends IMap.Stub {

    @Override
    public void poiSearch(String query, int page, int pageSize, double longitude, double latitude, String cityName, final IPoiCallback callback)
            throws RemoteException {
        // MapBean takes latitude before longitude, the reverse of this method's parameters;
        // passing them in this method's order would search the wrong place.
        MapBean.getInstance(CommonApplication.getApp()).requestPoiSearch(query, page, pageSize, latitude, longitude, cityName, model -> {
            if (callback != null) {
                try {
                    callback.onResult(model);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void location(final IMapOnceCallback callback) throws RemoteException {
        MapBean.getInstance(CommonApplication.getApp()).requestLocation(new MapBean.LocationOnceCallBack() {
            @Override
            public void onResult(ILocation location) {
                if (callback != null) {
                    try {
                        // Flattens the ILocation into separate arguments for the callback,
                        // longitude first, because the callback receives plain values rather than
                        // the location object.
                        callback.onResult(location.getLongitude(), location.getLatitude(), location.getAddress(), location.getCountry(), location.getProvince(),
                                location.getCity(), location.getCityCode(), location.getDistrict(), location.getStreet());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFail() {
                try {
                    if (callback != null) {
                        callback.onFail();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void startUpdatingLocation(long second) throws RemoteException {
        MapBean.getInstance(CommonApplication.getApp()).requestStartUpdatingLocation(second);
    }

    @Override
    public void stopUpdatingLocation() throws RemoteException {
        MapBean.getInstance(CommonApplication.getApp()).stopUpdatingLocation();
    }
}
