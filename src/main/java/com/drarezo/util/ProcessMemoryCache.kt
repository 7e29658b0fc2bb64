/*
 * Saves and reads small values through ContentResolver.call on a provider whose authority is the
 * package name plus McLifecycleProvider's simple class name. Each put wraps one key/value pair in
 * a fresh Bundle and sends it with method "save". Each get asks for the whole stored Bundle with
 * method "restore" and reads one key from it. Getters fall back to their default when the call
 * returns null or the key is missing. A single shared instance comes from the lazy companion
 * value.
 */
package com.drarezo.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.drarezo.lifecycle.McLifecycleProvider

class ProcessMemoryCache private constructor() {
    private fun call(context: Context, extra: Bundle) {
        context.contentResolver.call(
            Uri.parse(
                "content://" + context.packageName + "." + McLifecycleProvider::class.java.simpleName
            ), "save", null, extra
        )
    }

    /**
     * Returns the whole Bundle, so reading three keys makes three separate provider calls.
     */
    private fun getCache(context: Context): Bundle? {
        return context.contentResolver.call(
            Uri.parse(
                "content://" + context.packageName + "." + McLifecycleProvider::class.java.simpleName
            ), "restore", null, null
        )
    }

    companion object {
        /**
         * SYNCHRONIZED ensures only one instance is created, even when threads race on first
         * access.
         */
        val instance: ProcessMemoryCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProcessMemoryCache()
        }
    }

    fun getBoolean(context: Context, key: String?, defValue: Boolean): Boolean {
        val data = getCache(context)
        return data?.getBoolean(key, defValue) ?: defValue
    }

    fun getBundle(context: Context, key: String?): Bundle {
        val data = getCache(context)
        // A missing Bundle gives Bundle.EMPTY, a shared empty Bundle, not null.
        return data?.getBundle(key) ?: Bundle.EMPTY
    }

    fun getFloat(context: Context, key: String?, defValue: Float): Float {
        val data = getCache(context)
        return data?.getFloat(key, defValue) ?: defValue
    }

    fun getInt(context: Context, key: String?, defValue: Int): Int {
        val data = getCache(context)
        return data?.getInt(key, defValue) ?: defValue
    }

    fun getLong(context: Context, key: String?, defValue: Long): Long {
        val data = getCache(context)
        return data?.getLong(key, defValue) ?: defValue
    }

    fun <T : Parcelable?> getParcelable(context: Context, key: String?, defValue: T?): T? {
        val data = getCache(context)
        // Through the elvis operator, a key stored with a null value also yields defValue.
        return data?.getParcelable<T>(key) ?: defValue
    }

    fun getString(context: Context, key: String?, defValue: String?): String? {
        val data = getCache(context)
        // getString is called without a default, so both a missing key and a stored null fall back
        // to defValue.
        return data?.getString(key) ?: defValue
    }

    fun putBoolean(context: Context, key: String?, value: Boolean) {
        // Each put sends exactly one key, so several values need several calls.
        call(context, Bundle().also { it.putBoolean(key, value) })
    }

    fun putBundle(context: Context, key: String?, bundle: Bundle) {
        call(context, Bundle().also { it.putBundle(key, bundle) })
    }

    fun putFloat(context: Context, key: String?, value: Float) {
        call(context, Bundle().also { it.putFloat(key, value) })
    }

    fun putInt(context: Context, key: String?, value: Int) {
        call(context, Bundle().also { it.putInt(key, value) })
    }

    fun putLong(context: Context, key: String?, value: Long) {
        call(context, Bundle().also { it.putLong(key, value) })
    }

    fun putParcelable(context: Context, key: String?, value: Parcelable?) {
        call(context, Bundle().also { it.putParcelable(key, value) })
    }

    fun putString(context: Context, key: String?, value: String?) {
        call(context, Bundle().also { it.putString(key, value) })
    }
}
