/*
 * Hosts a map view built by an adapter inside a FrameLayout and forwards every IMapView call to
 * that adapter. The init block adds the adapter's view and registers forwarding listeners that
 * read the caller's listener fields at event time, so setters may be called before or after
 * construction. The first non-null location recenters the map once. The host has to drive the
 * adapter through onCreate, onSaveInstanceState and bindLifecycle, because the adapter gets no
 * lifecycle events otherwise.
 */
package com.drarezo.location

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.drarezo.location.impl.AMapAdapter
import map.location.IMapView

class McMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IMapView {
    /**
     * Built eagerly during construction, so its view and listeners exist before any setter or
     * lifecycle call.
     */
    private val mAdapter: Adapter = AMapAdapter(context)
    private var mLocationChangeListener: ((Location) -> Unit)? = null;
    private var mMapLoadedListener: (() -> Unit)? = null
    /**
     * Set to false after the first non-null location and never reset, so later updates only reach
     * the caller's listener and leave the camera alone.
     */
    private var moveToCurrentLocation = true

    companion object {
        const val EXTRA_LAT = "lat"
        const val EXTRA_LNG = "lng"

        /**
         * Lifecycle callbacks default to no-ops; once passed to Lifecycle.addObserver, the
         * annotated methods run on the matching events.
         */
        abstract class Adapter : LifecycleObserver, IMapView {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            open fun onResume() {

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            open fun onPause() {

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            open fun onDestroy() {

            }

            abstract fun createMapView(context: Context): View

            abstract fun onCreate2(extras: Bundle?, savedInstanceState: Bundle?)

            open fun onSaveInstanceState2(outState: Bundle?) {

            }

        }
    }

    init {
        addView(mAdapter.createMapView(context))
        // Null locations are dropped here, so the caller's listener only ever receives non-null
        // values even though its setter accepts a nullable parameter.
        mAdapter.setOnLocationChangeListener {
            if (it != null) {
                // Center the map on the first known position only
                if (moveToCurrentLocation) {
                    moveToCurrentLocation = false
                    // Recenters before notifying the caller, so the caller's listener runs after
                    // the initial camera move has been requested.
                    mAdapter.changeLatLng(it.latitude, it.longitude)
                }
                mLocationChangeListener?.invoke(it)
            }
        }
        // Each event reads the current field, so replacing or clearing the click listener later
        // needs no re-registration.
        mAdapter.setOnMapClickListener { lat, lng ->
            mOnMapClickListener?.invoke(lat, lng)
        }
        mAdapter.setOnMapLoadedListener {
            mMapLoadedListener?.invoke()
        }
    }

    override fun setOnLocationChangeListener(listener: (Location?) -> Unit) {
        mLocationChangeListener = listener
    }

    private var mOnMapClickListener: ((Double, Double) -> Unit)? = null

    override fun setOnMapClickListener(listener: ((Double, Double) -> Unit)?) {
        mOnMapClickListener = listener
    }

    override fun setOnMapLoadedListener(listener: () -> Unit) {
        mMapLoadedListener = listener
    }

    /**
     * Important：must call it in [Activity.onCreate] or [Fragment.onCreate]
     * @param savedInstanceState bundleState support from [McMapView.onSaveInstanceState]
     */
    fun onCreate(extras: Bundle?, savedInstanceState: Bundle?) {
        mAdapter.onCreate2(extras, savedInstanceState)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        mAdapter.onSaveInstanceState2(outState)
    }

    /**
     * Without this call the adapter's onResume, onPause and onDestroy never run.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(mAdapter)
    }

    override fun changeLatLng(lat: Double, lng: Double) {
        mAdapter.changeLatLng(lat, lng)
    }

    override fun addMarker(
        title: String?,
        lat: Double,
        lng: Double,
        listener: ((ILocation<*>) -> Unit)?
    ) {
        mAdapter.addMarker(title, lat, lng, listener)
    }

    override fun getLastKnownLocation(): ILocation<*>? {
        return mAdapter.getLastKnownLocation()
    }

    override fun getShowInWindowMarkerLocation(): ILocation<*>? {
        return mAdapter.getShowInWindowMarkerLocation()
    }
}
