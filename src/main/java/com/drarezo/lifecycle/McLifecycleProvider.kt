/*
 * Tracks whether the app is in the foreground or background for callers that reach it through
 * ContentProvider.call. It counts activity start and stop events and turns each crossing of zero
 * into a callback on the application object, when that object implements McAppCallbacks. It also
 * holds a shared Bundle that callers can merge into and read back. All state lives in this
 * provider instance and changes only inside the synchronized call, so each start must be matched
 * by a stop for the counter to stay correct.
 */
package com.drarezo.lifecycle

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.drarezo.log.MLog
import app.lifecycle.McAppCallbacks

class McLifecycleProvider : ContentProvider() {

    companion object {
        const val METHOD_RESTORE = "restore"
        const val METHOD_SAVE = "save"
        const val METHOD_ACTIVITY_START = "start"
        const val METHOD_ACTIVITY_STOP = "stop"
        const val METHOD_ACTIVITY_CREATE = "create"
        const val METHOD_IS_APP_BACKGROUND = "isAppBackground"
    }

    /**
     * Number of activities currently started; zero means the app is in the background.
     */
    private var numStarted = 0
    private var mUri: Uri? = null
    private var startupReported = false
    private var appBackgroundTimestamp = 0L
    private var appResumedTimestamp = 0L
    private var mBundle = Bundle()

    /**
     * Reads this provider's authority from the package manager; any failure is logged and yields
     * null.
     */
    private fun queryAuthority(context: Context): String? {
        var authority: String? = null
        try {
            val component = ComponentName(context, McLifecycleProvider::class.java.name)
            val providerInfo = context.packageManager?.getProviderInfo(component, 0)
            authority = providerInfo?.authority
        } catch (e: Exception) {
            MLog.e(e)
        }

        return authority
    }

    /**
     * Synchronized so the counter, the timestamps and the bundle change as one step per call.
     * Every method returns null unless the application context implements McAppCallbacks.
     */
    @Synchronized
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (context?.applicationContext is McAppCallbacks) {
            when (method) {
                METHOD_IS_APP_BACKGROUND -> {
                    // The shared bundle is never null, so returning it serves as a yes answer;
                    // while an activity is started, control falls through to the null return.
                    if (numStarted == 0) {
                        return mBundle
                    }
                }
                METHOD_ACTIVITY_CREATE -> {
                    // Reports startup once for the life of this provider instance, however many
                    // create calls arrive.
                    if (!startupReported) {
                        startupReported = true
                        (context?.applicationContext as McAppCallbacks).onAppStartup()
                    }
                }
                METHOD_SAVE -> if (extras != null) {
                    mBundle.putAll(extras)
                }
                METHOD_ACTIVITY_STOP -> {
                    // The duration passed is time spent in the foreground: resumed at 10000 ms and
                    // stopped at 25000 ms gives 15000. It is 0 if no start was ever seen.
                    numStarted--
                    if (numStarted == 0) {
                        // app went to background
                        appBackgroundTimestamp = System.currentTimeMillis()
                        (context?.applicationContext as McAppCallbacks).onAppBackground(if (appResumedTimestamp > 0) System.currentTimeMillis() - appResumedTimestamp else 0)
                    }
                }
                METHOD_ACTIVITY_START -> {
                    // Only the 0 to 1 transition reports foreground, passing the time since the
                    // last background. arg must be non-null here, or the !! throws.
                    if (numStarted == 0) {
                        appResumedTimestamp = System.currentTimeMillis()
                        // app went to foreground
                        (context?.applicationContext as McAppCallbacks).onAppForeground(
                            arg!!,
                            if (appBackgroundTimestamp > 0) System.currentTimeMillis() - appBackgroundTimestamp else 0
                        )
                    }
                    numStarted++
                }

                METHOD_RESTORE -> {
                    // Returns the same bundle instance that save merges into.
                    return mBundle
                }
            }
            return null
        }
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not implement in McLifecycle")

    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not implement in McLifecycle")
    }

    /**
     * Returns false when the authority cannot be looked up; mUri is built only on the first
     * success.
     */
    override fun onCreate(): Boolean {
        val context = context
        if (context != null) {
            queryAuthority(context)?.let {
                if (mUri==null) {
                    mUri = Uri.parse("content://${it}")
                }
                return true
            }
        }
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        throw UnsupportedOperationException("Not implement in McLifecycle")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException("Not implement in McLifecycle")
    }
}
