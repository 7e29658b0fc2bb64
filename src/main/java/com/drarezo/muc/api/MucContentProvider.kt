/*
 * Shares the signed-in user's data and the app key with other callers through
 * ContentProvider.call, while insert, query, update and delete are refused. The companion
 * functions are the client side: they resolve the provider's content URI, invoke call with a
 * method name and read the single value back from the returned Bundle. Server and client must
 * agree on the method constants and on the keys, which are the simple class names of the
 * Parcelable types or "appkey".
 */
package com.drarezo.muc.api

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.drarezo.log.MLog
import com.drarezo.muc.api.model.UserDetail
import com.drarezo.muc.api.model.UserInfo

class MucContentProvider : ContentProvider() {
    @JvmField
    var mUri: Uri? = null
    /**
     * Reads the authority declared for this provider from the package manager. Any lookup failure
     * is logged and yields null.
     */
    private fun queryAuthority(context: Context): String? {
        try {
            val componentName = ComponentName(context, MucContentProvider::class.java.name)
            val packageManager = context.packageManager
            if (packageManager != null) {
                val providerInfo = packageManager.getProviderInfo(componentName, 0)
                return providerInfo.authority
            }

        } catch (e: Exception) {
            MLog.e(e)
        }
        return null
    }

    /**
     * Returning false when no authority is found reports the provider as not started. mUri is only
     * assigned while it is still null.
     */
    override fun onCreate(): Boolean {
        val context = this.context
        MLog.i("AppBrandContentProvider onCreate")
        if (context != null) {
            queryAuthority(context)?.let {
                if (mUri == null) {
                    mUri = Uri.parse("content://" + it)
                }
                return true
            }
        }
        return false
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Setting the class loader lets parcelables in the incoming extras be unmarshalled with
        // this module's classes.
        extras?.classLoader = MucContentProvider::class.java.classLoader
        when (method) {
            METHOD_GET_USER_INFO -> {
                val ret = Bundle()
                // The key is the simple class name, e.g. "UserInfo", which getUserInfo reads back.
                ret.putParcelable(UserInfo::class.java.simpleName, MucSdk.mucCore.loginInfo.userInfo)
                return ret
            }
            METHOD_GET_USER_DETAIL -> {
                val ret = Bundle()
                ret.putParcelable(UserDetail::class.java.simpleName, MucSdk.mucCore.userInfo)
                return ret
            }
            METHOD_GET_APPKEY -> {
                val ret = Bundle()
                ret.putString("appkey", MucSdk.mucCore.option.appKey)
                return ret
            }
        }
        // Method names other than the three constants fall through to the base implementation.
        return super.call(method, arg, extras)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not implement in Muc")
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        throw UnsupportedOperationException("Not implement in Muc")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not implement in Muc")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Not implement in Muc")
    }

    /**
     * Returning null means no MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    companion object {
        const val METHOD_GET_USER_INFO = "getUserInfo"
        const val METHOD_GET_USER_DETAIL = "getUserDetail"
        const val METHOD_GET_APPKEY = "getAppkey"
        fun contentUri(context: Context): Uri {
            try {
                val componentName = ComponentName(context, MucContentProvider::class.java.name)
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val providerInfo = packageManager.getProviderInfo(componentName, 0)
                    return Uri.parse("content://${providerInfo.authority}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Uri.parse("content://${context.packageName}.${MucContentProvider::class.java.name}")
        }


        private fun call(context: Context, method: String, arg: String?, extras: Bundle?): Bundle? {
            return try {
                // The result's class loader is set so that getParcelable can rebuild UserInfo and
                // UserDetail. Any throwable, including one from a missing provider, is logged and
                // turned into null.
                context.contentResolver.call(MucContentProvider.contentUri(context), method, arg, extras)?.apply {
                    classLoader = UserInfo::class.java.classLoader
                }
            } catch (e: Throwable) {
                MLog.e(e)
                null
            }
        }
        /**
         * 获取登陆账户
         */
        fun getUserInfo(context: Context): UserInfo? {
            return MucContentProvider.call(context, METHOD_GET_USER_INFO, null, null)?.getParcelable(UserInfo::class.java.simpleName)
        }
        /**
         * 获取登陆人详细信息
         */
        fun getUserDetail(context: Context): UserDetail? {
            return MucContentProvider.call(context, METHOD_GET_USER_DETAIL, null, null)?.getParcelable(UserDetail::class.java.simpleName)
        }

        fun getAppkey(context: Context): String? {
            return MucContentProvider.call(context, METHOD_GET_APPKEY, null, null)?.getString("appkey")
        }
    }
}
