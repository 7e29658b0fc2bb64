package com.drarezo.location

import android.location.Location

interface MapController {
    fun setOnLocationChangeListener(listener: (Location) -> Unit)

    fun getLastKnownLocation():ILocation<*>?

    fun setOnMapClickListener(listener: ((latitude: Double, longitude: Double) -> Unit)?)

    /**
     * Implementations without a marker concept can rely on the empty default of addMarker and the
     * null default below.
     */
    fun setOnMapLoadedListener(listener: () -> Unit)

    /**
     * 添加一个Marker
     * @param title Marker标题文本
     * @param latitude Marker纬度
     * @param longitude Marker经度
     * @param callback Marker添加完成后返回Marker地理信息对象回调
     */
    fun addMarker(title: String?, latitude: Double, longitude: Double, callback: ((ILocation<*>) -> Unit)? = null) {

    }

     /**
      * Defaults to null, meaning no marker is showing an info window.
      */
     fun getShowInWindowMarkerLocation(): ILocation<*>? {
        return null
    }

    /**
     * lat 纬度
     * lng 经度
     */
    fun changeLatLng(lat: Double, lng: Double)
}
