/*
 * Client side of the location service. One shared instance binds to LocationProcessService, keeps
 * the binder interface once connected, and forwards background, request and removal calls to it.
 * Until onServiceConnected runs, or after a disconnect, locationService is null and those calls do
 * nothing. POI search is separate and runs locally through a new AMapPoiProvider per call.
 */
package com.drarezo.location

import android.Manifest
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.annotation.RequiresPermission
import androidx.lifecycle.Lifecycle
import com.drarezo.location.impl.AMapPoiProvider
import map.location.LocationListener
import map.location.PoiSearchCallback
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class LocationManager : ServiceConnection {

    companion object {
        @JvmStatic
        val instance: LocationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocationManager() }
    }

    /**
     * Set from the binder on connect and cleared on disconnect.
     */
    private var locationService: ILocationService? = null

    /**
     * BIND_AUTO_CREATE starts the service if needed. The connection arrives asynchronously, so
     * requests made right after bind are dropped while locationService is still null.
     */
    fun bind(context: Context) {
        val intent = Intent(context, LocationProcessService::class.java)
        context.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    @Throws(RemoteException::class)
    fun enableBackgroundLocation(notificationId: Int, notification: Notification) {
        locationService?.startForeground(notificationId, notification)
    }

    fun disableBackgroundLocation() {
        locationService?.stop()
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun requestSingleUpdate(request: LocationRequest, locationListener: LocationListener) {
        // Mutates the caller's request object, so reusing it later keeps singleShot true.
        request.singleShot = true
        requestLocationUpdates(request, locationListener)
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun requestLocationUpdates(request: LocationRequest, locationListener: LocationListener) {
        locationService?.let { service ->
            service.requestLocationUpdates(request, ListenerWrapper(locationListener).apply {
                // The wrapper's flag mirrors the request's singleShot.
                setEnabled(request.singleShot)
            })
        }
    }

    fun removeUpdates(locationListener: LocationListener) {
        // Builds a new wrapper rather than reusing the registered one. The new wrapper compares
        // equal to the old one locally, since ListenerWrapper equality goes by listener.
        locationService?.let { service ->
            service.removeLocationUpdates(ListenerWrapper(locationListener))
        }
    }

    override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
        locationService = ILocationService.Stub.asInterface(binder)
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
        locationService = null
    }

    fun unbind(context: Context) {
        context.unbindService(this)
    }

    fun poiSearch(
        context: Context,
        keyword: String,
        page: Int,
        pageSize: Int,
        latitude: Double,
        longitude: Double,
        city: String?,
        poiSearchListener: PoiSearchCallback,
        lifecycle: Lifecycle? = null
    ) {
        // Passed to addObserver, the provider follows the given lifecycle; with no lifecycle it is
        // not observed. Results go to poiSearchListener.
        val searchProvider = AMapPoiProvider(context)
        lifecycle?.addObserver(searchProvider)
        searchProvider.searchPoi(
            keyword,
            page,
            pageSize,
            latitude,
            longitude,
            city,
            poiSearchListener
        )
    }

}
