/*
 * Shares one AMapLocationClient among any number of ILocationListener registrations, fanning each
 * fix out to all of them. Only the first requestLocationUpdates call configures and starts the
 * client, using that request's mode and interval; later calls just add listeners, so their
 * settings are ignored until the client stops. The client stops, and started resets, whenever the
 * listener list becomes empty after a fix is delivered or after removeLocationUpdates, so the next
 * request configures it again. lock guards the listener list, and onDestroy clears everything and
 * releases the client.
 */
package com.drarezo.location.impl

import android.app.Notification
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.drarezo.location.ILocation
import com.drarezo.location.ILocationListener
import com.drarezo.location.LocationRequest
import com.drarezo.log.MLog
import map.location.LocationProvider

class AMapLocationProvider(context: Context) : LocationProvider {

    private val locationClient = AMapLocationClient(context)
    private val lock = Object()
    private val listeners = ArrayList<ILocationListener>()
    /**
     * True from startLocation until a stop; it decides whether a request reconfigures the client.
     */
    private var started = false

    init {
        locationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                // Null fixes are dropped; fixes with a nonzero error code are logged but still
                // delivered.
                if (null != location) {
                    if (location.errorCode != 0) {
                        MLog.e("AMapLocation error:" + location.errorCode)
                    }
                    synchronized(lock) {
                        //最新位置回调给上层监听器
                        listeners.toList().forEach {
                            try {
                                it.onLocationChanged(AMapLocationImpl(location))
                            } catch (e: Throwable) {
                                MLog.e(e)
                            }
                        }
                    }
                    // Cleanup runs after delivery, in a separate lock section.
                    removeInactiveListeners()
                }
            }
        })
    }


    override fun enableBackgroundLocation(notificationId: Int, notification: Notification) {
        locationClient.enableBackgroundLocation(notificationId, notification)

    }

    override fun getLastKnownLocation(): ILocation<*> {
        return AMapLocationImpl(locationClient.lastKnownLocation)
    }

    override fun requestLocationUpdates(request: LocationRequest, locationListener: ILocationListener) {
        if (!started) {
            //暂不使用模拟地点
            val aMapLocationClientOption = AMapLocationClientOption()
            aMapLocationClientOption.isMockEnable = false
            //启用地址描述
            aMapLocationClientOption.isNeedAddress = true
            //允许WiFi扫描
            aMapLocationClientOption.isWifiScan = true
            //定位模式
            aMapLocationClientOption.locationMode =
                    when (request.mode) {
                        // A mode of 1 maps to battery saving, 2 to device sensors, and any other
                        // value, 0 included, to high accuracy.
                        1 -> AMapLocationClientOption.AMapLocationMode.Battery_Saving
                        2 -> AMapLocationClientOption.AMapLocationMode.Device_Sensors
                        else -> AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    }
            //定位间隔时间
            aMapLocationClientOption.interval = request.interval
            // The option must be set before startLocation so the first fix already uses it.
            locationClient.setLocationOption(aMapLocationClientOption)
            locationClient.startLocation()
            started = true
        }
        synchronized(lock) {
            // Duplicate registrations are ignored, so one removeLocationUpdates call undoes any
            // number of requests with the same listener.
            if (!listeners.contains(locationListener)) {
                listeners.add(locationListener)
            }
        }
    }

    // drops the flagged listeners and stops locating once none remain
    private fun removeInactiveListeners() {
        synchronized(lock) {
            val listIterator = listeners.iterator()
            while (listIterator.hasNext()) {
                val next = listIterator.next()
                if (next.isActive) {
                    listIterator.remove()
                }
            }
            if (listeners.isEmpty()) {
                locationClient.stopLocation()
                started = false
            }
        }
    }

    /**
     * Removing a listener that is not registered changes nothing, but an empty list still stops
     * the client.
     */
    override fun removeLocationUpdates(locationListener: ILocationListener) {
        synchronized(lock) {
            listeners.remove(locationListener)
            if (listeners.isEmpty()) {
                locationClient.stopLocation()
                started = false
            }
        }

    }

    override fun disableBackgroundLocation() {
        locationClient.disableBackgroundLocation(true)
    }

    override fun onDestroy() {
        // Listeners are cleared silently, with no final callback, and the client is both stopped
        // and destroyed.
        synchronized(lock) {
            listeners.clear()
            locationClient.stopLocation()
            locationClient.onDestroy()
            started = false
        }
    }
}
