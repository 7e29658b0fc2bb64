/*
 * Hosts a web mini-app page in a swipe-back Cordova activity, and the five empty subclasses give
 * it separate activity classes. Lifecycle callbacks report to AppBrandContentProvider ("onCreate",
 * "saveRecentTask", "onDestroy"). They also keep a "taskState" bit mask, in the shared encrypted
 * "AppBrandUI" MMKV store, of which subclasses are alive. Closing either ends the whole task or,
 * when the swipe layout is tagged true and overlay permission exists, sends the task to the back
 * behind a FloatButton, which onResume hides again. The capsule's More button pulls share data
 * from the page's JavaScript, and the share screen's answer returns through onActivityResult.
 */
package com.drarezo.appbrand

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.drarezo.app.activity.ModuleDetailActivity
import com.drarezo.base.swipebackhelper.SwipeBackLayout
import com.drarezo.log.MLog
import com.drarezo.share.McShareActivity
import com.drarezo.start.bean.ShortcutHelper
import com.drarezo.util.MMKVExtension
import com.drarezo.util.RomUtils
import com.drarezo.web.McCordovaActivity
import com.branoro.model.ShareInfo
import com.tencent.mmkv.MMKV
import com.zendetro.izijin.R
import app.share.ShareListener
import base.swipeback.SwipeBackManager
import app.webview2.JavascriptEvaluator

abstract class AppBrandUI : McCordovaActivity() {
    private var isResume: Boolean = false

    /**
     * Set on the first loadUrl whether or not a swipe layout existed, so the FloatCorner is
     * attached at most once and never retried.
     */
    private var attachFloatCorner: Boolean = false
    /**
     * Set when overlay permission is granted in onActivityResult, so the onResume that follows
     * skips its work once and leaves the new float button shown and taskState untouched.
     */
    private var skipResume: Boolean = false
    /**
     * Set when finish sends the task to the back; the next onResume snaps the swipe layout back to
     * its resting position.
     */
    private var requestResetSwipeLayout: Boolean = false

    /**
     * A tag of true marks a page that may be minimized: finish keeps the task alive and the share
     * screen receives minimize=true.
     */
    internal var swipeBackLayout: SwipeBackLayout? = null

    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    /**
     * Called on back, pause, finish and resume; only onResume passes extras, with the taskId
     * added.
     */
    private fun updateRecentTaskName(extras: Bundle? = null) {
        AppBrandContentProvider.call(context, "saveRecentTask", null, extras)
    }

    override fun onBackPressed() {
        updateRecentTaskName()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeBackLayout = SwipeBackManager.requireHelper(this).swipeLayout
        // The empId stored here picks the per-user store that holds the one-time dialog flag; with
        // no empId the default store is used.
        val userId =
            MMKVExtension.mmkvWithIDcrypt("AppBrandUI", MMKV.MULTI_PROCESS_MODE).getString("empId", null);
        val defaultMMKV = if (userId.isNullOrEmpty()) {
            MMKVExtension.defaultMMKV(MMKV.MULTI_PROCESS_MODE)
        } else {
            MMKVExtension.mmkvWithIDcrypt(userId, MMKV.MULTI_PROCESS_MODE)
        }
        // The flag defaults to true and is cleared before the dialog shows, so each store shows
        // the tip only once.
        if (defaultMMKV.getBoolean(EXTRA_SHOW_TECH_DIALOG, true)) {
            defaultMMKV.putBoolean(EXTRA_SHOW_TECH_DIALOG, false)
            AppBrandTechTipDialog().show(supportFragmentManager, null)
        }
        AppBrandContentProvider.call(context, "onCreate", null, intent.extras)

        findViewById<ImageView>(com.branoro.connect.R.id.action_overflow)?.setOnClickListener {
            // The script result arrives as a JSON string literal: asString unwraps it and Gson
            // parses that text into ShareInfo. Any failure is only logged, and no share screen
            // opens.
            JavascriptEvaluator.evaluate(webView, "onShareAppMessage()") {
                try {
                    val shareInfo = Bundle()
                    shareInfo.putParcelable(
                        "shareInfo",
                        Gson().fromJson(JsonParser().parse(it).asString, ShareInfo::class.java)
                    )
                    shareInfo.putInt("category", 1)
                    shareInfo.putParcelable("thumb", webView.favicon)
                    shareInfo.putString("wxUrl", wxUrl)
                    shareInfo.putBoolean("minimize", swipeBackLayout?.tag == true)
                    val intent =
                        Intent("$packageName.share")
                    intent.putExtras(shareInfo)
                    startActivityForResult(intent, REQUEST_SHARE)
                } catch (t: Throwable) {
                    MLog.e(t)
                }
            }
        }

        findViewById<ImageView>(com.branoro.connect.R.id.action_close)?.setOnClickListener {
            finish()
        }
    }

