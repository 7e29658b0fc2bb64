/*
 * Posted to the UI thread by FileChooserChromeClient. It requests coarse and fine location
 * permissions and passes the result to LocationPermissionConsumer, which answers the WebView
 * callback for this origin.
 */
package com.drarezo.web

import android.Manifest
import android.webkit.GeolocationPermissions
import app.permission.PermissionRequester

class LocationPermissionRequest(
    private val chooser: FileChooserChromeClient,
    val callback: GeolocationPermissions.Callback,
    val origin: String?
) : Runnable {
    override fun run() {
        PermissionRequester(chooser.fragment.activity!!)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(LocationPermissionConsumer(this))
    }
}
