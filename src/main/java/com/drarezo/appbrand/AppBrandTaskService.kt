/*
 * Android service whose only custom behaviour is a task-removal hook that defers entirely to the
 * base Service.
 */
package com.drarezo.appbrand

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AppBrandTaskService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }
}
