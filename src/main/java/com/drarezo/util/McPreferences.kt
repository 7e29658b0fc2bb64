/*
 * Combines SharedPreferences reading and editing in one interface backed by MMKV. Its editor
 * methods return McPreferences, so calls chain on the same object. The companion initializes MMKV
 * once and creates instances directly, while MMKVExtension caches them per mode and mmap ID.
 */
package com.drarezo.util

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.mmkv.MMKV

/**
 * 基于 SharedPreferences java接口, 调整为 kotlin接口
 */
interface McPreferences : SharedPreferences, SharedPreferences.Editor {

    /**
     * These default bodies accept change listeners but never store them, so no callbacks fire
     * unless an implementation overrides them.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener?) {
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener?) {
    }

    fun cryptKey(): String?

    fun allKeys(): Array<String>?

    override fun clear(): McPreferences

    fun size(): Long

    fun resetCryptKeyToDefault(): Unit

    fun importFromSharedPreferences(preferences: SharedPreferences): Unit

    /**
     * apply delegates to commit, so the two behave the same unless overridden.
     */
    override fun apply() {
        commit()
    }

    override fun remove(key: String?): McPreferences

    override fun putInt(key: String?, value: Int): McPreferences

    override fun putLong(key: String?, value: Long): McPreferences

    override fun putFloat(key: String?, value: Float): McPreferences

    override fun putBoolean(key: String?, value: Boolean): McPreferences

    override fun putString(key: String?, value: String?): McPreferences

    override fun putStringSet(key: String?, values: Set<String>?): McPreferences

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T?

    fun putParcelable(key: String, value: Parcelable): McPreferences

    /**
     * SINGLE_PROCESS_MODE and MULTI_PROCESS_MODE also serve as the key prefixes 1 and 2 in the
     * MMKVExtension cache.
     */
    companion object {

        /**
         * 不可以跨进程访问
         */
        const val SINGLE_PROCESS_MODE = 0x1

        /**
         * 多进程安全
         */
        const val MULTI_PROCESS_MODE = 0x2

        @JvmStatic
        fun init(context: Context) {
            // TextUtils.isEmpty covers both null and empty, so MMKV is initialized only once
            // however often init runs. It must run before any instance is opened.
            if (TextUtils.isEmpty(MMKV.getRootDir())) {
                MMKV.initialize(context)
            }
        }

        /**
         * Builds a new instance on every call, bypassing the MMKVExtension cache.
         */
        @JvmStatic
        fun getDefault(): McPreferences = McPreferencesImpl(null, SINGLE_PROCESS_MODE)

        @JvmStatic
        fun getRootDir(): String? =  MMKV.getRootDir()

        @Deprecated(
            replaceWith = ReplaceWith(
                "McPreferences.newInstance(mmapID, mode)",
                "com.drarezo.util.McPreferences.Companion"),
            message = "Custom cryptKey is deprecated")
        @JvmStatic
        fun newInstance(mmapID: String?, mode: Int = SINGLE_PROCESS_MODE, cryptKey: String? = null): McPreferences {
            return McPreferencesImpl(mmapID, mode, cryptKey)
        }

        @JvmStatic
        fun newInstance(mmapID: String?, mode: Int = SINGLE_PROCESS_MODE):
                McPreferences = McPreferencesImpl(mmapID, mode)
    }
}
