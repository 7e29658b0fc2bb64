/*
 * Contract for a map view: listeners for location, map clicks and load, plus markers, moving to a
 * coordinate and the marker whose info window is shown.
 */
package map.location

import android.location.Location
import com.drarezo.location.ILocation

interface IMapView {
    fun setOnLocationChangeListener(listener:(location: Location?) -> Unit)

    fun setOnMapClickListener(listener: ((lat: Double,lng: Double) -> Unit)?)

    fun setOnMapLoadedListener(listener: () -> Unit)

    /**
     * The defaults return no location and add no marker, so implementers may leave them out.
     */
    fun getLastKnownLocation(): ILocation<*>? = null

    fun addMarker( title: String?,lat: Double, lng: Double,listener: ((location: ILocation<*>) -> Unit)? = null){

    }

    fun changeLatLng(lat: Double,lng: Double)

    fun getShowInWindowMarkerLocation(): ILocation<*>?

}
