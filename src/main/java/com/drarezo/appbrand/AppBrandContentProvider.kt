/*
 * Serves as a cross-process message endpoint for app-brand windows. Callers use the companion
 * call, which resolves this provider's authority and passes a method name and Bundle to the
 * instance's call override. The instance keeps appBrandBundleMap in memory: one Bundle per
 * app-brand id, added by onCreate messages and dropped by onDestroy, plus a saved recent-task
 * Bundle under RECENT_TASK_NAME. openWebview uses that map, FloatButton and the idle-slot bitmask
 * to choose a task for a URL: it reuses a matching task, takes a free slot or evicts another task.
 * Other requests go to ModuleWebActivity. The query, insert, update and delete methods all throw.
 */
package com.drarezo.appbrand

import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.drarezo.log.MLog
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.URLParser
import com.branoro.bean.ModuleUIHelper

import com.drarezo.base.AppManager

import java.util.TreeMap

/**
 * 轻应用跳轉ContentProvider
 */
class AppBrandContentProvider : ContentProvider() {

    var mUri: Uri? = null
    /**
     * Keys are app-brand ids from METHOD_ONCREATE, or RECENT_TASK_NAME. The map lives only in this
     * provider instance's memory, so it starts empty again in a new process. TreeMap keeps keys
     * sorted, so the openWebview search visits entries in key order.
     */
    var appBrandBundleMap = TreeMap<String, Bundle?>()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not implement in AppBrand")
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not implement in AppBrand")
    }

    /**
     * Returns true only when the provider's own authority can be looked up through the package
     * manager.
     */
    override fun onCreate(): Boolean {
        var ret = false

        val context = context
        MLog.i("AppBrandContentProvider onCreate")
        if (null != context) {
            val auth = queryAuthority(context)
            if (null != auth) {
                if (null == mUri) {//如果provider的url未被初始化，则自己初始化相关数据
                    mUri = Uri.parse("content://$auth")
                }
                ret = true
            }
        }
        return ret
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException("Not implement in AppBrand")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException("Not implement in AppBrand")
    }

    /**
     * Dispatches on method. Every branch returns null except the restore method, which returns the
     * saved Bundle, or null if none was saved or exitTask cleared it.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        when (method) {
            METHOD_ONCREATE -> {
                // A Bundle without APP_BRAND_ID is ignored, and a repeated id replaces the earlier
                // Bundle.
                extras?.run {
                    getString(APP_BRAND_ID)?.run {
                        appBrandBundleMap[this] = extras
                    }
                }
            }
            METHOD_ONDESTROY -> {
                extras?.run {
                    getString(APP_BRAND_ID)?.run {
                        appBrandBundleMap.remove(this)
                    }
                }
            }
            METHOD_RESTORE_RECENT_TASK -> {
                return appBrandBundleMap[RECENT_TASK_NAME]
            }
            METHOD_SAVE_RECENT_TASK -> {
                appBrandBundleMap[RECENT_TASK_NAME] = extras
            }
            METHOD_HIDE_FLOAT_WINDOW -> {
                FloatButton.visible(false)
                FloatButton.hideTaskView()
            }
            METHOD_SHOW_FLOAT_WINDOW -> {
                FloatButton.visible(true)
            }
            METHOD_EXIT_TASK -> {
                FloatButton.floatButton?.dismissAndFinishTarget()
                // The key is set to null rather than removed, so a later restore returns null.
                appBrandBundleMap[RECENT_TASK_NAME] = null
                // Finishes each tracked activity. On API 21+ its task is also removed from
                // recents; below that, finishAffinity closes the activities of that affinity.
                AppManager.getActivityStack().forEach {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        it.finishAndRemoveTask()
                    } else {
                        it.finishAffinity()
                    }
                }
            }
            METHOD_OPEN_WEBVIEW -> {
                context?.run {
                    extras?.apply {//解决跨进程反序列化 customer class 错误
                        classLoader = AppBrandContentProvider::class.java.classLoader
                    }
                    // When this build flag is off, every openWebview request goes to
                    // ModuleWebActivity.
                    if (BuildConfigHelper.fAppBrand()) {
                        MLog.i(extras)
                        // Copies extras into an Intent so they can be read, amended and launched;
                        // null extras become an empty Bundle.
                        val sms = Intent().apply {
                            putExtras(extras ?: Bundle.EMPTY)
                        }

                        var appBrandId = sms.getStringExtra(APP_BRAND_ID)
                        val url = sms.getStringExtra("url")
                        //识别widgetid和url中的
                        var identifier = sms.getStringExtra("identifier")

                        // With no identifier extra, the mc_widget_identifier query parameter of
                        // the url is used and written back into the intent for the launched
                        // activity.
                        if (TextUtils.isEmpty(identifier) && url != null && url.contains("mc_widget_identifier")) {
                            identifier = URLParser(url).getParam("mc_widget_identifier")
                            sms.putExtra("identifier", identifier)
                        }
                        // Only a non-empty identifier that is not in WHITE_LIST takes the
                        // app-brand route. If ModuleUIHelper.filter returns false, nothing is
                        // started and null is returned.
                        if (!TextUtils.isEmpty(identifier) && !WHITE_LIST.contains(identifier)) {
                            if (TextUtils.isEmpty(identifier) || ModuleUIHelper.filter(context!!, identifier!!)) {
                                // A caller-supplied appBrandId skips slot selection and is
                                // launched directly below.
                                if (TextUtils.isEmpty(appBrandId)) {
                                    // If the floating button's current target matches this
                                    // request, that app brand is resumed instead of starting
                                    // anything.
                                    if (FloatButton.isSameAppBrandTarget(sms)) {
                                        FloatButton.floatButton?.resumeAppBrand()
                                        return null
                                    } else {

                                        // An entry matches only when its key equals the
                                        // APP_BRAND_ID inside its own Bundle and FloatButton
                                        // reports the same target. This excludes the
                                        // RECENT_TASK_NAME entry unless its Bundle carries that
                                        // id.
                                        val find = appBrandBundleMap.entries.find { entry ->
                                            val data = entry.value
                                            TextUtils.equals(
                                                entry.key,
                                                data?.getString(APP_BRAND_ID)
                                            )
                                                    && FloatButton.isSameAppBrandTarget(sms, data)
                                        }?.value

                                        if (null != find) {
                                            // Clearing the component makes Android resolve the
                                            // intent by its action, here the matched id. NEW_TASK
                                            // is needed because the provider's context is not an
                                            // activity.
                                            sms.action = find.getString(APP_BRAND_ID)
                                            sms.component = null
                                            sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(sms)
                                            return null
                                        }

                                        // getIdleAppBrandId returns a bare slot name such as
                                        // AppBrandUI3, so the package name is prefixed here. When
                                        // all five slots are busy, another app brand's task is
                                        // finished and its id is reused.
                                        val idleAppBrand = getIdleAppBrandId()
                                        if (idleAppBrand == null) {
                                            appBrandId = finishAndRemoveUselessTask()
                                        } else {
                                            appBrandId = "${packageName}.$idleAppBrand"
                                        }

                                    }
                                }
                                // The id is set as both the action and an extra, so the launched
                                // task's base intent carries APP_BRAND_ID for
                                // finishAndRemoveUselessTask to read.
                                sms.action = appBrandId
                                sms.putExtra(APP_BRAND_ID, appBrandId)
                                sms.component = null
                                sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(sms)
                                return null
                            }
                        }else{//非轻应用跳转逻辑
                            startWebActivity(this,extras)
                        }

                    } else {
                        startWebActivity(this,extras)
                    }

                    return null
                }
            }
        }
        return null
    }

    /**
     * Launches by the action <package>.ModuleWebActivity. If the extras' appTaskId equals the top
     * activity's task id, the page starts from that activity and stays in its task; otherwise
     * NEW_TASK is added. A missing appTaskId reads as 0.
     */
    private fun startWebActivity(context: Context, extras: Bundle?) {
        val sms = Intent("${context.packageName}.ModuleWebActivity")
        sms.putExtras(extras ?: Bundle.EMPTY)
        val topActivity = AppManager.getCurrentActivity()
        if (null != topActivity && null != extras && extras.getInt("appTaskId") == topActivity.taskId) {
            topActivity.startActivity(sms)
        } else {
            sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(sms)
        }
    }

    /**
     * 查找stack第一个不是当前轻应用的task，加以finish
     * @return appBrandId
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun finishAndRemoveUselessTask(): String {
        val context = context

        (context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.run {
            // Walks appTasks from the last index to the first and finishes the first task whose
            // base intent has a non-empty APP_BRAND_ID different from the floating button's
            // current one, returning that id.
            for (i in appTasks.size - 1 downTo 0) {
                val appTask = appTasks[i]
                val targetAppBrandId = appTask.taskInfo.baseIntent.getStringExtra(APP_BRAND_ID)
                val currentAppBrandId =
                    FloatButton.floatButton?.bundle?.getString(APP_BRAND_ID)
                if (!targetAppBrandId.isNullOrEmpty() && currentAppBrandId != targetAppBrandId) {
                    appTask.finishAndRemoveTask()
                    return targetAppBrandId
                }
            }
        }
        // With no such task, falls back to slot 1, giving <package>.AppBrandUI1.
        return "${context?.packageName}.$APP_BRAND_TAG" + 1
    }

    /**
     * 由context找到AppBrandContentProvider的authority
     */
    private fun queryAuthority(context: Context): String? {
        var ret: String? = null
        // getProviderInfo throws when the component is not declared; the exception is logged and
        // null is returned, so onCreate reports false.
        try {
            val componentName =
                ComponentName(context, AppBrandContentProvider::class.java.name)
            val packageManager = context.packageManager
            if (null != packageManager) {
                val providerInfo =
                    packageManager.getProviderInfo(componentName, 0)
                ret = providerInfo.authority
            }
        } catch (e: Exception) {
            MLog.e(e)
        }

        return ret
    }

    companion object {

        /**
         * A listed identifier skips the app-brand route and opens in ModuleWebActivity.
         */
        val WHITE_LIST = arrayOf<String>(
        )
        const val METHOD_ONCREATE = "onCreate"
        const val METHOD_ONDESTROY = "onDestroy"
        /**
         * The string sent for restoring is "storeRecentTask", so callers must pass this constant
         * and not a name built from the method.
         */
        const val METHOD_RESTORE_RECENT_TASK = "storeRecentTask"
        const val METHOD_SAVE_RECENT_TASK = "saveRecentTask"
        const val METHOD_HIDE_FLOAT_WINDOW = "hideFloatWindow"
        const val METHOD_SHOW_FLOAT_WINDOW = "showFloatWindow"
        const val METHOD_EXIT_TASK = "exitTask"
        const val METHOD_OPEN_WEBVIEW = "openWebview"

        fun contentUri(context: Context): Uri {
            try {
                val name = ComponentName(context, AppBrandContentProvider::class.java.name)
                context.packageManager?.run {
                    val providerInfo = getProviderInfo(name, 0)
                    return Uri.parse("content://${providerInfo.authority}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Uri.parse("content://${context.packageName}.${AppBrandContentProvider::class.java.name}")
        }

        /**
         * Any Throwable from resolving or calling the provider is logged and turned into null, so
         * a failure looks the same as an empty result.
         */
        fun call(context: Context, method: String, arg: String?, extras: Bundle?): Bundle? {
            try {
                return context.contentResolver.call(contentUri(context), method, arg, extras)
            } catch (e: Throwable) {
                MLog.e(e)
                return null
            }
        }
    }
}
