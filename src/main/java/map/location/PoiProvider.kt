/*
 * Paged POI search that reports to a callback. As a lifecycle observer it gets onDestroy when the
 * lifecycle ends, and that does nothing by default.
 */
package map.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface PoiProvider : LifecycleObserver {

    fun searchPoi(keyword: String?, page: Int, pageSize: Int, lat: Double, lng: Double, city: String?, callback: PoiSearchCallback)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

    }

}
