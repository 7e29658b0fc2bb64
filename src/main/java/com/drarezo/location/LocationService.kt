package com.drarezo.location

import android.app.Notification
import android.app.Service
import map.location.LocationProvider

/**
 * Binder implementation in the service process. It forwards listener and last-location calls to
 * the LocationProvider, and foreground control to the hosting Service.
 */
class LocationService(private val service: Service, private val provider: LocationProvider) : ILocationService.Stub() {

    override fun removeLocationUpdates(locationListener: ILocationListener) {
        provider.removeLocationUpdates(locationListener)
    }

    override fun requestLocationUpdates(request: LocationRequest, locationListener: ILocationListener) {
        provider.requestLocationUpdates(request, locationListener)
    }

    override fun startForeground(notificationId: Int, notification: Notification) {
        // Promotes the hosting service to the foreground with the caller's notification; stop
        // reverses it.
        service.startForeground(notificationId, notification)
    }

    override fun getLastKnownLocation(): ILocation<*> {
        return provider.getLastKnownLocation()
    }


    override fun onDestroy() {
        provider.onDestroy()
    }

    override fun stop() {
        // true removes the notification as the service leaves the foreground.
        service.stopForeground(true)
    }
}