    override fun initActionbar(toolbar: Toolbar) {
        // The capsule (More and Close) that onCreate binds, at the title bar's end; added first so
        // the bar measures it before the title takes the rest of the width.
        toolbar.addView(layoutInflater.inflate(R.layout.p_appbrand_capsule, toolbar, false))
        super.initActionbar(toolbar)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode);
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onDestroy() {
        val finish = javaClass.simpleName
        // The index is used as a bit mask: inverting it and AND-ing clears only this class's bit,
        // undoing the OR in onResume.
        val taskIndex = getAppBrandIndex(finish).inv()
        val prefs = MMKVExtension.mmkvWithIDcrypt("AppBrandUI", MMKV.MULTI_PROCESS_MODE)
        val taskState = prefs.getInt("taskState", 0)
        prefs.putInt("taskState", taskState and taskIndex)
        AppBrandContentProvider.call(context, "onDestroy", null, intent.extras)
        super.onDestroy()
    }

    override fun finish() {
        val swipeBackLayout = this.swipeBackLayout
        // A translucent page whose content has not slid (left is 0) detaches its FloatCorner and
        // closes through finishOnSliding, skipping the task handling below.
        if (swipeBackLayout != null && swipeBackLayout.isPageTranslucent()) {
            val childAt = this.swipeBackLayout?.getChildAt(0)
            if (childAt != null && childAt.left == 0) {
                FloatCorner.detach(swipeBackLayout)
                finishOnSliding()
                return
            }
        }
        updateRecentTaskName()
        // The task ends unless the swipe layout is tagged true; EXTRA_FINISH forces it to end
        // anyway.
        val isFinishTask = this.swipeBackLayout?.tag != true
                || intent.getBooleanExtra(EXTRA_FINISH, false)
        if (isFinishTask) {
            // finishAndRemoveTask needs API 21; older devices fall back to finishAffinity.
            if (Build.VERSION.SDK_INT >= 21) {
                finishAndRemoveTask()
            } else {
                finishAffinity()
            }
        } else if (!RomUtils.checkFloatWindowPermission(this)) {
            // Without overlay permission the page stays open and only the permission dialog is
            // shown.
            AppBrandPermissionDialog().show(supportFragmentManager, null)
        } else {//退出时先隐藏页面，保留一个悬浮按钮在桌面上，而不是直接销毁activity任务
            requestResetSwipeLayout = true
            // Only a float button bound to this intent's page is revealed; a button for another
            // page is left alone.
            if (FloatButton.isSameAppBrandTarget(intent)) {
                FloatButton.floatButton?.visible(true)
            }
            moveTaskToBack(true)
        }
    }

    override fun onPause() {
        // The float button is told about the pause only when it is bound to this page.
        if (FloatButton.isSameAppBrandTarget(intent)) {
            FloatButton.floatButton?.onTargetPause()
        }
        updateRecentTaskName()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Cleared here so that only the resume right after the permission grant is skipped.
        if (skipResume) {
            skipResume = false
            return
        }
        isResume = true
        if (requestResetSwipeLayout) {
            requestResetSwipeLayout = false
            SwipeBackManager.requireHelper(this).resetPosition()
        }
        // While the page is in front, its float button is hidden again.
        if (FloatButton.isSameAppBrandTarget(intent)) {
            FloatButton.floatButton?.onTargetResume()
            FloatButton.floatButton?.visible(false)
        }
        val finish = javaClass.simpleName
        val taskIndex = getAppBrandIndex(finish)
        val prefs = MMKVExtension.mmkvWithIDcrypt("AppBrandUI", MMKV.MULTI_PROCESS_MODE)
        val taskState = prefs.getInt("taskState", 0)
        // Sets this class's bit; onDestroy clears it.
        prefs.putInt("taskState", taskState or taskIndex)
        // intent.extras returns a copy, so taskId reaches the provider without being written back
        // to the intent.
        val bundle = intent.extras
        bundle?.putInt("taskId", taskId)
        updateRecentTaskName(bundle)
    }

