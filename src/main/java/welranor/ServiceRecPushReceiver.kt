/*
 * Listens on EventBus for pushes and other events that carry an employee-care page, and shows that
 * page in a CareDialogFragment. A push entry is shown only if it has the care flag, is not
 * expired, has an http jump URL and carries a push id not yet in the "empCareEndIds" list in
 * ConfigBean. register2 must run once to subscribe to events and lifecycle callbacks.
 * pendingJumpUrl is shared between the background event handler and onActivityResumed: a push that
 * arrives while the app is in the background waits there until a FragmentActivity resumes.
 */
package welranor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.drarezo.empcare.CareDialogFragment
import com.drarezo.log.MLog
import com.branoro.ConnectApplication
import com.branoro.bean.ConfigBean
import com.branoro.serviceno.event.ServiceOpenContentEvent
import com.branoro.serviceno.event.ServiceRecPushEvent
import com.branoro.serviceno.info.ServiceMessageInfo
import com.zendetro.izijin.R
import base.activity.ActivityTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Desc: 接受通用推送
 */
object ServiceRecPushReceiver : Application.ActivityLifecycleCallbacks {

    /**
     * An extras JSON whose value for this key is 1, as a number or the string "1", marks a care
     * message.
     */
    const val KEY_EMPLOYEE_CARE = "welraNor"
    /**
     * Epoch milliseconds, compared with System.currentTimeMillis().
     */
    const val KEY_EXPIRATION_TIME = "expirationTime" //过期时间
    const val KEY_JUMP_URL = "jumpUrl"
    /**
     * Holds at most one URL, so a second background push overwrites the first.
     */
    private var pendingJumpUrl: String? = null

    /**
     * Synchronized on the object, since events arrive on EventBus background threads.
     */
    @Synchronized
    private fun showCareDialog(url:String?) {
        if (url == null || url.isBlank()) {
            return
        }
        val topActivity = ActivityTracker.getTopActivity()
        // Dialogs must be shown on the UI thread. A top activity that is not a FragmentActivity
        // shows none.
        topActivity?.runOnUiThread {
            (topActivity as? FragmentActivity)?.let { CareDialogFragment.newInstance(url).show(it) }
        }
    }

    fun register2(activity: FragmentActivity) {
        // Repeat calls return here, so lifecycle callbacks are registered only once.
        if (EventBus.getDefault().isRegistered(this)) {
            return
        }
        EventBus.getDefault().register(this)
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Drops a deferred dialog so the next resume shows nothing.
     */
    fun clearPending() {
        pendingJumpUrl = null
    }

    /**
     * Sticky delivery hands over the last push posted before register2 ran. BACKGROUND mode runs
     * this handler off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun onEvent(event: ServiceRecPushEvent) {
        val application = ConnectApplication.getInstance()
        // The resource flag switches the whole feature off before any parsing.
        val explain = application.resources.getBoolean(R.bool.p_custom_emp_care_enable)
        if (!explain) {
            return
        }
        try {
            val pushInfo = event.pushInfo
            val pushId = pushInfo.pushId
            // A non-numeric pushId throws here and the outer catch drops the whole event.
            // Non-positive ids are ignored.
            val parseInt = pushId.toInt()
            if (parseInt <= 0) {
                return
            }
            val msgInfoList = pushInfo.msgList
            for (pushMsgInfo in msgInfoList) {
                try {
                    val extras = pushMsgInfo.extras
                    val root = JSONObject(extras)
                    // The entries in msgList share the single pushId read above.
                    val isWelraNor = root.optInt(KEY_EMPLOYEE_CARE) == 1 || "1" == root.optString(KEY_EMPLOYEE_CARE)
                    try {
                        // An expired entry skips only itself; later entries in msgList are still
                        // processed. Parse errors are swallowed so that a malformed expiry does
                        // not count as expired.
                        if (root.optLong(KEY_EXPIRATION_TIME) > 0 && root.optLong(KEY_EXPIRATION_TIME) < System.currentTimeMillis()) {
                            //过期
                            continue
                        }
                    } catch (e: Exception) {
                    }
                    // This second check covers an expiry sent as a string. Example:
                    // "expirationTime":"abc" fails toLong, the error is swallowed and the entry is
                    // not treated as expired.
                    try {
                        if (!TextUtils.isEmpty(root.optString(KEY_EXPIRATION_TIME)) && root.optString(KEY_EXPIRATION_TIME).toLong() < System.currentTimeMillis()) {
                            //过期
                            continue
                        }
                    } catch (e: Exception) {
                    }
                    if (!isWelraNor) {
                        continue
                    }
                    val jumpUrl = root.optString(KEY_JUMP_URL)
                    // optString returns an empty string for a missing key, which fails this test.
                    // "https" URLs pass.
                    if (!jumpUrl.startsWith("http")) {
                        continue
                    }
                    // Stored as a JSON array of handled push ids. A missing or unreadable value
                    // starts an empty list.
                    val end = ConfigBean.getInstance().get("empCareEndIds")
                    var endArray: JSONArray
                    try {
                        endArray = JSONArray(end)
                    } catch (e: Exception) {
                        MLog.e(e)
                        endArray = JSONArray()
                    }
                    // A match returns from the whole handler, not just this entry. Example: with
                    // stored [12], push 12 only logs.
                    for (i in 0 until endArray.length()) {
                        if (endArray.optInt(i) == parseInt) {
                            MLog.i("已处理的员工关怀消息:" + parseInt)
                            return
                        }
                    }
                    //记录id
                    endArray.put(parseInt)

                    // The id is saved before the dialog shows, so a redelivered sticky event is
                    // not shown again.
                    ConfigBean.getInstance().config("empCareEndIds", endArray.toString())

                    // In the foreground the dialog shows now. In the background the URL is kept
                    // for the next FragmentActivity resume.
                    if (!ConnectApplication.getInstance().isAppBackground) {
                        showCareDialog(jumpUrl)
                    } else {
                        pendingJumpUrl = jumpUrl
                    }

                } catch (e: Throwable) {
                    // A failing entry is skipped, and the remaining entries are still processed.
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
        }

    }

    /**
     * Only onActivityResumed acts; the other lifecycle callbacks are left empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceContentReceiver) {
        showCareDialog(event.url)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: ServiceOpenContentEvent){
        // Null info or extras ends the handler silently. Malformed extras make JSONObject throw
        // out of this handler.
        val info: ServiceMessageInfo = event.info ?: return
        val extras = info.extras ?: return
        val mJSONObject = JSONObject(extras)
        // A missing "jumpUrl" gives an empty string, which showCareDialog ignores.
        showCareDialog(mJSONObject.optString("jumpUrl"))
    }

    override fun onActivityResumed(activity: Activity) {
        val url = pendingJumpUrl
        if (url != null && activity is FragmentActivity) {
            // Cleared before posting, so a second resume cannot show the same URL again.
            pendingJumpUrl = null
            // Lifecycle callbacks run on the main thread, so this Handler posts there: the next
            // resume of a FragmentActivity shows the dialog once, after 500 ms.
            Handler().postDelayed({
                CareDialogFragment.newInstance(url).show(activity)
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
