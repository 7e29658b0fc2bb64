/*
 * Declares a paged keyword POI search near a coordinate, whose results arrive through a
 * PoiSearchListener callback.
 */
package com.drarezo.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface PoiProvider : LifecycleObserver{

    fun poiSearch(
        keyword: String?, pageSize: Int, currentPage: Int,
        latitude: Double, longitude: Double, cityCode: String?,
        listener: PoiSearchListener
    )
    /**
     * Empty by default; runs when a lifecycle this observer is added to reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){

    }
}
