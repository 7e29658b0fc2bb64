/*
 * Callback that receives each new location as an ILocation.
 */
package map.location

import com.drarezo.location.ILocation

interface LocationListener {
    fun onLocationChanged(location: ILocation<*>)
}
