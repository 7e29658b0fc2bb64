/*
 * Shows a map screen in one of two modes, chosen by an int extra. In location mode the user can
 * pick a spot and send its coordinates and address back to the caller as an activity result. In
 * navigate mode the given coordinates are handed to an external map app. The companion launchers
 * build the intent, and onCreate sets up the map view, passes it the lifecycle and saved state,
 * and warns when GPS is off. Location changes call invalidateOptionsMenu, so onCreateOptionsMenu
 * runs again and shows the share item only once a last known location with a non-empty address
 * exists.
 */
package com.drarezo.session.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.drarezo.location.ILocation
import com.drarezo.location.McMapView
import com.drarezo.util.AppUtils
import com.drarezo.util.GPSUtils
import com.branoro.activity.McBaseActivity
import com.branoro.utils.ChinaMapShift
import com.branoro.connect.R
import com.zendetro.izijin.R as AppR

/**
 * 地图显示（定位）
 */
class MapActivity : McBaseActivity() {
    /**
     * ACTION_LOCATION and ACTION_NAVIGATE are the values stored under EXTRA_ACTION;
     * onCreateOptionsMenu reads a missing extra as ACTION_LOCATION.
     */
    companion object {
        const val ACTION_LOCATION = 1
        const val ACTION_NAVIGATE = 2
        const val EXTRA_ACTION = "action"

        fun location(context: Context) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra(EXTRA_ACTION, ACTION_LOCATION)
            // Starting an activity from a non-Activity context, such as an application or service
            // context, needs FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the map in its own
            // task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }


        /**
         * 导航
         */
        @JvmStatic
        fun navigate(context: Context, lat: Double, lng: Double) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra(EXTRA_ACTION, ACTION_NAVIGATE)
            // The keys "lat" and "lng" are read back in clickNavigator.
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // 每次都重新查找地图控件
    private val map: McMapView
        get() = findViewById(R.id.map)

    /**
     * 地点位置分享
     */
    private fun clickDelivery() {

        // The location of the marker reported by getShowInWindowMarkerLocation is used first, with
        // the last known location as fallback; if both are null, nothing happens and the screen
        // stays open.
        var bestLocation: ILocation<*>? = map.getShowInWindowMarkerLocation()
        if (bestLocation == null) {
            bestLocation = map.getLastKnownLocation()
        }

        if (bestLocation != null) {
            val data = Intent()
            data.putExtra("latitude", bestLocation.latitude)
            data.putExtra("longitude", bestLocation.longitude)
            data.putExtra("address", bestLocation.address)
            // The caller receives the keys latitude, longitude and address in the result intent.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }


    private fun clickNavigator() {
        val lat = intent.getDoubleExtra("lat", Double.NaN)
        val lng = intent.getDoubleExtra("lng", Double.NaN)
        try {
            //先试试看国际上通用的标注方式
            val uri = Uri.parse("geo:$lat,$lng")
            val it = Intent(Intent.ACTION_VIEW, uri)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        } catch (e: ActivityNotFoundException) {
            // The coordinates pass through bd_encrypt before the Baidu URL is built, and that URL
            // lists longitude before latitude.
            val location = ChinaMapShift.bd_encrypt(ChinaMapShift.Location(lat, lng))
            //使用Baidu url进行导航标注
            val uri =
                Uri.parse("http://api.map.baidu.com/marker?location=" + location.getLng() + "," + location.getLat() + "&title=position&content=MyPosition&output=html&src=midea")
            val it = Intent(Intent.ACTION_VIEW, uri)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppR.layout.p_session_activity_map)

        // The map gets the launch extras and saved state before bindLifecycle and the listeners
        // are set up.
        map.onCreate(intent.extras, savedInstanceState)

        map.bindLifecycle(lifecycle)

        map.setOnLocationChangeListener {
            invalidateOptionsMenu()
        }

        // Each tap adds a marker titled with mc_title_location_now at the tapped coordinates.
        map.setOnMapClickListener { lat, lng ->
            map.addMarker(getString(AppR.string.mc_title_location_now), lat, lng)
        }
        //GPS
        if (!GPSUtils.isGpsAvailable(this)) {
            // GPS 不可用时提示用户去设置中开启
            val appName = AppUtils.getAppName(context)
            // The dialog only informs the user; its positive button opens the system location
            // settings, and GPS is not checked again on return.
            AlertDialog.Builder(this)
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(getString(AppR.string.p_session_gps_unavailable, appName))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(AppR.string.go_setting) { dialog, which ->
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }.show()

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val action = intent.getIntExtra(EXTRA_ACTION, ACTION_LOCATION)
        // Any action value other than ACTION_LOCATION inflates the navigation menu.
        if (action == ACTION_LOCATION) {
            menuInflater.inflate(AppR.menu.delivery, menu)
        } else {
            menuInflater.inflate(AppR.menu.navigation, menu)

        }
        val itemDelivery = menu.findItem(AppR.id.action_delivery)
        if (itemDelivery != null) {
            // Visibility is worked out again on each menu rebuild, which each location change
            // triggers; action_delivery may be absent, hence the null check.
            itemDelivery.isVisible = map.getLastKnownLocation() != null && !TextUtils.isEmpty(map.getLastKnownLocation()?.address)
        }

        return true
    }

    override fun getActionBarTitle(): Int {
        return AppR.string.position
    }

    /**
     * Returns true for the two handled items; all others go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        if (item.itemId == AppR.id.action_delivery) {
            clickDelivery()
            return true
        } else if (item.itemId == AppR.id.action_navigation) {
            clickNavigator()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state goes into the same bundle that onCreate later passes back to
        // map.onCreate.
        map.onSaveInstanceState(outState)
    }

}
