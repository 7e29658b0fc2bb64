/*
 * Keeps key/value data in one MMKV store behind the McPreferences interface, so callers get a
 * SharedPreferences-like API with chainable setters. The constructor picks the store once: the
 * default store when mmapID is null or empty, otherwise the store with that ID, both opened with
 * the given mode and crypt key. Every put goes straight into MMKV as it is called, and commit()
 * just forwards to MMKV. importFromSharedPreferences copies old SharedPreferences data in at most
 * once, guarded by a flag kept in the same store.
 */
package com.drarezo.util

import android.content.SharedPreferences
import android.os.Parcelable
import com.tencent.mmkv.MMKV

class McPreferencesImpl(
    mmapID: String?,
    val mode: Int,
    cryptKey: String? = MMKV_CRYPT_KEY
) : McPreferences {
    /**
     * Both null and "" select defaultMMKV; any other ID, such as "user", opens mmkvWithID("user",
     * mode, cryptKey).
     */
    val mmkv: MMKV = if (mmapID.isNullOrEmpty()) {
        MMKV.defaultMMKV(mode, cryptKey)
    } else {
        MMKV.mmkvWithID(mmapID, mode, cryptKey)
    }

    companion object {
        /**
         * Stored in the same key space as callers' data, so a caller writing "importFlag" would
         * also decide whether the import runs.
         */
        const val IMPORT_FLAG = "importFlag"
        const val MMKV_CRYPT_KEY = "drarezo"
    }

    override fun getAll(): MutableMap<String, *> {
        return mmkv.all
    }

    /**
     * There is no separate editor because each put is already applied, so edit().putInt(k,
     * 1).commit() chains on this same object.
     */
    override fun edit(): McPreferences {
        return this
    }

    override fun clear(): McPreferences {
        mmkv.clear()
        return this
    }

    override fun remove(key: String?): McPreferences {
        mmkv.remove(key)
        return this
    }

    override fun commit(): Boolean {
        return mmkv.commit()
    }

    override fun contains(key: String?): Boolean {
        return mmkv.contains(key)
    }

    override fun putFloat(key: String?, value: Float): McPreferences {
        mmkv.putFloat(key, value)
        return this
    }

    override fun putInt(key: String?, value: Int): McPreferences {
        mmkv.putInt(key, value)
        return this
    }

    override fun putLong(key: String?, value: Long): McPreferences {
        mmkv.putLong(key, value)
        return this
    }

    override fun putString(key: String?, value: String?): McPreferences {
        mmkv.putString(key, value)
        return this
    }

    override fun putStringSet(key: String?, values: Set<String>?): McPreferences {
        mmkv.putStringSet(key, values)
        return this
    }

    override fun putBoolean(key: String?, value: Boolean): McPreferences {
        mmkv.putBoolean(key, value)
        return this
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mmkv.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return mmkv.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mmkv.getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        return mmkv.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return mmkv.getStringSet(key, defValues)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mmkv.getBoolean(key, defValue)
    }

    override fun importFromSharedPreferences(preferences: SharedPreferences) {
        // Steps run in order: copy into MMKV, clear the old preferences, then set the flag. Once
        // the flag is true, later calls do nothing even if the old preferences hold new data.
        val flag = mmkv.getBoolean(IMPORT_FLAG, false)
        if (!flag) {
            mmkv.importFromSharedPreferences(preferences)
            preferences.edit().clear().commit()
            mmkv.putBoolean(IMPORT_FLAG, true)
        }
    }

    override fun allKeys(): Array<String>? {
        return mmkv.allKeys()
    }

    override fun putParcelable(key: String, value: Parcelable): McPreferences {
        mmkv.encode(key, value)
        return this
    }

    /**
     * tClass is needed to rebuild the object from its stored bytes; an absent key gives null.
     */
    override fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }

    override fun cryptKey(): String? {
        return mmkv.cryptKey()
    }

    override fun size(): Long {
        return mmkv.count()
    }

    /**
     * Sets this instance back to the class's default key, the same key the constructor uses when
     * no cryptKey is passed.
     */
    override fun resetCryptKeyToDefault() {
        mmkv.checkReSetCryptKey(MMKV_CRYPT_KEY)
    }
}
