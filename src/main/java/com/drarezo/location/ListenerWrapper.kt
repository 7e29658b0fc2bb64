package com.drarezo.location

import map.location.LocationListener

/**
 * Adapts a LocationListener to the ILocationListener stub, forwarding each location. It also
 * stores one flag, which setEnabled writes and isActive returns.
 */
class ListenerWrapper(private val locationListener: LocationListener) : ILocationListener.Stub() {
    private var singleShot: Boolean = false
    override fun onLocationChanged(location: ILocation<*>) {
        locationListener.onLocationChanged(location)
    }

    // Wrappers are equal when they wrap the same listener
    override fun equals(other: Any?): Boolean {
        return if (other is ListenerWrapper) {
            other.locationListener == locationListener
        } else {
            false
        }

    }

    override fun setEnabled(enabled: Boolean) {
        this.singleShot = enabled
    }

    /**
     * Uses the same listener as equals, so a fresh wrapper lands in the same hash bucket as an
     * earlier one.
     */
    override fun hashCode(): Int {
        return locationListener.hashCode()
    }

    override fun isActive(): Boolean {
        return singleShot
    }
}
