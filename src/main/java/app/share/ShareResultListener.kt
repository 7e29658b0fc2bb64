/*
 * Takes Umeng share callbacks and turns each outcome into a broadcast with action packageName plus
 * ".share" and a boolean shareResult extra: true only for onResult, false for errors and cancels,
 * and errors also show a toast. After each broadcast it asks ActivityManager to move the starting
 * activity's task to the front.
 */
package app.share

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.drarezo.util.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendetro.izijin.R

class ShareResultListener constructor(
    activity: Activity
) : UMShareListener {

    /**
     * Only the application context and the task id are kept, so the listener does not hold on to
     * the Activity itself.
     */
    private val appContext: Context = activity.applicationContext
    private val taskId: Int = activity.taskId

    override fun onStart(platform: SHARE_MEDIA?) {
        //不改变UI
    }

    override fun onResult(platform: SHARE_MEDIA?) {
        sendShareResult(true)
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        ToastUtils.showShort(appContext, "$platform" + appContext.getString(R.string.share_failed) + ":" + t?.message)
        sendShareResult(false)
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        sendShareResult(false)
    }

    private fun sendShareResult(success: Boolean) {
        appContext.sendBroadcast(Intent().apply {
            action = appContext.packageName + ".share"
            putExtra("shareResult", success)
        })
        bringAppToFront()
    }

    private fun bringAppToFront() {
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (am != null) {
            if (am.appTasks.size > 0) {
                am.moveTaskToFront(taskId, 0)
            }
        }
    }

}
