/*
 * Reacts to app-wide EventBus events and offers static helpers for the main screen. After a sticky
 * login event, when MainActivity is on top, it checks for an app upgrade, prompts once about
 * disabled notifications, and checks for data erasure. It also tracks an update download and shows
 * progress, failure or the install step. The companion holds the singleton and the
 * isUpdateDialogShow flag, which is set when the update dialog opens on MainActivity and cleared
 * by logout(). It also provides navigation, logout and IM-status handling. Events only arrive once
 * getInstance has built the instance, since registration happens in init.
 */
package com.drarezo.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import com.drarezo.base.BaseActivity
import com.drarezo.base.BaseApplication
import com.drarezo.http.result.Result
import com.drarezo.im.api.type.StatusCode
import com.drarezo.log.MLog
import com.drarezo.main.activity.MainActivity
import com.drarezo.main.event.MucFailedEvent
import com.drarezo.mam.MamSdk
import com.drarezo.me.activity.AboutActivity
import com.drarezo.muc.api.MucSdk
import com.drarezo.notification.V5NotificationHelper
import com.drarezo.util.AppUtils
import com.drarezo.util.DeviceUtils
import com.drarezo.util.PushUtil
import com.drarezo.util.ToastUtils
import com.branoro.ConnectApplication
import com.branoro.bean.ChatBean
import com.branoro.bean.ConfigBean
import com.branoro.bean.ErrorTipBean
import com.branoro.bean.SettingBean
import com.branoro.events.AidlKickedEvent
import com.branoro.events.AidlLoginFailedEvent
import com.branoro.events.McLoginEvent
import com.branoro.commonui.fragment.McDialogFragment
import com.branoro.map.sdk.event.LogoutEvent
import com.branoro.map.sdk.event.MdEvent
import com.branoro.map.sdk.rest.result.CheckUpdate
import com.branoro.map.sdk.rest.result.DataEraseInfo
import com.branoro.map.sdk.rest.result.MapObserver
import com.branoro.type.MainFromType
import com.branoro.utils.AppUtil
import com.branoro.widget.UpdateAppDialog
import com.zendetro.izijin.R
import com.drarezo.aop.AOPPoint
import com.drarezo.im.api.MIMClient
import base.activity.ActivityTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHelper(var context: Context) {

    init {
        // Registering in the constructor means every constructed instance receives events, so
        // getInstance is the one place that should create it.
        EventBus.getDefault().register(this)
    }

    /**
     * 检测试否需要注销数据
     *
     * @param activity
     */
    private fun checkForDataErase(activity: BaseActivity<ConnectApplication>) {
        // The query is keyed by the device Android ID and the app key. It runs on the io scheduler
        // and delivers on the main thread, and it is bound to the activity lifecycle so results
        // are dropped once that activity ends.
        MamSdk.restClient()
            .waitingExecute(DeviceUtils.getAndroidID(context), MucSdk.appKey())
            .subscribeOn(Schedulers.io())
            .compose(activity.bindToLifecycle<Result<List<DataEraseInfo>>>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainHelperCheckForDataEraseClosure(activity, activity))
    }

    private fun checkSettingFirstTime(activity: Activity) {
        val or = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        //是否显示过关闭通知权限的提示
        if (!or && !ConfigBean.getInstance().getBoolean("user_show_notification_disable_tips")) {
            // The flag is stored before the dialog appears, so the prompt shows at most once even
            // if the user cancels and notifications stay disabled.
            ConfigBean.getInstance()
                .config("user_show_notification_disable_tips", true)
            AlertDialog.Builder(activity)
                .setCancelable(false).setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.mc_show_notification_disable_tips)
                .setPositiveButton(R.string.go_setting, MainHelperCheckSettingFirstTimeClosure(activity))
                .setNegativeButton(android.R.string.cancel, MainHelperCheckSettingFirstTimeClosure2)
                .show()
        }
    }

    /**
     * 检查升级
     *
     * @param activity
     * @param listener 返回是否有新版
     */
    fun checkForUpgrade(
        activity: BaseActivity<*>,
        listener: UpdateCheckListener?,
        showDownloadDialog: Boolean
    ) {
        // Items rejected by the filter closure never reach onSuccess, so neither the stored
        // version nor the listener changes for them.
        val restClient = MamSdk.restClient()
        restClient.checkUpdate()
            .subscribeOn(Schedulers.io())
            .filter(MainHelperCheckForUpgradeClosure(activity))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindToLifecycle<Result<CheckUpdate>>())
            .subscribe(object : MapObserver<Result<CheckUpdate>>() {
                override fun onSuccess(result: Result<CheckUpdate>) {
                    // The version is refreshed first because both the dialog and the listener read
                    // MamSdk.appVersion() right after.
                    MamSdk.refreshAppVersion(result.data.latestVersion)
                    if (showDownloadDialog)
                        this@MainHelper.showDownloadDialog(activity, result.data)
                    // The listener gets true only when a version object exists and reports a newer
                    // version.
                    listener?.onSuccess(MamSdk.appVersion() != null && MamSdk.appVersion().hasNewVersion())
                }

                // Failures are dropped and the listener is not called, so callers cannot tell a
                // failure from a check that has not finished.
                override fun onFailed(e: Throwable?) {
                }
            })
    }

    fun getUpdateAppVersion(): String {
        val appSdkVersion = MamSdk.appVersion()
        val appSdkVersionStr = appSdkVersion.version
        val items =
            appSdkVersionStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var version = MamSdk.appVersion().version
        if (items.size > 3) {
            version = items[0] + "." + items[1] + "." + items[2]
        }
        return version
    }

    /**
     * 下载安装新版本
     *
     * @param activity
     */
    fun showDownloadDialog(
        activity: BaseActivity<*>,
        updateInfo: CheckUpdate
    ) {
        // Nothing is shown unless the stored version reports a newer release, so calling this
        // without a prior refresh may do nothing.
        if (MamSdk.appVersion() != null && MamSdk.appVersion().hasNewVersion()) {

            if (activity is MainActivity) {
                // The shared flag is only raised for MainActivity hosts; logout() resets it.
                isUpdateDialogShow = true
            }
            // The message is the formatted tip with the trimmed version, followed by the release
            // note on a new line.
            var message = String.format(
                activity.getString(
                    R.string.tips_version_update
                ), this.getUpdateAppVersion()
            )
            message += "\n" + MamSdk.appVersion().releaseNote
            val builder = UpdateAppDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.dialog_tips))
                .setMessage(message)
                .setOnCancelListener(MainHelperShowDownloadDialogClosure(activity))
                .setOkButton(null, MainHelperShowDownloadDialogClosure2(activity))
                .setForceUpdate(updateInfo.latestVersion.isForceUpdate())
            val fragment = McDialogFragment.newInstance(builder.build())
            // The fragment is made cancelable here even when the builder was marked as a forced
            // update.
            fragment.setCancelable(true)
            fragment.show(activity.supportFragmentManager)
        }
    }

    /**
     * 处理app升级相关显示
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MdEvent.RefreshAppUpdateProgressEvent) {
        val stack = ActivityTracker.currentActivity()
        // Progress events are ignored unless MainActivity or AboutActivity is current, because the
        // tips and install steps need that activity.
        if (stack == null || stack !is MainActivity && stack !is AboutActivity) {
            return
        }
        val activity = stack as BaseActivity<ConnectApplication>


        // The progress value encodes three states. Integer.MIN_VALUE means the download failed,
        // 0..100 is progress (for example 45), and anything above 100 (for example 101) means the
        // file is ready at event.path to install.
        if (event.progress == java.lang.Integer.MIN_VALUE) {
            //失败了
            if (event.throwable is FileDownloadOutOfSpaceException) {
                //磁盘空间不足 下载失败
                activity.showTips(
                    3,
                    activity.getString(R.string.p_main__error_no_disk_space)
                )

            } else {
                // For other failures the throwable's message is shown, which may be null when
                // there is no throwable.
                activity.showTips(3, event.throwable?.message)
            }


        } else if (event.progress <= 100) {
            // The activity's dialog delegate passes through the filter, map and doOnNext closures
            // in order; if the filter rejects it, no progress is displayed.
            Observable.just(activity.dialogDelegate)
                .filter(MainHelperOnEventClosure)
                .map(MainHelperOnEventClosure2(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(MainHelperOnEventClosure3(event, activity, stack)).subscribe()


        } else {
            // Any progress tips are closed before the install flow starts.
            activity.hideTipsDialog()
            AppUtils.installApk(
                activity as FragmentActivity,
                event.path,
                activity.getString(com.branoro.wrap.R.string.need_install_permission),
                activity.getString(com.branoro.wrap.R.string.install_setting), activity.getString(
                    android.R.string.cancel
                )
            )
        }
    }

    /**
     * Because the event is sticky, a login posted before this instance registered is still
     * delivered on registration. Priority 6 puts this subscriber ahead of lower-priority ones on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 6, sticky = true)
    fun onEvent(event: McLoginEvent) {
        val activity = ActivityTracker.currentActivity()
        // The post-login checks run only when MainActivity is on top; the log line below runs in
        // every case.
        if (activity != null && activity is MainActivity) {
            val mainActivity = activity as BaseActivity<ConnectApplication>

            // Passing true makes the update dialog appear if a newer version is found.
            checkForUpgrade(mainActivity, null, true)

            checkSettingFirstTime(activity)
            //注销数据
            checkForDataErase(mainActivity)
        }
        MLog.d("MainHelper McLoginEvent success: " + event.isSuccess)

    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var instance: MainHelper? = null


        /**
         * Double-checked locking on the volatile field builds one instance. It keeps the
         * application context so no activity is held statically, and later calls ignore their
         * context argument.
         */
        @JvmStatic
        fun getInstance(context: Context): MainHelper {
            if (instance == null) {
                synchronized(MainHelper::class) {
                    if (instance == null) {
                        instance = MainHelper(context.applicationContext)
                    }
                }
            }
            return instance!!
        }


        @JvmStatic
        fun goToMainActivity(activity: BaseActivity<*>) {
            val intent = Intent(activity, MainActivity::class.java)
            // The "from" extra set to MAIN tells MainActivity how it was opened.
            intent.putExtra("from", MainFromType.MAIN)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun kickToMainActivity(context: Context, statusCode: StatusCode) {
            val intent = Intent(context, MainActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context, such as the application
                // context, requires a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("kicked", statusCode)
            context.startActivity(intent)
        }

        @JvmField
        var isUpdateDialogShow = false


        @JvmStatic
        fun logout(): Observable<String> {

            // The Observable is cold, so nothing runs until it is subscribed. Errors from the SDK
            // logout are logged and swallowed, so the flag is still reset and an empty string is
            // emitted. An error from disconnect skips the rest and reaches doOnError.
            return Observable.fromCallable<String> {
                MIMClient.disconnect()
                if (MucSdk.canLogin()) {
                    try {
                        MucSdk.getInstance().logout()
                        AOPPoint.loginOut()
                    } catch (e: Exception) {
                        MLog.e(e)
                    }

                }
                isUpdateDialogShow = false
                ""
            }.subscribeOn(AppUtil.appPool())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { MLog.e(it) }

        }

        @JvmStatic
        fun mucLoginFailed(baseActivity: BaseActivity<ConnectApplication>, event: MucFailedEvent) {
            // Removing the sticky event stops later subscribers from receiving the same failure
            // again.
            EventBus.getDefault().removeStickyEvent(event)
            EventBus.getDefault().post(AidlLoginFailedEvent())
            // doFinally runs on success, error or disposal, so the dialog and navigation happen
            // whether or not logout succeeded.
            logout().doFinally {
                baseActivity.hideTipsDialog()
                val errMsg = ErrorTipBean.getErrorMsg(
                    BaseApplication.getInstance(), event.code,
                    event.msg
                )
                // A system notification is added only while the app is in the background; the
                // dialog below is shown in both cases.
                if (BaseApplication.getInstance().isAppBackground) {
                    V5NotificationHelper.getInstance(baseActivity)
                        .notify(
                            baseActivity.getString(android.R.string.dialog_alert_title),
                            errMsg
                        )
                }
                //注销成功 回到首页
                ActivityTracker.backTo(com.drarezo.main.activity.MainActivity::class.java)
                val builder =
                    AlertDialog.Builder(baseActivity).setMessage(errMsg).setPositiveButton(
                        android.R.string.ok
                    ) { dialog, which ->
                        EventBus.getDefault().post(LogoutEvent())
                    }.setCancelable(false)
                val dialog = builder.create()
                if (dialog != null) {
                    val dialogFragment =
                        McDialogFragment.newInstance(dialog)
                    dialogFragment.setCancelable(false)
                    dialogFragment.show(baseActivity.supportFragmentManager)
                }


            }.subscribe()
        }

        @JvmStatic
        fun onImResult(application: ConnectApplication, statusCode: StatusCode) {
            // The base context is used for push registration, notifications and relaunching
            // MainActivity.
            val context = application.baseContext

            when (statusCode) {

                StatusCode.LOGIN_FAILED -> {
                    // An invalid token triggers a background auto-login whose result is not
                    // observed. Other login failures only show a toast.
                    if (statusCode.isInvalidToken) {
                        MucSdk.getInstance()
                            .autoLogin().subscribeOn(Schedulers.io())
                            .subscribe()
                    } else {
                        ToastUtils.showShort(application, ErrorTipBean.getErrMsg(application, statusCode))
                    }
                }
                StatusCode.LOGIN_SUCCESS -> {
                    // After IM login, settings cache is reloaded and chat state initialised before
                    // push registration.
                    SettingBean.getInstance().reloadClientCache()
                    ChatBean.init()
                    PushUtil.register(context)
                }
                StatusCode.DISCONNECT -> PushUtil.unregister(context)
                StatusCode.KICKED -> {
                    MLog.d("onImResult kicked")
                    EventBus.getDefault().post(AidlKickedEvent())
                    // In the foreground the user is sent to MainActivity with the kicked status.
                    // In the background only a notification is posted, after AidlKickedEvent in
                    // both cases.
                    if (!application.isAppBackground) {
                        kickToMainActivity(context, statusCode)
                    } else {
                        val errMsg = ErrorTipBean.getErrMsg(context, statusCode)


                        V5NotificationHelper.getInstance(context)
                            .notify(context.getString(android.R.string.dialog_alert_title), errMsg)

                    }
                }
                else -> MLog.d("onImResult {" + statusCode.code + "}")

            }
        }


        /**
         * 前台回主登录页
         *
         * @param activity
         */
        @JvmStatic
        fun restartMainActivity(activity: BaseActivity<*>) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("from", MainFromType.MAIN)
            // CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }

        @JvmStatic
        fun showFailedDialog(baseActivity: BaseActivity<ConnectApplication>, statusCode: StatusCode) {
            baseActivity.hideTipsDialog()
            val errMsg = ErrorTipBean.getErrMsg(baseActivity, statusCode)
            ActivityTracker.backTo(com.drarezo.main.activity.MainActivity::class.java)
            // After backTo, the top activity hosts the dialog if it is a FragmentActivity;
            // otherwise the calling activity is used.
            val host = ActivityTracker.getTopActivity() as? FragmentActivity ?: baseActivity
            val dialog = AlertDialog.Builder(host)
                .setMessage(errMsg)
                .setPositiveButton(R.string.reconnect, MainHelperCompanionShowFailedDialogFDialogClosure)
                .setNegativeButton(android.R.string.cancel, MainHelperCompanionShowFailedDialogFDialogClosure2)
                .setCancelable(false).create()
            if (dialog != null) {
                val dialogFragment =
                    McDialogFragment.newInstance(dialog)
                dialogFragment.setCancelable(false)
                dialogFragment.show(host.supportFragmentManager)
            }
        }

        @JvmStatic
        fun showKickedDialog(baseActivity: BaseActivity<ConnectApplication>, statusCode: StatusCode) {
            // Shows the loading state, then the closure runs once logout finishes, whether it
            // succeeded or failed.
            baseActivity.showLoading(false)
            logout().doFinally(MainHelperCompanionShowKickedDialogClosure(baseActivity, statusCode)).subscribe()
        }

        interface UpdateCheckListener {
            fun onSuccess(hasNew: Boolean)
        }
    }

}
