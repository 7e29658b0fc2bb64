/*
 * Forwards some activity lifecycle events to a content provider in the app's own package through
 * the content resolver. Only create, start and stop are sent; the other callbacks do nothing.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.drarezo.lifecycle.McLifecycleProvider
import com.drarezo.log.MLog

class ActivityLifecycleReporter : Application.ActivityLifecycleCallbacks {
    private fun reportActivityState(activity: Activity, state: String) {
        try {
            val url = "content://" + activity.packageName + "." + McLifecycleProvider::class.java.simpleName
            val uri = Uri.parse(url)
            activity.contentResolver.call(uri, state, activity.localClassName, null)
        } catch (e: Exception) {
            MLog.e(e)
        }

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
        reportActivityState(activity, "start")
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
        reportActivityState(activity, "stop")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        reportActivityState(activity, "create")
    }
}
