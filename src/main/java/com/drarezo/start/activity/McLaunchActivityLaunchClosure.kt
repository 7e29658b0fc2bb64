/*
 * Asks the given activity for permission to read external storage and subscribes
 * McLaunchActivityLaunchClosure1x1 and McLaunchActivityLaunchClosure1x2 to the request, each given
 * this closure.
 */
package com.drarezo.start.activity

import android.Manifest
import app.permission.PermissionRequester

class McLaunchActivityLaunchClosure(val activity: McLaunchActivity) : Runnable {
    override fun run() {
        val permissionRequester = PermissionRequester(activity)
        permissionRequester.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(McLaunchActivityLaunchClosure1x1(this), McLaunchActivityLaunchClosure1x2(this))
    }
}
