/*
 * Adapts an AMap MapView to the McMapView adapter and IMapView contracts: it builds the view,
 * forwards host lifecycle calls to it, and relays my-location, map-loaded and click events to
 * lambdas that callers register. createMapView must run first, because it initializes the lateinit
 * mapView and geocoderSearch that every other method uses. onCreate2 then sets the map up either
 * as a fixed-point viewer, when args carry "lat" and "lng", or as a live-location picker.
 * addMarker and onRegeocodeSearched form an asynchronous pair: the first stores the title and
 * callback and starts a reverse-geocode query, and the second draws the marker and hands the
 * result back.
 */
package com.drarezo.location.impl

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.autonavi.amap.mapcore.Inner_3dMap_location
import com.drarezo.location.ILocation
import com.drarezo.location.McMapView
import com.drarezo.util.LocaleHelper
import map.location.IMapView
import java.util.Locale

@Suppress("DEPRECATION")
class AMapAdapter(private val context: Context) : McMapView.Companion.Adapter()
    , AMap.OnMyLocationChangeListener
    , AMap.OnMapLoadedListener
    , IMapView
    , GeocodeSearch.OnGeocodeSearchListener {
    // Set only in createMapView; touching it earlier throws UninitializedPropertyAccessException.
    private lateinit var mapView: MapView
    private lateinit var geocoderSearch: GeocodeSearch
    // Each listener slot holds one lambda, so a later setter call replaces the earlier one, and
    // events arriving while a slot is null are dropped.
    private var locationListener: ((Location?) -> Unit)? = null
    private var mapLoadedListener: (() -> Unit)? = null
    private var mapClickListener: ((Double, Double) -> Unit)? = null
    // These two hold state for one pending geocode. A second addMarker before the first result
    // arrives overwrites them, so the earlier result is drawn with the later title and reported to
    // the later callback.
    private var regeocodeCallback: ((ILocation<*>) -> Unit)? = null
    private var markerTitle: String? = null

    override fun createMapView(context: Context): View {
        mapView = MapView(context)
        // Registering this adapter routes every geocode result to onRegeocodeSearched.
        geocoderSearch = GeocodeSearch(context).apply {
            setOnGeocodeSearchListener(this@AMapAdapter)
        }
        return mapView
    }

    override fun onCreate2(args: Bundle?, savedInstanceState: Bundle?) {
        // The saved state reaches the view before the map object is configured below.
        mapView.onCreate(savedInstanceState)
        mapView.map.apply {
            setOnMyLocationChangeListener(this@AMapAdapter)
            // The style locates every 2000 ms and rotates the dot without recentring the camera;
            // the transparent stroke and fill hide the accuracy circle.
            myLocationStyle = MyLocationStyle()
                .myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
                .interval(2000)
                .strokeColor(Color.TRANSPARENT)
                .radiusFillColor(Color.TRANSPARENT)
                .strokeWidth(0f)
            uiSettings.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = true
            }

            // Both keys are needed. With them, the map only shows that point: my-location is off
            // and no click handler is installed, so mapClickListener never fires.
            if (args != null && args.containsKey("lat") && args.containsKey("lng")) {
                isMyLocationEnabled = false
                val latLng = LatLng(args.getDouble("lat"), args.getDouble("lng"))
                moveCamera(CameraUpdateFactory.newLatLng(latLng))
                val makerOption = MarkerOptions().position(latLng)
                addMarker(makerOption).showInfoWindow()
            } else {
                isMyLocationEnabled = true
                // The handler reads mapClickListener at tap time, so a listener set after
                // onCreate2 still takes effect.
                setOnMapClickListener {
                    mapClickListener?.invoke(it.latitude, it.longitude)
                }
            }
            // Only an exact match with Locale.SIMPLIFIED_CHINESE picks Chinese; for example,
            // Traditional Chinese or a bare "zh" locale falls back to "en".
            val language = when {
                LocaleHelper.getLocale(context) == Locale.SIMPLIFIED_CHINESE -> {
                    "zh_cn"
                }
                else -> {
                    "en"
                }
            }
            setMapLanguage(language)
            // Zooming after any moveCamera to the point keeps that point centred at level 16.
            moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
    }

    override fun onSaveInstanceState2(bundle: Bundle?) {
        mapView.onSaveInstanceState(bundle)
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
    }


    override fun setOnMapClickListener(listener: ((Double, Double) -> Unit)?) {
        this.mapClickListener = listener
    }

    override fun setOnLocationChangeListener(listener: (Location?) -> Unit) {
        this.locationListener = listener

    }

    override fun onMyLocationChange(location: Location?) {
        locationListener?.invoke(location)
    }

    override fun setOnMapLoadedListener(listener: () -> Unit) {
        mapLoadedListener = listener
    }

    override fun onMapLoaded() {
        mapLoadedListener?.invoke()
    }

    override fun addMarker(title: String?, lat: Double, lng: Double, callback: ((ILocation<*>) -> Unit)?) {
        // Clears earlier markers but keeps the my-location overlay, so at most one added marker
        // stays on screen.
        mapView.map.clear(true)
        this.markerTitle = title
        this.regeocodeCallback = callback
        val latLonPoint = LatLonPoint(lat, lng)
        // Searches within 200 metres of the point, with AMap coordinates for both the query and
        // the point type.
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
        query.latLonType = GeocodeSearch.AMAP
        // the marker itself is drawn once reverse geocoding finishes in onRegeocodeSearched
        geocoderSearch.getFromLocationAsyn(query)
    }

    // The result is null when no marker's info window is open; otherwise it rebuilds a location
    // from that marker.
    override fun getShowInWindowMarkerLocation(): ILocation<*>? {
        // last marker on screen whose info window is open
        val result = mapView.map.mapScreenMarkers
                .lastOrNull { it.isInfoWindowShown }?.let {
                    AMapLocation("Marker").apply {
                        latitude = it.position.latitude
                        longitude = it.position.longitude
                        // Removing newlines undoes the wrap that onRegeocodeSearched put into the
                        // snippet, giving back the address as formatted.
                        address = it.snippet?.replace("\n", "")
                    }.let {
                        AMapLocationImpl(it)
                    }
                }
        return result
    }

    override fun getLastKnownLocation(): ILocation<*>? {
        return when {
            // The runtime type of the fix picks the wrapper, and the 3D type is tested first. Any
            // other Location is wrapped generically, and no fix gives null.
            mapView.map.myLocation is Inner_3dMap_location -> AMap3dLocationImpl(mapView.map.myLocation as Inner_3dMap_location)
            mapView.map.myLocation is AMapLocation -> AMapLocationImpl(mapView.map.myLocation as AMapLocation)
            mapView.map.myLocation == null -> null
            else -> ILocation<Location>(mapView.map.myLocation)
        }
    }

    // A null result yields NaN coordinates, a null address and no marker, but the callback still
    // fires with errorCode set. For example, a 20-character address becomes a snippet of 15
    // characters, a newline and then the last 5.
    override fun onRegeocodeSearched(result: RegeocodeResult?, errorCode: Int) {
        AMapLocation("Regeocode").apply {
            setErrorCode(errorCode)
            latitude = result?.regeocodeQuery?.point?.latitude ?: Double.NaN
            longitude = result?.regeocodeQuery?.point?.longitude ?: Double.NaN
            address = result?.regeocodeAddress?.formatAddress
            //add marker
            result?.let {
                mapView.map.addMarker(MarkerOptions().title(markerTitle)
                        .position(LatLng(it.regeocodeQuery.point.latitude, it.regeocodeQuery.point.longitude))
                        .snippet(
                                // long addresses are wrapped after the first 15 characters
                                if (it.regeocodeAddress.formatAddress.length > 15) {
                                    buildString {
                                        append(it.regeocodeAddress.formatAddress.substring(0, 15))
                                        append("\n")
                                        append(it.regeocodeAddress.formatAddress.substring(15))
                                    }
                                } else {
                                    it.regeocodeAddress.formatAddress
                                }
                        )).showInfoWindow()
            }
        }.let {
            // The callback runs whether or not the search succeeded, so callers must check
            // errorCode.
            regeocodeCallback?.invoke(AMapLocationImpl(it))
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, errorCode: Int) {

    }

    override fun changeLatLng(lat: Double,lng: Double) {
        val latLng = LatLng(lat,lng)
        // changeLatLng only pans the camera, so the current zoom level stays the same.
        mapView.map.animateCamera(CameraUpdateFactory.changeLatLng(latLng))
    }

}
