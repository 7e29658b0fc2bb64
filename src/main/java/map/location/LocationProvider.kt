/*
 * Contract for a location source. Listeners are added with a request and removed with the same
 * instance. Background location takes a notification id and a Notification, and onDestroy releases
 * the provider.
 */
package map.location

import android.app.Notification
import com.drarezo.location.ILocation
import com.drarezo.location.ILocationListener
import com.drarezo.location.LocationRequest

interface LocationProvider {
    fun requestLocationUpdates(request: LocationRequest, listener: ILocationListener)

    fun removeLocationUpdates(listener: ILocationListener)

    fun getLastKnownLocation(): ILocation<*>

    fun enableBackgroundLocation(id: Int, notification: Notification)

    fun disableBackgroundLocation()

    fun onDestroy()

}