    override fun onStop() {
        isResume = false
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // If permission was granted, a float button is shown from the bundle the FloatCorner
            // received in loadUrl and finish() runs. If it was denied, the task is ended outright.
            requestCode == RomUtils.ALERT_WINDOW_REQUEST_CODE -> {
                if (RomUtils.checkFloatWindowPermission(this)) {
                    skipResume = true
                    val floatCorner = window.decorView.findViewById<FloatCorner>(R.id.p_appbrand_float_corner)
                    val bundle = floatCorner.bundle!!
                    FloatButton.show(context, bundle)
                    finish()
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        finishAndRemoveTask()
                    } else {
                        finishAffinity()
                    }
                }
            }
            requestCode == REQUEST_SHARE -> {
                // Only an OK result with data is parsed; a cancelled share screen does nothing.
                if (Activity.RESULT_OK == resultCode && data != null) {
                    McShareActivity.parseResult(data, object : ShareListener {
                        override fun onAddToDesktop() {
                            moduleInfo?.also {
                                ShortcutHelper.requestAddShortcut(context, it)
                            }
                        }

                        override fun onMinimize(h5: Boolean) {
                            // When h5 is true a float button is bound to this page; when false,
                            // minimizing is cancelled with a tip and the button is unbound.
                            if (h5) {
                                FloatButton.showAndBindTarget(this@AppBrandUI)
                            } else {
                                showTips(2, getString(R.string.p_appbrand_minimize_canceled))
                                FloatButton.hideAndUnbindTarget(this@AppBrandUI)
                            }
                        }

                        override fun onShowAbout() {
                            moduleInfo?.also {
                                ModuleDetailActivity.start(context, it)
                            }
                        }

                        override fun onReload() {
                            doAfterWebServiceBinding()
                        }
                    })
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun loadUrl(url: String?) {
        // Only the first load attaches the FloatCorner. Its bundle carries the icon, name and URL,
        // plus an appBrandId such as "<package>.AppBrandUI2", and onActivityResult later hands
        // that bundle to FloatButton.show.
        if (!attachFloatCorner) {
            val swipeBackLayout = swipeBackLayout
            if (swipeBackLayout != null) {
                val bundle = intent.extras ?: Bundle()
                moduleInfo?.also {
                    bundle.putString("appBrandIcon", it.icon)
                    bundle.putString("appBrandName", it.name)
                }
                bundle.putString("appBrandUrl", url)
                // The bundle is a copy of the extras, so the URL is also put on the intent itself.
                intent.putExtra("appBrandUrl", url)
                bundle.putString("appBrandId", "${packageName}.${javaClass.simpleName}")
                FloatCorner.attach(swipeBackLayout, bundle)
            }
            attachFloatCorner = true
        }
        super.loadUrl(url)
    }

    override fun setToolbarTitle(title: String?) {
        // On API 21 and later the title also labels the task in the recents screen.
        if (Build.VERSION.SDK_INT >= 21) {
            setTaskDescription(ActivityManager.TaskDescription(title))
        }
        super.setToolbarTitle(title)
    }

    companion object {
        /**
         * Key of the per-user flag that gates the one-time tech tip dialog.
         */
        const val EXTRA_SHOW_TECH_DIALOG = "showTechDialog"
        /**
         * Intent extra that makes finish end the task even when the page could be minimized.
         */
        const val EXTRA_FINISH = "finish"
        const val EXTRA_FINISH_IF_NOT_RESUME = "finishIfNotResume"
    }
}
