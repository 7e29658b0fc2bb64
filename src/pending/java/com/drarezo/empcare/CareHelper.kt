/*
 * Listens on the EventBus for service push and open-content events, filters push entries flagged
 * as employee care, and shows their jump URL in a CareDialogFragment over the current activity.
 * onEvent for pushes records each shown pushId in the ConfigBean entry "empCareEndIds" so that a
 * repeated push is ignored. The URL is also kept in jumpUrl, and the lifecycle callbacks show it
 * again whenever an activity resumes until resetUrl clears it. init must run first, or none of the
 * handlers or callbacks fire.
 */
package com.drarezo.empcare

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.drarezo.base.AppManager
import com.drarezo.log.MLog
import com.branoro.ConnectApplication
import com.branoro.bean.ConfigBean
import com.branoro.serviceno.event.ServiceOpenContentEvent
import com.branoro.serviceno.event.ServiceRecPushEvent
import com.zendetro.izijin.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Being an object, it holds one jumpUrl for the whole process, shared by the background event
 * threads and the main thread.
 */
object CareHelper : Application.ActivityLifecycleCallbacks {
    private const val KEY_EMPLOYEE = "welraNor"
    private const val KEY_JUMP_URL = "jumpUrl"
    private const val KEY_EXPIRATION_TIME = "expirationTime"
    private var jumpUrl: String? = null

    /**
     * The EventBus registration check also guards the lifecycle registration, so repeated init
     * calls add the callbacks only once.
     */
    fun init(activity: FragmentActivity) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
            activity.application.registerActivityLifecycleCallbacks(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceRecPushEvent) {
        // When the resource flag is false, pushes are ignored, but the other two handlers still
        // show dialogs.
        if (!ConnectApplication.getInstance().resources.getBoolean(R.bool.p_custom_emp_care_enable)) {
            return
        }
        // Any exception outside the per-entry try ends the handler silently.
        try {
            val pushInfo = event.pushInfo
            val pushId = pushInfo.pushId.toInt()
            if (pushId <= 0) return
            for (info in pushInfo.msgList) {
                try {
                    val jsonOb = JSONObject(info.extras)
                    var isEmpCare = false
                    if (jsonOb.optInt(KEY_EMPLOYEE) == 1 || "1" == jsonOb.optString(KEY_EMPLOYEE)) {//response json may be number type or string type, so compat them.
                        isEmpCare = true
                    }
                    try {
                        // Both expiry checks use continue, so an expired entry skips only itself
                        // and later entries in msgList are still processed.
                        if (jsonOb.optLong(KEY_EXPIRATION_TIME) > 0 && jsonOb.optLong(KEY_EXPIRATION_TIME) < System.currentTimeMillis()) {
                            //has expired.
                            continue
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        // A value such as "abc" gives 0 from optLong, then toLong throws here; the
                        // exception is swallowed and the entry is still processed as unexpired.
                        if (!TextUtils.isEmpty(jsonOb.optString(KEY_EXPIRATION_TIME))) {
                            val str_time = jsonOb.optString(KEY_EXPIRATION_TIME)
                            if (str_time.toLong() < System.currentTimeMillis()) {
                                continue
                            }
                        }
                    } catch (e: Exception) {
                    }
                    if (!isEmpCare) {
                        continue
                    }
                    val url = jsonOb.optString(KEY_JUMP_URL)
                    if (!url.startsWith("http")) {
                        continue
                    }
                    val pidList = ConfigBean.getInstance().get("empCareEndIds")
                    // If the stored value is missing or does not parse, array stays empty, so
                    // every pushId counts as new.
                    var array: JSONArray? = JSONArray()
                    try {
                        array = JSONArray(pidList)
                    } catch (e: Exception) {
                        MLog.e(e)
                    }

                    if (array != null && array.length() > 0) {
                        for (i in 0 until array.length()) {
                            // Duplicates are matched against pushId, the same value that gets
                            // stored below (pid is only the local row number).
                            if (array.optInt(i) == pushId) {
                                MLog.i("已处理的员工关怀消息:$pushId")
                                // A match returns from the whole handler, so any later entries in
                                // msgList are not processed.
                                return
                            }
                        }
                    }

                    // Each new pushId is appended and the whole list is saved back, so the stored
                    // list only grows.
                    array!!.put(pushId)
                    ConfigBean.getInstance().config("empCareEndIds", array.toString())
                    jumpUrl = url
                    // In the background no dialog opens now, but jumpUrl is already set, so
                    // onActivityResumed shows it when the app returns.
                    if (!ConnectApplication.getInstance().isAppBackground) {
                        startWeb(url)
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }

            }

        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: CareDialogEvent) {
        startWeb(event.url)
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceOpenContentEvent) {
        event.info?.apply {
            if (extras != null) {
                val jsonOb = JSONObject(extras)
                val url = jsonOb.optString(KEY_JUMP_URL)
                startWeb(url)
            }
        }
    }


    /**
     * Serializes callers from the background event threads; the dialog itself is built on the UI
     * thread.
     */
    @Synchronized
    private fun startWeb(jumpUrl: String?) {
        if (jumpUrl == null || jumpUrl.isBlank()) {
            return
        }
        // If there is no current activity, nothing is shown and the URL is not kept for later.
        AppManager.getCurrentActivity()?.run {
            runOnUiThread {
                val dialogFragment = CareDialogFragment.newInstance(jumpUrl)
                // Skipped if the current activity is not a FragmentActivity.
                (this as? FragmentActivity)?.let { dialogFragment.show(it) }
            }
        }
    }

    /**
     * Until this runs, every activity resume shows the dialog again.
     */
    fun resetUrl() {
        jumpUrl = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        val localUrl = jumpUrl
        if (localUrl != null) {
            // The Handler binds to the calling thread's looper, which is the main thread for
            // lifecycle callbacks; the dialog opens 500 ms after the resume, on the activity that
            // resumed.
            Handler().postDelayed({
                val dialogFragment = CareDialogFragment.newInstance(localUrl)
                (activity as? FragmentActivity)?.let { dialogFragment.show(it) }
            }, 500)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
