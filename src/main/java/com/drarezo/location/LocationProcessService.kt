/*
 * Hosts the location binder in a Service. The first bind creates one LocationService around an
 * AMapLocationProvider, later binds get the same binder, and destroy releases the provider and
 * drops the binder.
 */
package com.drarezo.location

import android.content.Intent
import android.os.IBinder
import com.drarezo.location.impl.AMapLocationProvider
import android.app.Service

class LocationProcessService : Service() {

    private var mBinder:LocationService? = null

    override fun onBind(intent: Intent?): IBinder? {
        if (mBinder==null) {
            val locationProvider =
                AMapLocationProvider(getApplication())
            mBinder = LocationService(this, locationProvider)
        }
        return mBinder
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Lets the provider clean up before the binder is dropped; a later onBind would build a
        // fresh provider.
        mBinder?.onDestroy()
        mBinder=null
        super.onDestroy()

    }
}
