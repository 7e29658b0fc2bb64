/*
 * Hides or shows a floating window through AppBrandContentProvider according to app and activity
 * lifecycle events, and shuts down any ":tools" process when a splash or login screen is created.
 * Each provider call passes only a method name, with null for both other arguments. Registration
 * happens once, in the constructor. Later behaviour is driven entirely by the platform's activity
 * callbacks and the McAppCallbacks app events.
 */
package com.drarezo.appbrand

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.drarezo.appbrand.AppBrandContentProvider.Companion.METHOD_HIDE_FLOAT_WINDOW
import com.drarezo.appbrand.AppBrandContentProvider.Companion.METHOD_SAVE_RECENT_TASK
import com.drarezo.appbrand.AppBrandContentProvider.Companion.METHOD_SHOW_FLOAT_WINDOW
import com.drarezo.base.AppManager
import com.drarezo.base.BaseApplication
import app.lifecycle.McAppCallbacks
import com.drarezo.muc.api.MucSdk
import com.drarezo.muc.api.callback.MucAuthListener
import com.drarezo.muc.api.model.LoginInfo
import com.drarezo.start.activity.LoginActivity
import com.drarezo.start.activity.SplashActivity
import com.drarezo.start.bean.LockBean
import com.drarezo.util.MMKVExtension

/**
 *  @用途:处理应用退出到后台、启动的方式
 */
class AppBrandRemoteLifecycleCallbacks(val context: BaseApplication) :
    Application.ActivityLifecycleCallbacks, McAppCallbacks {

    /**
     * Constructing an instance registers both callback sets, so building a second instance would
     * make every event fire twice.
     */
    init {
        context.registerActivityLifecycleCallbacks(this)
        context.registerMcAppCallbacks(this)
    }

    override fun onAppForeground(className: String, duration: Long) {
    }

    /**
     * Whenever the app moves to the background, the window is hidden regardless of which activity
     * was last shown.
     */
    override fun onAppBackground(activeDuration: Long) {
        AppBrandContentProvider.call(context, METHOD_HIDE_FLOAT_WINDOW, null, null)
    }

    /**
     * The auth listener's handlers are all empty, and null is passed as the second argument to
     * regAuthCallback.
     */
    override fun onAppStartup() {
        MucSdk.regAuthCallback(object : MucAuthListener {
            override fun onLoginSuccess(loginInfo: LoginInfo) {
            }

            override fun onLoginFail(throwable: Throwable) {
            }

            override fun onLogout() {
            }
        }, null)

        //存储上次退出应用的任务Bundle
        AppBrandContentProvider.call(context, METHOD_SAVE_RECENT_TASK, null, null)
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // The loop below scans the running processes only when a SplashActivity or LoginActivity
        // is created.
        if (activity is SplashActivity || activity is LoginActivity) {
            activity?.apply {
                //任何处于后台的工具进程都要收回
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // runningAppProcesses can be null on some devices; it is then treated as empty.
                val processes = am.runningAppProcesses
                if (processes != null && processes.size > 0) {
                    for (process in processes) {
                        val processName = process.processName
                        // The break after the first match means at most one exit call and one
                        // state reset happen per creation, even if several ":tools" processes are
                        // running.
                        if (processName.endsWith(":tools")) {
                            AppBrandContentProvider.call(
                                activity,
                                AppBrandContentProvider.METHOD_EXIT_TASK,
                                null,
                                null
                            )
                            // This sets taskState to 0 and blanks recentTaskName in the
                            // "AppBrandUI" store, so nothing points at the task that was just
                            // exited.
                            MMKVExtension.mmkvWithIDcrypt(
                                "AppBrandUI",
                                2
                            ).apply {
                                putInt("taskState", 0)
                                putString("recentTaskName", "")
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
        if (activity != null) {
            //当处于全屏模式时隐藏浮窗
            val hasFlag =
                activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0

            //隐藏状态栏时隐藏浮窗
            val visibility = activity.window.decorView.systemUiVisibility
            val navBarView = visibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0

            //强制隐藏浮窗
            val forceHide = activity.intent.getBooleanExtra(FORCE_HIDE, false)

            // Any one of the three conditions hides the window, and the lock state is checked only
            // when all three are false. For example, with no fullscreen, a visible status bar and
            // no FORCE_HIDE extra, isLock true hides the window and false shows it.
            val targetAction = if (hasFlag || navBarView || forceHide) {
                METHOD_HIDE_FLOAT_WINDOW
            } else {
                if (LockBean.getInstance(activity).isLock) {
                    METHOD_HIDE_FLOAT_WINDOW
                } else {
                    METHOD_SHOW_FLOAT_WINDOW
                }
            }
            AppBrandContentProvider.call(activity, targetAction, null, null)
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        // The window is hidden on pause only when AppManager does not report this activity as the
        // current one.
        if (activity != null && AppManager.getCurrentActivity() != activity) {
            AppBrandContentProvider.call(activity, METHOD_HIDE_FLOAT_WINDOW, null, null)
        }
    }

    override fun onActivityStopped(activity: Activity?) {
    }

}
